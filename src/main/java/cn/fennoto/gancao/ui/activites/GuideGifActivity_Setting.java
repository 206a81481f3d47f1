/*
 * Replay of the animated guide. It uses the same layout and GIF listener setup as the first-run
 * guide, but the start button only closes the screen: it writes no preference and starts no
 * activity.
 */
package cn.fennoto.gancao.ui.activites;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * The animated guide as seen again from the settings: leaving it just returns.
 */
public class GuideGifActivity_Setting extends SwipeBackActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_gif);
        Drawable drawable = ((GifImageView) findViewById(R.id.guide_gif)).getDrawable();
        // The listener is attached only when the view really holds a GifDrawable, so another
        // drawable type is left alone.
        if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).addAnimationListener(new GuideGifSettingFrameListener(this, (GifDrawable) drawable));
        }
        findViewById(R.id.guide_start).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The screen underneath, the one that opened it, shows again.
        finish();
    }
}
