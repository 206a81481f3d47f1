/*
 * Fills the doctor page's comment list and forwards the loading, error and token states to
 * DoctorsInfoActivity2.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.Comment;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.adapters.CommentAdapter;
import cn.fennoto.gancao.ui.view.DataView;

/**
 * Shows the loaded comments in the doctor page's list.
 */
class CommentListCallback implements DataView<Comment> {
    final DoctorsInfoActivity2 activity;

    CommentListCallback(DoctorsInfoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void setData(Comment comment) {
        // A null list leaves the current comments on screen. Otherwise a new adapter replaces the
        // old one, so each response shows only its own comments.
        if (comment.getData() != null) {
            activity.commentAdapter = new CommentAdapter(activity, comment.getData());
            activity.doctorsListView.setAdapter(activity.commentAdapter);
        }
    }

    @Override
    public void showLoading() {
        activity.showLoading();
    }

    @Override
    public void hideLoading() {
        activity.hideLoading();
    }

    @Override
    public void showError(String msg) {
        activity.showError(msg);
    }

    @Override
    public void tokenError(Status status) {
        activity.tokenError(status);
    }
}
