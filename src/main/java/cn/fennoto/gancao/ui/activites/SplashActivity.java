/*
 * Splash screen that fades its background in over three seconds, then opens MainActivity and
 * closes itself. onCreate sets the layout and starts the animation. When the animation ends, the
 * listener reads a stored first-open flag. Both branches start MainActivity and finish.
 */
package cn.fennoto.gancao.ui.activites;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.RelativeLayout;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.utils.BooleanPrefs;

//闪屏页
public class SplashActivity extends Activity {

    public static final String APP_OPENED_KEY = "is_app_opened";
    private RelativeLayout splashBg;
    private Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Kept so the inner listener can read preferences with it after the animation ends.
        context = this;
        startSplashAnimation();
    }

    private void startSplashAnimation() {
        splashBg = (RelativeLayout) findViewById(R.id.rl_splash_bg);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(3000);
        // Keeps the background fully opaque after the fade instead of reverting to transparent.
        alphaAnimation.setFillAfter(true);
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(alphaAnimation);
        splashBg.startAnimation(animationSet);
        // The listener is attached only after the animation is started. It is still registered
        // before the end callback, which comes three seconds later.
        animationSet.setAnimationListener(new SplashAnimationListener());
    }

    class SplashAnimationListener implements  Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Falls back to false when the key was never stored.
            boolean isOpen = BooleanPrefs.getBoolean(context,APP_OPENED_KEY, false);
            if(isOpen){
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back from MainActivity does
                // not return here.
                finish();
            }else {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

}
