package cn.fennoto.gancao.models.entity;

import java.util.List;

/**
 * Answer with a list of Data records. Each record has six strings and an Extras object whose only
 * field is did.
 */
public class Message extends Status {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String content;
        private String jpush_code;
        /**
         * A String on each record, separate from the int status that Message inherits from Status.
         */
        private String status;
        private String timeline;
        private String orderid;
        /**
         * A nested object rather than a string, so reading did needs getExtras() to be non-null
         * first.
         */
        private Extras extras;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getJpush_code() {
            return jpush_code;
        }

        public String getStatus() {
            return status;
        }

        public String getTimeline() {
            return timeline;
        }

        public String getOrderid() {
            return orderid;
        }

        public Extras getExtras() {
            return extras;
        }

        public static class Extras {
            private String did;

            public String getDid() {
                return did;
            }
        }
    }
}
