/*
 * Lets the user bind to a company by searching for its name, picking a result, choosing a province
 * and confirming. Each edit of the name field sends a search request, and the results fill the
 * dropdown list. Tapping a result stores its name and entity code. The province text and region
 * code come either from the location result two seconds after location permission is granted or
 * from a picker built from the area list loaded in initDatas. Confirm sends the stored code, name,
 * region code, province and position to saveDept. On success it restarts the main screen or posts
 * a refresh event, depending on the intent's type extra, then finishes.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.lanrotia.ownersideproject.App;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.RuntimeHelper;
import com.lanrotia.ownersideproject.activity.MainActivity;
import com.lanrotia.ownersideproject.adapter.FillCompanyNameListAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.AreaOneBean;
import com.lanrotia.ownersideproject.bean.FillCompanyNameListBean;
import com.lanrotia.ownersideproject.bean.RefreshFilingBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ClickUtil;
import com.lanrotia.ownersideproject.utils.GsonUtil;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;
import com.lanrotia.ownersideproject.utils.alertview.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The confirm and province taps reach onClick through the binding class.
 */
public class FillCompanyNameActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.FillCompanyNameTopPad)
    FrameLayout FillCompanyNameTopPad;
    @BindView(R.id.FillCompanyNameTitleBar)
    ZTTitleBar FillCompanyNameTitleBar;
    @BindView(R.id.recyc_CompanyNameList)
    RecyclerView recyc_CompanyNameList;
    @BindView(R.id.ed_CompanyName)
    EditText ed_CompanyName;
    @BindView(R.id.ed_CompanyPosition)
    EditText ed_CompanyPosition;
    @BindView(R.id.tv_shengfen)
    TextView tv_shengfen;
    private FillCompanyNameListAdapter fillCompanyNameListAdapter;
    private String projectId;     //项目id
    private final static String TAG = "FillCompanyNameActivity";
    private boolean IsHttpArea = false;//判断省份区域数据是否请求下来
    /**
     * Cleared and refilled in place rather than replaced, and each change is followed by
     * notifyDataSetChanged, so the adapter built on this list shows the current results.
     */
    private List<FillCompanyNameListBean.DataBean.ListBean> mSearchList = new ArrayList<>();
    /**
     * name and entity_code start empty and are set only by a list item click; confirm refuses to
     * submit until both are set.
     */
    private String name = "";
    private String entity_code = "";
    private boolean IsChoose = true;//true表示用户在填写,false表示选择了下拉的item
    /**
     * Comes from the "type" intent extra, default 0; 0 returns to the main screen on success and 1
     * posts a refresh event.
     */
    private int type;
    /**
     * Region code sent with saveDept, set by the location handler or the province picker,
     * whichever ran last.
     */
    private String code;
    @Override
    protected int initLayout() {
        return R.layout.activity_fill_company_name;
    }

    @Override
    protected void initViews() {
        // Pads the top by the status bar height so the title bar sits below it, falling back to 20
        // px when the reported height is 0.
        FillCompanyNameTopPad.setPadding(0, (getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this)), 0, 0);
        FillCompanyNameTitleBar.setTitle("绑定企业");
        FillCompanyNameTitleBar.setModel(1);
        FillCompanyNameTitleBar.setBack(true);
        // Read once here and reused by every search request.
        projectId = UserConfig.getInstance().getProjectID();
        SelIsLocation();
        recyc_CompanyNameList.setLayoutManager(new LinearLayoutManager(getContext()));
        fillCompanyNameListAdapter = new FillCompanyNameListAdapter(R.layout.fillcompantname_list_item_layout, mSearchList);
        recyc_CompanyNameList.setAdapter(fillCompanyNameListAdapter);
        ed_CompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                IsChoose = true;
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text that is blank after trimming empties the list without sending a search.
                if (editable.toString().trim().isEmpty()) {//为空的时候
                    mSearchList.clear();
                    fillCompanyNameListAdapter.notifyDataSetChanged();
                } else {
                    String productName = editable.toString();
                    if (IsChoose) {
                        // Tells the text set by an item click apart from typing: after a pick the
                        // field equals name, so the list is hidden instead of searched again.
                        if (name.equals(productName)) {
                            recyc_CompanyNameList.setVisibility(View.GONE);
                        } else {
                            HttpManager.getInstance().creditchinaSearch(mContext, projectId, productName, "1", "7", new DialogObserver<String>(mContext, false) {
                                @Override
                                protected void onBaseNext(String s) {
                                    // Drops stale replies: if "ab" and then "abc" are typed and
                                    // the reply for "ab" arrives last, the field no longer matches
                                    // "ab" and the reply is ignored.
                                    if (!productName.equals(ed_CompanyName.getText().toString())) {
                                        return;
                                    }
                                    Gson gson = new Gson();
                                    FillCompanyNameListBean fillCompanyNameListBean = gson.fromJson(s, FillCompanyNameListBean.class);
                                    // When data is null the old results stay in the list, but the
                                    // adapter is still notified below.
                                    if (fillCompanyNameListBean.data != null) {
                                        mSearchList.clear();
                                        if (fillCompanyNameListBean.data.list != null && fillCompanyNameListBean.data.list.size() > 0) {
                                            mSearchList.addAll(fillCompanyNameListBean.data.list);
                                            recyc_CompanyNameList.setVisibility(View.VISIBLE);
                                        } else {
                                            // With no hits the list stays cleared and only the
                                            // toast is shown.
                                            ToastUtils.show("没有搜索到相关企业,请重新输入");
                                        }
                                    }
                                    fillCompanyNameListAdapter.notifyDataSetChanged();
                                }
                            });
                            // The item click listener is registered here, each time a search is
                            // sent, so it is not in place before the first search.
                            itemClickOn();
                        }
                    }
                }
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
    protected void initDatas() {
        HttpAllAreaList();
    }

    @Override
    protected void initIntent() {
        type = getIntent().getIntExtra("type", 0);
    }

    @OnClick({R.id.tv_shengfen, R.id.tv_ConfirmFillCompanyName})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ConfirmFillCompanyName:
                // Goes on only when ClickUtil.isFastClick returns true; other taps do nothing.
                if (ClickUtil.isFastClick()) {
                    String inputName = ed_CompanyName.getText().toString().trim();
                    // Both values exist only after a result has been picked from the list.
                    if (!StringUtils.isNull(name) && !StringUtils.isNull(entity_code)) {
                        //省份是否填写
                        if (StringUtils.isNull(tv_shengfen.getText().toString())) {
                            ToastUtils.show("请选择您所在的省份");
                            return;
                        }
                        // Editing the field after picking, even by one character, makes it differ
                        // from name and lands in the retry toast below.
                        if (inputName.equals(name)) {
                            String position = ed_CompanyPosition.getText().toString().trim();
                            HttpManager.getInstance().saveDept(mContext, entity_code, name, code, tv_shengfen.getText().toString(), position, new DialogObserver<String>(mContext, false) {
                                @Override
                                protected void onBaseNext(String s) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        // This local code is the server's status code; the region
                                        // code field passed to saveDept above is not changed.
                                        int code = jsonObject.getInt("code");
                                        if (code == 200) {
                                            String message = jsonObject.getString("message");
                                            ToastUtils.show(message);
                                            if (type==0){
                                                //申请成功返回到主页
                                                Intent intent = new Intent(FillCompanyNameActivity.this, MainActivity.class);
                                                // Clearing the task removes this screen and those
                                                // under it, so Back from the main screen does not
                                                // return here.
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(intent);
                                            }else if (type==1){
                                                //刷新归档页面
                                                EventBus.getDefault().post(new RefreshFilingBean());
                                            }
                                            // Runs on every success, whatever the type value.
                                            finish();
                                        } else {
                                            String message = jsonObject.getString("message");
                                            if (StringUtils.isNotNull(message)) {
                                                ToastUtils.show(message);
                                            } else {
                                                ToastUtils.show("异常");
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } else {
                            ToastUtils.show("请重新输入并选择企业");
                        }
                    } else {
                        ToastUtils.show("请检查您输入的企业名称");
                    }
                }
                break;
            case R.id.tv_shengfen://选择省份
                // IsHttpArea turns true only after the area list request succeeds, so the picker
                // is never built before that.
                if (IsHttpArea) {
                    hideSoftKeyboard();
                    showPickerAreaView();
                } else {
                    ToastUtils.show("地区数据正在加载,马上就好哟!");
                }
                break;
        }
    }

    //列表item的点击
    private void itemClickOn() {
        fillCompanyNameListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the clicked row from mSearchList, the same list the adapter shows.
                String name_ = mSearchList.get(position).accurate_entity_name;
                String entity_code_ = mSearchList.get(position).accurate_entity_code;
                // name must be set before setText: the watcher fires during setText, sees the
                // field equal to name and hides the list instead of searching.
                name = name_;
                ed_CompanyName.setText(name_);
                hideSoftKeyboard();
                // Must come after setText, because the watcher it triggers sets IsChoose back to
                // true.
                IsChoose = false;
                entity_code = entity_code_;
            }
        });

    }

    //判断是否开启定位权限
    private void SelIsLocation() {
        AndPermission.with(this).runtime().permission(Permission.Group.LOCATION).onGranted(new Action() {
            @Override
            public void onAction(Object data) {
                // Starts the shared location client only if it is not already running.
                if (!App.instance.mLocationClient.isStarted()) {
                    App.instance.mLocationClient.start();
                }
                // Gives the location client two seconds before the handler reads the province from
                // RuntimeHelper; if no result has arrived by then, the field stays empty.
                handler.sendEmptyMessageDelayed(0, 2000);
            }
        }).onDenied((List<String> permissions) -> {
            // Only a permanent denial stops location and shows the dialog; an ordinary denial does
            // nothing.
            if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
                if (App.instance.mLocationClient.isStarted()) {
                    App.instance.mLocationClient.stop();
                }
                //权限被永久拒绝时提示去设置中开启
                if (getActivity() != null && !getActivity().isFinishing()) {
                    showAlertDialog("提示", "在设置-应用-代理秘书-权限中开启定位权限,以正常使用代理秘书各项功能", "取消", new String[]{"去设置"}, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                        }
                    });
                }
            }
        }).start();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Fills the province only if it is still empty, so a province already chosen in the
            // picker is not overwritten.
            if (StringUtils.isNull(tv_shengfen.getText().toString())) {
                //定位到省
                if (RuntimeHelper.locationProvinceCityData != null && RuntimeHelper.locationProvinceCityData[0] != null) {
                    tv_shengfen.setText(RuntimeHelper.locationProvinceCityData[0]);
                }
                if (RuntimeHelper.locationProvinceAdCode != null) {
                    code = RuntimeHelper.locationProvinceAdCode;
                }
                Log.e(TAG, "handleMessage: " + RuntimeHelper.locationProvinceAdCode);
            }
        }
    };

    /**
     * Backs the province picker; it is replaced by the response's list in HttpAllAreaList.
     */
    private ArrayList<AreaOneBean.DataBean> options1AreaItems = new ArrayList<>();             //省份data

    //表示区域的一级列表
    private void HttpAllAreaList() {
        HttpManager.getInstance().getAllArea(mContext, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                AreaOneBean one = GsonUtil.getBean(s, AreaOneBean.class);
                options1AreaItems.clear();
                // Each pass assigns the whole data list, so afterwards the field refers to the
                // response's list; with empty data the loop never runs and the cleared list
                // remains.
                for (int k = 0; k < one.getData().size(); k++) {
                    //一级
                    options1AreaItems = (ArrayList<AreaOneBean.DataBean>) one.getData();
                }
                // Set even when the area list is empty.
                IsHttpArea = true;
            }
        });
    }

    //显示省份一级联动
    private void showPickerAreaView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes options1AreaItems; getPickerViewText gives the shown text and
                // getCode the region code.
                String tx = options1AreaItems.get(options1).getPickerViewText();                     //省份
                tv_shengfen.setText(tx);
                code = options1AreaItems.get(options1).getCode();              //区域的code,
            }
        }).setTitleText("省份选择")
                .setDividerColor(Color.BLACK)
                .isRestoreItem(true)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(15)
                .build();
        // Only one level is given, so the picker shows just provinces.
        pvOptions.setPicker(options1AreaItems);//一级选择器
        pvOptions.show();
    }

    /**
     * Left empty, so events and network changes are ignored on this screen.
     */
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
