/*
 * Lets the user look up enterprises by name or by photo, and manages a server-side list of past
 * lookups. Typing a name sends a search request and fills a suggestion list. Picking a suggestion
 * saves it as a lookup record and reloads the record list. Records can be deleted, opened one at a
 * time, or checked and passed together as a comma-joined string to InquireEnterpriseActivity. The
 * popup menu's photo path runs camera permission, the image picker, Luban compression, OCR and
 * then a server call that extracts company names from the text. The fields name, IsChoose and
 * entity_code are shared between the text watcher and the suggestion click handler.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.WordSimple;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.adapter.CompanyNameListAdapter;
import com.lanrotia.ownersideproject.adapter.CompayNameListAdapter;
import com.lanrotia.ownersideproject.adapter.FillCompanyNameListAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.CompanyNameListBean;
import com.lanrotia.ownersideproject.bean.FillCompanyNameListBean;
import com.lanrotia.ownersideproject.bean.PhotoCompayListBean;
import com.lanrotia.ownersideproject.bean.PtotoImg;
import com.lanrotia.ownersideproject.dialog.SelectDialog;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ClickUtil;
import com.lanrotia.ownersideproject.utils.ConstantCode;
import com.lanrotia.ownersideproject.utils.GlideImageLoader;
import com.lanrotia.ownersideproject.utils.GsonUtil;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UIManager;
import com.lanrotia.ownersideproject.utils.UserConfig;

import java.io.File;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Screen for the enterprise lookup; the lists are backed by mSearchList and mdatas, which are
 * changed in place and then announced to their adapters.
 */
public class CheckEnterpriseAndroidActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.CheckEnterpriseAndroidTopPad)
    FrameLayout CheckEnterpriseAndroidTopPad;
    @BindView(R.id.MyExpertLibraryBack)
    RelativeLayout MyExpertLibraryBack;
    @BindView(R.id.tv_Export)
    TextView tv_Export;
    @BindView(R.id.ed_CompanyName)
    EditText ed_CompanyName;
    @BindView(R.id.recyc_CompanyNameList)
    RecyclerView recyc_CompanyNameList;
    @BindView(R.id.tv_dc_menu)
    TextView tv_dc_menu;
    @BindView(R.id.recyc_recordsList)
    RecyclerView recyc_recordsList;
    /**
     * Adapter for the saved lookup records; it also supplies the checked names used by the export
     * button.
     */
    private CompanyNameListAdapter companyNameListAdapter;
    /**
     * Adapter for the live search suggestions under the input field.
     */
    private FillCompanyNameListAdapter fillCompanyNameListAdapter;
    private String projectId, ssComayName;
    private int type;
    /**
     * Request code that onActivityResult matches to recognize the image picker's result.
     */
    public static final int REQUEST_CODE_SELECT = 105;
    /**
     * Name of the suggestion the user last tapped; afterTextChanged compares it with the field
     * text to skip a search for a name set by code.
     */
    private String name = "";
    private String entity_code = "";
    /**
     * Items returned by the image picker; only the first one is read.
     */
    ArrayList<ImageItem> images = null;
    /**
     * Reset to true on every text change and set to false after a suggestion is chosen; the search
     * runs only while it is true.
     */
    private boolean IsChoose = true;
    //文字识别
    private Dialog progressDialog;
    private static final String TAG = "CheckEnterpriseAndroidA";
    /**
     * OCR access token; it stays empty until getToken's asynchronous callback succeeds.
     */
    private String mToken;
    /**
     * A single footer instance; setAdapterFooter adds it at most once.
     */
    private View footerView;
    /**
     * Suggestions returned for the typed name; FillCompanyNameListAdapter holds this same list, so
     * it is cleared and refilled, never replaced.
     */
    private List<FillCompanyNameListBean.DataBean.ListBean> mSearchList = new ArrayList<>();//输入企业名获取的数据
    /**
     * Saved lookup records shown by companyNameListAdapter; positions in item callbacks index into
     * this list.
     */
    private List<CompanyNameListBean.DataBean> mdatas = new ArrayList<>();//企业查询记录数据集合

    @Override
    protected int initLayout() {
        return R.layout.activity_check_enterprise_android;
    }

    @Override
    protected void getEventinfo(Object obj) {
        // Another screen can post a PtotoImg event, which makes this one reload the record list.
        if (obj instanceof PtotoImg) {
            requestOrderList();
        }
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {
        // Pads the top bar by the status bar height, or by 20 px when that height reads as 0, so
        // the content sits below the status bar.
        CheckEnterpriseAndroidTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        projectId = UserConfig.getInstance().getProjectID();
        initImagePicker();
        // The empty view is inflated only once and reused each time the record list turns out
        // empty.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_layout, null, false);
            TextView tvEmpty = mEmptyView.findViewById(R.id.tvEmpty);
            tvEmpty.setText("暂无搜索记录");
        }

        //输入企业名称 返回搜索框企业名称列表
        recyc_CompanyNameList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps a reference to mSearchList, so later clear/addAll calls followed by
        // notifyDataSetChanged update what it shows.
        fillCompanyNameListAdapter = new FillCompanyNameListAdapter(R.layout.fillcompantname_list_item_layout, mSearchList);
        recyc_CompanyNameList.setAdapter(fillCompanyNameListAdapter);
        // Inflated here so that setAdapterFooter can attach the same view each time the record
        // list is empty.
        footerView = View.inflate(mContext, R.layout.order_footer_item, null);
        //企业查询记录
        recyc_recordsList.setLayoutManager(new LinearLayoutManager(getContext()));
        companyNameListAdapter = new CompanyNameListAdapter(R.layout.cpmpayname_list_item_layout, mdatas);
        recyc_recordsList.setAdapter(companyNameListAdapter);
        //查询记录
        requestOrderList();
        //输入公司名称
        ed_CompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, including setText from code, turns the search back on. A suggestion
                // click sets the flag to false only after its setText has passed through this
                // watcher.
                IsChoose = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A blank or all-space field empties the suggestions at once and sends no request.
                if (editable.toString().trim().isEmpty()) {
                    mSearchList.clear();
                    fillCompanyNameListAdapter.notifyDataSetChanged();
                    return;
                } else {
                    //输入框
                    ssComayName = editable.toString();
                    // After a suggestion is tapped, setText runs the watcher while the field
                    // equals name. That branch only hides the suggestion list, so the chosen name
                    // does not trigger a new search.
                    if (IsChoose) {//是否重复输入
                        if (!name.equals(ssComayName)) {
                            // Captures the text this request was sent for, so its response can be
                            // checked against the field later.
                            final String searched = ssComayName;
                            HttpManager.getInstance().creditchinaSearch(mContext, projectId, ssComayName, "1", "7", new DialogObserver<String>(mContext, false) {
                                @Override
                                protected void onBaseNext(String s) {
                                    // Drops a response if the field has changed since the request
                                    // was sent. This keeps a slow reply to an older query from
                                    // replacing the suggestions for newer text.
                                    if (!searched.equals(ed_CompanyName.getText().toString())) {
                                        return;
                                    }
                                    FillCompanyNameListBean fillCompanyNameListBean = new Gson().fromJson(s, FillCompanyNameListBean.class);
                                    // When data is null the old suggestions are left in place, but
                                    // the adapter is still told to refresh below.
                                    if (fillCompanyNameListBean.data != null) {
                                        mSearchList.clear();
                                        if (fillCompanyNameListBean.data.list != null && fillCompanyNameListBean.data.list.size() > 0) {
                                            // Checks the field again because the user may have
                                            // cleared it while the request was in flight.
                                            if (StringUtils.isNotNull(ed_CompanyName.getText().toString())) {
                                                mSearchList.addAll(fillCompanyNameListBean.data.list);
                                                recyc_CompanyNameList.setVisibility(View.VISIBLE);
                                            } else {
                                                mSearchList.clear();
                                                fillCompanyNameListAdapter.notifyDataSetChanged();
                                            }
                                        } else {
                                            ToastUtils.show("没有搜索到相关企业");
                                        }
                                    }
                                    fillCompanyNameListAdapter.notifyDataSetChanged();
                                }
                            });
                            // Installs the suggestion click handler each time a search is sent;
                            // the adapter keeps only the most recent one.
                            itemClickOn();
                        } else {
                            recyc_CompanyNameList.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void onNotNetwork() {

    }

    @Override
    protected void on4GChangeToWifi() {

    }

    @Override
    protected void onWifiChangeTo4G() {

    }

    // 输入框搜索
    private void itemClickOn() {
        fillCompanyNameListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mSearchList, the same list the adapter is showing.
                String accurate_entity_name = mSearchList.get(position).accurate_entity_name;
                String accurate_entity_code = mSearchList.get(position).accurate_entity_code;
                // Sets name before setText, so the watcher's equality check sees the chosen name
                // and hides the list without searching.
                name = accurate_entity_name;
                ed_CompanyName.setText(accurate_entity_name);
                //收起键盘
                hideSoftKeyboard();
                // Runs after setText, whose watcher call set the flag back to true, so typing
                // stays blocked until the next real edit.
                IsChoose = false;
                entity_code = accurate_entity_code;
                //缓存搜索公司名称
                HttpManager.getInstance().saveCompanyRecord(mContext, accurate_entity_code, accurate_entity_name, new DialogObserver<String>(mContext, false) {
                    @Override
                    protected void onBaseNext(String s) {
                        // Once the record is saved, the field is cleared, which also clears the
                        // suggestions through the watcher. name is reset so the same company can
                        // be searched again.
                        ed_CompanyName.setText("");
                        name = "";
                        //查询记录
                        requestOrderList();
                    }
                });
            }
        });
    }

    //企业查询记录
    private void requestOrderList() {
        // Loads every saved lookup record and rebuilds the list: the footer is removed, mdatas is
        // cleared and refilled, and the empty view plus footer are added when nothing comes back.
        HttpManager.getInstance().companyrecord(mContext, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                CompanyNameListBean companyNameListBean = new Gson().fromJson(s, CompanyNameListBean.class);
                if (companyNameListBean.getData() != null) {
                    // Removes the footer first so that a non-empty result does not keep the footer
                    // from an earlier empty result.
                    companyNameListAdapter.removeAllFooterView();
                    mdatas.clear();
                    if (companyNameListBean.getData() != null && companyNameListBean.getData().size() > 0) {
                        mdatas.addAll(companyNameListBean.getData());
                    } else { //设置空白页面
                        setAdapterFooter();
                        companyNameListAdapter.setEmptyView(mEmptyView);
                    }
                    companyNameListAdapter.notifyDataSetChanged();
                } else {//设置空白页面
                    // When data is null, only the empty view and footer are applied; mdatas is not
                    // cleared in this branch.
                    companyNameListAdapter.setEmptyView(mEmptyView);
                    setAdapterFooter();
                }
            }
        });
        //监听多条目删除
        ClickItemOrderNum();
    }

    private void ClickItemOrderNum() {
        companyNameListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.im_deleteName://删除单个记录
                        // Deletes by the record's server id and then reloads the whole list, so
                        // the positions always match mdatas afresh.
                        HttpManager.getInstance().deleteByIdName(mContext, mdatas.get(position).id, new DialogObserver<String>(mContext, true) {
                            @Override
                            protected void onBaseNext(String s) {
                                requestOrderList();
                            }
                        });
                        break;
                    case R.id.tv_compan_Name://跳转到企业单查
                        // Opens the single-company lookup, passing the record's corpName as the
                        // only extra.
                        Intent intent = new Intent(mActivity, CheckEnterpriseActivity.class);
                        intent.putExtra("corpName", mdatas.get(position).corpName);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the image picker's result, and only when the picker returned data, since a
        // cancel can come back with none.
        if (data != null && requestCode == REQUEST_CODE_SELECT) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                // The picker is limited to one selection, so only the first item is used.
                String path = images.get(0).path;
                AlertDialog.Builder progressBuilder = new AlertDialog.Builder(mActivity, R.style.dialogstyle);
                View layout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.progress, null);//加载自定义布局文件
                TextView textView = (TextView) layout.findViewById(R.id.id_tv_loadingmsg);
                textView.setText("卖力解析中");
                // AlertDialog puts in its own content when first shown, so setContentView is
                // called after show() for the custom layout to replace it.
                progressDialog = progressBuilder.create();
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                progressDialog.setContentView(layout);//绑定自定义布局
                // Starts compression and OCR; the dialog is dismissed in each callback of that
                // chain.
                getData(path);
            }
        }
    }

    // 获取百度AccessToken
    private void getToken() {
        // Asks the OCR SDK for an access token on its own thread. The result is stored in mToken
        // only when the callback fires, and nothing waits for it.
        OCR.getInstance(mContext).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                // 调用成功，返回AccessToken对象
                String token = accessToken.getAccessToken();
                Log.e("MainActivity", "MainActivity onResult()");
                // Keeping the token lets getData skip this request on later photos once one has
                // succeeded.
                mToken = token;
            }

            @Override
            public void onError(OCRError ocrError) {
                // 调用失败，返回OCRError对象
                ocrError.printStackTrace();
            }
        }, getApplicationContext());
    }

    //第二步  解析拍照的图片,返回文本信息
    public void getData(String path) {
        // The token request is started if none is held yet, but recognition below goes ahead
        // without waiting for it.
        if (TextUtils.isEmpty(mToken)) {
            getToken();
        }
        final OcrRequestParams ocrRequestParams = new OcrRequestParams();
        /*调用通用文字识别服务，封装识别参数*/
        final StringBuffer sb = new StringBuffer();
        Luban.with(getContext())
                .load(path)
                .ignoreBy(102410)
                .setTargetDir(ConstantCode.APP_ROOT_PATH + "/image/")
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    // Luban calls this with the compressed file, or with the original file when
                    // compression was skipped. That path becomes the OCR input.
                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        List<File> fileList = new ArrayList();
                        fileList.add(file);
                        File thumb = fileList.get(0);
                        String pathss = thumb.getPath();
                        ocrRequestParams.setImageFile(new File(pathss));
                        GeneralBasicParams params = new GeneralBasicParams();
                        //是否检测图像朝向，默认不检测，即：false。朝向是指输入图像是正常方向、逆时针旋转90/180/270度。can_rotated为true，检测并自动转正；状态位同时标记已转正。
                        params.setDetectDirection(true);
                        params.setImageFile(new File(pathss));

                        OCR.getInstance(mActivity).recognizeGeneralBasic(params, new OnResultListener<GeneralResult>() {
                            @Override
                            public void onResult(GeneralResult result) {
                                if (result != null) {
                                    List<WordSimple> wordList = result.getWordList();
                                    // Joins all recognized lines with no separator; for example,
                                    // the lines "Alpha Co." and "Ltd" become "Alpha Co.Ltd". The
                                    // extraction request gets this joined text.
                                    for (WordSimple word : wordList) {
                                        sb.append(word.getWords());
                                    }
                                    String string = sb.toString();
                                    Log.e(TAG, "onResult:识别内容" + sb.toString());
                                    // The dialog is closed before the extraction request, which
                                    // uses its own observer.
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                    // Recognized text goes to the server for company extraction;
                                    // empty text only shows a retry message.
                                    if (StringUtils.isNotNull(string)) {
                                        extractCompay(string);
                                    } else {
                                        ToastUtils.show("没有解析出信息,请重试!");
                                        if (progressDialog != null) {
                                            progressDialog.dismiss();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(OCRError error) {
                                Log.e(TAG, "onError: 识别错误" + error.getMessage());
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                ToastUtils.show("没有解析出信息,请重试!");
                            }
                        });

                    }

                    // A compression failure ends the chain here, so the progress dialog must be
                    // closed and OCR is never reached.
                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        Log.e(TAG, "onError: 压缩错误" + e.getMessage());
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        ToastUtils.show("没有解析出信息,请重试!");
                    }
                }).launch();
    }

    /**
     * 筛选字段中的企业名称
     */
    public void extractCompay(String mString) {
        // Posts the OCR text to the server, which returns candidate company names. A non-empty
        // list is passed to PhotoCompayListActivity, and an empty one gives a "no enterprise
        // found" message.
        HttpManager.getInstance().EnterpriseList(mContext, mString, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                PhotoCompayListBean beanList = GsonUtil.getBean(s, PhotoCompayListBean.class);
                if (beanList.data != null) {
                    if (beanList.data.size() > 0) {
                        List<PhotoCompayListBean.DataBean> data = beanList.data;
                        Intent intent = new Intent(mActivity, PhotoCompayListActivity.class);
                        // The list is sent as a Serializable extra, so its runtime type must be
                        // serializable; Gson builds lists as ArrayList.
                        intent.putExtra("BeanList", (Serializable) data);
                        startActivity(intent);
                    } else {
                        ToastUtils.show("没有识别到企业");
                    }
                }
            }
        });
    }

    /**
     * Builds a fixed, non-cancelable dialog that lists the given companies, with a close button
     * that dismisses it.
     */
    private void PupDeleteDialog(List<PhotoCompayListBean.DataBean> data) {
        androidx.appcompat.app.AlertDialog.Builder UnfilledDialog = new androidx.appcompat.app.AlertDialog.Builder(getContext(), R.style.dialogstyle);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.compayname_list_layout, null);
        final androidx.appcompat.app.AlertDialog dialog = UnfilledDialog.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Clears the flag that hides the keyboard and asks for the keyboard to stay visible while
        // the dialog is up.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.setView(dialogView);
        RecyclerView recyc_AnnounceList = (RecyclerView) dialogView.findViewById(R.id.recyc_AnnounceList);
        TextView add_and_edit_adress_close = (TextView) dialogView.findViewById(R.id.add_and_edit_adress_close);
        TextView add_and_edit_adress_true = (TextView) dialogView.findViewById(R.id.add_and_edit_adress_true);
        add_and_edit_adress_true.setText("确认");
        recyc_AnnounceList.setLayoutManager(new LinearLayoutManager(getContext()));
        CompayNameListAdapter compayNameListAdapter = new CompayNameListAdapter(R.layout.compay_list_item_layout, data);
        recyc_AnnounceList.setAdapter(compayNameListAdapter);

        add_and_edit_adress_close.setOnClickListener(new View.OnClickListener() {//取消按钮
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        add_and_edit_adress_true.setOnClickListener(new View.OnClickListener() {//确认按钮
            @Override
            public void onClick(View v) {

            }
        });
        // The window exists only after show(), so its height is set after this call; on a 2000 px
        // tall display it becomes 1200 px.
        dialog.show();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.height = (int) (display.getHeight() * 0.6);//屏幕高度的0.6
        dialog.getWindow().setAttributes(layoutParams);
    }

    //日期转换
    public static Date stringToDate(String dateString, String pattern) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.parse(dateString);
    }

    private static final int PERMISSION_CAMERA_REQUEST_CODE = 0x00000012;

    @Override
    @OnClick({R.id.MyExpertLibraryBack, R.id.tv_GetTaskList, R.id.tv_dc_menu, R.id.tv_Export})
    public void onClick(View view) {
        // The fast-click guard lets an action run only when ClickUtil.isFastClick() returns true,
        // which keeps rapid repeat taps from opening screens twice.
        switch (view.getId()) {
            case R.id.MyExpertLibraryBack://退出
                finish();
                break;
            case R.id.tv_GetTaskList://信息收集列表
                if (ClickUtil.isFastClick()) {
                    UIManager.turnToAct(mActivity, GetCompanyTaskListActivity.class);
                }
                break;
            case R.id.tv_dc_menu://弹出菜单
                if (ClickUtil.isFastClick()) {
                    showPopupMenu();
                }
                break;

            case R.id.tv_Export:
                if (ClickUtil.isFastClick()) {
                    // Names ticked in the record list; the export needs at least one.
                    List<String> checkedNames = companyNameListAdapter.getCheckedNames();
                    if (checkedNames.size() == 0 || checkedNames == null) {
                        ToastUtils.show("请勾选要查询的企业");
                    } else {
                        // comName is a shared builder, so it is reset before each export to avoid
                        // adding to the previous join.
                        comName.setLength(0);
                        for (int i = 0; i < checkedNames.size(); i++) {
                            comName.append(checkedNames.get(i).toString() + ",");
                        }
                        // Appending "A," and "B," gives "A,B,", and trimming the trailing comma
                        // passes "A,B" on to InquireEnterpriseActivity.
                        String subZeroAndDot = subZeroAndDot(comName.toString());
                        Log.e(TAG, "勾选拼接的企业" + subZeroAndDot);
                        Intent intent = new Intent(mActivity, InquireEnterpriseActivity.class);
                        intent.putExtra("corpName", subZeroAndDot);
                        startActivity(intent);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reusable buffer for joining the checked names; only the export branch of onClick uses it.
     */
    private StringBuilder comName = new StringBuilder();

    //去掉末尾多余的逗号
    public static String subZeroAndDot(String s) {
        if (s.indexOf(",") > 0) {
            // The lazy quantifier still has to reach the end anchor, so this removes the whole
            // trailing run; "A,B,," becomes "A,B".
            s = s.replaceAll(",+?$", "");//去掉末尾的逗号
            s = s.replaceAll("[,]$", "");//再去掉末尾剩余的逗号
        }
        return s;
    }

    //权限校验
    private void checkPermissionAndCamera() {
        // With permission already granted, the picker is opened through the handler; otherwise the
        // system permission dialog is shown first.
        if (ContextCompat.checkSelfPermission(this.getApplication(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            mTurnHandler.sendEmptyMessage(2);
        } else {
            // When not granted, only the request is sent; onRequestPermissionsResult opens the picker.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, because just the camera permission is requested;
        // a denial leaves the screen as it is.
        if (requestCode == PERMISSION_CAMERA_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mTurnHandler.sendEmptyMessage(2);
        }
    }

    //拍照分派
    Handler mTurnHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_PICK);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setType("vnd.android.cursor.dir/phone_v2");
                    startActivityForResult(intent, 48);
                    break;
                case 1:
                    Intent intente = new Intent(Intent.ACTION_GET_CONTENT);
                    intente.setType("application/vnd.ms-excel");
                    startActivityForResult(intente, 100);
                    break;
                case 2://拍照
                    // These settings go onto the shared ImagePicker singleton and override the
                    // ones made in initImagePicker for this and any later picker launch.
                    ImagePicker.getInstance().setSelectLimit(1);//选中图片数量
                    ImagePicker.getInstance().setMultiMode(false);//是否多选
                    ImagePicker.getInstance().setFreeCrop(false, FreeCropImageView.CropMode.FREE);//裁剪形状自由模式
                    Intent intents = new Intent(mContext, ImageGridActivity.class);
                    // The "TAKE" extra asks ImageGridActivity to open the camera, and its result
                    // returns through onActivityResult under REQUEST_CODE_SELECT.
                    intents.putExtra("TAKE", true);
                    startActivityForResult(intents, REQUEST_CODE_SELECT);
                    break;
            }
        }
    };

    //显示选择对话框
    private SelectDialog showDialogg(SelectDialog.SelectDialogListener listener, List<String> names) {
        // The dialog is always built and returned, but it is shown only when an activity is
        // present and not finishing, which avoids showing it on a dead window.
        SelectDialog dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle, listener, names);
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 弹出添加的视图
     */
    private void showPopupMenu() {
        PopupMenu popup = new PopupMenu(this, tv_dc_menu);
        //菜单的资源 Menu 资源
        popup.getMenuInflater().inflate(R.menu.chaqiye, popup.getMenu());
        //注册菜单项点击事件
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the photo-recognition item is handled and reported as consumed; any other
                // item returns false.
                int itemId = item.getItemId();
                if (itemId == R.id.EntryAddPhoto) {//拍照识别
                    checkPermissionAndCamera();
                } else {
                    return false;
                }
                return true;
            }
        });
        // 显示菜单
        popup.show();
    }


    /**
     * 初始化图片选择控件
     */
    private void initImagePicker() {
        // Configures the shared picker singleton once for this screen: single selection, no camera
        // button, no cropping, and an 800 px focus area with 1000 px output for any crop that is
        // turned on later.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                      //不显示拍照按钮
        imagePicker.setMultiMode(false);                        //单选
        imagePicker.setCrop(false);                           //不允许裁剪
        imagePicker.setSaveRectangle(true);                 //是否按矩形区域保存
        imagePicker.setSelectLimit(1);                      //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                         //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                        //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    /**
     * 在列表底部添加“没有数据”提示栏
     */
    private void setAdapterFooter() {
        // The count check keeps the single footerView from being added twice when the list is
        // reloaded empty more than once.
        if (companyNameListAdapter.getFooterLayoutCount() == 0) {
            //向Adapter中添加不可点击的FooterView
            companyNameListAdapter.addFooterView(footerView);

        }
    }
}
