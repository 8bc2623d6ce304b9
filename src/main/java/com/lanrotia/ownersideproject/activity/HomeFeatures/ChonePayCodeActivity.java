/*
 * Screen for choosing, adding and deleting collection-code images of the type passed in the "type"
 * extra. httpCOde fetches up to 7 records of that type, turns each record's downloadUrl into an
 * ImageItem and shows them in a 4-column grid through ImagePickerAdapter. Tapping an image returns
 * its id, fileguid and type with result code 123; tapping the add tile asks for camera and storage
 * permission and then offers camera or album. The picked image is compressed with Luban, uploaded,
 * registered as a payee with the returned fileId, and the list is fetched again. Deleting an image
 * also triggers a fresh fetch.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.yanzhenjie.permission.AndPermission;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.adapter.ImagePickerAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.QiYeCodeListBean;
import com.lanrotia.ownersideproject.bean.UpdataFileBean;
import com.lanrotia.ownersideproject.dialog.ConfirmOkCancelDialog;
import com.lanrotia.ownersideproject.dialog.SelectDialog;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ClickUtil;
import com.lanrotia.ownersideproject.utils.ConstantCode;
import com.lanrotia.ownersideproject.utils.GsonUtil;
import com.lanrotia.ownersideproject.utils.PermissionRomSetUtil;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ChonePayCodeActivity extends BaseActivity {
    @BindView(R.id.ChonePayCodeTopPad)
    FrameLayout ChonePayCodeTopPad;
    @BindView(R.id.ChonePayCodeTitleBar)
    ZTTitleBar ChonePayCodeTitleBar;
    @BindView(R.id.tv_titlettt)
    TextView tv_titlettt;
    @BindView(R.id.recyc_ReceiptPhotoList)
    RecyclerView recyc_ReceiptPhotoList;
    /**
     * Read from the "type" extra and sent with every list and add request; initViews calls
     * type.equals, so the extra must be present.
     */
    private String type;
    /**
     * Latest list response; both click handlers index its records by adapter position.
     */
    private QiYeCodeListBean qiYeCodeListBean;
    /**
     * The same list object is handed to the adapter, so clearing and refilling it changes what the
     * grid shows.
     */
    private ArrayList selImageList;
    private ImagePickerAdapter filingDetailsPhotodapter;
    /**
     * Image limit passed to ImagePickerAdapter.
     */
    private int maxImgCount = 8;
    /**
     * onItemClick compares the position with this value to tell the add tile from an existing
     * image.
     */
    public static final int IMAGE_ITEM_ADD = -1;//标记增加item
    ConfirmOkCancelDialog confirmDialog;
    /**
     * Request code for the image picker; onActivityResult handles results only for this code.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    ArrayList<ImageItem> images = null;
    private static final String TAG = "ChonePayCodeActivity";

    @Override
    protected void initIntent() {
        // Read only here; a null value makes initViews fail at type.equals.
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initViews() {
        ChonePayCodeTopPad.setPadding(0,getStatusBarHeight(this) == 0?20:getStatusBarHeight(this),0,0);
        ChonePayCodeTitleBar.setTitle("选择收款码");
        ChonePayCodeTitleBar.setModel(1);
        ChonePayCodeTitleBar.setBack(true);
        // Only types "1" and "2" set a heading; any other value leaves tv_titlettt as defined in
        // the layout.
        if(type.equals("1")){
            tv_titlettt.setText("企业收款码");
        }else if(type.equals("2")){
            tv_titlettt.setText("个人收款码");
        }
        // Created before initDatas runs, because httpCOde clears and refills this same list on
        // each response.
        selImageList = new ArrayList();
        filingDetailsPhotodapter = new ImagePickerAdapter(mContext, selImageList, maxImgCount);
        recyc_ReceiptPhotoList.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyc_ReceiptPhotoList.setHasFixedSize(true);
        recyc_ReceiptPhotoList.setAdapter(filingDetailsPhotodapter);
    }

    @Override
    protected void initDatas() {
            httpCOde();
    }

    private void httpCOde() {
        // Requests page 1 with page size 7 for the current type.
        HttpManager.getInstance().payee(mContext, 1, 7, type, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                qiYeCodeListBean = new Gson().fromJson(s, QiYeCodeListBean.class);
                if (qiYeCodeListBean.getData().records != null && qiYeCodeListBean.getData().records.size() >0) {
                    // Cleared first so that a fetch after an add or delete replaces the images
                    // instead of appending duplicates.
                    selImageList.clear();
                    for (int i = 0; i < qiYeCodeListBean.getData().records.size(); i++) {
                        // Each record becomes one ImageItem holding only its downloadUrl as the
                        // path, so grid positions match record indexes.
                        ArrayList<ImageItem> imageItemList = new ArrayList<>();
                        ImageItem imageItem = new ImageItem();
                        imageItem.path = qiYeCodeListBean.getData().records.get(i).downloadUrl;
                        imageItemList.add(imageItem);
                        //在将数据放到集合中
                        selImageList.addAll(imageItemList);
                        if (selImageList == null || selImageList.size() == 0) {
                        } else {
                            filingDetailsPhotodapter.setImages(selImageList);
                        }
                    }
                    // One refresh after the loop covers all the images added above.
                    filingDetailsPhotodapter.notifyDataSetChanged();
                } else {
                    // selImageList keeps its old contents here; only the adapter is switched to a
                    // separate empty list.
                    filingDetailsPhotodapter.setImages(new ArrayList<>());//删除最后一个后不再显示
                }
            }
        });
        // The listener is registered as soon as the request is sent, before the response arrives,
        // and each later call to httpCOde registers it again.
        itemClick();
    }

    private void itemClick() {
        //图片点击事件
        filingDetailsPhotodapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == IMAGE_ITEM_ADD) {
                   chooseCameraOrAlbum();
                }else {
                    // position is used directly as a records index, matching the order the loop
                    // built selImageList in.
                    String fileguid = qiYeCodeListBean.getData().records.get(position).fileguid;
                    String id = qiYeCodeListBean.getData().records.get(position).id;
                    Intent intent = new Intent();
                    intent.putExtra("id",id);
                    intent.putExtra("fileguid",fileguid);
                    Log.e(TAG, "onItemClick: "+fileguid );
                    intent.putExtra("type",type);
                    // The caller receives code 123 with the id, fileguid and type of the tapped
                    // record.
                    setResult(123,intent);
                    finish();
                }
            }

            @Override
            public void onItemCloseClick(int position) {
                // The delete request is sent only when ClickUtil.isFastClick() returns true.
                if (ClickUtil.isFastClick()) {
                    HttpManager.getInstance().DeleteProjectPayee(mContext, qiYeCodeListBean.getData().records.get(position).id, new DialogObserver<String>(mContext, false) {
                        @Override
                        protected void onBaseNext(String s) {
                          // After a delete the list is fetched again, so the grid reflects the
                          // server's current records.
                          httpCOde();
                        }
                    });
                }
            }
        });
    }

    /**
     * Asks at runtime for camera and external storage permission; once both are granted a
     * two-option dialog opens, and if they are denied a prompt offers the settings screen.
     */
    private void chooseCameraOrAlbum() {
        //判断是否拥有权限
        AndPermission.with(mActivity)
                .runtime()
                .permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(permissions -> {
                    List<String> list = new ArrayList<>();
                    list.add("拍照");
                    list.add("从相册选择");
                   showDialog(new SelectDialog.SelectDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                           // Option 0 opens the picker with the "TAKE" extra for the camera path,
                           // and option 1 opens the album; both limit the selection to one image.
                           switch (i) {
                                case 0:
                                    ImagePicker instance = ImagePicker.getInstance();
                                    instance.setSelectLimit(1);
                                    instance.setMultiMode(false);
                                    // Cropping is turned off for camera captures.
                                    instance.setFreeCrop(false, FreeCropImageView.CropMode.FREE);//自由裁剪模式
                                    Intent intent = new Intent(mContext, ImageGridActivity.class);
                                    intent.putExtra("TAKE", true);
                                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                                    break;
                                case 1:
                                    instance = ImagePicker.getInstance();
                                   instance.setSelectLimit(1);
                                    instance.setMultiMode(true);//设置多选或则单选
                                    Intent intent11 = new Intent(getContext(), ImageGridActivity.class);
                                    startActivityForResult(intent11, REQUEST_CODE_SELECT);
                                    break;
                             }
                        }
                    }, list);
                })
                .onDenied(permissions -> {

                    //用户拒绝
                    showMessageOKCancel("请开启存储权限");
                })
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only ImagePicker.RESULT_CODE_ITEMS with REQUEST_CODE_SELECT carries picked items. Other results are
        // ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                //获取选择器返回的数据
                images = (ArrayList) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
               // Only the first selected item is used, which matches the selection limit of 1 set
               // before opening the picker.
               if (images !=null ) {
                   String path = images.get(0).path;
                   String name = images.get(0).name;

                   // An empty path shows a retry toast and uploads nothing.
                   if (StringUtils.isNotNull(path)) {
                       uploadFiles(path);
                   } else {
                       ToastUtils.show("异常,请重试");
                   }
               }
            }
        }
    }

    private void uploadFiles(String s) {
        // Compressed output is written under APP_ROOT_PATH/image/; Luban skips compression for
        // files below the ignoreBy size, which it counts in KB.
        Luban.with(ChonePayCodeActivity.this.getContext()).load(s).ignoreBy(102410).setTargetDir(ConstantCode.APP_ROOT_PATH + "/image/").filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                // Empty paths and files ending in .gif, matched in any letter case, are excluded
                // from compression.
                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
            }

        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                // The upload call takes a list, so the single compressed file is wrapped in a
                // one-element list.
                final List<File> fileList = new ArrayList<>();
                fileList.add(file);

                HttpManager.getInstance().upMaterialsload(mContext, fileList, "", new DialogObserver<String>(mContext, true) {
                    @Override
                    protected void onBaseNext(String s) {
                        UpdataFileBean form = GsonUtil.getBean(s, UpdataFileBean.class);
                        try {
                            // A code of 200 means the upload worked; its fileId is then registered
                            // through addpayee with the current type and empty strings for the
                            // other fields.
                            if (form.code == 200) {
                                HttpManager.getInstance().addpayee(mContext, form.data.fileId, type, "", "", "", "", "", new DialogObserver<String>(mContext, true) {
                                    @Override
                                    protected void onBaseNext(String s) {
                                        try {
                                            // The addpayee reply is read as raw JSON: code 200
                                            // shows its message and refetches the list, while any
                                            // other code only shows the message.
                                            JSONObject jsonObject = new JSONObject(s);
                                            int code = jsonObject.getInt("code");
                                            if (code == 200) {
                                                String message = jsonObject.getString("message");
                                                String data = jsonObject.getString("data");
                                                ToastUtils.show(message);
                                                httpCOde();
                                            } else {
                                                ToastUtils.show(jsonObject.getString("message"));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });
                            } else {
                                ToastUtils.show(form.message);

                            }
                        } catch (Exception e) {
                            // Any exception while reading the upload reply, for example a missing
                            // data object, is only printed, and no payee is added.
                            e.printStackTrace();

                        }
                    }
                });

            }

            // A compression failure shows a toast, and nothing is uploaded.
            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "onError: ", e);
                ToastUtils.show("异常,请重试");
            }
        }).launch();

    }

    /**
     * The dialog is shown only while the activity exists and is not finishing, but it is returned
     * in either case.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(getActivity(),R.style.transparentFrameWindowStyle, listener, names);
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
    /**
     * The confirm button opens the permission settings through PermissionRomSetUtil, and cancel
     * only closes the dialog.
     */
    private void showMessageOKCancel(String message) {
        confirmDialog = ConfirmOkCancelDialog.newInstance(message, "确定", "取消");
        confirmDialog.show(getActivity().getFragmentManager(), "ok");
        confirmDialog.setOnBtnClickListener(new ConfirmOkCancelDialog.OnBtnClickListener() {
            @Override
            public void onBtnClick(View v) throws Exception {
                PermissionRomSetUtil.getInstance().goSetPermission(getContext());

            }

            @Override
            public void onBtnCancel(View v) throws Exception {
            }
        });
    }

    /**
     * These BaseActivity hooks need no work on this screen and stay empty.
     */
    @Override
    protected void setListeners() {

    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void getEventinfo(Object event) {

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
    protected int initLayout() {
        // BaseActivity inflates this layout, which must contain the four views bound by the
        // annotations above.
        return R.layout.activity_chone_pay_code;
    }
}
