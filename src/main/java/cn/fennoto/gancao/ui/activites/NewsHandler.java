/*
 * Sets the news screen's title from shareTitle when it receives a message with what 0; any other
 * what value is ignored.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

class NewsHandler extends Handler {

    final NewsActivity activity;

    NewsHandler(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // An empty or null shareTitle falls back to "详情".
                activity.tvTitle.setText(TextUtils.isEmpty(activity.shareTitle) ? "详情" : activity.shareTitle);
                break;
        }
    }
}
