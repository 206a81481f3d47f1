/*
 * Holds a list of tag entries under a status envelope: Tag extends Status and adds a List of Data.
 * Each Data holds its own fields plus a List of More, and each More repeats the same field names
 * with an untyped more, giving two typed levels below the list. Data and More are non-static inner
 * classes, so every Data needs an enclosing Tag and every More an enclosing Data. All accessors
 * store and return values unchanged.
 */
package cn.fennoto.gancao.models.entity;

import java.util.List;

public class Tag extends Status {

    /**
     * Null until setData runs; the getter hands back the same list, so edits to it change this
     * object.
     */
    private List<Data> data;

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Non-static inner class: creating one needs an existing Tag, written as tag.new Data(), and
     * each instance keeps a reference to that Tag.
     */
    public class Data {
        private String id;
        private String f_id;
        /**
         * Typed Object here, while More.type_id is String, so code reading both levels must treat
         * this one as any value and check its runtime type.
         */
        private Object type_id;
        private String fid;
        private String title;
        private String value;
        private String timeline;
        /**
         * Nested entries; null until setMore runs, and the getter returns the same list rather
         * than a copy.
         */
        private List<More> more;

        public void setId(String id) {
            this.id = id;
        }

        public void setF_id(String f_id) {
            this.f_id = f_id;
        }

        public void setType_id(Object type_id) {
            this.type_id = type_id;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setTimeline(String timeline) {
            this.timeline = timeline;
        }

        public void setMore(List<More> more) {
            this.more = more;
        }

        public String getId() {
            return id;
        }

        public String getF_id() {
            return f_id;
        }

        public Object getType_id() {
            return type_id;
        }

        public String getFid() {
            return fid;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public String getTimeline() {
            return timeline;
        }

        public List<More> getMore() {
            return more;
        }

        /**
         * Also a non-static inner class, so each More needs an enclosing Data instance, created as
         * data.new More().
         */
        public class More {
            private String id;
            private String f_id;
            private String type_id;
            private String fid;
            private String title;
            private String value;
            private String timeline;
            /**
             * Untyped Object, unlike Data.more which is a List of More, so any deeper level has to
             * be inspected by runtime type.
             */
            private Object more;

            public void setId(String id) {
                this.id = id;
            }

            public void setF_id(String f_id) {
                this.f_id = f_id;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public void setFid(String fid) {
                this.fid = fid;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public void setTimeline(String timeline) {
                this.timeline = timeline;
            }

            public void setMore(Object more) {
                this.more = more;
            }

            public String getId() {
                return id;
            }

            public String getF_id() {
                return f_id;
            }

            public String getType_id() {
                return type_id;
            }

            public String getFid() {
                return fid;
            }

            public String getTitle() {
                return title;
            }

            public String getValue() {
                return value;
            }

            public String getTimeline() {
                return timeline;
            }

            public Object getMore() {
                return more;
            }

        }
    }
}
