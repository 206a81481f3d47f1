/*
 * Stand-in for the Easemob chat SDK 2.x entry point (com.easemob.chat.EMChat). Not served by any
 * registry; it keeps the application context that the stand-in EMChatManager sends its
 * new-message broadcast with, and nothing else.
 */
package com.easemob.chat;

import android.content.Context;

public class EMChat {

    private static EMChat instance;

    private Context appContext;

    private EMChat() {
    }

    public static synchronized EMChat getInstance() {
        if (instance == null) {
            instance = new EMChat();
        }
        return instance;
    }

    public void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setAppInited() {
    }

    Context getAppContext() {
        return appContext;
    }
}
