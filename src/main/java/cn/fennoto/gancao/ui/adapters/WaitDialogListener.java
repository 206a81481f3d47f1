/*
 * Handles the wait button of HistoryAdapter's busy-doctor notice by showing a wait toast; the
 * alert dialog closes itself when its button is pressed.
 */
package cn.fennoto.gancao.ui.adapters;

import android.content.DialogInterface;

import cn.fennoto.gancao.utils.ToastUtils;

class WaitDialogListener implements DialogInterface.OnClickListener {
    final HistoryAdapter adapter;

    WaitDialogListener(HistoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //用户选择等待后返回信息
        ToastUtils.show3(adapter.activity, "等待");
    }
}
