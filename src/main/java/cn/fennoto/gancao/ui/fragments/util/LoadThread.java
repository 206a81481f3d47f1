/*
 * Worker thread that waits 1.5 seconds, calls the page's fetchData, stores the resolveState result
 * in the page's state field, then posts UpdateRunnable to the main thread.
 */
package cn.fennoto.gancao.ui.fragments.util;

import android.os.SystemClock;

import cn.fennoto.gancao.utils.AppResourceUtil;

class LoadThread extends Thread {
    final ContentPage page;

    LoadThread(ContentPage page) {
        this.page = page;
    }

    @Override
    public void run() {
        SystemClock.sleep(1500L);
        Object result = this.page.fetchData();
        this.page.state = this.page.resolveState(result);
        AppResourceUtil.runOnMainThread(new UpdateRunnable(this));
    }
}
