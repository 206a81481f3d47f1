/*
 * Runnable that dismisses the package screen's loadingDialog, reading the field when it runs
 * rather than when it is built.
 */
package cn.fennoto.gancao.ui.activites;

/**
 * 关闭对话框
 */
class BuyPlusDismissTask implements Runnable {
    final BuyPlusActivity activity;

    BuyPlusDismissTask(BuyPlusActivity activity) {
        this.activity = activity;

    }

    @Override
    public void run() {
        activity.loadingDialog.dismiss();
    }

}
