/*
 * Shares a text, title, link and image to social platforms through the UMeng ShareAction API.
 * Content is fixed at construction, except text, which setText can change later. showDialog or
 * showCompactDialog builds a custom panel whose items route through ShareOnClickListener to
 * shareTo, while openShareBoard uses the SDK's own board. Results of every share come back to
 * ShareResultListener, and dialog and the content fields stay package-visible because the listener
 * classes read them at click time.
 */
package cn.fennoto.gancao.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * 分享对话框
 */
public class ShareHelper {

    private LinearLayout weixinLayout;
    private LinearLayout weixinCircleLayout;
    private LinearLayout qqLayout;
    private LinearLayout qzoneLayout;

    /**
     * Null until one of the show methods runs; ShareOnClickListener dismisses it after a pick,
     * which it can do because that listener is attached only to views inside this dialog.
     */
    Dialog dialog;

    private View dialogView;
    private LinearLayout sinaLayout;

    //默认的图片url
    private static final String LOGO_URL = "http://i1.tietuku.com/a6a35b3a8504d12fs.png";

    /**
     * Built from either a drawable resource or an image URL, depending on the constructor used.
     */
    UMImage image;

    /**
     * This default and the title and text defaults below hold unless the two five-argument
     * constructors replace them; the three-argument constructor sets only text.
     */
    public String targetUrl = "http://share.example/index.php/share/app4doctor/";
    String title = "示例应用";
    String text = "示例应用";
    Activity activity;

    public ShareHelper(Activity activity, String text, int drawRes) {
        this.activity = activity;
        // This constructor keeps the default title and targetUrl.
        this.text = text;
        image = new UMImage(activity, drawRes);
    }

    public ShareHelper(Activity activity, String title, String text,String targetUrl, int drawRes) {
        this.activity = activity;
        this.title = title;
        this.text = text;
        // The stored link is whatever App.normalizeUrl returns for the argument, and every share
        // sends that value.
        this.targetUrl = App.normalizeUrl(targetUrl);
        image = new UMImage(activity, drawRes);
    }

    public ShareHelper(Activity activity, String title, String text, String targetUrl, String url) {
        this.activity = activity;
        this.title = title;
        this.text = text;
        this.targetUrl = App.normalizeUrl(targetUrl);
        image = new UMImage(activity, url);
    }

    public void showDialog() {
        // A new Dialog and view are made on every call, so the previous ones are dropped and the
        // listener is bound to fresh views.
        dialog = new Dialog(activity, R.style.transparentFrameWindowStyle);

        dialogView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.umeng_share_dialog, null);

        // The inflated layout must contain all five ids, or the setOnClickListener calls below
        // throw NullPointerException.
        weixinLayout = (LinearLayout) dialogView.findViewById(R.id.llWeiXin);
        weixinCircleLayout = (LinearLayout) dialogView.findViewById(R.id.llCircle);
        qqLayout = (LinearLayout) dialogView.findViewById(R.id.llQQ);
        qzoneLayout = (LinearLayout) dialogView.findViewById(R.id.llQZone);
        sinaLayout = (LinearLayout) dialogView.findViewById(R.id.llSina);
        //绑定监听
        weixinLayout.setOnClickListener(clickListener);
        weixinCircleLayout.setOnClickListener(clickListener);
        qqLayout.setOnClickListener(clickListener);
        qzoneLayout.setOnClickListener(clickListener);
        sinaLayout.setOnClickListener(clickListener);
        // Width fills the parent and height wraps the content, matching the window attributes set
        // below.
        dialog.setContentView(dialogView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        // The attributes object is changed in place and pushed back through
        // onWindowAttributesChanged, so the position and size take effect when show() runs.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = activity.getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialog.onWindowAttributesChanged(lp);
        // Touching outside closes the panel without sharing anything.
        dialog.setCanceledOnTouchOutside(true);

        dialog.show();
    }

    public void showCompactDialog() {
        // Same window setup as showDialog, but only the llWeiXin and llCircle items of
        // umeng_share_dialog2 are looked up and wired, so that layout needs just those two ids.
        dialog = new Dialog(activity, R.style.transparentFrameWindowStyle);

        dialogView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.umeng_share_dialog2, null);

        weixinLayout = (LinearLayout) dialogView.findViewById(R.id.llWeiXin);
        weixinCircleLayout = (LinearLayout) dialogView.findViewById(R.id.llCircle);
        //绑定监听
        weixinLayout.setOnClickListener(clickListener);
        weixinCircleLayout.setOnClickListener(clickListener);
        dialog.setContentView(dialogView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = activity.getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);

        dialog.show();
    }

    /**
     * One listener instance serves every panel item; field initializers run before the constructor
     * body, but the listener reads the owner's fields only on click, by which time they are set.
     */
    private View.OnClickListener clickListener = new ShareOnClickListener(this);


    void shareTo(SHARE_MEDIA platform) {
        // Reads text when called, so a setText made earlier is reflected; the Sina item in
        // ShareOnClickListener builds its own action instead of coming here.
        new ShareAction(activity).setPlatform(platform)
                .withText(text).withTitle(title)
                .withTargetUrl(targetUrl)
                .withMedia(image)
                .setCallback(shareListener).share();
    }


    /**
     * Shared by shareTo, the Sina branch and openShareBoard, so every share reports through one
     * toast-based listener.
     */
    UMShareListener shareListener = new ShareResultListener(this);

    /**
     * The same five platforms the full custom panel offers.
     */
    final SHARE_MEDIA[] platforms = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
            SHARE_MEDIA.SINA};

    /**
     * 分享面板
     */
    public void openShareBoard() {
        // open() shows the SDK's own board, and setListenerList receives the share result for
        // whichever platform is picked there.
        new ShareAction(activity).setDisplayList(platforms)
                .withText(text).withTitle(title)
                .withTargetUrl(targetUrl)
                .withMedia(image)
                .setListenerList(shareListener)
                .open();
    }

    private ShareBoardlistener boardListener = new ShareBoardItemListener(this);


    public void setText(String text) {
        // Affects only shares started after this call, including ones picked from a panel already
        // open.
        this.text = text;
    }

}
