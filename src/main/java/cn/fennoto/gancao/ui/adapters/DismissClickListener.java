/*
 * Closes the dialog held by the host listener's adapter when clicked; it keeps no state beyond
 * that host.
 */
package cn.fennoto.gancao.ui.adapters;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final OrderJudgeClickListener host;

    DismissClickListener(OrderJudgeClickListener host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.adapter.dialog.dismiss();
    }
}
