/*
 * Loops the GIF on the settings guide screen: when the animation completes, resetting the drawable
 * starts it again. The frame index is not used.
 */
package cn.fennoto.gancao.ui.activites;

class GuideGifSettingFrameListener implements pl.droidsonroids.gif.AnimationListener {
    final GuideGifActivity_Setting activity;
    final pl.droidsonroids.gif.GifDrawable drawable;

    GuideGifSettingFrameListener(final GuideGifActivity_Setting activity,
                                 final pl.droidsonroids.gif.GifDrawable drawable) {
        this.activity = activity;
        this.drawable = drawable;
    }

    @Override
    public void onAnimationCompleted(int frameIndex) {
        drawable.reset();
    }
}
