/*
 * Declares an upload that sends a Retrofit TypedFile and yields Upload.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Upload;

import retrofit.Callback;
import retrofit.mime.TypedFile;

public interface UploadService {
  void uploadFile(TypedFile bytes,
      Callback<Upload> cb);
}
