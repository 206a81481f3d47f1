/*
 * Runnable that dismisses the loadingDialog of the held BuyPrescriptionActivity each time it runs.
 */
package cn.fennoto.gancao.ui.activites;

class BuyPrescriptionDismissRunnable implements Runnable {
    final BuyPrescriptionActivity activity;

    BuyPrescriptionDismissRunnable(BuyPrescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadingDialog.dismiss();
    }
}
