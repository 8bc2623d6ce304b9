/*
 * Lets the user edit a project's sign-up requirements. On start it loads the project, ticks the
 * checkbox matching each known label in its dash-separated signupTitle, and puts the remaining
 * pieces into a text box. On confirm it rebuilds that title from the text plus the ticked labels
 * and resubmits it together with the project's other fields. The intent extra chone picks which
 * stored project ID is loaded, and after a successful save it is passed on, with unionid, to
 * LookMaterialsDetailsActivity. dataBean, filled by the load, is the state the save depends on, so
 * a save before the load has answered does nothing.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.MyProjectOneBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.GsonUtil;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

import org.json.JSONObject;

public class ModifyRequirementsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ModifyRequirementsTopPad)
    FrameLayout ModifyRequirementsTopPad;
    @BindView(R.id.ModifyRequirementsTitleBar)
    ZTTitleBar ModifyRequirementsTitleBar;

    @BindView(R.id.cb_business)
    CheckBox cb_business;
    @BindView(R.id.cb_Government2)
    CheckBox cb_Government2;
    @BindView(R.id.cb_Certifications)
    CheckBox cb_Certifications;
    @BindView(R.id.cb_Government)
    CheckBox cb_Government;
    @BindView(R.id.cb_CreditChina)
    CheckBox cb_CreditChina;
    @BindView(R.id.cb_SafetyProduction)
    CheckBox cb_SafetyProduction;
    @BindView(R.id.cb_ChinaJudgments)
    CheckBox cb_ChinaJudgments;
    @BindView(R.id.cb_LegalPerson)
    CheckBox cb_LegalPerson;
    @BindView(R.id.cb_LegalPerson2)
    CheckBox cb_LegalPerson2;

    /**
     * Holds the free-text requirements; on save its text leads the submitted list, ahead of the
     * ticked labels.
     */
    @BindView(R.id.ed_NewProjectApplicationMaterials)
    EditText ed_NewProjectApplicationMaterials;
    /**
     * Only forwarded, with chone, to LookMaterialsDetailsActivity after a successful save.
     */
    private String unionid;
    /**
     * 1 loads UserConfig's project ID; any other value loads its look project ID, including the
     * default 0 used when the extra is missing.
     */
    private int chone;
    private String projectID;
    /**
     * Project as last loaded; the save copies its untouched fields into the update request.
     */
    private MyProjectOneBean.DataBean dataBean;

    /**
     * Empty: events delivered through the base class are ignored on this screen.
     */
    @Override
    protected void getEventinfo(Object event) {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initIntent() {
        Intent intent = getIntent();
        unionid = intent.getStringExtra("unionid");
        chone = intent.getIntExtra("chone", 0);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_modify_requirements;
    }

    @Override
    protected void initViews() {
        projectID = chone == 1 ? UserConfig.getInstance().getProjectID() : UserConfig.getInstance().getLookProjectID();
        // Pads the top by the status-bar height, falling back to 20 when that height reads as
        // zero.
        ModifyRequirementsTopPad.setPadding(0,(getStatusBarHeight(this) == 0?20:getStatusBarHeight(this)),0,0);
        ModifyRequirementsTitleBar.setTitle("修改报名要求");
        ModifyRequirementsTitleBar.setModel(1);
        ModifyRequirementsTitleBar.setBack(true);

        // The response is parsed into MyProjectOneBean; no view is filled unless its data and
        // signupTitle are present.
        HttpManager.getInstance().getByProjectId(mContext, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                MyProjectOneBean myProjectOneBean = GsonUtil.getBean(s, MyProjectOneBean.class);
                dataBean = myProjectOneBean.getData();

                if(dataBean != null && StringUtils.isNotNull(String.valueOf(dataBean.signupTitle))){
                    // Example: "A-小微企业-" splits into "A" and "小微企业"; String.split drops the empty
                    // piece after the final dash that the save leaves.
                    String[] split = dataBean.signupTitle.split("-");
                    for(int i = 0;i < split.length;i++){
                        // Each piece ticks at most one checkbox; the first and sixth labels need
                        // an exact match, the others are matched with contains.
                        if(split[i].equals("小微企业")){
                            cb_business.setChecked(true);
                        }else if(split[i].contains("中国政府采购网(严重违法)")){
                            cb_Government.setChecked(true);
                        }else if(split[i].contains("国家企业信用信息公示系统(严重违法企业名单)")){
                            cb_Government2.setChecked(true);
                        }else if(split[i].contains("军队采购网(黑名单)")){
                            cb_CreditChina.setChecked(true);
                        }else if(split[i].contains("国家税务总局(重大税收违法)")){
                            cb_Certifications.setChecked(true);
                        }else if(split[i].equals("中国裁判文书网(行贿犯罪记录)")){
                            cb_ChinaJudgments.setChecked(true);
                        }else if(split[i].contains("信用中国(重大税收违法案件当事人)")){
                            cb_LegalPerson.setChecked(true);
                        }else if(split[i].contains("信用中国(被执行人)")){
                            cb_LegalPerson2.setChecked(true);
                        }

                        // Only pieces exactly equal to a label stay out of the text box; every
                        // other piece is appended with a trailing comma, so the example above
                        // leaves "A," in the box.
                        if (split[i].equals("小微企业") || split[i].equals("中国政府采购网(严重违法)")
                                || split[i].equals("国家企业信用信息公示系统(严重违法企业名单)")
                                || split[i].equals("军队采购网(黑名单)")
                                || split[i].equals("国家税务总局(重大税收违法)")
                                || split[i].equals("中国裁判文书网(行贿犯罪记录)")
                                || split[i].equals("信用中国(重大税收违法案件当事人)")
                                || split[i].equals("信用中国(被执行人)")) {
                            //报名要求中的条件不做回显
                        }else{
                            //不同于勾选条件的字符串回显到报名要求中
                            ed_NewProjectApplicationMaterials.append(split[i] + ",");
                        }
                    }
                    // Strips the comma left after the last piece, turning "A," into "A".
                    if(StringUtils.isNotNull(ed_NewProjectApplicationMaterials.getText().toString().trim())){
                        // 去除末尾逗号
                        String s1 = subZeroAndDot(ed_NewProjectApplicationMaterials.getText().toString().trim());
                        ed_NewProjectApplicationMaterials.setText(s1);
                    }
                }
            }
        });
    }

    /**
     * Cleared at the start of each save and again after a 200 response.
     */
    private StringBuilder tileFil = new StringBuilder();

    /**
     * Rebuilds signupTitle as the free text followed by each ticked label plus a comma, then
     * FormatSymbol turns every separator into a dash. Example: text "A" with only cb_business
     * ticked gives "A" + ",小微企业,", which is submitted as "A-小微企业-".
     */
    private void updateModify() {
        // Returns silently until the load has set dataBean.
        if (dataBean == null) {
            return;
        }
        tileFil.setLength(0);
        // The leading comma separates the free text from the labels; it is skipped when the text
        // is empty, so the title never starts with a separator.
        if (StringUtils.isNotNull(ed_NewProjectApplicationMaterials.getText().toString().trim())) {
            tileFil.append(",");
        }

        if (cb_business.isChecked()) {
            tileFil.append("小微企业,");
        }
        if (cb_Certifications.isChecked()) {
            tileFil.append("国家税务总局(重大税收违法),");
        }
        boolean government = cb_Government.isChecked();
        if(government) {
            tileFil.append("中国政府采购网(严重违法),");
        }

        boolean government2 = cb_Government2.isChecked();
        if(government2) {
            tileFil.append("国家企业信用信息公示系统(严重违法企业名单),");
        }
        if (cb_CreditChina.isChecked()) {
            tileFil.append("军队采购网(黑名单),");
        }
        if (cb_ChinaJudgments.isChecked()) {
            tileFil.append("中国裁判文书网(行贿犯罪记录),");
        }
        if (cb_LegalPerson.isChecked()) {
            tileFil.append("信用中国(重大税收违法案件当事人),");
        }
        if (cb_LegalPerson2.isChecked()) {
            tileFil.append("信用中国(被执行人),");
        }
        String s = ed_NewProjectApplicationMaterials.getText().toString().trim() + tileFil.toString().trim();
        Bundle bundle = new Bundle();
        // Fields other than signupTitle are copied from the loaded project so the update resends
        // their current values; the optional strings are added only when non-empty.
        bundle.putString("name", dataBean.name);
        bundle.putString("biddingAmount", String.valueOf(dataBean.biddingAmount));
        bundle.putString("estimateAmount", String.valueOf(dataBean.estimateAmount));
        bundle.putString("managerName", dataBean.managerName);
        // When both the text and all checkboxes are empty, signupTitle is left out of the request.
        if(StringUtils.isNotNull(s)){
            bundle.putString("signupTitle", FormatSymbol(s));
        }
        if(StringUtils.isNotNull(dataBean.areaId)){
            bundle.putString("areaId", dataBean.areaId);
        }
        if(StringUtils.isNotNull(dataBean.biddingTypeId)){
            bundle.putString("biddingTypeId", dataBean.biddingTypeId);
        }
        if(StringUtils.isNotNull(dataBean.industryId)){
            bundle.putString("industryId", dataBean.industryId);
        }
        bundle.putString("biddingMode", String.valueOf(dataBean.biddingMode));
        if (dataBean != null && StringUtils.isNotNull(dataBean.id)) {
            bundle.putString("id", dataBean.id);
        }
        bundle.putInt("earnestType", dataBean.earnestType);
        if(StringUtils.isNotNull(dataBean.earnestAmount)){
            bundle.putString("earnestAmount", dataBean.earnestAmount);
        }
        if(StringUtils.isNotNull(dataBean.managerTel)){
            bundle.putString("managerTel", dataBean.managerTel);
        }
        if(StringUtils.isNotNull(dataBean.tendereeName)){
            bundle.putString("tendereeName", dataBean.tendereeName);
        }
        if(StringUtils.isNotNull(dataBean.tendereeLicenseCode)){
            bundle.putString("tendereeLicenseCode", dataBean.tendereeLicenseCode);
        }
        if(StringUtils.isNotNull(dataBean.tendereeTel)){
            bundle.putString("tendereeTel", dataBean.tendereeTel);
        }
        // A JSON code of 200 counts as success; any other code shows the server's message and
        // keeps the screen open, and a parse error is only printed.
        HttpManager.getInstance().updateProject(mContext, bundle, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        ToastUtils.show("修改成功");
                        tileFil.setLength(0);
                        // Opens the details screen with the same unionid and chone, then finishes
                        // so going back does not return here.
                        Intent intent = new Intent(ModifyRequirementsActivity.this.getContext(), LookMaterialsDetailsActivity.class);
                        intent.putExtra("unionid", unionid);
                        intent.putExtra("chone", chone);
                        startActivity(intent);
                        finish();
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
    protected void initDatas() {

    }

    @Override
    protected void setProgress() {

    }

    /**
     * 去掉末尾逗号
     */
    public static String subZeroAndDot(String str) {
        // Trims only when the first comma is past index 0; ",+?$" removes the whole run of
        // trailing commas, so "A,," becomes "A".
        if (str.indexOf(",") > 0) {
            str = str.replaceAll(",+?$", "");//去掉末尾的逗号
            str = str.replaceAll("[,]$", "");//如最后一位是逗号则去掉
        }
        return str;
    }

    /**
     * 过滤特殊符号
     */
    public static String FormatSymbol(String s) {
        // Each character in the class, including the ASCII and full-width commas, becomes "-", the
        // separator the load splits on; ASCII parentheses are not in the class, so the labels keep
        // theirs.
        String regEx = "[`~!@#$%^&*+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        return s.replaceAll(regEx, "-");
    }

    /**
     * The confirm view is the only id handled; its clicks arrive through the binding's debouncing
     * listener.
     */
    @OnClick({R.id.tv_ConfirmModify})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ConfirmModify: //确认修改
                updateModify();
                break;
        }
    }

    /**
     * Empty: this screen does not react to network-type changes or to losing the network.
     */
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
