/*
 * Binds seven views of an InvoiceInfoActivity, including the imgNext1 image, to its fields and
 * clears them again, in the ButterKnife ViewBinder form that ButterKnife.bind uses.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class InvoiceInfoActivity$$ViewBinder<T extends InvoiceInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found in source by id and cast to its field's type; findRequiredView fails with
   * the quoted field name if the layout lacks that id, so the layout used must contain all seven
   * ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tvPatientName, "field 'tvPatientName'");
    target.tvPatientName = finder.castView(view, R.id.tvPatientName, "field 'tvPatientName'");
    view = finder.findRequiredView(source, R.id.imgNext1, "field 'imgNext1'");
    target.imgNext1 = finder.castView(view, R.id.imgNext1, "field 'imgNext1'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.btnCommit, "field 'btnCommit'");
    target.btnCommit = finder.castView(view, R.id.btnCommit, "field 'btnCommit'");
  }

  /**
   * Nulls every field set in bind, so the activity holds no references to its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.tvType = null;
    target.tvPatientName = null;
    target.imgNext1 = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.btnCommit = null;
  }
}
