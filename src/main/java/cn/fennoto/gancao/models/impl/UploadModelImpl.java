/*
 * Implements UploadService by handing the TypedFile, a Retrofit file body, to api.uploadPhoto, and
 * the Upload reply reaches the callback.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.UploadService;
import cn.fennoto.gancao.models.entity.Upload;

import retrofit.Callback;
import retrofit.mime.TypedFile;

// Description: uploads a file
public class UploadModelImpl extends BaseModel implements
    UploadService
{
  @Override
  public void uploadFile(TypedFile file, Callback<Upload> callback) {
    api.uploadPhoto(file, callback);
  }
}
