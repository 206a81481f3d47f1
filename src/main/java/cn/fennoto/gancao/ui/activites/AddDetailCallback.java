/*
 * Receives the outcome of an add request from MyAddPresenter for AddDetailActivity. On success it
 * stores the returned data on the activity and rebinds the detail view; on failure it shows the
 * server message as a toast.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.MyAddOne;
import cn.fennoto.gancao.presenter.impl.MyAddPresenter;
import cn.fennoto.gancao.utils.ToastUtils;

class AddDetailCallback implements MyAddPresenter.AddListener {
    final AddDetailActivity activity;

    AddDetailCallback(AddDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddSuccess(MyAddOne arg) {
        // Stored before the refresh so bindDetail reads the new data.
        activity.detail = arg.getData();
        activity.bindDetail();
    }

    @Override
    public void onAddFailure(MyAddOne arg) {
        ToastUtils.show3(activity, arg.getMsg());
    }
}
