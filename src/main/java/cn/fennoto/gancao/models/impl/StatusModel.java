/*
 * Submits comments and ratings and reads a doctor's comment list through BaseModel's ApiService
 * proxy.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.ActionStatusService;
import cn.fennoto.gancao.models.entity.Comment;
import cn.fennoto.gancao.models.entity.Status;

import retrofit.Callback;

public class StatusModel extends BaseModel implements ActionStatusService {

    @Override
    public void submitComment(String userId, String orderId, String star, Callback<Status> cb) {
        api.bindEmail(userId, orderId, star, cb);
    }

    /**
     * All nine values are strings passed by position, so swapping two rating or tag arguments
     * would not be caught at compile time.
     */
    @Override
    public void submitStatus(String userId, String doctorId, String iid, String valueStar, String valueSkill,
                             String valueService, String tagsStar, String tagsSkill, String tagsService, Callback<Status> cb) {
        api.createUserJudge(userId, doctorId, iid, valueStar, valueSkill, valueService, tagsStar, tagsSkill, tagsService, cb);
    }

    @Override
    public void getComments(String doctorId, String limit, String page, Callback<Comment> cb) {
        // limit and page are forwarded as strings; no paging arithmetic happens here.
        api.getDoctorCommentList(doctorId, limit, page, cb);
    }

}
