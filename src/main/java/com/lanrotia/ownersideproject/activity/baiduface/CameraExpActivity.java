/*
 * Both buttons open the single-image picker, with the "TAKE" extra choosing camera or album. The
 * chosen photo is copied to mOutputFilePath, shown in image_idcard, and passed to Baidu OCR
 * general recognition. The name is taken from the word after the "姓名" label, and the ID number is
 * the first 18-character match in all recognised text joined together. Both the success and error
 * callbacks end in toConfirm, so the confirm screen always opens, with null extras for anything
 * not found.
 */
package com.lanrotia.ownersideproject.activity.baiduface;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;
import com.hjq.toast.ToastUtils;
import com.lanrotia.ownersideproject.App;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.baiduface.FileUtil;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.utils.GlideImageLoader;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 身份证拍照识别: the ID-card photo (camera or album) is stored at "outputFilePath" and read by OCR;
 * IdCardConfirmActivity then shows it with what was recognised. When OCR fails the user goes on
 * with the photo alone and types name and number there.
 */
public class CameraExpActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Used by onClick and checked in onActivityResult, so picker results are distinguished from
     * any other result.
     */
    private static final int REQUEST_CODE_PICK = 301;
    /**
     * Matches 18 characters: a digit from 1 to 9, sixteen digits, then a digit or X/x. The check
     * digit itself is not verified.
     */
    private static final Pattern ID_NUMBER = Pattern.compile("[1-9]\\d{16}[0-9Xx]");

    private FrameLayout CameraExpTopPad;
    private ZTTitleBar CameraExpTitleBar;
    private ImageView image_idcard;
    private TextView tv_TakePhoto;
    private TextView tv_ChoosePhoto;

    /**
     * The destination of the copied photo: the "outputFilePath" extra when one is given, otherwise
     * FileUtil's save file.
     */
    private String mOutputFilePath;

    @Override
    protected int initLayout() {
        return R.layout.activity_camera_exp;
    }

    @Override
    protected void getEventinfo(Object mStickyData) {

    }

    @Override
    protected void initIntent() {
        // Registers this screen with App under the key "CameraExpActivity".
        App.addDestroyActivity(this, "CameraExpActivity");
        mOutputFilePath = getIntent().getStringExtra("outputFilePath");
        if (mOutputFilePath == null) {
            mOutputFilePath = FileUtil.getSaveFile(getApplication()).getAbsolutePath();
        }
    }

    @Override
    protected void initViews() {
        CameraExpTopPad = findViewById(R.id.CameraExpTopPad);
        CameraExpTitleBar = findViewById(R.id.CameraExpTitleBar);
        image_idcard = findViewById(R.id.image_idcard);
        tv_TakePhoto = findViewById(R.id.tv_TakePhoto);
        tv_ChoosePhoto = findViewById(R.id.tv_ChoosePhoto);
        CameraExpTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        CameraExpTitleBar.setTitle("身份证识别");
        CameraExpTitleBar.setModel(1);
        CameraExpTitleBar.setBack(true);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void setListeners() {
        tv_TakePhoto.setOnClickListener(this);
        tv_ChoosePhoto.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The picker is a shared singleton, so it is reconfigured on every click for one uncropped
        // image before being launched.
        ImagePicker picker = ImagePicker.getInstance();
        picker.setImageLoader(new GlideImageLoader());
        picker.setMultiMode(false);
        picker.setSelectLimit(1);
        picker.setCrop(false);
        Intent intent = new Intent(this, ImageGridActivity.class);
        // "TAKE" is true only for the take-photo button; the choose button passes false.
        intent.putExtra("TAKE", v.getId() == R.id.tv_TakePhoto);
        startActivityForResult(intent, REQUEST_CODE_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, cancelled picks, and missing data are ignored.
        if (requestCode != REQUEST_CODE_PICK || resultCode != ImagePicker.RESULT_CODE_ITEMS || data == null) {
            return;
        }
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        if (images == null || images.isEmpty()) {
            return;
        }
        // The display and OCR both use the returned path, which is the copy when it succeeded and
        // the picked file otherwise.
        String path = saveToOutput(images.get(0).path);
        image_idcard.setImageBitmap(BitmapFactory.decodeFile(path));
        recognize(path);
    }

    /**
     * Copies the picked photo to the output file; the picked path itself when that fails.
     */
    private String saveToOutput(String path) {
        // Try-with-resources closes both streams, and the output file is overwritten from the
        // start.
        try (InputStream in = new FileInputStream(path); OutputStream out = new FileOutputStream(mOutputFilePath)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return mOutputFilePath;
        } catch (IOException e) {
            e.printStackTrace();
            // On a copy failure the original picked file is used, so recognition still proceeds.
            return path;
        }
    }

    private void recognize(final String path) {
        GeneralBasicParams params = new GeneralBasicParams();
        // Direction detection lets a rotated card photo still be read.
        params.setDetectDirection(true);
        params.setImageFile(new File(path));
        OCR.getInstance(mContext).recognizeGeneralBasic(params, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                // The name follows the "姓名" label, in the same word or the next one.
                String name = null;
                boolean nameNext = false;
                StringBuilder sb = new StringBuilder();
                if (result != null) {
                    for (WordSimple word : result.getWordList()) {
                        // Spaces are removed, so "姓 名张三" still starts with the label.
                        String words = word.getWords() == null ? "" : word.getWords().replace(" ", "");
                        // Example: a word "姓名张三" gives the name "张三" directly; a word "姓名" alone
                        // sets nameNext, and the next word "张三" becomes the name. If the following
                        // word is also empty, nameNext stays set.
                        if (name == null && (nameNext || words.startsWith("姓名"))) {
                            String rest = nameNext ? words : words.substring(2);
                            nameNext = rest.isEmpty();
                            name = nameNext ? null : rest;
                        }
                        // All words are joined without separators, so an ID number that OCR splits
                        // across words can still match.
                        sb.append(words);
                    }
                }
                Matcher matcher = ID_NUMBER.matcher(sb);
                // Only the first match is used; a lowercase x is upper-cased.
                String idNumber = matcher.find() ? matcher.group().toUpperCase() : null;
                // Finding nothing still opens the confirm screen; the toast only tells the user to
                // fill in the fields by hand.
                if (name == null && idNumber == null) {
                    ToastUtils.show("没有识别出身份信息,请手动填写");
                }
                toConfirm(path, name, idNumber);
            }

            @Override
            public void onError(OCRError error) {
                ToastUtils.show("身份证识别失败,请手动填写");
                // An OCR error still opens the confirm screen, carrying the photo path alone.
                toConfirm(path, null, null);
            }
        });
    }

    private void toConfirm(String path, String name, String idNumber) {
        Intent intent = new Intent(this, IdCardConfirmActivity.class);
        // The name and number extras may be null when they were not recognised.
        intent.putExtra(IdCardConfirmActivity.EXT_USERNAME, name);
        intent.putExtra(IdCardConfirmActivity.EXT_ID_NUMBER, idNumber);
        intent.putExtra(IdCardConfirmActivity.EXT_ID_IMAGE_PATH, path);
        startActivity(intent);
    }

    @Override
    protected void onWifiChangeTo4G() {

    }

    @Override
    protected void on4GChangeToWifi() {

    }

    @Override
    protected void onNotNetwork() {

    }
}
