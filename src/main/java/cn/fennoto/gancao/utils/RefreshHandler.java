/*
 * Connects the pull-to-refresh frame to RefreshLoadMoreHelper. A pull is allowed only when the
 * content view can be pulled down. Starting a refresh resets the helper and, because the argument
 * array is empty, asks its listener for page 0.
 */
package cn.fennoto.gancao.utils;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class RefreshHandler implements PtrHandler {
    final RefreshLoadMoreHelper helper;

    RefreshHandler(RefreshLoadMoreHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        this.helper.refresh(new int[0]);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
