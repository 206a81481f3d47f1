/*
 * Answer with a list of from, type and msg records; unlike most entities here, Data has setters,
 * so records can also be built in code.
 */
package cn.fennoto.gancao.models.entity;

import java.util.List;

public class Easemob extends Status {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String from;
        private String type;
        /**
         * Separate from the msg that Easemob inherits from Status: this one belongs to each
         * record, the other to the whole answer.
         */
        private String msg;

        public String getFrom() {
            return from;
        }

        public String getType() {
            return type;
        }

        public String getMsg() {
            return msg;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
