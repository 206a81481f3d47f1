/*
 * Only a namespace: unlike the Status subclasses, it carries no status or msg, and it has no
 * fields. Only the nested HelpListEntity, with name, content, type and url, holds data.
 */
package cn.fennoto.gancao.models.entity;

/**
 * Holder of the help entry type that appears in search results (MultiSearch).
 */
public class HelpModel {

    /**
     * Has no fields of its own; it only scopes HelpListEntity.
     */
    public static class DataEntity {

        public static class HelpListEntity {
            private String name;
            private String content;
            private String type;
            private String url;

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
