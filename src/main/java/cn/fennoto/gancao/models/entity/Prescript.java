/*
 * Answer with a list of Data items, each with name, content, type and url. These are the same four
 * fields as HelpModel.DataEntity.HelpListEntity, though the two types are unrelated.
 */
package cn.fennoto.gancao.models.entity;

import java.util.List;

public class Prescript extends Status {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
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
