package cn.fennoto.gancao.ui.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.view.FlowLayout;
import cn.fennoto.gancao.ui.widgets.AutoScrollTextView;
import cn.fennoto.gancao.ui.widgets.CusConvenientBanner;
import cn.fennoto.gancao.ui.widgets.CusPtrClassicFrameLayout;
import cn.fennoto.gancao.ui.widgets.MyListView;
import cn.fennoto.gancao.utils.ObservableScrollView;

public class HomePageFragment$$ViewBinder<T extends HomePageFragment>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder paramFinder, T paramT, Object paramObject)
  {
    paramT.mPtrFrame = ((CusPtrClassicFrameLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.mPtrFrame, "field 'mPtrFrame'"), R.id.mPtrFrame, "field 'mPtrFrame'"));
    paramT.convenientBanner = ((CusConvenientBanner)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.convenientBanner, "field 'convenientBanner'"), R.id.convenientBanner, "field 'convenientBanner'"));
    paramT.llAsk = ((LinearLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.llAsk, "field 'llAsk'"), R.id.llAsk, "field 'llAsk'"));
    paramT.llFindDoctor = ((LinearLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.llFindDoctor, "field 'llFindDoctor'"), R.id.llFindDoctor, "field 'llFindDoctor'"));
    paramT.llPay = ((LinearLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.llPay, "field 'llPay'"), R.id.llPay, "field 'llPay'"));
    paramT.llAdd = ((LinearLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.llAdd, "field 'llAdd'"), R.id.llAdd, "field 'llAdd'"));
    paramT.llTest = ((LinearLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.llTest, "field 'llTest'"), R.id.llTest, "field 'llTest'"));
    paramT.rlHotAsk = ((RelativeLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.rlHotAsk, "field 'rlHotAsk'"), R.id.rlHotAsk, "field 'rlHotAsk'"));
    paramT.flowLayout = ((FlowLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.flowLayout, "field 'flowLayout'"), R.id.flowLayout, "field 'flowLayout'"));
    paramT.rlDoctor = ((RelativeLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.rlDoctor, "field 'rlDoctor'"), R.id.rlDoctor, "field 'rlDoctor'"));
    paramT.lvDoctor = ((MyListView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.lvDoctor, "field 'lvDoctor'"), R.id.lvDoctor, "field 'lvDoctor'"));
    paramT.webView = ((WebView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'"));
    paramT.scrollView = ((ObservableScrollView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'"));
    paramT.imgLeft = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.imgLeft, "field 'imgLeft'"), R.id.imgLeft, "field 'imgLeft'"));
    paramT.tvTitle = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'"));
    paramT.imgSearch = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.imgSearch, "field 'imgSearch'"), R.id.imgSearch, "field 'imgSearch'"));
    paramT.imgRight = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.imgRight, "field 'imgRight'"), R.id.imgRight, "field 'imgRight'"));
    paramT.toolbar2 = ((LinearLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.toolbar2, "field 'toolbar2'"), R.id.toolbar2, "field 'toolbar2'"));
    paramT.scrollText = ((AutoScrollTextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.scrollText, "field 'scrollText'"), R.id.scrollText, "field 'scrollText'"));
  }

  @Override
  public void unbind(T paramT)
  {
    paramT.mPtrFrame = null;
    paramT.convenientBanner = null;
    paramT.llAsk = null;
    paramT.llFindDoctor = null;
    paramT.llPay = null;
    paramT.llAdd = null;
    paramT.llTest = null;
    paramT.rlHotAsk = null;
    paramT.flowLayout = null;
    paramT.rlDoctor = null;
    paramT.lvDoctor = null;
    paramT.webView = null;
    paramT.scrollView = null;
    paramT.imgLeft = null;
    paramT.tvTitle = null;
    paramT.imgSearch = null;
    paramT.imgRight = null;
    paramT.toolbar2 = null;
    paramT.scrollText = null;
  }
}
