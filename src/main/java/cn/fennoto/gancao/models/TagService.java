/*
 * Declares one call with no token that fetches tags into a Callback.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Tag;

import retrofit.Callback;

/**标签接口
 */
public interface TagService {
  void getTags(Callback<Tag> cb);
}
