/*
 * Fills the fifteen view fields of a MallInfoActivity from its inflated layout and clears them
 * again on unbind. bind looks up each view by resource id in the source, then casts it to the type
 * of the target field. The target must already have its layout set, because every lookup is a
 * required one. unbind sets exactly the same fields back to null, so the two methods must be kept
 * in step when a field is added or removed.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

/**
 * Generic over T so that a subclass of MallInfoActivity can be bound with the same code; it only
 * touches package-visible fields declared on MallInfoActivity.
 */
public class MallInfoActivity$$ViewBinder<T extends cn.fennoto.gancao.ui.activites.MallInfoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs the lookups in a fixed order; the first missing id stops binding, and the fields after
     * it stay unset. The quoted description string is what ButterKnife puts into its error
     * message.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is absent, and castView
        // fails when the view's class does not match the field, so a layout change shows up here
        // at bind time.
        view = finder.findRequiredView(source, R.id.dragLayout, "field 'dragLayout'");
        target.dragLayout = finder.castView(view, R.id.dragLayout, "field 'dragLayout'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.imgBack, "field 'imgBack'");
        target.imgBack = finder.castView(view, R.id.imgBack, "field 'imgBack'");
        view = finder.findRequiredView(source, R.id.imgCart, "field 'imgCart'");
        target.imgCart = finder.castView(view, R.id.imgCart, "field 'imgCart'");
        view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
        target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
        view = finder.findRequiredView(source, R.id.imgList, "field 'imgList'");
        target.imgList = finder.castView(view, R.id.imgList, "field 'imgList'");
        view = finder.findRequiredView(source, R.id.imgHome, "field 'imgHome'");
        target.imgHome = finder.castView(view, R.id.imgHome, "field 'imgHome'");
        // The toolbar1 group repeats the first toolbar's ids with a 1 suffix; both sets must exist
        // in the layout.
        view = finder.findRequiredView(source, R.id.toolbar1, "field 'toolbar1'");
        target.toolbar1 = finder.castView(view, R.id.toolbar1, "field 'toolbar1'");
        view = finder.findRequiredView(source, R.id.imgBack1, "field 'imgBack1'");
        target.imgBack1 = finder.castView(view, R.id.imgBack1, "field 'imgBack1'");
        view = finder.findRequiredView(source, R.id.imgCart1, "field 'imgCart1'");
        target.imgCart1 = finder.castView(view, R.id.imgCart1, "field 'imgCart1'");
        view = finder.findRequiredView(source, R.id.tvCount1, "field 'tvCount1'");
        target.tvCount1 = finder.castView(view, R.id.tvCount1, "field 'tvCount1'");
        view = finder.findRequiredView(source, R.id.imgList1, "field 'imgList1'");
        target.imgList1 = finder.castView(view, R.id.imgList1, "field 'imgList1'");
        view = finder.findRequiredView(source, R.id.imgHome1, "field 'imgHome1'");
        target.imgHome1 = finder.castView(view, R.id.imgHome1, "field 'imgHome1'");
        view = finder.findRequiredView(source, R.id.btnAddCart, "field 'btnAddCart'");
        target.btnAddCart = finder.castView(view, R.id.btnAddCart, "field 'btnAddCart'");
        view = finder.findRequiredView(source, R.id.flSecond, "field 'flSecond'");
        target.flSecond = finder.castView(view, R.id.flSecond, "field 'flSecond'");
    }

    /**
     * Drops every reference taken in bind so the views can be released once the activity is gone.
     */
    @Override public void unbind(T target) {
        target.dragLayout = null;
        target.toolbar = null;
        target.imgBack = null;
        target.imgCart = null;
        target.tvCount = null;
        target.imgList = null;
        target.imgHome = null;
        target.toolbar1 = null;
        target.imgBack1 = null;
        target.imgCart1 = null;
        target.tvCount1 = null;
        target.imgList1 = null;
        target.imgHome1 = null;
        target.btnAddCart = null;
        target.flSecond = null;
    }
}
