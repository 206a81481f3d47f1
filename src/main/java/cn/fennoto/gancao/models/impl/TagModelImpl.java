/*
 * Implements TagService with one argument-free call to getDoctorTagTree, whose reply is typed Tag.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.TagService;
import cn.fennoto.gancao.models.entity.Tag;

import retrofit.Callback;

public class TagModelImpl extends BaseModel implements
    TagService
{
  @Override
  public void getTags(Callback<Tag> callback) {
    api.getDoctorTagTree(callback);
  }
}
