/*
 * Holds a list of task entries under a status envelope: TaskList extends Status and adds a List of
 * Data, each a plain record whose getters and setters store and return values unchanged.
 */
package cn.fennoto.gancao.models.entity;

import java.util.List;

public class TaskList extends Status {

    /**
     * Null until setData runs; getData returns this same list.
     */
    private List<Data> data;

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Non-static inner class, so each Data needs an enclosing TaskList instance and keeps a
     * reference to it.
     */
    public class Data {
        private String score_value;
        private String user_id;
        private String title;
        private String action_index;
        /**
         * count is an int while max is a String, so comparing the two means parsing max first and
         * handling null or non-numeric text; the int fields count and show_progress read as 0 when
         * never set.
         */
        private int count;
        private String max;
        private int show_progress;

        public String getScore_value() {
            return score_value;
        }

        public void setScore_value(String score_value) {
            this.score_value = score_value;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setAction_index(String action_index) {
            this.action_index = action_index;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public void setShow_progress(int show_progress) {
            this.show_progress = show_progress;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getTitle() {
            return title;
        }

        public String getAction_index() {
            return action_index;
        }

        public int getCount() {
            return count;
        }

        public String getMax() {
            return max;
        }

        public int getShow_progress() {
            return show_progress;
        }
    }
}
