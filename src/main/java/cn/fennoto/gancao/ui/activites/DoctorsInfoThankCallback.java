/*
 * Shows the doctor screen's thank section when TradePresenter returns at least one entry, building
 * a new ThankAdapter each time. Otherwise it hides the header and the list together. Failures show
 * the reply's message as a toast.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.models.entity.Thank;
import cn.fennoto.gancao.presenter.impl.TradePresenter;
import cn.fennoto.gancao.ui.adapters.ThankAdapter;
import cn.fennoto.gancao.utils.ToastUtils;

/** Thank list callback — toggles the thank section visibility on top of the usual binding. */
class DoctorsInfoThankCallback implements TradePresenter.ThankListener {
    final DoctorsInfoActivity activity;

    DoctorsInfoThankCallback(DoctorsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Thank thank) {
        // A null or empty list hides both rl_thank and thankListView, so this callback never
        // leaves an empty header visible.
        if (thank.getData() != null && thank.getData().size() > 0) {
            activity.rl_thank.setVisibility(View.VISIBLE);
            activity.thankListView.setVisibility(View.VISIBLE);
            ThankAdapter thankAdapter = new ThankAdapter(activity, thank.getData());
            activity.thankListView.setAdapter(thankAdapter);
            thankAdapter.notifyDataSetChanged();
        } else {
            activity.rl_thank.setVisibility(View.GONE);
            activity.thankListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Thank t) {
        ToastUtils.show3(activity, t.getMsg());
    }
}
