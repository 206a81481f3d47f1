/*
 * Declares one upload that takes a Retrofit TypedFile as its payload.
 */
package cn.fennoto.gancao.presenter;

import retrofit.mime.TypedFile;

public interface UploadPresenter {
    void uploadFile(TypedFile file);
}
