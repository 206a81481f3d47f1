/*
 * Progress dialog that swaps the stock layout for an inflated view holding a spinning image and a
 * message text. The constructor builds the view and the animation, and onCreate installs the
 * content. show starts the spin before showing, and dismiss stops it.
 */
package cn.fennoto.gancao.ui.widgets;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.fennoto.gancao.R;

public class LoadingProgressDialog extends ProgressDialog {
    private Activity activity;
    private LinearLayout contentLayout;
    private TextView messageText;
    private ImageView loadingImage;
    private Animation loadingAnimation;
    
    public LoadingProgressDialog(Activity activity) {
        this(activity, R.style.progress_dialog_loading);
    }
    
    public LoadingProgressDialog(Activity activity, int theme) {
        super(activity, theme);
        this.activity = activity;

        // Inflated with no parent; onCreate later sets this layout as the whole content view.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_progress, null);

        contentLayout = (LinearLayout) view.findViewById(R.id.dialog_view);
        // A black background at alpha 0 makes the layout's backdrop fully transparent.
        contentLayout.setBackgroundColor(Color.parseColor("#000000"));
        contentLayout.getBackground().setAlpha(0);
        loadingImage = (ImageView) view.findViewById(R.id.img);
        messageText = (TextView) view.findViewById(R.id.txt);
        //--创建动画对象
        loadingAnimation = AnimationUtils.loadAnimation(activity, R.anim.loading_animation);
        // Setting 800 ms per cycle here overrides any duration given in the animation resource.
        loadingAnimation.setDuration(800);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentLayout);
    }
    
    @Override
    public void setMessage(CharSequence message) {
        // The message goes to this layout's own text view, not to the stock ProgressDialog
        // message.
        messageText.setText(message);
    }
    
    @Override
    public void show() {
        loadingImage.startAnimation(loadingAnimation);
        super.show();
    }
    
    @Override
    public void dismiss() {
        loadingImage.clearAnimation();
        // The animation is cleared in every case, but the window is dismissed only while the
        // activity is not finishing.
        if (activity != null && !activity.isFinishing())
            super.dismiss();
    }
    
}
