/*
 * Binds and releases the view fields of HomePageFragment for ButterKnife. bind looks up each of
 * the nineteen views by resource id inside the given source and assigns it to the matching field
 * of the target. unbind sets the same nineteen fields back to null, so the fragment no longer
 * holds those views through them. The two methods must stay in step: a field added to one needs
 * the same entry in the other, and its id and type must match the annotated field in
 * HomePageFragment.
 */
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

/**
 * Typed on T so the same binder accepts HomePageFragment or any subclass of it, since it only
 * assigns fields that HomePageFragment declares.
 */
public class HomePageFragment$$ViewBinder<T extends HomePageFragment>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * HomePageFragment calls this through ButterKnife.bind with its inflated root as source.
   * findRequiredView throws when an id is not found under that root, and castView throws when the
   * found view is not of the field's type. A layout change therefore fails at bind time with the
   * field named in the message, rather than leaving a null field to fail later.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // Each line repeats one pattern: find by id, cast to the declared field type, assign; the
    // quoted text only labels the field in any error message.
    target.mPtrFrame = ((CusPtrClassicFrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.mPtrFrame, "field 'mPtrFrame'"), R.id.mPtrFrame, "field 'mPtrFrame'"));
    target.convenientBanner = ((CusConvenientBanner)finder.castView((View)finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'"), R.id.convenientBanner, "field 'convenientBanner'"));
    target.llAsk = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.llAsk, "field 'llAsk'"), R.id.llAsk, "field 'llAsk'"));
    target.llFindDoctor = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.llFindDoctor, "field 'llFindDoctor'"), R.id.llFindDoctor, "field 'llFindDoctor'"));
    target.llPay = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.llPay, "field 'llPay'"), R.id.llPay, "field 'llPay'"));
    target.llAdd = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.llAdd, "field 'llAdd'"), R.id.llAdd, "field 'llAdd'"));
    target.llTest = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.llTest, "field 'llTest'"), R.id.llTest, "field 'llTest'"));
    target.rlHotAsk = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rlHotAsk, "field 'rlHotAsk'"), R.id.rlHotAsk, "field 'rlHotAsk'"));
    target.flowLayout = ((FlowLayout)finder.castView((View)finder.findRequiredView(source, R.id.flowLayout, "field 'flowLayout'"), R.id.flowLayout, "field 'flowLayout'"));
    target.rlDoctor = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rlDoctor, "field 'rlDoctor'"), R.id.rlDoctor, "field 'rlDoctor'"));
    target.lvDoctor = ((MyListView)finder.castView((View)finder.findRequiredView(source, R.id.lvDoctor, "field 'lvDoctor'"), R.id.lvDoctor, "field 'lvDoctor'"));
    target.webView = ((WebView)finder.castView((View)finder.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'"));
    target.scrollView = ((ObservableScrollView)finder.castView((View)finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'"));
    target.imgLeft = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.imgLeft, "field 'imgLeft'"), R.id.imgLeft, "field 'imgLeft'"));
    target.tvTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'"));
    target.imgSearch = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.imgSearch, "field 'imgSearch'"), R.id.imgSearch, "field 'imgSearch'"));
    target.imgRight = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.imgRight, "field 'imgRight'"), R.id.imgRight, "field 'imgRight'"));
    target.toolbar2 = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.toolbar2, "field 'toolbar2'"), R.id.toolbar2, "field 'toolbar2'"));
    target.scrollText = ((AutoScrollTextView)finder.castView((View)finder.findRequiredView(source, R.id.scrollText, "field 'scrollText'"), R.id.scrollText, "field 'scrollText'"));
  }

  /**
   * Clears every field that bind set without touching the views themselves; after this call any
   * use of these fields in the fragment meets null until bind runs again.
   */
  @Override
  public void unbind(T target)
  {
    target.mPtrFrame = null;
    target.convenientBanner = null;
    target.llAsk = null;
    target.llFindDoctor = null;
    target.llPay = null;
    target.llAdd = null;
    target.llTest = null;
    target.rlHotAsk = null;
    target.flowLayout = null;
    target.rlDoctor = null;
    target.lvDoctor = null;
    target.webView = null;
    target.scrollView = null;
    target.imgLeft = null;
    target.tvTitle = null;
    target.imgSearch = null;
    target.imgRight = null;
    target.toolbar2 = null;
    target.scrollText = null;
  }
}
