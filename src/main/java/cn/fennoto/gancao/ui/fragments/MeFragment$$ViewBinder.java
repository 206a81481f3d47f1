/*
 * Looks up the seventeen views of MeFragment's user center layout by id, casts each to its field's
 * type and stores it on the fragment. unbind later clears the same fields. bind must run on the
 * inflated root before the fragment wires its click listeners, because every listener is set on
 * one of these fields.
 */
package cn.fennoto.gancao.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment$$ViewBinder<T extends MeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a missing id or a view of the wrong type throws, naming the
   * quoted field, before any later field is set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tr_receive_address, "field 'tr_receive_address'");
    target.tr_receive_address = finder.castView(view, R.id.tr_receive_address, "field 'tr_receive_address'");
    // Several field names differ from their view ids, e.g. user_center_c_info_edit is stored in
    // mCommonInfoEdit. The quoted text names the field, not the id.
    view = finder.findRequiredView(source, R.id.user_center_c_info_edit, "field 'mCommonInfoEdit'");
    target.mCommonInfoEdit = finder.castView(view, R.id.user_center_c_info_edit, "field 'mCommonInfoEdit'");
    view = finder.findRequiredView(source, R.id.user_center_use_prescript, "field 'use_prescript'");
    target.use_prescript = finder.castView(view, R.id.user_center_use_prescript, "field 'use_prescript'");
    view = finder.findRequiredView(source, R.id.user_center_add_history, "field 'add_history'");
    target.add_history = finder.castView(view, R.id.user_center_add_history, "field 'add_history'");
    view = finder.findRequiredView(source, R.id.user_center_my_attention, "field 'my_attention'");
    target.my_attention = finder.castView(view, R.id.user_center_my_attention, "field 'my_attention'");
    view = finder.findRequiredView(source, R.id.user_center_msg, "field 'mMsg'");
    target.mMsg = finder.castView(view, R.id.user_center_msg, "field 'mMsg'");
    view = finder.findRequiredView(source, R.id.user_center_share, "field 'share'");
    target.share = finder.castView(view, R.id.user_center_share, "field 'share'");
    view = finder.findRequiredView(source, R.id.user_center_help, "field 'help'");
    target.help = finder.castView(view, R.id.user_center_help, "field 'help'");
    view = finder.findRequiredView(source, R.id.user_center_setting, "field 'setting'");
    target.setting = finder.castView(view, R.id.user_center_setting, "field 'setting'");
    view = finder.findRequiredView(source, R.id.user_center_image_edit, "field 'mEdit'");
    target.mEdit = finder.castView(view, R.id.user_center_image_edit, "field 'mEdit'");
    // The name text uses the tvName id, which the mall item layout also uses; each binder searches
    // only its own source view, so the two do not clash.
    view = finder.findRequiredView(source, R.id.tvName, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.tvName, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvCoupon, "field 'tvCoupon'");
    target.tvCoupon = finder.castView(view, R.id.tvCoupon, "field 'tvCoupon'");
    view = finder.findRequiredView(source, R.id.tvBalance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tvBalance, "field 'tvBalance'");
    // The avatar is cast to the circular image view type, so the layout must declare that widget
    // for this id.
    view = finder.findRequiredView(source, R.id.user_center_image, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.user_center_image, "field 'mImg'");
    // Both badge images are required lookups, even though the fragment only toggles their
    // visibility.
    view = finder.findRequiredView(source, R.id.prescipt_msg, "field 'prescipt_msg'");
    target.prescipt_msg = finder.castView(view, R.id.prescipt_msg, "field 'prescipt_msg'");
    view = finder.findRequiredView(source, R.id.red_msg, "field 'red_msg'");
    target.red_msg = finder.castView(view, R.id.red_msg, "field 'red_msg'");
  }

  /**
   * Sets all seventeen fields back to null, in the order bind set them.
   */
  @Override public void unbind(T target) {
    target.tr_receive_address = null;
    target.mCommonInfoEdit = null;
    target.use_prescript = null;
    target.add_history = null;
    target.my_attention = null;
    target.mMsg = null;
    target.share = null;
    target.help = null;
    target.setting = null;
    target.mEdit = null;
    target.mUserName = null;
    target.tvPhone = null;
    target.tvCoupon = null;
    target.tvBalance = null;
    target.mImg = null;
    target.prescipt_msg = null;
    target.red_msg = null;
  }
}
