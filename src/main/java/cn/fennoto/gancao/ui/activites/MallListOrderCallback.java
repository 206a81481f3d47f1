/*
 * Handles one page of orders for the order list screen. A null first page replaces the list with
 * an empty-state view. Otherwise the list is shown, and the adapter, orders and new data are given
 * to pullHelper.onDataLoaded. A failure shows the server message.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.MallOrder;
import cn.fennoto.gancao.presenter.impl.CartPresenter;
import cn.fennoto.gancao.utils.ToastUtils;

class MallListOrderCallback implements CartPresenter.MallOrderListener {
    final MallListActivity activity;

    MallListOrderCallback(MallListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MallOrder mallOrder) {
        // The empty state is used only when getPage() is 0. Null data on a later page still goes
        // to onDataLoaded.
        if (mallOrder.getData() == null && activity.pullHelper.getPage() == 0) {
            activity.mPtrFrame.setVisibility(View.GONE);
            activity.empty.setVisibility(View.VISIBLE);
            activity.emptyImg.setImageResource(R.mipmap.empty_time);
            activity.emptyTxt.setText("无购买历史");
        } else {
            activity.mPtrFrame.setVisibility(View.VISIBLE);
            activity.empty.setVisibility(View.GONE);
            activity.pullHelper.onDataLoaded(activity.adapter, activity.orders, mallOrder.getData());
        }
    }

    @Override
    public void onFailure(MallOrder mallOrder) {
        ToastUtils.show3(activity, mallOrder.getMsg());
    }
}
