package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.App;

class InitAppRunnable implements Runnable {
    final MainActivity activity;

    InitAppRunnable(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public void run() {
        // Ends the app through App.exitApp, passing 0.
        App.getInstance().exitApp(0);
    }

}
