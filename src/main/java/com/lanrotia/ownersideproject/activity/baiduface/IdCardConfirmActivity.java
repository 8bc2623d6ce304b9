/*
 * Lets the user confirm or edit the name and ID number read by OCR, and previews the ID card image
 * loaded from a file path. Prefilled values come from the intent extras. Each clear icon is shown
 * only while its field holds text. onStartNext trims both fields and checks them in a fixed order.
 * Once all checks pass, the image is compressed with Luban and uploaded. The returned file URL is
 * sent with the name and number to saveRealName. A 200 code from that call starts either
 * FaceLivenessExpActivity or FaceDetectExpActivity, depending on the console config, and passes
 * both values on.
 */
package com.lanrotia.ownersideproject.activity.baiduface;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.lanrotia.ownersideproject.App;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.baiduface.ConsoleConfigManager;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.UpdataFileBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ConstantCode;
import com.lanrotia.ownersideproject.utils.GsonUtil;
import com.lanrotia.ownersideproject.utils.IDCardUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * OCR识别成功后信息确认Activity
 */

public class IdCardConfirmActivity extends BaseActivity implements View.OnClickListener {

  private static final String TAG = IdCardConfirmActivity.class.getName();
  /**
   * Set in initData and used as the context for both network calls; cleared in onDestroy.
   */
  private Context mContext;

  /**
   * 扩展信息-用户名
   */
  public static final String EXT_USERNAME = "username";
  /**
   * 扩展信息-身份证号
   */
  public static final String EXT_ID_NUMBER = "idNumber";
  /**
   * 扩展信息-身份证图片路径
   */
  public static final String EXT_ID_IMAGE_PATH = "idImagePath";
  /**
   * Looked up in initView; every later method assumes these are non-null.
   */
  private EditText mEditName;
  private EditText mEditIdNum;
  private TextView mTextInValid;
  private ImageView mImageBack;
  private ImageView mImageIdCard;
  private ImageView mImageNameInputDelete;
  private ImageView mImageNumInputDelete;

  // 用户名
  private String mUsername;
  // 身份证号
  private String mIdNumber;
  // 身份证图片路径
  private String idImagePath;

  @Override
  protected int initLayout() {
    return R.layout.activity_id_card_confirm;
  }

  @Override
  protected void initViews() {

  }

  @Override
  protected void setListeners() {

  }

  @Override
  protected void setProgress() {

  }

  @Override
  protected void initIntent() {
    // Registered under this key; FaceDetectExpActivity.onReturn calls App.destroyActivity().
    App.addDestroyActivity(this,"IdCardConfirmActivity");

    // The order matters: initData writes into the EditTexts that initView finds, and initListener
    // attaches to them. Because the watchers are added after the prefill, setting the text does
    // not fire onTextChanged, so the clear icons keep their layout visibility until the user
    // edits.
    initView();
    initData();
    initListener();
  }

  @Override
  protected void initDatas() {

  }

  @Override
  protected void getEventinfo(Object o) {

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

  @Override
  protected void onStop() {
    super.onStop();
    // The null checks cover a stop that happens before initView has run.
    if (mImageNameInputDelete != null) {
      mImageNameInputDelete.setVisibility(View.GONE);
    }
    if (mImageNumInputDelete != null) {
      mImageNumInputDelete.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (mContext != null) {
      mContext = null;
    }
  }

  private void initView() {
    mEditName = (EditText) findViewById(R.id.edit_name);
    mEditIdNum = (EditText) findViewById(R.id.edit_num);
    mTextInValid = (TextView) findViewById(R.id.text_invalid);
    // INVISIBLE rather than GONE keeps the message's space, so showing an error later does not
    // shift the layout.
    mTextInValid.setVisibility(View.INVISIBLE);
    mImageBack = (ImageView) findViewById(R.id.but_input_return);
    mImageIdCard = (ImageView) findViewById(R.id.image_idcard);
    mImageNameInputDelete = (ImageView) findViewById(R.id.image_name_delete);
    mImageNumInputDelete = (ImageView) findViewById(R.id.image_num_delete);
  }

  private void initData() {
    mContext = this;
    Intent intent = getIntent();
    if (intent != null) {
      String finalName = intent.getStringExtra(EXT_USERNAME);
      String finalIdNumber = intent.getStringExtra(EXT_ID_NUMBER);
      idImagePath = intent.getStringExtra(EXT_ID_IMAGE_PATH);
      // A missing extra leaves the field with its layout text.
      if (finalName != null) {
        mEditName.setText(finalName);
      }
      if (finalIdNumber != null) {
        mEditIdNum.setText(finalIdNumber);
      }
      if (idImagePath != null) {
        try {
          // Only file errors are caught. If the stream cannot be decoded, the bitmap is null and
          // the preview is cleared.
          FileInputStream fis = new FileInputStream(idImagePath);
          Bitmap bitmap = BitmapFactory.decodeStream(fis);
          fis.close();
          mImageIdCard.setImageBitmap(bitmap);
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  private void initListener() {
    mImageBack.setOnClickListener(this);
    mImageNumInputDelete.setOnClickListener(this);
    mImageNameInputDelete.setOnClickListener(this);

    mEditName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A non-empty field shows its clear icon and an emptied one hides it; clearing through
        // onClick also passes through here.
        if (s == null || s.length() == 0) {
          mImageNameInputDelete.setVisibility(View.GONE);
        } else {
          mImageNameInputDelete.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    mEditIdNum.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s == null || s.length() == 0) {
          mImageNumInputDelete.setVisibility(View.GONE);
        } else {
          mImageNumInputDelete.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  /**
   * 开启服务按钮
   */
  public void onStartNext(View view) {
    // Trimming means input made only of whitespace counts as empty in the checks that follow.
    mUsername = mEditName.getText().toString().trim();
    mIdNumber = mEditIdNum.getText().toString().trim();
    jumpToOnlineVerify();
  }

  /**
   * 重新识别按钮
   */
  public void onRetakeOcr(View view) {
    finish();
  }

  /**
   * 校验并跳转
   */
  private void jumpToOnlineVerify() {

    // Checks run in a fixed order and stop at the first failure. If both fields are empty, only
    // the username message appears.
    if (TextUtils.isEmpty(mUsername)) {
      mTextInValid.setVisibility(View.VISIBLE);
      mTextInValid.setText("\u7528\u6237\u540d\u4e0d\u80fd\u4e3a\u7a7a");
      return;
    }
    if (TextUtils.isEmpty(mIdNumber)) {
      mTextInValid.setVisibility(View.VISIBLE);
      mTextInValid.setText("\u8eab\u4efd\u8bc1\u4e0d\u80fd\u4e3a\u7a7a");
      return;
    }
    // 判断姓名是否合法
    if (!IDCardUtil.checkName(mUsername)) {
      mTextInValid.setVisibility(View.VISIBLE);
      mTextInValid.setText("\u59d3\u540d\u586b\u5199\u4e0d\u5408\u6cd5");
      return;
    }
    // 判断身份证是否合法
    try {
      if (!IDCardUtil.checkIdCardNum(mIdNumber)) {
        mTextInValid.setVisibility(View.VISIBLE);
        mTextInValid.setText("\u8eab\u4efd\u8bc1\u53f7\u586b\u5199\u4e0d\u5408\u6cd5");
        return;
      }
    } catch (ParseException e) {
      e.printStackTrace();
      mTextInValid.setVisibility(View.VISIBLE);
      mTextInValid.setText("\u8eab\u4efd\u8bc1\u53f7\u586b\u5199\u4e0d\u5408\u6cd5");
      return;
    }

    // Hides the error text and both clear icons before the upload starts.
    mTextInValid.setVisibility(View.INVISIBLE);
    mImageNameInputDelete.setVisibility(View.GONE);
    mImageNumInputDelete.setVisibility(View.GONE);
    // idImagePath may be null when the intent had no image extra.
    uploadFiles(idImagePath,mUsername,mIdNumber);
  }

  private void uploadFiles(String image, final String username, final String idNumber) {
    // Compression writes into the image folder under ConstantCode.APP_ROOT_PATH; ignoreBy sets the
    // size threshold Luban applies before compressing.
    Luban.with(getContext())
            .load(image)
            .ignoreBy(102410)
            .setTargetDir(ConstantCode.APP_ROOT_PATH + "/image/")
            .filter(new CompressionPredicate() {
              @Override
              public boolean apply(String path) {
                // Returns false for an empty path or a name ending in .gif, matched without regard
                // to case, so "ID.GIF" is excluded from compression.
                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
              }
            })
            .setCompressListener(new OnCompressListener() {
              @Override
              public void onStart() {
              }

              @Override
              public void onSuccess(File file) {
                // The upload API takes a list, so the single compressed file is wrapped in one.
                List<File> files = new ArrayList<>();
                files.add(file);
                HttpManager.getInstance().upload(mContext, files, new DialogObserver<String>(mContext,true) {


                  @Override
                  protected void onBaseNext(String t) {
                    // Any exception in this block, including one from a null bean or missing data,
                    // is only printed, and no toast appears.
                    UpdataFileBean bean = GsonUtil.getBean(t,UpdataFileBean.class);
                    try{
                      if(bean.code==200){
                        // username and idNumber are the trimmed, validated values captured when
                        // the upload began, sent along with the uploaded file's URL.
                        HttpManager.getInstance().saveRealName(mContext, "1", null, bean.data.fileNetUrl, username, idNumber, new DialogObserver<String>(mContext,true) {

                          @Override
                          protected void onBaseNext(String t) {
                            try {
                              JSONObject obj = new JSONObject(t);
                              if (obj.getInt("code") == 200) {
                                Intent intent = new Intent();
                                // Both targets receive the same extras; only the activity class
                                // differs, chosen by the config's action-liveness flag.
                                if (ConsoleConfigManager.getInstance(mContext).getConfig().isOpenActionLive()) {
                                  intent.setClass(IdCardConfirmActivity.this, FaceLivenessExpActivity.class);
                                  intent.putExtra(IdCardConfirmActivity.EXT_USERNAME, mUsername);
                                  intent.putExtra(IdCardConfirmActivity.EXT_ID_NUMBER, idNumber);
                                  startActivity(intent);
                                } else {
                                  intent.setClass(IdCardConfirmActivity.this, FaceDetectExpActivity.class);
                                  intent.putExtra(IdCardConfirmActivity.EXT_USERNAME, mUsername);
                                  intent.putExtra(IdCardConfirmActivity.EXT_ID_NUMBER, idNumber);
                                  startActivity(intent);
                                }
                              } else {
                                // A non-200 code shows the server's message and the user stays on
                                // this screen.
                                ToastUtils.show(obj.getString("message"));
                              }
                            } catch (Exception e) {
                              e.printStackTrace();

                            }
                          }
                        });
                      }else{
                        ToastUtils.show(bean.message);
                      }
                    }catch (Exception e){
                      e.printStackTrace();
                    }

                  }

                });
              }

              @Override
              public void onError(Throwable e) {
                // Compression failure shows a toast, and no upload or save request is made.
                ToastUtils.show("文件处理失败，请重试");
              }
            }).launch();
  }

  @Override
  public void onClick(View v) {
    // Each check is independent, and a view equals at most one of the three fields.
    if (v == mImageBack) {
      finish();
    }
    if (v == mImageNameInputDelete) {
      if (mEditName != null) {
        // Setting empty text fires onTextChanged, which hides this icon.
        mEditName.setText("");
      }
    }
    if (v == mImageNumInputDelete) {
      if (mEditIdNum != null) {
        mEditIdNum.setText("");
      }
    }
  }
}
