/*
 * Fills CommonInfoEditActivity's three empty-state view fields when ButterKnife binds the
 * activity, and clears them on unbind. findRequiredView fails when an id is not in the source, and
 * the field name is used in its error message.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class CommonInfoEditActivity$$ViewBinder<T extends CommonInfoEditActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mEmpty = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty, "field 'mEmpty'"), R.id.empty, "field 'mEmpty'");
        target.mEmptyImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.empty_img, "field 'mEmptyImg'"), R.id.empty_img, "field 'mEmptyImg'");
        target.mEmptyTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.empty_txt, "field 'mEmptyTxt'"), R.id.empty_txt, "field 'mEmptyTxt'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to its views once unbound.
        target.mEmpty = null;
        target.mEmptyImg = null;
        target.mEmptyTxt = null;
    }
}
