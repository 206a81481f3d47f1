/*
 * Handles an order lookup like the inquiry-photo callback but shows the order's randomly taken
 * photos. Failure, or success without data, only shows the server message.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.OrderInfo;
import cn.fennoto.gancao.presenter.impl.DirectionPresenter;
import cn.fennoto.gancao.utils.ToastUtils;

class AskContentRandomPhotoCallback implements DirectionPresenter.OrderListener {
    final AskContentActivity activity;

    AskContentRandomPhotoCallback(AskContentActivity askContentActivity) {
        this.activity = askContentActivity;
    }

    @Override
    public void success(OrderInfo orderInfo) {
        // Success without data stops here, so neither content nor photos change.
        if (orderInfo.getData() == null) {
            ToastUtils.show3(this.activity, orderInfo.getMsg());
            return;
        }
        this.activity.showContent(orderInfo);
        // The photo list is assigned before showPhotos is called.
        this.activity.photos = orderInfo.getData().getRandomly_photo();
        this.activity.showPhotos();
    }

    @Override
    public void failure(OrderInfo orderInfo) {
        ToastUtils.show3(this.activity, orderInfo.getMsg());
    }
}
