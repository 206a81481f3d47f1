/*
 * Abstract support-library fragment that implements BaseView by showing and hiding one loading
 * dialog, showing error messages as a toast and passing token errors to BaseActivity. Each time
 * the user-visible hint is set it records visibility and calls lazyLoad or onInvisible, so
 * subclasses supply loadData and may override either hook.
 */
package cn.fennoto.gancao.ui.fragments.util;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.activites.base.BaseActivity;
import cn.fennoto.gancao.ui.loading.BaseView;
import cn.fennoto.gancao.ui.widgets.LoadingProgressDialog;
import cn.fennoto.gancao.utils.ToastUtils;

public abstract class BaseFragment extends Fragment implements BaseView {
    protected boolean visible;
    public LoadingProgressDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog exists only after onCreate, so showLoading and hideLoading need onCreate to
        // have run first.
        loadingDialog = new LoadingProgressDialog(getActivity());
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
    }

    protected abstract void loadData();

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show3(getActivity(), msg);
    }

    @Override
    public void tokenError(Status status) {
        BaseActivity.tokenError(getActivity(), status);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            visible = true;
            // This runs on every switch to visible, not only the first, so loadData repeats each
            // time the fragment is shown.
            lazyLoad();
        } else {
            visible = false;
            onInvisible();
        }
    }

    protected void lazyLoad() {
        loadData();
    }

    protected void onInvisible() {
    }
}
