package cn.fennoto.gancao.ui.activites;

class RechargeRefreshRunnable implements Runnable {
    final RechargeActivity activity;

    RechargeRefreshRunnable(RechargeActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides the pay loading dialog, as the delayed task posted by showPayLoading does.
     */
    public void run() {
        activity.hideLoading();
    }
}
