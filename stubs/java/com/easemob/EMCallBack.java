/*
 * Stand-in for the Easemob chat SDK 2.x callback (com.easemob.EMCallBack). Not served by any
 * registry; the stand-in EMChatManager calls it at once on the caller's thread.
 */
package com.easemob;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
