/*
 * Answer whose Data describes a release: an int version_code plus version_name, content and url
 * strings.
 */
package cn.fennoto.gancao.models.entity;

public class Version extends Status {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * An int that reads 0 if never assigned; version_name beside it is free text.
         */
        private int version_code;
        private String version_name;
        private String content;
        private String url;

        public int getVersion_code() {
            return version_code;
        }

        public String getVersion_name() {
            return version_name;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }
}
