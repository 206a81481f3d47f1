/*
 * Uploads one TypedFile through the upload model, showing loading first, and passes an accepted
 * Upload reply to the view. The class implements the presenter interface of the same name from the
 * parent package, so that type is written in full.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.UploadService;
import cn.fennoto.gancao.models.entity.Upload;
import cn.fennoto.gancao.models.impl.UploadModelImpl;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.client.Response;
import retrofit.mime.TypedFile;

public class UploadPresenter extends BasePresenter implements cn.fennoto.gancao.presenter.UploadPresenter {

    private UploadService model;

    public UploadPresenter(DataView view) {
        super(view);
        model = new UploadModelImpl();
    }

    @Override
    public void uploadFile(TypedFile file) {
        view.showLoading();
        model.uploadFile(file,this);
    }

    /**
     * setData runs only when StatusChecker.checkStatus returns true.
     */
    public void handleUpload(Upload upload, Response response){
        if(StatusChecker.checkStatus(upload,view)){
            view.setData(upload);
        }
    }

    @Override
    public void success(Object o, Response response) {
        handleUpload((Upload)o,response);
    }
}
