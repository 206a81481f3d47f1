package cn.fennoto.gancao.models.entity;

/**
 * One specialty tile of the find-doctor screen: an icon resource and a name.
 */
public class Pro {
    private int imgRes;
    private String name;

    public Pro(int imgRes, String name) {
        this.imgRes = imgRes;
        this.name = name;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getName() {
        return name;
    }
}
