/*
 * Main-thread task posted by LoadThread; it calls updateView on the loader's page.
 */
package cn.fennoto.gancao.ui.fragments.util;

class UpdateRunnable implements Runnable {
    final LoadThread loader;

    UpdateRunnable(LoadThread loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        this.loader.page.updateView();
    }
}
