/*
 * Follows, unfollows and favours doctors through FollowModel without extending BasePresenter, so
 * it keeps its own view fields. Each constructor sets only one of them and the other stays null.
 * The DataView<Follow> one serves follow and unfollow via FollowCallback, and the DoctorView one
 * serves loadDoctor via DoctorCallback.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.FollowDoctorService;
import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.models.entity.Follow;
import cn.fennoto.gancao.models.impl.FollowModel;
import cn.fennoto.gancao.presenter.FollowContract;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.ui.view.DoctorView;

import retrofit.Callback;

public class FollowPresenter implements FollowContract {

    private FollowDoctorService followModel;

    DataView<Follow> followView;
    DoctorView dataView;
    /**
     * The callbacks read followView and dataView from this presenter when replies arrive.
     */
    private Callback<Doctor> doctorCallback = new DoctorCallback(this);
    private Callback<Follow> followCallback = new FollowCallback(this);

    public FollowPresenter(DataView<Follow> followView) {
        this.followView = followView;
        followModel = new FollowModel();
    }

    public FollowPresenter(DoctorView dataView) {
        this.dataView = dataView;
        followModel = new FollowModel();
    }

    @Override
    public void follow(String userId, String docId) {
        followView.showLoading();
        followModel.getFollowList(userId, docId, followCallback);
    }

    @Override
    public void unfollow(String userId, String docId) {
        followView.showLoading();
        followModel.cancelFollow(userId, docId, followCallback);
    }

    @Override
    public void loadDoctor(String userId, String favType, String docId, String... orderType) {
        if (orderType == null || orderType.length == 0)
            dataView.showLoading();
        followModel.followDoctor(userId, favType, docId, doctorCallback);
    }

}
