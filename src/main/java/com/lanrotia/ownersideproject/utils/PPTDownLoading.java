/*
 * Wraps a horizontal, non-cancellable ProgressDialog on a 0–100 scale: show sets the message and
 * resets the bar to 0, setProgress moves the bar, and dismiss closes it. show and dismiss both
 * check isShowing, so a repeated call neither reopens nor re-dismisses the dialog.
 */
package com.lanrotia.ownersideproject.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 文件下载进度弹窗
 */
public class PPTDownLoading {
    private final ProgressDialog mDialog;

    public PPTDownLoading(Context context) {
        mDialog = new ProgressDialog(context);
        mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mDialog.setMax(100);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
    }

    public void show(String message) {
        mDialog.setMessage(message);
        mDialog.setProgress(0);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void setProgress(int percent) {
        mDialog.setProgress(percent);
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
