/*
 * Runs the phone-number login screen, which switches between password and SMS-code modes, checks
 * the input locally and sends it through HttpManager. On a 200 code it stores the token and user
 * details in UserConfig, then fetches the agency user profile to choose between MainActivity and
 * FillCompanyNameActivity. mLoginType drives initUI, which reconfigures the one shared input
 * field. onClick routes every bound click, and both toLgoin and DebugableLogin pass successful
 * responses to GsonData. The countdown button held by App.instance is attached in initViews,
 * started after a code is sent, and stopped when the screen finishes through MainActivity or the
 * back key.
 */
package com.lanrotia.ownersideproject.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lanrotia.ownersideproject.App;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.RuntimeHelper;
import com.lanrotia.ownersideproject.activity.HomeFeatures.FillCompanyNameActivity;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.LoginBean;
import com.lanrotia.ownersideproject.bean.PersonalInformationBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ClickUtil;
import com.lanrotia.ownersideproject.utils.JumpUtils;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    public static final int TYPE_LOGIN_PWD = 1;//登录类型:密码登录
    public static final int TYPE_LOGIN_VERIFICATION = 2;//登录类型:验证码登录
    public static final String EXTRA_KEY_PHONE = "extra_key_phone";//手机号
    public static final String TYPE_LOGIN = "type_login";//登录类型key值
    /**
     * Reset to false by initUI each time password mode is entered, and flipped by the eye icon in
     * onClick; it is not changed when switching to code mode.
     */
    private boolean isShowPWD = false;//控制密码是否可见
    private static final String TAG = "LoginActivity";

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_verification_code)
    Button btVerificationCode;
    @BindView(R.id.et_verification_pwd)
    EditText etVerificationPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_close_hide_pwd)
    ImageView tvCloseHidePwd;
    @BindView(R.id.tv_msg_code_login)
    TextView tvCodeLogin;
    @BindView(R.id.tv_account_pwd_login)
    TextView tvPwdLogin;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_Accord)
    TextView tvAccord;
    @BindView(R.id.re_paw)
    RelativeLayout re_paw;

    /**
     * Set in initIntent, and changed afterwards only by the two mode-toggle clicks in onClick.
     */
    private int mLoginType; //登录类型:1密码登录,2验证码登录

    /**
     * Starts false, so a non-debuggable login is refused until the agreement box has been ticked.
     */
    private boolean agreementFlag = false;

    @Override
    protected int initLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void getEventinfo(Object o) {

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initIntent() {
        // A missing extra falls back to TYPE_LOGIN_PWD; any value other than 1 or 2 matches no
        // case in initUI, so the field keeps its layout defaults.
        mLoginType = getIntent().getIntExtra(TYPE_LOGIN, TYPE_LOGIN_PWD);//初始化登录类型
        // An optional message from the caller, shown once as a toast only when it is non-empty.
        String prompt = getIntent().getStringExtra("prompt");
        if (StringUtils.isNotNull(prompt)){
            ToastUtils.show(prompt);
        }
    }

    @Override
    protected void initViews() {
        // Hands this screen's code button to the application-wide countdown object, which
        // getValidateCode later starts through App.instance.
        App.instance.getmLoginTimeButton().setmButton(btVerificationCode);//设置验证码倒计时按钮

        // Configures the shared input field and the toggle links for whatever mLoginType
        // initIntent produced.
        initUI();

        // Keeps agreementFlag in step with the checkbox; it is the only flag onClick checks before
        // calling toLgoin.
        cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    agreementFlag = true;
                }else {
                    agreementFlag = false;
                }
            }
        });

        tvAccord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.jumpHomeSignReviewH5(mActivity,"http://www.provider.example/privacy.html","隐私政策",false,false);
            }
        });

        // In debuggable builds the password row and the link to code login are hidden, overriding
        // the visibility initUI just set; the login click then goes to DebugableLogin.
        if (isApkDebugable(mActivity)){
            re_paw.setVisibility(View.GONE);
            tvCodeLogin.setVisibility(View.GONE);
        }else {
            re_paw.setVisibility(View.VISIBLE);
            tvCodeLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新页面
     */
    private void initUI() {
        // Cleared on every mode change, so text typed in one mode is never submitted as the other.
        etVerificationPwd.setText("");
        switch (mLoginType){
            case TYPE_LOGIN_PWD:
                tvPwdLogin.setVisibility(View.GONE);
                tvCodeLogin.setVisibility(View.VISIBLE);
                btVerificationCode.setVisibility(View.GONE);
                // Password mode always starts masked, which matches the input type set two lines
                // below.
                isShowPWD = false;
                etVerificationPwd.setHint("请输入密码");
                etVerificationPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                tvCloseHidePwd.setVisibility(View.VISIBLE);
                etVerificationPwd.setMinLines(1);
                break;
            case TYPE_LOGIN_VERIFICATION:
                tvPwdLogin.setVisibility(View.VISIBLE);
                tvCodeLogin.setVisibility(View.GONE);
                btVerificationCode.setVisibility(View.VISIBLE);
                etVerificationPwd.setHint("请输入验证码");
                // Numeric keypad with visible digits for the SMS code, which toLgoin requires to
                // be exactly 6 characters.
                etVerificationPwd.setInputType(
                        InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                // The show/hide icon only applies to passwords; isShowPWD is left as it was and is
                // reset on the next switch back.
                tvCloseHidePwd.setVisibility(View.GONE);
                etVerificationPwd.setMaxLines(6);
                break;
        }
    }

    /**
     * 登录请求 手机号，验证码\密码
     */
    private void toLgoin() {
        hideSoftKeyboard();
        String phone, vcode;
        phone = etPhone.getText().toString();
        vcode = etVerificationPwd.getText().toString();
        // Checks run in order and stop at the first failure with a toast: empty phone, then a
        // length other than 11 (a 10-digit entry fails here), then the check for the current mode.
        if (StringUtils.isNull(phone)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        if (phone.length() != 11) {
            ToastUtils.show("手机号格式不正确");
            return;
        }

        if (mLoginType == TYPE_LOGIN_PWD) {
            if (StringUtils.isNull(vcode)) {
                ToastUtils.show("请输入密码");
                return;
            } else {
                // Passwords need at least 8 characters, so a 7-character entry is rejected; codes
                // below must be exactly 6.
                if (vcode.length() < 8) {
                    ToastUtils.show("密码不可小于八位数");
                    return;
                }
            }
        } else if (mLoginType == TYPE_LOGIN_VERIFICATION) {
            if (StringUtils.isNull(vcode)) {
                ToastUtils.show("请输入验证码");
                return;
            } else {
                if (vcode.length() != 6) {
                    ToastUtils.show("验证码格式错误");
                    return;
                }
            }
        }

        // The same request carries either the password or the code, depending on the mode that
        // passed validation above.
        HttpManager.getInstance().signupOrLogin(mActivity, phone, vcode,  new DialogObserver<String>(mActivity,true) {
            @Override
            protected void onBaseNext(String response) {
                if (response.equals("服务器开小差")){
                    ToastUtils.show(response);
                }
                JSONObject jbData = null;
                try {
                    jbData = new JSONObject(response);
                    // Only code 200 goes on to GsonData; otherwise the server's message is shown,
                    // or a generic one when it is empty. A body that is not JSON or has no code
                    // field throws, and the exception is only printed.
                    int code = jbData.getInt("code");
                    if (code == 200){
                        GsonData(response);
                    }else {
                        String msg = jbData.optString("message");
                        if (StringUtils.isNotNull(msg)){
                            ToastUtils.show(msg);
                        }else {
                            ToastUtils.show("登录异常");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 发送验证码网络请求
     */
    private void getValidateCode() {
        hideSoftKeyboard();
        String phone = etPhone.getText().toString();
        if (StringUtils.isNull(phone)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        // Uses the same phone checks as toLgoin, so a code is requested only for an 11-character
        // number.
        if (phone.length() != 11) {
            ToastUtils.show("手机号格式不正确");
            return;
        }
        HttpManager.getInstance().getCaptcha(mActivity, phone,  new DialogObserver<String>(mActivity,true) {
            @Override
            protected void onBaseNext(String response) {
                if (response.equals("服务器开小差")){
                    ToastUtils.show(response);
                }
                JSONObject jbData = null;
                try {
                    jbData = new JSONObject(response);
                    int code = jbData.getInt("code");
                    if (code == 200){
                        // The countdown is started only after the server reports success, so a
                        // failed request never starts it.
                        App.instance.mLoginTimeButton.start();
                    }else {
                        String msg = jbData.optString("message");
                        if (StringUtils.isNotNull(msg)){
                            ToastUtils.show(msg);
                        }else {
                            ToastUtils.show("异常");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void GsonData(String json) {
        // The whole response is parsed again into LoginBean; a missing data or agencyUser block is
        // shown as a server error even though the code was 200.
        LoginBean bean = new Gson().fromJson(json, LoginBean.class);
        if (bean == null || bean.getData() == null || bean.getData().getAgencyUser() == null ) {
            ToastUtils.show("服务器开小差");
            return;
        }

        if (bean.getCode() == 200) {
            // The token is saved before the agencyUser request below is made.
            UserConfig.getInstance().putToken(bean.getData().getToken());
            // Phone and user name are written only when non-empty, so an empty value in the
            // response leaves whatever was stored before.
            if (StringUtils.isNotNull(bean.getData().getAgencyUser().getTel())){
                UserConfig.getInstance().putPhone(bean.getData().getAgencyUser().getTel());
            }
            // getUsername is cast to String, so a non-string value in that field would throw
            // ClassCastException here.
            if (StringUtils.isNotNull((String) bean.getData().getAgencyUser().getUsername())){
                UserConfig.getInstance().putUserName((String) bean.getData().getAgencyUser().getUsername());
            }

            HttpManager.getInstance().agencyUser(mActivity, new DialogObserver<String>(mActivity,false) {
                @Override
                protected void onBaseNext(String json) {
                    PersonalInformationBean bean = new Gson().fromJson(json, PersonalInformationBean.class);
                    if (bean == null || bean.data == null) {
                        ToastUtils.show("服务器开小差");
                        return;
                    }
                    // MainActivity is entered only when both deptName and deptCode are present.
                    // Otherwise the user is sent to FillCompanyNameActivity with type 0, and this
                    // screen stays on the back stack.
                    if (StringUtils.isNotNull(bean.data.deptName)
                            && StringUtils.isNotNull(bean.data.deptCode)){
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        // NEW_TASK together with CLEAR_TASK discards every existing activity in
                        // the task, so pressing back from MainActivity cannot return to this
                        // screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        LoginActivity.this.finish();
                        // Stops the shared countdown, because the button it drives belongs to this
                        // finishing screen.
                        if (App.instance.mLoginTimeButton != null) {
                            App.instance.mLoginTimeButton.finishTimer();
                        }
                    }else {
                        Intent intent = new Intent(LoginActivity.this, FillCompanyNameActivity.class);
                        intent.putExtra("type", 0);
                        startActivity(intent);
                    }
                }
            });
        } else {
            ToastUtils.show(bean.getMessage());
        }
    }

    /**
     * Reads FLAG_DEBUGGABLE from the app's ApplicationInfo; if any exception occurs it returns
     * false, and the screen behaves as a release build.
     */
    public static boolean isApkDebugable(Context context) {
        try {
            ApplicationInfo info= context.getApplicationInfo();
            return (info.flags&ApplicationInfo.FLAG_DEBUGGABLE)!=0;
        } catch (Exception e) {

        }
        return  false;
    }

    /**
     * 调试包登录请求 手机号，固定密码
     */
    private void DebugableLogin() {
        // Skips the phone, password and agreement checks, and sends the typed phone with a fixed
        // password in place of the field text; response handling is the same as in toLgoin.
        hideSoftKeyboard();
        String phone, vcode;
        phone = etPhone.getText().toString();
        vcode = etVerificationPwd.getText().toString();

        HttpManager.getInstance().login(mActivity, phone, "abc",  new DialogObserver<String>(mActivity,true) {
            @Override
            protected void onBaseNext(String response) {
                if (response.equals("服务器开小差")){
                    ToastUtils.show(response);
                }
                JSONObject jbData = null;
                try {
                    jbData = new JSONObject(response);
                    int code = jbData.getInt("code");
                    if (code == 200){
                        GsonData(response);
                    }else {
                        String msg = jbData.optString("message");
                        if (StringUtils.isNotNull(msg)){
                            ToastUtils.show(msg);
                        }else {
                            ToastUtils.show("登录异常");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The single handler for every click that ButterKnife binds; it dispatches by view id.
     */
    @OnClick({R.id.tv_close_hide_pwd, R.id.tv_msg_code_login, R.id.tv_forget_pwd, R.id.tv_verification_code, R.id.tv_login, R.id.tv_account_pwd_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close_hide_pwd:
                //显示密码--隐藏密码切换
                if (isShowPWD) {
                    etVerificationPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    isShowPWD = false;
                    tvCloseHidePwd.setImageResource(R.drawable.close_pwd);
                } else {
                    etVerificationPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    isShowPWD = true;
                    tvCloseHidePwd.setImageResource(R.drawable.open_pwd);
                }
                // Changing the input type moves the cursor, so it is placed back at the end of the
                // text.
                etVerificationPwd.setSelection(etVerificationPwd.getText().length());
                break;
            case R.id.tv_msg_code_login:
                // Each toggle only changes mLoginType; initUI then clears the field and swaps the
                // visible controls.
                mLoginType = TYPE_LOGIN_VERIFICATION;
                initUI();
                break;
            case R.id.tv_account_pwd_login:
                mLoginType = TYPE_LOGIN_PWD;
                initUI();
                break;
            case R.id.tv_verification_code:
                // Both network actions run only when ClickUtil.isFastClick returns true.
                if (ClickUtil.isFastClick()) {
                    getValidateCode();//获取验证码
                }
                break;
            case R.id.tv_login:
                if (ClickUtil.isFastClick()){
                    // Debuggable builds log in without the agreement check, while release builds
                    // also require agreementFlag.
                    if (isApkDebugable(mActivity)){
                        DebugableLogin();
                    }else {
                        if (agreementFlag){
                            toLgoin();//登录
                        }else {
                            ToastUtils.show("请同意授权协议");
                        }
                    }
                }
                break;
        }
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

    @Override
    public void onBackPressed() {
        // Leaving with the back key clears the global organization id and stops the shared
        // countdown before finishing.
        RuntimeHelper.organizationId="";
        if (App.instance.mLoginTimeButton != null) {
            App.instance.mLoginTimeButton.finishTimer();
        }
        finish();
    }

}
