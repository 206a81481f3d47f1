package cn.fennoto.gancao.ui.fragments;

class MeEmptyRunnable implements Runnable {
    final MeFragment fragment;

    MeEmptyRunnable(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // A chat message came in: refresh the prescription badge on the UI thread.
        fragment.updatePrescriptMsg();
    }
}
