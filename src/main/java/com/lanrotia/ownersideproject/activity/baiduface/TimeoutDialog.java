/*
 * Builds a dialog without a title from dialog_timeout and forwards taps on its two buttons to the
 * one listener the host sets. It never dismisses itself; the listener decides what happens next.
 */
package com.lanrotia.ownersideproject.activity.baiduface;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.lanrotia.ownersideproject.R;

/**
 * 人脸采集超时弹窗: recollect or return.
 */
public class TimeoutDialog extends Dialog implements View.OnClickListener {

    private OnTimeoutDialogClickListener mDialogListener;

    public TimeoutDialog(Context context) {
        super(context);
        // Must come before setContentView, because the window rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_timeout);
        findViewById(R.id.btn_dialog_recollect).setOnClickListener(this);
        findViewById(R.id.btn_dialog_return).setOnClickListener(this);
    }

    public void setDialogListener(OnTimeoutDialogClickListener listener) {
        mDialogListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Taps do nothing until setDialogListener has been called with a non-null listener.
        if (mDialogListener == null) {
            return;
        }
        if (v.getId() == R.id.btn_dialog_recollect) {
            mDialogListener.onRecollect();
        } else if (v.getId() == R.id.btn_dialog_return) {
            mDialogListener.onReturn();
        }
    }

    public interface OnTimeoutDialogClickListener {
        void onRecollect();

        void onReturn();
    }
}
