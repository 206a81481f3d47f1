/*
 * Handler callback behind App.aliasHandler: each message's obj is passed as the alias to JPush
 * setAlias, with App.aliasCallback receiving the result, which may requeue it.
 */
package cn.fennoto.gancao;

import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

/**
 * JPush别名Handler
 *
 */
class AliasHandler implements Handler.Callback {

    final App app;

    AliasHandler(App app) {
        this.app = app;
    }

    @Override
    public boolean handleMessage(Message msg) {
        JPushInterface.setAlias(app.getApplicationContext(), (String) msg.obj, app.aliasCallback);
        // Returning true marks the message handled, so the Handler's own handleMessage is not
        // called.
        return true;
    }
}
