/*
 * Stand-in for the Umeng social SDK Weibo callback screen
 * (com.umeng.socialize.media.WBShareCallBackActivity). Not served by any registry; no Weibo
 * answer ever arrives, so the screen closes as soon as it opens.
 */
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
