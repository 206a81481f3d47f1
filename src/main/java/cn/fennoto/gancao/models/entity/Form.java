/*
 * Models a response carrying a list of questions, each with its own list of answer choices, on top
 * of what Form inherits from Status. A caller walks getData(), then each DataEntity's getItems(),
 * to reach the ItemsEntity choices. ItemsEntity repeats defQuestion_id, which ties a choice back
 * to the question with the same id. Every value, including the order fields, is kept as a String,
 * so sorting by invest_order or answer_order needs parsing first, or "10" sorts before "9".
 */
package cn.fennoto.gancao.models.entity;

import java.io.Serializable;
import java.util.List;

public class Form extends Status {

    /**
     * Null until setData; the stored list is the caller's own instance and is returned as is.
     */
    private List<DataEntity> data;

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One question record; question_name and replay_name are declared further down between
     * accessors, but field order has no effect on how the class behaves.
     */
    public static class DataEntity implements Serializable{

        private String invest_id;
        private String defQuestion_id;
        private String invest_order;
        private String defQuestion_dtype;

        public String getQuestion_name() {
            return question_name;
        }

        public void setQuestion_name(String question_name) {
            this.question_name = question_name;
        }

        private String question_name;

        public String getReplay_name() {
            return replay_name;
        }

        public void setReplay_name(String replay_name) {
            this.replay_name = replay_name;
        }

        private String replay_name;
        private String invest_source;
        private String defQuestion_name;
        private String defQuestion_type;
        /**
         * Null when no items were set, so code that loops over the choices has to check for null
         * first.
         */
        private List<ItemsEntity> items;

        public void setInvest_id(String invest_id) {
            this.invest_id = invest_id;
        }

        public void setDefQuestion_id(String defQuestion_id) {
            this.defQuestion_id = defQuestion_id;
        }

        public void setInvest_order(String invest_order) {
            this.invest_order = invest_order;
        }

        public void setDefQuestion_dtype(String defQuestion_dtype) {
            this.defQuestion_dtype = defQuestion_dtype;
        }

        public void setInvest_source(String invest_source) {
            this.invest_source = invest_source;
        }

        public void setDefQuestion_name(String defQuestion_name) {
            this.defQuestion_name = defQuestion_name;
        }

        public void setDefQuestion_type(String defQuestion_type) {
            this.defQuestion_type = defQuestion_type;
        }

        public void setItems(List<ItemsEntity> items) {
            this.items = items;
        }

        public String getInvest_id() {
            return invest_id;
        }

        public String getDefQuestion_id() {
            return defQuestion_id;
        }

        public String getInvest_order() {
            return invest_order;
        }

        public String getDefQuestion_dtype() {
            return defQuestion_dtype;
        }

        public String getInvest_source() {
            return invest_source;
        }

        public String getDefQuestion_name() {
            return defQuestion_name;
        }

        public String getDefQuestion_type() {
            return defQuestion_type;
        }

        public List<ItemsEntity> getItems() {
            return items;
        }

        /**
         * One answer choice; as a static nested class it can be created without an enclosing
         * question object.
         */
        public static class ItemsEntity {

            private String defQuestion_id;
            private String defAnswer_name;
            /**
             * answer_order is a String, so ordering choices by number needs Integer.parseInt,
             * which throws on null or non-digit text; compared as text, "2" sorts after "10".
             */
            private String answer_order;
            private String answer_type;

            public void setDefQuestion_id(String defQuestion_id) {
                this.defQuestion_id = defQuestion_id;
            }

            public void setDefAnswer_name(String defAnswer_name) {
                this.defAnswer_name = defAnswer_name;
            }

            public void setAnswer_order(String answer_order) {
                this.answer_order = answer_order;
            }

            public void setAnswer_type(String answer_type) {
                this.answer_type = answer_type;
            }

            public String getDefQuestion_id() {
                return defQuestion_id;
            }

            public String getDefAnswer_name() {
                return defAnswer_name;
            }

            public String getAnswer_order() {
                return answer_order;
            }

            public String getAnswer_type() {
                return answer_type;
            }
        }
    }
}
