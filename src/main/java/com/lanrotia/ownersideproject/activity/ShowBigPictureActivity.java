/*
 * Shows one image, whose address arrives as the "url" intent extra, in a zoomable view; tapping
 * the image closes the screen. The title bar's right button fetches the image as a bitmap on a
 * background thread and passes it to saveImageToGallery. That method writes a JPEG under the app's
 * external files directory, inserts it into the system gallery and broadcasts a media scan,
 * toasting the result at each failure point.
 */
package com.lanrotia.ownersideproject.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.utils.ClickUtil;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.SwZoomDragImageView;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;
import com.lanrotia.ownersideproject.utils.glide.GlideUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShowBigPictureActivity extends BaseActivity {
    @BindView(R.id.im_phot)
    SwZoomDragImageView im_phot;
    @BindView(R.id.ShowBigPictureTopPad)
    FrameLayout ShowBigPictureTopPad;
    @BindView(R.id.ShowBigPictureTitleBar)
    ZTTitleBar ShowBigPictureTitleBar;

    private String url;

    @Override
    protected int initLayout() {
        return R.layout.activity_show_big_picture;
    }

    @Override
    protected void initIntent() {
        // If the extra is absent, url stays null and initViews skips loading the image.
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected void initDatas() {
        im_phot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void setListeners() {


    }

    @Override
    protected void initViews() {

        // Pads the top by the status bar height, falling back to 20 when getStatusBarHeight
        // returns 0.
        ShowBigPictureTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);

        ShowBigPictureTitleBar.setTitle("查看大图");
        ShowBigPictureTitleBar.setModel(1);
        ShowBigPictureTitleBar.setBack(true);
        ShowBigPictureTitleBar.setTitleRight("保存");
        ShowBigPictureTitleBar.setTitleRightTextSize(17);

        ShowBigPictureTitleBar.setTitleRightColor(R.color.c_1F80E6);

        ShowBigPictureTitleBar.setOnClickRightListener(new ZTTitleBar.OnClickRightListener() {
            @Override
            public void onTitleClickRight() {

                // Saving proceeds only when ClickUtil.isFastClick returns true; any other result
                // ignores the tap.
                if (!ClickUtil.isFastClick()) {
                    return;
                }


                // Glide's get() blocks until the image is decoded, so the fetch runs on a new
                // thread instead of the main thread; each accepted tap starts its own thread.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {


                        try {

                            // into(500, 500) asks for a bitmap fitted to 500 by 500, so the saved
                            // file is re-encoded from this decoded bitmap rather than copied from
                            // the source.
                            Bitmap myBitmap = Glide.with(mContext)
                                    .load(url)
                                    .asBitmap()
                                    .into(500, 500)
                                    .get();

                            if (myBitmap != null) {
                                saveImageToGallery(mContext, myBitmap);
                            } else {
                                ToastUtils.show("服务器开小差了,请稍后重试");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.show("服务器开小差了,请稍后重试");
                        }
                    }
                });
                thread.start();

            }
        });


        //加载图片
        if (StringUtils.isNotNull(url)) {
            GlideUtils.getInstance().loadNoCacheImage(mContext, url, im_phot);
        }

    }


    /**
     * 保存图片到相册方法
     */
    public void saveImageToGallery(Context context, Bitmap bitmap) {
        // Everything is written only when external storage is mounted; otherwise the user is asked
        // to check app permissions.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 首先保存图片
            String storePath = context.getExternalFilesDir(null).getPath() + File.separator + "BarcodeBitmap";
            // The folder sits inside the app-specific external files directory; mkdir creates only
            // this last level, whose parent getExternalFilesDir provides.
            File appDir = new File(storePath);
            if (!appDir.exists()) {
                appDir.mkdir();
            }
            // Names the file by the current time in milliseconds, so two saves in the same
            // millisecond would target the same file.
            String fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(appDir, fileName);
            try {
                // JPEG at quality 100; a failure to open or write returns before anything is added
                // to the gallery.
                FileOutputStream fos = new FileOutputStream(file);
                //通过io流的方式来压缩保存图片
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                ToastUtils.show("保存失败");
                return;
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.show("保存失败");
                return;
            }

            //把文件插入到系统图库
            try {
                // insertImage returns null when the gallery entry could not be created, which is
                // treated like an exception.
                if (MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null) == null) {
                    ToastUtils.show("保存失败");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("保存失败");
                return;
            }

            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            // Asks the media scanner to index the file in the app folder as well, then reports
            // success.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            ToastUtils.show("保存成功");


        } else {
            ToastUtils.show("请至权限中心打开应用权限");

        }


    }

    @Override
    protected void getEventinfo(Object event) {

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


}
