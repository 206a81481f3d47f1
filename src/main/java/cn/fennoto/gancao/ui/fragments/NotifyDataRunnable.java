/*
 * Posted from onMsgIn so adapter.notifyDataSetChanged runs on the UI thread.
 */
package cn.fennoto.gancao.ui.fragments;

class NotifyDataRunnable implements Runnable {
    final ConsultHistoryFragment host;

    NotifyDataRunnable(ConsultHistoryFragment fragment) {
        host = fragment;
    }

    public void run() {
        host.adapter.notifyDataSetChanged();
    }
}
