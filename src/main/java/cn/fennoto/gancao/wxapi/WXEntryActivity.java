package cn.fennoto.gancao.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信登录回调activity
 */
public class WXEntryActivity extends WXCallbackActivity {
}
