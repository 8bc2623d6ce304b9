/*
 * Shows one project's registration-and-review screen: a tab strip over a ViewPager whose pages
 * come from two parallel lists, one of titles and one of fragments, plus a header for the signup
 * QR code, the signup time window and invitations. initViews picks the project ID from the chone
 * extra. With no ID it fills placeholder pages at once; otherwise getTabTitle fetches the project,
 * rebuilds both lists by biddingMode and chone, and only then binds the adapter through initVaper.
 * HttpGetById fills records and the header, and the QR, time-edit, phone-entry and file-upload
 * actions all send projectID. After success they either refetch records or post a
 * RefreshOrderListBean. Creating a QR code may first require a signup window, so ShowUpdateTime,
 * setUpdateSigTime, createQrcode and HttpGetById can run as one chain.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.toast.ToastUtils;
import com.leon.lfilepickerlibrary.utils.Constant;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.CreateCodeBean;
import com.lanrotia.ownersideproject.bean.MyProjectOneBean;
import com.lanrotia.ownersideproject.bean.RefreshOrderListBean;
import com.lanrotia.ownersideproject.dialog.ConfirmOkCancelDialog;
import com.lanrotia.ownersideproject.dialog.SelectDialog;
import com.lanrotia.ownersideproject.fragment.EnterpriseFragment;
import com.lanrotia.ownersideproject.fragment.LookLnvitationListFragment;
import com.lanrotia.ownersideproject.fragment.LookMaterialsFragment;
import com.lanrotia.ownersideproject.fragment.NullProjectFragment;
import com.lanrotia.ownersideproject.fragment.SmallBusinessFragment;
import com.lanrotia.ownersideproject.fragment.TestFragment;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ConstantCode;
import com.lanrotia.ownersideproject.utils.DateUtils;
import com.lanrotia.ownersideproject.utils.GsonUtil;
import com.lanrotia.ownersideproject.utils.PermissionRomSetUtil;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import ru.bartwell.exfilepicker.ExFilePicker;
import ru.bartwell.exfilepicker.data.ExFilePickerResult;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 报名审查界面
 */
public class RegistrationReviewActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "RegistrationReviewActiv";
    @BindView(R.id.RegistrationReviewTitleBar)
    ZTTitleBar RegistrationReviewTitleBar;
    @BindView(R.id.RegistrationReviewTopPad)
    FrameLayout RegistrationReviewTopPad;
    @BindView(R.id.tabRegistrationReviewFl)
    SlidingTabLayout tabRegistrationReviewFl;
    @BindView(R.id.vpRegistrationReviewShow)
    ViewPager vpRegistrationReviewShow;
    @BindView(R.id.tv_RegistrationReview_ts)
    TextView tv_RegistrationReview_ts;
    @BindView(R.id.tv_by)
    TextView tv_by;
    @BindView(R.id.tv_invitationMobile)
    TextView tv_invitationMobile;
    @BindView(R.id.tv_UploadInvitation)
    TextView tv_UploadInvitation;
    @BindView(R.id.tv_createQrcodeByProject)
    TextView tv_createQrcodeByProject;
    /**
     * Header block shown for every biddingMode once getTabTitle has a response.
     */
    @BindView(R.id.re_RegistraReview_Head1)
    RelativeLayout re_RegistraReview_Head1;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_EndTime)
    TextView tv_EndTime;
    @BindView(R.id.tv_RegistrationReview_Name)
    TextView tv_RegistrationReview_Name;
    /**
     * Second header block, made visible only when biddingMode is 2 and hidden for any other value.
     */
    @BindView(R.id.re_RegistraReview_Head2)
    LinearLayout re_RegistraReview_Head2;
    @BindView(R.id.tv_updateTime)
    TextView tv_updateTime;
    /**
     * Signup start and end rows; they are hidden when there is no project and are toggled again by
     * HttpGetById according to the QR code URL.
     */
    @BindView(R.id.liner_bmks)
    LinearLayout liner_bmks;
    @BindView(R.id.liner_bmjz)
    LinearLayout liner_bmjz;
    /**
     * Reminder icon, visible only when chone is 0; tapping it opens pupDialog.
     */
    @BindView(R.id.iv_tz)
    ImageView iv_tz;
    /**
     * Parallel to mOrderTitles. The adapter takes page i from here, title i from there and its
     * count from the titles, so every path that rebuilds them must leave both lists the same
     * length.
     */
    private List<Fragment> mOrderFrags = new ArrayList<>();
    private List<String> mOrderTitles = new ArrayList<>();
    /**
     * Page selected once the tab strip first lays out. It is only assigned here, so the first tab
     * is the one shown.
     */
    private int currentItem = 0;
    /**
     * Chosen in initViews from UserConfig by chone and sent with every request this screen makes;
     * null or empty means the placeholder layout.
     */
    private String projectID;
    /**
     * Phone-entry dialog, kept in a field so its Cancel button and addPhone's response can dismiss
     * it.
     */
    private AlertDialog dialog;
    /**
     * Stays null until HttpGetById gets code 200 with data; the QR and time-edit clicks check it
     * before use.
     */
    private MyProjectOneBean.DataBean records;
    /**
     * Signup-time dialog, kept so its Cancel button and a successful setUpdateSigTime can dismiss
     * it.
     */
    private AlertDialog UpdateTimedialog;
    /**
     * Each picker is built on first use and reused by every later time dialog.
     */
    private TimePickerView mbmksTimePickerView;
    private TimePickerView mbmjzEndTimePickerView;
    /**
     * Point to the views of the most recent ShowUpdateTime dialog; the shared picker callbacks
     * write into whichever views these fields hold.
     */
    private TextView tv_bmksss;
    private TextView tv_bmjzss;
    /**
     * Copied from the two time views when OK passes validation, then read by setUpdateSigTime for
     * the request.
     */
    private String bmkssj;
    private String bmjzss;
    /**
     * Intent extra, 0 when absent. At 0 the look project ID is used, the reminder icon shows and
     * tabs follow signupTitle; any other value uses the own project ID, shows all eight check tabs
     * and enables QR creation.
     */
    private int chone;
    /**
     * Created once in initViews and reconfigured on every selectFile call.
     */
    private ExFilePicker exFilePicker;
    ConfirmOkCancelDialog confirmDialog;

    @Override
    protected int initLayout() {
        return R.layout.activity_registration_review;
    }

    @Override
    protected void initIntent() {
        // initViews reads chone, so this has to run before initViews.
        chone = getIntent().getIntExtra("chone", 0);
    }

    @Override
    protected void initViews() {
        // Pads below the status bar by its height, or by 20 pixels when the height comes back as
        // 0.
        RegistrationReviewTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        RegistrationReviewTitleBar.setTitle("报名并审查");
        RegistrationReviewTitleBar.setModel(1);
        RegistrationReviewTitleBar.setBack(true);
        if (chone == 0) {
            projectID = UserConfig.getInstance().getLookProjectID();
            iv_tz.setVisibility(View.VISIBLE);
        } else {
            projectID = UserConfig.getInstance().getProjectID();
            iv_tz.setVisibility(View.GONE);
        }
        this.exFilePicker = new ExFilePicker();
        // Without a project, placeholder pages are built locally and no request is made.
        if (StringUtils.isNull(projectID)) {
            ToastUtils.show("请先选择或新建项目");
            mOrderTitles.clear();
            mOrderTitles.add("报名材料");
            mOrderTitles.add("关联企业");
            // The fragment list is cleared after two titles were added, but the loop starts from
            // index 0, so all ten titles each get a NullProjectFragment.
            mOrderFrags.clear();
            mOrderTitles.add("小微企业");
            mOrderTitles.add("中国政府采购网(严重违法)");
            mOrderTitles.add("国家企业信用信息公示系统(严重违法企业名单)");
            mOrderTitles.add("军队采购网(黑名单)");
            mOrderTitles.add("国家税务总局(重大税收违法)");
            mOrderTitles.add("中国裁判文书网(行贿犯罪记录)");
            mOrderTitles.add("信用中国(重大税收违法案件当事人)");
            mOrderTitles.add("信用中国(被执行人)");
            for (int i = 0; i < mOrderTitles.size(); i++) {
                NullProjectFragment nullProjectFragment = NullProjectFragment.newInstance(mOrderTitles.get(i));
                mOrderFrags.add(nullProjectFragment);
            }
            // In this branch the pager is bound right away; in the other branch initVaper runs
            // later, from getTabTitle's callback.
            initVaper();
            liner_bmks.setVisibility(View.GONE);
            liner_bmjz.setVisibility(View.GONE);
            tv_updateTime.setVisibility(View.GONE);
        } else {
            // Asynchronous; the rows shown next may be hidden again by HttpGetById, depending on
            // the QR code URL.
            getTabTitle();
            liner_bmks.setVisibility(View.VISIBLE);
            liner_bmjz.setVisibility(View.VISIBLE);
            tv_updateTime.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Returns true only on the first call: it reads the stored flag and clears it, so every later
     * call returns false.
     */
    private boolean isFirst() {
        boolean isFirst = UserConfig.getInstance().getISRegistrationfirst();
        if (isFirst) {
            UserConfig.getInstance().putISRegistrationfirst(false);
            return true;
        } else {
            return false;
        }
    }

    /**
     * i is the index of the last title that already has a fragment: 2 after the three-tab setup, 1
     * after the two-tab one. Each "-" segment of signupTitle that matches a known title appends
     * that title, and segments matching none add nothing. The small-business and judgment-document
     * titles must match exactly, while the others only need to be contained in the segment.
     */
    private void setTablay(MyProjectOneBean bean, int i) {
        //        根据后台返回值显示
        if (bean.data == null) return;
        MyProjectOneBean.DataBean data = bean.data;
        if (StringUtils.isNotNull(data.signupTitle)) {
            String[] s = data.signupTitle.split("-");
            // Worked example with i = 1 and signupTitle "A-小微企业-B", where A and B are recognised
            // titles. A is appended (size 3), then the small-business title (size 4). The inner
            // loop gives index 2 a TestFragment and index 3 the SmallBusinessFragment, and i ends
            // at 3. B is appended (size 5), and the final loop adds a TestFragment for index 4:
            // five titles, five fragments.
            for (int j = 0; j < s.length; j++) {
                if (s[j].equals("小微企业")) {
                    mOrderTitles.add("小微企业");
                    SmallBusinessFragment smallBusinessFragment1 = new SmallBusinessFragment();
                    // Titles added before this one get their TestFragments first, then i lands on
                    // the title that was just added, so the small-business fragment gets its own
                    // title. The final loop below then starts after that new i.
                    for (i++; i < mOrderTitles.size() - 1; i++) {
                        mOrderFrags.add(TestFragment.newInstance(mOrderTitles.get(i)));
                    }
                    // newInstance is called on an instance and receives the title at i, which by
                    // now is the last index.
                    SmallBusinessFragment smallBusinessFragment = smallBusinessFragment1.newInstance(mOrderTitles.get(i));
                    mOrderFrags.add(smallBusinessFragment);
                    continue;
                } else if (s[j].contains("中国政府采购网(严重违法)")) {
                    mOrderTitles.add("中国政府采购网(严重违法)");
                } else if (s[j].contains("国家企业信用信息公示系统(严重违法企业名单)")) {
                    mOrderTitles.add("国家企业信用信息公示系统(严重违法企业名单)");
                } else if (s[j].contains("军队采购网(黑名单)")) {
                    mOrderTitles.add("军队采购网(黑名单)");
                } else if (s[j].contains("国家税务总局(重大税收违法)")) {
                    mOrderTitles.add("国家税务总局(重大税收违法)");
                } else if (s[j].equals("中国裁判文书网(行贿犯罪记录)")) {
                    mOrderTitles.add("中国裁判文书网(行贿犯罪记录)");
                } else if (s[j].contains("信用中国(重大税收违法案件当事人)")) {
                    mOrderTitles.add("信用中国(重大税收违法案件当事人)");
                } else if (s[j].contains("信用中国(被执行人)")) {
                    mOrderTitles.add("信用中国(被执行人)");
                }
            }
            // Adds one TestFragment for each title after index i to the end of the list. The
            // adapter reads counts from mOrderTitles and pages from mOrderFrags, so both lists
            // have to end up the same length.
            for (int k = i + 1; k < mOrderTitles.size(); k++) {
                TestFragment testFragment = TestFragment.newInstance(mOrderTitles.get(k));
                mOrderFrags.add(testFragment);
            }
        } else {
            return;
        }
    }

    /**
     * Fetches the project and rebuilds the tab lists. biddingMode 2 puts an invitation-list tab in
     * front of materials and enterprises and shows both headers; any other value gives two base
     * tabs and only the first header.
     */
    private void getTabTitle() {
//        该方法用于请求后台是否有设置
        HttpManager.getInstance().getByProjectId(mContext, projectID, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String o) {
                MyProjectOneBean myProjectOneBean = GsonUtil.getBean(o, MyProjectOneBean.class);
                // With no data this returns before initVaper, so the pager gets no adapter.
                if (myProjectOneBean.data == null) {
                    ToastUtils.show(myProjectOneBean.message);
                    return;
                }
                int biddingMode = myProjectOneBean.data.biddingMode;
                if (biddingMode == 2) {
                    re_RegistraReview_Head2.setVisibility(View.VISIBLE);
                    re_RegistraReview_Head1.setVisibility(View.VISIBLE);
                    // 该项目是否已经创建了二维码
                    if (StringUtils.isNotNull(projectID)) {
                        // Sends a second request for the same project, this time to fill records
                        // and the header fields.
                        HttpGetById();
                    }
                    // Both lists are cleared before refilling so that a later response cannot
                    // append tabs onto older ones.
                    mOrderTitles.clear();
                    mOrderTitles.add("邀请列表");
                    mOrderTitles.add("报名材料");
                    mOrderTitles.add("关联企业");
                    mOrderFrags.clear();
                    LookLnvitationListFragment lookLnvitationListFragment = new LookLnvitationListFragment();
                    lookLnvitationListFragment = lookLnvitationListFragment.newInstance(mOrderTitles.get(0), chone);
                    LookMaterialsFragment lookMaterialsFragment = new LookMaterialsFragment();
                    lookMaterialsFragment = lookMaterialsFragment.newInstance(mOrderTitles.get(1), chone);
                    EnterpriseFragment enterpriseFragment = new EnterpriseFragment();
                    enterpriseFragment = enterpriseFragment.newInstance(mOrderTitles.get(2), chone);
                    mOrderFrags.add(lookLnvitationListFragment);
                    mOrderFrags.add(lookMaterialsFragment);
                    mOrderFrags.add(enterpriseFragment);
                    // chone 0 builds the extra tabs from signupTitle, passing 2 as the index of
                    // the last base tab; any other chone adds all eight placeholder tabs.
                    if (chone == 0) {
                        setTablay(myProjectOneBean, 2);
                    } else {
                        setAllTab();
                    }
                } else {
                    re_RegistraReview_Head1.setVisibility(View.VISIBLE);
                    re_RegistraReview_Head2.setVisibility(View.GONE);
                    // 该项目是否已经创建了二维码
                    if (StringUtils.isNotNull(projectID)) {
                        HttpGetById();
                    }
                    mOrderTitles.clear();
                    mOrderTitles.add("报名材料");
                    mOrderTitles.add("关联企业");
                    mOrderFrags.clear();
                    LookMaterialsFragment lookMaterialsFragment = new LookMaterialsFragment();
                    lookMaterialsFragment = lookMaterialsFragment.newInstance(mOrderTitles.get(0), chone);
                    EnterpriseFragment enterpriseFragment = new EnterpriseFragment();
                    enterpriseFragment = enterpriseFragment.newInstance(mOrderTitles.get(1), chone);
                    mOrderFrags.add(lookMaterialsFragment);
                    mOrderFrags.add(enterpriseFragment);
                    // Same choice as above, but with two base tabs the last base index is 1.
                    if (chone == 0) {
                        setTablay(myProjectOneBean, 1);
                    } else {
                        setAllTab();
                    }
                }
                // The adapter is bound only after both lists are complete, because it reads them
                // directly on each call.
                initVaper();
            }
        });
    }

    /**
     * Appends the eight check titles, then adds a NullProjectFragment for each entry in
     * mOrderTitles that has no fragment yet.
     */
    private void setAllTab() {
        mOrderTitles.add("小微企业");
        mOrderTitles.add("中国政府采购网(严重违法)");
        mOrderTitles.add("国家企业信用信息公示系统(严重违法企业名单)");
        mOrderTitles.add("军队采购网(黑名单)");
        mOrderTitles.add("国家税务总局(重大税收违法)");
        mOrderTitles.add("中国裁判文书网(行贿犯罪记录)");
        mOrderTitles.add("信用中国(重大税收违法案件当事人)");
        mOrderTitles.add("信用中国(被执行人)");
        for (int i = mOrderFrags.size(); i < mOrderTitles.size(); i++) {
            NullProjectFragment nullProjectFragment = NullProjectFragment.newInstance(mOrderTitles.get(i));
            mOrderFrags.add(nullProjectFragment);
        }
    }

    /**
     * Binds the pager and tab strip, then waits for the first global layout to select currentItem.
     * The listener removes itself inside its own callback, so the selection happens only once.
     */
    private void initVaper() {
        setOrderFragShow();
        tabRegistrationReviewFl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                tabRegistrationReviewFl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                vpRegistrationReviewShow.setCurrentItem(currentItem);
                tabRegistrationReviewFl.setCurrentTab(currentItem, false);
            }
        });
        vpRegistrationReviewShow.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                Log.e(TAG, "onPageSelected: " + mOrderTitles.get(i));
                TestFragment testFragment = new TestFragment();
                testFragment.SetUrl(mOrderTitles.get(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void setOrderFragShow() {
        // With no titles no adapter is set, though the tab strip is still attached to the pager.
        if (!mOrderTitles.isEmpty()) {
            RegistrationReviewAdapter myAdapter = new RegistrationReviewAdapter(getSupportFragmentManager());
            vpRegistrationReviewShow.setAdapter(myAdapter);

        }
        // Keeps up to 10 pages on each side alive. setAllTab with biddingMode 2 yields eleven
        // tabs, and pages 0 to 10 are all within that reach.
        vpRegistrationReviewShow.setOffscreenPageLimit(10);
        // Called after setAdapter so the tab strip picks up the titles from the adapter just set.
        tabRegistrationReviewFl.setViewPager(vpRegistrationReviewShow);
    }

    /**
     * Loads the project into records and updates the name, QR button and signup time fields. A
     * code other than 200 shows the server message and leaves records as it was.
     */
    private void HttpGetById() {
        // 获取项目信息
        HttpManager.getInstance().getByProjectId(mContext, projectID, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String o) {
                MyProjectOneBean bean = GsonUtil.getBean(o, MyProjectOneBean.class);
                if (bean.code == 200) {
                    records = bean.getData();
                    if (records != null) {
                        if (StringUtils.isNotNull(records.name)) {
                            tv_RegistrationReview_Name.setText(records.name);
                        } else {
                            // A missing name shows a fixed placeholder text.
                            tv_RegistrationReview_Name.setText("无");
                        }
                        if (StringUtils.isNotNull(records.qrCodeUrl)) {
                            // A URL containing the host checked here counts as a created code: the
                            // create button hides and the time rows and edit button show. Any
                            // other non-empty URL counts as not created and reverses that.
                            if (records.qrCodeUrl.contains("mp.weixin.qq.com")) {
                                tv_createQrcodeByProject.setVisibility(View.GONE);
                                liner_bmks.setVisibility(View.VISIBLE);
                                liner_bmjz.setVisibility(View.VISIBLE);
                                tv_updateTime.setVisibility(View.VISIBLE);
                            } else {
                                tv_createQrcodeByProject.setVisibility(View.VISIBLE);
                                liner_bmks.setVisibility(View.GONE);
                                liner_bmjz.setVisibility(View.GONE);
                                tv_updateTime.setVisibility(View.GONE);
                            }
                        } else {
                            // An empty URL only shows the create button and leaves the time rows
                            // as they were.
                            tv_createQrcodeByProject.setVisibility(View.VISIBLE);
                        }
                        // Times are written only when present, so an empty value keeps whatever
                        // text the view already had.
                        if (StringUtils.isNotNull(records.signupStartTime)) {
                            tv_startTime.setText(records.signupStartTime);
                        }
                        if (StringUtils.isNotNull(records.signupEndTime)) {
                            tv_EndTime.setText(records.signupEndTime);
                        }
                    }
                } else {
                    ToastUtils.show(bean.message);
                }
            }
        });
    }

    /**
     * These BaseActivity hooks are left empty; only onNotNetwork reacts, with a toast.
     */
    @Override
    protected void setProgress() {

    }

    @Override
    protected void getEventinfo(Object obj) {

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void onWifiChangeTo4G() {

    }

    @Override
    protected void onNotNetwork() {
        ToastUtils.show("请检查您的网络情况!");
    }

    @Override
    protected void on4GChangeToWifi() {

    }

    /**
     * Opens the file picker for one file, newest first, showing only xls and xlsx files and
     * starting in Url. The picker's new-folder and sort buttons are off and its quit button is on.
     */
    final void selectFile(String Url) {
        this.exFilePicker.setCanChooseOnlyOneItem(true);
        this.exFilePicker.setChoiceType(ExFilePicker.ChoiceType.FILES);
        this.exFilePicker.setSortingType(ExFilePicker.SortingType.DATE_DESC);
        this.exFilePicker.setNewFolderButtonDisabled(true);
        this.exFilePicker.setSortButtonDisabled(true);
        this.exFilePicker.setQuitButtonEnabled(true);
        this.exFilePicker.setShowOnlyExtensions("xls", "xlsx");
        this.exFilePicker.setStartDirectory(Url);
        // Request code 11 is the one onActivityResult routes to the ExFilePicker branch.
        this.exFilePicker.start(this, 11);
    }


    /**
     * Asks the server to create the project's signup code. On code 200 it refetches through
     * HttpGetById so records and the header show the new URL; an unparseable response (null bean)
     * is ignored.
     */
    private void createQrcode() {
        // 为项目创建报名二维码
        HttpManager.getInstance().createQrcodeByProjectId(mContext, projectID, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String o) {
                CreateCodeBean bean = GsonUtil.getBean(o, CreateCodeBean.class);
                if (bean != null) {
                    if (bean.code == 200) {
                        HttpGetById();
                        ToastUtils.show("投标人已可以对该项目进行报名");
                    } else {
                        ToastUtils.show(bean.message);
                    }
                }
            }
        });
    }

    /**
     * ButterKnife routes clicks on these five views here.
     */
    @OnClick({R.id.tv_invitationMobile, R.id.tv_UploadInvitation, R.id.tv_createQrcodeByProject, R.id.tv_updateTime, R.id.iv_tz})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_tz:
                pupDialog("提醒代理完善报名信息");
                break;
            case R.id.tv_UploadInvitation:
                // Storage permission comes first. If granted, a three-item chooser opens; if
                // denied, a dialog offers the system permission settings.
                AndPermission.with(this).runtime()
                        .permission(Permission.Group.STORAGE)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(@NonNull List<String> list) {
                                List<String> arrayList = new ArrayList<>();
                                arrayList.add("QQ文件");
                                arrayList.add("微信文件");
                                arrayList.add("其他");
                                // List positions 0, 1 and 2 map to the three start directories
                                // below, in that order.
                                showDialogg(new SelectDialog.SelectDialogListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        switch (i) {
                                            case 0:
                                                //            qq文件夹
                                                String targetPath = "/storage/emulated/0/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv";
                                                selectFile(targetPath);
                                                break;
                                            case 1:
                                                //            微信文件夹
                                                String targetPathWx = "/storage/emulated/0/Android/data/com.tencent.mm/MicroMsg/Download";
                                                selectFile(targetPathWx);
                                                break;
                                            case 2:
                                                //            选择路径
                                                String path = "/storage/emulated/0";
                                                selectFile(path);
                                                break;
                                        }

                                    }
                                }, arrayList);
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(@NonNull List<String> list) {
                                showMessageOKCancel("请开启存储权限");
                            }
                        }).start();

                break;
            case R.id.tv_createQrcodeByProject:
                // Only a chone other than 0 can create a code, and only once records is loaded. A
                // URL already containing the checked host does nothing.
                if (chone != 0) {
                    if (records != null) {
                        if (StringUtils.isNotNull(records.qrCodeUrl)) {
                            if (records.qrCodeUrl.contains("mp.weixin.qq.com")) {
                            } else {
//                                填写报名时间
                                if (StringUtils.isNull(records.signupStartTime) || StringUtils.isNull(records.signupEndTime)) {
                                    ShowUpdateTime(1);
                                    return;
                                }
                                createQrcode();
                            }
                        } else {
                            // An empty URL creates the code straight away, with no check of the
                            // signup times.
                            createQrcode();
                        }

                    }
                }

                break;
            case R.id.tv_invitationMobile:
                ShowInputPhone();

                break;
            case R.id.tv_updateTime:
                // ShowUpdateTime reads records' time fields, so it opens only after HttpGetById
                // has filled records.
                if (records != null) {
                    ShowUpdateTime(0);
                }
                break;
            default:
        }

    }

    /**
     * Builds a reminder dialog whose confirm button sends a signup reminder to the agent; clicking
     * outside or the close button dismisses it.
     */
    private void pupDialog(String title){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.pup_tishi_layout, null);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);//设置点击旁边可取消
        dialog.show();
        // setContentView comes after show, so the custom layout replaces the content AlertDialog
        // sets up when first shown.
        dialog.setContentView(layout);
        TextView add_title = (TextView) layout.findViewById(R.id.add_title);
        TextView add_and_edit_adress_title = (TextView) layout.findViewById(R.id.add_and_edit_adress_title);
        TextView add_and_edit_adress_close = (TextView) layout.findViewById(R.id.add_and_edit_adress_close);
        TextView add_and_edit_adress_true = (TextView) layout.findViewById(R.id.add_and_edit_adress_true);


        add_title.setText("提醒代理");
        add_and_edit_adress_true.setText("提醒");
        add_and_edit_adress_title.setText(title);

        add_and_edit_adress_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The dialog closes before the request is sent. The request uses the look project
                // name and phone from UserConfig, not projectID.
                HttpManager.getInstance().sendDaiLiBM(mContext, UserConfig.getInstance().getLookProjectName(), UserConfig.getInstance().getLookPhone(), new DialogObserver<String>(mContext, false) {
                    @Override
                    protected void onBaseNext(String o) {
                        try {

                            JSONObject jsonObject = new JSONObject(o);
                            // Non-200 shows the server message, or a generic text when that is
                            // empty; a parse error also shows the generic text.
                            if (jsonObject.getInt("code") == 200) {
                                ToastUtils.show("已提醒");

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
                            ToastUtils.show("异常");
                        }
                    }
                });
            }
        });

        add_and_edit_adress_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * status 1 means the times are being set before QR creation, so a successful save goes on to
     * createQrcode; any other value only refetches the project.
     */
    private void ShowUpdateTime(int status) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = View.inflate(this, R.layout.update_time, null);
        // Not cancelable: only Cancel or a successful save closes it.
        builder.setCancelable(false);

        // Stored in fields rather than locals because the shared picker callbacks write the chosen
        // time into them.
        tv_bmksss = (TextView) inflate.findViewById(R.id.tv_bmksss);
        tv_bmjzss = (TextView) inflate.findViewById(R.id.tv_bmjzss);
        Button btn_ok = inflate.findViewById(R.id.btn_ok);
        Button btn_cancle = inflate.findViewById(R.id.btn_cancle);
        // Prefilled from records, so the edit dialog starts from the saved window.
        if (StringUtils.isNotNull(records.signupStartTime)) {
            tv_bmksss.setText(records.signupStartTime);
        }
        if (StringUtils.isNotNull(records.signupEndTime)) {
            tv_bmjzss.setText(records.signupEndTime);
        }
        tv_bmksss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is created on first tap and then reused.
                initbmksTimePick();
                mbmksTimePickerView.show();
            }
        });
        tv_bmjzss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initgmjzEndTimePick();
                mbmjzEndTimePickerView.show();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation only checks that both texts are non-empty before calling the server.
                bmjzss = tv_bmjzss.getText().toString();
                bmkssj = tv_bmksss.getText().toString();
                if (StringUtils.isNull(bmkssj)) {
                    ToastUtils.show("请选择报名开始时间");
                } else if (StringUtils.isNull(bmjzss)) {
                    ToastUtils.show("请选择报名截止时间");
                } else {
//                    status为1：为创建二维码的时候填写报名时间，填写成功的时候去创建二维码
//                   status为1以外的值：为修改报名时间，成功后只需获取二维码信息
                    setUpdateSigTime(status);
                }

            }
        });
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateTimedialog.dismiss();
            }
        });
        builder.setView(inflate);
        UpdateTimedialog = builder.create();
        UpdateTimedialog.show();
    }

    /**
     * Sends bmkssj and bmjzss as captured at the OK click. On success it closes the dialog and
     * continues as status decides.
     */
    private void setUpdateSigTime(int status) {
        HttpManager.getInstance().updateSignupTime(mContext, projectID, bmkssj, bmjzss, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String o) {
                try {

                    JSONObject jsonObject = new JSONObject(o);
                    if (jsonObject.getInt("code") == 200) {
                        String message1 = jsonObject.getString("message");
                        if (UpdateTimedialog != null) {
                            UpdateTimedialog.dismiss();
                        }
                        if (status == 1) {
//                            创建二维码
                            createQrcode();
                        } else {
//                            返回Get信息
                            HttpGetById();
                        }
                    } else {
                        // On failure the dialog stays open for another try; an exception while
                        // parsing is only logged.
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
     * Builds the start-time picker once. A chosen date for which DateUtils.dateBeforNow returns
     * true shows an error and leaves the start text unchanged; otherwise the formatted time is
     * written to tv_bmksss.
     */
    private void initbmksTimePick() {
        if (mbmksTimePickerView == null) {
            mbmksTimePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String time = getTime(date);
                    if (DateUtils.dateBeforNow(date)) {
                        ToastUtils.show("时间选择错误");
                    } else {

                        if (StringUtils.isNotNull(time)) {
                            tv_bmksss.setText(time);

                        }
                    }
                }
            }).setType(new boolean[]{true, true, true, true, true, true}) // 各类型默认值true年月日时分秒
                    .setTitleText("请选择报名开始时间")
                    .isDialog(true)
                    .build();

            // The dialog exists because the picker was built with isDialog(true). Its container is
            // stretched to full width, anchored at the bottom and given a slide animation.
            Dialog mDialog = mbmksTimePickerView.getDialog();
            if (mDialog != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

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
     * Mirrors initbmksTimePick for the end time, with its own picker instance that writes into
     * tv_bmjzss.
     */
    private void initgmjzEndTimePick() {
        if (mbmjzEndTimePickerView == null) {
            mbmjzEndTimePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String time = getTime(date);
                    if (DateUtils.dateBeforNow(date)) {
                        ToastUtils.show("时间选择错误");
                    } else {
                        if (StringUtils.isNotNull(time)) {
                            tv_bmjzss.setText(time);
                        }
                    }
                }
            }).setType(new boolean[]{true, true, true, true, true, true}) // 各类型默认值true年月日时分秒
                    .setTitleText("请选择报名截止时间")
                    .isDialog(true)
                    .build();

            Dialog mDialog = mbmjzEndTimePickerView.getDialog();
            if (mDialog != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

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
     * Formats with the pattern "yyyy-MM-dd HH:mm:ss" in the default time zone; this text is both
     * shown and sent to updateSignupTime.
     */
    @SuppressLint("SimpleDateFormat")
    private String getTime(Date date) {
        //可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 takes the first path in the Constant.RESULT_INFO list.
        if (data != null && requestCode == 10) {
            ArrayList<String> list = data.getStringArrayListExtra(Constant.RESULT_INFO);
            String newPath = list.get(0);
            if (StringUtils.isNotNull(newPath)){
                uploadFiles(newPath);
            }else {
                ToastUtils.show("选择文件时出错，请重试");
            }
        }else if (requestCode == 11){   //新文件选择器
            ExFilePickerResult result = ExFilePickerResult.getFromIntent(data);
            if (result != null && result.getCount() > 0) {
                String path = result.getPath();
//                        文件名称
                String name = result.getNames().get(0).toString().trim();
                Log.e(TAG, "onActivityResult新方式路径 "+path );
                Log.e(TAG, "onActivityResult新方式名称: "+name );
                // The directory from getPath is joined directly to the first chosen name to form
                // the full path.
                String newPath = path+name;
                if (StringUtils.isNotNull(newPath)){
                    uploadFiles(newPath);
                }else {
                    ToastUtils.show("选择文件时出错，请重试");
                }
            }
        }

    }


    /**
     * Passes the chosen file through Luban, then uploads the output file to uploadBidder under
     * projectID.
     */
    private void uploadFiles(String newPath) {
        // Files under the ignoreBy threshold are left uncompressed, and output goes to the image
        // folder under the app root.
        Luban.with(getContext()).load(newPath).ignoreBy(102410)
                .setTargetDir(ConstantCode.APP_ROOT_PATH + "/image/")
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // The predicate returns false for empty paths and for names ending in .gif
                        // in any letter case, so those are kept out of compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                // The upload call takes a list, so the single output file is wrapped in one.
                List<File> fileList = new ArrayList<>();
                fileList.add(file);
                try {
                    HttpManager.getInstance().uploadBidder(mContext, fileList, projectID, new DialogObserver<String>(mContext, true) {
                        @Override
                        protected void onBaseNext(String o) {
                            try {
                                JSONObject jsonObject = new JSONObject(o);
                                if (jsonObject.getInt("code") == 200) {
                                    ToastUtils.show(jsonObject.getString("message"));
                                    // On success a RefreshOrderListBean is posted so EventBus
                                    // subscribers can reload; in both outcomes the server message
                                    // is shown.
                                    EventBus.getDefault().post(new RefreshOrderListBean(true));
                                } else {
                                    ToastUtils.show(jsonObject.getString("message"));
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

            // A compression error ends here with a message and no upload.
            @Override
            public void onError(Throwable e) {
                ToastUtils.show("文件处理失败，请重试");
            }
        }).launch();
    }

    /**
     * Opens a non-cancelable dialog for entering an invitee's mobile number.
     */
    private void ShowInputPhone() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = View.inflate(this, R.layout.luru_phone, null);
        builder.setCancelable(false);
        EditText et_phone = (EditText) inflate.findViewById(R.id.et_phone);
        Button btn_ok = inflate.findViewById(R.id.btn_ok);
        Button btn_cancle = inflate.findViewById(R.id.btn_cancle);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneInput = et_phone.getText().toString();
                // Length is checked before format, and either failure keeps the dialog open with a
                // toast.
                if (phoneInput.length() != 11) {
                    ToastUtils.show("请检查手机号位数");
                } else {
                    if (isMobileNO(phoneInput)) {
                        // The dialog is closed by addPhone's response, not here.
                        addPhone(phoneInput);
                        hideSoftKeyboard();
                    } else {
                        ToastUtils.show("手机号格式错误");
                    }

                }
            }
        });
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        builder.setView(inflate);
        // Kept in the dialog field so Cancel and addPhone's callback can dismiss it.
        dialog = builder.create();
        dialog.show();
    }

    //检测手机号
    public static boolean isMobileNO(String mobiles) {
        // Null or empty input returns false before the pattern is compiled.
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        // Needs a leading 1, then 3 to 9, then nine more digits, for 11 in total. For
        // example, 13900000000 matches, and 12000000000 does not.
        Pattern p = Pattern.compile("^((1[3456789][0-9])|(15[^4\\D])|(18[05-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * Registers the phone for projectID's signup notice, with an empty string as the fourth
     * argument. Both outcomes close the dialog and hide the keyboard; only success posts a refresh
     * event.
     */
    private void addPhone(String phone) {
        HttpManager.getInstance().addProjectSignupNotice(mContext, phone, projectID, "", new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String o) {
                try {

                    JSONObject jsonObject = new JSONObject(o);
                    if (jsonObject.getInt("code") == 200) {
                        ToastUtils.show("录入成功");
                        EventBus.getDefault().post(new RefreshOrderListBean(true));
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        hideSoftKeyboard();
                    } else {
                        ToastUtils.show(jsonObject.getString("message"));
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        hideSoftKeyboard();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Confirming opens the permission settings screen through PermissionRomSetUtil; cancelling
     * does nothing.
     */
    private void showMessageOKCancel(String message) {
        confirmDialog = ConfirmOkCancelDialog.newInstance(message, "确定", "取消");
        // Shown through the platform FragmentManager of getActivity(), with the tag "ok".
        confirmDialog.show(getActivity().getFragmentManager(), "ok");
        confirmDialog.setOnBtnClickListener(new ConfirmOkCancelDialog.OnBtnClickListener() {
            @Override
            public void onBtnClick(View v) throws Exception {
                PermissionRomSetUtil.getInstance().
                        goSetPermission(RegistrationReviewActivity.this.getContext());

            }

            @Override
            public void onBtnCancel(View v) throws Exception {
            }
        });

    }

    /**
     * Shows the dialog only while the activity exists and is not finishing, and returns it whether
     * or not it was shown.
     */
    private SelectDialog showDialogg(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle,
                listener, names);
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Serves the fragment instances held in mOrderFrags and the titles in mOrderTitles, rather
     * than creating pages itself.
     */
    public class RegistrationReviewAdapter extends FragmentStatePagerAdapter {

        public RegistrationReviewAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instance created when the lists were rebuilt, so position must be below
            // mOrderFrags' size.
            return mOrderFrags.get(position);
        }

        @Override
        public int getCount() {
            return mOrderTitles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mOrderTitles.get(position);
        }
    }

}
