package cn.fennoto.gancao.ui.activites;

class RechargeRefreshRunnable implements Runnable {
    final RechargeActivity activity;

    RechargeRefreshRunnable(RechargeActivity activity) {
        this.activity = activity;
    }

    /**
     * Only forwards to RechargeActivity.access$5500, so it can be posted as a Runnable.
     */
    public void run() {
        RechargeActivity.access$5500(activity);
    }
}
