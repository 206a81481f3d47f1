/*
 * Holds a server answer: the status and msg inherited from Status, plus a list of Data entries of
 * three strings each.
 */
package cn.fennoto.gancao.models.entity;

import java.util.List;

public class DoctorInfo extends Status {
    /**
     * Nothing here assigns it, so it stays null unless filled from outside; check it before
     * iterating.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String content;
        private String intro_bg;
        private String intro_achievement;

        public String getContent() {
            return content;
        }

        public String getIntro_bg() {
            return intro_bg;
        }

        public String getIntro_achievement() {
            return intro_achievement;
        }
    }
}
