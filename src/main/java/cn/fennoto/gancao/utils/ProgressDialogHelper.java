/*
 * Single-instance holder of one non-cancelable ProgressDialog; initProgress must run first, and
 * showProgress and dismissProgress do nothing while no dialog exists or when it is already in the
 * wanted state.
 */
package cn.fennoto.gancao.utils;

import android.app.ProgressDialog;
import android.content.Context;

public enum ProgressDialogHelper {

    INSTANCE;

    private ProgressDialog progressDialog;


    public void initProgress(Context context, String msg) {
        // Each call replaces the held dialog reference, so later show and dismiss calls act only
        // on the newest one.
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(msg);
    }

    public void showProgress(){
        if(progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgress(){
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


}
