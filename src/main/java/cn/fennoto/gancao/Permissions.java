/*
 * Holds the app's custom permission string for JPush message broadcasts.
 */
package cn.fennoto.gancao;

public final class Permissions {

    public final static class JPushPermission {
        public final static String messagePermission = "cn.fennoto.gancao.permission.JPUSH_MESSAGE";
    }
}
