/*
 * Shows one question record, fetched by the id passed in the launching intent, and lets the user
 * either send a written reply or return the question with a reason. initViews sets up the title
 * bar and starts initData. The initData response is kept in questionDetailsBean and fills the
 * content, questioner, title, status badge and image views. onClick then routes the submit, image
 * and return taps. A successful reply re-runs initData, while the return path goes through a
 * dialog that calls the audit endpoint and posts a refresh event. The image tap and the return
 * dialog both read questionDetailsBean, so they rely on initData having delivered a response
 * first.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.QuestionDetailsBean;
import com.lanrotia.ownersideproject.bean.RefreshFilingBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ClickUtil;
import com.lanrotia.ownersideproject.utils.JumpUtils;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;
import com.lanrotia.ownersideproject.utils.glide.GlideUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class QuestionDetailsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.QuestionDetailsTopPad)
    FrameLayout QuestionDetailsTopPad;
    @BindView(R.id.QuestionDetailsTitleBar)
    ZTTitleBar QuestionDetailsTitleBar;
    @BindView(R.id.tv_QuestionContent)
    TextView tv_QuestionContent;
    @BindView(R.id.tv_reply)
    TextView tv_reply;
    @BindView(R.id.opinionBackTvSize)
    TextView opinionBackTvSize;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_Confirm_return)
    TextView tv_Confirm_return;
    @BindView(R.id.tv_Already_Materials)
    TextView tv_Already_Materials;
    @BindView(R.id.tv_QuestioUnit)
    TextView tv_QuestioUnit;
    @BindView(R.id.tv_title_ttt)
    TextView tv_title;
    @BindView(R.id.tv_titilr)
    TextView tv_titilr;
    @BindView(R.id.ReplyContent)
    EditText ReplyContent;
    @BindView(R.id.img_QuestionContent)
    ImageView img_QuestionContent;


    /**
     * Question id from the launching intent's "id" extra; it is sent with both the detail query
     * and the reply.
     */
    private String id;
    private String projectID;
    /**
     * Last parsed detail response; it is null until the first initData callback and is replaced on
     * every reload.
     */
    private QuestionDetailsBean questionDetailsBean;
    /**
     * Trimmed reply text, stored by the submit click and read by submint when it posts the reply.
     */
    private String trim;

    @Override
    protected int initLayout() {
        return R.layout.activity_question_details;
    }

    @Override
    protected void initIntent() {
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initViews() {
        // Pads the top area by the status-bar height so the title bar sits below it; when that
        // height reports 0, a fixed 20 pixels is used instead.
        QuestionDetailsTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        QuestionDetailsTitleBar.setTitle("质疑详情");
        QuestionDetailsTitleBar.setModel(1);
        QuestionDetailsTitleBar.setBack(true);
        projectID = UserConfig.getInstance().getProjectID();
        // Loading starts here, once the bound views exist, so the callback can write straight into
        // them.
        initData();

    }

    private void initData() {
        // Fetches the detail for id; the response string is parsed with Gson and stored in
        // questionDetailsBean before any view is touched.
        HttpManager.getInstance().getQuestionDetails(mContext, id, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                questionDetailsBean = new Gson().fromJson(s, QuestionDetailsBean.class);
                // With no data object nothing is updated, so the views keep their previous text on
                // a reload, or their layout defaults on the first load.
                if (questionDetailsBean.data != null) {
                    tv_QuestionContent.setText(questionDetailsBean.data.content);

                    // Questioner and title are written only when StringUtils.isNotNull accepts
                    // them, so an empty value leaves the old text in place.
                    if (StringUtils.isNotNull(questionDetailsBean.data.questioner)) {
                        tv_QuestioUnit.setText("质疑单位: " + questionDetailsBean.data.questioner);
                    }
                    if (StringUtils.isNotNull(questionDetailsBean.data.title)) {
                        tv_title.setText( questionDetailsBean.data.title );
                    }
                    // Status "2" shows the tv_Already_Materials badge and any other status hides
                    // it; this runs on every reload, so the badge follows the server value.
                    if (questionDetailsBean.data.status.equals( "2" )) {
                        tv_Already_Materials.setVisibility( View.VISIBLE );
                    } else {
                        tv_Already_Materials.setVisibility( View.GONE );

                    }
                    // The image is loaded without cache, so a reload after a change fetches the
                    // current attachment.
                    GlideUtils.getInstance().loadNoCacheImage( mContext, questionDetailsBean.data.attachementUrl, img_QuestionContent );

                }

            }
        });
    }


    @Override
    protected void initDatas() {
        // Live counter: each edit writes the length over 500 into opinionBackTvSize, e.g. 37
        // characters shows "37/500".
        ReplyContent.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                opinionBackTvSize.setText( charSequence.length() + "/500" );
                // The toast fires on every change while the length is 500 or more, so it repeats
                // with each keystroke at the limit; this watcher does not cut the text itself.
                if (charSequence.length() >= 500) {
                    ToastUtils.show( "最多500字噢" );
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        } );
    }

    /**
     * The remaining BaseActivity hooks are left empty; this screen adds no listeners, progress,
     * event or network-change handling of its own.
     */
    @Override
    protected void setListeners() {

    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void getEventinfo(Object object) {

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


    /**
     * Receives taps from three views; the binding wraps each one in a debouncing listener before
     * it reaches here.
     */
    @OnClick({R.id.tv_submit, R.id.img_QuestionContent, R.id.tv_Confirm_return})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_QuestionContent:
                // The image opens full screen only when ClickUtil.isFastClick returns true and the
                // attachment URL is non-empty.
                if (ClickUtil.isFastClick()) {
                    if (StringUtils.isNotNull( questionDetailsBean.data.attachementUrl )) {
                        JumpUtils.jumpBigPictureAct( mContext, questionDetailsBean.data.attachementUrl, false );
                    }
                }

                break;
            case R.id.tv_submit:
                // The text is stored in the trim field because submint reads it from there rather
                // than taking a parameter; whitespace-only input counts as empty and only shows a
                // prompt.
                trim = ReplyContent.getText().toString().trim();
                if (StringUtils.isNotNull( trim )) {
                    submint();

                } else {
                    ToastUtils.show( "请输入答复内容" );
                }

                break;
            case R.id.tv_Confirm_return:
                // Only opens the return dialog; no request is made until its confirm button is
                // pressed with a reason.
                HttpConfirm_return();

                break;
        }
    }

    /**
     * Posts the stored reply for id. A JSON code of 200 shows a success toast and re-runs initData
     * so the page reflects the server state. Any other code toasts the server's message, or a
     * generic text when that message is empty. Parse failures, such as a missing "code" key, are
     * only printed.
     */
    private void submint() {
        HttpManager.getInstance().feedback( mContext, trim, id, new DialogObserver<String>( mContext, true ) {
            @Override
            protected void onBaseNext(String result) {
                try {
                    JSONObject jsonObject = new JSONObject( result );
                    if (jsonObject.getInt( "code" ) == 200) {
                        ToastUtils.show( "质疑答复成功!" );
                        initData();
                    } else {
                        String messageInfo = jsonObject.getString( "message" );
                        if (StringUtils.isNotNull( messageInfo )) {
                            ToastUtils.show( messageInfo );
                        } else {
                            ToastUtils.show( "异常" );
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } );
    }


    private void HttpConfirm_return() {
        alert_edit();
    }


    /**
     * Builds a dialog from dialog_ruter_layout that ignores the back key and outside taps, so only
     * its two buttons can close it.
     */
    public void alert_edit() {
        AlertDialog.Builder builder = new AlertDialog.Builder( getContext(), R.style.dialogstyle );
        View inflate = LayoutInflater.from( getContext() ).inflate( R.layout.dialog_ruter_layout, null, false );
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside( false );
        alertDialog.setCancelable( false );
        alertDialog.setView( inflate );
//        初始化
        TextView add_and_edit_adress_close = (TextView) inflate.findViewById( R.id.add_and_edit_adress_close );
        TextView add_and_edit_adress_true = (TextView) inflate.findViewById( R.id.add_and_edit_adress_true );
        EditText ed_ReasonReturn = (EditText) inflate.findViewById( R.id.ed_ReasonReturn );

        add_and_edit_adress_true.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm requires a non-empty trimmed reason, then sends audit with the detail's
                // data.id, the value "2" and that reason.
                String trims = ed_ReasonReturn.getText().toString().trim();
                if (StringUtils.isNotNull( trims )) {
                    HttpManager.getInstance().audit( mContext, questionDetailsBean.data.id
                            , "2", trims, new DialogObserver<String>( mContext, false ) {
                                @Override
                                protected void onBaseNext(String s) {
                                    try {
                                        JSONObject jsonObject = new JSONObject( s );
                                        // On code 200 the page switches to its returned state
                                        // locally, with the return button hidden and the badge
                                        // shown, instead of reloading; a RefreshFilingBean is also
                                        // posted on the default EventBus.
                                        if (jsonObject.getInt( "code" ) == 200) {
                                            ToastUtils.show( "质疑退回成功" );
                                            EventBus.getDefault().post( new RefreshFilingBean() );
                                            tv_Confirm_return.setVisibility( View.GONE );
                                            tv_Already_Materials.setVisibility( View.VISIBLE );

                                        } else {
                                            // Non-200 codes toast the server message as given; a
                                            // missing key throws into the catch below and is only
                                            // printed.
                                            ToastUtils.show( jsonObject.getString( "message" ) );
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            } );

                    // The dialog closes as soon as the request is sent, before the response
                    // arrives; an empty reason instead keeps it open and shows a prompt.
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                } else {
                    ToastUtils.show( "请填写退回原因" );
                }

            }
        } );
        // Close only dismisses the dialog; nothing is sent.
        add_and_edit_adress_close.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        } );
        alertDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
