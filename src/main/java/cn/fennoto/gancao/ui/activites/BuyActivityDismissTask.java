/*
 * Runnable that dismisses the purchase screen's loadingDialog, reading the field when it runs
 * rather than when it is built.
 */
package cn.fennoto.gancao.ui.activites;

/**
 * 关闭对话框
 */
class BuyActivityDismissTask implements Runnable {
    final BuyActivity activity;

    BuyActivityDismissTask(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadingDialog.dismiss();
    }

}
