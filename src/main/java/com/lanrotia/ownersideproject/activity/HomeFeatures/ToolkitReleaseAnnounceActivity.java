/*
 * Lets the user create, save or submit one tender announcement for the toolkit project whose ID
 * and name are read from UserConfig. Intent extras pick the announcement type. When ReleseType is
 * "1", they also name an existing announcement to load and lock according to its review state. The
 * type spinner drives which fields are visible, the template ID, and the gglxCode/gglxName pair
 * that saving sends. An attachment is picked from a folder, run through Luban and uploaded, and
 * the returned fileId is kept for saving. Submitting runs field checks, a real-name check,
 * type-specific checks and a declaration dialog before saveOrUpdate. For 招标公告 and 资格预审公告 it then
 * refreshes the project QR code and signup times before finishing.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.leon.lfilepickerlibrary.utils.Constant;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.TBSX5.X5TbsFileServicePage;
import com.lanrotia.ownersideproject.activity.MainActivity;
import com.lanrotia.ownersideproject.activity.baiduface.CameraExpActivity;
import com.lanrotia.ownersideproject.activity.baiduface.FaceDetectExpActivity;
import com.lanrotia.ownersideproject.activity.baiduface.FaceLivenessExpActivity;
import com.lanrotia.ownersideproject.activity.baiduface.IdCardInputActivity;
import com.lanrotia.ownersideproject.baiduface.ConsoleConfigManager;
import com.lanrotia.ownersideproject.baiduface.FileUtil;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.AllAnnounceListBean;
import com.lanrotia.ownersideproject.bean.CheckRealName;
import com.lanrotia.ownersideproject.bean.FaceCardSMBean;
import com.lanrotia.ownersideproject.bean.GetReleaseAnnounceBean;
import com.lanrotia.ownersideproject.bean.MaterialsListBean;
import com.lanrotia.ownersideproject.bean.MyProjectOneBean;
import com.lanrotia.ownersideproject.bean.NewGgBean;
import com.lanrotia.ownersideproject.bean.SaveAnuBean;
import com.lanrotia.ownersideproject.bean.UpdataFileBean;
import com.lanrotia.ownersideproject.dialog.ConfirmOkCancelDialog;
import com.lanrotia.ownersideproject.dialog.SelectDialog;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ClickUtil;
import com.lanrotia.ownersideproject.utils.ConstantCode;
import com.lanrotia.ownersideproject.utils.DateUtils;
import com.lanrotia.ownersideproject.utils.FileDownLoadManager;
import com.lanrotia.ownersideproject.utils.FileUtils;
import com.lanrotia.ownersideproject.utils.GsonUtil;
import com.lanrotia.ownersideproject.utils.PPTDownLoading;
import com.lanrotia.ownersideproject.utils.PermissionRomSetUtil;
import com.lanrotia.ownersideproject.utils.UserConfig;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import ru.bartwell.exfilepicker.ExFilePicker;
import ru.bartwell.exfilepicker.data.ExFilePickerResult;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import static com.lanrotia.ownersideproject.utils.StringUtils.isNotNull;
import static com.lanrotia.ownersideproject.utils.StringUtils.isNull;

/**
 * Handles every ButterKnife-bound click in one switch, and acts as the FileDownLoadManager
 * listener so downloads show progress and the finished file opens in the TBS viewer page.
 */
public class ToolkitReleaseAnnounceActivity extends BaseActivity implements View.OnClickListener, FileDownLoadManager.OnFileDowloadListener {

    private static final String TAG = "ReleaseAnnounceActivity";

    @BindView(R.id.ReleaseAnnounceTopPad)
    FrameLayout ReleaseAnnounceTopPad;
    @BindView(R.id.ed_AnnounceName)
    EditText ed_AnnounceName;
    @BindView(R.id.spinner1)
    Spinner spinner;
    @BindView(R.id.tv_Announce_FileName)
    TextView tv_Announce_FileName;

    @BindView(R.id.tv_AnnounceSubmit)
    TextView tv_AnnounceSubmit;
    @BindView(R.id.tv_ZanCun)
    TextView tv_ZanCun;
    @BindView(R.id.tv_AnnounceType)
    TextView tv_AnnounceType;
    @BindView(R.id.tv_AnnounceStatus)
    TextView tv_AnnounceStatus;
    @BindView(R.id.tv_ggEndTime)
    TextView tv_ggEndTime;
    @BindView(R.id.tv_ggfbTime)
    TextView tv_ggfbTime;
    @BindView(R.id.tv_bmjzss)
    TextView tv_bmjzss;
    @BindView(R.id.tv_bmksss)
    TextView tv_bmksss;
    @BindView(R.id.ed_AnnounceType)
    Spinner ed_AnnounceType;

    @BindView(R.id.cb_AnnounceChinaPublic)
    CheckBox cb_AnnounceChinaPublic;
    @BindView(R.id.cb_AnnounceProcurement)
    CheckBox cb_AnnounceProcurement;
    @BindView(R.id.cb_AnnounceChinaProcurement)
    CheckBox cb_AnnounceChinaProcurement;

    @BindView(R.id.tv_UploadAnnounceFile)
    TextView tv_UploadAnnounceFile;

    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.tv_text4)
    TextView tv_4;
    @BindView(R.id.tv_zb)
    TextView tv_zb;
    @BindView(R.id.relat_Successful)
    RelativeLayout relat_Successful;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_SyncTime)
    TextView tv_SyncTime;
    @BindView(R.id.xingg)
    TextView xingg;
    @BindView(R.id.im_vif)
    ImageView im_vif;
    @BindView(R.id.liner_bmks)
    LinearLayout liner_bmks;
    @BindView(R.id.liner_bmjz)
    LinearLayout liner_bmjz;
    @BindView(R.id.tv_xuanzegg)
    TextView tv_xuanzegg;
    @BindView(R.id.linear_xuanzegg)
    LinearLayout linear_xuanzegg;

    /**
     * Backs both the type spinner and the options picker, which index it by position, so the order
     * of the add calls in initViews fixes each type's position (招标公告 0 through 异常公告 6).
     */
    private ArrayList<String> announceItems = new ArrayList<String>();
    /**
     * Choices for the winning-bidder spinner: "无" first, then one company name per audited bidder
     * returned by requestOrderList.
     */
    private ArrayList<String> allCountries = new ArrayList<>();

    private String announceName;
    private String  bmjzss;
    private String fileId;
    private String bmkssj;

    private String ggEndTime;
    private String ggfbTime;
    /**
     * Starts as "" but initIntent overwrites it with the gglxCode extra, which is null when the
     * extra is absent; the spinner, the picker or the loaded announcement later set it to one of
     * the seven codes.
     */
    private String gglxCode = "";
    private String projectname;
    private String templateID;
    private TimePickerView mStartTimePickerView;
    private TimePickerView mEndTimePickerView;
    private TimePickerView mbmjzEndTimePickerView;
    private TimePickerView mbmksTimePickerView;

    private String projectID;
    /**
     * Server ID of the announcement being edited, passed to saveOrUpdate; "" stands for a new
     * record and is replaced by the loaded ID or by the ID returned from a submit.
     */
    private String id = "";
    /**
     * Type code kept in step with gglxCode by the spinner; getggbyprojectid reads it to choose the
     * label, so it must already hold a code when that response arrives.
     */
    private String type;
    private String typeName;
    private String gglxName;
    /**
     * Publish-channel list sent with each save; SubmitAnnounce empties it with setLength(0) before
     * appending, so repeated saves never accumulate names.
     */
    StringBuffer ggfbmt = new StringBuffer();
    private PPTDownLoading mPPTDownLoading;
    private FileDownLoadManager mFileDownLoadManager;
    /**
     * Shared by the attachment and template downloads; onTaskCompelete rebuilds the saved file
     * path from it, so it must still hold the URL of the download that just finished.
     */
    private String downloadLink;
    private ExFilePicker exFilePicker;
    private GetReleaseAnnounceBean getReleaseAnnounceBean;
    private String zpcjggId = "";
    /**
     * Project data from registrationTime; SubmitAnnounce reads its qrCodeUrl, and when it was
     * never loaded the submit path always calls createQrcode.
     */
    private MyProjectOneBean.DataBean records;
    private String ggId;
    private String releseType;
    private String allActivitygglxName;

    @Override
    protected int initLayout() {

        return R.layout.activity_toolkit_release_announce;
    }

    /**
     * Runs before initViews, so the extras are in place when initViews decides whether to lock the
     * spinner or load an existing announcement.
     */
    @Override
    protected void initIntent() {
        gglxCode = getIntent().getStringExtra("gglxCode");
        allActivitygglxName = getIntent().getStringExtra("gglxName");
        releseType = getIntent().getStringExtra("ReleseType");
        ggId = getIntent().getStringExtra("ggId");

        // Seeds type and typeName from the extras so getggbyprojectid and pupShiming have a type
        // even before the spinner reports a selection.
        type=gglxCode;
        typeName=allActivitygglxName;

        Log.e(TAG, "initIntent: gglxCode="+gglxCode+"gglxName="+allActivitygglxName );
    }

    @Override
    protected void initViews() {
        // One picker, loader and download manager per screen; the download manager gets this
        // activity as its listener, and onDestroy cancels it.
        exFilePicker = new ExFilePicker();
        mPPTDownLoading = new PPTDownLoading(this);
        mFileDownLoadManager = new FileDownLoadManager(this);
        // An empty or missing toolkit ID makes most click handlers show popNewProject instead of
        // acting.
        projectID = UserConfig.getInstance().getToolkID();
        projectname = UserConfig.getInstance().getToolkName();
        isNotNull(projectID);

        announceItems.clear();
        // Positions 0–6 follow the order of these add calls, and setSpinnerDefaultValue and the
        // picker both rely on that order.
        announceItems.add("招标公告");
        announceItems.add("资格预审公告");
        announceItems.add("中标公告");
        announceItems.add("变更公告");
        // When opened for 变更公告 the type is locked and its markers hidden.
        if (isNotNull(allActivitygglxName) && allActivitygglxName.equals("变更公告")) {
            ed_AnnounceType.setEnabled(false);
            xingg.setVisibility(View.GONE);
            im_vif.setVisibility(View.GONE);
            ed_AnnounceType.setBackgroundResource(R.drawable.bggg_backgrongd);
        }
        announceItems.add("补遗答疑公告");
        announceItems.add("候选人公示公告");
        announceItems.add("异常公告");
        // ReleseType "1" means edit mode: the announcement named by ggId is fetched and shown, and
        // a 招标公告 also loads the project's signup start and end times.
        if (isNotNull(releseType)   ) {
            if (releseType.equals("1")) {
                getggbyprojectid();//根据公告id查询公告数据
                if (allActivitygglxName.equals("招标公告")){
                    registrationTime();//获取报名开始时间和报名结束时间可调整
                }
            }
        }
        // The adapter wraps announceItems itself, so the spinner shows the seven entries in list
        // order.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, announceItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ed_AnnounceType.setAdapter(adapter);
        // Preselects the type passed in by name; a name not in the list leaves the spinner at its
        // first entry.
        if (isNotNull(allActivitygglxName)){
            setSpinnerDefaultValue(allActivitygglxName);
        }

        // Each selection resets gglxCode, gglxName, type and templateID, switches which rows are
        // visible, and overwrites the name field with project name plus type name.
        ed_AnnounceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The selected position maps straight into announceItems because the adapter was
                // built from that list.
                typeName = announceItems.get(position);

                //设置文字颜色
                ((TextView) view).setTextColor(getResources().getColor(R.color.black));
                // 招标公告 is the only type that shows the copy-text button, the signup start/end rows
                // and the sync button, and it reloads signup times from the project.
                if (typeName.equals("招标公告")) {
                    type = "zbgg";
                    gglxCode="zbgg";
                    gglxName = "招标公告";
                    templateID="5a7add35517b4470ac19464a02b6917b";
                    tv_copy.setVisibility(View.VISIBLE);
                    tv_1.setVisibility(View.VISIBLE);
                    tv_2.setVisibility(View.VISIBLE);
                    tv_3.setVisibility(View.VISIBLE);
                    liner_bmks.setVisibility(View.VISIBLE);
                    liner_bmjz.setVisibility(View.VISIBLE);
                    tv_SyncTime.setVisibility(View.VISIBLE);
                    relat_Successful.setVisibility(View.GONE);
                    tv_zb.setVisibility(View.GONE);
                    linear_xuanzegg.setVisibility(View.GONE);
                    if (isNotNull(projectID)) {
                        registrationTime();
                    }
                    // Replaces any typed or loaded name; for a project named "P" this gives
                    // "P招标公告".
                    ed_AnnounceName.setText(projectname+typeName);
                } else if (typeName.equals("中标公告")) {
                    // 中标公告 shows the winner row and fills its spinner from the audited-bidder
                    // list, which is loaded only when a project is selected.
                    type = "zhongbiaogg";
                    if (isNotNull(projectID)) {
                        requestOrderList();
                    }
                    gglxCode="zhongbiaogg";
                    gglxName = "中标公告";
                    templateID="37cbb5ae93714027afe4098252f48aa8";
                    relat_Successful.setVisibility(View.VISIBLE);
                    tv_zb.setVisibility(View.VISIBLE);
                    tv_copy.setVisibility(View.GONE);
                    tv_1.setVisibility(View.GONE);
                    tv_2.setVisibility(View.GONE);
                    tv_3.setVisibility(View.GONE);
                    tv_4.setVisibility(View.GONE);
                    liner_bmks.setVisibility(View.GONE);
                    liner_bmjz.setVisibility(View.GONE);
                    tv_SyncTime.setVisibility(View.GONE);
                    linear_xuanzegg.setVisibility(View.GONE);
                    ed_AnnounceName.setText(projectname+typeName);
                } else if (typeName.equals("资格预审公告")) {
                    type = "zgysgg";
                    gglxCode="zgysgg";
                    gglxName = "资格预审公告";
                    templateID="52307182821b40f6a6f876b1f67d305f";
                    relat_Successful.setVisibility(View.GONE);
                    tv_zb.setVisibility(View.GONE);
                    tv_copy.setVisibility(View.GONE);
                    tv_1.setVisibility(View.GONE);
                    tv_2.setVisibility(View.GONE);
                    tv_3.setVisibility(View.GONE);
                    tv_4.setVisibility(View.GONE);
                    liner_bmks.setVisibility(View.GONE);
                    liner_bmjz.setVisibility(View.GONE);
                    tv_SyncTime.setVisibility(View.GONE);
                    linear_xuanzegg.setVisibility(View.GONE);
                    ed_AnnounceName.setText(projectname+typeName);
                } else if (typeName.equals("变更公告")) {
                    type = "bggg";
                    gglxCode="bggg";
                    gglxName = "变更公告";
                    // For 变更公告, getzxgg prefills tv_xuanzegg with the project's latest
                    // announcement name, and the user can pick another through
                    // SelectAnnouncementActivity (request code 111).
                    templateID="7f1ebe1861214715919c37b8e9dc86db";
                    if (isNotNull(projectID)) {
                        getzxgg();//获取最新公告
                    }
                    relat_Successful.setVisibility(View.GONE);
                    tv_zb.setVisibility(View.GONE);
                    tv_copy.setVisibility(View.GONE);
                    tv_1.setVisibility(View.GONE);
                    tv_2.setVisibility(View.GONE);
                    tv_3.setVisibility(View.GONE);
                    tv_4.setVisibility(View.GONE);
                    liner_bmks.setVisibility(View.GONE);
                    liner_bmjz.setVisibility(View.GONE);
                    tv_SyncTime.setVisibility(View.GONE);
                    linear_xuanzegg.setVisibility(View.VISIBLE);
                    ed_AnnounceName.setText(projectname+typeName);
                } else if(typeName.equals("补遗答疑公告")){
                    type = "bydygg";
                    gglxCode="bydygg";
                    gglxName = "补遗答疑公告";
                    templateID="59ab6a0f85694041908d3fe3cbc1904d";
                    relat_Successful.setVisibility(View.GONE);
                    tv_zb.setVisibility(View.GONE);
                    tv_copy.setVisibility(View.GONE);
                    tv_1.setVisibility(View.GONE);
                    tv_2.setVisibility(View.GONE);
                    tv_3.setVisibility(View.GONE);
                    tv_4.setVisibility(View.GONE);
                    liner_bmks.setVisibility(View.GONE);
                    liner_bmjz.setVisibility(View.GONE);
                    tv_SyncTime.setVisibility(View.GONE);
                    linear_xuanzegg.setVisibility(View.GONE);
                    ed_AnnounceName.setText(projectname+typeName);
                }else if(typeName.equals("候选人公示公告")){
                    type = "hxrgsgg";
                    gglxCode="hxrgsgg";
                    gglxName = "候选人公示公告";
                    templateID="c5fc61f4efd840ab9ca9c3dfb09aa0f3";
                    relat_Successful.setVisibility(View.GONE);
                    tv_zb.setVisibility(View.GONE);
                    tv_copy.setVisibility(View.GONE);
                    tv_1.setVisibility(View.GONE);
                    tv_2.setVisibility(View.GONE);
                    tv_3.setVisibility(View.GONE);
                    tv_4.setVisibility(View.GONE);
                    liner_bmks.setVisibility(View.GONE);
                    liner_bmjz.setVisibility(View.GONE);
                    tv_SyncTime.setVisibility(View.GONE);
                    linear_xuanzegg.setVisibility(View.GONE);
                    ed_AnnounceName.setText(projectname+typeName);
                }else if(typeName.equals("异常公告")){
                    type = "ycgg";
                    gglxCode="ycgg";
                    gglxName = "异常公告";
                    templateID="3538dfbf7c3445ffad94e101c300997b";
                    relat_Successful.setVisibility(View.GONE);
                    tv_zb.setVisibility(View.GONE);
                    tv_copy.setVisibility(View.GONE);
                    tv_1.setVisibility(View.GONE);
                    tv_2.setVisibility(View.GONE);
                    tv_3.setVisibility(View.GONE);
                    tv_4.setVisibility(View.GONE);
                    liner_bmks.setVisibility(View.GONE);
                    liner_bmjz.setVisibility(View.GONE);
                    tv_SyncTime.setVisibility(View.GONE);
                    linear_xuanzegg.setVisibility(View.GONE);
                    ed_AnnounceName.setText(projectname+typeName);
                } else {
                    tv_copy.setVisibility(View.GONE);
                    tv_1.setVisibility(View.GONE);
                    tv_2.setVisibility(View.GONE);
                    tv_3.setVisibility(View.GONE);
                    tv_4.setVisibility(View.GONE);
                    liner_bmks.setVisibility(View.GONE);
                    liner_bmjz.setVisibility(View.GONE);
                    tv_SyncTime.setVisibility(View.GONE);
                    linear_xuanzegg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Scans the adapter for an item equal to value and selects the first match. For example,
     * "中标公告" matches position 2, so the spinner gets setSelection(2, true). A null adapter or no
     * match leaves the selection unchanged. value must be non-null because equals is called on it.
     */
    public void setSpinnerDefaultValue(String value) {
        SpinnerAdapter adapter = ed_AnnounceType.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                Object item = adapter.getItem(i);
                if (value.equals(item)) {
                    ed_AnnounceType.setSelection(i, true);
                    break;
                }
            }
        }
    }

    @Override
    protected void initDatas() {
        isNotNull(projectID);
    }

    /**
     * Loads the project by projectID and copies its signup end and start times into the two signup
     * fields. Absent values leave the current text. The result is also kept in records for the
     * QR-code decision in SubmitAnnounce.
     */
    private void registrationTime() {
        HttpManager.getInstance().getByProjectId(mContext, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                MyProjectOneBean bean = GsonUtil.getBean(s, MyProjectOneBean.class);
                records = bean.getData();
                if (records!=null) {
                    if (records.signupEndTime != null && isNotNull(String.valueOf(records.signupEndTime))) {
                        tv_bmjzss.setText(records.signupEndTime);
                    }
                    if (records.signupStartTime != null && isNotNull(String.valueOf(records.signupStartTime))) {
                        tv_bmksss.setText(records.signupStartTime);
                    }
                }
            }
        });
    }

    /**
     * Loads the announcement named by ggId and sets the whole form from it. With an ID present,
     * shbj sets the lock state: "0" editable, "1" submitted, "2" reviewed. Without an ID, the form
     * is reset to a blank new announcement. A non-200 code only shows the server message.
     */
    private void getggbyprojectid() {
        HttpManager.getInstance().getggbyprojectid(mContext, ggId, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String s) {
                getReleaseAnnounceBean = GsonUtil.getBean(s, GetReleaseAnnounceBean.class);
                if (getReleaseAnnounceBean.code == 200) {
                    if (getReleaseAnnounceBean.data != null) {
                        // A present data.id means the record exists; its id and fileId are kept so
                        // a later save updates it instead of creating a new one.
                        if (getReleaseAnnounceBean.data.id != null) {
                            String shbj = getReleaseAnnounceBean.data.shbj;
                            String fileName1 = getReleaseAnnounceBean.data.fileName;
                            if (isNotNull(getReleaseAnnounceBean.data.fileId)) {
                                fileId = getReleaseAnnounceBean.data.fileId;
                            }

                            id = getReleaseAnnounceBean.data.id;
                            // shbj "0" reopens every field and the submit button. Only the type
                            // spinner stays locked when the screen was opened for 变更公告.
                            if (isNotNull(shbj)) {
                                if (shbj.equals("0")) {
                                    tv_AnnounceStatus.setText("未提交");
                                    tv_AnnounceStatus.setTextColor(getResources().getColor(R.color.black));
                                    ed_AnnounceName.setEnabled(true);
                                    tv_AnnounceType.setEnabled(true);
                                    tv_ggfbTime.setEnabled(true);
                                    tv_ggEndTime.setEnabled(true);
                                    cb_AnnounceChinaPublic.setEnabled(true);
                                    cb_AnnounceChinaProcurement.setEnabled(true);
                                    cb_AnnounceProcurement.setEnabled(true);
                                    tv_bmksss.setEnabled(true);
                                    tv_bmjzss.setEnabled(true);
                                    ed_AnnounceType.setEnabled(!"变更公告".equals(allActivitygglxName));
                                    tv_AnnounceSubmit.setEnabled(true);
                                    tv_AnnounceSubmit.setTextColor(getResources().getColor(R.color.white));
                                    tv_AnnounceSubmit.setBackgroundResource(R.drawable.bule_bg);
                                    tv_UploadAnnounceFile.setVisibility(View.VISIBLE);
                                    // First labels the type from the server's gglxName. The
                                    // type-based chain below runs afterwards and overrides it. So
                                    // if the server says 中标公告 but type is "zbgg", the final
                                    // gglxCode is "zbgg" and the label reads 招标公告.
                                    if (getReleaseAnnounceBean.data.gglxName != null) {
                                        if (getReleaseAnnounceBean.data.gglxName.equals("招标公告")) {
                                            gglxCode = "zbgg";
                                            gglxName="招标公告";
                                            tv_AnnounceType.setEnabled(false);
                                            tv_AnnounceType.setText("招标公告");
                                        } else if (getReleaseAnnounceBean.data.gglxName.equals("资格预审公告")) {
                                            gglxCode = "zgysgg";
                                            gglxName="资格预审公告";
                                            tv_AnnounceType.setEnabled(false);
                                            tv_AnnounceType.setText("资格预审公告");
                                        } else if (getReleaseAnnounceBean.data.gglxName.equals("中标公告")) {
                                            gglxCode = "zhongbiaogg";
                                            gglxName="中标公告";
                                            tv_AnnounceType.setEnabled(false);
                                            tv_AnnounceType.setText("中标公告");
                                        } else if (getReleaseAnnounceBean.data.gglxName.equals("变更公告")) {
                                            gglxCode = "bggg";
                                            gglxName="变更公告";
                                            tv_AnnounceType.setEnabled(false);
                                            tv_AnnounceType.setText("变更公告");
                                        }else if (getReleaseAnnounceBean.data.gglxName.equals("补遗答疑公告")) {
                                            gglxCode = "bydygg";
                                            gglxName="补遗答疑公告";
                                            tv_AnnounceType.setEnabled(false);
                                            tv_AnnounceType.setText("补遗答疑公告");
                                        }else if (getReleaseAnnounceBean.data.gglxName.equals("候选人公示公告")) {
                                            gglxCode = "hxrgsgg";
                                            gglxName="候选人公示公告";
                                            tv_AnnounceType.setEnabled(false);
                                            tv_AnnounceType.setText("候选人公示公告");
                                        }else if (getReleaseAnnounceBean.data.gglxName.equals("异常公告")) {
                                            gglxCode = "ycgg";
                                            gglxName="异常公告";
                                            tv_AnnounceType.setEnabled(false);
                                            tv_AnnounceType.setText("异常公告");
                                        }
                                    }

                                    if (type.equals("zbgg")) {
                                        gglxCode = "zbgg";
                                        gglxName="招标公告";
                                        tv_AnnounceType.setEnabled(false);
                                        tv_AnnounceType.setText("招标公告");
                                    } else if (type.equals("zgysgg")) {
                                        gglxCode = "zgysgg";
                                        gglxName="资格预审公告";
                                        tv_AnnounceType.setEnabled(false);
                                        tv_AnnounceType.setText("资格预审公告");
                                    } else if (type.equals("zhongbiaogg")) {
                                        gglxCode = "zhongbiaogg";
                                        gglxName="中标公告";
                                        tv_AnnounceType.setEnabled(false);
                                        tv_AnnounceType.setText("中标公告");
                                    } else if (type.equals("bggg")) {
                                        gglxCode = "bggg";
                                        gglxName="变更公告";
                                        tv_AnnounceType.setEnabled(false);
                                        tv_AnnounceType.setText("变更公告");
                                    }else if (type.equals("bydygg")) {
                                        gglxCode = "bydygg";
                                        gglxName="补遗答疑公告";
                                        tv_AnnounceType.setEnabled(false);
                                        tv_AnnounceType.setText("补遗答疑公告");
                                    }else if (type.equals("hxrgsgg")) {
                                        gglxCode = "hxrgsgg";
                                        gglxName="候选人公示公告";
                                        tv_AnnounceType.setEnabled(false);
                                        tv_AnnounceType.setText("候选人公示公告");
                                    }else if (type.equals("ycgg")) {
                                        gglxCode = "ycgg";
                                        gglxName="异常公告";
                                        tv_AnnounceType.setEnabled(false);
                                        tv_AnnounceType.setText("异常公告");
                                    }
                                    // A blank server name falls back to project name plus
                                    // typeName, the same default the spinner applies.
                                    if (isNotNull(getReleaseAnnounceBean.data.ggName)) {
                                        ed_AnnounceName.setText(getReleaseAnnounceBean.data.ggName);
                                    } else {
                                        ed_AnnounceName.setText(projectname+typeName);
                                    }
                                } else if (shbj.equals("1")) {
                                    tv_AnnounceStatus.setText("已提交");
                                    tv_AnnounceStatus.setTextColor(getResources().getColor(R.color.c_1F80E6));
                                    tv_Announce_FileName.setVisibility(View.VISIBLE);
                                    ed_AnnounceName.setEnabled(false);
                                    tv_AnnounceType.setEnabled(false);
                                    tv_ggfbTime.setEnabled(false);
                                    tv_ggEndTime.setEnabled(false);
                                    cb_AnnounceChinaPublic.setEnabled(false);
                                    cb_AnnounceChinaProcurement.setEnabled(false);
                                    cb_AnnounceProcurement.setEnabled(false);
                                    tv_bmksss.setEnabled(false);
                                    tv_bmjzss.setEnabled(false);
                                    ed_AnnounceType.setEnabled(false);
                                    tv_AnnounceSubmit.setEnabled(false);
                                    tv_AnnounceSubmit.setTextColor(getResources().getColor(R.color.c_C4C4C4));
                                    tv_AnnounceSubmit.setBackgroundResource(R.drawable.login_btn_gray);
                                    tv_UploadAnnounceFile.setVisibility(View.GONE);
                                } else if (shbj.equals("2")) {
                                    tv_AnnounceStatus.setText("已审核");
                                    tv_AnnounceStatus.setTextColor(getResources().getColor(R.color.c_66FA3A));
                                    tv_Announce_FileName.setVisibility(View.VISIBLE);
                                    ed_AnnounceName.setEnabled(false);
                                    tv_AnnounceType.setEnabled(false);
                                    tv_ggfbTime.setEnabled(false);
                                    tv_ggEndTime.setEnabled(false);
                                    cb_AnnounceChinaPublic.setEnabled(false);
                                    cb_AnnounceChinaProcurement.setEnabled(false);
                                    cb_AnnounceProcurement.setEnabled(false);
                                    tv_bmksss.setEnabled(false);
                                    tv_bmjzss.setEnabled(false);
                                    ed_AnnounceType.setEnabled(false);
                                    tv_AnnounceSubmit.setEnabled(false);
                                    tv_AnnounceSubmit.setTextColor(getResources().getColor(R.color.c_C4C4C4));
                                    tv_AnnounceSubmit.setBackgroundResource(R.drawable.login_btn_gray);
                                    tv_UploadAnnounceFile.setVisibility(View.GONE);
                                }

                                // The file name is posted to the UI thread and shown in
                                // tv_Announce_FileName, which a click turns into a download of
                                // fileId.
                                if (isNotNull(fileName1)) {
                                    final String fileName = fileName1;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            tv_Announce_FileName.setText(fileName);

                                        }
                                    });
                                }
                            }
                            // Runs for every shbj value, so name, type label and both announcement
                            // times are filled even on locked records.
                            if (isNotNull(getReleaseAnnounceBean.data.ggName)) {
                                ed_AnnounceName.setText(getReleaseAnnounceBean.data.ggName);
                            }
                            if (isNotNull(getReleaseAnnounceBean.data.gglxName)) {
                                tv_AnnounceType.setText(getReleaseAnnounceBean.data.gglxName);
                            }
                            if (isNotNull(getReleaseAnnounceBean.data.ggfbTime)) {
                                tv_ggfbTime.setText(getReleaseAnnounceBean.data.ggfbTime);
                            }
                            if (isNotNull(getReleaseAnnounceBean.data.ggEndTime)) {
                                tv_ggEndTime.setText(getReleaseAnnounceBean.data.ggEndTime);
                            }
                            // Restores the publish-channel checkboxes by searching the saved
                            // string for each platform name. Both names found checks both boxes,
                            // one name checks only its box, and neither leaves them as they were.
                            // The third checkbox is not set here.
                            String ggfbmt = getReleaseAnnounceBean.data.ggfbmt;
                            // 检查字符串中是否包含特定的词语
                            if (ggfbmt.contains("中国招标投标公共服务平台") && ggfbmt.contains("中国采购与招标网")) {
                                cb_AnnounceChinaPublic.setChecked(true);
                                cb_AnnounceProcurement.setChecked(true);
                            } else if (ggfbmt.contains("中国招标投标公共服务平台")) {
                                cb_AnnounceChinaPublic.setChecked(true);
                            } else if (ggfbmt.contains("中国采购与招标网")) {
                                cb_AnnounceProcurement.setChecked(true);
                            }
                        } else {
                            // No record yet: clears id and fileId so the next save creates a new
                            // announcement and demands a fresh upload. It also clears the times
                            // and reopens the form.
                            id = "";
                            tv_AnnounceStatus.setText("未提交");
                            tv_AnnounceStatus.setTextColor(getResources().getColor(R.color.black));
                            ed_AnnounceName.setEnabled(true);
                            tv_AnnounceType.setEnabled(true);
                            tv_ggfbTime.setEnabled(true);
                            tv_ggEndTime.setEnabled(true);
                            cb_AnnounceChinaPublic.setEnabled(true);
                            cb_AnnounceProcurement.setEnabled(true);

                            tv_AnnounceSubmit.setEnabled(true);
                            tv_AnnounceSubmit.setTextColor(getResources().getColor(R.color.white));
                            tv_AnnounceSubmit.setBackgroundResource(R.drawable.bule_bg);
                            cb_AnnounceChinaPublic.setChecked(false);

                            fileId = "";
                            tv_UploadAnnounceFile.setVisibility(View.VISIBLE);
                            tv_Announce_FileName.setVisibility(View.GONE);
                            tv_ggfbTime.setText("");
                            tv_ggEndTime.setText("");
                            tv_bmksss.setText("");
                            tv_bmjzss.setText("");
                            // Labels the type from the type field alone, since there is no server
                            // record to read it from.
                            if (type.equals("zbgg")) {
                                gglxCode = "zbgg";
                                gglxName="招标公告";
                                tv_AnnounceType.setEnabled(false);
                                tv_AnnounceType.setText("招标公告");
                            } else if (type.equals("zgysgg")) {
                                gglxCode = "zgysgg";
                                gglxName="资格预审公告";
                                tv_AnnounceType.setEnabled(false);
                                tv_AnnounceType.setText("资格预审公告");
                            } else if (type.equals("zhongbiaogg")) {
                                gglxCode = "zhongbiaogg";
                                gglxName="中标公告";
                                tv_AnnounceType.setEnabled(false);
                                tv_AnnounceType.setText("中标公告");
                            } else if (type.equals("bggg")) {
                                gglxCode = "bggg";
                                gglxName="变更公告";
                                tv_AnnounceType.setEnabled(false);
                                tv_AnnounceType.setText("变更公告");
                            }else if (type.equals("bydygg")) {
                                gglxCode = "bydygg";
                                gglxName="补遗答疑公告";
                                tv_AnnounceType.setEnabled(false);
                                tv_AnnounceType.setText("补遗答疑公告 ");
                            }else if (type.equals("hxrgsgg")) {
                                gglxCode = "hxrgsgg";
                                gglxName="候选人公示公告";
                                tv_AnnounceType.setEnabled(false);
                                tv_AnnounceType.setText("候选人公示公告");
                            }else if (type.equals("ycgg")) {
                                gglxCode = "ycgg";
                                gglxName="异常公告";
                                tv_AnnounceType.setEnabled(false);
                                tv_AnnounceType.setText("异常公告");
                            }
                            ed_AnnounceName.setText(projectname+typeName);

                            tv_AnnounceSubmit.setEnabled(true);
                            tv_AnnounceSubmit.setTextColor(getResources().getColor(R.color.white));
                            tv_AnnounceSubmit.setBackgroundResource(R.drawable.bule_bg);
                            tv_UploadAnnounceFile.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ToastUtils.show(getReleaseAnnounceBean.message);
                }

            }
        });
    }

    /**
     * Fetches audited bidders for the project and rebuilds allCountries with "無"-style placeholder
     * "无" first. For three bidders the spinner shows four rows. An empty or missing list leaves
     * the spinner's previous adapter in place.
     */
    private void requestOrderList() {
        HttpManager.getInstance().getBidderAudited(mContext, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                MaterialsListBean bean = new Gson().fromJson(s, MaterialsListBean.class);
                allCountries.clear();
                allCountries.add("无");
                if (bean.getData() != null) {
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        for (int a = 0; a < bean.data.size(); a++) {
                            allCountries.add(bean.data.get(a).companyName);
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, allCountries);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                        spinner.setAdapter(adapter);

                    }
                }
            }
        });
    }
    /**
     * Shows the name of the project's latest announcement in tv_xuanzegg on code 200. Other codes
     * toast the message, and a missing data object leaves the field unchanged.
     */
    private void getzxgg() {
        HttpManager.getInstance().getNewZbggByProjectId(mContext, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                NewGgBean bean = new Gson().fromJson(s,NewGgBean.class);
                if (bean.code==200){
                    if (bean.data!=null){
                        tv_xuanzegg.setText(bean.data.ggName);
                    }
                }else {
                    com.hjq.toast.ToastUtils.show(bean.message);
                }
            }
        });
    }


    /**
     * 项目类型选择器
     */
    private void showPickerAnnounceTypeView() {
        // The chosen position indexes announceItems, so the label and the gglxCode/gglxName pair
        // follow the same order as the spinner. This path leaves type, typeName, templateID and
        // row visibility untouched.
        OptionsPickerView<String> pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                tv_AnnounceType.setText(announceItems.get(options1));
                String s = announceItems.get(options1);
                if (s.equals("招标公告")) {
                    gglxCode = "zbgg";
                    gglxName="招标公告";

                } else if (s.equals("资格预审公告")) {
                    gglxCode = "zgysgg";
                    gglxName="资格预审公告";
                } else if (s.equals("中标公告")) {
                    gglxCode = "zhongbiaogg";
                    gglxName="中标公告";
                } else if (s.equals("变更公告")) {
                    gglxCode = "bggg";
                    gglxName="变更公告";
                }else if (s.equals("补遗答疑公告")) {
                    gglxCode = "bydygg";
                    gglxName="补遗答疑公告";
                }else if (s.equals("候选人公示公告")) {
                    gglxCode = "hxrgsgg";
                    gglxName="候选人公示公告";
                }else if (s.equals("异常公告")) {
                    gglxCode = "ycgg";
                    gglxName="异常公告";
                }
            }
        })
                .setTitleText("项目类型选择")//标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(15)
                .build();
        // Passes the same list used by the spinner, so picker positions and spinner positions name
        // the same types.
        pvOptions.setPicker(announceItems);//添加数据
        pvOptions.show();
    }


    /**
     * Required BaseActivity hooks that this screen leaves empty; events, network changes and
     * progress have no effect here.
     */
    @Override
    protected void getEventinfo(Object eventMsg) {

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
    protected void setProgress() {

    }


    @Override
    protected void setListeners() {

    }

    /**
     * 文件夹选择
     */
    final void selectFile(String dirpath) {
        // Configures the shared picker for one .doc or .docx file, newest first, starting in
        // dirpath. The result returns under request code 11 and is handled in onActivityResult.
        exFilePicker.setCanChooseOnlyOneItem(true);
        exFilePicker.setChoiceType(ExFilePicker.ChoiceType.FILES);
        exFilePicker.setSortingType(ExFilePicker.SortingType.DATE_DESC);
        exFilePicker.setNewFolderButtonDisabled(true);
        exFilePicker.setSortButtonDisabled(true);
        exFilePicker.setQuitButtonEnabled(true);
        exFilePicker.setShowOnlyExtensions("doc", "docx");
        exFilePicker.setStartDirectory(dirpath);
        exFilePicker.start(mActivity, 11);

    }


    /**
     * Asks for storage permission first. On grant it offers three sources in a bottom dialog; on
     * denial it offers to open the permission settings.
     */
    private void selectAnuuounceFile() {
        AndPermission.with(mActivity).runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted((permissions -> {
                    List<String> conpnayList = new ArrayList<>();
                    conpnayList.add("QQ文件");
                    conpnayList.add("微信文件");

                    conpnayList.add("其他");
                    showDialogg(new SelectDialog.SelectDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            String root = Environment.getExternalStorageDirectory().getAbsolutePath();
                            // Positions follow conpnayList order: 0 and 1 open fixed folders under
                            // the external-storage Android/data tree in ExFilePicker, and any
                            // other position opens LFilePicker, whose result returns under request
                            // code 10.
                            switch (position) {
                                case 0: // QQ 接收文件目录
                                    selectFile(root + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv/");
                                    break;
                                case 1: // 微信下载目录
                                    selectFile(root + "/Android/data/com.tencent.mm/MicroMsg/Download/");
                                    break;
                                default: // 其他目录，结果以请求码 10 返回
                                    new LFilePicker()
                                            .withActivity(mActivity)
                                            .withRequestCode(10)
                                            .withMutilyMode(false)
                                            .start();
                                    break;
                            }
                        }
                    }, conpnayList);
                }))
                .onDenied(permissions -> showMessageOKCancel("请开启存储权限"))
                .start();
    }

    /**
     * Routes the three pickers by request code: 10 from LFilePicker and 11 from ExFilePicker start
     * an upload, and 111 from SelectAnnouncementActivity sets the changed-announcement name.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // LFilePicker is started with multi-select off, so only the first returned path is used.
        if (data != null && requestCode == 10) {
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra(Constant.RESULT_INFO);
            String s = stringArrayListExtra.get(0);
            //根据filepath获取文件名
            String fileName = getFileName(s);
            if (isNotNull(s)) {
                uploadFiles(s, fileName);
            } else {
                ToastUtils.show("选择文件时出错，请重试");
            }
        } else if (requestCode == 11) {
            // ExFilePickerResult reads the result from the intent; a null or empty result, such as
            // a cancelled pick, starts no upload.
            ExFilePickerResult result = ExFilePickerResult.getFromIntent(data);
            if (result != null && result.getCount() > 0) {
                String path = result.getPath();
                String s = result.getNames().get(0).toString().trim();

                // The chosen name is appended directly to the directory path, so with path "dir/"
                // and name "a.docx" the upload reads "dir/a.docx".
                String filepath = path + s;
                if (isNotNull(filepath)) {
                     uploadFiles(filepath, s);
                } else {
                    ToastUtils.show("选择文件时出错，请重试");
                }
            }
        } else if (requestCode == 111 && data != null) {
            // The selection page returns the chosen announcement's name under the "name" extra; an
            // empty name keeps the current text.
            String name = data.getStringExtra("name");
            if (isNotNull(name)) {
                tv_xuanzegg.setText(name);
            }
        }
    }

    /**
     * Returns the part after the last '/'. For "dir/sub/a.docx" it returns "a.docx", and for a
     * path with no slash it returns null.
     */
    public String getFileName(String filePath) {
        // 找到最后一个斜杠的索引位置
        int lastIndex = filePath.lastIndexOf("/");
        // 如果找到了斜杠，则返回后面的字符串
        if (lastIndex != -1) {
            return filePath.substring(lastIndex + 1);
        }
        // 如果没有找到斜杠，则返回null
        return null;
    }




    /**
     * 上传文件
     *
     * @param s
     * @param fileName
     */
    private void uploadFiles(String s, String fileName) {
        // Sends the picked file through Luban, then uploads the file Luban hands back to
        // uploadOfferingBidder under projectID with the original file name. Output goes to the
        // app's image folder. On code 200 the returned fileId is kept and the name is shown, which
        // unlocks save and submit.
        Luban.with(getContext())
                .load(s)
                .ignoreBy(102410)
                .setTargetDir(ConstantCode.APP_ROOT_PATH + "/image/")
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Paths that are empty or end in .gif are left out of compression; the
                        // filter is case-insensitive because of toLowerCase.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，上传压缩后的文件
                        List<File> conpnayListFile = new ArrayList<>();
                        // The upload API takes a list, so the single file is wrapped in a
                        // one-element list.
                        conpnayListFile.add(file);

                        try {
                            HttpManager.getInstance().uploadOfferingBidder(mContext, conpnayListFile, projectID,fileName, new DialogObserver<String>(mContext, true) {
                                @Override
                                protected void onBaseNext(String s) {

                                    UpdataFileBean bean = GsonUtil.getBean(s, UpdataFileBean.class);
                                    try {
                                        if (bean.code == 200) {
                                            // fileId is the only link between the upload and
                                            // saving; SubmitAnnounce sends whatever value it holds
                                            // at save time.
                                            fileId = bean.data.fileId;
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    tv_Announce_FileName.setVisibility(View.VISIBLE);
                                                    tv_Announce_FileName.setText(fileName);

                                                }
                                            });
                                        } else {
                                            ToastUtils.show(bean.message);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } catch (
                                Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // A compression error shows a message and leaves fileId as it was, so save and
                    // submit still ask for a file.
                    @Override
                    public void onError(Throwable e) {
                        // 压缩过程出现问题时调用
                        e.printStackTrace();
                        ToastUtils.show("选择文件时出错，请重试");
                    }
                }).launch();

    }


    /**
     * 将 yyyy-MM-dd HH:mm:ss 格式的时间转换成时间戳
     *
     * @param time
     * @return
     */
    private long stringForlong(String time) {
        // Parses with the same pattern getTime writes, so times set by the pickers always parse.
        // Text that fails to parse, including an empty string, makes this return 0.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(time);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 保存或提交
     *
     * @param s0 "0" 临时保存，"1" 提交
     */
    private void SubmitAnnounce(String s0) {

        // Saves the form through saveOrUpdate; s0 is "0" for a draft and "1" for a submit. The
        // channel string always starts with the fixed first name. Each checked box adds one more
        // comma-separated name, so both boxes give three names and neither gives one.
        boolean checked = cb_AnnounceChinaPublic.isChecked();
        boolean b = cb_AnnounceProcurement.isChecked();
        ggfbmt.setLength(0);
        if (checked && b) {
            ggfbmt.append("中采惠招,中国招标投标公共服务平台,中国采购与招标网（元博网）");
        } else if (checked && b == false) {
            ggfbmt.append("中采惠招,中国招标投标公共服务平台");
        } else if (checked == false && b) {
            ggfbmt.append("中采惠招,中国采购与招标网（元博网）");
        } else {
            ggfbmt.append("中采惠招");
        }
        // Times go to the server as epoch milliseconds; ggfbTime and ggEndTime hold the text read
        // by the calling click handler or by FbAnnoun.
        long l = stringForlong(ggfbTime);
        long l1 = stringForlong(ggEndTime);
        HttpManager.getInstance().saveOrUpdate(mContext, id, projectID, gglxCode, gglxName, announceName, l, l1,ggfbmt.toString(), fileId, s0, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String s) {

                SaveAnuBean bean = new Gson().fromJson(s, SaveAnuBean.class);
                // A success without a data object does nothing, so the screen stays open.
                if (bean.code == 200) {
                    if (bean.data != null) {
                        ToastUtils.show(bean.message);
                        // On submit, only 招标公告 and 资格预审公告 continue to the QR-code and signup-time
                        // steps; every other type finishes at once.
                        if (s0.equals("1")) {
                            if (gglxName.equals("招标公告") || gglxName.equals("资格预审公告")) {
                                // The ID from the response replaces id, so a retry after a failed
                                // follow-up step updates this record instead of creating a second
                                // one.
                                zpcjggId = bean.data.id;
                                id = bean.data.id;
                                // If the project's QR link already contains the host literal
                                // tested here, only signup times are updated. Otherwise
                                // createQrcode runs first and then updates them itself.
                                if (records != null && isNotNull(records.qrCodeUrl)) {
                                    if (records.qrCodeUrl.contains("mp.weixin.qq.com")) {
                                        setUpdateSigTime();
                                    } else {
                                        createQrcode();
                                    }
                                } else {
                                    createQrcode();
                                }
                            } else {
                                finish();
                            }
                        } else {
                            // A draft save always opens the full announcement list and closes this
                            // screen.
                            Intent intent = new Intent(mContext, AllReleaseAnnounceListActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                } else if (bean.code == 333) {
                    // Code 333 shows the server message in a dialog whose confirm button closes
                    // the screen.
                    newProjectDialog(bean.message);
                } else {
                    ToastUtils.show(bean.message);
                }
            }
        });
    }

    /**
     * Sends the signup start and end text as shown in the two fields, even when those rows are
     * hidden, and finishes the screen on code 200. Other codes toast the server message, or "异常"
     * when it is empty. JSON errors are only logged.
     */
    private void setUpdateSigTime() {
        bmjzss = tv_bmjzss.getText().toString();
        bmkssj = tv_bmksss.getText().toString();
        HttpManager.getInstance().updateSignupTime(mContext, projectID, bmkssj, bmjzss, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 200) {
                        String message = object.getString("message");
                        finish();
                    } else {
                        String message = object.getString("message");
                        if (isNotNull(message)) {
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
    }

    /**
     * Asks the server to build the project's QR code; only on code 200 does it go on to
     * setUpdateSigTime, so a failure here stops before the signup times are sent.
     */
    private void createQrcode() {
        HttpManager.getInstance().createQrcodeByProjectId(mContext, projectID, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 200) {
                        String message = object.getString("message");

                        setUpdateSigTime();
                    } else {
                        String message = object.getString("message");
                        if (isNotNull(message)) {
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
    }

    /**
     * Every bound view lands here. Most actions run only when ClickUtil.isFastClick() returns
     * true, and those needing a project show popNewProject when projectID is empty.
     */
    @Override
    @OnClick({R.id.tv_AnnounceSubmit, R.id.tv_Announce_FileName, R.id.tv_copy, R.id.tv_xuanzegg, R.id.tv_bmksss,
            R.id.MyExpertLibraryBack, R.id.tv_ZanCun, R.id.tv_bmjzss, R.id.tv_ggEndTime, R.id.tv_down_template,
            R.id.tv_AnnounceType, R.id.tv_UploadAnnounceFile, R.id.tv_toolkNewproject, R.id.tv_ggfbTime,
            R.id.tv_SyncTime})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.MyExpertLibraryBack:
                finish();
                break;
            case R.id.tv_UploadAnnounceFile://上传附件
                if (ClickUtil.isFastClick()) {
                    if (isNotNull(projectID)) {
                        selectAnuuounceFile();
                        hideSoftKeyboard();
                    } else {
                        popNewProject();
                    }
                }
                break;
            case R.id.tv_Announce_FileName://附件名称
                if (ClickUtil.isFastClick()) {
                    // Resolves fileId to a download URL through netUrl, then downloads it into the
                    // app's download root. onTaskCompelete opens the file when it is done.
                    if (isNotNull(fileId)) {
                        HttpManager.getInstance().netUrl(mContext, fileId, new DialogObserver<String>(mContext, false) {
                            @Override
                            protected void onBaseNext(String s) {
                                try {
                                    JSONObject object = new JSONObject(s);
                                    if (object.getInt("code") == 200) {
                                        String message = object.getString("message");
                                        String data = object.getString("data");
                                        downloadLink = data;
                                        mFileDownLoadManager.startDownFile(downloadLink,
                                                FileUtils.getDownLoadRootPath(getContext()),
                                                FileUtils.getFileUrl2Name(downloadLink));

                                    } else {
                                        ToastUtils.show(object.getString("message"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
                break;
            // A draft needs the same four fields as a submit (name, publish time, end time,
            // uploaded file) but skips the real-name, type and declaration steps.
            case R.id.tv_ZanCun://暂存
                if (ClickUtil.isFastClick()) {
                    hideSoftKeyboard();
                    if (isNotNull(projectID)) {
                        announceName = ed_AnnounceName.getText().toString().trim();

                        ggfbTime = tv_ggfbTime.getText().toString().trim();
                        ggEndTime = tv_ggEndTime.getText().toString().trim();
                        if (isNull(announceName)) {
                            ToastUtils.show("请输入公告名称");
                            return;
                        }
                        if (isNull(ggfbTime)) {
                            ToastUtils.show("请选择公告发布时间");
                            return;
                        }
                        if (isNull(ggEndTime)) {
                            ToastUtils.show("请选择公告截止时间");
                            return;
                        }

                        if (isNull(fileId)) {
                            ToastUtils.show("请上传公告文件");
                            return;
                        }

                        SubmitAnnounce("0");
                    } else {
                        popNewProject();
                    }
                }
                break;
            case R.id.tv_AnnounceSubmit://提交
                if (ClickUtil.isFastClick()) {
                    hideSoftKeyboard();
                    if (isNotNull(projectID)) {

                        FbAnnoun();
                    } else {
                        popNewProject();
                    }

                }
                break;
            // Copies the announcement publish and end times into the signup start and end fields;
            // an empty source leaves its target unchanged.
            case R.id.tv_SyncTime: //同步时间
                if (ClickUtil.isFastClick()) {
                    if (isNotNull(projectID)) {
                        String ggsrTime = tv_ggfbTime.getText().toString().trim();
                        String ggjzTime = tv_ggEndTime.getText().toString().trim();
                        if (isNotNull(ggsrTime)) {
                            tv_bmksss.setText(ggsrTime);
                        }
                        if (isNotNull(ggjzTime)) {
                            tv_bmjzss.setText(ggjzTime);
                        }
                    } else {
                        popNewProject();
                    }
                }
                break;
            // The picker is built on first use and reused; a chosen time earlier than now is
            // rejected with a toast.
            case R.id.tv_ggfbTime://选择发布时间
                if (ClickUtil.isFastClick()) {
                    if (isNotNull(projectID)) {
                        initStartTimePick();
                        mStartTimePickerView.show();
                    } else {
                        popNewProject();
                    }
                    hideSoftKeyboard();
                }
                break;
            case R.id.tv_ggEndTime://选择截止时间
                if (ClickUtil.isFastClick()) {
                    if (isNotNull(projectID)) {
                        initEndTimePick();
                        mEndTimePickerView.show();
                    } else {
                        popNewProject();
                    }
                    hideSoftKeyboard();
                }
                break;
            // Downloads the template whose ID the spinner set for the current type. A blank URL in
            // the response shows "此公告暂无模板" instead of downloading.
            case R.id.tv_down_template://下载模板
                if (ClickUtil.isFastClick()) {
                    HttpManager.getInstance().netUrl(mContext, templateID, new DialogObserver<String>(mContext, false) {
                        @Override
                        protected void onBaseNext(String s) {
                            try {
                                JSONObject object = new JSONObject(s);
                                if (object.getInt("code") == 200) {
                                    String message = object.getString("message");
                                    String data = object.getString("data");
                                    downloadLink = data;
                                    if (isNotNull(downloadLink)) {
                                        mFileDownLoadManager.startDownFile(downloadLink,
                                                FileUtils.getDownLoadRootPath(getContext()),
                                                FileUtils.getFileUrl2Name(downloadLink));
                                    } else {
                                        ToastUtils.show("此公告暂无模板");
                                    }
                                } else {
                                    ToastUtils.show(object.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                break;
            // Opens the options picker, which changes only the type label and the
            // gglxCode/gglxName pair.
            case R.id.tv_AnnounceType:
                if (ClickUtil.isFastClick()) {
                    if (isNotNull(projectID)) {
                        showPickerAnnounceTypeView();
                    } else {
                        popNewProject();
                    }
                    hideSoftKeyboard();
                }
                break;
            case R.id.tv_copy: //报名方式复制

                // Puts the fixed two-step signup instructions on the clipboard as plain text with
                // no label; it runs without the fast-click guard.
                ClipboardManager myClipboard;
                myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                String xx = "报名方式一：投标人可到“中采惠招”电子招标投标平台首页（https://www.bidding-platform.example）搜索并查看公告，扫描公告页面二维码，下载安装投标人端APP“投标E通”搜索项目名称参与报名；\n" +
                        "报名方式二：安卓手机应用市场和苹果手机App Store下载安装投标人端APP“投标E通”搜索项目名称参与报名；";
                ClipData myClip = ClipData.newPlainText(null, xx);
                myClipboard.setPrimaryClip(myClip);

                ToastUtils.show("文本已复制到剪切板，快去粘贴吧~");
                break;
            // Opens the announcement chooser for a result under request code 111, which
            // onActivityResult writes into tv_xuanzegg.
            case R.id.tv_xuanzegg:
                if (ClickUtil.isFastClick()) {
                    Intent intent = new Intent(getContext(), SelectAnnouncementActivity.class);
                    startActivityForResult(intent,111);
                }
                break;
            case R.id.tv_toolkNewproject:
                finish();
                break;
            // The signup pickers, like the announcement-time pickers, reject times earlier than
            // now and write yyyy-MM-dd HH:mm:ss text.
            case R.id.tv_bmksss:
                if (ClickUtil.isFastClick()) {
                    if (isNotNull(projectID)) {
                        initbmksTimePick();//报名开始时间
                        mbmksTimePickerView.show();
                        hideSoftKeyboard();
                    } else {
                        popNewProject();
                    }
                }
                break;
            case R.id.tv_bmjzss:
                if (ClickUtil.isFastClick()) {
                    if (isNotNull(projectID)) {
                        initgmjzEndTimePick();//报名截止时间
                        mbmjzEndTimePickerView.show();
                        hideSoftKeyboard();
                    } else {
                        popNewProject();
                    }
                }
                break;
        }


    }

    /**
     * First step of a submit: reads and checks the name, both times and fileId in that order,
     * stopping at the first empty one with a toast. Then the server real-name check decides the
     * next step.
     */
    private void FbAnnoun() {
        announceName = ed_AnnounceName.getText().toString().trim();

        ggfbTime = tv_ggfbTime.getText().toString().trim();
        ggEndTime = tv_ggEndTime.getText().toString().trim();
        if (isNull(announceName)) {
            ToastUtils.show("请输入公告名称");
            return;
        }
        if (isNull(ggfbTime)) {
            ToastUtils.show("请选择公告发布时间");
            return;
        }
        if (isNull(ggEndTime)) {
            ToastUtils.show("请选择公告截止时间");
            return;
        }

        if (isNull(fileId)) {
            ToastUtils.show("请上传公告文件");
            return;
        }

        //判断实名认证
        HttpManager.getInstance().checkAuth(mContext, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String s) {
                CheckRealName name = new Gson().fromJson(s, CheckRealName.class);
                if (name.code == 200) {
                    // When data is true the 招标公告 signup-time checks and the 变更公告 checks in
                    // pupShiming lead to the declaration dialog. When it is false the real-name
                    // dialog opens.
                    if (name.data) {
                        pupShiming();
                    } else {
                        PupShiMingDialog();
                    }
                } else {
                    ToastUtils.show(name.message);
                }
            }
        });
    }

    /**
     * Type-specific checks before the declaration dialog, keyed on typeName. 招标公告 needs both
     * signup times, 变更公告 needs a chosen announcement and then the server check in biangengGG, and
     * every other type goes straight to PupDialog.
     */
    private void pupShiming() {
        if (typeName.equals("招标公告")) {
            bmkssj = tv_bmksss.getText().toString();
            bmjzss = tv_bmjzss.getText().toString();

            if (isNull(bmkssj)) {
                ToastUtils.show("请选择报名开始时间");
                return;
            }
            if (isNull(bmjzss)) {
                ToastUtils.show("请选择报名截止时间");
                return;
            }

            PupDialog();
        }else if (typeName.equals("变更公告")){
            if (isNull(tv_xuanzegg.getText().toString())){
                ToastUtils.show("请选择公告");
                return;
            }
            biangengGG();
        }
        else {
            PupDialog();
        }
    }

    /**
     * Loads all of the project's announcements and allows the change only if one of them is a 招标公告
     * or 资格预审公告. It then checks the chosen-announcement field again and opens the declaration
     * dialog. A null list or empty projectID does nothing.
     */
    private void biangengGG() {
        if (isNotNull(projectID)){
            HttpManager.getInstance().getallbyprojectid(mContext, projectID, new DialogObserver<String>(mContext, true) {
                @Override
                protected void onBaseNext(String s) {
                    AllAnnounceListBean bean = new Gson().fromJson(s, AllAnnounceListBean.class);
                    if (bean.data != null){
                        boolean a =false;
                        // Stops at the first qualifying announcement; with none, the loop ends
                        // with a false and the user is told no such announcement was published.
                        for (int i = 0; i < bean.data.size(); i++) {
                            if (bean.data.get(i).gglxName.equals("招标公告")||bean.data.get(i).gglxName.equals("资格预审公告")){
                                a =true;
                                break;
                            }
                        }
                        if (a==false){
                            ToastUtils.show("未发布招标公告或资格预审公告");
                            return;
                        }
                        if (isNull(tv_xuanzegg.getText().toString())){
                            ToastUtils.show("请选择公告");
                            return;
                        }
                        PupDialog();
                    }
                }
            });
        }
    }

    /**
     * Builds the signup-start picker once. The six true flags show year through second, and the
     * picked value is written as yyyy-MM-dd HH:mm:ss unless it lies before now.
     */
    private void initbmksTimePick() {
        if (mbmksTimePickerView == null) {
            mbmksTimePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String formatTime = null;
                        formatTime = getTime(date); //按自己需求格式化

                    if (DateUtils.dateBeforNow(date)) {
                        ToastUtils.show("时间选择错误");
                    } else {
                        if (isNotNull(formatTime)) {
                            tv_bmksss.setText(formatTime);
                        }
                    }


                }
            }).setType(new boolean[]{true, true, true, true, true, true})
                    .setTitleText("请选择报名开始时间")
                    .isDialog(true)
                    .build();

            // The picker runs as a dialog; its container is set to full width at the bottom and
            // its window gets the slide animation, so it opens like a bottom sheet.
            Dialog mDialog = mbmksTimePickerView.getDialog();
            if (mDialog != null) {

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                mbmksTimePickerView.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                }
            }


        }
    }

    /**
     * Same picker setup as the signup start, writing into the signup end field; the two times are
     * not compared with each other.
     */
    private void initgmjzEndTimePick() {
        if (mbmjzEndTimePickerView == null) {
            mbmjzEndTimePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String formatTime = null;
                        formatTime = getTime(date); //按自己需求格式化

                    if (DateUtils.dateBeforNow(date)) {
                        ToastUtils.show("时间选择错误");
                    } else {
                        if (isNotNull(formatTime)) {
                            tv_bmjzss.setText(formatTime);
                        }
                    }


                }
            }).setType(new boolean[]{true, true, true, true, true, true})
                    .setTitleText("请选择报名截止时间")
                    .isDialog(true)
                    .build();

            Dialog mDialog = mbmjzEndTimePickerView.getDialog();
            if (mDialog != null) {

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                mbmjzEndTimePickerView.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                }
            }


        }
    }

    /**
     * 跳转身份证验证页面
     */
    private void startIdCardVerify() {
        // Chooses the ID-card flow from MainActivity's console config. A useOcr value of 1 opens
        // the camera on the card front with an OCR license token and a save path. Any other value
        // opens manual entry.
        Log.e(TAG, "startIdCardVerify: " + MainActivity.mConsoleConfig.getUseOcr());
        if (MainActivity.mConsoleConfig.getUseOcr() == 1) {
            Intent intent = new Intent(mContext, CameraExpActivity.class);
            intent.putExtra("outputFilePath",
                    FileUtil.getSaveFile(getApplication()).getAbsolutePath());
            intent.putExtra("contentType", "IDCardFront");
            intent.putExtra("nativeToken", OCR.getInstance(this).getLicense());
            intent.putExtra("nativeEnable", true);
            startActivity(intent);
        } else {
            startActivity(new Intent(mContext, IdCardInputActivity.class));
        }
    }

    /**
     * Shown when checkAuth reports no real-name data; confirming opens the ID-card flow, and
     * cancelling or touching outside only closes the dialog.
     */
    private void PupShiMingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View inflate1 = LayoutInflater.from(getContext()).inflate(R.layout.pop_announ, null);
        AlertDialog mDialog01 = builder.create();
        mDialog01.setCanceledOnTouchOutside(true);
        // The custom layout is set after show(), so it replaces the content AlertDialog installs
        // while showing; the title, content and button views are then looked up in that layout.
        mDialog01.show();
        mDialog01.setContentView(inflate1);
        TextView tvOpen = (TextView) inflate1.findViewById(R.id.tv_open);
        TextView tvContent = (TextView) inflate1.findViewById(R.id.tv_content);
        TextView tvGotoClose = (TextView) inflate1.findViewById(R.id.tv_goto_close);
        TextView tvGotoOpen = (TextView) inflate1.findViewById(R.id.tv_goto_open);
        tvOpen.setText("实名认证");
        tvOpen.setTextSize(15);
        tvGotoOpen.setText("完善信息");
        tvGotoClose.setText("取消");
        tvContent.setText("首次发布公告需完善实名信息!");
        tvGotoOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog01 != null) {
                    mDialog01.dismiss();
                }
                startIdCardVerify();

            }
        });
        tvGotoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog01 != null) {
                    mDialog01.dismiss();
                }
            }
        });
    }

    /**
     * Face-verification prompt that passes the real name and ID number from faceCardBean to the
     * face page; the console config picks the action-liveness page or the plain detection page.
     */
    private void PupRLSBDialog(FaceCardSMBean faceCardBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View inflate1 = LayoutInflater.from(getContext()).inflate(R.layout.pop_announ, null);
        AlertDialog mDialog01 = builder.create();
        mDialog01.setCanceledOnTouchOutside(true);
        mDialog01.show();
        mDialog01.setContentView(inflate1);
        TextView tvOpen = (TextView) inflate1.findViewById(R.id.tv_open);
        TextView tvContent = (TextView) inflate1.findViewById(R.id.tv_content);
        TextView tvGotoClose = (TextView) inflate1.findViewById(R.id.tv_goto_close);
        TextView tvGotoOpen = (TextView) inflate1.findViewById(R.id.tv_goto_open);
        tvOpen.setText("人脸识别");
        tvOpen.setTextSize(15);
        tvGotoOpen.setText("完善信息");
        tvGotoClose.setText("取消");
        tvContent.setText("请完善实名信息!");
        tvGotoOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog01 != null) {
                    mDialog01.dismiss();
                }
                Intent intent = new Intent();
                if (ConsoleConfigManager.getInstance(mContext).getConfig().isOpenActionLive()) {
                    intent.setClass(mContext, FaceLivenessExpActivity.class);
                    intent.putExtra("username", faceCardBean.data.realName);
                    intent.putExtra("idNumber", faceCardBean.data.idCardNumber);
                    startActivity(intent);
                } else {
                    intent.setClass(mContext, FaceDetectExpActivity.class);
                    intent.putExtra("username", faceCardBean.data.realName);
                    intent.putExtra("idNumber", faceCardBean.data.idCardNumber);
                    startActivity(intent);
                }
            }
        });
        tvGotoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog01 != null) {
                    mDialog01.dismiss();
                }
            }
        });
    }

    /**
     * Tells the user no project is selected; confirming closes this screen, and cancelling leaves
     * it open.
     */
    private void popNewProject() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View inflate1 = LayoutInflater.from(getContext()).inflate(R.layout.pop_announ, null);
        AlertDialog mDialog01 = builder.create();
        mDialog01.setCanceledOnTouchOutside(true);
        mDialog01.show();
        mDialog01.setContentView(inflate1);
        TextView tvOpen = (TextView) inflate1.findViewById(R.id.tv_open);
        TextView tvContent = (TextView) inflate1.findViewById(R.id.tv_content);
        TextView tvGotoClose = (TextView) inflate1.findViewById(R.id.tv_goto_close);
        TextView tvGotoOpen = (TextView) inflate1.findViewById(R.id.tv_goto_open);
        tvOpen.setText("提示");
        tvOpen.setTextSize(15);
        tvGotoOpen.setText("确定");
        tvGotoClose.setText("取消");
        tvContent.setText("您还未选择或新建项目,无法发布公告.点击确定去新建项目");
        tvGotoOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog01 != null) {
                    mDialog01.dismiss();
                }
                finish();
            }
        });
        tvGotoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog01 != null) {
                    mDialog01.dismiss();
                }
            }
        });


    }

    /**
     * Declaration of truthfulness that every submit passes through; only its confirm button calls
     * SubmitAnnounce("1"), so cancelling sends nothing.
     */
    private void PupDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View inflate1 = LayoutInflater.from(getContext()).inflate(R.layout.pop_announ, null);
        AlertDialog mDialog01 = builder.create();
        mDialog01.setCanceledOnTouchOutside(true);
        mDialog01.show();
        mDialog01.setContentView(inflate1);
        TextView tvOpen = (TextView) inflate1.findViewById(R.id.tv_open);
        TextView tvContent = (TextView) inflate1.findViewById(R.id.tv_content);
        TextView tvGotoClose = (TextView) inflate1.findViewById(R.id.tv_goto_close);
        TextView tvGotoOpen = (TextView) inflate1.findViewById(R.id.tv_goto_open);
        tvOpen.setText("真实性声明");
        tvOpen.setTextSize(15);
        tvGotoOpen.setText("确定");
        tvGotoClose.setText("取消");
        tvContent.setText("我单位对所提供的全部材料（含数据电文）的真实性付完全责任");
        tvGotoOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog01 != null) {
                    mDialog01.dismiss();
                }
                SubmitAnnounce("1");
            }
        });
        tvGotoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog01 != null) {
                    mDialog01.dismiss();
                }
            }
        });


    }

    /**
     * Shows the server's code-333 message under a "请新建项目" title; confirming closes the screen.
     */
    private void newProjectDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View inflate1 = LayoutInflater.from(getContext()).inflate(R.layout.pop_announ, null);
        AlertDialog mDialog01 = builder.create();
        mDialog01.setCanceledOnTouchOutside(true);
        mDialog01.show();
        mDialog01.setContentView(inflate1);
        TextView tvOpen = (TextView) inflate1.findViewById(R.id.tv_open);
        TextView tvContent = (TextView) inflate1.findViewById(R.id.tv_content);
        TextView tvGotoClose = (TextView) inflate1.findViewById(R.id.tv_goto_close);
        TextView tvGotoOpen = (TextView) inflate1.findViewById(R.id.tv_goto_open);
        tvOpen.setText("请新建项目");
        tvOpen.setTextSize(15);
        tvGotoOpen.setText("确定");
        tvGotoClose.setText("取消");
        tvContent.setText(message);
        tvGotoOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog01 != null) {
                    mDialog01.dismiss();
                }
                finish();
            }
        });
        tvGotoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog01 != null) {
                    mDialog01.dismiss();
                }
            }
        });
    }

    /**
     * 将日期类型转换成 yyyy-MM-dd HH:mm:ss 格式的字符串
     *
     * @param date
     * @return
     */
    private String getTime(Date date) {
        // Writes the pattern that stringForlong parses back, so both must change together or saved
        // times become 0.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * 发布时间选择器
     */
    private void initStartTimePick() {
        // Built on first use and kept in a field, so later taps reuse the same picker. The picked
        // time goes into the publish-time field unless it lies before now.
        if (mStartTimePickerView == null) {
            mStartTimePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String formatTime = null;
                        formatTime = getTime(date); //按自己需求格式化

                    if (DateUtils.dateBeforNow(date)) {
                        ToastUtils.show("时间选择错误");
                    } else {
                        if (isNotNull(formatTime)) {
                            tv_ggfbTime.setText(formatTime);
                        }
                    }


                }
            }).setType(new boolean[]{true, true, true, true, true, true})
                    .setTitleText("请选择发布时间")
                    .isDialog(true)
                    .build();

            Dialog mDialog = mStartTimePickerView.getDialog();
            if (mDialog != null) {

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                mStartTimePickerView.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                }
            }


        }
    }

    /**
     * 截止时间选择器
     */
    private void initEndTimePick() {
        // Same setup for the end time; it is checked only against now and is not compared with the
        // publish time.
        if (mEndTimePickerView == null) {
            mEndTimePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String formatTime = null;
                        formatTime = getTime(date); //按自己需求格式化

                    if (DateUtils.dateBeforNow(date)) {
                        ToastUtils.show("时间选择错误");
                    } else {
                        if (isNotNull(formatTime)) {
                            tv_ggEndTime.setText(formatTime);
                        }
                    }


                }
            }).setType(new boolean[]{true, true, true, true, true, true})
                    .setTitleText("请选择截止时间")
                    .isDialog(true)
                    .build();

            Dialog mDialog = mEndTimePickerView.getDialog();
            if (mDialog != null) {

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                mEndTimePickerView.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                }
            }


        }
    }

    /**
     * 弹窗
     */
    private SelectDialog showDialogg(SelectDialog.SelectDialogListener listener, List<String> names) {
        // The dialog is shown only while the activity is not finishing, but it is returned either
        // way.
        SelectDialog dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle,
                listener, names);
        if (getActivity() != null && !getActivity().isFinishing())
            dialog.show();
        return dialog;
    }

    /**
     * Offers to open the system permission settings through PermissionRomSetUtil; cancelling does
     * nothing.
     */
    private void showMessageOKCancel(String message) {
        ConfirmOkCancelDialog confirmOkCancelDialog = ConfirmOkCancelDialog.newInstance(message, "确定", "取消");

        confirmOkCancelDialog.show(getActivity().getFragmentManager(), "ok");
        confirmOkCancelDialog.setOnBtnClickListener(new ConfirmOkCancelDialog.OnBtnClickListener() {
            @Override
            public void onBtnClick(View view) throws Exception {
                PermissionRomSetUtil.getInstance().goSetPermission(getContext());
            }

            @Override
            public void onBtnCancel(View view) throws Exception {

            }
        });
    }

    //下载成功
    @Override
    public void onTaskCompelete(File file) {
        // Opens the downloaded file by rebuilding its path from the download root and the name
        // derived from downloadLink, the same pieces passed to startDownFile.
        mPPTDownLoading.dismiss();
        Intent intent = new Intent();
        intent.setClass(mContext, X5TbsFileServicePage.class);
        intent.putExtra("url", FileUtils.getDownLoadRootPath(getContext()) + "/" + FileUtils.getFileUrl2Name(downloadLink));
        startActivity(intent);
    }

    //下载错误
    @Override
    public void onTaskError() {
        // Closes the progress dialog so a failed download does not leave it on screen.
        mPPTDownLoading.dismiss();
        ToastUtils.show("文件下载失败");
    }

    //下载开始
    @Override
    public void onTaskStart() {
        // Each download shows the progress dialog, and onTaskProgress updates it until completion
        // or error dismisses it.
        mPPTDownLoading.show("文件下载中...");
    }

    //下载进度
    @Override
    public void onTaskProgress(int progress) {
        mPPTDownLoading.setProgress(progress);
    }

    /**
     * Cancels any running download and clears the stored toolkit name and ID, so a later screen
     * reading them from UserConfig finds them empty.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFileDownLoadManager.cancel();
        UserConfig.getInstance().putToolkName("");
        UserConfig.getInstance().putToolkID("");
    }
}
