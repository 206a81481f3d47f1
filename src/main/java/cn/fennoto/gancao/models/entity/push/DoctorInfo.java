/*
 * Plain data holder for a doctor record among the push entities. Each of its seven string fields
 * is read and written only through its own getter and setter, with no validation. So every field
 * starts as null and holds whatever the last setter call stored.
 */
package cn.fennoto.gancao.models.entity.push;

public class DoctorInfo {
    private String caste_title;

    private String iid;
    public String getCaste_title() {
        return caste_title;
    }

    public void setCaste_title(String caste_title) {
        this.caste_title = caste_title;
    }

    public String getIid() {
        return iid;
    }

    public void setIid(String iid) {
        this.iid = iid;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType_title(String type_title) {
        this.type_title = type_title;
    }

    public String getPhoto() {
        return photo;
    }

    public String getHospital() {
        return hospital;
    }

    public String getNickname() {
        return nickname;
    }

    public String getId() {
        return id;
    }

    public String getType_title() {
        return type_title;
    }

    /**
     * These fields are declared after the accessors that use them. Java resolves fields regardless
     * of where they appear, so this order has no effect.
     */
    private String photo;
    private String hospital;
    private String nickname;
    private String id;
    private String type_title;
}
