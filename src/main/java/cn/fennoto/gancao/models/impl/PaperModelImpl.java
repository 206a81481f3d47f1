package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.PaperService;
import cn.fennoto.gancao.models.entity.Paper;

import retrofit.Callback;

public class PaperModelImpl extends BaseModel implements
    PaperService
{
  @Override
  public void getPaper(String param1, Callback<Paper> callback) {
    // The single string is passed unchanged to getEnvelopeConfig.
    api.getEnvelopeConfig(param1, callback);
  }
}
