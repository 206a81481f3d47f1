package cn.fennoto.gancao.ui.activites;

class GuideGifSettingFrameListener implements pl.droidsonroids.gif.a_2 {
    final GuideGifActivity_Setting activity;
    final pl.droidsonroids.gif.f drawable;

    GuideGifSettingFrameListener(final GuideGifActivity_Setting activity,
                                 final pl.droidsonroids.gif.f drawable) {
        this.activity = activity;
        this.drawable = drawable;
    }

    @Override
    public void a(int frameIndex) {
        // The frame index is unused. Every callback makes the same call on the drawable.
        drawable.c();
    }
}
