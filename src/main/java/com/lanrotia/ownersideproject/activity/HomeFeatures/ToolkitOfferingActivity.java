/*
 * A screen for putting a document up for sale. The user lists phone numbers, enters a project
 * name, price, sale window and remarks, picks a region and an industry from cascading pickers, and
 * uploads a .doc or .docx file. On start it loads the region and industry trees through
 * HttpManager and flattens them into parallel lists that the pickers index by position, then may
 * prefill the region from the located province. Picking a file runs a storage permission check, an
 * ExFilePicker launched with request code 11, Luban and an upload whose returned name and URL are
 * kept in fields. Submitting first fetches the user's payment data, then either prompts to set it
 * up or validates the form and posts the sale; tapping the uploaded file name downloads it and
 * opens it through the FileDownLoadManager callbacks.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.RuntimeHelper;
import com.lanrotia.ownersideproject.TBSX5.X5TbsFileServicePage;
import com.lanrotia.ownersideproject.adapter.ShoujihaoListAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.DrawGbdwListBean;
import com.lanrotia.ownersideproject.bean.HYListBean;
import com.lanrotia.ownersideproject.bean.NewProjectAreaBean;
import com.lanrotia.ownersideproject.bean.PersonalInformationBean;
import com.lanrotia.ownersideproject.bean.UpdataFileBean;
import com.lanrotia.ownersideproject.bean.ZDProvinceBean;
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
import com.lanrotia.ownersideproject.utils.UIManager;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

import java.io.File;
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

public class ToolkitOfferingActivity extends BaseActivity implements View.OnClickListener, FileDownLoadManager.OnFileDowloadListener {
    /**
     * Top spacer whose top padding is set from the status bar height in initViews, pushing the
     * title bar below the status bar.
     */
    @BindView(R.id.ProjectSignTopPad)
    FrameLayout      ProjectSignTopPad;
    @BindView(R.id.ProjectSignTitleBar)
    ZTTitleBar       ProjectSignTitleBar;

    @BindView(R.id.ed_ProjectName)
    EditText         ed_ProjectName;
    @BindView(R.id.tv_ChooseProjectArea)
    TextView         tv_ChooseProjectArea;
    @BindView(R.id.tv_TheirProfession)
    TextView         tv_TheirProfession;
    @BindView(R.id.tv_openingTime)
    TextView         tv_openingTime;
    @BindView(R.id.tv_DeadlineEndTime)
    TextView         tv_DeadlineEndTime;
    /**
     * Price input; despite the tv_ prefix it is an EditText, and FaShouFile reads its trimmed text
     * as an int that must be above zero.
     */
    @BindView(R.id.tv_amount)
    EditText         tv_amount;

    /**
     * Shows the picked file's name once its upload succeeds; tapping it downloads the uploaded
     * copy from fileNetUrl.
     */
    @BindView(R.id.tv_Announce_FileName)
    TextView         tv_Announce_FileName;

    @BindView(R.id.tv_Submit)
    TextView         tv_Submit;
    @BindView(R.id.tv_ConfirmFiling)
    TextView         tv_ConfirmFiling;


    /**
     * Phone-number rows backed by gbdwmdatas; img_addgbdw appends a row and each row's clear_other
     * child view removes it.
     */
    @BindView(R.id.recyc_gbdwList)
    RecyclerView     recyc_gbdwList;
    @BindView(R.id.img_addgbdw)
    ImageView img_addgbdw;

    /**
     * The three type rows act as one radio group: each click marks its own check icon, resets the
     * other two and sets typeCode.
     */
    @BindView(R.id.li_Engineering)
    LinearLayout li_Engineering;
    @BindView(R.id.li_Goods)
    LinearLayout li_Goods;
    @BindView(R.id.li_Service)
    LinearLayout li_Service;
    @BindView(R.id.ivCheckedEngineering)
    ImageView    ivCheckedEngineering;
    @BindView(R.id.ivCheckedGoods)
    ImageView    ivCheckedGoods;
    @BindView(R.id.ivCheckedService)
    ImageView    ivCheckedService;


    @BindView(R.id.ed_NewRemarks)
    EditText         ed_NewRemarks;


    /**
     * Progress dialog driven only by the download callbacks onTaskStart, onTaskProgress,
     * onTaskCompelete and onTaskError.
     */
    private PPTDownLoading mPPTDownLoading;
    private FileDownLoadManager mFileDownLoadManager;

    /**
     * The adapter is given the gbdwmdatas list itself, so every change to that list here is
     * followed by a notify call on the adapter.
     */
    private ShoujihaoListAdapter  gbdwListAdapter;


    /**
     * Region data for the three-column picker, kept as parallel lists: options2AreaItems.get(i)
     * holds the city names of options1AreaItems.get(i), and options3AreaItems.get(i).get(j) holds
     * the district names of that province's city j. The picker hands back indexes into these
     * lists, so all three must be rebuilt together.
     */
    private ArrayList<NewProjectAreaBean.DataBean> options1AreaItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2AreaItems = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3AreaItems = new ArrayList<>();
    /**
     * Industry data for the two-column picker; options2DomainItems.get(i) holds the child names of
     * options1DomainItems.get(i), or one blank entry when it has none.
     */
    private ArrayList<HYListBean.DataBean> options1DomainItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2DomainItems = new ArrayList<>();

    /**
     * Each picker is built on its first tap and reused afterwards, so its listener and dialog
     * layout are set up once.
     */
    private TimePickerView mStartTimePickerView;
    private TimePickerView mEndTimePickerView;

    /**
     * Phone-number rows; each entry's gbdwName becomes one comma-terminated item in the submitted
     * list.
     */
    private List<DrawGbdwListBean.DataBean> gbdwmdatas = new ArrayList<>();
    /**
     * Set only by a successful upload; FaShouFile refuses to submit while fileNetUrl is empty, and
     * both the download target and the viewer path are derived from it.
     */
    private String                                                  fileNetUrl;
    /**
     * Region id and code, either a single top-level value or several values joined with "-",
     * written by the area picker or by the location prefill.
     */
    private String areaId;//地区id
    private String IndustryId;//行业id
    private String postalCode;//区号
    private String typeCode;//类别
    private String fileName;
    private ExFilePicker exFilePicker;
    /**
     * Becomes true once the region response has at least one top-level entry; until then tapping
     * the region field only shows a loading toast.
     */
    private boolean IsHttpArea=false;

    @Override
    protected int initLayout() {
        return R.layout.activity_toolkit_offering;
    }


    @Override
    protected void initViews() {
        // Falls back to 20 px when the reported height is zero, so the title bar still gets some
        // top spacing.
        int statusBarHeight = getStatusBarHeight(this);//状态栏高度
        ProjectSignTopPad.setPadding(0, statusBarHeight == 0 ? 20 : statusBarHeight, 0, 0);
        ProjectSignTitleBar.setTitle("发售文件");
        ProjectSignTitleBar.setModel(1);
        ProjectSignTitleBar.setBack(true);
        ProjectSignTitleBar.setTitleRight("发售记录");
        ProjectSignTitleBar.setTitleRightTextSize(17);
        ProjectSignTitleBar.setTitleRightColor(R.color.c_1F80E6);
        // The right-side title action opens the sale-record list without finishing this screen.
        ProjectSignTitleBar.setOnClickRightListener(new ZTTitleBar.OnClickRightListener() {
            @Override
            public void onTitleClickRight() {
                UIManager.turnToAct(mContext, ToolkitOffSaleRecordActivity.class);
            }
        });
        // The picker, loading dialog and download manager are created here, before any click can
        // reach selectFile, the file-name download or the download callbacks.
        exFilePicker = new ExFilePicker();
        mPPTDownLoading = new PPTDownLoading(this);
        mFileDownLoadManager = new FileDownLoadManager(this);
        recyc_gbdwList.setLayoutManager(new LinearLayoutManager(getContext()));
        gbdwListAdapter = new ShoujihaoListAdapter(R.layout.shoujihao_item_list_layout, gbdwmdatas);
        recyc_gbdwList.setAdapter(gbdwListAdapter);
    }

    @Override
    protected void initDatas() {
        // Default type is the engineering row's code. Both trees are requested at once, and only
        // the region request gates its picker, through IsHttpArea.
        typeCode="gc";
        HttpAllAreaList();
        HttpAllDomainTypeList();
        // Removal is wired through the adapter's child-click listener, so only a row's clear_other
        // view triggers it.
        gbdwListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.clear_other://清除当前的电话号码
                        // Focus is cleared first so no row's edit field keeps focus while its row
                        // is removed and the rows below shift up.
                        View cuffent = ((Activity) mContext).getCurrentFocus();

                        if (cuffent != null) {
                            cuffent.clearFocus();
                        }
                        // After removing position p, rows from p to the end are rebound so their
                        // positions match; with 4 rows and p = 1, three remain and rows 1 and 2
                        // are refreshed.
                        gbdwmdatas.remove(position);
                        adapter.notifyItemRemoved(position);
                        adapter.notifyItemRangeChanged(position, gbdwmdatas.size() - position);
                        // The list view and the removed position are then passed to the adapter's
                        // setCliea.
                        gbdwListAdapter.setCliea(recyc_gbdwList, position);
                        break;
                }
            }
        });
    }

    @Override
    protected void setListeners() {
        li_Engineering.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row sets its own icon to the selected image and the other two to the
                // default, so after any click exactly one type shows as chosen.
                ivCheckedEngineering.setImageResource(R.mipmap.pay_checked_select);
                ivCheckedGoods.setImageResource(R.mipmap.pay_checked_def);
                ivCheckedService.setImageResource(R.mipmap.pay_checked_def);
                typeCode="gc";
            }
        });
        li_Goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivCheckedGoods.setImageResource(R.mipmap.pay_checked_select);
                ivCheckedEngineering.setImageResource(R.mipmap.pay_checked_def);
                ivCheckedService.setImageResource(R.mipmap.pay_checked_def);
                typeCode="hw";
            }
        });
        li_Service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivCheckedService.setImageResource(R.mipmap.pay_checked_select);
                ivCheckedGoods.setImageResource(R.mipmap.pay_checked_def);
                ivCheckedEngineering.setImageResource(R.mipmap.pay_checked_def);
                typeCode="fw";
            }
        });
    }

    /**
     * Events delivered through this BaseActivity hook are ignored here.
     */
    @Override
    protected void getEventinfo(Object o) {

    }

    /**
     * Nothing is read from the launching intent.
     */
    @Override
    protected void initIntent() {

    }

    /**
     * 获取所有行业分类列表
     */
    private void HttpAllDomainTypeList() {
        // Parses the reply into HYListBean. The top level becomes the bean's own list cast to
        // ArrayList, and one list of child names is appended per industry, so index i in both
        // lists refers to the same industry.
        HttpManager.getInstance().getAllDomainType(mContext, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String baseData) {
                HYListBean hyListBean = GsonUtil.getBean(baseData, HYListBean.class);
                for (int i = 0; i < hyListBean.getData().size(); i++) {
                    options1DomainItems = (ArrayList<HYListBean.DataBean>) hyListBean.getData();
                }
                for (int i = 0; i < hyListBean.getData().size(); i++) {
                    ArrayList<String> ChilldItems = new ArrayList();
                    // The blank placeholder keeps one second-column row for a childless industry,
                    // so the picker still returns option2 = 0 and showPickerDomainView can build
                    // its label.
                    if (hyListBean.getData().get(i).getChildren() == null || hyListBean.getData().get(i).getChildren().size() == 0) {
                        ChilldItems.add(" ");
                    } else {
                        for (int j = 0; j < hyListBean.getData().get(i).getChildren().size(); j++) {
                            ChilldItems.add(hyListBean.getData().get(i).getChildren().get(j).getName());
                        }
                    }
                    options2DomainItems.add(ChilldItems);
                }
            }
        });
    }

    /**
     * 获取地区列表数据
     */
    private void HttpAllAreaList() {
        // Clears all three lists before filling them, so a reload rebuilds them together instead
        // of appending to old data.
        HttpManager.getInstance().getAllprojectArea(mContext, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String baseData) {
                NewProjectAreaBean newProjectAreaBean = GsonUtil.getBean(baseData, NewProjectAreaBean.class);
                options1AreaItems.clear();
                options2AreaItems.clear();
                options3AreaItems.clear();
                for (int j = 0; j < newProjectAreaBean.getData().size(); j++) {
                    // The top level becomes the response's own list; this assignment sits inside
                    // the loop, so it happens only when the response has entries.
                    options1AreaItems = (ArrayList<NewProjectAreaBean.DataBean>) newProjectAreaBean.getData();
                }
                for (int i = 0; i < newProjectAreaBean.getData().size(); i++) {
                    ArrayList<String> ChilldItems = new ArrayList<>();
                    ArrayList<ArrayList<String>> SAreaChild = new ArrayList<>();
                    // A province with cities gets one name per city and, per city, its district
                    // names or a single "其他" entry. A province without cities gets one empty city
                    // and one empty district, so every province has at least one row in each
                    // column.
                    if (newProjectAreaBean.getData().get(i).getChildren() != null && newProjectAreaBean.getData().get(i).getChildren().size() != 0) {
                        for (int j = 0; j < newProjectAreaBean.getData().get(i).getChildren().size(); j++) {
                            ChilldItems.add(newProjectAreaBean.getData().get(i).getChildren().get(j).getName());
                            ArrayList<String> SmallItems = new ArrayList<>();
                            if (newProjectAreaBean.getData().get(i).getChildren().get(j).getChildren() == null || newProjectAreaBean.getData().get(i).getChildren().get(j).getChildren().size() == 0) {
                                SmallItems.add("其他");
                            } else {
                                for (int k = 0; k < newProjectAreaBean.getData().get(i).getChildren().get(j).getChildren().size(); k++) {
                                    if (newProjectAreaBean.getData().get(i).getChildren().get(j).getChildren() == null || newProjectAreaBean.getData().get(i).getChildren().get(j).getChildren().size() == 0) {
                                        SmallItems.add("其他");
                                    } else {
                                        SmallItems.add(newProjectAreaBean.getData().get(i).getChildren().get(j).getChildren().get(k).getName());
                                    }
                                }
                            }
                            SAreaChild.add(SmallItems);
                        }
                    } else {
                        ChilldItems.add("");
                        ArrayList<String> SmallItems = new ArrayList<>();
                        SmallItems.add("");
                        SAreaChild.add(SmallItems);
                    }

                    options2AreaItems.add(ChilldItems);
                    options3AreaItems.add(SAreaChild);
                    // Set inside the loop, so an empty response leaves the region picker closed.
                    IsHttpArea=true;
                }
                // The location prefill starts only after the tree has loaded, using the province
                // code held in RuntimeHelper. It fills the field, postalCode and areaId only on a
                // 200 reply whose code, id and name strings are all present.
                String locationProvinceAdCode = RuntimeHelper.locationProvinceAdCode;
                if (StringUtils.isNotNull(locationProvinceAdCode)) {
                    HttpManager.getInstance().getByCityCode(mContext, locationProvinceAdCode, new DialogObserver<String>(mContext, false) {
                        @Override
                        protected void onBaseNext(String baseData) {
                            ZDProvinceBean zdProvinceBean = GsonUtil.getBean(baseData, ZDProvinceBean.class);
                            if (zdProvinceBean.code == 200) {
                                if (StringUtils.isNotNull(zdProvinceBean.data.codeStr) && StringUtils
                                        .isNotNull(zdProvinceBean.data.idStr) && StringUtils.isNotNull(
                                        zdProvinceBean.data.nameStr)) {
                                    tv_ChooseProjectArea.setText(zdProvinceBean.data.nameStr);
                                    postalCode = zdProvinceBean.data.codeStr;
                                    areaId = zdProvinceBean.data.idStr;
                                }
                            }
                        }
                    });

                }

            }
        });
    }

    /**
     * 地区 三级联动
     */
    private void showPickerAreaView() {
        // Maps the chosen indexes back to the beans in options1AreaItems for ids and codes, while
        // the label text comes from the parallel name lists.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = options1AreaItems.get(options1).getPickerViewText();
                // Regions whose top-level name contains any of these four words use only that
                // level's name, id and code, ignoring the other two columns.
                if (tx.contains("台湾") || tx.contains("香港") || tx.contains("澳门") || tx.contains("海外")) {
                    tv_ChooseProjectArea.setText(options1AreaItems.get(options1).getPickerViewText());
                    areaId = options1AreaItems.get(options1).getId();
                    postalCode = options1AreaItems.get(options1).getCode();
                } else if (options1AreaItems.get(options1).getChildren().get(option2).getChildren() == null || options1AreaItems.get(options1).getChildren().get(option2).getChildren().size() == 0) {
                    // A city without districts ("其他") gives two parts, e.g. "a-b".
                    tv_ChooseProjectArea.setText(tx + "  " + options2AreaItems.get(options1).get(option2));
                    areaId = options1AreaItems.get(options1).getId() + "-" + options1AreaItems.get(options1).getChildren().get(option2).getId();
                    postalCode = options1AreaItems.get(options1).getCode() + "-" + options1AreaItems.get(options1).getChildren().get(option2).getCode();
                } else {
                    // Full three-level choice: province p, city c and district d give areaId
                    // "p-c-d", postalCode is built the same way from the codes, and the names are
                    // joined by two spaces.
                    String tx1 = options1AreaItems.get(options1).getPickerViewText() + "  " + options2AreaItems
                            .get(options1).get(option2) + "  " + options3AreaItems.get(options1).get(option2)
                            .get(options3);
                    tv_ChooseProjectArea.setText(tx1);
                    areaId = options1AreaItems.get(options1).getId() + "-" + options1AreaItems.get(options1).getChildren()
                            .get(option2).getId() + "-" + options1AreaItems.get(options1).getChildren().get(option2).getChildren().get(options3).
                            getId();
                    postalCode = options1AreaItems.get(options1).getCode() + "-" + options1AreaItems.get(options1).getChildren()
                            .get(option2).getCode() + "-" + options1AreaItems.get(options1).getChildren().get(option2).getChildren().get(options3).
                            getCode();
                }


            }
        })
                .setTitleText("选择地区")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .setContentTextSize(15)
                .setLineSpacingMultiplier(4.0f)
                .build();
        // setPicker takes the lists in column order; a new picker is built on every tap, so it
        // always reflects the latest lists.
        pvOptions.setPicker(options1AreaItems, options2AreaItems, options3AreaItems);//三级选择器
        pvOptions.show();
    }

    /**
     * 行业分类
     */
    private void showPickerDomainView() {
        // The chosen indexes point into the parallel industry lists built by
        // HttpAllDomainTypeList.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx1 = options1DomainItems.get(options1).getPickerViewText() + "  " + options2DomainItems.get(options1).get(option2);
                tv_TheirProfession.setText(tx1);
                // IndustryId is the parent id alone when the parent has no children, else
                // "parent-child"; in the childless case the label still ends with the blank
                // placeholder.
                IndustryId = options1DomainItems.get(options1).getId() + (options1DomainItems.get(options1).getChildren() == null || options1DomainItems.get(options1).getChildren().isEmpty() ? "" : "-" + options1DomainItems.get(options1).getChildren().get(option2).getId());

            }
        })
                .setTitleText("选择所属行业")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(15)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .build();
        // Two-column picker; the second column for industry i comes from
        // options2DomainItems.get(i).
        pvOptions.setPicker(options1DomainItems, options2DomainItems);//二级选择器
        pvOptions.show();
    }

    /**
     * 开始时间设置
     */
    private void initStartTimePick() {
        if (mStartTimePickerView == null) {
            // All six columns, year through second, are shown, and the picker runs as a dialog so
            // its window can be repositioned below.
            mStartTimePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String time = getTime(date);
                    // A date that DateUtils.dateBeforNow flags shows a toast and leaves the field
                    // as it was; otherwise the field gets the getTime text.
                    if (DateUtils.dateBeforNow(date)) {
                        ToastUtils.show("时间选择错误");
                    } else {
                        if (StringUtils.isNotNull(time)) {
                            tv_openingTime.setText(time);
                        }
                    }
                }
            }).setType(new boolean[]{true, true, true, true, true, true})
                    .setTitleText("开始时间")
                    .isDialog(true)
                    .build();
            // In dialog mode the content is stretched full width with no side margins and the
            // window is pinned to the bottom with a slide animation.
            Dialog mDialog = mStartTimePickerView.getDialog();
            if (mDialog != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                mStartTimePickerView.getDialogContainerLayout()
                        .setLayoutParams(params);
                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示。
                }
            }

        }
    }

    /**
     * 结束时间设置
     */
    private void initEndTimePick() {
        if (mEndTimePickerView == null) {
            // Same setup as initStartTimePick, but the chosen time goes into tv_DeadlineEndTime.
            mEndTimePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String time = getTime(date);
                    if (DateUtils.dateBeforNow(date)) {
                        ToastUtils.show("时间选择错误");
                    } else {
                        if (StringUtils.isNotNull(time)) {
                            tv_DeadlineEndTime.setText(time);
                        }
                    }

                }
            }).setType(new boolean[]{true, true, true, true, true, true})
                    .setTitleText("结束时间")
                    .isDialog(true)
                    .build();
            Dialog mDialog = mEndTimePickerView.getDialog();
            if (mDialog != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                mEndTimePickerView.getDialogContainerLayout()
                        .setLayoutParams(params);
                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示。
                }
            }
        }
    }

    /**
     * 立即发售
     */
    private void FaShouFile() {
        // Each field is trimmed, so input of only spaces counts as empty in the checks below.
        String etProjectName = ed_ProjectName.getText().toString().trim();

        String tv_ChooseProjectAreatring = tv_ChooseProjectArea.getText().toString().trim();
        String tv_TheirProfessiontring = tv_TheirProfession.getText().toString().trim();
        String tv_openingTimering = tv_openingTime.getText().toString().trim();
        String tv_DeadlineEndTimering = tv_DeadlineEndTime.getText().toString().trim();
        String tv_amountring = tv_amount.getText().toString().trim();
        String RemarksRing = ed_NewRemarks.getText().toString().trim();

        // Every number is followed by a comma, so rows "a" and "b" give "a,b," and a blank row
        // adds a lone comma.
        StringBuilder gbdwmbulide = new StringBuilder();
        for (int i = 0; i < gbdwmdatas.size(); i++) {
            gbdwmbulide.append(gbdwmdatas.get(i).gbdwName + ",");
        }
        // Checks run in a fixed order and stop at the first failure with its own toast: numbers,
        // project name, start time, end time, price present, price above zero, uploaded file.
        if (gbdwmdatas == null || gbdwmdatas.size() <= 0) {
            ToastUtils.show("请输入手机号");
            return;
        }

        if (StringUtils.isNull(etProjectName)) {
            ToastUtils.show("请输入项目名称");
            return;
        }
        if (StringUtils.isNull(tv_openingTimering)) {
            ToastUtils.show("请选择发售开始时间");
            return;
        }
        if (StringUtils.isNull(tv_DeadlineEndTimering)) {
            ToastUtils.show("请选择发售结束时间");
            return;
        }
        if (StringUtils.isNull(tv_amountring)) {
            ToastUtils.show("请输入发售价格");
            return;
        }
        // The price is read as an int, so "12" passes and "0" is stopped with the price toast.
        if (Integer.parseInt(tv_amountring)<=0) {
            ToastUtils.show("发售价格需大于0");
            return;
        }

        if (StringUtils.isNull(fileNetUrl)) {
            ToastUtils.show("请上传文件");
            return;
        }

        // Sends the number list, name, price, start, end, the upload's fileName and fileNetUrl,
        // the remarks and a constant "1".
        HttpManager.getInstance().zbwjSingle(mContext, gbdwmbulide.toString(), etProjectName, tv_amountring, tv_openingTimering
                , tv_DeadlineEndTimering, fileName, fileNetUrl, RemarksRing, "1", new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(final String baseData) {
                try {
                    JSONObject jsonObject=new JSONObject(baseData);
                    // Only code 200 counts as success: it opens the sale-record screen and
                    // finishes this one. Any other code shows the server's message, and JSON
                    // errors are only logged.
                    if (jsonObject.getInt("code")==200){
                        ToastUtils.show("发售成功");
                        UIManager.turnToAct(mContext, ToolkitOffSaleRecordActivity.class);
                        finish();
                    }else {
                        ToastUtils.show(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 提示开通钱包
     */
    private void pupSFZDialog(final String s) {
        // Builds a two-button prompt from pup_tishi_layout. The content view is set after show
        // because an AlertDialog installs its own content when shown, and the buttons are looked
        // up from that same inflated view.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);//创建构建器
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pup_tishi_layout, null);//实例化视图
        final AlertDialog dialog = builder.create();
        //点击外部可关闭
        dialog.setCanceledOnTouchOutside(true);
        //显示对话框
        dialog.show();
        //点击的时候获取到视图
        dialog.setContentView(view);
        TextView tv_agreement = view.findViewById(R.id.add_title);
        TextView add_adress_Title = view.findViewById(R.id.add_and_edit_adress_title);
        TextView add_adress_close = view.findViewById(R.id.add_and_edit_adress_close);
        TextView add_adress_true = view.findViewById(R.id.add_and_edit_adress_true);

        tv_agreement.setText("开通钱包");
        add_adress_true.setText("开通");

        // The passed text goes in the body. Confirm closes the dialog and then calls createMember
        // with fixed arguments, ignoring the reply; close only dismisses.
        add_adress_Title.setText(s);
        add_adress_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                HttpManager.getInstance().createMember(mContext, "2", "jfet", new DialogObserver<String>(mContext, false) {
                    @Override
                    protected void onBaseNext(String baseData) {
                    }
                });
            }
        });
        add_adress_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    @OnClick({R.id.tv_ChooseProjectArea, R.id.tv_TheirProfession, R.id.tv_openingTime, R.id.tv_DeadlineEndTime, R.id.tv_Announce_FileName
            , R.id.tv_Submit, R.id.tv_ConfirmFiling, R.id.img_addgbdw, R.id.tv_gbdwEmpty,R.id.tv_UploadAnnounceFile})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_addgbdw:
                // Appends a blank number row and notifies only the new last position.
                if (ClickUtil.isFastClick()) {
                    DrawGbdwListBean.DataBean personBean = new DrawGbdwListBean.DataBean();
                    personBean.gbdwName = "";
                    gbdwmdatas.add(personBean);
                    gbdwListAdapter.notifyItemRangeInserted(gbdwmdatas.size() - 1, 1);
                }
                break;
            case R.id.tv_UploadAnnounceFile:
                if (ClickUtil.isFastClick()) {
                    selectFsFile();
                }
                break;

            case R.id.tv_ChooseProjectArea:
                if (ClickUtil.isFastClick()) {
                    // Until the region tree has loaded the picker is not shown; after it is shown,
                    // the soft keyboard is hidden.
                    if (IsHttpArea){
                        showPickerAreaView();
                        hideSoftKeyboard();
                    }else {
                        ToastUtils.show("地区数据正在加载,马上就好哟!");
                    }
                }
                break;
            case R.id.tv_TheirProfession:
                if (ClickUtil.isFastClick()) {
                    showPickerDomainView();
                    hideSoftKeyboard();
                }
                break;
            case R.id.tv_openingTime:
                if (ClickUtil.isFastClick()) {
                    // initStartTimePick must run first, because on the first tap it is what
                    // creates mStartTimePickerView.
                    initStartTimePick();
                    mStartTimePickerView.show();
                }
                break;
            case R.id.tv_DeadlineEndTime:
                if (ClickUtil.isFastClick()) {
                    initEndTimePick();
                    mEndTimePickerView.show();
                }
                break;

            case R.id.tv_gbdwEmpty:
                // Clearing skips the fast-click check and redraws the whole list.
                if (gbdwmdatas != null && gbdwmdatas.size() > 0) {
                    gbdwmdatas.clear();
                    gbdwListAdapter.notifyDataSetChanged();
                }

                break;
            case R.id.tv_Announce_FileName:
                if (ClickUtil.isFastClick()) {
                    // Downloads from fileNetUrl into the app's download root under the name
                    // derived from that URL; the listener callbacks below take over from there.
                    mFileDownLoadManager.startDownFile(fileNetUrl, FileUtils.getDownLoadRootPath(getContext()), FileUtils.getFileUrl2Name(fileNetUrl));
                }
                break;
            case R.id.tv_Submit:
                if (ClickUtil.isFastClick()) {
                    // Fetches the user's payment details. The settings dialog appears when
                    // aliPayAuthToken is null or empty, else the file goes on sale; missing data
                    // shows a toast instead.
                    HttpManager.getInstance().agencyUser(mContext, new DialogObserver<String>(mContext, false) {
                        @Override
                        protected void onBaseNext(String baseData) {
                            // The reply is parsed with Gson straight into PersonalInformationBean
                            // before the data checks.
                            PersonalInformationBean agentUserInfoBean = new Gson().fromJson(baseData, PersonalInformationBean.class);
                            if (agentUserInfoBean.getData() != null) {
                                if (agentUserInfoBean.data.aliPayAuthToken == null || !StringUtils.isNotNull(agentUserInfoBean.data.aliPayAuthToken)) {
                                    PupQrCodeDialog();
                                } else {
                                    FaShouFile();
                                }
                            } else {
                                ToastUtils.show("未获取到收款参数");

                            }
                        }
                    });
                }
                break;
            case R.id.tv_ConfirmFiling://确认发售
                if (ClickUtil.isFastClick()) {
                    // Opens the payment setup screen directly, the same screen the set-up prompt
                    // leads to.
                    UIManager.turnToAct(mContext, ToolkitOffPayActivity.class);
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11 is the request code passed to exFilePicker.start in selectFile, and both must change
        // together. Only the first chosen name is used, which fits the single-choice setting
        // there; the full path is the result path followed by that name.
        if (requestCode == 11) {
            ExFilePickerResult result = ExFilePickerResult.getFromIntent(data);
            if (result != null && result.getCount() > 0) {
                String path = result.getPath();
                String fileUrl=result.getNames().get(0).toString().trim();
                String str = path + fileUrl;
                if (StringUtils.isNotNull(str)) {
                    uploadFiles(str,fileUrl);
                } else {
                    ToastUtils.show("选择文件时出错，请重试");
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
    protected void setProgress() {

    }

    private void uploadFiles(String path,String fileUrl2) {
        // Runs the picked file through Luban and uploads whatever file it hands back; fileUrl2 is
        // the bare picked name, sent with the upload and shown on success.
        Luban.with(getContext())
                .load(path)//要压缩的文件
                .ignoreBy(102410)//过滤小于多少KB的图片不压缩
                .setTargetDir(ConstantCode.APP_ROOT_PATH + "/image/")//压缩后的存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returning false for an empty path or a .gif tells Luban not to compress
                        // that file.
                        return !(TextUtils.isEmpty(path)  || path.toLowerCase().endsWith(".gif"));//过滤不压缩的类型
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The upload call takes a list, so the single file is wrapped in a
                        // one-element list.
                        List<File> fileList = new ArrayList<File>();
                        fileList.add(file);
                        try {
                            HttpManager.getInstance().uploadOfferingBidder(mContext, fileList, "", fileUrl2, new DialogObserver<String>(mContext, true) {
                                @Override
                                protected void onBaseNext(String baseData) {
                                    UpdataFileBean updataFileBean = GsonUtil.getBean(baseData, UpdataFileBean.class);
                                    try {
                                        // On code 200 the returned name and URL are stored for
                                        // FaShouFile and the download, and the label update is
                                        // posted with runOnUiThread; other codes show the server
                                        // message.
                                        if (updataFileBean.code == 200) {
                                            fileName=updataFileBean.data.fileName;
                                            fileNetUrl=updataFileBean.data.fileNetUrl;
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    tv_Announce_FileName.setVisibility(View.VISIBLE);
                                                    tv_Announce_FileName.setText(fileUrl2);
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

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure shows the same toast as an empty file path, and
                        // nothing is uploaded.
                        ToastUtils.show("选择文件时出错，请重试");
                    }
                }).launch();
    }

    @Override
    public void onTaskStart() {
        // Opens the loading dialog when a download started from the file-name tap begins;
        // onTaskProgress passes each progress value straight to it.
        mPPTDownLoading.show("文件下载中...");
    }


    @Override
    public void onTaskProgress(int progress) {
        mPPTDownLoading.setProgress(progress);
    }

    @Override
    public void onTaskCompelete(File resultPath) {
        mPPTDownLoading.dismiss();
        Intent intent = new Intent();
        intent.setClass(mContext, X5TbsFileServicePage.class);
        // The viewer path is rebuilt from the same root and URL-derived name given to
        // startDownFile, not taken from resultPath, so the two must stay in step.
        intent.putExtra("url", FileUtils.getDownLoadRootPath(getContext()) + "/" + FileUtils.getFileUrl2Name(fileNetUrl));
        startActivity(intent);
    }

    @Override
    public void onTaskError() {
        // A failed download only closes the dialog and shows a toast; fileNetUrl is kept, so
        // tapping the name again retries.
        mPPTDownLoading.dismiss();
        ToastUtils.show("文件下载失败");
    }

    /**
     * 获取时间字符串
     *
     * @param date
     * @return
     */
    private String getTime(Date date) {
        // A new formatter per call, using the device's default locale and time zone; the pattern
        // is 24-hour and includes seconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }


    /**
     * 提示设置收款参数
     */
    private void PupQrCodeDialog() {
        // Same build order as pupSFZDialog. The submit flow shows it when the payment data lacks
        // its auth token; the set-up button closes it and opens ToolkitOffPayActivity, and cancel
        // only closes it.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);//创建构建器
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_announ, null);//实例化视图
        final AlertDialog dialog = builder.create();
        //点击外部可关闭
        dialog.setCanceledOnTouchOutside(true);
        //显示对话框
        dialog.show();
        //点击的时候获取到视图
        dialog.setContentView(view);
        TextView tv_Title = view.findViewById(R.id.tv_open);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_content_Close = view.findViewById(R.id.tv_goto_close);
        TextView tv_content_Open = view.findViewById(R.id.tv_goto_open);
        tv_Title.setText("设置收款参数");
        tv_Title.setTextSize(15);
        tv_content_Open.setText("去设置");
        tv_content_Close.setText("取消");
        tv_content.setText("您未设置收款方式,请设置收款参数后发售文件");
        tv_content_Open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                UIManager.turnToAct(mContext, ToolkitOffPayActivity.class);
            }
        });
        tv_content_Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    private void selectFsFile() {
        // Asks for the storage group at runtime. On grant it offers three start folders; on denial
        // it shows a dialog whose confirm opens the permission settings through
        // PermissionRomSetUtil.
        AndPermission.with(mActivity).runtime().permission(Permission.Group.STORAGE).onGranted(permissions -> {

            List<String> bankNameList = new ArrayList<>();
            bankNameList.add("QQ文件");
            bankNameList.add("微信文件");
            bankNameList.add("其他");
            showDialogg(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // Positions follow the order of the list above: 0 and 1 start in two apps'
                    // download folders, 2 at the storage root, so a new entry needs a matching
                    // case.
                    switch (position) {
                        case 0: {
                        /*QQ文件*/
                            selectFile("/storage/emulated/0/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv");
                        }
                        break;
                        case 1: {
                            //微信文件
                            selectFile("/storage/emulated/0/Android/data/com.tencent.mm/MicroMsg/Download");
                        }
                        break;
                        case 2: {
                            //其他
                            selectFile("/storage/emulated/0");
                        }
                        break;
                    }
                }
            }, bankNameList);
        }).onDenied(permissions ->
                showMessageOKCancel("请开启存储权限")).start();
    }


    /**
     * Reconfigures the shared picker on every call: one item at a time, files only, newest first,
     * with only .doc and .docx selectable, starting in the given folder.
     */
    final void selectFile(String path) {
        //单选
        exFilePicker.setCanChooseOnlyOneItem(true);
        //ChoiceType.FILES: показывает только файлы
        //ChoiceType.DIRECTORIES: показывает только папки
        //ChoiceType.BOTH: показывает и папки и файлы (по умолчанию)
        exFilePicker.setChoiceType(ExFilePicker.ChoiceType.FILES);
        //SortingType: ALPHABETIC; SIZE; DATE (по умолчанию) с ASC и DESC
        exFilePicker.setSortingType(ExFilePicker.SortingType.DATE_DESC);
        //是否使能新文件夹按钮
        exFilePicker.setNewFolderButtonDisabled(true);
        //是否使能排序按钮
        exFilePicker.setSortButtonDisabled(true);
        //是否使能退出按钮
        exFilePicker.setQuitButtonEnabled(true);
        /**
         * 以下格式文件才可以被选择
         */
        exFilePicker.setShowOnlyExtensions("doc", "docx");
        //设置启动目录
        exFilePicker.setStartDirectory(path);
        // The result comes back to onActivityResult under this request code, 11.
        exFilePicker.start(mActivity, 11);
    }

    /**
     * Shows the dialog only while the activity exists and is not finishing, but returns it in
     * every case.
     */
    private SelectDialog showDialogg(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle, listener, names);
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Shown after storage permission is denied; the listener is attached after show, confirm opens
     * the permission settings and cancel does nothing.
     */
    private void showMessageOKCancel( String message) {
        ConfirmOkCancelDialog dialog = ConfirmOkCancelDialog.newInstance( message, "确定", "取消");
        dialog.show(getActivity().getFragmentManager(), "ok");
        dialog.setOnBtnClickListener(new ConfirmOkCancelDialog.OnBtnClickListener() {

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
    protected void onDestroy() {
        super.onDestroy();
        // Stops any download still running from the file-name tap when the screen is destroyed.
        mFileDownLoadManager.cancel();
    }

}
