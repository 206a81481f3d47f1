/*
 * Runnable that dismisses the MallPayDialog's loading dialog whenever it runs.
 */
package cn.fennoto.gancao.ui.widgets;

class DismissDialogTask implements Runnable {
    final MallPayDialog dialog;

    DismissDialogTask(MallPayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.loadingDialog.dismiss();
    }
}
