/*
 * Receives the user's address list for the invoice screen and applies the default address. The
 * loading, error and token hooks do nothing.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.entity.UserAddr;
import cn.fennoto.gancao.ui.view.DataView;

import java.util.List;

class InvoiceAddressCallback implements DataView {
    final InvoiceActivity activity;

    InvoiceAddressCallback(final InvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String error) {
    }

    @Override
    public void setData(Object obj) {
        // obj must be a UserAddr, or the cast throws.
        applyDefaultAddress((UserAddr) obj);
    }

    public void applyDefaultAddress(UserAddr response) {
        if (response != null) {
            List<UserAddr.DataEntity> res = response.getData();

            if (response.getData() != null && response.getData().size() > 0) {
                // 设置默认
                for (UserAddr.DataEntity entity : res) {
                    if ("1".equals(entity.getIs_default())) {
                        activity.address = entity;
                        activity.refreshAddress();
                    }
                }
            }
        }
    }

    @Override
    public void tokenError(Status mStatus) {
    }
}
