/*
 * Requests a user's follow-up list by forwarding the user id and query string to the ApiService
 * proxy and returning FollowupList on the callback.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.FollowupListService;
import cn.fennoto.gancao.models.entity.FollowupList;

import retrofit.Callback;

public class FollowupListModel extends BaseModel implements FollowupListService {

    @Override
    public void getFollowupList(String userId, String query, Callback<FollowupList> cb) {
        api.getFollowUpList(userId, query, cb);
    }

}
