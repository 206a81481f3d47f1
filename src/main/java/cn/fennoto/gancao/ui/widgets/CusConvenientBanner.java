/*
 * Adds nothing to ConvenientBanner but the constructor used when it is inflated from XML.
 */
package cn.fennoto.gancao.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * 首页与商品页的轮播图
 */
public class CusConvenientBanner extends ConvenientBanner {

    public CusConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
