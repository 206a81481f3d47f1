/*
 * First-run animated guide. If the image view holds a GifDrawable, an animation listener is
 * attached to it. The start button records that the app has been opened, starts MainActivity and
 * closes this screen.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.utils.BooleanPrefs;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Animated welcome guide; the animation replays until the user starts the app.
 */
public class GuideGifActivity extends SwipeBackActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_gif);
        Drawable drawable = ((GifImageView) findViewById(R.id.guide_gif)).getDrawable();
        // The view's drawable need not be a GifDrawable; the instanceof check skips the listener
        // instead of failing the cast.
        if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).addAnimationListener(new GuideGifFrameListener(this, (GifDrawable) drawable));
        }
        findViewById(R.id.guide_start).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The key is the one SplashActivity defines, so the flag is saved before leaving and the
        // guide is marked as seen.
        BooleanPrefs.saveBoolean(this, SplashActivity.APP_OPENED_KEY, true);
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the guide from the back stack, so back from MainActivity does not
        // return here.
        finish();
    }
}
