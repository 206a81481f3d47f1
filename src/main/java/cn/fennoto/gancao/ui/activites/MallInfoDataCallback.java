/*
 * Builds the item screen when the item data arrives. Without data, the add-to-cart button is
 * disabled. With data, it creates an item fragment and a web fragment for the item page, adds them
 * to the two frames in one transaction, and registers a listener for the drag to the second page.
 * A failure only shows the server message.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.MallItemInfo;
import cn.fennoto.gancao.presenter.impl.CartPresenter;
import cn.fennoto.gancao.ui.fragments.MallInfoFragment;
import cn.fennoto.gancao.ui.fragments.WebInfoFragment;
import cn.fennoto.gancao.utils.ToastUtils;

class MallInfoDataCallback implements CartPresenter.ItemInfoListener {
    final MallInfoActivity activity;

    MallInfoDataCallback(MallInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MallItemInfo mallItemInfo) {
        // itemInfo is stored on the activity first, so the fragments built below and other code in
        // the activity use the same object.
        activity.itemInfo = mallItemInfo.getData();
        if (activity.itemInfo == null) {
            activity.btnAddCart.setEnabled(false);
        } else {
            activity.btnAddCart.setEnabled(true);
            activity.fragment = new MallInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", activity.itemInfo);
            activity.fragment.setArguments(bundle);

            activity.panelFragment = new WebInfoFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putString("weburl", activity.itemInfo.getItem_page_url());
            activity.panelFragment.setArguments(bundle1);
            activity.getSupportFragmentManager().beginTransaction().add(R.id.flFirst, activity.fragment)
                    .add(R.id.flSecond, activity.panelFragment).commit();
            // The drag listener is set only after panelFragment exists, because it calls loadPage
            // on that fragment when the second page is shown.
            activity.dragLayout.setNextPageListener(new MallInfoDragListener(this));
        }
    }

    @Override
    public void onFailure(MallItemInfo mallItemInfo) {
        ToastUtils.show3(activity, mallItemInfo.getMsg());
    }
}
