/*
 * Sets up a screen with a header padded below the status bar and a title bar that shows a back
 * control and the title 回执函; none of the other BaseActivity hooks do any work.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class PictureReceiptLetterActivity extends BaseActivity {

    @BindView(R.id.PictureReceiptLetterTopPad)
    FrameLayout PictureReceiptLetterTopPad;
    @BindView(R.id.PictureReceiptLetterTitleBar)
    ZTTitleBar PictureReceiptLetterTitleBar;


    @Override
    protected int initLayout() {
        return R.layout.activity_picture_receipt_letter;
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {
        // getStatusBarHeight is called twice here, and a result of 0 falls back to 20 pixels of
        // top padding.
        PictureReceiptLetterTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        PictureReceiptLetterTitleBar.setTitle("回执函");
        PictureReceiptLetterTitleBar.setModel(1);
        PictureReceiptLetterTitleBar.setBack(true);

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void on4GChangeToWifi() {

    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void getEventinfo(Object o) {

    }

    @Override
    protected void onWifiChangeTo4G() {

    }

    @Override
    protected void onNotNetwork() {

    }
}
