/*
 * Holds one record of five strings with plain setters and getters, with no checks and no
 * parceling.
 */
package cn.fennoto.gancao.models.entity;

public class WxPay extends Status {
    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * An inner, non-static class, so each instance is tied to an enclosing WxPay and can only be
     * created through one, as in wxPay.new Data().
     */
    public class Data {
        private String APPID;
        private String APPSECRET;
        private String MCHID;
        private String KEY;
        private String notify_url;

        /**
         * The setter parameters have different names but assign straight to the uppercase fields.
         */
        public void setAPPID(String appId) {
            this.APPID = appId;
        }

        public void setAPPSECRET(String appSecret) {
            this.APPSECRET = appSecret;
        }

        public void setMCHID(String mchId) {
            this.MCHID = mchId;
        }

        public void setKEY(String key) {
            this.KEY = key;
        }

        public void setNotify_url(String notify_url) {
            this.notify_url = notify_url;
        }

        public String getAPPID() {
            return APPID;
        }

        public String getAPPSECRET() {
            return APPSECRET;
        }

        public String getMCHID() {
            return MCHID;
        }

        public String getKEY() {
            return KEY;
        }

        public String getNotify_url() {
            return notify_url;
        }
    }
}
