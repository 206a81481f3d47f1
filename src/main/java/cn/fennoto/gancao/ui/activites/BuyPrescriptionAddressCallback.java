/*
 * Picks the default delivery address for the prescription purchase screen, stores it as
 * selectedAddress and shows it. If no address has been chosen, a prompt to fill one in is shown.
 * Loading, error and token callbacks do nothing here.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.entity.UserAddr;
import cn.fennoto.gancao.ui.view.DataView;

import java.util.List;

/**
 * 处方购买页-地址回调
 */
class BuyPrescriptionAddressCallback implements DataView<UserAddr> {
    final BuyPrescriptionActivity activity;

    BuyPrescriptionAddressCallback(BuyPrescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setData(UserAddr data) {
        //获取用户地址详情成功
        bindAddress(data);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void tokenError(Status status) {

    }

    /**
     * 绑定地址
     */
    public void bindAddress(UserAddr address) {
        if (address != null) {
            List<UserAddr.DataEntity> list = address.getData();
            if (address.getData() != null && address.getData().size() > 0) {
                for (UserAddr.DataEntity dataEntity : list) {
                    // Each entry whose is_default equals "1" is stored and shown, so if several
                    // are marked default, the last one wins.
                    if ("1".equals(dataEntity.getIs_default())) {
                        activity.selectedAddress = dataEntity;
                        activity.showAddress();
                    }
                }
            }
            // This also covers a null or empty list; an address already set on the activity is
            // kept, so the prompt is skipped.
            if (activity.selectedAddress == null) {
                activity.tvAddress.setText("请填写地址");
            }
        }
    }
}
