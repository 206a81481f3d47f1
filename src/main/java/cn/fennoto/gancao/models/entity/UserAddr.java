/*
 * Holds a list of records made of nine strings and one string list, reached only through plain
 * getters and setters with no checks or conversions. Unlike the Parcelable models beside it, the
 * records implement Serializable.
 */
package cn.fennoto.gancao.models.entity;

import java.io.Serializable;
import java.util.List;

public class UserAddr extends Status {
    /**
     * Null until setData is called; setData and getData pass the same list reference in and out
     * without copying.
     */
    private List<DataEntity> data;

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Serializable, so an instance can go through Java object serialization, for example as an
     * Intent extra; that works only if addr_name_array, when set, is a serializable List
     * implementation such as ArrayList.
     */
    public static class DataEntity implements Serializable {
        private String id;
        private String uid;
        private String realname;
        private String phone;
        private String timeline;
        private String addr;
        private String addr_ids;
        private String is_default;
        private List<String> addr_name_array;

        public String getAddr_name() {
            return addr_name;
        }

        public void setAddr_name(String addr_name) {
            this.addr_name = addr_name;
        }

        /**
         * Declared after its accessors, but Java serialization matches fields by name, so
         * declaration order does not matter here, unlike the parcel order in the Parcelable
         * models.
         */
        private String addr_name;

        public void setId(String id) {
            this.id = id;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setTimeline(String timeline) {
            this.timeline = timeline;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setAddr_ids(String addr_ids) {
            this.addr_ids = addr_ids;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public void setAddr_name_array(List<String> addr_name_array) {
            this.addr_name_array = addr_name_array;
        }

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getRealname() {
            return realname;
        }

        public String getPhone() {
            return phone;
        }

        public String getTimeline() {
            return timeline;
        }

        public String getAddr() {
            return addr;
        }

        public String getAddr_ids() {
            return addr_ids;
        }

        public String getIs_default() {
            return is_default;
        }

        public List<String> getAddr_name_array() {
            return addr_name_array;
        }
    }
}
