/*
 * Handles the message center menu by matching the tapped entry's text. One entry sets
 * pendingAction and calls loadMsg immediately. The other shows a confirmation dialog whose two
 * buttons are handled by separate listeners.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.AdapterView;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class MsgCenterMenuItemClickListener implements AdapterView.OnItemClickListener {
    final MsgCenterActivity activity;

    MsgCenterMenuItemClickListener(MsgCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The branches match on label text, so they run only if menuItems holds exactly these
        // strings. Any other entry does nothing.
        String text = activity.menuItems.get(i);
        if ("标记全部已读".equals(text)) {
            // pendingAction is 11 for mark-all-read here and 12 for clear-read in the confirm
            // listener.
            activity.pendingAction = 11;
            activity.mReadPresenter.loadMsg();
        } else if ("清空已读消息".equals(text)) {
            CustomAlertDialog dialog = new CustomAlertDialog(activity);
            dialog.setMessage("确定要清空所有已读消息吗?");
            dialog.setNegativeButton("取消", new MsgCenterClearCancelListener(this, dialog));
            dialog.setPositiveButton("确定", new MsgCenterClearConfirmListener(this, dialog));
            dialog.show();
        }
    }
}
