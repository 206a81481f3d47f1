/*
 * Answer whose DataEntity wraps news_list, a list of NewsListEntity items, each holding title,
 * content, thumb and url strings.
 */
package cn.fennoto.gancao.models.entity;

import java.util.List;

public class NewsModel extends Status {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Reached as getData().getNews_list(), and either step can return null, because nothing
         * here initializes them.
         */
        private List<NewsListEntity> news_list;

        public List<NewsListEntity> getNews_list() {
            return news_list;
        }

        public static class NewsListEntity {
            private String title;
            private String content;
            private String thumb;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getThumb() {
                return thumb;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
