/*
 * Answer whose single Data holds a url and a list of CircleList items, each with its own content,
 * commentContent and url.
 */
package cn.fennoto.gancao.models.entity;

import java.util.List;

public class HotCircle extends Status {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Belongs to Data as a whole; each CircleList item carries a separate url of its own.
         */
        private String url;
        private List<CircleList> circleList;

        public String getUrl() {
            return url;
        }

        public List<CircleList> getCircleList() {
            return circleList;
        }

        public static class CircleList {
            private String content;
            private String commentContent;
            private String url;

            public String getContent() {
                return content;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
