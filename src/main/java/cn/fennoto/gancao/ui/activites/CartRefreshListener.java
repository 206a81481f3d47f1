package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;

class CartRefreshListener implements RefreshLoadMoreHelper.LoadRefreshListener {
    final MallCartActivity activity;

    CartRefreshListener(MallCartActivity mallcartactivity) {
        activity = mallcartactivity;
    }

    @Override
    public void onLoad(int paramInt) {
    }

    @Override
    public void onRefresh(int paramInt) {
        // Items are cleared before the reload. The list may still be null before the first load.
        if (activity.items != null)
            activity.items.clear();
        activity.presenter.loadCart("0", String.valueOf(paramInt), "hideloading");
    }

}
