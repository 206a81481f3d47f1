/*
 * Handles the result of the add request made by AddDetailConfirmClickListener. Both outcomes show
 * the server's message as a toast; only success also closes the owner's activity.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.Plus;
import cn.fennoto.gancao.presenter.impl.AddPresenter;
import cn.fennoto.gancao.utils.ToastUtils;

class FinishOnResultCallback implements AddPresenter.PlusListener {
    final AddDetailConfirmClickListener owner;

    FinishOnResultCallback(AddDetailConfirmClickListener addDetailConfirmClickListener) {
        owner = addDetailConfirmClickListener;
    }

    @Override
    public void onPlusOk(Plus plus) {
        ToastUtils.show3(owner.activity, plus.getMsg());
        // finish runs after the toast, which uses the same activity as its context.
        owner.activity.finish();
    }

    @Override
    public void onPlusFailed(Plus plus) {
        ToastUtils.show3(owner.activity, plus.getMsg());
    }

}
