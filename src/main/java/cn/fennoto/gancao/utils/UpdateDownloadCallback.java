package cn.fennoto.gancao.utils;

import android.os.SystemClock;

import com.d.a.al;
import com.d.a.ar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

class UpdateDownloadCallback implements com.d.a.l {

    final AppUpdater owner;
    final AppUpdater.DownloadCallback callback;
    final String downloadDir;

    UpdateDownloadCallback(AppUpdater updater, AppUpdater.DownloadCallback downloadCallback, String downloadDir) {
        owner = updater;
        callback = downloadCallback;
        this.downloadDir = downloadDir;
    }

    @Override
    public void a(al request, IOException e) {
        callback.onFailure(request, e);
    }

    @Override
    public void a(ar response) {
        InputStream input = null;
        byte[] buff = new byte[2048];
        FileOutputStream output = null;
        try {

            input = response.h().d();
            owner.totalBytes = response.h().b();
            File downloadFile = new File(downloadDir, "update.apk");
            output = new FileOutputStream(downloadFile);
            int len = 0;
            while ((len = input.read(buff)) != -1) {
                output.write(buff, 0, len);

                owner.downloadedBytes += len;
                if (owner.progressListener != null)
                    owner.progressListener.onProgress(owner.totalBytes, owner.downloadedBytes);
            }
            output.flush();
            SystemClock.sleep(3000);
            // 回调
            callback.onSuccess(downloadFile.getAbsolutePath());
        } catch (IOException e) {
            callback.onFailure(response.a(), e);
            e.printStackTrace();
        } finally {
            //关闭输入流
            try {
                if (input != null)
                    input.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            //关闭输出流
            try {
                if (output != null)
                    output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
