/*
 * Models a response whose payload is one DataEntity wrapping a list of disease entries, each entry
 * a flat set of String fields. DiseaseModel adds that payload to what it inherits from Status.
 * Callers reach the entries through getData() and then getDisease_list(), and either step can
 * return null when nothing was set. The entries are Serializable so they can pass through Java
 * serialization one by one, while DataEntity does not declare it.
 */
package cn.fennoto.gancao.models.entity;

import java.io.Serializable;
import java.util.List;

public class DiseaseModel extends Status {

    /**
     * Null until setData is called; getData returns this same object, so edits made through it
     * change this model.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * The accessors expose this list under the property name disease_list, though the field is
         * named list, so binding by field name and binding by setter name see different keys.
         */
        private List<DiseaseListEntity> list;

        /**
         * Keeps the caller's list instance rather than a copy, so later changes to that list show
         * through getDisease_list().
         */
        public void setDisease_list(List<DiseaseListEntity> list) {
            this.list = list;
        }

        public List<DiseaseListEntity> getDisease_list() {
            return list;
        }

        /**
         * One disease entry; every field is a String and starts null, so a value that was never
         * set reads as null, not as an empty string.
         */
        public static class DiseaseListEntity implements Serializable {

            private String id;
            private String title;
            private String thumb;
            /**
             * tags is one String, so several tags stay in whatever joined form they arrive in;
             * nothing here splits them.
             */
            private String tags;
            private String symptom;
            private String cause;
            private String suggestion;
            private String talent;
            private String type_title;

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public void setSymptom(String symptom) {
                this.symptom = symptom;
            }

            public void setCause(String cause) {
                this.cause = cause;
            }

            public void setSuggestion(String suggestion) {
                this.suggestion = suggestion;
            }

            public void setTalent(String talent) {
                this.talent = talent;
            }

            public void setType_title(String type_title) {
                this.type_title = type_title;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getThumb() {
                return thumb;
            }

            public String getTags() {
                return tags;
            }

            public String getSymptom() {
                return symptom;
            }

            public String getCause() {
                return cause;
            }

            public String getSuggestion() {
                return suggestion;
            }

            public String getTalent() {
                return talent;
            }

            public String getType_title() {
                return type_title;
            }
        }
    }
}
