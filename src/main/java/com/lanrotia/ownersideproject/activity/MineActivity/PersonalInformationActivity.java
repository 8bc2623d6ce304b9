/*
 * Shows the user's profile from the agencyUser endpoint in an editable form and sends the edited
 * values back through the same manager with a Bundle. On start it fetches the profile and the area
 * tree at the same time; the education list is fetched only after the profile arrives. Both lists
 * fill option pickers, which stay blocked until their load flags are set. The ids chosen in the
 * pickers are kept in educationTypeId and areaId, not read back from the labels, and are sent on
 * submit. A successful save reloads the profile.
 */
package com.lanrotia.ownersideproject.activity.MineActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.activity.HomeFeatures.FillCompanyNameActivity;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.AllEducationListBean;
import com.lanrotia.ownersideproject.bean.NewProjectAreaBean;
import com.lanrotia.ownersideproject.bean.PersonalInformationBean;
import com.lanrotia.ownersideproject.bean.RefreshFilingBean;
import com.lanrotia.ownersideproject.bean.RefreshMineBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.GsonUtil;
import com.lanrotia.ownersideproject.utils.SoftHideKeyBoardUtil;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PersonalInformationActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.PersonalInformationTopPad)
    FrameLayout PersonalInformationTopPad;
    @BindView(R.id.PersonalInformationTitleBar)
    ZTTitleBar PersonalInformationTitleBar;
    @BindView(R.id.ed_PersonalName)
    EditText ed_PersonalName;
    @BindView(R.id.ed_PersonalPhone)
    TextView ed_PersonalPhone;
    @BindView(R.id.ed_PersonalEmail)
    EditText ed_PersonalEmail;
    @BindView(R.id.ed_PersonalidentityNumber)
    EditText ed_PersonalidentityNumber;
    @BindView(R.id.tv_PersonalProfession)
    TextView tv_PersonalProfession;
    @BindView(R.id.tv_PersonalRegion)
    TextView tv_PersonalRegion;
    @BindView(R.id.ed_PersonalAddress)
    EditText ed_PersonalAddress;
    @BindView(R.id.ed_Personal_Introduction)
    EditText ed_Personal_Introduction;
    @BindView(R.id.tv_CompanyName)
    TextView tv_CompanyName;
    @BindView(R.id.tv_ConfirmPersonal)
    TextView tv_ConfirmPersonal;
    @BindView(R.id.opinionBackTvSize)
    TextView opinionBackTvSize;
    @BindView(R.id.ed_DeptPosition)
    EditText ed_DeptPosition;

    /**
     * Last parsed profile response; null until the first agencyUser call succeeds, and the area
     * and education callbacks check it before matching stored ids to names.
     */
    private PersonalInformationBean myPersonBean;
    /**
     * Education options for the single-column picker; replaced by the server list in
     * HttpAllEducationList, so it stays empty until that call returns.
     */
    private ArrayList<AllEducationListBean.DataBean> options1Items = new ArrayList<>();
    /**
     * Selected education id sent as educationBackgroundId; set from the profile or from the
     * picker, independent of the label text.
     */
    private String educationTypeId;

    //地区
    private ArrayList<NewProjectAreaBean.DataBean> options1AreaItems = new ArrayList<>();
    /**
     * City names per province, indexed in parallel with options1AreaItems so [province] gives that
     * province's second picker column.
     */
    private ArrayList<ArrayList<String>> options2AreaItems = new ArrayList<>();
    /**
     * District names per city per province, indexed [province][city], giving the picker's third
     * column.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3AreaItems = new ArrayList<>();
    /**
     * Dash-joined area id path such as "5-12-40" (province-city-district), with fewer parts when
     * the chosen province or city has no children.
     */
    private String areaId;

    /**
     * Load flags checked in onClick so a picker never opens over an empty or half-built list.
     */
    private boolean IsHttpArea =false;
    private boolean IsHttpProfession =false;

    /**
     * When a RefreshFilingBean event is delivered, the profile is fetched again and the form
     * refilled.
     */
    @Override
    protected void getEventinfo(Object object) {
        if (object instanceof RefreshFilingBean){
            requestOrderList();
        }
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_personal_information;
    }

    @Override
    protected void initViews() {
        // Pads the top bar by the status bar height, falling back to 20 when the reported height
        // is 0.
        PersonalInformationTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        PersonalInformationTitleBar.setTitle("个人信息");
        PersonalInformationTitleBar.setModel(1);
        PersonalInformationTitleBar.setBack(true);
        SoftHideKeyBoardUtil.assistActivity(this);
    }

    @Override
    protected void initDatas() {
        // Both requests start at once; if the area list returns before the profile, myPersonBean
        // is still null and the stored areaId is not turned into a region label there.
        requestOrderList();
        HttpAllAreaList();
    }

    private void requestOrderList() {
        HttpManager.getInstance().agencyUser(mContext, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String result) {
                // Each text field below is written only when the server value is non-empty, so an
                // empty value leaves whatever text was already shown.
                myPersonBean = new Gson().fromJson(result, PersonalInformationBean.class);
                if (myPersonBean.getData() != null) {
                    if (StringUtils.isNotNull(myPersonBean.data.realName)) {
                        ed_PersonalName.setText(myPersonBean.data.realName);
                    }
                    if (StringUtils.isNotNull(myPersonBean.data.tel)) {
                        ed_PersonalPhone.setText(myPersonBean.data.tel);
                    }
                    if (StringUtils.isNotNull(myPersonBean.data.email)) {
                        ed_PersonalEmail.setText(myPersonBean.data.email);
                    }
                    if (StringUtils.isNotNull(myPersonBean.data.idnumber)) {
                        ed_PersonalidentityNumber.setText(myPersonBean.data.idnumber);
                    }
                    // The ids are only stored here; their display names are resolved later against
                    // the education and area lists.
                    if (StringUtils.isNotNull(myPersonBean.data.educationBackgroundId)) {
                        educationTypeId = myPersonBean.data.educationBackgroundId;
                    }
                    if (StringUtils.isNotNull(myPersonBean.data.address)){
                        ed_PersonalAddress.setText(myPersonBean.data.address);
                    }
                    if(StringUtils.isNotNull(myPersonBean.data.introduction)){
                        ed_Personal_Introduction.setText(myPersonBean.data.introduction);
                    }
                    // Unlike the other fields, department position is cleared explicitly when
                    // empty, so a reload after a save cannot keep stale text.
                    if(StringUtils.isNotNull(myPersonBean.data.deptPosition)){
                        ed_DeptPosition.setText(myPersonBean.data.deptPosition);
                    }else {
                        ed_DeptPosition.setText("");
                    }

                    if (StringUtils.isNotNull(myPersonBean.data.areaId)){
                        areaId = myPersonBean.data.areaId;
                    }
                    // AreaName is filled on submit from the region label, so after a save the
                    // reloaded form shows the label the user chose.
                    if(StringUtils.isNotNull(AreaName)){
                        tv_PersonalRegion.setText(AreaName);
                    }

                    if (StringUtils.isNotNull(myPersonBean.data.deptName)){
                        tv_CompanyName.setText(myPersonBean.data.deptName);
                    }

                    // Fetched here rather than in initDatas so educationTypeId is already set when
                    // the callback matches it against the list.
                    HttpAllEducationList();
                } else {
                    ToastUtils.show("信息资料错误");
                }
            }
        });
    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void setListeners() {
        //字数统计
        ed_Personal_Introduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counter shows the current length, e.g. "120/300"; at 300 or more it only warns
                // and does not block input itself.
                opinionBackTvSize.setText(s.length() + "/300");
                if (s.length() >= 300) {
                    ToastUtils.show("最多300字呦");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    @OnClick({R.id.tv_PersonalProfession, R.id.tv_PersonalRegion, R.id.tv_ConfirmPersonal, R.id.tv_CompanyName})
    public void onClick(View v) {
        // The two picker cases open only after their data has loaded and hide the soft keyboard;
        // before that they show a loading toast.
        switch (v.getId()) {
            case R.id.tv_PersonalProfession://教育信息
                if (IsHttpProfession){
                    showPickerEducationView();
                    hideSoftKeyboard();
                }else {
                    ToastUtils.show("教育信息数据正在加载,马上就好哟!");
                }
                break;
            case R.id.tv_PersonalRegion:
                if(IsHttpArea){
                    showPickerAreaView();
                    hideSoftKeyboard();
                }else {
                    ToastUtils.show("地区数据正在加载,马上就好哟!");
                }
                break;
            case R.id.tv_CompanyName:
                // Opens the company name screen with type 1; this screen does not read a result
                // back.
                Intent intent = new Intent(mActivity, FillCompanyNameActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                hideSoftKeyboard();
                break;
            case R.id.tv_ConfirmPersonal://完成
                AddAndUpdateMyProject();
                break;
        }
    }

    /**
     * Validates the form and sends the update. The name is required. Phone must be 11 characters
     * and ID number 18 characters, but only when they are non-empty.
     */
    private void AddAndUpdateMyProject() {
        String tv_PersonalName = ed_PersonalName.getText().toString();
        String tv_PersonalPhone = ed_PersonalPhone.getText().toString();
        String tv_PersonalEmail = ed_PersonalEmail.getText().toString();
        String ed_identityNumber = ed_PersonalidentityNumber.getText().toString();
        String Profession = tv_PersonalProfession.getText().toString();
        String Region = tv_PersonalRegion.getText().toString();
        String Address = ed_PersonalAddress.getText().toString();
        String Personal_Introduction = ed_Personal_Introduction.getText().toString();
        String Personal_DeptPosition = ed_DeptPosition.getText().toString();


        if (StringUtils.isNull(tv_PersonalName)) {
            ToastUtils.show("请输入真实姓名");
            return;
        }
        if (StringUtils.isNotNull(tv_PersonalPhone) && tv_PersonalPhone.length() != 11) {
            ToastUtils.show("手机号格式错误");
            return;
        }
        if (StringUtils.isNotNull(ed_identityNumber) && ed_identityNumber.length() != 18) {
            ToastUtils.show("身份证号格式错误");
            return;
        }
        // Keeps the region label so the next profile load can show it.
        if (StringUtils.isNotNull(Region)) {
            AreaName =Region;
        }

        // Optional keys are added only when non-empty, so blank fields are left out of the request
        // rather than sent as empty strings.
        Bundle bundle = new Bundle();
        bundle.putString("name", tv_PersonalName);
        if(StringUtils.isNotNull(areaId)){
            bundle.putString("areaId", areaId);
        }
        if(StringUtils.isNotNull(educationTypeId)){
            bundle.putString("educationBackgroundId", educationTypeId);
        }
        if(StringUtils.isNotNull(tv_PersonalEmail)){
            bundle.putString("PersonalEmail", tv_PersonalEmail);
        }
        if (StringUtils.isNotNull(ed_identityNumber)) {
            bundle.putString("PersonalidentityNumber", ed_identityNumber);
        }

        if (StringUtils.isNotNull(Personal_DeptPosition)) {
            bundle.putString("deptPosition", Personal_DeptPosition);
        }

        // Puts the same key and value as above when an education label is shown; it stays null
        // when no education was ever chosen or loaded.
        if (StringUtils.isNotNull(Profession)) {
            bundle.putString("educationBackgroundId", educationTypeId);
        }
        if (StringUtils.isNotNull(Address)) {
            bundle.putString("PersonalAddress", Address);
        }
        if(StringUtils.isNotNull(Personal_Introduction)){
            bundle.putString("Personal_Introduction", Personal_Introduction);
        }

        // Passing the bundle makes this an update call, whereas requestOrderList calls the
        // overload without one.
        HttpManager.getInstance().agencyUser(mContext, bundle,new DialogObserver<String>(mContext,false) {
            @Override
            protected void onBaseNext(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.getInt("code");
                    // Code 200 means saved, and the form is reloaded from the server; any other
                    // code shows the server's message, and a malformed response is only logged.
                    if (code == 200) {
                        ToastUtils.show("个人信息修改成功");
                        requestOrderList();
                    } else {
                        String message = jsonObject.getString("message");
                        ToastUtils.show(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected void on4GChangeToWifi() {

    }

    @Override
    protected void onWifiChangeTo4G() {

    }

    @Override
    protected void onNotNetwork() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts RefreshMineBean as the screen closes so subscribers to that event can reload their
        // data.
        EventBus.getDefault().post(new RefreshMineBean());
    }

    /*
     * 教育选择器
     * */
    private void showPickerEducationView() {

            OptionsPickerView pickerView = new OptionsPickerBuilder(PersonalInformationActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    tv_PersonalProfession.setText(options1Items.get(options1).getPickerViewText());
                    // Only the first column is used; the stored id comes from the selected list
                    // entry, not from the label.
                    educationTypeId = options1Items.get(options1).getId();
                }
            })
                    .setTitleText("教育程度选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                    .setContentTextSize(15)
                    .isRestoreItem(true)
                    .build();

        pickerView.setPicker(options1Items);
        pickerView.show();


    }

    //教育数据
    private void HttpAllEducationList() {
        // Runs only after a profile load. Because educationTypeId was set from the same non-empty
        // backgroundId checked below, equals is never called on null there.
        HttpManager.getInstance().getAllEducation(mContext,"11", new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String data) {
                AllEducationListBean bean = GsonUtil.getBean(data, AllEducationListBean.class);
                options1Items = (ArrayList<AllEducationListBean.DataBean>) bean.getData();
                // Finds the entry whose id matches the stored one and shows its name; with no
                // match the label is left unchanged.
                if (myPersonBean != null&&StringUtils.isNotNull(myPersonBean.data.educationBackgroundId)) {
                    for (int j = 0; j < options1Items.size(); j++) {
                        if (educationTypeId.equals(options1Items.get(j).getId())) {
                            tv_PersonalProfession.setText(options1Items.get(j).getName());
                        }
                    }
                }
                // The picker is enabled after the list is in place, even if no entry matched.
                IsHttpProfession =true;
            }
        });
    }

    /**
     * 获取地区列表
     */
    private void HttpAllAreaList() {
        HttpManager.getInstance().getAllprojectArea(mContext, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String data) {
                NewProjectAreaBean bean = GsonUtil.getBean(data, NewProjectAreaBean.class);
                // The three lists are cleared so a second response cannot append to old data and
                // break the index alignment the picker relies on.
                options1AreaItems.clear();
                options2AreaItems.clear();
                options3AreaItems.clear();
                for (int i = 0; i < bean.getData().size(); i++) {
                    options1AreaItems = (ArrayList<NewProjectAreaBean.DataBean>) bean.getData();
                }
                for (int i = 0; i < bean.getData().size(); i++) {//遍历省份
                    ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
                    ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

                    // A province without cities gets one empty city with one empty district, so
                    // index 0 stays valid in every column and the three lists keep the same
                    // province count.
                    if (bean.getData().get(i).getChildren() == null || bean.getData().get(i).getChildren().size() == 0) {
                        cityList.add("");
                        ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                        city_AreaList.add("");
                        province_AreaList.add(city_AreaList);
                    } else {
                        for (int c = 0; c < bean.getData().get(i).getChildren().size(); c++) {//该省的城市列表
                            cityList.add(bean.getData().get(i).getChildren().get(c).getName());
                            ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                            // A city without districts gets one placeholder district entry, so its
                            // third column is never empty.
                            if (bean.getData().get(i).getChildren().get(c).getChildren() == null || bean.getData().get(i).getChildren().get(c).getChildren().size() == 0) {
                                city_AreaList.add("其他");
                                province_AreaList.add(city_AreaList);
                            } else {
                                for (int a = 0; a < bean.getData().get(i).getChildren().get(c).getChildren().size(); a++) {//该城市对应地区所有数据
                                    if (bean.getData().get(i).getChildren().get(c).getChildren() == null || bean.getData().get(i).getChildren().get(c).getChildren().size() == 0) {
                                        city_AreaList.add("其他");
                                    } else {
                                        city_AreaList.add(bean.getData().get(i).getChildren().get(c).getChildren().get(a).getName());
                                    }
                                }
                                province_AreaList.add(city_AreaList);
                            }
                        }
                    }
                    /**
                     * 添加城市数据
                     */
                    options2AreaItems.add(cityList);

                    /**
                     * 添加地区数据
                     */
                    options3AreaItems.add(province_AreaList);
                     // Set inside the loop, so an empty area list leaves the region picker
                     // blocked.
                     IsHttpArea =true;
                }


                // Rebuilds the region label from the stored id path by walking the same tree the
                // picker uses.
                if(myPersonBean!=null&&StringUtils.isNotNull(myPersonBean.data.areaId)){
                    String areaId = myPersonBean.data.areaId;
                    // Example: "5-12" splits into oneId "5", twoId "12", threeId null, so the
                    // label becomes the province and city names joined by a space.
                    String[] split = areaId.split("-");
                    String oneId = split[0];
                    // 只选了第一级的地区没有后两级
                    String twoId = split.length > 1 ? split[1] : null;
                    String threeId = split.length > 2 ? split[2] : null;

                    // The label is set only when every present id level matches; an unmatched city
                    // or district leaves the previous label.
                    for (int o = 0; o < options1AreaItems.size(); o++) {
                        if(oneId.equals(options1AreaItems.get(o).getId())){
                            if(StringUtils.isNotNull(twoId)){
                                    for (int p = 0; p < options1AreaItems.get(o).getChildren().size(); p++) {
                                        if(twoId.equals( options1AreaItems.get(o).getChildren().get(p).getId())){
                                            if(StringUtils.isNotNull(threeId)){
                                                for (int c = 0; c < options1AreaItems.get(o).getChildren().get(p).getChildren().size(); c++) {
                                                    if(threeId.equals(options1AreaItems.get(o).getChildren().get(p).getChildren().get(c).getId())){
                                                        String str =options1AreaItems.get(o).getName()+" "+options1AreaItems.get(o).getChildren().get(p).getName()+" "+options1AreaItems.get(o).getChildren().get(p).getChildren().get(c).getName();
                                                        tv_PersonalRegion.setText(str);
                                                    }
                                                }
                                            }else{
                                                String str =options1AreaItems.get(o).getName()+" "+options1AreaItems.get(o).getChildren().get(p).getName();
                                                tv_PersonalRegion.setText(str);
                                            }
                                        }
                                    }
                            }else{
                                String  str =options1AreaItems.get(o).getName();
                                tv_PersonalRegion.setText(str);
                            }
                        }
                    }
                }

            }
        });
    }

    /*
     * 选择地区，选择器
     * */
    private void showPickerAreaView() {
            OptionsPickerView pickerView = new OptionsPickerBuilder(PersonalInformationActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String professionText = options1AreaItems.get(options1).getPickerViewText();
                    // For a province whose name contains one of the four listed names, only the
                    // first level is shown and stored, whatever the other columns show.
                    if (professionText.contains("台湾") || professionText.contains("香港") || professionText.contains("澳门") || professionText.contains("海外")) {

                        tv_PersonalRegion.setText(options1AreaItems.get(options1).getPickerViewText());
                        areaId= options1AreaItems.get(options1).getId();

                    } else {
                        // Label joins the three column texts with two spaces; for a province or
                        // city without children these are the placeholder entries added in
                        // HttpAllAreaList.
                        tv_PersonalRegion.setText(options1AreaItems.get(options1).getPickerViewText() + "  " +
                                        options2AreaItems.get(options1).get(options2) + "  " +
                                        options3AreaItems.get(options1).get(options2).get(options3)
                        );
                        // The id path is built from the tree, not from the column texts, so
                        // placeholder entries add no id part. Example: province 5 with city 12 and
                        // no districts gives "5-12".
                        areaId=options1AreaItems.get(options1).getId();
                        if (options1AreaItems.get(options1).getChildren() != null && options1AreaItems.get(options1).getChildren().size() > 0) {
                            areaId += "-" + options1AreaItems.get(options1).getChildren().get(options2).getId();
                            if (options1AreaItems.get(options1).getChildren().get(options2).getChildren() != null && options1AreaItems.get(options1).getChildren().get(options2).getChildren().size() > 0) {
                                areaId += "-" + options1AreaItems.get(options1).getChildren().get(options2).getChildren().get(options3).getId();
                            }
                        }

                    }
                }
            })
                    .setTitleText("区域选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                    .isRestoreItem(true)
                    .setContentTextSize(15)
                    .build();

        // The three lists must stay index-aligned by province and city, which the area response
        // handler keeps by adding placeholders for empty levels.
        pickerView.setPicker(options1AreaItems, options2AreaItems, options3AreaItems);
        pickerView.show();

    }
}
