/*
 * Shows a guide screen for setting payment collection parameters. It has a title bar, an
 * authorization link that is copied to the clipboard on tap, a support number that opens the
 * dialer, and an example image that is saved to app storage and the system gallery on long press.
 * initViews fills the title and link text, initDatas installs the long-press handler, and onClick
 * handles the two bound taps. Both initViews and initDatas rely on the bound fields already being
 * set. Most of the other BaseActivity hooks are left empty.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.utils.ClickUtil;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ToolkitOffPayGuidelinesActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.OfferingTopPad)
    FrameLayout OfferingTopPad;

    @BindView(R.id.OfferingTitleBar)
    ZTTitleBar OfferingTitleBar;

    @BindView(R.id.tv_lianjie)
    TextView tv_lianjie;

    @BindView(R.id.im_zfb_skcs)
    ImageView im_zfb_skcs;

    @Override
    protected int initLayout() {
        return R.layout.activity_toolkit_off_pay_guidelines;
    }

    @Override
    protected void getEventinfo(Object o) {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {
        // Pads the top by the status bar height so content sits below it; a reported height of 0
        // falls back to 20 pixels.
        OfferingTopPad.setPadding(0,getStatusBarHeight(this)== 0 ? 20: getStatusBarHeight(this),0,0);
        OfferingTitleBar.setTitle("设置收款参数");
        OfferingTitleBar.setModel(1);
        OfferingTitleBar.setBack(true);

        // The shown text and the text copied in onClick are separate literals, so any change to
        // the link must be made in both places.
        tv_lianjie.setText("https://openauth.alipay.com/oauth2/appToAppBatchAuth.htm?app_id=YOUR_ALIPAY_APP_ID&application_type=WEBAPP,MOBILEAPP&redirect_uri=https%3A%2F%2Fpay.example%2Foutter%2Falipay");
    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void initDatas() {

        im_zfb_skcs.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                Bitmap bit;
                // Decodes the drawable from its raw stream; try-with-resources closes the stream,
                // and a read error returns false without saving anything.
                try (InputStream in = getResources().openRawResource(R.drawable.zfb_skcs)) {
                    bit = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
                saveImageToGallery(mContext, bit);
                // Returns false on both paths, so the long press is reported as not consumed.
                return false;
            }
        });
    }

    @Override
    @OnClick({R.id.tv_phone, R.id.tv_lianjie})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_lianjie:
                // The copy runs only when ClickUtil.isFastClick() returns true; the phone case
                // uses the same check and returns early when it is false.
                if (ClickUtil.isFastClick()) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText(null, "https://openauth.alipay.com/oauth2/appToAppBatchAuth.htm?app_id=YOUR_ALIPAY_APP_ID&application_type=WEBAPP,MOBILEAPP&redirect_uri=https%3A%2F%2Fpay.example%2Foutter%2Falipay");
                    cmb.setPrimaryClip(mClipData);
                    ToastUtils.show("链接已复制到剪切板，快去粘贴吧~");
                }
                break;
            case R.id.tv_phone:
                if (!ClickUtil.isFastClick()) return;
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent phone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:010-12345678"));
                startActivity(phone);
                break;
        }
    }

    @Override
    protected void setListeners() {

    }

    /**
     * 保存图片到相册
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // Stays null unless external storage is mounted.
        String name = null;
        // 首先保存图片
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 尝试创建目录，保存二维码图片
            File appDir = new File(context.getExternalFilesDir(null), "BarcodeBitmap");
            // mkdir creates only the BarcodeBitmap folder itself, inside the app's external files
            // directory.
            if (!appDir.exists()) {
                appDir.mkdir();
            }
            // Names the file after the current epoch milliseconds; for example, a save at
            // 1700000000000 ms writes 1700000000000.jpg.
            name = System.currentTimeMillis() + ".jpg";
            File file = new File(appDir, name);
            try {
                FileOutputStream fos = new FileOutputStream(file);
                // 100 is the highest JPEG quality. The flush and close follow so the file is
                // complete before the media store reads it.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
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
            // 其次把文件插入到系统图库
            try {
                // insertImage copies the saved file into the media store under the given title; a
                // null result counts as failure and returns before the success toast.
                if (MediaStore.Images.Media.insertImage(context.getContentResolver(),
                        file.getAbsolutePath(), name, null) == null) {
                    ToastUtils.show("保存失败");
                    return;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                ToastUtils.show("保存失败");
                return;
            }
            ToastUtils.show("保存成功");
            // 最后通知图库更新
            Toast.makeText(this, name, Toast.LENGTH_LONG).show();
            // Asks the media scanner to index the file in the app folder as well.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } else {
            // Reached when external storage is not mounted; nothing is written, and the toast asks
            // the user to enable app permissions.
            Toast.makeText(this, "请至权限中心打开应用权限", Toast.LENGTH_SHORT).show();
        }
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
