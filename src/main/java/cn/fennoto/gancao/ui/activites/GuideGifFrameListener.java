/*
 * Restarts the guide GIF each time its animation completes by resetting the drawable, so it keeps
 * playing. The frame index is ignored.
 */
package cn.fennoto.gancao.ui.activites;

class GuideGifFrameListener implements pl.droidsonroids.gif.AnimationListener {
    final GuideGifActivity activity;
    final pl.droidsonroids.gif.GifDrawable drawable;

    GuideGifFrameListener(final GuideGifActivity activity,
                          final pl.droidsonroids.gif.GifDrawable drawable) {
        this.activity = activity;
        this.drawable = drawable;
    }

    @Override
    public void onAnimationCompleted(int frameIndex) {
        drawable.reset();
    }
}
