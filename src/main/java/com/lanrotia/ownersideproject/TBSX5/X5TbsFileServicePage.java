/*
 * Shows a file in a Tencent X5 TbsReaderView and lets the user share it to WeChat after Luban
 * compression. initIntent reads the url extra. initViews then sets up the padded title bar and
 * calls displayFile when the url is not empty. displayFile picks the reader type from the text
 * after the last dot. The reader view is created in displayFile and stopped in onDestroy.
 */
package com.lanrotia.ownersideproject.TBSX5;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.tencent.smtt.sdk.TbsReaderView;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.utils.ConstantCode;
import com.lanrotia.ownersideproject.utils.ShareUtils;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

import java.io.File;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @name X5TbsFileServicePage
 * @description 腾讯的X5 文件预览的页面
 */

public class X5TbsFileServicePage extends BaseActivity implements TbsReaderView.ReaderCallback {
    //阅读器的临时文件目录
    private String tbsReaderTemp = Environment.getExternalStorageDirectory() + "/TbsReaderTemp";
    /**
     * Found by id in initViews; displayFile adds the reader to it, so initViews must look it up
     * before displayFile runs.
     */
    RelativeLayout mRelativeLayout;
    TbsReaderView mTbsReaderView;
    /**
     * Serves both as the reader's filePath and as the source that Luban compresses.
     */
    private String url;
    @BindView(R.id.X5TbsFileServicePad)  FrameLayout X5TbsFileServicePad;
    @BindView(R.id.X5TbsFileServiceTitleBar) ZTTitleBar X5TbsFileServiceTitleBar;//导航栏

    @Override
    protected int initLayout() {
        return R.layout.activity_x5_tbs_file_service_page;
    }

    @Override
    protected void getEventinfo(Object event) {

    }

    @Override
    protected void initIntent() {
        // A missing extra leaves url null, and initViews then only shows a toast.
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected void initViews() {
        int statusBar = getStatusBarHeight(this);
        // Falls back to 20 px of top padding when the status bar height reports 0.
        X5TbsFileServicePad.setPadding(0, statusBar==0? 20 :getStatusBarHeight(this), 0, 0);
        X5TbsFileServiceTitleBar.setTitle("预览文件");
        X5TbsFileServiceTitleBar.setModel(1);
        X5TbsFileServiceTitleBar.setBack(true);
        X5TbsFileServiceTitleBar.setTitleRight("转发到微信");
        X5TbsFileServiceTitleBar.setTitleRightTextSize(17);
        X5TbsFileServiceTitleBar.setTitleRightColor(R.color.c_1F80E6);
        X5TbsFileServiceTitleBar.setOnClickRightListener(new ZTTitleBar.OnClickRightListener() {
            @Override
            public void onTitleClickRight() {
                // Compresses the file at url and shares the result; when compression fails onError
                // shows a toast and nothing is shared.
                Luban.with(getContext())
                        .load(url)
                        .ignoreBy(102410)
                        .setTargetDir(ConstantCode.APP_ROOT_PATH+"/image/")
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // Returns false for empty paths and for names ending in .gif, in
                                // any case, so those are left out of compression.
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                ShareUtils.shareWechatFriend(mContext,file);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.show("文件压缩失败,请重试");
                            }
                        }).launch();    //启动压缩
            }
        });
        mRelativeLayout = findViewById(R.id.X5TbsView);
        // An empty or null url skips the reader entirely.
        if(StringUtils.isNotNull(url)) {
            displayFile(url);
        }else {
            ToastUtils.show("文件路径为空,请重试");
        }
    }
    @Override
    protected void initDatas() {

    }
    @Override
    protected void setListeners() {
    }
    @Override
    protected void setProgress() {

    }
    @Override
    protected void onNotNetwork() {

    }
    @Override
    protected void onWifiChangeTo4G() {

    }
    @Override
    protected void on4GChangeToWifi() {

    }
    public void displayFile(String url) {
        mTbsReaderView = new TbsReaderView(this, this);
        //通过bundle来实现，判断文件类型，并打开文件
        File file = new File(tbsReaderTemp);
        // The toast shows whenever the temp directory was missing, even when mkdir then succeeds,
        // and opening still continues.
        if (!file.exists()) {
            Log.d("print", "文件不存在准备创建/TbsReaderTemp！！");
            boolean state = file.mkdir();
            if (!state) {
                Log.d("print", "创建/TbsReaderTemp失败！！！！！");
            }
            Toast.makeText(this, "文件不存在！", Toast.LENGTH_SHORT).show();
        }
        // -1 is MATCH_PARENT for width and height, so the reader fills the container.
        final RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(-1, -1);
        mRelativeLayout.addView(mTbsReaderView, localLayoutParams);
        Bundle localBundle = new Bundle();
        localBundle.putString("filePath", url);
        localBundle.putString("tempPath", tbsReaderTemp);
        // preOpen checks whether the reader can handle this extension, and openFile is called only
        // when it returns true.
        boolean result = mTbsReaderView.preOpen(getFileType(url), false);
        Log.d("print", "查看文档---" + result);
        if (result) {
            mTbsReaderView.openFile(localBundle);
        }
    }

    /**
     * 通过文件名判断该文件是什么类型，获取文件类型
     * @param paramString
     * @return 返回文件类型
     */
    private String getFileType(String paramString) {
        // Takes everything after the last dot: report.pdf gives pdf and a.tar.gz gives gz, while
        // null, empty or dotless input gives an empty string.
        String str = "";
        if (TextUtils.isEmpty(paramString)) {
            Log.d("print", "paramString---->null");
            return str;
        }
        Log.d("print", "paramString:" + paramString);
        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            Log.d("print", "i <= -1");
            return str;
        }
        str = paramString.substring(i + 1);
        Log.d("print", "paramString.substring(i + 1)------>" + str);
        return str;
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {
        // Reader callbacks are only logged.
        Log.i("触摸监听：", " ");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onDestroy() {
        // Stops the reader after the base teardown; it is null if displayFile never ran.
        super.onDestroy();
        //退出时释放一些源
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
            mTbsReaderView.destroyDrawingCache();
        }
    }


}
