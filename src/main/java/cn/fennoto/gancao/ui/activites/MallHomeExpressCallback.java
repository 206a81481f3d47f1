/*
 * Stores the expressage data fetched for the mall home screen in the static App.expressage, where
 * any code in the process can read it. A failure only logs the status and the message.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.models.entity.MallExpressage;
import cn.fennoto.gancao.presenter.impl.CartPresenter;
import cn.fennoto.gancao.utils.LogUtil;

class MallHomeExpressCallback implements CartPresenter.ExpressageListener {
    final MallHomeActivity activity;

    MallHomeExpressCallback(MallHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MallExpressage mallExpressage) {
        // A response without data leaves any earlier App.expressage value in place.
        if (mallExpressage.getData() != null) {
            App.expressage = mallExpressage;
        }
    }

    @Override
    public void onFailure(MallExpressage mallExpressage) {
        LogUtil.print("MallExpressage", mallExpressage.getStatus() + "---" + mallExpressage.getMsg());
    }
}
