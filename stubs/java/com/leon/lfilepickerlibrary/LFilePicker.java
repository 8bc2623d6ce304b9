/* Stand-in for LFilePicker (not served by any registry here): starts ui.LFilePickerActivity for a result. The
 * picker only has single mode (the one caller turns multi mode off), so withMutilyMode is accepted and dropped. */
package com.leon.lfilepickerlibrary;

import android.app.Activity;
import android.content.Intent;

import com.leon.lfilepickerlibrary.ui.LFilePickerActivity;

public class LFilePicker {
    private Activity mActivity;
    private int mRequestCode;

    public LFilePicker withActivity(Activity activity) {
        mActivity = activity;
        return this;
    }

    public LFilePicker withRequestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public LFilePicker withMutilyMode(boolean mutilyMode) {
        return this;
    }

    public void start() {
        mActivity.startActivityForResult(new Intent(mActivity, LFilePickerActivity.class), mRequestCode);
    }
}
