/*
 * Looks up each view of an AskContentActivity by its id in the given source, casts it and stores
 * it in the activity's matching field; unbind sets the same six fields back to null. The activity
 * may touch these fields only between bind and unbind.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class AskContentActivity$$ViewBinder<T extends AskContentActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The string only names the target field for any error the finder reports; castView then
    // converts the found view to the field's widget type, so a layout whose id points at a
    // different widget type does not bind.
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tvContent, "field 'tvContent'");

    view = finder.findRequiredView(source, R.id.imgPhoto1, "field 'imgPhoto1'");
    target.imgPhoto1 = (ImageView) finder.castView(view, R.id.imgPhoto1, "field 'imgPhoto1'");

    view = finder.findRequiredView(source, R.id.imgPhoto2, "field 'imgPhoto2'");
    target.imgPhoto2 = (ImageView) finder.castView(view, R.id.imgPhoto2, "field 'imgPhoto2'");

    view = finder.findRequiredView(source, R.id.imgPhoto3, "field 'imgPhoto3'");
    target.imgPhoto3 = (ImageView) finder.castView(view, R.id.imgPhoto3, "field 'imgPhoto3'");

    view = finder.findRequiredView(source, R.id.imgPhoto4, "field 'imgPhoto4'");
    target.imgPhoto4 = (ImageView) finder.castView(view, R.id.imgPhoto4, "field 'imgPhoto4'");

    view = finder.findRequiredView(source, R.id.llPhoto, "field 'llPhoto'");
    target.llPhoto = (LinearLayout) finder.castView(view, R.id.llPhoto, "field 'llPhoto'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field means the activity holds no references to the released views
    // after unbinding.
    target.tvContent = null;
    target.imgPhoto1 = null;
    target.imgPhoto2 = null;
    target.imgPhoto3 = null;
    target.imgPhoto4 = null;
    target.llPhoto = null;
  }
}
