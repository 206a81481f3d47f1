/*
 * Holds patient contact details for one order under a status envelope: Patient extends Status and
 * adds one Data payload with four String fields, each behind a plain getter and setter.
 */
package cn.fennoto.gancao.models.entity;

import java.io.Serializable;

/**
 * 患者信息
 */

public class Patient extends Status {
    /**
     * Null until setData runs; getData hands back this same reference.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Implements Serializable and holds only String fields. Because it is a static nested class it
     * has no hidden outer reference, so a Data can be serialized without the enclosing Patient.
     */
    public static class Data implements Serializable {

        private String contact_realname;
        private String contact_age;
        private String contact_gender;
        private String orderid;

        public String getContact_age() {
            return contact_age;
        }

        public void setContact_age(String contact_age) {
            this.contact_age = contact_age;
        }

        public String getContact_gender() {
            return contact_gender;
        }

        public void setContact_gender(String contact_gender) {
            this.contact_gender = contact_gender;
        }

        public String getContact_realname() {
            return contact_realname;
        }

        public void setContact_realname(String contact_realname) {
            this.contact_realname = contact_realname;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }
    }
}
