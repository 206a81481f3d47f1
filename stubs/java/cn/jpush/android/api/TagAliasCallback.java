/*
 * Stand-in for the JPush SDK 2.x callback (cn.jpush.android.api). Not served by any registry;
 * the stand-in JPushInterface calls it with code 0 (success).
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
