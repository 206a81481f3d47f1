/*
 * Answer whose two top-level objects, INQUIRY and RANDOM, share one layout: five lists, rate_1
 * through rate_5. Every element type extends RateTag and adds nothing, so each element is just an
 * id and a title. Unlike the other answers here there is no data field; the two objects sit beside
 * the inherited status and msg.
 */
package cn.fennoto.gancao.models.entity;

import java.util.List;

/**
 * Rating tags for the two consultation kinds, one list per star count.
 */
public class Rate extends Status {
    /**
     * Field and type share the name INQUIRY. Java keeps type and variable names apart, so inside
     * getINQUIRY the bare name resolves to this field.
     */
    private INQUIRY INQUIRY;
    private RANDOM RANDOM;

    public INQUIRY getINQUIRY() {
        return INQUIRY;
    }

    public RANDOM getRANDOM() {
        return RANDOM;
    }

    public static class INQUIRY {
        private List<rate_1> rate_1;
        private List<rate_2> rate_2;
        private List<rate_3> rate_3;
        private List<rate_4> rate_4;
        private List<rate_5> rate_5;

        public List<rate_1> getRate_1() {
            return rate_1;
        }

        public List<rate_2> getRate_2() {
            return rate_2;
        }

        public List<rate_3> getRate_3() {
            return rate_3;
        }

        public List<rate_4> getRate_4() {
            return rate_4;
        }

        public List<rate_5> getRate_5() {
            return rate_5;
        }

        /**
         * INQUIRY.rate_1 and RANDOM.rate_1 are distinct types, so their lists are not
         * interchangeable; code that handles both should work through RateTag.
         */
        public static class rate_1 extends RateTag {
        }

        public static class rate_2 extends RateTag {
        }

        public static class rate_3 extends RateTag {
        }

        public static class rate_4 extends RateTag {
        }

        public static class rate_5 extends RateTag {
        }
    }

    /**
     * Mirrors INQUIRY member for member. The two share no code, so a change to one must be made in
     * both.
     */
    public static class RANDOM {
        private List<rate_1> rate_1;
        private List<rate_2> rate_2;
        private List<rate_3> rate_3;
        private List<rate_4> rate_4;
        private List<rate_5> rate_5;

        public List<rate_1> getRate_1() {
            return rate_1;
        }

        public List<rate_2> getRate_2() {
            return rate_2;
        }

        public List<rate_3> getRate_3() {
            return rate_3;
        }

        public List<rate_4> getRate_4() {
            return rate_4;
        }

        public List<rate_5> getRate_5() {
            return rate_5;
        }

        public static class rate_1 extends RateTag {
        }

        public static class rate_2 extends RateTag {
        }

        public static class rate_3 extends RateTag {
        }

        public static class rate_4 extends RateTag {
        }

        public static class rate_5 extends RateTag {
        }
    }

    /** One rating tag: the same shape under every star level. */
    public static class RateTag {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
