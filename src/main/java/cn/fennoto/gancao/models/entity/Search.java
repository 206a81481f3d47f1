/*
 * Answer whose Data holds top_search_queries, a plain list of strings, beside the inherited status
 * and msg.
 */
package cn.fennoto.gancao.models.entity;

import java.util.List;

public class Search extends Status {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<String> top_search_queries;

        public List<String> getTop_search_queries() {
            return top_search_queries;
        }
    }
}
