/*
 * Sets which payee receives the current project's tender-file fee. httpQr loads the project's
 * payees, shows the one whose projectPayeeType is 2 and remembers its projectPayeeId. The three
 * buttons open the payment-code or bank-account pickers for a result. onActivityResult passes the
 * returned id to savePayee, which either updates the remembered link or adds a new one. On success
 * it posts UploadQr and reloads the shown payee.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.MyPayMthBean;
import com.lanrotia.ownersideproject.bean.UploadQr;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ClickUtil;
import com.lanrotia.ownersideproject.utils.GsonUtil;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 设置收款方式 of the current project's tender-file fee: an enterprise or personal payment code
 * (ChonePayCodeActivity, result 123) or an earlier bank account (ChonePayBankActivity, result 124)
 * is linked to the project; OfferingDoActivity reloads its payees on the UploadQr posted after.
 */
public class MyPaymentMethodActivity extends BaseActivity implements View.OnClickListener {

    /**
     * projectPayeeType of the tender-file fee payee (ToolkitAnnouncementActivity links the deposit
     * payee as 1).
     */
    private static final int PAYEE_TYPE = 2;
    /**
     * This view shows "未设置", "收款码" or the bank account details, depending on the last load.
     */
    private TextView tv_CurrentPayee;
    private String projectID;
    /**
     * The project's existing fee payee link, updated instead of adding a second one.
     */
    private String projectPayeeId;

    @Override
    protected int initLayout() {
        return R.layout.activity_my_payment_method;
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {
        FrameLayout topPad = findViewById(R.id.MyPaymentMethodTopPad);
        topPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        ZTTitleBar titleBar = findViewById(R.id.MyPaymentMethodTitleBar);
        titleBar.setTitle("设置收款方式");
        titleBar.setModel(1);
        titleBar.setBack(true);
        tv_CurrentPayee = findViewById(R.id.tv_CurrentPayee);
    }

    @Override
    protected void initDatas() {
        // The project id is read from UserConfig rather than from the intent, so this screen
        // always edits the currently selected project.
        projectID = UserConfig.getInstance().getProjectID();
        httpQr();
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.tv_EnterpriseCode).setOnClickListener(this);
        findViewById(R.id.tv_PersonalCode).setOnClickListener(this);
        findViewById(R.id.tv_BankAccount).setOnClickListener(this);
    }

    /**
     * 获取项目收款方式
     */
    private void httpQr() {
        HttpManager.getInstance().getProjectPayee(mContext, projectID, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String s) {
                MyPayMthBean bean = GsonUtil.getBean(s, MyPayMthBean.class);
                // The value is reset before scanning, so a payee removed on the server shows "未设置"
                // and the next save adds a new link instead of updating a stale one.
                projectPayeeId = null;
                tv_CurrentPayee.setText("未设置");
                if (bean != null && bean.getData() != null) {
                    for (MyPayMthBean.DataBean payee : bean.getData()) {
                        // The type arrives as a string, so it is compared with "2". If several
                        // payees have type 2, the last one in the list wins.
                        if (String.valueOf(PAYEE_TYPE).equals(payee.projectPayeeType)) {
                            projectPayeeId = payee.projectPayeeId;
                            // A payee with an account number is shown as a bank account with
                            // company, name and number; one without is shown as 收款码.
                            if (StringUtils.isNotNull(payee.payeeAccount)) {
                                tv_CurrentPayee.setText("对公账户\n" + payee.deptName + "\n" + payee.payeeName + "  " + payee.payeeAccount);
                            } else {
                                tv_CurrentPayee.setText("收款码");
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // A click is ignored unless ClickUtil.isFastClick lets it through, which prevents opening
        // a picker twice.
        if (!ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_EnterpriseCode:
                // The "type" extra tells ChonePayCodeActivity which kind of code to list: "1" for
                // enterprise and "2" for personal.
                startActivityForResult(new Intent(this, ChonePayCodeActivity.class).putExtra("type", "1"), 123);
                break;
            case R.id.tv_PersonalCode:
                startActivityForResult(new Intent(this, ChonePayCodeActivity.class).putExtra("type", "2"), 123);
                break;
            case R.id.tv_BankAccount:
                startActivityForResult(new Intent(this, ChonePayBankActivity.class), 124);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Dispatch is by resultCode, not requestCode. The code pickers return 123 with "id", and
        // the bank picker returns 124 with "historyId".
        if (resultCode == 123) {//收款码
            savePayee(data.getStringExtra("id"));
        } else if (resultCode == 124) {//历史收款账号
            savePayee(data.getStringExtra("historyId"));
        }
    }

    /**
     * Links the chosen payee to the project, updating the existing link when there is one.
     */
    private void savePayee(String payeeId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("payeeId", payeeId);
        params.put("projectId", projectID);
        // The type is sent as the number 2, while httpQr compares the returned type as a string.
        params.put("projectPayeeType", PAYEE_TYPE);
        DialogObserver<String> observer = new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 200) {
                        ToastUtils.show("收款方式设置成功");
                        // UploadQr is posted before this screen's own reload, so other subscribers
                        // can refresh their payees as well.
                        EventBus.getDefault().post(new UploadQr());
                        httpQr();
                    } else {
                        ToastUtils.show(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // With a known link the existing one is updated, so the project keeps at most one fee
        // payee from this screen.
        if (StringUtils.isNotNull(projectPayeeId)) {
            HttpManager.getInstance().updateProjectPayee(mContext, params, projectPayeeId, observer);
        } else {
            HttpManager.getInstance().OneaddProjectPayee(mContext, params, observer);
        }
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
}
