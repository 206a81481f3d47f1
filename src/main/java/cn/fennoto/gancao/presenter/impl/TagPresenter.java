/*
 * Loads the tag list. loadTag shows loading and passes this presenter to TagModelImpl as the
 * callback; success casts the body to Tag and sets it on the view only when StatusChecker accepts
 * it.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.TagService;
import cn.fennoto.gancao.models.entity.Tag;
import cn.fennoto.gancao.models.impl.TagModelImpl;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.presenter.TagContract;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.client.Response;

public class TagPresenter extends BasePresenter implements TagContract {
    private TagService tagModel;

    public TagPresenter(DataView view) {
        super(view);
        tagModel = new TagModelImpl();
    }

    @Override
    public void loadTag() {
        view.showLoading();
        tagModel.getTags(this);
    }

    @Override
    public void success(Object tag, Response response) {
        // The cast assumes getTags delivers a Tag, and any other body type throws
        // ClassCastException.
        handleTag((Tag) tag, response);
    }


    public void handleTag(Tag tag, Response response) {
        if (StatusChecker.checkStatus(tag, view)) {
            view.setData(tag);
        }
    }
}
