/*
 * Applies a cart-count result to the mall home screen's tvCount badge. The badge is hidden on
 * failure or when the count is zero or less; otherwise it is shown with the count, written as
 * "99+" above 99.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.models.entity.CartCount;
import cn.fennoto.gancao.presenter.impl.CartPresenter;

class MallHomeCartCountCallback implements CartPresenter.CartCountListener {
    final MallHomeActivity activity;

    MallHomeCartCountCallback(MallHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CartCount cartCount) {
        if (cartCount.getData() != null) {
            // If tvCount is null, the result is ignored and nothing is changed.
            if (activity.tvCount == null) {
                return;
            }
            if (cartCount.getData().getCount() > 0) {
                activity.tvCount.setVisibility(View.VISIBLE);
                // For example, a count of 150 shows "99+" and a count of 7 shows "7".
                activity.tvCount.setText(cartCount.getData().getCount()>99?"99+":""+cartCount.getData().getCount());
            } else {
                activity.tvCount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(CartCount cartCount) {
        if (activity.tvCount != null) activity.tvCount.setVisibility(View.GONE);
    }
}
