/*
 * Sends app logs to android.util.Log at debug, error or info level, under the fixed tag or a
 * caller's tag, while the shared static enabled flag is true.
 */
package cn.fennoto.gancao.utils;

import android.util.Log;

/**
 * 日志统一管理类，enabled 为 false 时不输出
 */
public class LogUtil {

    public static boolean enabled = true;
    private static final String TAG = "gancao";

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        if (enabled) {
            // String.valueOf turns a null message into "null".
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void error(String msg) {
        if (enabled) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void print(String msg) {
        print(TAG, msg);
    }

    public static void print(String tag, String msg) {
        if (enabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
