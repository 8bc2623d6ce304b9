/*
 * Builds, saves as a draft and submits an announcement for the project held in UserConfig, then
 * runs the follow-up requests for some announcement types. initIntent reads the launch extras.
 * initViews fills the type spinner, whose selection sets the type code, name and template id and
 * shows that type's rows; it may also load an existing record, whose status decides what stays
 * editable. The announcement file is chosen, passed through Luban, uploaded, and its returned
 * fileId is kept for saving and preview. Submitting runs FbAnnoun, checkAuth, pupShiming,
 * PupDialog and then SubmitAnnounce("1"); for 招标公告 and 资格预审公告 it continues to QR-code creation and
 * the sign-up time update before finishing. The callbacks share state through fields such as type,
 * gglxCode, gglxName, typeName, id, fileId and records.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.Switch;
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
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import ru.bartwell.exfilepicker.ExFilePicker;
import ru.bartwell.exfilepicker.data.ExFilePickerResult;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Besides being the screen, the activity is the ButterKnife click target for the ids listed on
 * onClick, and it is the download listener handed to FileDownLoadManager in initViews. Downloads
 * started from onClick therefore report back through onTaskStart, onTaskProgress, onTaskCompelete
 * and onTaskError.
 */
public class ReleaseAnnounceActivity extends BaseActivity
        implements View.OnClickListener, FileDownLoadManager.OnFileDowloadListener {
    /**
     * initViews pads this view at the top by the status bar height, or by 20 when that height is
     * reported as 0, so the title bar starts below the status bar.
     */
    @BindView(R.id.ReleaseAnnounceTopPad)
    FrameLayout ReleaseAnnounceTopPad;
    @BindView(R.id.ReleaseAnnounceTitleBar)
    ZTTitleBar ReleaseAnnounceTitleBar;
    @BindView(R.id.tv_Announce_FileName)
    TextView tv_Announce_FileName;
    @BindView(R.id.tv_ZanCun)
    TextView tv_ZanCun;
    @BindView(R.id.tv_AnnounceStatus)
    TextView tv_AnnounceStatus;
    @BindView(R.id.tv_AnnounceSubmit)
    TextView tv_AnnounceSubmit;
    /**
     * cb_AnnounceChinaPublic and this box are the two checkboxes SubmitAnnounce reads to build the
     * ggfbmt string; getggbyprojectid checks them again from a loaded record.
     */
    @BindView(R.id.cb_AnnounceProcurement)
    CheckBox cb_AnnounceProcurement;
    @BindView(R.id.tv_UploadAnnounceFile)
    TextView tv_UploadAnnounceFile;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_zb)
    TextView tv_zb;
    @BindView(R.id.im_vif)
    ImageView im_vif;
    @BindView(R.id.xingg)
    TextView xingg;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.cb_AnnounceChinaProcurement)
    CheckBox cb_AnnounceChinaProcurement;
    @BindView(R.id.tv_ggEndTime)
    TextView tv_ggEndTime;
    @BindView(R.id.cb_AnnounceChinaPublic)
    CheckBox cb_AnnounceChinaPublic;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_bmksss)
    TextView tv_bmksss;
    @BindView(R.id.tv_bmjzss)
    TextView tv_bmjzss;
    @BindView(R.id.tv_SyncTime)
    TextView tv_SyncTime;
    @BindView(R.id.tv_text4)
    TextView tv_4;
    /**
     * This row, which holds tv_xuanzegg, is shown only while 变更公告 is selected. getzxgg prefills
     * tv_xuanzegg with the latest announcement's name, and a pick returned under request code 111
     * replaces it.
     */
    @BindView(R.id.linear_xuanzegg)
    LinearLayout linear_xuanzegg;
    @BindView(R.id.tv_xuanzegg)
    TextView tv_xuanzegg;
    @BindView(R.id.tv_jjksss)
    TextView tv_jjksss;
    @BindView(R.id.tv_jjjzss)
    TextView tv_jjjzss;
    /**
     * Editable delay value for bidding, shown only while sli_button is on. Turning the switch off
     * clears it. setJingjia parses it as an int and uses 0 when it is empty.
     */
    @BindView(R.id.tv_jjysss)
    EditText tv_jjysss;
    /**
     * The listener in setProgress lets this switch stay on only when both bidding time texts are
     * filled. It also drives isDelay and the visibility of liner_jjys.
     */
    @BindView(R.id.sli_button)
    Switch sli_button;
    @BindView(R.id.tv_ggfbTime)
    TextView tv_ggfbTime;
    /**
     * Shown only for 中标公告. It holds the spinner that requestOrderList fills with "无" plus the
     * company names the server returns.
     */
    @BindView(R.id.relat_Successful)
    RelativeLayout relat_Successful;


    @BindView(R.id.spinner1)
    Spinner spinner;

    @BindView(R.id.ed_AnnounceName)
    EditText ed_AnnounceName;
    /**
     * This spinner drives the announcement type through the listener in initViews. tv_AnnounceType
     * is a separate label that mirrors the type and opens the options picker.
     */
    @BindView(R.id.ed_AnnounceType)
    Spinner ed_AnnounceType;
    @BindView(R.id.tv_AnnounceType)
    TextView tv_AnnounceType;

    /**
     * liner_bmks and liner_bmjz hold the sign-up start and end times and are shown only for 招标公告.
     * liner_jjks, liner_jjjz and liner_ysjj hold the bidding rows and appear for 招标公告 only when
     * selfType is "3". liner_jjys follows the switch.
     */
    @BindView(R.id.liner_bmks)
    LinearLayout liner_bmks;
    @BindView(R.id.liner_bmjz)
    LinearLayout liner_bmjz;

    @BindView(R.id.liner_jjks)
    LinearLayout liner_jjks;
    @BindView(R.id.liner_jjjz)
    LinearLayout liner_jjjz;
    @BindView(R.id.liner_ysjj)
    LinearLayout liner_ysjj;
    @BindView(R.id.liner_jjys)
    LinearLayout liner_jjys;

    private static final String TAG = "ReleaseAnnounceActivity";

    /**
     * Project details from registrationTime. This is the only place that assigns it.
     * SubmitAnnounce reads its qrCodeUrl after submitting a 招标公告 or 资格预审公告; it is still null
     * for a 资格预审公告, whose selection loads nothing, and a QR code is then created.
     */
    private MyProjectOneBean.DataBean records;
    /**
     * Type name sent to saveOrUpdate and tested after a save succeeds. It is set by the spinner
     * listener, getggbyprojectid or the options picker, and it stays null until one of them runs.
     */
    private String gglxName;
    /**
     * Each time picker is built lazily the first time its field is tapped, and the same instance
     * is shown again on later taps.
     */
    private TimePickerView mStartTimePickerView;
    private TimePickerView mEndTimePickerView;
    private TimePickerView mbmksTimePickerView;
    private TimePickerView mbmjzEndTimePickerView;
    private TimePickerView mjjksTimePickerView;
    private TimePickerView mjjjzTimePickerView;

    /**
     * ggfbTime and ggEndTime are read from their text views by tv_ZanCun or FbAnnoun just before
     * SubmitAnnounce converts them to epoch milliseconds. bmkssj and bmjzss are refreshed from the
     * sign-up views in pupShiming and setUpdateSigTime.
     */
    private String ggfbTime;
    private String ggEndTime;
    private String bmkssj;
    private String bmjzss;


    /**
     * Configured again on every selectFile call and started with request code 11, which
     * onActivityResult handles.
     */
    private ExFilePicker exFilePicker;
    //========================文件下载====================================
    private String downloadLink;
    private FileDownLoadManager mFileDownLoadManager;
    private PPTDownLoading mPPTDownLoading;
    //===========================================================================
    private String allActivitygglxName;
    /**
     * When releseType is "1", initViews loads an existing record by ggId. When selfType is "3",
     * the bidding rows are shown for 招标公告.
     */
    private String releseType, selfType, ggId;
    /**
     * Code of the current type. It starts as the launch extra and is then set by the spinner
     * listener. getggbyprojectid compares it against each code to set gglxCode, gglxName and the
     * type label.
     */
    private String type;
    private String announceName;
    /**
     * Display name of the selected type. pupShiming branches on it, and every type branch fills
     * ed_AnnounceName with projectname followed by this name.
     */
    private String typeName;
    /**
     * The order of this list fixes both the spinner positions and the options1 index in
     * showPickerAnnounceTypeView, so the two stay aligned only while both read this same list.
     */
    private ArrayList<String> announceItems = new ArrayList<>();
    /**
     * Both values come from UserConfig in initViews. An empty projectID sends almost every action
     * to popNewProject instead.
     */
    private String projectID, projectname;
    /**
     * Type code sent to saveOrUpdate. initIntent overwrites the "" default with the launch extra,
     * which may be null.
     */
    private String gglxCode = "";
    /**
     * Id of the uploaded announcement file, set by uploadFiles or by a loaded record. Saving a
     * draft or submitting is refused while it is empty, and previewing the file also needs it.
     */
    private String fileId;
    /**
     * Set by each type branch of the spinner listener and passed to netUrl when the template link
     * is tapped. It is null until a type has been selected.
     */
    private String templateID;
    /**
     * Empty when the lookup found no existing record. Otherwise it holds the loaded or saved
     * record's id, which saveOrUpdate receives.
     */
    private String id = "";
    /**
     * Receives the record id returned by a submitted 招标公告 or 资格预审公告.
     */
    private String zpcjggId = "";
    /**
     * Reused buffer for the publishing-platform string. SubmitAnnounce resets its length to 0
     * first so that names from an earlier save do not pile up. getggbyprojectid declares a local
     * variable with the same name that hides this field.
     */
    StringBuffer ggfbmt = new StringBuffer();

    /**
     * True only while the switch is on with both bidding times filled. setJingjia sends it, and
     * pupShiming then also requires a delay value.
     */
    private boolean isDelay = false;
    private ArrayList<String> allCountries = new ArrayList<>();
    private GetReleaseAnnounceBean getReleaseAnnounceBean;

    /**
     * Seeds type and typeName from the gglxCode and gglxName extras. This gives getggbyprojectid's
     * type checks and the default announcement name a value even if the spinner has not yet
     * reported a selection.
     */
    @Override
    protected void initIntent() {
        //招标 公告流程名称
        gglxCode = getIntent().getStringExtra("gglxCode");
        allActivitygglxName = getIntent().getStringExtra("gglxName");
        releseType = getIntent().getStringExtra("ReleseType");
        selfType = getIntent().getStringExtra("type");
        ggId = getIntent().getStringExtra("ggId");
        type = gglxCode;
        typeName = allActivitygglxName;
    }

    @Override
    protected void initViews() {
        // getStatusBarHeight is asked twice. A result of 0 falls back to 20 so that the top pad is
        // never collapsed.
        ReleaseAnnounceTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        ReleaseAnnounceTitleBar.setTitle("发布公告");
        ReleaseAnnounceTitleBar.setModel(1);
        ReleaseAnnounceTitleBar.setBack(true);
        ReleaseAnnounceTitleBar.setTitleRight("公告列表");
        ReleaseAnnounceTitleBar.setTitleRightTextSize(17);
        ReleaseAnnounceTitleBar.setTitleRightColor(R.color.c_1F80E6);
        // The right-hand title action opens the full announcement list on top of this screen,
        // without finishing it.
        ReleaseAnnounceTitleBar.setOnClickRightListener(new ZTTitleBar.OnClickRightListener() {
            @Override
            public void onTitleClickRight() {
                Intent intent = new Intent(mContext, AllReleaseAnnounceListActivity.class);
                startActivity(intent);
            }
        });

        // The download manager receives this activity as its listener, and onDestroy cancels it.
        exFilePicker = new ExFilePicker();
        mPPTDownLoading = new PPTDownLoading(this);
        mFileDownLoadManager = new FileDownLoadManager(this);
        projectID = UserConfig.getInstance().getProjectID();
        projectname = UserConfig.getInstance().getProjectName();


        // With no current project the dialog opens at once. Dismissing it leaves the form visible,
        // but each guarded action opens the dialog again.
        if (!StringUtils.isNotNull(projectID)) {
            popNewProject();
        }

        // The list is cleared before it is filled so that running initViews again does not
        // duplicate the entries.
        announceItems.clear();
        announceItems.add("招标公告");
        announceItems.add("资格预审公告");
        announceItems.add("中标公告");
        announceItems.add("变更公告");
        //从节点进来只能选择本身  不能改变
        if (StringUtils.isNotNull(allActivitygglxName) && allActivitygglxName.equals("变更公告")) {
            if (!announceItems.contains("变更公告")) {
                announceItems.add("变更公告");
            }
            ed_AnnounceType.setEnabled(false);
            xingg.setVisibility(View.GONE);
            im_vif.setVisibility(View.GONE);
            ed_AnnounceType.setBackgroundResource(R.drawable.bggg_backgrongd);
        }
        announceItems.add("补遗答疑公告");
        announceItems.add("候选人公示公告");
        announceItems.add("异常公告");

        // releseType "1" means an existing record is edited. It is loaded by ggId, and for 招标公告
        // the project's sign-up times are also fetched, which fills records.
        if (StringUtils.isNotNull(releseType) && releseType.equals("1")) {
            getggbyprojectid();
            if (allActivitygglxName.equals("招标公告")) {
                registrationTime();
            }
        }

        //======================================================================
        ArrayAdapter adapter1 = new ArrayAdapter(mContext, android.R.layout.simple_spinner_item, announceItems);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ed_AnnounceType.setAdapter(adapter1);

        // Spinner reports its selection during layout, so the listener registered below still
        // receives this default selection. When no name matches, it receives position 0 (招标公告)
        // instead.
        if (StringUtils.isNotNull(allActivitygglxName)) {
            setSpinnerDefaultValue(allActivitygglxName);
        }

        //==========================选择公告类型====================================
        ed_AnnounceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is backed by announceItems, so the position indexes the same list.
                // Every named branch below sets type, gglxCode, gglxName and templateID together,
                // then overwrites ed_AnnounceName, which discards any name the user typed.
                typeName = announceItems.get(position);//选中的名称
                ((TextView) view).setTextColor(getResources().getColor(R.color.black));//选中的颜色为黑色
                // 招标公告 shows the copy text, the sign-up time rows and the sync button, and it
                // fetches the project's sign-up times when a project exists. That fetch is also
                // the only place records is set.
                if (typeName.equals("招标公告")) {
                    type = "zbgg";
                    gglxCode = "zbgg";
                    gglxName = "招标公告";
                    templateID = "5a7add35517b4470ac19464a02b6917b";
                    tv_copy.setVisibility(View.VISIBLE);
                    tv_1.setVisibility(View.VISIBLE);
                    tv_2.setVisibility(View.VISIBLE);
                    tv_3.setVisibility(View.VISIBLE);
                    liner_bmks.setVisibility(View.VISIBLE);
                    liner_bmjz.setVisibility(View.VISIBLE);
                    tv_SyncTime.setVisibility(View.VISIBLE);

                    // Compared null-safely, because the "type" extra may be missing.
                    if (selfType != null && selfType.equals("3")) {
                        liner_jjks.setVisibility(View.VISIBLE);
                        liner_jjjz.setVisibility(View.VISIBLE);
                        liner_ysjj.setVisibility(View.VISIBLE);
                    } else {
                        liner_jjks.setVisibility(View.GONE);
                        liner_jjjz.setVisibility(View.GONE);
                        liner_ysjj.setVisibility(View.GONE);
                    }

                    relat_Successful.setVisibility(View.GONE);
                    tv_zb.setVisibility(View.GONE);
                    linear_xuanzegg.setVisibility(View.GONE);
                    if (StringUtils.isNotNull(projectID)) {
                        registrationTime();
                    }
                    ed_AnnounceName.setText(projectname + typeName);
                } else if (typeName.equals("中标公告")) {
                    type = "zhongbiaogg";
                    if (StringUtils.isNotNull(projectID)) {
                        requestOrderList();
                    }
                    gglxCode = "zhongbiaogg";
                    gglxName = "中标公告";
                    templateID = "37cbb5ae93714027afe4098252f48aa8";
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

                    liner_jjks.setVisibility(View.GONE);
                    liner_jjjz.setVisibility(View.GONE);
                    liner_ysjj.setVisibility(View.GONE);

                    linear_xuanzegg.setVisibility(View.GONE);
                    ed_AnnounceName.setText(projectname + typeName);
                } else if (typeName.equals("资格预审公告")) {
                    type = "zgysgg";
                    gglxCode = "zgysgg";
                    gglxName = "资格预审公告";
                    templateID = "52307182821b40f6a6f876b1f67d305f";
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

                    liner_jjks.setVisibility(View.GONE);
                    liner_jjjz.setVisibility(View.GONE);
                    liner_ysjj.setVisibility(View.GONE);

                    linear_xuanzegg.setVisibility(View.GONE);
                    ed_AnnounceName.setText(projectname + typeName);
                } else if (typeName.equals("变更公告")) {
                    type = "bggg";
                    gglxCode = "bggg";
                    gglxName = "变更公告";
                    templateID = "7f1ebe1861214715919c37b8e9dc86db";
                    if (StringUtils.isNotNull(projectID)) {
                        getzxgg();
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

                    liner_jjks.setVisibility(View.GONE);
                    liner_jjjz.setVisibility(View.GONE);
                    liner_ysjj.setVisibility(View.GONE);

                    linear_xuanzegg.setVisibility(View.VISIBLE);
                    ed_AnnounceName.setText(projectname + typeName);
                } else if (typeName.equals("补遗答疑公告")) {
                    type = "bydygg";
                    gglxCode = "bydygg";
                    gglxName = "补遗答疑公告";
                    templateID = "59ab6a0f85694041908d3fe3cbc1904d";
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

                    liner_jjks.setVisibility(View.GONE);
                    liner_jjjz.setVisibility(View.GONE);
                    liner_ysjj.setVisibility(View.GONE);

                    linear_xuanzegg.setVisibility(View.GONE);
                    ed_AnnounceName.setText(projectname + typeName);
                } else if (typeName.equals("候选人公示公告")) {
                    type = "hxrgsgg";
                    gglxCode = "hxrgsgg";
                    gglxName = "候选人公示公告";
                    templateID = "c5fc61f4efd840ab9ca9c3dfb09aa0f3";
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

                    liner_jjks.setVisibility(View.GONE);
                    liner_jjjz.setVisibility(View.GONE);
                    liner_ysjj.setVisibility(View.GONE);

                    linear_xuanzegg.setVisibility(View.GONE);
                    ed_AnnounceName.setText(projectname + typeName);
                } else if (typeName.equals("异常公告")) {
                    type = "ycgg";
                    gglxCode = "ycgg";
                    gglxName = "异常公告";
                    templateID = "3538dfbf7c3445ffad94e101c300997b";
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

                    liner_jjks.setVisibility(View.GONE);
                    liner_jjjz.setVisibility(View.GONE);
                    liner_ysjj.setVisibility(View.GONE);

                    linear_xuanzegg.setVisibility(View.GONE);
                    ed_AnnounceName.setText(projectname + typeName);
                } else {
                    tv_copy.setVisibility(View.GONE);
                    tv_1.setVisibility(View.GONE);
                    tv_2.setVisibility(View.GONE);
                    tv_3.setVisibility(View.GONE);
                    tv_4.setVisibility(View.GONE);
                    liner_bmks.setVisibility(View.GONE);
                    liner_bmjz.setVisibility(View.GONE);
                    tv_SyncTime.setVisibility(View.GONE);

                    liner_jjks.setVisibility(View.GONE);
                    liner_jjjz.setVisibility(View.GONE);
                    liner_ysjj.setVisibility(View.GONE);

                    linear_xuanzegg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //==================================================================
    }


    /**
     * Scans the adapter items in order and selects the first one that equals _value, with
     * animation. When nothing matches, the current selection is kept. For example, with the seven
     * built-in items "中标公告" selects position 2.
     */
    public void setSpinnerDefaultValue(String _value) {
        SpinnerAdapter apsAdapter = ed_AnnounceType.getAdapter();
        if (apsAdapter != null) {
            int k = apsAdapter.getCount();
            for (int i = 0; i < k; i++) {
                if (_value.equals(apsAdapter.getItem(i))) {
                    ed_AnnounceType.setSelection(i, true);// 默认选中项
                    break;
                }
            }
        }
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
    protected void initDatas() {
        StringUtils.isNotNull(projectID);
    }

    /**
     * 根据项目id获取报名时间
     */
    private void registrationTime() {
        // Fetches the project record, stores it in records and copies its sign-up start and end
        // times into their text views. Each view is written only when its value is non-empty, so
        // existing text survives missing fields.
        HttpManager.getInstance().getByProjectId(mContext, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String json) {
                MyProjectOneBean projectOneBean = GsonUtil.getBean(json, MyProjectOneBean.class);
                records = projectOneBean.getData();
                if (records != null) {

                    if (records.signupEndTime != null && StringUtils.isNotNull(String.valueOf(records.signupEndTime))) {
                        tv_bmjzss.setText(records.signupEndTime);
                    }

                    if (records.signupStartTime != null && StringUtils.isNotNull(String.valueOf(records.signupStartTime))) {
                        tv_bmksss.setText(records.signupStartTime);
                    }
                }
            }
        });
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void setProgress() {
        // Handling runs only when ClickUtil.isFastClick returns true. Switching on requires both
        // bidding start and end texts to be present; otherwise the switch is reset to off and a
        // toast asks for them. The reset calls this listener again with false, and because the
        // times are still empty it takes the same path without changing anything.
        sli_button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (ClickUtil.isFastClick()) {
                    //是否设置了竞价时间  首先要设置  竞价开始时间
                    if (StringUtils.isNotNull(tv_jjksss.getText().toString().trim()) && StringUtils.isNotNull(tv_jjjzss.getText().toString().trim())) {
                        if (isChecked) {
                            liner_jjys.setVisibility(View.VISIBLE);
                            isDelay = true;
                        } else {
                            liner_jjys.setVisibility(View.GONE);
                            isDelay = false;
                            // Clearing the delay text when the switch goes off makes a later
                            // setJingjia send 0 as the delay.
                            tv_jjysss.setText("");
                        }
                    } else {
                        sli_button.setChecked(false);
                        ToastUtils.show("请先设置竞价开始与截止时间");
                    }
                }
            }
        });
    }

    /**
     * 根据项目ID获取
     */
    private void getggbyprojectid() {
        // Loads the announcement identified by ggId. With code 200 and a record id, it fills the
        // form and applies the status field shbj: "0" keeps the form editable, while "1" and "2"
        // lock it. When data exists but has no id, the form is reset as a blank new announcement.
        // A code other than 200 shows the server message, and null data leaves the screen
        // unchanged.
        HttpManager.getInstance().getggbyprojectid(mContext, ggId, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String json) {
                getReleaseAnnounceBean = GsonUtil.getBean(json, GetReleaseAnnounceBean.class);
                if (getReleaseAnnounceBean.code == 200) {
                    if (getReleaseAnnounceBean.data != null) {
                        if (getReleaseAnnounceBean.data.id != null) {
                            String shbj = getReleaseAnnounceBean.data.shbj;
                            final String fileName = getReleaseAnnounceBean.data.fileName;
                            if (StringUtils.isNotNull(getReleaseAnnounceBean.data.fileId)) {
                                fileId = getReleaseAnnounceBean.data.fileId;
                            }
                            // Keeping the record id makes the next saveOrUpdate update this record
                            // instead of creating another.
                            id = getReleaseAnnounceBean.data.id;
                            if (StringUtils.isNotNull(shbj)) {
                                if (shbj.equals("0")) {//未提交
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
                                    // The spinner is re-enabled for a draft unless the screen was
                                    // opened for 变更公告, which keeps the lock set in initViews.
                                    ed_AnnounceType.setEnabled(!"变更公告".equals(allActivitygglxName));

                                    tv_AnnounceSubmit.setEnabled(true);


                                    tv_AnnounceSubmit.setTextColor(getResources().getColor(R.color.white));
                                    tv_AnnounceSubmit.setBackgroundResource(R.drawable.bule_bg);

                                    tv_UploadAnnounceFile.setVisibility(View.VISIBLE);
                                    // Two mappings run one after the other: first from the
                                    // record's gglxName, then from type. When type matches a code
                                    // the second one wins. For example, a record named 招标公告 opened
                                    // with type "bggg" first sets gglxCode to "zbgg" and then to
                                    // "bggg", and the label shows 变更公告.
                                    if (getReleaseAnnounceBean.data.gglxName != null) {
                                        if (getReleaseAnnounceBean.data.gglxName.equals("招标公告")) {
                                            gglxCode = "zbgg";
                                            gglxName = "招标公告";
                                            tv_AnnounceType.setEnabled(false);
                                            tv_AnnounceType.setText("招标公告");
                                        } else if (getReleaseAnnounceBean.data.gglxName.equals("资格预审公告")) {
                                            gglxCode = "zgysgg";
                                            gglxName = "资格预审公告";
                                            tv_AnnounceType.setEnabled(false);
                                            tv_AnnounceType.setText("资格预审公告");
                                        } else if (getReleaseAnnounceBean.data.gglxName.equals("中标公告")) {
                                            gglxCode = "zhongbiaogg";
                                            gglxName = "中标公告";
                                            tv_AnnounceType.setEnabled(false);
                                            tv_AnnounceType.setText("中标公告");
                                        } else if (getReleaseAnnounceBean.data.gglxName.equals("变更公告")) {
                                            gglxCode = "bggg";
                                            gglxName = "变更公告";
                                            tv_AnnounceType.setEnabled(false);
                                            tv_AnnounceType.setText("变更公告");
                                        } else if (getReleaseAnnounceBean.data.gglxName.equals("补遗答疑公告")) {
                                            gglxCode = "bydygg";
                                            gglxName = "补遗答疑公告";
                                            tv_AnnounceType.setEnabled(false);
                                            tv_AnnounceType.setText("补遗答疑公告");
                                        } else if (getReleaseAnnounceBean.data.gglxName.equals("候选人公示公告")) {
                                            gglxCode = "hxrgsgg";
                                            gglxName = "候选人公示公告";
                                            tv_AnnounceType.setEnabled(false);
                                            tv_AnnounceType.setText("候选人公示公告");
                                        } else if (getReleaseAnnounceBean.data.gglxName.equals("异常公告")) {
                                            gglxCode = "ycgg";
                                            gglxName = "异常公告";
                                            tv_AnnounceType.setEnabled(false);
                                            tv_AnnounceType.setText("异常公告");
                                        }
                                    }


                                    if (type.equals("zbgg")) {
                                        gglxCode = "zbgg";
                                        gglxName = "招标公告";
                                        tv_AnnounceType.setEnabled(false);
                                        tv_AnnounceType.setText("招标公告");
                                    } else if (type.equals("zgysgg")) {
                                        gglxCode = "zgysgg";
                                        gglxName = "资格预审公告";
                                        tv_AnnounceType.setEnabled(false);
                                        tv_AnnounceType.setText("资格预审公告");
                                    } else if (type.equals("zhongbiaogg")) {
                                        gglxCode = "zhongbiaogg";
                                        gglxName = "中标公告";
                                        tv_AnnounceType.setEnabled(false);
                                        tv_AnnounceType.setText("中标公告");
                                    } else if (type.equals("bggg")) {
                                        gglxCode = "bggg";
                                        gglxName = "变更公告";
                                        tv_AnnounceType.setEnabled(false);
                                        tv_AnnounceType.setText("变更公告");
                                    } else if (type.equals("bydygg")) {
                                        gglxCode = "bydygg";
                                        gglxName = "补遗答疑公告";
                                        tv_AnnounceType.setEnabled(false);
                                        tv_AnnounceType.setText("补遗答疑公告");
                                    } else if (type.equals("hxrgsgg")) {
                                        gglxCode = "hxrgsgg";
                                        gglxName = "候选人公示公告";
                                        tv_AnnounceType.setEnabled(false);
                                        tv_AnnounceType.setText("候选人公示公告");
                                    } else if (type.equals("ycgg")) {
                                        gglxCode = "ycgg";
                                        gglxName = "异常公告";
                                        tv_AnnounceType.setEnabled(false);
                                        tv_AnnounceType.setText("异常公告");
                                    }
                                    // A saved announcement name takes precedence; without one the
                                    // default projectname plus typeName is used.
                                    if (StringUtils.isNotNull(getReleaseAnnounceBean.data.ggName)) {
                                        ed_AnnounceName.setText(getReleaseAnnounceBean.data.ggName);
                                    } else {
                                        ed_AnnounceName.setText(projectname + typeName);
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

                                // The file name is posted with runOnUiThread and shown even when
                                // the form is locked, so a submitted file can still be tapped for
                                // preview.
                                if (StringUtils.isNotNull(fileName)) {
                                    final String fileName2 = fileName;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            tv_Announce_FileName.setText(fileName2);
                                        }
                                    });
                                }
                            }

                            // These fields are applied after the status block for any shbj value,
                            // including an empty or unrecognised one.
                            if (StringUtils.isNotNull(getReleaseAnnounceBean.data.ggName)) {
                                ed_AnnounceName.setText(getReleaseAnnounceBean.data.ggName);
                            }
                            if (StringUtils.isNotNull(getReleaseAnnounceBean.data.gglxName)) {
                                tv_AnnounceType.setText(getReleaseAnnounceBean.data.gglxName);
                            }
                            if (StringUtils.isNotNull(getReleaseAnnounceBean.data.ggfbTime)) {
                                tv_ggfbTime.setText(getReleaseAnnounceBean.data.ggfbTime);
                            }

                            if (StringUtils.isNotNull(getReleaseAnnounceBean.data.ggEndTime)) {
                                tv_ggEndTime.setText(getReleaseAnnounceBean.data.ggEndTime);
                            }

                            // SubmitAnnounce writes names that contain these substrings, so a
                            // saved choice checks the same boxes again. The first name maps to
                            // cb_AnnounceChinaPublic and the second to cb_AnnounceProcurement.
                            // Boxes are only ever checked here, never cleared.
                            String ggfbmt = getReleaseAnnounceBean.data.ggfbmt;
                            if (ggfbmt.contains("中国招标投标公共服务平台") && ggfbmt.contains("中国采购与招标网")) {
                                cb_AnnounceChinaPublic.setChecked(true);
                                cb_AnnounceProcurement.setChecked(true);
                            } else if (ggfbmt.contains("中国招标投标公共服务平台")) {
                                cb_AnnounceChinaPublic.setChecked(true);
                            } else if (ggfbmt.contains("中国采购与招标网")) {
                                cb_AnnounceProcurement.setChecked(true);
                            }

                        } else {
                            // No saved record: an empty id makes the next save create a new
                            // record. The file id, the times and the sign-up texts are cleared.
                            // registrationTime may write the sign-up texts as well, and whichever
                            // response arrives last decides what they show.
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


                            if (type.equals("zbgg")) {
                                gglxCode = "zbgg";
                                gglxName = "招标公告";
                                tv_AnnounceType.setEnabled(false);
                                tv_AnnounceType.setText("招标公告");
                            } else if (type.equals("zgysgg")) {
                                gglxCode = "zgysgg";
                                gglxName = "资格预审公告";
                                tv_AnnounceType.setEnabled(false);
                                tv_AnnounceType.setText("资格预审公告");
                            } else if (type.equals("zhongbiaogg")) {
                                gglxCode = "zhongbiaogg";
                                gglxName = "中标公告";
                                tv_AnnounceType.setEnabled(false);
                                tv_AnnounceType.setText("中标公告");
                            } else if (type.equals("bggg")) {
                                gglxCode = "bggg";
                                gglxName = "变更公告";
                                tv_AnnounceType.setEnabled(false);
                                tv_AnnounceType.setText("变更公告");
                            } else if (type.equals("bydygg")) {
                                gglxCode = "bydygg";
                                gglxName = "补遗答疑公告";
                                tv_AnnounceType.setEnabled(false);
                                tv_AnnounceType.setText("补遗答疑公告 ");
                            } else if (type.equals("hxrgsgg")) {
                                gglxCode = "hxrgsgg";
                                gglxName = "候选人公示公告";
                                tv_AnnounceType.setEnabled(false);
                                tv_AnnounceType.setText("候选人公示公告");
                            } else if (type.equals("ycgg")) {
                                gglxCode = "ycgg";
                                gglxName = "异常公告";
                                tv_AnnounceType.setEnabled(false);
                                tv_AnnounceType.setText("异常公告");
                            }
                            ed_AnnounceName.setText(projectname + typeName);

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
     * Rebuilds allCountries with "无" first, followed by each company name in server order. A new
     * adapter is set only when the list is non-empty; otherwise the spinner keeps its previous
     * adapter.
     */
    private void requestOrderList() {
        HttpManager.getInstance().getBidderAudited(mContext, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String json) {
                MaterialsListBean bean = new Gson().fromJson(json, MaterialsListBean.class);
                allCountries.clear();
                allCountries.add("无");


                if (bean.getData() != null && bean.getData() != null && bean.getData().size() > 0) {

                    for (int i = 0; i < bean.data.size(); i++) {
                        allCountries.add(bean.data.get(i).companyName);
                    }
                    ArrayAdapter adapter = new ArrayAdapter(mContext, android.R.layout.simple_spinner_item, allCountries);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner.setAdapter(adapter);

                }

            }
        });
    }

    /**
     * 查询最新的
     */
    private void getzxgg() {
        // Fills tv_xuanzegg with the latest announcement name for the project. A response without
        // data leaves the text unchanged, and a code other than 200 shows the server message.
        HttpManager.getInstance().getNewZbggByProjectId(mContext, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String json) {
                NewGgBean bean = new Gson().fromJson(json, NewGgBean.class);
                if (bean.code == 200) {
                    if (bean.data != null) {
                        tv_xuanzegg.setText(bean.data.ggName);
                    }
                } else {
                    ToastUtils.show(bean.message);
                }


            }
        });
    }

    /**
     * Options picker over announceItems, where options1 indexes that list. A pick changes only
     * tv_AnnounceType, gglxCode and gglxName. It does not touch type, typeName, templateID, the
     * spinner or the visible rows, so pupShiming still follows the spinner's typeName.
     */
    private void showPickerAnnounceTypeView() {//弹出公告类型选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = announceItems.get(options1)
                        + "";
                tv_AnnounceType.setText(tx);
                String announceType = announceItems.get(options1);
                if (announceType.equals("招标公告")) {
                    gglxCode = "zbgg";
                    gglxName = "招标公告";
                } else if (announceType.equals("资格预审公告")) {
                    gglxCode = "zgysgg";
                    gglxName = "资格预审公告";
                } else if (announceType.equals("中标公告")) {
                    gglxCode = "zhongbiaogg";
                    gglxName = "中标公告";
                } else if (announceType.equals("变更公告")) {
                    gglxCode = "bggg";
                    gglxName = "变更公告";
                } else if (announceType.equals("补遗答疑公告")) {
                    gglxCode = "bydygg";
                    gglxName = "补遗答疑公告";
                } else if (announceType.equals("候选人公示公告")) {
                    gglxCode = "hxrgsgg";
                    gglxName = "候选人公示公告";
                } else if (announceType.equals("异常公告")) {
                    gglxCode = "ycgg";
                    gglxName = "异常公告";
                }


            }
        }).setTitleText("项目类型选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(15)
                .build();
        pvOptions.setPicker(announceItems);
        pvOptions.show();

    }

    /**
     * Opens the file picker for a single doc or docx file, newest first, starting in path, with
     * folder creation and sorting turned off. The choice comes back under request code 11.
     */
    final void selectFile(String path) {
        exFilePicker.setCanChooseOnlyOneItem(true);
        exFilePicker.setChoiceType(ExFilePicker.ChoiceType.FILES);
        exFilePicker.setSortingType(ExFilePicker.SortingType.DATE_DESC);
        exFilePicker.setNewFolderButtonDisabled(true);
        exFilePicker.setSortButtonDisabled(true);
        exFilePicker.setQuitButtonEnabled(true);
        exFilePicker.setShowOnlyExtensions("doc", "docx");
        exFilePicker.setStartDirectory(path);
        exFilePicker.start(this, 11);
    }


    /**
     * Asks for the storage permission group first. When it is granted, a three-item source dialog
     * opens, and its position picks the picker's start folder. When it is denied, a dialog offers
     * the system permission settings.
     */
    private void selectAnuuounceFile() {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted(permissions -> {
                    List<String> list = new ArrayList<>();
                    list.add("QQ文件");
                    list.add("微信文件");
                    list.add("其他");
                    showDialogg(new SelectDialog.SelectDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // 按文件来源选择起始目录
                            String root = Environment.getExternalStorageDirectory().getAbsolutePath();
                            // Positions 0 and 1 start in two fixed download folders under external
                            // storage; any other position starts at the storage root.
                            if (position == 0) {
                                selectFile(root + "/tencent/QQfile_recv/");
                            } else if (position == 1) {
                                selectFile(root + "/tencent/MicroMsg/Download/");
                            } else {
                                selectFile(root);
                            }
                        }
                    }, list);
                })
                .onDenied(permissions -> {
                    // Storage permission are not allowed.
                    showMessageOKCancel("请开启存储权限");
                })
                .start();
    }

    /**
     * Handles three request codes. Code 10 takes the first path from the Constant.RESULT_INFO
     * list, code 11 reads an ExFilePicker result, and code 111 takes the "name" chosen in
     * SelectAnnouncementActivity. Codes 10 and 11 both end in uploadFiles.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 10) {
            // 选择文件时会以集合方式返回，这里取第一个
            String currentPath = data.getStringArrayListExtra(Constant.RESULT_INFO).get(0);
            // getFileName returns null when the path has no '/'. The path itself is checked only
            // after this call.
            final String fileName = getFileName(currentPath);
            if (StringUtils.isNotNull(currentPath)) {
                //上传文件
                uploadFiles(currentPath, fileName);
            } else {
                ToastUtils.show("选择文件时出错，请重试");
            }
        } else if (requestCode == 11) {
            ExFilePickerResult result = ExFilePickerResult.getFromIntent(data);
            if (result != null && result.getCount() > 0) {
                String path = result.getPath();
                String name = result.getNames().get(0).toString().trim();
                // The directory and the first chosen name are joined with no separator added
                // between them.
                String templatePath = path + name;
                if (StringUtils.isNotNull(templatePath)) {
                    uploadFiles(templatePath, name);
                } else {
                    ToastUtils.show("选择文件时出错，请重试");
                }
            }
        } else if (requestCode == 111 && data != null) {
            //选择公告
            String ggName = data.getStringExtra("name");
            if (StringUtils.isNotNull(ggName)) {
                tv_xuanzegg.setText(ggName);
            }
        }
    }

    /**
     * 通过文件路径，判断获取文件名函数
     */
    public String getFileName(String pathandname) {
        // Returns the text after the last '/'. For example, "/sdcard/docs/a.docx" gives "a.docx",
        // a path ending in '/' gives "", and a path with no '/' gives null.
        int start = pathandname.lastIndexOf("/");
        if (start != -1) {
            return pathandname.substring(start + 1);
        } else {
            return null;
        }
    }

    /**
     * Sends the chosen file through Luban, then uploads the file it hands back together with
     * projectID and the display name. With code 200, fileId is replaced and the name is shown;
     * otherwise the server message is shown. The filter turns down empty paths and paths ending in
     * ".gif".
     */
    private void uploadFiles(String currentPath, final String name) {
        Luban.with(getContext())//要压缩的数据
                .load(currentPath)
                .ignoreBy(102410)       //设置忽略大小，小于该值的图片不压缩
                .setTargetDir(ConstantCode.APP_ROOT_PATH + "/image/")   //压缩存储路径
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        List<File> files = new ArrayList<>();
                        files.add(file);
                        try {
                            HttpManager.getInstance().uploadOfferingBidder(mContext, files, projectID, name, new DialogObserver<String>(mContext, true) {
                                @Override
                                protected void onBaseNext(String s) {
                                    UpdataFileBean updataFileBean = GsonUtil.getBean(s, UpdataFileBean.class);
                                    try {
                                        if (updataFileBean.code == 200) {
                                            // The new id replaces any earlier one, so the next
                                            // save points at this upload.
                                            fileId = updataFileBean.data.fileId;
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    tv_Announce_FileName.setVisibility(View.VISIBLE);
                                                    tv_Announce_FileName.setText(name);
                                                }
                                            });
                                        } else {
                                            ToastUtils.show(updataFileBean.message);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // A compression failure ends here: nothing is uploaded and a message is
                    // shown.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("文件处理失败，请重试");
                    }
                }).launch();
    }


    //将时间转换为时间戳
    private long stringForlong(String time) {
        long millionSeconds = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            millionSeconds = sdf.parse(time).getTime();//毫秒
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    //===================================提交公告 ===============================
    private void SubmitAnnounce(String isTj) {//是否提交？1-是 0-否
        boolean cb_1 = cb_AnnounceChinaPublic.isChecked();
        boolean cb_2 = cb_AnnounceProcurement.isChecked();
        ggfbmt.setLength(0);
        if (cb_1 && cb_2) {
            ggfbmt.append("中采惠招,中国招标投标公共服务平台,中国采购与招标网（元博网）");
        } else if (cb_1 && !cb_2) {
            ggfbmt.append("中采惠招,中国招标投标公共服务平台");
        } else if (!cb_1 && cb_2) {
            ggfbmt.append("中采惠招,中国采购与招标网（元博网）");
        } else {
            ggfbmt.append("中采惠招");
        }
        long startTime = stringForlong(ggfbTime);
        long endTime = stringForlong(ggEndTime);
        HttpManager.getInstance().saveOrUpdate(mContext, id, projectID, gglxCode, gglxName, announceName, startTime, endTime, ggfbmt.toString(), fileId, isTj, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String json) {
                SaveAnuBean saveAnuBean = new Gson().fromJson(json, SaveAnuBean.class);
                // Code 200 without data does nothing. Code 333 opens the new-project dialog with
                // the server message, and any other code shows the message.
                if (saveAnuBean.code == 200) {
                    if (saveAnuBean.data != null) {
                        ToastUtils.show(saveAnuBean.message);
                        // A submitted 招标公告 or 资格预审公告 stays open for the QR code and sign-up update
                        // chain, which finishes the activity once the sign-up update succeeds.
                        // Other submitted types finish at once. A draft opens the list screen and
                        // then finishes.
                        if (isTj.equals("1")) {
                            if (gglxName.equals("招标公告") || gglxName.equals("资格预审公告")) {
                                zpcjggId = saveAnuBean.data.id;
                                id = saveAnuBean.data.id;
                                //判断是否有二维码
                                if (records != null && StringUtils.isNotNull(records.qrCodeUrl)) {//有
                                    //判断是否是微信链接
                                    if (records.qrCodeUrl.contains("mp.weixin.qq.com")) {
                                        setUpdateSigTime();
                                    } else {
                                        createQrcode();
                                    }
                                } else {
                                    //没有二维码创建二维码
                                    createQrcode();
                                }
                            } else {
                                finish();
                            }
                            //招标公告设置竞价时间
                            if (gglxName.equals("招标公告")) {
                                setJingjia();
                            }
                        } else {
                            Intent intent = new Intent(mContext, AllReleaseAnnounceListActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                } else if (saveAnuBean.code == 333) {
                    newProjectDialog(saveAnuBean.message);
                } else {
                    ToastUtils.show(saveAnuBean.message);
                }

            }
        });
    }

    /**
     * 设置竞价时间
     */
    private void setJingjia() {
        // Sends the bidding start, end and delay values with isDelay. The delay text is parsed as
        // an int, for example "30" gives 30, and empty text gives 0. The response body is not
        // examined.
        String kaishiTime = tv_jjksss.getText().toString();
        String jiezhiTime = tv_jjjzss.getText().toString();
        String yanshiTime = tv_jjysss.getText().toString();
        int yanshi = StringUtils.isNotNull(yanshiTime) ? Integer.parseInt(yanshiTime) : 0;
        HttpManager.getInstance().setProjectOffer(mContext, projectID, projectname, kaishiTime, jiezhiTime, isDelay, yanshi, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String json) {

            }
        });
    }

    //公告提交后调修改报名时间的接口
    private void setUpdateSigTime() {
        // Sends the sign-up times shown on screen. Code 200 finishes the activity. Any other code
        // shows the server message, or "异常" when that is empty, and stays on the screen. A JSON
        // failure is only logged.
        bmjzss = tv_bmjzss.getText().toString();
        bmkssj = tv_bmksss.getText().toString();
        HttpManager.getInstance().updateSignupTime(mContext, projectID, bmkssj, bmjzss, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        String message = jsonObject.getString("message");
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
    }

    //生成二维码
    private void createQrcode() {
        // Asks the server to create the project's QR code. Only code 200 goes on to
        // setUpdateSigTime; any other code shows the message and leaves the screen open.
        HttpManager.getInstance().createQrcodeByProjectId(mContext, projectID, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        String message = jsonObject.getString("message");
                        setUpdateSigTime();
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
    }


    /**
     * The loading view opens on start, follows the reported progress and closes on completion or
     * error.
     */
    @Override
    public void onTaskProgress(int progress) {
        mPPTDownLoading.setProgress(progress);
    }

    @Override
    public void onTaskStart() {
        mPPTDownLoading.show("文件下载中...");
    }

    /**
     * Opens the in-app file viewer. The local path is rebuilt from the download root and the name
     * derived from downloadLink, the same two values startDownFile was given.
     */
    @Override
    public void onTaskCompelete(File file) {
        mPPTDownLoading.dismiss();
        Intent intent = new Intent();
        intent.setClass(this, X5TbsFileServicePage.class);
        intent.putExtra("url", FileUtils.getDownLoadRootPath(getContext()) + "/" + FileUtils.getFileUrl2Name(downloadLink));
        startActivity(intent);
    }

    @Override
    public void onTaskError() {
        mPPTDownLoading.dismiss();
        ToastUtils.show("文件下载失败");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any download this screen started, so that none continues after the screen is
        // destroyed.
        mFileDownLoadManager.cancel();
    }

    @Override
    @OnClick({R.id.tv_Announce_FileName, R.id.tv_xuanzegg, R.id.tv_jjksss, R.id.tv_jjjzss, R.id.tv_ZanCun, R.id.tv_AnnounceType, R.id.tv_UploadAnnounceFile, R.id.tv_AnnounceSubmit, R.id.tv_ggfbTime, R.id.tv_ggEndTime, R.id.tv_down_template, R.id.tv_copy, R.id.tv_SyncTime, R.id.tv_bmksss, R.id.tv_bmjzss})
    public void onClick(View v) {
        // Most cases run only when ClickUtil.isFastClick returns true and a project is set;
        // without a project they open popNewProject. tv_copy is the one case with neither guard.
        switch (v.getId()) {
            // Builds the bidding start picker the first time, shows it and hides the keyboard.
            case R.id.tv_jjksss:
                if (ClickUtil.isFastClick()) {
                    if (StringUtils.isNotNull(projectID)) {
                        initjjksTimePick();
                        mjjksTimePickerView.show();
                        hideSoftKeyboard();
                    } else {
                        //先确认选中项目
                        popNewProject();
                    }

                }
                break;
            case R.id.tv_jjjzss:
                if (ClickUtil.isFastClick()) {//竞价截至
                    if (StringUtils.isNotNull(projectID)) {
                        initjjjzTimePick();
                        mjjjzTimePickerView.show();
                        hideSoftKeyboard();
                    } else {
                        //先确认选中项目
                        popNewProject();
                    }

                }
                break;
            // Opens the announcement selector. Its "name" result comes back under request code 111
            // and fills tv_xuanzegg.
            case R.id.tv_xuanzegg://选择公告
                if (ClickUtil.isFastClick()) {

                    startActivityForResult(new Intent(getContext(), SelectAnnouncementActivity.class), 111);

                }
                break;
            // Copies the publish time into the sign-up start and the end time into the sign-up
            // end. An empty source leaves the target unchanged. The locals declared here hide the
            // field gglxName without changing it.
            case R.id.tv_SyncTime://同步时间
                if (ClickUtil.isFastClick()) {
                    if (StringUtils.isNotNull(projectID)) {
                        String gglxName = tv_ggfbTime.getText().toString().trim();
                        String gglxNameEndTime = tv_ggEndTime.getText().toString().trim();
                        if (StringUtils.isNotNull(gglxName)) {
                            tv_bmksss.setText(gglxName);

                        }
                        if (StringUtils.isNotNull(gglxNameEndTime)) {
                            tv_bmjzss.setText(gglxNameEndTime);
                        }
                    } else {
                        //先确认选中项目
                        popNewProject();
                    }
                }
                break;
            // Preview works only with a fileId. netUrl resolves it to a link, the file is
            // downloaded, and onTaskCompelete opens it in the viewer.
            case R.id.tv_Announce_FileName:
                if (ClickUtil.isFastClick()) {//预览公告文件
                    if (StringUtils.isNotNull(fileId)) {
                        HttpManager.getInstance().netUrl(mContext, fileId, new DialogObserver<String>(mContext, false) {
                            @Override
                            protected void onBaseNext(String result) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    int code = jsonObject.getInt("code");
                                    if (code == 200) {
                                        String message = jsonObject.getString("message");
                                        downloadLink = jsonObject.getString("data");

                                        mFileDownLoadManager.startDownFile(downloadLink, FileUtils.getDownLoadRootPath(getContext()), FileUtils.getFileUrl2Name(downloadLink));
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
                }
                break;
            // Resolves templateID, which the selected type sets, to a link and downloads it. An
            // empty link shows "此公告暂无模板" instead.
            case R.id.tv_down_template:

                if (ClickUtil.isFastClick()) {//下载
                    HttpManager.getInstance().netUrl(mContext, templateID, new DialogObserver<String>(mContext, false) {
                        @Override
                        protected void onBaseNext(String result) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int code = jsonObject.getInt("code");
                                if (code == 200) {
                                    String message = jsonObject.getString("message");
                                    downloadLink = jsonObject.getString("data");

                                    if (StringUtils.isNotNull(downloadLink)) {
                                        mFileDownLoadManager.startDownFile(downloadLink, FileUtils.getDownLoadRootPath(getContext()), FileUtils.getFileUrl2Name(downloadLink));
                                    } else {
                                        ToastUtils.show("此公告暂无模板");
                                    }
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
                break;

            // Puts the fixed sign-up instructions text on the clipboard.
            case R.id.tv_copy://点击copy
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, "报名方式一：投标人可到“中采惠招”电子招标投标平台首页（https://www.bidding-platform.example）搜索并查看公告，扫描公告页面二维码，下载安装投标人端APP“投标E通”搜索项目名称参与报名；\n报名方式二：安卓手机应用市场和苹果手机App Store下载安装投标人端APP“投标E通”搜索项目名称参与报名；"));
                ToastUtils.show("文本已复制到剪切板，快去粘贴吧~");
                break;
            // Draft save runs the same four checks as FbAnnoun, in the same order. It skips the
            // real-name check, the type-specific checks and the confirmation dialog, and saves
            // with isTj "0".
            case R.id.tv_ZanCun://暂存
                if (ClickUtil.isFastClick()) {
                    hideSoftKeyboard();
                    if (StringUtils.isNotNull(projectID)) {
                        announceName = ed_AnnounceName.getText().toString().trim();
                        ggfbTime = tv_ggfbTime.getText().toString().trim();
                        ggEndTime = tv_ggEndTime.getText().toString().trim();
                        if (StringUtils.isNull(announceName)) {
                            ToastUtils.show("请输入公告名称");
                            return;
                        } else if (StringUtils.isNull(ggfbTime)) {
                            ToastUtils.show("请选择公告发布时间");
                            return;
                        } else if (StringUtils.isNull(ggEndTime)) {
                            ToastUtils.show("请选择公告截止时间");
                            return;
                        } else if (StringUtils.isNull(fileId)) {
                            ToastUtils.show("请上传公告文件");
                            return;
                        }

                        //点击暂存接口
                        SubmitAnnounce("0");
                    } else {
                        //先确认选中项目
                        popNewProject();
                    }

                }
                break;
            case R.id.tv_AnnounceSubmit://提交公告
                if (ClickUtil.isFastClick()) {
                    hideSoftKeyboard();
                    if (StringUtils.isNotNull(projectID)) {
                        FbAnnoun();
                    } else {
                        //先确认选中项目
                        popNewProject();
                    }

                }
                break;
            case R.id.tv_UploadAnnounceFile://上传公告文件
                if (ClickUtil.isFastClick()) {
                    if (StringUtils.isNotNull(projectID)) {
                        selectAnuuounceFile();
                        hideSoftKeyboard();
                    } else {
                        //先确认选中项目
                        popNewProject();
                    }

                }
                break;
            // The keyboard is hidden whether or not a project is set.
            case R.id.tv_AnnounceType:
                if (ClickUtil.isFastClick()) {
                    if (StringUtils.isNotNull(projectID)) {
                        showPickerAnnounceTypeView();
                    } else {
                        //先确认选中项目
                        popNewProject();
                    }
                    hideSoftKeyboard();
                }
                break;
            case R.id.tv_ggfbTime://选择公告发布时间
                if (ClickUtil.isFastClick()) {
                    if (StringUtils.isNotNull(projectID)) {
                        initStartTimePick();
                        mStartTimePickerView.show();
                    } else {
                        //先确认选中项目
                        popNewProject();
                    }

                    hideSoftKeyboard();
                }
                break;
            case R.id.tv_bmksss:
                if (ClickUtil.isFastClick()) {//报名开始
                    if (StringUtils.isNotNull(projectID)) {
                        initbmksTimePick();
                        mbmksTimePickerView.show();
                        hideSoftKeyboard();
                    } else {
                        //先确认选中项目
                        popNewProject();
                    }
                }
                break;
            case R.id.tv_bmjzss:
                if (ClickUtil.isFastClick()) {//报名结束
                    if (StringUtils.isNotNull(projectID)) {
                        initgmjzEndTimePick();
                        mbmjzEndTimePickerView.show();
                        hideSoftKeyboard();
                    } else {
                        //先确认选中项目
                        popNewProject();
                    }
                }
                break;
            case R.id.tv_ggEndTime://选择公告截止时间
                if (ClickUtil.isFastClick()) {
                    if (StringUtils.isNotNull(projectID)) {
                        initEndTimePick();
                        mEndTimePickerView.show();
                    } else {
                        //先确认选中项目
                        popNewProject();
                    }

                    hideSoftKeyboard();
                }
                break;
        }
    }

    /**
     * 发布公告
     */
    private void FbAnnoun() {
        // Checks run in order: name, publish time, end time, then file. The first missing item
        // shows its toast and stops. For example, a filled name with an empty publish time stops
        // at "请选择公告发布时间".
        announceName = ed_AnnounceName.getText().toString().trim();
        ggfbTime = tv_ggfbTime.getText().toString().trim();
        ggEndTime = tv_ggEndTime.getText().toString().trim();

        if (StringUtils.isNull(announceName)) {
            ToastUtils.show("请输入公告名称");
            return;
        } else if (StringUtils.isNull(ggfbTime)) {
            ToastUtils.show("请选择公告发布时间");
            return;
        } else if (StringUtils.isNull(ggEndTime)) {
            ToastUtils.show("请选择公告截止时间");
            return;
        } else if (StringUtils.isNull(fileId)) {
            ToastUtils.show("请上传公告文件");
            return;
        }

        // A verified user goes through pupShiming's type-specific checks to the confirmation
        // dialog. Without real-name verification the dialog that starts it opens instead.
        HttpManager.getInstance().checkAuth(mContext, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String json) {
                CheckRealName bean = new Gson().fromJson(json, CheckRealName.class);
                if (bean.code == 200) {
                    if (bean.data) {
                        //已实名
                        pupShiming();
                    } else {
                        PupShiMingDialog();
                    }
                } else {
                    ToastUtils.show(bean.message);
                }
            }
        });
    }

    /**
     * Checks that depend on the spinner's typeName. 招标公告 needs both sign-up times, then bidding
     * times that are either both set or both empty, then a delay value when isDelay is true. 变更公告
     * needs a chosen announcement and a server check. Every other type goes straight to the
     * confirmation dialog.
     */
    private void pupShiming() {
        if (typeName.equals("招标公告")) {
            //   判断 是否勾选了结束报名时间跟竞价时间  如果勾选了竞价时间  首先判断竞价开始时间
            bmjzss = tv_bmjzss.getText().toString();
            bmkssj = tv_bmksss.getText().toString();
            String jjks = tv_jjksss.getText().toString();
            String jjjz = tv_jjjzss.getText().toString();
            if (StringUtils.isNull(bmkssj)) {
                ToastUtils.show("请选择报名开始时间");
                return;
            } else if (StringUtils.isNull(bmjzss)) {
                ToastUtils.show("请选择报名截止时间");
                return;
            }
            //isNull true 空  isNotNull  不空
            if (!(StringUtils.isNull(jjks) && StringUtils.isNull(jjjz) || StringUtils.isNotNull(jjks) && StringUtils.isNotNull(jjjz))) {
                ToastUtils.show("请补全竞价时间");
                return;
            }

            if (isDelay) {
                String tv_jjysss1 = tv_jjysss.getText().toString();
                if (StringUtils.isNull(tv_jjysss1)) {
                    ToastUtils.show("请选择延时时间");
                } else {
                    PupDialog();
                }

            } else {
                PupDialog();
            }
        } else if (typeName.equals("变更公告")) {
            //判断 是否选中公告
            String tx_string = tv_xuanzegg.getText().toString();
            if (StringUtils.isNull(tx_string)) {
                ToastUtils.show("请选择公告");
                return;
            }
            //查询项目  下是否招标资格预审公告
            biangengGG();
        } else {
            PupDialog();
        }
    }

    /***
     * 判断是否有资格预审公告
     */
    private void biangengGG() {
        // Fetches every announcement of the project and requires one whose gglxName is 招标公告 or
        // 资格预审公告; the loop stops at the first match. Null data, or an empty projectID, ends the
        // flow with no dialog and no message.
        if (StringUtils.isNotNull(projectID)) {
            HttpManager.getInstance().getallbyprojectid(mContext, projectID, new DialogObserver<String>(mContext, true) {
                @Override
                protected void onBaseNext(String json) {
                    AllAnnounceListBean bean = new Gson().fromJson(json, AllAnnounceListBean.class);
                    if (bean.data != null) {
                        boolean bb = false;
                        for (int i = 0; i < bean.data.size(); i++) {
                            if (bean.data.get(i).gglxName.equals("招标公告") || bean.data.get(i).gglxName.equals("资格预审公告")) {
                                bb = true;
                                break;
                            }
                        }
                        if (!bb) {
                            ToastUtils.show("未发布招标公告或资格预审公告");
                            return;
                        }
                        String tx_string = tv_xuanzegg.getText().toString();
                        if (StringUtils.isNull(tx_string)) {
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
     * Built once, with year through second shown, as a dialog. A time before now is turned down
     * with a toast; the end time is not compared with the start. The dialog container spans the
     * full width at the bottom and slides in. The five other pickers follow the same pattern for
     * their own fields.
     */
    private void initjjksTimePick() {
        if (mjjksTimePickerView == null) {
            mjjksTimePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String startTime = getTime(date);
                    boolean b1 = DateUtils.dateBeforNow(date);
                    if (b1) {
                        ToastUtils.show("时间选择错误");
                    } else {
                        if (StringUtils.isNotNull(startTime)) {
                            tv_jjksss.setText(startTime);
                        }
                    }
                }
            })
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTitleText("请选择竞价开始时间")
                    .isDialog(true)
                    .build();
            // getDialog returns a dialog because the picker was built with isDialog(true). Its
            // container and window are then placed at the bottom.
            Dialog mDialog = mjjksTimePickerView.getDialog();
            if (mDialog != null) {

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                mjjksTimePickerView.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                }
            }
        }
    }

    private void initjjjzTimePick() {
        if (mjjjzTimePickerView == null) {
            mjjjzTimePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String startTime = getTime(date);
                    boolean b1 = DateUtils.dateBeforNow(date);
                    if (b1) {
                        ToastUtils.show("时间选择错误");
                    } else {
                        if (StringUtils.isNotNull(startTime)) {
                            tv_jjjzss.setText(startTime);
                        }

                    }
                }
            })
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTitleText("请选择竞价截止时间")
                    .isDialog(true)
                    .build();
            Dialog mDialog = mjjjzTimePickerView.getDialog();
            if (mDialog != null) {

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                mjjjzTimePickerView.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示

                }
            }
        }
    }

    private void initbmksTimePick() {
        if (mbmksTimePickerView == null) {
            mbmksTimePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String startTime = getTime(date);
                    boolean b1 = DateUtils.dateBeforNow(date);
                    if (b1) {
                        ToastUtils.show("时间选择错误");
                    } else {
                        if (StringUtils.isNotNull(startTime)) {
                            tv_bmksss.setText(startTime);
                        }
                    }
                }
            })
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTitleText("请选择报名开始时间")
                    .isDialog(true)
                    .build();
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

    private void initgmjzEndTimePick() {
        if (mbmjzEndTimePickerView == null) {
            mbmjzEndTimePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String endTime = getTime(date);
                    boolean b1 = DateUtils.dateBeforNow(date);
                    if (b1) {
                        ToastUtils.show("时间选择错误");
                    } else {
                        if (StringUtils.isNotNull(endTime)) {
                            tv_bmjzss.setText(endTime);
                        }
                    }
                }
            })
                    .setType(new boolean[]{true, true, true, true, true, true})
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
     * 初始化身份证信息
     */
    private void startIdCardVerify() {
        // Reads the static console config held by MainActivity. An OCR setting of 1 opens camera
        // capture of the ID card front, passing an output file path, the OCR license and the
        // native flag. Any other value opens manual ID entry.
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
            Intent intent = new Intent(mContext, IdCardInputActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 弹窗提醒进实名验证
     */
    private void PupShiMingDialog() {
        // Every popup in this class follows this pattern with the pop_announ layout. The view is
        // installed only after show(), because AlertDialog installs its own layout while showing,
        // and a view set earlier would be replaced. Confirming closes the dialog and starts ID
        // verification.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_announ, null);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.setContentView(view);
        TextView tv_open = view.findViewById(R.id.tv_open);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_goto_close = view.findViewById(R.id.tv_goto_close);
        TextView tv_goto_open = view.findViewById(R.id.tv_goto_open);
        tv_open.setText("实名认证");
        tv_open.setTextSize(15);
        tv_goto_open.setText("完善信息");
        tv_goto_close.setText("取消");
        tv_content.setText("首次发布公告需完善实名信息!");
        tv_goto_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                startIdCardVerify();
            }
        });
        tv_goto_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 人脸识别弹窗
     *
     * @param faceCardBean 个人数据
     */
    private void PupRLSBDialog(FaceCardSMBean faceCardBean) {
        // Opens liveness detection or plain face detection depending on the console config,
        // passing the real name and ID number from faceCardBean.data.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_announ, null);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.setContentView(view);
        TextView tv_open = view.findViewById(R.id.tv_open);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_goto_close = view.findViewById(R.id.tv_goto_close);
        TextView tv_goto_open = view.findViewById(R.id.tv_goto_open);
        tv_open.setText("人脸识别");
        tv_open.setTextSize(15);
        tv_goto_open.setText("完善信息");
        tv_goto_close.setText("取消");
        tv_content.setText("请完善实名信息!");
        tv_goto_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                Intent intent = new Intent();
                if (ConsoleConfigManager.getInstance(mContext).getConfig().isOpenActionLive()) {
                    intent.setClass(ReleaseAnnounceActivity.this, FaceLivenessExpActivity.class);
                    intent.putExtra("username", faceCardBean.data.realName);
                    intent.putExtra("idNumber", faceCardBean.data.idCardNumber);
                    ReleaseAnnounceActivity.this.startActivity(intent);
                } else {
                    intent.setClass(ReleaseAnnounceActivity.this, FaceDetectExpActivity.class);
                    intent.putExtra("username", faceCardBean.data.realName);
                    intent.putExtra("idNumber", faceCardBean.data.idCardNumber);
                    ReleaseAnnounceActivity.this.startActivity(intent);
                }


            }
        });
        tv_goto_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 弹窗新建项目
     */
    private void popNewProject() {
        // Confirming opens NewSelfProjectActivity with fixed extras and finishes this screen;
        // cancelling only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_announ, null);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.setContentView(view);
        TextView tv_open = view.findViewById(R.id.tv_open);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_goto_close = view.findViewById(R.id.tv_goto_close);
        TextView tv_goto_open = view.findViewById(R.id.tv_goto_open);
        tv_open.setText("提示");
        tv_open.setTextSize(15);
        tv_goto_open.setText("确定");
        tv_goto_close.setText("取消");
        tv_content.setText("您还未选择或新建项目,无法发布公告.点击确定去新建项目");
        tv_goto_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                Intent intent = new Intent(mActivity, NewSelfProjectActivity.class);
                intent.putExtra("entrustType", "1");
                intent.putExtra("chonie", 1);
                startActivity(intent);
                finish();

            }
        });
        tv_goto_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 弹窗新建项目
     *
     * @param content
     */
    private void newProjectDialog(String content) {
        // Same flow as popNewProject, but the body text is the server message that came with code
        // 333.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_announ, null);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.setContentView(view);
        TextView tv_open = view.findViewById(R.id.tv_open);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_goto_close = view.findViewById(R.id.tv_goto_close);
        TextView tv_goto_open = view.findViewById(R.id.tv_goto_open);
        tv_open.setText("请新建项目");
        tv_open.setTextSize(15);
        tv_goto_open.setText("确定");
        tv_goto_close.setText("取消");
        tv_content.setText(content);
        tv_goto_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                Intent intent = new Intent(mActivity, NewSelfProjectActivity.class);
                intent.putExtra("entrustType", "1");
                intent.putExtra("chonie", 1);
                startActivity(intent);
                finish();
            }
        });
        tv_goto_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 弹窗确认
     */
    private void PupDialog() {
        // Every submit path ends in this confirmation. Only the confirm button sends
        // SubmitAnnounce("1"); cancelling or touching outside sends nothing.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_announ, null);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.setContentView(view);
        TextView tv_open = view.findViewById(R.id.tv_open);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_goto_close = view.findViewById(R.id.tv_goto_close);
        TextView tv_goto_open = view.findViewById(R.id.tv_goto_open);
        tv_open.setText("真实性声明");
        tv_open.setTextSize(15);
        tv_goto_open.setText("确定");
        tv_goto_close.setText("取消");
        tv_content.setText("我单位对所提供的全部材料（含数据电文）的真实性负完全责任");
        tv_goto_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }

                SubmitAnnounce("1");


            }
        });
        tv_goto_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 弹窗抽奖
     */
    private void PupChoujiangDialog() {
        // Both buttons only close this dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_announ, null);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.setContentView(view);
        TextView tv_open = view.findViewById(R.id.tv_open);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_goto_close = view.findViewById(R.id.tv_goto_close);
        TextView tv_goto_open = view.findViewById(R.id.tv_goto_open);
        tv_open.setText("抽现金");
        tv_open.setTextSize(15);
        tv_goto_open.setText("前去抽奖");
        tv_goto_close.setText("取消");
        tv_content.setText("尊敬的用户：您好！\n年底为回馈新老客户，即日起至2021年12月31日，每成功发布1次招标公告/资格预审公告，将获抽奖1次，最高可抽1000元大奖。\n请点击按钮立即抽奖。感谢您的使用！");
        tv_goto_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
        tv_goto_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 获取选择的时间
     *
     * @param date
     * @return
     */
    private String getTime(Date date) {
        // Writes the same pattern that stringForlong parses, so a picked time converts back
        // without error. A new formatter is made on each call because SimpleDateFormat holds
        // mutable state.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * 初始化发布时间
     */
    private void initStartTimePick() {
        //时间选择器
        if (mStartTimePickerView == null) {
            // Publish-time picker, which writes tv_ggfbTime. Like the other pickers, it refuses
            // times before now.
            mStartTimePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String startTime = getTime(date);
                    //不可选现在之前的时间
                    boolean b1 = DateUtils.dateBeforNow(date);//date<now 是否是现在之前时间
                    if (b1) {
                        ToastUtils.show("时间选择错误");
                    } else {
                        if (StringUtils.isNotNull(startTime)) {
                            tv_ggfbTime.setText(startTime);
                        }

                    }
                }
            })
                    .setType(new boolean[]{true, true, true, true, true, true})//年月日时分秒 全部显示
                    .setTitleText("请选择发布时间")//标题文字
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
     * 初始化截止时间
     */
    private void initEndTimePick() {
        //时间选择器
        if (mEndTimePickerView == null) {
            // End-time picker, which writes tv_ggEndTime. It checks only against the current time,
            // not against the publish time.
            mEndTimePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String startTime = getTime(date);
                    //不可选现在之前的时间
                    boolean b1 = DateUtils.dateBeforNow(date);//date<now 是否是现在之前时间
                    if (b1) {
                        ToastUtils.show("时间选择错误");
                    } else {
                        if (StringUtils.isNotNull(startTime)) {
                            tv_ggEndTime.setText(startTime);
                        }

                    }
                }
            })
                    .setType(new boolean[]{true, true, true, true, true, true})//年月日时分秒 全部显示
                    .setTitleText("请选择截止时间")//标题文字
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
     * Shows the dialog only while the activity exists and is not finishing. The dialog is returned
     * either way.
     */
    private SelectDialog showDialogg(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle, listener, names);
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    private void showMessageOKCancel(String titlt) {
        // Uses the framework FragmentManager. Confirming sends the user to the system permission
        // settings; cancelling does nothing.
        ConfirmOkCancelDialog confirmDialog = ConfirmOkCancelDialog.newInstance(titlt, "确定", "取消");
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

    @Override
    protected int initLayout() {
        return R.layout.activity_release_announce;
    }

    @Override
    protected void getEventinfo(Object message) {

    }
}
