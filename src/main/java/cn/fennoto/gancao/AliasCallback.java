/*
 * Receives the result of a JPush alias request. On code 6002 it increments App's shared retry
 * counter and, while the counter is at most 3, requeues the same alias on App's alias handler
 * after ten seconds.
 */
package cn.fennoto.gancao;

import cn.fennoto.gancao.utils.LogUtil;
import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

/**
 * JPush别名回调
 *
 */

class AliasCallback implements TagAliasCallback {

    final App app;

    AliasCallback(App app) {
        this.app = app;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> set) {
        switch (code) {
            case 0:
                LogUtil.log("");
                break;
            case 6002:
                LogUtil.log("");
                app.retryCount++;
                // 最多重试3次，每次延迟10秒
                if (app.retryCount <= 3) {
                    // Message what 0 with the alias as obj is the form AliasHandler expects, since
                    // it casts obj back to String. Codes other than 0 and 6002 are ignored.
                    app.aliasHandler.sendMessageDelayed(app.aliasHandler.obtainMessage(0, alias), 10000L);
                }
                break;
        }
    }
}
