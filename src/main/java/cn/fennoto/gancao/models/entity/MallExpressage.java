/*
 * Answer nesting a single comment string two levels deep: Data holds a Mall_post_fee, which holds
 * comment.
 */
package cn.fennoto.gancao.models.entity;

public class MallExpressage extends Status {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private Mall_post_fee mall_post_fee;

        /**
         * May return null, so reaching comment needs null checks both at getData() and here.
         */
        public Mall_post_fee getMall_post_fee() {
            return mall_post_fee;
        }

        public static class Mall_post_fee {
            private String comment;

            public String getComment() {
                return comment;
            }
        }
    }
}
