/*
 * Stand-in for the Umeng social SDK WeChat callback screen
 * (com.umeng.socialize.weixin.view.WXCallbackActivity). Not served by any registry; no WeChat
 * answer ever arrives, so the screen closes as soon as it opens.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
