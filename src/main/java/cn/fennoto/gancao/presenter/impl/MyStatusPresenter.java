package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.MyStatusService;
import cn.fennoto.gancao.models.entity.MyStatus;
import cn.fennoto.gancao.models.impl.MyStatusModel;
import cn.fennoto.gancao.presenter.MyStatusContract;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.client.Response;

public class MyStatusPresenter extends BasePresenter implements MyStatusContract {

    MyStatusService model;

    /**
     * The user id is fixed when the model is built, so each later call only supplies the token.
     */
    public MyStatusPresenter(DataView view, String userId) {
        super(view);
        model = new MyStatusModel(userId);
    }

    @Override
    public void loadMyStatus(String token) {
        model.getMyStatus(token, this);
    }

    /**
     * Loading is hidden first. Status 1 and 10001 both count as success and deliver the data.
     * Status -99 reports a token error; every other status shows the server's message.
     */
    public void handleMyStatus(MyStatus myStatus, Response response){
        view.hideLoading();
        if (myStatus.getStatus()==-99){
            view.tokenError(myStatus);
        }else if(myStatus.getStatus()==1||myStatus.getStatus()==10001){
            view.setData(myStatus);
        }else {
            view.showError(myStatus.getMsg());
        }

    }

    @Override
    public void success(Object o,Response response) {
        handleMyStatus((MyStatus) o,response);
    }
}
