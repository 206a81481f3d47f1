/*
 * Models a response whose payload is one Data object of point and level values, added to what
 * Level inherits from Status.
 */
package cn.fennoto.gancao.models.entity;

public class Level extends Status {

    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * Data is an inner, non-static class, so each instance keeps a reference to an enclosing Level
     * and cannot be created without one.
     */
    public class Data {

        private String id;
        /**
         * points_total and points_sub are ints, so they read 0 when never set, while the String
         * fields read null.
         */
        private int points_total;
        private String level;
        private String title;
        private String point;
        private int points_sub;

        public void setId(String id) {
            this.id = id;
        }

        public void setPoints_total(int points_total) {
            this.points_total = points_total;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public void setPoints_sub(int points_sub) {
            this.points_sub = points_sub;
        }

        public String getId() {
            return id;
        }

        public int getPoints_total() {
            return points_total;
        }

        public String getLevel() {
            return level;
        }

        public String getTitle() {
            return title;
        }

        public String getPoint() {
            return point;
        }

        public int getPoints_sub() {
            return points_sub;
        }
    }
}
