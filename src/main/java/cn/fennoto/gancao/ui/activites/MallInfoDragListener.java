/*
 * Reacts when the item screen's drag layout changes page. Showing the second page loads the web
 * fragment's page and replaces toolbar with toolbar1; hiding it switches them back.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.ui.fragments.util.DragLayout;

class MallInfoDragListener implements DragLayout.NextPageListener {
    final MallInfoDataCallback parent;

    MallInfoDragListener(MallInfoDataCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onPageShown() {
        parent.activity.panelFragment.loadPage();
        parent.activity.toolbar.setVisibility(View.GONE);
        parent.activity.toolbar1.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageHidden() {
        parent.activity.toolbar.setVisibility(View.VISIBLE);
        parent.activity.toolbar1.setVisibility(View.GONE);
    }
}
