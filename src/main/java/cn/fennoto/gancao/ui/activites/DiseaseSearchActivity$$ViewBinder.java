/*
 * Binds the list view and pull-to-refresh frame of DiseaseSearchActivity from its layout, and
 * nulls both on unbind.
 */
package cn.fennoto.gancao.ui.activites;

import android.widget.ListView;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class DiseaseSearchActivity$$ViewBinder<T extends DiseaseSearchActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // Each lookup throws, naming the field, if the id is missing or the view has another type.
        // The explicit casts match the declared field types.
        target.listView = (ListView) finder.castView(finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
        target.mPtrFrame = (PtrClassicFrameLayout) finder.castView(finder.findRequiredView(source, R.id.mPtrFrame, "field 'mPtrFrame'"), R.id.mPtrFrame, "field 'mPtrFrame'");
    }

    @Override
    public void unbind(T target) {

        target.listView = null;
        target.mPtrFrame = null;
    }
}
