package cn.fennoto.gancao.models.entity;

import java.util.List;

/**
 * Answer with three parts beside status and msg: an int result, a list of Data titles, and one
 * News object of newsdata_id, title and abstract_name.
 */
public class Usermark extends Status {
    /**
     * An int that reads 0 when never assigned, separate from the inherited int status.
     */
    private int result;
    private List<Data> data;
    private News news;

    public int getResult() {
        return result;
    }

    public List<Data> getData() {
        return data;
    }

    public News getNews() {
        return news;
    }

    public static class Data {
        private String title;

        public String getTitle() {
            return title;
        }
    }

    public static class News {
        private String newsdata_id;
        private String title;
        private String abstract_name;

        public String getNewsdata_id() {
            return newsdata_id;
        }

        public String getTitle() {
            return title;
        }

        public String getAbstract_name() {
            return abstract_name;
        }
    }
}
