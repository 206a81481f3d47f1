/*
 * Applies a cart-count result to both cart badges on the item screen, tvCount and tvCount1. Each
 * badge shows the count, written as "99+" above 99, when the count is positive and is hidden
 * otherwise. A failure hides whichever badges exist.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.models.entity.CartCount;
import cn.fennoto.gancao.presenter.impl.CartPresenter;

class MallInfoCartCountCallback implements CartPresenter.CartCountListener {
    final MallInfoActivity activity;

    MallInfoCartCountCallback(MallInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CartCount cartCount) {
        if (cartCount.getData() != null) {
            // A count of zero or less takes the else branch and hides the badge.
            if (activity.tvCount != null && cartCount.getData().getCount() > 0) {
                activity.tvCount.setVisibility(View.VISIBLE);
                // For example, a count of 100 is shown as "99+" and a count of 42 as "42".
                activity.tvCount.setText(cartCount.getData().getCount()>99?"99+":""+cartCount.getData().getCount());
            } else {
                activity.tvCount.setVisibility(View.GONE);
            }
            // tvCount1 gets the same treatment, so both badges show the same value.
            if (activity.tvCount1 != null && cartCount.getData().getCount() > 0) {
                activity.tvCount1.setVisibility(View.VISIBLE);
                activity.tvCount1.setText(cartCount.getData().getCount()>99?"99+":""+cartCount.getData().getCount());
            } else {
                activity.tvCount1.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(CartCount cartCount) {
        if (activity.tvCount != null) activity.tvCount.setVisibility(View.GONE);
        if (activity.tvCount1 != null) activity.tvCount1.setVisibility(View.GONE);
    }
}
