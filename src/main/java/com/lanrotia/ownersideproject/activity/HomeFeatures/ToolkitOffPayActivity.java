/*
 * Shows and edits one payment parameter string, read from and saved as aliPayAuthToken in the
 * user's profile. initDatas fetches the profile and, when a non-empty token exists, shows it in a
 * locked field and labels the submit button "修改". The button's label is the only edit state: "修改"
 * unlocks the field and relabels the button "保存"; any other label validates the trimmed text and
 * posts it, then locks the field again when the reply code is 200. A text watcher keeps a "n/40"
 * counter next to the input.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.PersonalInformationBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ClickUtil;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UIManager;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

import org.json.JSONObject;

/**
 * 设置收款参数
 */
public class ToolkitOffPayActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.OfferingTopPad)
    FrameLayout  OfferingTopPad;
    @BindView(R.id.OfferingTitleBar)
    ZTTitleBar OfferingTitleBar;



    @BindView(R.id.opinionBackEt)
    EditText opinionBackEt;

    @BindView(R.id.opinionBackTvSize)
    TextView opinionBackTvSize;


    @BindView(R.id.tv_tishihua)
    TextView tv_tishihua;//文字描述

    @BindView(R.id.tv_Submit)
    TextView tv_Submit;


    /**
     * Mirrors the character count of opinionBackEt as last reported by the text watcher. It counts
     * the untrimmed text.
     */
    private int length = 0;

    @Override
    protected void initIntent() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_toolkit_off_pay;
    }

    @Override
    protected void initViews() {
        // Uses the status bar height as top padding and falls back to 20 when it reports 0; a
        // height of 63 gives 63, and a height of 0 gives 20.
        OfferingTopPad.setPadding(0,getStatusBarHeight(this)==0?20:getStatusBarHeight(this), 0, 0);
        OfferingTitleBar.setTitle("设置收款参数");
        OfferingTitleBar.setModel(1);
        OfferingTitleBar.setBack(true);
    }

    @Override
    protected void initDatas() {
        //个人详情
        HttpManager.getInstance().agencyUser(mContext,new DialogObserver<String>(mContext,false) {
            @Override
            protected void onBaseNext(String value) {
                // The profile reply is parsed with Gson; a malformed body throws inside this
                // callback because nothing here catches it.
                PersonalInformationBean bean = new Gson().fromJson(value, PersonalInformationBean.class);
                if (bean.getData() != null){
                    // Lock only when a token is present and non-empty by StringUtils; otherwise
                    // the field, label and hint keep their layout values.
                    if (bean.data.aliPayAuthToken != null && StringUtils.isNotNull(bean.data.aliPayAuthToken)){      //显示收款参数
                        opinionBackEt.setText(bean.data.aliPayAuthToken);
                        opinionBackEt.setEnabled(false);
                        tv_Submit.setText("修改");
                        tv_tishihua.setText("您已设置企业支付宝收款参数，如需修改请点击下方按钮进行修改！");
                    }
                }else{
                    // Runs only when the reply has no data object at all, not when the data is
                    // present but the token is empty.
                    ToastUtils.show("未获取到收款参数");
                }
            }
        });
    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void setListeners() {
        //编辑
        opinionBackEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the counter on every change, for example "12/40" after twelve
                // characters, and shows the toast on each change while the length is 40 or more.
                opinionBackTvSize.setText(s.length() + "/40");//s可以获取自动编辑框内容
                if (s.length() >= 40) {
                    ToastUtils.show("最多40字呦");
                }
                length = s.length();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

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
    protected void getEventinfo(Object object) {

    }

    /**
     * ButterKnife routes both ids here, and the class also implements View.OnClickListener, so the
     * activity itself can serve as a listener.
     */
    @OnClick({R.id.tv_Submit, R.id.tv_Setting})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_Submit://提交
                // The branch runs only when ClickUtil.isFastClick() returns true; otherwise the
                // click is ignored.
                if (ClickUtil.isFastClick()) {
                    String toString = tv_Submit.getText().toString().trim();
                    // The label acts as the mode: "修改" means the saved value is shown locked, so
                    // this click only unlocks editing and switches the label to "保存".
                    if (toString.equals("修改")) {
                        opinionBackEt.setEnabled(true);
                        tv_Submit.setText("保存");
                        tv_tishihua.setText("您尚未设置企业支付宝收款参数，请先设置收款参数后使用该功能！");
                    } else {
                        String s = opinionBackEt.getText().toString().trim();
                        // Empty or blank input after trimming is rejected first, before the length
                        // check.
                        if (StringUtils.isNull(s)) {
                            ToastUtils.show("请输入40位的收款参数!");
                            return;
                        }
                        // Rejects fewer than 40 characters, as counted after trimming.
                        if (s.length() < 40){
                            ToastUtils.show("请输入40位的收款参数！");
                            return;
                        }
                        // Sends the trimmed text; the callback's own parameter s is the server
                        // reply and hides the outer s inside this block.
                        HttpManager.getInstance().saveAliPayAuthToken(mContext,s,new DialogObserver<String>(mContext,true) {
                            @Override
                            protected void onBaseNext(String s) {
                                try {
                                    JSONObject jsonObject=new JSONObject(s);
                                    int code = jsonObject.getInt("code");
                                    // Code 200 puts the screen back into the locked "修改" state;
                                    // any other code shows the server's message and leaves the
                                    // field editable for another try.
                                    if (code == 200){
                                        ToastUtils.show("设置成功");
                                        opinionBackEt.setEnabled(false);
                                        tv_Submit.setText("修改");
                                        tv_tishihua.setText("您已设置企业支付宝收款参数，如需修改请点击下方按钮进行修改！");
                                    }else {
                                        ToastUtils.show(jsonObject.getString("message"));
                                    }
                                }catch (Exception e){
                                    // A reply that is not JSON, or that lacks code or message, is
                                    // only logged, and the screen stays in editing mode.
                                    e.printStackTrace();
                                }
                            }
                        });

                    }
                }
                break;
            case R.id.tv_Setting://如何设置
                if (ClickUtil.isFastClick()) {
                    // Opens the guidelines screen, also only when ClickUtil.isFastClick() returns
                    // true.
                    UIManager.turnToAct(mContext, ToolkitOffPayGuidelinesActivity.class);
                }
                break;
        }
    }
}
