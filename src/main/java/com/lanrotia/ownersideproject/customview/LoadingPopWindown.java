/*
 * A ProgressDialog used as a loading indicator that shows an animated GIF instead of the default
 * spinner. The constructor inflates the layout and sets the GIF once. onCreate, which runs on the
 * first show, installs that view and stops touches outside the dialog from dismissing it.
 */
package com.lanrotia.ownersideproject.customview;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.lanrotia.ownersideproject.R;

import pl.droidsonroids.gif.GifImageView;

public class LoadingPopWindown extends ProgressDialog {
    private final View mView;

    private Context mContext;


    public LoadingPopWindown(Context context) {
        super(context,R.style.loading);
        mContext=context;
        mView= LayoutInflater.from(mContext).inflate(R.layout.loading_layout,null);
        GifImageView imageView= mView.findViewById(R.id.iv_loading);
        imageView.setImageResource(R.drawable.web_loading);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the custom view replaces the layout that ProgressDialog
        // builds there.
        init();
    }

    private void init() {
        setCanceledOnTouchOutside(false);
        setContentView(mView);
    }
}
