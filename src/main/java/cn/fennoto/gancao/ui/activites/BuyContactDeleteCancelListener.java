/*
 * The cancel button of the delete dialog opened by a long press on a contact. Its only effect is
 * closing the dialog, so the list and the server stay unchanged.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class BuyContactDeleteCancelListener implements View.OnClickListener {
    final BuyContactItemLongClickListener outer;
    final CustomAlertDialog dialog;

    BuyContactDeleteCancelListener(BuyContactItemLongClickListener outer, CustomAlertDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
