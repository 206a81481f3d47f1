package cn.fennoto.gancao.models.entity;

import java.io.Serializable;
import java.util.List;

public class Banner extends Status {
    private int result;
    private List<Data> data;

    public int getResult() {
        return result;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String activity_url;
        private String photo_url;
        private String title;
        private String url;

        public String getActivity_url() {
            return activity_url;
        }

        public String getPhoto_url() {
            return photo_url;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
