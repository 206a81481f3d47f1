package cn.fennoto.gancao.ui.fragments;

import android.view.View;

import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.entity.UnreadMsg;
import cn.fennoto.gancao.ui.view.DataView;

class MeUnreadCallback implements DataView {
    final MeFragment fragment;

    MeUnreadCallback(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setData(Object obj) {
        UnreadMsg unread = (UnreadMsg) obj;
        // The red dot on the message row shows while any message is unread; the view is gone once
        // the fragment's view is destroyed.
        if (fragment.red_msg != null) {
            if (Float.parseFloat(unread.getData().getUser_new_msg()) > 0.0F) {
                fragment.red_msg.setVisibility(View.VISIBLE);
            } else {
                fragment.red_msg.setVisibility(View.GONE);
            }
        }
        fragment.updatePrescriptMsg();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void tokenError(Status status) {

    }
}
