/*
 * Runnable wrapper that calls MainActivity.loadData when it runs.
 */
package cn.fennoto.gancao.ui.activites;

class LoadDataRunnable implements Runnable {
    final MainActivity activity;

    LoadDataRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void run() {
        activity.loadData();
    }

}
