/*
 * Implements LevelService: the id goes to api.getUserLevel, and the Level reply reaches the
 * callback.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.LevelService;
import cn.fennoto.gancao.models.entity.Level;

import retrofit.Callback;

// Description: implementation for Level API
public class LevelModelImpl extends BaseModel implements
    LevelService
{
  @Override
  public void getLevel(String param1, Callback<Level> callback)
  {
    api.getUserLevel(param1, callback);
  }
}
