/*
 * Finds every view of the order-detail screen by its resource id, casts it to the declared type of
 * its field on the target activity, and assigns it. The finder fails with the quoted field
 * description if a required view is missing or cannot be cast. As a result, bind can only succeed
 * against a layout that contains all twenty-one ids. unbind later clears exactly those fields, so
 * the two methods must list the same members.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class MallDetailActivity$$ViewBinder<T extends MallDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // These are the scroll container and the bottom bar; the activity shows or hides the bottom
    // bar depending on order status.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.llBottom, "field 'llBottom'");
    // This is the receiver block: location icon, name, phone, address, forward arrow and the row
    // that contains them.
    view = finder.findRequiredView(source, R.id.imgLocation, "field 'imgLocation'");
    target.imgLocation = finder.castView(view, R.id.imgLocation, "field 'imgLocation'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.imgNext1, "field 'imgNext1'");
    target.imgNext1 = finder.castView(view, R.id.imgNext1, "field 'imgNext1'");
    view = finder.findRequiredView(source, R.id.rlLocation, "field 'rlLocation'");
    target.rlLocation = finder.castView(view, R.id.rlLocation, "field 'rlLocation'");
    // This is the logistics block: the no-tracking text, the carrier name, the tracking number,
    // and the layout that holds the last two.
    view = finder.findRequiredView(source, R.id.tvNoNu, "field 'tvNoNu'");
    target.tvNoNu = finder.castView(view, R.id.tvNoNu, "field 'tvNoNu'");
    view = finder.findRequiredView(source, R.id.tvNuName, "field 'tvNuName'");
    target.tvNuName = finder.castView(view, R.id.tvNuName, "field 'tvNuName'");
    view = finder.findRequiredView(source, R.id.tvNuId, "field 'tvNuId'");
    target.tvNuId = finder.castView(view, R.id.tvNuId, "field 'tvNuId'");
    view = finder.findRequiredView(source, R.id.llNu, "field 'llNu'");
    target.llNu = finder.castView(view, R.id.llNu, "field 'llNu'");
    // The cast target comes from the field's type, so here the view must be a MyListView rather
    // than a plain ListView, or the cast fails.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    // These are the amount labels: shipping fee, item count, total and amount to pay.
    view = finder.findRequiredView(source, R.id.tvExpressage, "field 'tvExpressage'");
    target.tvExpressage = finder.castView(view, R.id.tvExpressage, "field 'tvExpressage'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tvTotalMoney, "field 'tvTotalMoney'");
    target.tvTotalMoney = finder.castView(view, R.id.tvTotalMoney, "field 'tvTotalMoney'");
    view = finder.findRequiredView(source, R.id.tvPayMoney, "field 'tvPayMoney'");
    target.tvPayMoney = finder.castView(view, R.id.tvPayMoney, "field 'tvPayMoney'");
    // These are the order details shown at the bottom: id, status text and creation time.
    view = finder.findRequiredView(source, R.id.tvOrderId, "field 'tvOrderId'");
    target.tvOrderId = finder.castView(view, R.id.tvOrderId, "field 'tvOrderId'");
    view = finder.findRequiredView(source, R.id.tvOrderStatus, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tvOrderStatus, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.tvOrderTime, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tvOrderTime, "field 'tvOrderTime'");
    // This is the pay button; the activity sets its click listener after binding.
    view = finder.findRequiredView(source, R.id.btnCommit, "field 'btnCommit'");
    target.btnCommit = finder.castView(view, R.id.btnCommit, "field 'btnCommit'");
  }

  /**
   * Clears every field set in bind so the activity no longer references the old views. A field
   * added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.scrollView = null;
    target.llBottom = null;
    target.imgLocation = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.imgNext1 = null;
    target.rlLocation = null;
    target.tvNoNu = null;
    target.tvNuName = null;
    target.tvNuId = null;
    target.llNu = null;
    target.listView = null;
    target.tvExpressage = null;
    target.tvCount = null;
    target.tvTotalMoney = null;
    target.tvPayMoney = null;
    target.tvOrderId = null;
    target.tvOrderStatus = null;
    target.tvOrderTime = null;
    target.btnCommit = null;
  }
}
