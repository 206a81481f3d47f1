/*
 * Downloads a new app version into the activity's cache directory under a horizontal percent bar,
 * then installs it or reports failure. onCreateDialog builds the dialog and starts the download,
 * with this fragment as both progress and completion callback. Failure and success are posted to
 * the UI thread as FailureRunnable and InstallRunnable, and are dropped once the fragment has no
 * activity.
 */
package cn.fennoto.gancao.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.squareup.okhttp.Request;

import java.io.File;
import java.io.IOException;

import cn.fennoto.gancao.utils.AppUpdater;
import cn.fennoto.gancao.utils.ToastUtils;

/**
 * 下载新版本：显示下载进度，下载完成后安装
 */
public class ProgressDialogFragment extends DialogFragment implements AppUpdater.ProgressCallback, AppUpdater.DownloadCallback {

    private ProgressDialog progressDialog;
    private AppUpdater appUpdater;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载新版本...");
        progressDialog.setMax(100);
        progressDialog.setCanceledOnTouchOutside(false);
        appUpdater = new AppUpdater(getActivity());
        appUpdater.setProgressListener(this);
        // The download starts as soon as the dialog is built and needs a "url" string in the
        // arguments.
        appUpdater.download(getArguments().getString("url"), getActivity().getCacheDir().getAbsolutePath(), this);
        return progressDialog;
    }

    @Override
    public void onProgress(final long totalBytes, final long bytesLoaded) {
        if (totalBytes > 0) {
            // Percent of the total: 2,500,000 of 10,000,000 bytes gives 25. An unknown or zero
            // total leaves the bar where it is and avoids dividing by zero.
            progressDialog.setProgress((int) (bytesLoaded * 100 / totalBytes));
        }
    }

    @Override
    public void onFailure(Request request, IOException exception) {
        final Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new FailureRunnable(activity));
        }
    }

    @Override
    public void onSuccess(final String filePath) {
        final Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new InstallRunnable(filePath));
        }
    }

    class FailureRunnable implements Runnable {
        final Activity activity;

        FailureRunnable(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            ToastUtils.show3(activity, "下载失败，请稍后重试");
            dismissAllowingStateLoss();
        }
    }

    class InstallRunnable implements Runnable {
        final String filePath;

        InstallRunnable(String filePath) {
            this.filePath = filePath;
        }

        @Override
        public void run() {
            // The dialog closes before the installer starts; the state-loss variant still
            // dismisses after the activity has saved its state.
            dismissAllowingStateLoss();
            appUpdater.installApk(new File(filePath));
        }
    }
}
