/*
 * Requests a doctor's comments page by page and hands each reply to the view once StatusChecker
 * accepts it. loadComments shows loading before the request, and the model calls back into
 * success, which forwards to onCommentLoaded.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.ActionStatusService;
import cn.fennoto.gancao.models.entity.Comment;
import cn.fennoto.gancao.models.impl.StatusModel;
import cn.fennoto.gancao.presenter.ContractMarker;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.client.Response;

/**
 * Loads a doctor's comments through the ActionStatusService model.
 */
public class CommentPresenter extends BasePresenter<Comment> implements ContractMarker {

    private ActionStatusService model;

    @Override
    public void success(Comment comment, Response response) {
        onCommentLoaded(comment, response);
    }

    public CommentPresenter(DataView<Comment> view) {
        super(view);
        model = new StatusModel();
    }

    /**
     * limit and page go to the model as strings, with no parsing or range checks here.
     */
    public void loadComments(String doctorId, String limit, String page) {
        view.showLoading();
        model.getComments(doctorId, limit, page, this);
    }

    public void onCommentLoaded(Comment comment, Response response) {
        if (StatusChecker.checkStatus(comment, view)) {
            view.setData(comment);
        }
    }

}
