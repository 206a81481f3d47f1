/*
 * Makes the four pay method check boxes of MallPayDialog behave as a single choice: checking one
 * of them unchecks the other three.
 */
package cn.fennoto.gancao.ui.widgets;

import android.widget.CompoundButton;

import cn.fennoto.gancao.R;

class PayTypeCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MallPayDialog dialog;

    PayTypeCheckListener(MallPayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Ignoring unchecks ends the chain of callbacks. If the other boxes share this listener,
        // their setChecked(false) calls arrive with isChecked false and do nothing.
        // setChecked(true) on the box already checked changes no state. Unchecking the selected
        // box is also ignored, so no box may end up selected.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.cbBalancePay:
                    dialog.cbBalancePay.setChecked(true);
                    dialog.cbAliPay.setChecked(false);
                    dialog.cbWXPay.setChecked(false);
                    dialog.cbYWTPay.setChecked(false);
                    break;
                case R.id.cbAliPay:
                    dialog.cbBalancePay.setChecked(false);
                    dialog.cbAliPay.setChecked(true);
                    dialog.cbWXPay.setChecked(false);
                    dialog.cbYWTPay.setChecked(false);
                    break;
                case R.id.cbWXPay:
                    dialog.cbBalancePay.setChecked(false);
                    dialog.cbAliPay.setChecked(false);
                    dialog.cbWXPay.setChecked(true);
                    dialog.cbYWTPay.setChecked(false);
                    break;
                case R.id.cbYWTPay:
                    dialog.cbBalancePay.setChecked(false);
                    dialog.cbAliPay.setChecked(false);
                    dialog.cbWXPay.setChecked(false);
                    dialog.cbYWTPay.setChecked(true);
                    break;
            }
        }
    }
}
