/*
 * Dialog button listener that finishes the payer's activity, whichever button was clicked.
 */
package cn.fennoto.gancao.payutils.alipay;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener{

    final AlipayOrderPayer owner ;
    FinishOnClickListener(AlipayOrderPayer owner){
        this.owner = owner ;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.finish();
    }
}
