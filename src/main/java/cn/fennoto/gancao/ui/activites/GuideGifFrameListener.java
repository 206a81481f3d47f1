package cn.fennoto.gancao.ui.activites;

class GuideGifFrameListener implements pl.droidsonroids.gif.a_2 {
    final GuideGifActivity activity;
    final pl.droidsonroids.gif.f drawable;

    GuideGifFrameListener(final GuideGifActivity activity,
                          final pl.droidsonroids.gif.f drawable) {
        this.activity = activity;
        this.drawable = drawable;
    }

    /**
     * The frame index is ignored. The same drawable call runs on every callback.
     */
    @Override
    public void a(int frameIndex) {
        drawable.c();
    }
}
