/*
 * Drives the pull-to-refresh header for RefreshLoadMoreHelper. It updates the status text and the
 * header image as the frame moves through reset, prepare, refresh and complete, and uses the
 * loading animation owned by the helper. While the user pulls, the image steps through the frames
 * of the prepared AnimationDrawable in proportion to the pull. The text flips when the pull
 * crosses the refresh offset.
 */
package cn.fennoto.gancao.utils;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import cn.fennoto.gancao.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

class RefreshStatusHandler implements PtrUIHandler {
    final RefreshLoadMoreHelper owner;
    final ImageView headerImage;
    final TextView statusText;
    final AnimationDrawable frameAnimation;

    RefreshStatusHandler(RefreshLoadMoreHelper owner, ImageView headerImage, TextView statusText, AnimationDrawable frameAnimation) {
        this.owner = owner;
        this.headerImage = headerImage;
        this.statusText = statusText;
        this.frameAnimation = frameAnimation;
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        headerImage.clearAnimation();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        statusText.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        statusText.setText("加载中...");
        headerImage.setImageResource(R.mipmap.ptr_prepare_20);
        // Shows a fixed image that spins with the shared loading animation, and onUIReset or
        // onUIRefreshComplete clears that animation.
        headerImage.startAnimation(owner.loadingAnimation);

    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        statusText.setText("刷新完成");
        headerImage.clearAnimation();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Clamped to 1 so that pulling past the threshold keeps showing the last frame.
        float percent = Math.min(1.0f, ptrIndicator.getCurrentPercent());
        switch (status) {
            case PtrFrameLayout.PTR_STATUS_PREPARE:
                // pick the animation frame matching the pull distance
                int i = (int) (percent / (1.0f / frameAnimation.getNumberOfFrames()));
                // Maps the pull fraction to a frame index. For example, with 20 frames, a percent
                // of 1.0 gives 20, and subtracting one yields 19, the last valid index. The floor
                // at 0 keeps a tiny pull on the first frame.
                i = ((i - 1) < 0) ? 0 : i - 1;
                headerImage.setImageDrawable(frameAnimation.getFrame(i));

                if (isUnderTouch) {
                    int currentPos = ptrIndicator.getCurrentPosY();
                    int lastPos = ptrIndicator.getLastPosY();
                    int offsetToRefresh = frame.getOffsetToRefresh();

                    // The text changes only on a move that crosses the offset between the last and
                    // the current position, not on every move.
                    if (currentPos < offsetToRefresh && lastPos >= offsetToRefresh) {
                        statusText.setText("下拉刷新");
                    } else if (currentPos > offsetToRefresh && lastPos <= offsetToRefresh) {
                        statusText.setText("释放刷新");
                    }
                }
                break;
        }
    }
}
