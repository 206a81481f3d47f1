/*
 * Answer whose Data holds one list of strings named list, beside the inherited status and msg.
 */
package cn.fennoto.gancao.models.entity;

import java.util.List;

public class SearchRela extends Status {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<String> list;

        public List<String> getList() {
            return list;
        }
    }
}
