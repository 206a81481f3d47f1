/*
 * Models a result whose payload is one Data object that bundles a single Disease with two lists:
 * salon_list of Salon_list items and doctor_list of Doctor_list items. Data and its three nested
 * classes are all inner, non-static classes, so objects form a chain in which a Disease or list
 * item needs an enclosing Data, which in turn needs an enclosing DiseaseInfo. Every accessor
 * stores or returns its value unchanged. Nothing connects the Disease to the list items beyond
 * their being held by the same Data.
 */
package cn.fennoto.gancao.models.entity;

import java.util.List;

public class DiseaseInfo extends Status {

    /**
     * Null until setData runs; only after that can getData().getDisease() and the list getters be
     * reached without a NullPointerException.
     */
    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * Inner class of DiseaseInfo, created as info.new Data(). Its constructor takes the outer
     * instance as a hidden argument, so reflective builders find no plain no-argument constructor.
     */
    public class Data {

        /**
         * Each of disease, salon_list and doctor_list stays null until its setter runs, so an
         * empty list and a missing list are distinct and readers must check for both.
         */
        private Disease disease;
        private List<Salon_list> salon_list;
        private List<Doctor_list> doctor_list;

        public void setDisease(Disease disease) {
            this.disease = disease;
        }

        public Disease getDisease() {
            return disease;
        }

        /**
         * Stores the caller's list reference itself, so later edits to that list appear through
         * getSalon_list.
         */
        public void setSalon_list(List<Salon_list> salon_list) {
            this.salon_list = salon_list;
        }

        public List<Salon_list> getSalon_list() {
            return salon_list;
        }

        public void setDoctor_list(List<Doctor_list> doctor_list) {
            this.doctor_list = doctor_list;
        }

        public List<Doctor_list> getDoctor_list() {
            return doctor_list;
        }

        /**
         * Inner class of Data, so building one takes both outer levels: DiseaseInfo info = new
         * DiseaseInfo(); DiseaseInfo.Data d = info.new Data(); DiseaseInfo.Data.Disease x = d.new
         * Disease();
         */
        public class Disease {

            private String id;
            private String title;
            /**
             * tags, symptom, cause and suggestion are single strings, so if one holds several
             * entries, splitting them is left to the reader.
             */
            private String tags;
            private String symptom;
            private String cause;
            private String suggestion;
            private String photo;

            public void setId(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitle() {
                return title;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public String getTags() {
                return tags;
            }

            public void setSymptom(String symptom) {
                this.symptom = symptom;
            }

            public String getSymptom() {
                return symptom;
            }

            public void setCause(String cause) {
                this.cause = cause;
            }

            public String getCause() {
                return cause;
            }

            public void setSuggestion(String suggestion) {
                this.suggestion = suggestion;
            }

            public String getSuggestion() {
                return suggestion;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getPhoto() {
                return photo;
            }
        }

        /**
         * Each Salon_list instance is one element of salon_list; it is inner to Data, so it is
         * created as d.new Salon_list().
         */
        public class Salon_list {

            private String id;
            private String title;
            private String tags;
            private String thumb;
            private String content;
            /**
             * ds_title, ds_symptom and ds_tags are this item's own fields; nothing copies them
             * from, or checks them against, the Disease held by the same Data.
             */
            private String ds_title;
            private String ds_symptom;
            private String ds_tags;
            /**
             * url and thumb are plain strings with no format check, so a malformed or empty value
             * passes through unchanged.
             */
            private String url;

            public void setId(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitle() {
                return title;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public String getTags() {
                return tags;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getThumb() {
                return thumb;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getContent() {
                return content;
            }

            public void setDs_title(String ds_title) {
                this.ds_title = ds_title;
            }

            public String getDs_title() {
                return ds_title;
            }

            public void setDs_symptom(String ds_symptom) {
                this.ds_symptom = ds_symptom;
            }

            public String getDs_symptom() {
                return ds_symptom;
            }

            public void setDs_tags(String ds_tags) {
                this.ds_tags = ds_tags;
            }

            public String getDs_tags() {
                return ds_tags;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * Each Doctor_list instance is one element of doctor_list, created as d.new Doctor_list()
         * like the other inner classes.
         */
        public class Doctor_list {

            private String id;
            private String phone;
            private String nickname;
            private String photo;
            /**
             * points, price_text and avg_star are text, so numeric use needs parsing. For example,
             * Double.parseDouble("4.5") gives 4.5, while null throws NullPointerException and
             * non-numeric text throws NumberFormatException.
             */
            private String points;
            private String price_text;
            private String price_text_on;
            private String content;
            /**
             * privince_name keeps this spelling in the field and in getPrivince_name and
             * setPrivince_name. The three must change together, since bean-style property names
             * come from the accessor names.
             */
            private String privince_name;
            private String city_name;
            private String region_name;
            private String type_title;
            private String caste_title;
            private String audit;
            private String casteid;
            private String hospital;
            /**
             * is_del, audit and is_online are text flags, so compare them with the literal on the
             * left of equals(); a null field then yields false.
             */
            private String is_del;
            private String intro_achievement;
            private String intro_bg;
            private String is_online;
            private String avg_star;
            /**
             * is_attentioned is the only int field in this class, so it reads 0 when never set,
             * while every String field reads null.
             */
            private int is_attentioned;

            /**
             * Its accessors come first, and the rest follow in an order unlike the field list;
             * declaration order has no effect on behaviour.
             */
            public int getIs_attentioned() {
                return is_attentioned;
            }

            public void setIs_attentioned(int is_attentioned) {
                this.is_attentioned = is_attentioned;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPhone() {
                return phone;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getNickname() {
                return nickname;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPoints(String points) {
                this.points = points;
            }

            public String getPoints() {
                return points;
            }

            public void setPrice_text(String price_text) {
                this.price_text = price_text;
            }

            public String getPrice_text() {
                return price_text;
            }

            public void setPrice_text_on(String price_text_on) {
                this.price_text_on = price_text_on;
            }

            public String getPrice_text_on() {
                return price_text_on;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getContent() {
                return content;
            }

            public void setCasteid(String casteid) {
                this.casteid = casteid;
            }

            public String getCasteid() {
                return casteid;
            }

            public void setHospital(String hospital) {
                this.hospital = hospital;
            }

            public String getHospital() {
                return hospital;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }

            public String getIs_del() {
                return is_del;
            }

            public void setIntro_achievement(String intro_achievement) {
                this.intro_achievement = intro_achievement;
            }

            public String getIntro_achievement() {
                return intro_achievement;
            }

            public void setIntro_bg(String intro_bg) {
                this.intro_bg = intro_bg;
            }

            public String getIntro_bg() {
                return intro_bg;
            }

            public void setAudit(String audit) {
                this.audit = audit;
            }

            public String getAudit() {
                return audit;
            }

            public void setCaste_title(String caste_title) {
                this.caste_title = caste_title;
            }

            public String getCaste_title() {
                return caste_title;
            }

            public void setIs_online(String is_online) {
                this.is_online = is_online;
            }

            public String getIs_online() {
                return is_online;
            }

            public void setPrivince_name(String privince_name) {
                this.privince_name = privince_name;
            }

            public String getPrivince_name() {
                return privince_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setRegion_name(String region_name) {
                this.region_name = region_name;
            }

            public String getRegion_name() {
                return region_name;
            }

            public void setAvg_star(String avg_star) {
                this.avg_star = avg_star;
            }

            public String getAvg_star() {
                return avg_star;
            }

            public void setType_title(String type_title) {
                this.type_title = type_title;
            }

            public String getType_title() {
                return type_title;
            }
        }
    }
}
