/*
 * Runnable that, when run, asks the App singleton to exit the app with code 0.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.App;

class InitAppRunnable implements Runnable {
    final MainActivity activity;

    InitAppRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void run() {
        App.getInstance().exitApp(0);
    }

}
