/*
 * Runs a project form in two modes, chosen by the chonie Intent extra: 2 edits an existing
 * project, and any other value creates a new one. Server lists for bidding types, industries,
 * areas and a three-level major tree are loaded into parallel, index-aligned picker lists. The
 * pickers and setData write shared fields such as biddingTypeId, IndustryId, majorId, areaId,
 * postalCode and projectTypeId, which AddAndUpdateMyProject reads when it builds the Bundle for
 * insertProject or updateProject. On success, setShouK can save a payee and link it to the
 * project. In edit mode the project record is fetched only after the area list has arrived,
 * through ModifyAssignment.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.RuntimeHelper;
import com.lanrotia.ownersideproject.adapter.FillCompanyNameListAdapter;
import com.lanrotia.ownersideproject.adapter.OtherListAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.AddOneProjectBean;
import com.lanrotia.ownersideproject.bean.AllBiddingListBean;
import com.lanrotia.ownersideproject.bean.FillCompanyNameListBean;
import com.lanrotia.ownersideproject.bean.HYListBean;
import com.lanrotia.ownersideproject.bean.MyPayMthBean;
import com.lanrotia.ownersideproject.bean.MyProjectOneBean;
import com.lanrotia.ownersideproject.bean.NewProjectAreaBean;
import com.lanrotia.ownersideproject.bean.OtherListBean;
import com.lanrotia.ownersideproject.bean.RefreshOrderListBean;
import com.lanrotia.ownersideproject.bean.TreeListBean;
import com.lanrotia.ownersideproject.bean.ZDProvinceBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ClickUtil;
import com.lanrotia.ownersideproject.utils.GsonUtil;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UIManager;
import com.lanrotia.ownersideproject.utils.UserConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ToolkitAnnouncementActivity extends BaseActivity implements View.OnClickListener, OtherListAdapter.SaveEditListener {

    private static final String TAG = "ToolkitAnnouncementActivity";

    @BindView(R.id.tv_BusinessLicense)
    TextView tv_BusinessLicense;
    @BindView(R.id.tv_JobTitle)
    TextView tv_JobTitle;
    @BindView(R.id.tv_ContactPhone)
    TextView tv_ContactPhone;
    @BindView(R.id.tv_ChooseProjectArea)
    TextView tv_ChooseProjectArea;
    @BindView(R.id.tv_CopyingProject)
    TextView tv_CopyingProject;
    @BindView(R.id.tv_ConfirmNewProject)
    TextView tv_ConfirmNewProject;
    @BindView(R.id.ed_NewProjectName)
    TextView ed_NewProjectName;
    @BindView(R.id.ed_NewProjectEstimated)
    EditText ed_NewProjectEstimated;
    @BindView(R.id.NewProjectTopPad)
    FrameLayout NewProjectTopPad;
    @BindView(R.id.ed_NewProjectTender)
    EditText ed_NewProjectTender;
    @BindView(R.id.ed_earnestAmount)
    EditText ed_earnestAmount;
    @BindView(R.id.ed_NewProjectManager)
    TextView ed_NewProjectManager;
    @BindView(R.id.ed_NewProjectManagerMobile)
    TextView ed_NewProjectManagerMobile;
    @BindView(R.id.tv_namexing)
    TextView tv_namexing;
    @BindView(R.id.ed_NewProjectTenderOrganization)
    TextView ed_NewProjectTenderOrganization;
    @BindView(R.id.ed_NewProjectType)
    TextView ed_NewProjectType;
    @BindView(R.id.tv_TheirProfession)
    TextView tv_TheirProfession;
    @BindView(R.id.ed_NewProjectTheir)
    TextView ed_NewProjectTheir;
    @BindView(R.id.ivCheckedEngineering)
    ImageView ivCheckedEngineering;
    @BindView(R.id.li_Engineering)
    LinearLayout li_Engineering;
    @BindView(R.id.ivCheckedGoods)
    ImageView ivCheckedGoods;
    @BindView(R.id.li_Goods)
    LinearLayout li_Goods;
    @BindView(R.id.ivCheckedService)
    ImageView ivCheckedService;
    @BindView(R.id.li_Service)
    LinearLayout li_Service;
    @BindView(R.id.cb_business)
    CheckBox cb_business;
    @BindView(R.id.cb_Government)
    CheckBox cb_Government;
    @BindView(R.id.cb_CreditChina)
    CheckBox cb_CreditChina;
    @BindView(R.id.cb_Certifications)
    CheckBox cb_Certifications;
    @BindView(R.id.cb_ChinaJudgments)
    CheckBox cb_ChinaJudgments;
    @BindView(R.id.cb_LegalPerson)
    CheckBox cb_LegalPerson;
    @BindView(R.id.cb_LegalPerson2)
    CheckBox cb_LegalPerson2;
    @BindView(R.id.cb_Government2)
    CheckBox cb_Government2;
    @BindView(R.id.cb_SafetyProduction)
    CheckBox cb_SafetyProduction;
    @BindView(R.id.ed_NewProjectApplicationMaterials)
    EditText ed_NewProjectApplicationMaterials;
    @BindView(R.id.recyc_otherList)
    RecyclerView recyc_otherList;
    @BindView(R.id.img_addother)
    ImageView img_addother;
    @BindView(R.id.Li_TenderOrgan)
    LinearLayout Li_TenderOrgan;
    @BindView(R.id.Spinner_magintypess)
    Spinner Spinner_magintypess;
    @BindView(R.id.ed_CompanyName)
    EditText ed_CompanyName;
    @BindView(R.id.ed_Taxpayer)
    EditText ed_Taxpayer;
    @BindView(R.id.ed_PayeeName)
    EditText ed_PayeeName;
    @BindView(R.id.ed_Bank)
    EditText ed_Bank;
    @BindView(R.id.opinionBackEt)
    EditText opinionBackEt;
    @BindView(R.id.opinionBackTvSize)
    TextView opinionBackTvSize;
    @BindView(R.id.linear_je)
    LinearLayout linear_je;
    @BindView(R.id.li_BidderInformation)
    LinearLayout li_BidderInformation;
    @BindView(R.id.recyc_CompanyNameList)
    RecyclerView recyc_CompanyNameList;

    /**
     * Mode read from the launching Intent. The value 2 selects edit mode, and any other value,
     * including the default 0, selects add mode.
     */
    private int chonie;
    /**
     * Bidding organisation forms shown by showPickerView. HttpAllBiddingList replaces the whole
     * list with its response, and setData searches it by id to show the stored form's name.
     */
    private ArrayList<AllBiddingListBean.DataBean> options1Items = new ArrayList<>();
    /**
     * Industry parents. options2DomainItems holds their child names at the same index. A parent
     * without children gets the single entry " ", so the second picker column is never empty.
     */
    private ArrayList<HYListBean.DataBean> options1DomainItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2DomainItems = new ArrayList<>();
    /**
     * The six bidding-mode labels. A label's index plus one equals the projectTypeId and
     * biddingMode that the mode picker sets for it, e.g. index 2 ("竞争性谈判") gives "3".
     */
    private ArrayList<String> projectTypeItems = new ArrayList<>();
    /**
     * Area picker data. This list holds the provinces, options2AreaItems.get(i) holds the city
     * names of province i, and options3AreaItems.get(i).get(j) holds the district names of city j.
     * The three lists must stay index-aligned for the picker to show matching columns.
     */
    private ArrayList<NewProjectAreaBean.DataBean> options1AreaItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2AreaItems = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3AreaItems = new ArrayList<>();
    /**
     * Major tree picker data built by getTreeByType. options2TreeItems and options3TreeItems hold
     * the second- and third-level names in the same nesting as the area lists.
     */
    private ArrayList<TreeListBean.DataBean.ChildrenBeanXX> options1TreeItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2TreeItems = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3TreeItems = new ArrayList<>();
    /**
     * Id of the chosen organisation form. It is emptied when a mode other than "公开招标" is picked,
     * and in that case submission sends a fixed fallback id instead.
     */
    private String biddingTypeId;
    /**
     * Industry id in the dash-joined form built by showPickerDomainView, or the project's own
     * value in edit mode. It is sent only when it is not empty.
     */
    private String IndustryId;
    /**
     * Bidding mode from "1" to "6". It is set by initViews in add mode, by the mode picker and by
     * setData. AddAndUpdateMyProject calls equals on it, so it has to be set before any submit.
     */
    private String projectTypeId;
    private TimePickerView mEndTimePickerView;
    /**
     * Gate for the area picker. It becomes true once HttpAllAreaList has stored at least one
     * province.
     */
    private boolean IsHttpArea = false;
    /**
     * Category name and code sent as typeName and typeCode. The pairs are 工程/gc, 货物/hw and 服务/fw,
     * and the category taps and setData always set both values together.
     */
    private String typeName;
    private String typeCode;
    /**
     * Major id joined with "-" by showPickerTreeView. In edit mode it takes the project's value
     * when no major has been picked yet.
     */
    private String majorId;
    /**
     * Area id joined with "-" from the first level to the last. HttpAllAreaList splits the same
     * format to rebuild the area label.
     */
    private String areaId;
    /**
     * Gate for the major picker. It is set true inside getTreeByType's loop, so a tree with no
     * second-level nodes leaves it unchanged. Nothing in this class sets it back to false.
     */
    private boolean IsHttpTree = false;
    private FillCompanyNameListAdapter fillCompanyNameListAdapter;
    /**
     * Rows of the other-materials list and the backing list of otherListAdapter. On submit, each
     * row's titile is joined into signupTitle.
     */
    private List<OtherListBean.DataBean> mdatas = new ArrayList<>();
    /**
     * Staging list of rows that initViews and setData copy into mdatas with addAll.
     */
    private List<OtherListBean.DataBean> beanList = new ArrayList<>();
    /**
     * Passed as the flag of the DialogObserver used for the area request. It is true in edit mode
     * and false in add mode.
     */
    private boolean IsLoding;
    /**
     * Project passed in the Intent in edit mode and set by ModifyAssignment. Its id becomes the id
     * sent to updateProject.
     */
    private MyProjectOneBean.DataBean dataBean;
    private String postalCode;
    /**
     * Earnest option labels for the spinner. A label's index equals the earnestType sent on
     * submit, from 0 to 3.
     */
    private ArrayList<String> PaymentTypes = new ArrayList<>();
    /**
     * Label of the current spinner item, set by the spinner's selection listener.
     * AddAndUpdateMyProject calls equals on it, so the spinner must have reported a selection
     * before any submit.
     */
    private String payType;
    /**
     * Holds the one payee id saved by setShouK. It is cleared before each add.
     */
    ArrayList<String> strings = new ArrayList<>();
    /**
     * Project as returned by getByProjectId. setData reads earnestAmount from this field rather
     * than from its parameter, so this field must be set before setData meets an earnestType from
     * 1 to 3.
     */
    private MyProjectOneBean.DataBean records;
    /**
     * Company suggestions shown by fillCompanyNameListAdapter. Each creditchinaSearch response
     * refills the list.
     */
    private List<FillCompanyNameListBean.DataBean.ListBean> mSearchList = new ArrayList<>();
    /**
     * Set true by every text change in the company name field, and set false after a suggestion is
     * picked.
     */
    private boolean IsChoose = true;
    /**
     * Last company name taken from the payee data or from a picked suggestion. When the company
     * field's text equals it, the watcher hides the suggestion list instead of searching.
     */
    private String name = "";
    private String entity_code = "";
    /**
     * Checkbox labels for signupTitle, each followed by a comma. onClick resets its length to zero
     * before each submit, because AddAndUpdateMyProject can append to it and then return on a
     * later earnest check.
     */
    private StringBuilder tileFil = new StringBuilder();
    /**
     * Link id of the existing project-payee record, taken from getProjectPayee. When it is set,
     * setShouK updates that link instead of adding a new one.
     */
    private String projectPayeeId;
    /**
     * Payee id picked in ChonePayBankActivity through request 124. When it is set, setShouK
     * updates that payee instead of creating a new one.
     */
    private String historyId;

    @Override
    protected int initLayout() {
        return R.layout.activity_toolkit_announcement;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void initIntent() {
        // A missing extra gives 0, which selects add mode.
        chonie = getIntent().getIntExtra("chonie", 0);
    }

    @Override
    protected void initViews() {
        UserConfig.getInstance().getBiddingMode();
        //判断是编辑or添加模式
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // The adapter is created before the mode branch because the add-mode branch, the row click
        // handler, setData, onActivityResult and onClick all use otherListAdapter.
        recyc_otherList.setLayoutManager(manager);
        otherListAdapter = new OtherListAdapter(R.layout.other_item_list_layout, mdatas);
        recyc_otherList.setAdapter(otherListAdapter);
        if (chonie == 2) {
            // Edit mode makes the name read-only and hides the copy action and its marker. The
            // mode, category and area come later from setData.
            IsLoding = true;
            ed_NewProjectName.setEnabled(false);
            tv_CopyingProject.setVisibility(View.GONE);
            tv_namexing.setVisibility(View.GONE);
            ed_NewProjectName.setBackground(null);
        } else {
            // Add mode sets the mode to "公开招标" with projectTypeId "1", attaches the company-name
            // search at once, and starts the materials list with one empty row. In edit mode, the
            // search watcher is attached only after httpAgencyUser has filled the payee fields, so
            // loading those fields starts no search.
            IsLoding = false;
            ed_NewProjectType.setText("公开招标");
            projectTypeId = "1";
            tv_CopyingProject.setVisibility(View.VISIBLE);
            ipuntComname();
            OtherListBean.DataBean otherListBean = new OtherListBean.DataBean();
            otherListBean.titile = "";
            beanList.add(otherListBean);
            mdatas.addAll(beanList);
            otherListAdapter.notifyDataSetChanged();
        }
        projectTypeItems.add("公开招标");
        projectTypeItems.add("邀请招标");
        projectTypeItems.add("竞争性谈判");
        projectTypeItems.add("竞争性磋商");
        projectTypeItems.add("单一来源采购");
        projectTypeItems.add("询价");

        //删除按钮的监听
        otherListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.clear_other) {
                    // Removing a row shifts every row after it. notifyItemRangeChanged rebinds
                    // those rows so each keeps a correct position; e.g. removing index 1 of 4
                    // rebinds indexes 1 and 2.
                    mdatas.remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, mdatas.size() - position);
                }
            }
        });
        //添加
        if (chonie != 2) {
            // Add mode starts in the engineering category and loads its tree. Edit mode leaves the
            // category to setData, which loads the tree for the stored typeName.
            getTreeByType("gc");
            typeCode = "gc";
            typeName = "工程";
        }
        // The three category rows act as one choice: each tap marks its own icon as selected and
        // the other two as default.
        li_Engineering.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivCheckedEngineering.setImageResource(R.mipmap.pay_checked_select);
                ivCheckedGoods.setImageResource(R.mipmap.pay_checked_def);
                ivCheckedService.setImageResource(R.mipmap.pay_checked_def);
                // typeCode and typeName switch on every tap, but the tree request is sent only
                // when ClickUtil.isFastClick() returns true or the category changes. The major
                // text is cleared because it belonged to the previous category.
                if (ClickUtil.isFastClick() || !"gc".equals(typeCode)) {
                    getTreeByType("gc");
                }
                typeCode = "gc";
                typeName = "工程";
                ed_NewProjectTheir.setText("");
            }
        });
        li_Goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivCheckedGoods.setImageResource(R.mipmap.pay_checked_select);
                ivCheckedEngineering.setImageResource(R.mipmap.pay_checked_def);
                ivCheckedService.setImageResource(R.mipmap.pay_checked_def);
                if (ClickUtil.isFastClick() || !"hw".equals(typeCode)) {
                    getTreeByType("hw");
                }
                typeCode = "hw";
                typeName = "货物";
                ed_NewProjectTheir.setText("");
            }
        });
        li_Service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivCheckedService.setImageResource(R.mipmap.pay_checked_select);
                ivCheckedGoods.setImageResource(R.mipmap.pay_checked_def);
                ivCheckedEngineering.setImageResource(R.mipmap.pay_checked_def);
                if (ClickUtil.isFastClick() || !"fw".equals(typeCode)) {
                    getTreeByType("fw");
                }
                typeCode = "fw";
                typeName = "服务";
                ed_NewProjectTheir.setText("");
            }
        });
    }

    /**
     * Requests the major tree for a category code and rebuilds the three tree lists from the
     * response. The first picker column is the children list of the response's data entry. For
     * each of those nodes, one list of second-level names and one list of third-level name lists
     * are appended, with "" placeholders so that every column has at least one entry.
     */
    private void getTreeByType(String type) {
        HttpManager.getInstance().getTreeByType(mContext, type, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                TreeListBean bean = GsonUtil.getBean(s, TreeListBean.class);
                List<TreeListBean.DataBean> data = bean.data;
                // Clearing the lists first means a category switch replaces the previous tree
                // instead of adding to it.
                options1TreeItems.clear();
                options2TreeItems.clear();
                options3TreeItems.clear();
                //构建三级专业选择数据
                for (int i = 0; i < bean.getData().size(); i++) {
                    options1TreeItems = (ArrayList<TreeListBean.DataBean.ChildrenBeanXX>) data.get(i).children;
                    ArrayList<String> CityList;
                    ArrayList<ArrayList<String>> Province_AreaList;
                    for (int a = 0; a < bean.getData().get(i).children.size(); a++) {
                        CityList = new ArrayList<>();
                        Province_AreaList = new ArrayList<>();
                        // A second-level node with no children gets one "" name and a third
                        // level of one "" entry.
                        if (bean.getData().get(i).getChildren().get(a).children != null && bean.getData().get(i).getChildren().get(a).children.size() != 0) {
                            for (int b = 0; b < bean.getData().get(i).getChildren().get(a).children.size(); b++) {
                                CityList.add(bean.getData().get(i).getChildren().get(a).children.get(b).getName());
                                ArrayList<String> ALsit = new ArrayList<>();
                                // Each third-level list is built for one second-level node. It
                                // holds that node's children's names, or the single entry "" when
                                // the node has none.
                                if (bean.getData().get(i).getChildren().get(a).children.get(b).children != null && bean.getData().get(i).getChildren().get(a).children.get(b).children.size() != 0) {
                                    for (int c = 0; c < bean.getData().get(i).getChildren().get(a).getChildren().get(b).getChildren().size(); c++) {
                                        if (bean.getData().get(i).getChildren().get(a).getChildren().get(b).children != null && bean.getData().get(i).getChildren().get(a).getChildren().get(b).children.size() != 0) {
                                            ALsit.add(bean.getData().get(i).getChildren().get(a).getChildren().get(b).getChildren().get(c).getName());
                                        } else {
                                            ALsit.add("");
                                        }
                                    }
                                    Province_AreaList.add(ALsit);

                                } else {
                                    ArrayList<String> AreaList1 = new ArrayList<>();
                                    AreaList1.add("");
                                    Province_AreaList.add(AreaList1);
                                }
                            }
                        } else {
                            CityList.add("");
                            ArrayList<String> AreaList1 = new ArrayList<>();
                            AreaList1.add("");
                            Province_AreaList.add(AreaList1);

                        }
                        // Marks the tree as ready for the major picker. This line is reached only
                        // when at least one second-level node has been processed.
                        IsHttpTree = true;
                        options2TreeItems.add(CityList);
                        options3TreeItems.add(Province_AreaList);
                    }
                }
            }
        });
    }

    /**
     * Runs in edit mode only. It takes the project from the Intent, fetches the full record by id,
     * keeps it in records and passes it to setData. dataBean is assigned before the request is
     * sent, so the caller can read it as soon as this method returns.
     */
    private void ModifyAssignment() {
        //是否是修改传递过来的数据
        if (chonie == 2) {
            dataBean = getIntent().getParcelableExtra("dataBean");
            HttpManager.getInstance().getByProjectId(mContext, dataBean.id, new DialogObserver<String>(mContext, false) {
                @Override
                protected void onBaseNext(String s) {
                    MyProjectOneBean bean = GsonUtil.getBean(s, MyProjectOneBean.class);
                    records = bean.getData();
                    setData(records);
                }
            });
        }

    }

    // 去除字符串中的末尾逗号
    public static String subZeroAndDot(String s) {
        String nosymble = s;
        if (s.indexOf(",") > 0) {
            s = s.replaceAll(",+?$", "");//去掉多余的逗号
            nosymble = s.replaceAll("[,]$", "");
        }
        return nosymble;
    }

    /**
     * Fills the form from a project record, both after getByProjectId and for request 111 results.
     * Text fields are set only when the record has a value, except the tender amount, which is
     * emptied otherwise. areaId, majorId and postalCode are taken from the record only if nothing
     * has been chosen yet.
     */
    private void setData(MyProjectOneBean.DataBean dataBean) {
        if (dataBean != null) {
            if (StringUtils.isNotNull(dataBean.name)) {
                ed_NewProjectName.setText(dataBean.name);
            }
            if (StringUtils.isNotNull(dataBean.managerName)) {
                ed_NewProjectManager.setText(dataBean.managerName);
            }
            if (StringUtils.isNotNull(dataBean.managerTel)) {
                ed_NewProjectManagerMobile.setText("" + dataBean.managerTel);
            }
            if (StringUtils.isNotNull(dataBean.estimateAmount + "")) {
                ed_NewProjectEstimated.setText(dataBean.estimateAmount + "");
            }
            if (StringUtils.isNotNull(dataBean.biddingAmount + "") ) {
                ed_NewProjectTender.setText(dataBean.biddingAmount + "");
            }else {
                ed_NewProjectTender.setText("");
            }
            if (StringUtils.isNotNull(dataBean.id)) {
                httpAgencyUser(dataBean.id);
            }
            // signupTitle is the dash-joined list that FormatSymbol produces on submit. Each known
            // label ticks its checkbox, and any other part becomes a materials row and is
            // appended, with a comma, to the materials text. E.g. "小微企业-X-" splits into "小微企业" and
            // "X": it ticks cb_business, adds row X and gives the text "X,", which is trimmed to
            // "X" below.
            if (StringUtils.isNotNull(dataBean.signupTitle + "")) {
                beanList.clear();
                String[] str = dataBean.signupTitle.split("-");
                for (int i = 0; i < str.length; i++) {
                    if (str[i].equals("小微企业")) {
                        cb_business.setChecked(true);
                    } else if (str[i].contains("中国政府采购网(严重违法)")) {
                        cb_Government.setChecked(true);
                    } else if (str[i].contains("国家企业信用信息公示系统(严重违法企业名单)")) {
                        cb_Government2.setChecked(true);
                    } else if (str[i].contains("军队采购网(黑名单)")) {
                        cb_CreditChina.setChecked(true);
                    } else if (str[i].contains("国家税务总局(重大税收违法)")) {
                        cb_Certifications.setChecked(true);
                    } else if (str[i].equals("中国裁判文书网(行贿犯罪记录)")) {
                        cb_ChinaJudgments.setChecked(true);
                    } else if (str[i].contains("信用中国(重大税收违法案件当事人)")) {
                        cb_LegalPerson.setChecked(true);
                    } else if (str[i].contains("信用中国(被执行人)")) {
                        cb_LegalPerson2.setChecked(true);
                    }
                    if (!str[i].equals("小微企业") && !str[i].equals("中国政府采购网(严重违法)") && !str[i].equals("国家企业信用信息公示系统(严重违法企业名单)")
                            && !str[i].equals("军队采购网(黑名单)") && !str[i].equals("国家税务总局(重大税收违法)") && !str[i].equals("中国裁判文书网(行贿犯罪记录)") && !str[i].equals("信用中国(重大税收违法案件当事人)") && !str[i].equals("信用中国(被执行人)")) {
                        ed_NewProjectApplicationMaterials.append(str[i] + ",");
                        OtherListBean otherListBean = new OtherListBean();
                        OtherListBean.DataBean dataBean1 = new OtherListBean.DataBean();
                        dataBean1.titile = str[i];
                        beanList.add(dataBean1);
                    }
                }
                // Appends to mdatas, so callers that reload the form, such as the request 111
                // branch, clear mdatas first.
                mdatas.addAll(beanList);
                otherListAdapter.notifyDataSetChanged();
                // Removes the comma left after the last appended part.
                if (StringUtils.isNotNull(ed_NewProjectApplicationMaterials.getText().toString().trim())) {
                    String sub = subZeroAndDot(ed_NewProjectApplicationMaterials.getText().toString().trim());
                    ed_NewProjectApplicationMaterials.setText(sub);
                }
            }
            if (StringUtils.isNotNull(dataBean.tendereeLicenseCode)) {
                tv_BusinessLicense.setText("" + dataBean.tendereeLicenseCode);
            }
            if (StringUtils.isNotNull(dataBean.tendereeName)) {
                tv_JobTitle.setText("" + dataBean.tendereeName);
            }
            if (StringUtils.isNotNull(dataBean.tendereeTel)) {
                tv_ContactPhone.setText(dataBean.tendereeTel);
            }
            if (StringUtils.isNotNull(dataBean.tendereeLicenseCode)) {
                tv_BusinessLicense.setText(dataBean.tendereeLicenseCode);
            }

            // Maps biddingMode 1 to 6 onto the same labels the mode picker uses, and only mode 1
            // shows the organisation row. The organisation name is looked up in options1Items only
            // when no biddingTypeId is set yet, so it appears only if the bidding-type list has
            // already arrived.
            if (dataBean.biddingMode == 1) {
                ed_NewProjectType.setText("公开招标");
                Li_TenderOrgan.setVisibility(View.VISIBLE);
                if (StringUtils.isNull(biddingTypeId) &&StringUtils.isNotNull(dataBean.biddingTypeId)) {
                    biddingTypeId = dataBean.biddingTypeId;
                    for (int i = 0; i < options1Items.size(); i++) {
                        if (options1Items.get(i).id.equals(biddingTypeId)) {
                            ed_NewProjectTenderOrganization.setText(options1Items.get(i).name);
                        }
                    }
                }
            } else if (dataBean.biddingMode == 2) {
                ed_NewProjectType.setText("邀请招标");
                Li_TenderOrgan.setVisibility(View.GONE);
            } else if (dataBean.biddingMode == 3) {
                ed_NewProjectType.setText("竞争性谈判");
                Li_TenderOrgan.setVisibility(View.GONE);
            } else if (dataBean.biddingMode == 4) {
                ed_NewProjectType.setText("竞争性磋商");
                Li_TenderOrgan.setVisibility(View.GONE);
            } else if (dataBean.biddingMode == 5) {
                ed_NewProjectType.setText("单一来源采购");
                Li_TenderOrgan.setVisibility(View.GONE);
            } else if (dataBean.biddingMode == 6) {
                ed_NewProjectType.setText("询价");
                Li_TenderOrgan.setVisibility(View.GONE);
            }
            // Copies the stored mode as text, e.g. biddingMode 4 gives "4".
            projectTypeId = String.valueOf(dataBean.biddingMode);
            if (StringUtils.isNotNull(dataBean.industryName)) {
                tv_TheirProfession.setText(dataBean.industryName);
            }
            if (StringUtils.isNotNull(dataBean.industryId)) {
                IndustryId = dataBean.industryId;
            }
            if (StringUtils.isNotNull(dataBean.majorName)) {
                ed_NewProjectTheir.setText(dataBean.majorName);
            }

            // When no area has been picked yet, takes the project's area id and shows the area
            // text stored in UserConfig, if there is any.
            if (StringUtils.isNull(areaId)) {
                if (StringUtils.isNotNull(dataBean.areaId)) {
                    areaId = dataBean.areaId;
                }
                String chooseProjectArea = UserConfig.getInstance().getChooseProjectArea();
                if (StringUtils.isNotNull(chooseProjectArea)) {
                    tv_ChooseProjectArea.setText(chooseProjectArea);
                }

            }

            if (StringUtils.isNull(majorId)) {
                if (StringUtils.isNotNull(dataBean.majorId)) {
                    majorId = dataBean.majorId;
                }
            }
            // Selects the category icons and code for the stored typeName, then reloads that
            // category's tree so the major picker matches it.
            if (StringUtils.isNotNull(dataBean.typeName)) {
                if (dataBean.typeName.equals("工程")) {
                    ivCheckedEngineering.setImageResource(R.mipmap.pay_checked_select);
                    ivCheckedGoods.setImageResource(R.mipmap.pay_checked_def);
                    ivCheckedService.setImageResource(R.mipmap.pay_checked_def);
                    typeCode = "gc";
                    typeName = "工程";
                    getTreeByType("gc");
                } else if (dataBean.typeName.equals("货物")) {
                    ivCheckedGoods.setImageResource(R.mipmap.pay_checked_select);
                    ivCheckedEngineering.setImageResource(R.mipmap.pay_checked_def);
                    ivCheckedService.setImageResource(R.mipmap.pay_checked_def);
                    typeCode = "hw";
                    typeName = "货物";
                    getTreeByType("hw");
                } else if (dataBean.typeName.equals("服务")) {
                    ivCheckedService.setImageResource(R.mipmap.pay_checked_select);
                    ivCheckedGoods.setImageResource(R.mipmap.pay_checked_def);
                    ivCheckedEngineering.setImageResource(R.mipmap.pay_checked_def);
                    typeCode = "fw";
                    typeName = "服务";
                    getTreeByType("fw");
                }
            }
            if (StringUtils.isNull(postalCode)) {
                if (StringUtils.isNotNull(dataBean.postalCode)) {
                    postalCode = dataBean.postalCode;
                }

            }
            //保证收款情况
            if (dataBean.earnestType == 0) {
                setSpinnerDefaultValue("不收取");
            } else if (dataBean.earnestType == 1) {
                if (StringUtils.isNotNull(records.earnestAmount)) {
                    ed_earnestAmount.setText(records.earnestAmount + "");
                }
                setSpinnerDefaultValue("保函或保证金");
            } else if (dataBean.earnestType == 2) {
                if (StringUtils.isNotNull(records.earnestAmount)) {
                    ed_earnestAmount.setText(records.earnestAmount + "");
                }
                setSpinnerDefaultValue("保函");
            } else if (dataBean.earnestType == 3) {
                if (StringUtils.isNotNull(records.earnestAmount)) {
                    ed_earnestAmount.setText(records.earnestAmount + "");
                }
                setSpinnerDefaultValue("保证金");
            }

        }
    }

    /**
     * Selects the spinner entry whose label equals beginType, using a linear search over its
     * adapter. With no adapter, or no matching label, nothing changes. A changed selection reaches
     * the item-selected listener set in initDatas, which shows or hides the amount and payee
     * sections.
     */
    public void setSpinnerDefaultValue(String beginType) {

        SpinnerAdapter adapter = Spinner_magintypess.getAdapter();
        if (adapter != null) {
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                if (beginType.equals(adapter.getItem(i))) {
                    Spinner_magintypess.setSelection(i, true);
                    return;
                }
            }
        }
    }

    /**
     * Starts the three list requests, then sets up the amount watchers, the company suggestion
     * list, the remark counter and the earnest spinner. Each request fills its own lists when its
     * response arrives.
     */
    @Override
    protected void initDatas() {
        HttpAllBiddingList();
        HttpAllDomainTypeList();//获取所属行业
        HttpAllAreaList();
        listenerMoney();
        //设置公司名称适配器
        LinearLayoutManager companyNameManager = new LinearLayoutManager(getContext());
        recyc_CompanyNameList.setLayoutManager(companyNameManager);
        fillCompanyNameListAdapter = new FillCompanyNameListAdapter(R.layout.fillcompantname_list_item_layout, mSearchList);
        recyc_CompanyNameList.setAdapter(fillCompanyNameListAdapter);
        //控制文字数量
        opinionBackEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length as a count out of 300 and warns from 300 characters on.
                // This watcher itself does not shorten the text.
                opinionBackTvSize.setText(s.length() + "/300");
                if (s.length() >= 300) {
                    ToastUtils.show("最多300字呦");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Cleared first so the four labels are never repeated. Their order defines earnestType 0
        // to 3.
        PaymentTypes.clear();
        PaymentTypes.add("不收取");
        PaymentTypes.add("保函或保证金");
        PaymentTypes.add("保函");
        PaymentTypes.add("保证金");
        ArrayAdapter<String> adapterSpPayMth = new ArrayAdapter(mContext, android.R.layout.simple_spinner_item, PaymentTypes);
        adapterSpPayMth.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner_magintypess.setAdapter(adapterSpPayMth);
        Spinner_magintypess.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // "不收取" hides both sections, "保函" keeps only the amount, and the other two options
                // show both. Whenever the payee section is hidden, its fields are emptied so they
                // hold no stale text.
                payType = PaymentTypes.get(i);
                if (payType.equals("不收取")) {
                    linear_je.setVisibility(View.GONE);
                    li_BidderInformation.setVisibility(View.GONE);
                    ed_CompanyName.setText("");
                    ed_Taxpayer.setText("");
                    ed_PayeeName.setText("");
                    ed_Bank.setText("");
                    opinionBackEt.setText("");
                } else if (payType.equals("保函或保证金")) {
                    linear_je.setVisibility(View.VISIBLE);
                    li_BidderInformation.setVisibility(View.VISIBLE);
                } else if (payType.equals("保函")) {
                    linear_je.setVisibility(View.VISIBLE);
                    li_BidderInformation.setVisibility(View.GONE);
                    ed_CompanyName.setText("");
                    ed_Taxpayer.setText("");
                    ed_PayeeName.setText("");
                    ed_Bank.setText("");
                    opinionBackEt.setText("");
                } else if (payType.equals("保证金")) {
                    linear_je.setVisibility(View.VISIBLE);
                    li_BidderInformation.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Loads the project's payee links and fills the payee fields from each entry of type "1". If
     * several entries match, later ones overwrite earlier ones field by field. It also records
     * projectPayeeId and name, then attaches the company-name watcher, so filling the fields here
     * starts no search.
     */
    private void httpAgencyUser(String projectId) {//获取项目收款信息
        HttpManager.getInstance().getProjectPayee(mContext, projectId, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String s) {
                MyPayMthBean bean = GsonUtil.getBean(s, MyPayMthBean.class);
                if (bean.getData() != null) {
                    for (int b = 0; b < bean.getData().size(); b++) {
                        if (bean.getData().get(b).projectPayeeType.equals("1")) {
                            projectPayeeId = bean.getData().get(b).projectPayeeId;
                            if (StringUtils.isNotNull(bean.getData().get(b).payeeAccount)) {//收款账号
                                ed_Bank.setText(bean.getData().get(b).payeeAccount);
                            }
                            if (StringUtils.isNotNull(bean.getData().get(b).payeeName)) {//收款人姓名
                                ed_PayeeName.setText(bean.getData().get(b).payeeName);
                            }
                            if (StringUtils.isNotNull(bean.getData().get(b).deptName)) {//公司名称
                                ed_CompanyName.setText(bean.getData().get(b).deptName);
                                name = bean.getData().get(b).deptName;
                            }
                            if (StringUtils.isNotNull(bean.getData().get(b).deptCode)) {//纳税人识别号
                                ed_Taxpayer.setText(bean.getData().get(b).deptCode);
                            }
                            if (StringUtils.isNotNull(bean.getData().get(b).remark)) {//备注
                                opinionBackEt.setText(bean.getData().get(b).remark);
                            }
                        }
                    }
                    ipuntComname();
                } else {
                    ToastUtils.show("错误");
                }
            }
        });
    }

    /**
     * Attaches a watcher that searches for company suggestions as the user types. Empty text
     * clears the list, and text equal to name hides it. Any other text sends creditchinaSearch
     * with the current text; the other search arguments are fixed strings.
     */
    private void ipuntComname() {
        ed_CompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                IsChoose = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().isEmpty()) {
                    mSearchList.clear();
                    fillCompanyNameListAdapter.notifyDataSetChanged();
                } else {
                    String searchKeywords = editable.toString();
                    if (IsChoose) {
                        if (name.equals(searchKeywords)) {
                            recyc_CompanyNameList.setVisibility(View.GONE);
                        } else {
                            HttpManager.getInstance().creditchinaSearch(mContext, "", searchKeywords, "1", "7", new DialogObserver<String>(mContext, false) {
                                @Override
                                protected void onBaseNext(String s) {
                                    // Drops a late response: if a request was sent for "ab" but
                                    // the field now reads "abc", only the newer request fills the
                                    // list.
                                    if (!searchKeywords.equals(ed_CompanyName.getText().toString())) {
                                        return;
                                    }
                                    FillCompanyNameListBean bean = new Gson().fromJson(s, FillCompanyNameListBean.class);
                                    if (bean.data != null) {
                                        mSearchList.clear();
                                        if (bean.data.list != null && bean.data.list.size() > 0) {
                                            mSearchList.addAll(bean.data.list);
                                            recyc_CompanyNameList.setVisibility(View.VISIBLE);
                                        } else {
                                            ToastUtils.show("没有搜索到相关企业,请重新输入");
                                        }
                                    }
                                    fillCompanyNameListAdapter.notifyDataSetChanged();
                                }
                            });
                            itemClickOn();
                        }

                    }
                }
            }
        });
    }

    /**
     * Sets the suggestion click handler. The chosen row's accurate_entity_name goes into the
     * company field and its accurate_entity_code into the taxpayer field. name is set before
     * setText, so the watcher sees equal text and hides the list instead of searching again.
     */
    private void itemClickOn() {//查询具体被点击的对象并赋值
        fillCompanyNameListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String companyName = mSearchList.get(position).accurate_entity_name;
                String accurate_entity_code = mSearchList.get(position).accurate_entity_code;
                name = companyName;
                ed_CompanyName.setText(companyName);
                hideSoftKeyboard();
                IsChoose = false;
                entity_code = accurate_entity_code;
                ed_Taxpayer.setText(entity_code);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 124 comes from the history button and fills the payee fields. It keeps historyId
        // so that setShouK updates that payee. Setting the company text passes through the company
        // watcher, which starts a search when the text differs from name.
        if (requestCode == 124 && data != null) {
            String companyName = data.getStringExtra("deptName");
            String nasui = data.getStringExtra("deptCode");
            String deptNames = data.getStringExtra("payeeName");
            String kaihuhang = data.getStringExtra("payeeAccount");
            String remark = data.getStringExtra("remark");
            historyId = data.getStringExtra("historyId");
            data.getStringExtra("history");
            ed_CompanyName.setText(companyName);
            ed_Taxpayer.setText(nasui);
            ed_PayeeName.setText(deptNames);
            ed_Bank.setText(kaihuhang);
            opinionBackEt.setText(remark);
        } else if (requestCode == 111 && data != null) {//获取修改好的数据
            beanList.clear();
            mdatas.clear();
            otherListAdapter.notifyDataSetChanged();
            MyProjectOneBean.DataBean dataBean = data.getParcelableExtra("dataBean");
            setData(dataBean);
        }
    }

    /**
     * Saves the payee shown in the form and links it to projectID in two requests, using trimmed
     * field values. It calls updatapayee when historyId is set and addpayee otherwise. Then, on
     * code 200, it calls updateProjectPayee when projectPayeeId is set and OneaddProjectPayee
     * otherwise. The link params are payeeId, projectId and projectPayeeType 1.
     */
    private void setShouK(String projectID) {
        String companyName = ed_CompanyName.getText().toString().trim();
        String taxpayer = ed_Taxpayer.getText().toString().trim();
        String name = ed_PayeeName.getText().toString().trim();
        String bank = ed_Bank.getText().toString().trim();
        String remark = opinionBackEt.getText().toString().trim();
        if (StringUtils.isNotNull(historyId)) {
            //修改
            HttpManager.getInstance().updatapayee(mContext, historyId, "", "3", companyName, taxpayer, name, bank, remark, new DialogObserver<String>(mContext, true) {
                @Override
                protected void onBaseNext(String str) {
                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            String message = jsonObject.getString("message");
                            String data = jsonObject.getString("data");
                            strings.clear();
                            // In the update branch the payee keeps its id, so historyId becomes
                            // the payeeId of the link.
                            strings.add(historyId);
                            Map<String, Object> params = new HashMap<>();
                            params.put("payeeId", historyId);
                            params.put("projectId", projectID);
                            params.put("projectPayeeType", 1);
                            if (StringUtils.isNotNull(projectPayeeId)) {
                                HttpManager.getInstance().updateProjectPayee(mContext, (HashMap) params, projectPayeeId, new DialogObserver<String>(mContext, true) {
                                    @Override
                                    protected void onBaseNext(String balance) {

                                    }
                                });
                            } else {
                                HttpManager.getInstance().OneaddProjectPayee(mContext, (HashMap) params, new DialogObserver<String>(mContext, true) {
                                    @Override
                                    protected void onBaseNext(String balance) {

                                    }
                                });
                            }
                        } else {
                            ToastUtils.show(jsonObject.getString("message"));
                        }
                    } catch (Exception rows) {
                        rows.printStackTrace();
                    }
                }
            });
        } else {
            //添加
            HttpManager.getInstance().addpayee(mContext, "", "3", companyName, taxpayer, name, bank, remark, new DialogObserver<String>(mContext, true) {
                @Override
                protected void onBaseNext(String s) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            String message = jsonObject.getString("message");
                            // addpayee returns the new payee id as data, and that id becomes the
                            // payeeId of the link.
                            String id = jsonObject.getString("data");

                            strings.clear();
                            strings.add(id);

                            Map<String, Object> params = new HashMap<>();
                            params.put("payeeId", id);
                            params.put("projectId", projectID);
                            params.put("projectPayeeType", 1);
                            if (StringUtils.isNotNull(projectPayeeId)) {
                                HttpManager.getInstance().updateProjectPayee(mContext, (HashMap) params, projectPayeeId, new DialogObserver<String>(mContext, true) {
                                    @Override
                                    protected void onBaseNext(String balance) {

                                    }
                                });
                            } else {
                                HttpManager.getInstance().OneaddProjectPayee(mContext, (HashMap) params, new DialogObserver<String>(mContext, true) {
                                    @Override
                                    protected void onBaseNext(String balance) {

                                    }
                                });
                            }

                        } else {
                            ToastUtils.show(jsonObject.getString("message"));
                        }
                    } catch (Exception rows) {
                        rows.printStackTrace();
                    }
                }
            });
        }
    }

    //金额输入框的格式限制
    private void listenerMoney() {
        ed_NewProjectEstimated.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                //小数点后最多6位
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 6) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 7);
                    ed_NewProjectEstimated.setText(s);
                    ed_NewProjectEstimated.setSelection(s.length());
                }
                //以0开头时第二位只能是小数点
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        ed_NewProjectEstimated.setText(s.subSequence(0, 1));
                        ed_NewProjectEstimated.setSelection(1);
                        return;
                    }
                    if (s.toString().length() == 4 && Double.valueOf(s.toString()) < 0.01) {
                        Toast.makeText(mContext, "最小为0.01", Toast.LENGTH_SHORT).show();
                        ed_NewProjectEstimated.setText("0.01");
                        ed_NewProjectEstimated.setSelection(ed_NewProjectEstimated.getText().toString().trim().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        ed_earnestAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                //小数点后最多6位
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 6) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 7);
                    ed_earnestAmount.setText(s);
                    ed_earnestAmount.setSelection(s.length());
                }
                //以0开头时第二位只能是小数点
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        ed_earnestAmount.setText(s.subSequence(0, 1));
                        ed_earnestAmount.setSelection(1);
                        return;
                    }
                    if (s.toString().length() == 4 && Double.valueOf(s.toString()) < 0.01) {
                        Toast.makeText(mContext, "最小为0.01", Toast.LENGTH_SHORT).show();
                        ed_earnestAmount.setText("0.01");
                        ed_earnestAmount.setSelection(ed_earnestAmount.getText().toString().trim().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        ed_NewProjectTender.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                //小数点后最多2位
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    ed_NewProjectTender.setText(s);
                    ed_NewProjectTender.setSelection(s.length());
                }
                //以0开头时第二位只能是小数点
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        ed_NewProjectTender.setText(s.subSequence(0, 1));
                        ed_NewProjectTender.setSelection(1);
                        return;
                    }
                    if (s.toString().length() == 4 && Double.valueOf(s.toString()) < 0.01) {
                        Toast.makeText(mContext, "最小为0.01", Toast.LENGTH_SHORT).show();
                        ed_NewProjectTender.setText("0.01");
                        ed_NewProjectTender.setSelection(ed_NewProjectTender.getText().toString().trim().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @OnClick({R.id.ed_NewProjectTenderOrganization, R.id.tv_ChooseProjectArea, R.id.MyExpertLibraryBack
            , R.id.tv_ConfirmNewProject, R.id.tv_TheirProfession, R.id.ed_NewProjectTheir
            , R.id.tv_CopyingProject, R.id.ed_NewProjectType, R.id.img_addother, R.id.tv_toolkRele, R.id.tv_Historical})
    @Override
    public void onClick(View view) {
        // The mode, organisation and industry pickers open at once. The major and area pickers
        // wait until their lists have loaded. Actions guarded by ClickUtil.isFastClick run only
        // when it returns true.
        switch (view.getId()) {
            case R.id.MyExpertLibraryBack:
                finish();
                break;
            //选择项目招标组织形式
            case R.id.ed_NewProjectTenderOrganization:
                showPickerView();
                hideSoftKeyboard();
                break;
            //所属行业
            case R.id.tv_TheirProfession:
                showPickerDomainView();
                hideSoftKeyboard();
                break;
            //所属专业
            case R.id.ed_NewProjectTheir:
                if (IsHttpTree) {
                    showPickerTreeView();
                    hideSoftKeyboard();
                } else {
                    ToastUtils.show("专业数据正在加载,马上就好哟!");
                }
                break;
            //若选项目类型(项目类型)
            case R.id.ed_NewProjectType:
                showPickerProjectTypeView();
                hideSoftKeyboard();
                break;
            //其他材料添加
            case R.id.img_addother:
                OtherListBean.DataBean otherListBean = new OtherListBean.DataBean();
                otherListBean.titile = "";
                mdatas.add(otherListBean);
                // Appends an empty row at the end. The inserted position is the last index, e.g. 2
                // after the list grows to 3 rows.
                otherListAdapter.notifyItemRangeInserted(mdatas.size() - 1, 1);
                break;
            //选择地区
            case R.id.tv_ChooseProjectArea:
                if (IsHttpArea) {
                    showPickerAreaView();
                    hideSoftKeyboard();
                } else {
                    ToastUtils.show("地区数据正在加载,马上就好哟!");
                }
                break;
            case R.id.tv_CopyingProject:
                ClickUtil.isFastClick();
                break;
            case R.id.tv_ConfirmNewProject:
                //添加或保存我的项目
                if (ClickUtil.isFastClick()) {
                    // Emptied before each attempt so that labels from a rejected attempt are not
                    // repeated.
                    tileFil.setLength(0);
                    AddAndUpdateMyProject(chonie);
                }
                break;
            case R.id.tv_toolkRele:
                if (ClickUtil.isFastClick()) {
                    UIManager.turnToAct(getContext(), ToolkitReleaseAnnounceActivity.class);
                }
                break;
            case R.id.tv_Historical://历史收款账号
                if (ClickUtil.isFastClick()) {
                    // Request code 124 is the code onActivityResult reads payee data for.
                    startActivityForResult(new Intent(mContext, ChonePayBankActivity.class), 124);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Adapter of the materials list. initViews creates it, and the row click handler, setData,
     * onActivityResult and onClick all use it.
     */
    private OtherListAdapter otherListAdapter;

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
     * 根据时间转换成字符串
     *
     * @param date
     * @return
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Turns the comma-joined materials string into the dash-separated signupTitle, which setData
     * splits again. A title containing a character from the class comes back as extra parts, e.g.
     * "A.B," becomes "A-B-", which is read back as "A" and "B".
     */
    public static String FormatSymbol(String str) {
        // The class is a set of single characters, not words. It includes the ASCII comma and
        // period and full-width punctuation. Each match becomes one "-": "A,B," gives "A-B-".
        // ASCII parentheses, spaces, letters and "-" itself are not in the class.
        String regEx = "[`~!@#$%^&*+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        return str.replaceAll(regEx, "-");
    }

    /**
     * 选择项目状态(项目类型)
     */
    private void showPickerProjectTypeView() {
        OptionsPickerView projectStatePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                ed_NewProjectType.setText(projectTypeItems.get(options1));
                String itemValue = projectTypeItems.get(options1);
                // "公开招标" shows the organisation row. Every other mode hides the row and clears
                // biddingTypeId and its text, so submission falls back to the fixed id.
                if (itemValue.equals("公开招标")) {
                    projectTypeId = "1";
                    Li_TenderOrgan.setVisibility(View.VISIBLE);
                } else if (itemValue.equals("邀请招标")) {
                    projectTypeId = "2";
                    Li_TenderOrgan.setVisibility(View.GONE);
                    biddingTypeId = "";
                    ed_NewProjectTenderOrganization.setText("");
                } else if (itemValue.equals("竞争性谈判")) {
                    projectTypeId = "3";
                    Li_TenderOrgan.setVisibility(View.GONE);
                    biddingTypeId = "";
                    ed_NewProjectTenderOrganization.setText("");
                } else if (itemValue.equals("竞争性磋商")) {
                    projectTypeId = "4";
                    Li_TenderOrgan.setVisibility(View.GONE);
                    biddingTypeId = "";
                    ed_NewProjectTenderOrganization.setText("");
                } else if (itemValue.equals("单一来源采购")) {
                    projectTypeId = "5";
                    Li_TenderOrgan.setVisibility(View.GONE);
                    biddingTypeId = "";
                    ed_NewProjectTenderOrganization.setText("");
                } else if (itemValue.equals("询价")) {
                    projectTypeId = "6";
                    Li_TenderOrgan.setVisibility(View.GONE);
                    biddingTypeId = "";
                    ed_NewProjectTenderOrganization.setText("");
                }
            }
        })
                .setTitleText("选择招标方式")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(15)
                .build();
        projectStatePickerView.setPicker(projectTypeItems);
        projectStatePickerView.show();
    }

    //选择编标类型(拟采用招标组织形式)
    private void showPickerView() {
        OptionsPickerView projectStatePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Both the shown name and biddingTypeId come from the same picked bidding type.
                ed_NewProjectTenderOrganization.setText(options1Items.get(options1).getPickerViewText());
                biddingTypeId = options1Items.get(options1).getId();

            }
        })
                .setTitleText("选择招标形式")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(15)
                .isRestoreItem(true)
                .build();
        projectStatePickerView.setPicker(options1Items);
        projectStatePickerView.show();
    }

    //选择所属行业
    private void showPickerDomainView() {
        OptionsPickerView projectStatePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // A parent without children has the " " placeholder as its only child, so the text
                // ends in spaces, e.g. the name followed by two spaces and then one more.
                tv_TheirProfession.setText(options1DomainItems.get(options1).getPickerViewText() + "  " +
                        options2DomainItems.get(options1).get(option2));
                // IndustryId is "parentId-childId", or "parentId" for a parent without children,
                // and the text joins the two names with two spaces.
                IndustryId = options1DomainItems.get(options1).getId() + (options1DomainItems.get(options1).getChildren() == null || options1DomainItems.get(options1).getChildren().isEmpty() ? "" : "-" + options1DomainItems.get(options1).getChildren().get(option2).getId());
            }
        })
                .setTitleText("选择所属行业")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(15)
                .isRestoreItem(true)
                .build();
        projectStatePickerView.setPicker(options1DomainItems, options2DomainItems);
        projectStatePickerView.show();
    }

    //选择专业--所属专业
    private void showPickerTreeView() {
        OptionsPickerView projectStatePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                options1TreeItems.get(options1).getPickerViewText();
                // Joins the three names with two spaces. The "" placeholders from getTreeByType
                // leave trailing spaces in the text.
                ed_NewProjectTheir.setText(options1TreeItems.get(options1).getPickerViewText() + "  " + options2TreeItems.get(options1).get(option2) + "  " + options3TreeItems.get(options1).get(option2).get(options3));
                // majorId has three parts when the second-level node has a non-empty children list,
                // two otherwise, and one when the first-level node has no children, e.g. "a-b-c",
                // "a-b" or "a".
                if (options1TreeItems.get(options1).getChildren() == null || options1TreeItems.get(options1).getChildren().size() == 0) {
                    majorId = options1TreeItems.get(options1).getId();
                } else if (options1TreeItems.get(options1).getChildren().get(option2).getChildren() != null && options1TreeItems.get(options1).getChildren().get(option2).getChildren().size() != 0) {
                    majorId = options1TreeItems.get(options1).getId() + "-" + options1TreeItems.get(options1).getChildren().get(option2).getId() + "-" + options1TreeItems.get(options1).getChildren().get(option2).getChildren().get(options3).getId();
                } else {
                    majorId = options1TreeItems.get(options1).getId() + "-" + options1TreeItems.get(options1).getChildren().get(option2).getId();
                }
            }
        })
                .setTitleText("选择所属专业")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .isRestoreItem(true)
                .setContentTextSize(15)
                .setLineSpacingMultiplier(4)
                .build();
        projectStatePickerView.setPicker(options1TreeItems, options2TreeItems, options3TreeItems);
        projectStatePickerView.show();
    }

    //选择地区
    private void showPickerAreaView() {
        OptionsPickerView projectStatePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String pickerViewText = options1AreaItems.get(options1).getPickerViewText();
                // Regions whose name contains 台湾, 香港, 澳门 or 海外 keep only their first-level id and
                // code. All others join three ids and three codes with "-", so ids p, c and d give
                // "p-c-d", or two of each when the city has no districts. HttpAllAreaList splits
                // the same format.
                if (pickerViewText.contains("台湾") || pickerViewText.contains("香港") || pickerViewText.contains("澳门") || pickerViewText.contains("海外")) {
                    tv_ChooseProjectArea.setText(options1AreaItems.get(options1).getPickerViewText());
                    areaId = options1AreaItems.get(options1).getId();
                    postalCode = options1AreaItems.get(options1).getCode();
                } else if (options1AreaItems.get(options1).getChildren().get(option2).getChildren() == null || options1AreaItems.get(options1).getChildren().get(option2).getChildren().size() == 0) {
                    // The label joins names with two spaces, while the label HttpAllAreaList
                    // restores from ids uses single spaces.
                    tv_ChooseProjectArea.setText(options1AreaItems.get(options1).getPickerViewText() + "  "
                            + options2AreaItems.get(options1).get(option2));
                    areaId = options1AreaItems.get(options1).getId() + "-" + options1AreaItems.get(options1).getChildren().get(option2).getId();
                    postalCode = options1AreaItems.get(options1).getCode() + "-" + options1AreaItems.get(options1).getChildren().get(option2).getCode();
                } else {
                    tv_ChooseProjectArea.setText(options1AreaItems.get(options1).getPickerViewText() + "  "
                            + options2AreaItems.get(options1).get(option2) + "  "
                            + options3AreaItems.get(options1).get(option2).get(options3));
                    areaId = options1AreaItems.get(options1).getId() + "-" + options1AreaItems.get(options1).getChildren().get(option2).getId() + "-" + options1AreaItems.get(options1).getChildren().get(option2).getChildren().get(options3).getId();
                    postalCode = options1AreaItems.get(options1).getCode() + "-" + options1AreaItems.get(options1).getChildren().get(option2).getCode() + "-" + options1AreaItems.get(options1).getChildren().get(option2).getChildren().get(options3).getCode();
                }
            }
        })
                .setTitleText("选择地区")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .isRestoreItem(true)
                .setContentTextSize(15)
                .setLineSpacingMultiplier(4)
                .build();
        projectStatePickerView.setPicker(options1AreaItems, options2AreaItems, options3AreaItems);
        projectStatePickerView.show();
    }

    @Override
    public void SaveEdit(int postion, String edittext) {

    }

    //招标类型的接口
    private void HttpAllBiddingList() {
        // Replaces options1Items with the response. In add mode it also presets the organisation
        // to "资格后审" with a fixed id, which is the same id AddAndUpdateMyProject sends when
        // biddingTypeId is empty. In edit mode, setData supplies the organisation instead.
        HttpManager.getInstance().getAllBiddingType(mContext, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                AllBiddingListBean bean = GsonUtil.getBean(s, AllBiddingListBean.class);
                options1Items = (ArrayList<AllBiddingListBean.DataBean>) bean.getData();
                if (chonie != 2) {
                    ed_NewProjectTenderOrganization.setText("资格后审");
                    biddingTypeId = "e895ab7e9105bc1746b764266a307c68";
                }
            }
        });
    }

    //所属行业的接口
    private void HttpAllDomainTypeList() {
        // Loads the industries. options1DomainItems becomes the response's list when that list has
        // at least one entry. For each parent, its child names, or " " when it has none, are
        // appended to options2DomainItems. That list is not cleared here, so it stays aligned with
        // options1DomainItems only while this runs once.
        HttpManager.getInstance().getAllDomainType(mContext, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                HYListBean bean = GsonUtil.getBean(s, HYListBean.class);
                for (int i = 0; i < bean.getData().size(); i++) {
                    options1DomainItems = (ArrayList<HYListBean.DataBean>) bean.getData();
                }
                //填充二级行业数据
                ArrayList<String> CityList;
                for (int i = 0; i < bean.getData().size(); i++) {
                    CityList = new ArrayList<>();
                    if (bean.getData().get(i).getChildren() == null || bean.getData().get(i).getChildren().size() == 0) {
                        CityList.add(" ");

                    } else {
                        for (int c = 0; c < bean.getData().get(i).getChildren().size(); c++) {
                            CityList.add(bean.getData().get(i).getChildren().get(c).getName());
                        }
                    }
                    options2DomainItems.add(CityList);
                }
            }
        });
    }

    /**
     * Validates the form in a fixed order and stops at the first problem with a toast. The order
     * is: name, manager, estimate, area, major, mode, bidder, bidder phone, organisation for
     * "公开招标", industry, then an 11-character manager mobile when one is given. It then builds the
     * request Bundle and calls updateProject when type is 2, and insertProject otherwise.
     */
    private void AddAndUpdateMyProject(int type) {
        String projectName = ed_NewProjectName.getText().toString();
        String project_Manager = ed_NewProjectManager.getText().toString();
        String ManaggerMobile = ed_NewProjectManagerMobile.getText().toString();
        String projectEstimated = ed_NewProjectEstimated.getText().toString();
        String projectTender = ed_NewProjectTender.getText().toString();
        String projectTenderOrganization = ed_NewProjectTenderOrganization.getText().toString();
        String projectType = ed_NewProjectType.getText().toString();
        String projectProfession = tv_TheirProfession.getText().toString();
        String projectbidder = tv_JobTitle.getText().toString();
        String newProjectTheir = ed_NewProjectTheir.getText().toString();
        String projectLicenseCode = tv_BusinessLicense.getText().toString();
        String projectMobile = tv_ContactPhone.getText().toString();
        String projectArea = tv_ChooseProjectArea.getText().toString();
        if (StringUtils.isNull(projectName)) {
            ToastUtils.show("请输入项目名称");
            return;
        }
        if (StringUtils.isNull(project_Manager)) {
            ToastUtils.show("请输入项目经理");
            return;
        }
        else if (StringUtils.isNull(projectEstimated)) {
            ToastUtils.show("请输入标段估算额");
            return;
        } else if (StringUtils.isNull(projectArea)) {
            ToastUtils.show("请选择地区");
            return;
        } else if (StringUtils.isNull(newProjectTheir)) {
            ToastUtils.show("请选择所属专业");
            return;
        } else if (StringUtils.isNull(projectType)) {
            ToastUtils.show("请选择项目类型");
            return;
        } else if (StringUtils.isNull(projectbidder)) {
            ToastUtils.show("请输入招标人");
            return;
        } else if (StringUtils.isNull(projectMobile)) {
            ToastUtils.show("请输入招标人联系方式");
            return;
        } else if (projectType.equals("公开招标")) {
            if (StringUtils.isNull(projectTenderOrganization)) {
                ToastUtils.show("请选择招标组织形式");
                return;
            }
        } else if (projectType.equals("邀请招标")) {
        }
        if (StringUtils.isNull(projectProfession)) {
            ToastUtils.show("请选择所属行业");
            return;
        }
        // The manager mobile is optional. When it is present only its length is checked, so 10
        // digits are rejected and any 11 characters pass.
        if (StringUtils.isNotNull(ManaggerMobile)) {
            if (ManaggerMobile.length() != 11) {
                ToastUtils.show("手机号格式错误");
                return;
            }
        }
        // Checked boxes add their labels in this fixed order, then every row title follows, each
        // with a trailing comma. E.g. cb_business checked plus one row "X" gives "小微企业,X,", which
        // FormatSymbol turns into "小微企业-X-". An empty row adds a lone comma.
        if (cb_business.isChecked())
            tileFil.append("小微企业,");
        if (cb_Certifications.isChecked())
            tileFil.append("国家税务总局(重大税收违法),");
        if (cb_Government.isChecked())
            tileFil.append("中国政府采购网(严重违法),");
        if (cb_Government2.isChecked())
            tileFil.append("国家企业信用信息公示系统(严重违法企业名单),");
        if (cb_CreditChina.isChecked())
            tileFil.append("军队采购网(黑名单),");
        if (cb_ChinaJudgments.isChecked())
            tileFil.append("中国裁判文书网(行贿犯罪记录),");
        if (cb_LegalPerson.isChecked())
            tileFil.append("信用中国(重大税收违法案件当事人),");
        if (cb_LegalPerson2.isChecked())
            tileFil.append("信用中国(被执行人),");
        StringBuilder otherTitles = new StringBuilder();
        for (int i = 0; i < mdatas.size(); i++) {
            otherTitles.append(mdatas.get(i).titile + ",");

        }
        String tilefile = tileFil.append(otherTitles).toString();//项目材料
        Bundle bundle = new Bundle();
        bundle.putString("name", projectName);//项目名称
        // The tender amount is always sent as the fixed "-1"; ed_NewProjectTender is not read
        // here.
        bundle.putString("biddingAmount", "-1");//招标金额
        bundle.putString("estimateAmount", projectEstimated);//标段估算额–估算金额
        bundle.putString("managerName", project_Manager);//项目经理
        bundle.putString("typeCode", typeCode);//项目所属类型编码
        bundle.putString("typeName", typeName);//项目所属类型例如：服务
        bundle.putString("majorId", majorId);//专业ID，格式：一级ID-二级ID-三级ID
        bundle.putString("majorName", newProjectTheir);//专业名称
        bundle.putString("industryName", projectProfession);//所属行业
        if (StringUtils.isNotNull(tilefile)) {
            bundle.putString("signupTitle", FormatSymbol(tilefile));//所需材料
        }
        if (StringUtils.isNotNull(areaId)) {
            bundle.putString("areaId", areaId);//所属地区ID
        }
        if (StringUtils.isNotNull(postalCode)) {
            bundle.putString("postalCode", postalCode);//所属地区邮政编码
        }
        // When no organisation is set, for example after a non-public mode was picked, the same
        // fixed id that HttpAllBiddingList presets is sent instead.
        if (StringUtils.isNotNull(biddingTypeId)) {
            bundle.putString("biddingTypeId", biddingTypeId);//招标组织形式(公开的要)
        } else {
            bundle.putString("biddingTypeId", "e895ab7e9105bc1746b764266a307c68");
        }
        if (StringUtils.isNotNull(IndustryId)) {
            bundle.putString("industryId", IndustryId);//所属行业ID(可选)
        }
        // biddingMode copies projectTypeId for "1" to "6". Any other value leaves biddingMode out
        // of the Bundle.
        if (projectTypeId.equals("1")) {
            bundle.putString("biddingMode", "1");//项目类型（1.公开招标，2.邀请招标，3，竞争性谈判，4.竞争性磋商，5.单一来源采购，6.询价）
        } else if (projectTypeId.equals("2")) {
            bundle.putString("biddingMode", "2");
        } else if (projectTypeId.equals("3")) {
            bundle.putString("biddingMode", "3");
        } else if (projectTypeId.equals("4")) {
            bundle.putString("biddingMode", "4");
        } else if (projectTypeId.equals("5")) {
            bundle.putString("biddingMode", "5");
        } else if (projectTypeId.equals("6")) {
            bundle.putString("biddingMode", "6");
        }


        // dataBean is set only in edit mode, so only updates carry the project id.
        if (dataBean != null) {
            if (StringUtils.isNotNull(dataBean.id)) {
                bundle.putString("id", dataBean.id);//项目ID(修改必填)
            }
        }
        if (StringUtils.isNotNull(ManaggerMobile)) {
            bundle.putString("managerTel", ManaggerMobile);//项目经理联系电话（可选）
        }
        if (StringUtils.isNotNull(projectbidder)) {
            bundle.putString("tendereeName", projectbidder);//招标人（可选）
        }
        if (StringUtils.isNotNull(projectLicenseCode)) {
            bundle.putString("tendereeLicenseCode", projectLicenseCode);//营业执照编号(可选)
        }
        if (StringUtils.isNotNull(projectMobile)) {
            bundle.putString("tendereeTel", projectMobile);//招标人联系电话（可选）
        }
        // The payee fields are read once here, so the checks below and the success callbacks use
        // the same trimmed values.
        String stringgsi = ed_CompanyName.getText().toString().trim();//公司名称
        String plateNo = ed_Taxpayer.getText().toString().trim();//纳税人识别号
        String bidderName = ed_PayeeName.getText().toString().trim();//收款账号名称
        String bidderNo = ed_Bank.getText().toString().trim();//银行帐号
        String remarks = opinionBackEt.getText().toString().trim();//备注
        String endYearNo = ed_earnestAmount.getText().toString().trim();//保证金金额
        // Earnest checks: "保函或保证金" and "保证金" need the amount and all four payee fields, "保函" needs
        // only the amount, and "不收取" needs nothing. These checks run after tileFil has been
        // filled, which is why onClick empties it before each call.
        if (payType.equals("保函或保证金") || payType.equals("保证金")) {
            if (StringUtils.isNull(endYearNo)) {
                ToastUtils.show("如需设置保证金,请填写保证金金额");
                return;
            } else if (StringUtils.isNull(stringgsi)) {
                ToastUtils.show("如需设置保证金,请填写单位名称");
                return;
            } else if (StringUtils.isNull(plateNo)) {
                ToastUtils.show("如需设置保证金,请填写纳税人识别号");
                return;
            } else if (StringUtils.isNull(bidderName)) {
                ToastUtils.show("如需设置保证金,请填写开户行");
                return;
            } else if (StringUtils.isNull(bidderNo)) {
                ToastUtils.show("如需设置保证金,请填写银行帐号");
                return;
            }
        }
        if (payType.equals("保函")) {
            if (StringUtils.isNull(endYearNo)) {
                ToastUtils.show("如需设置保证金,请填写保证金金额");
                return;
            }
        }
        // earnestType is the spinner index, e.g. "保函" gives 2. An amount is sent only for types 1
        // to 3.
        if (payType.equals("不收取")) {
            bundle.putInt("earnestType", 0);
        }else if (payType.equals("保函或保证金")) {
            bundle.putInt("earnestType", 1);
            bundle.putString("earnestAmount", endYearNo);
        }else if (payType.equals("保函")) {
            bundle.putInt("earnestType", 2);
            bundle.putString("earnestAmount", endYearNo);
        }else if (payType.equals("保证金")) {
            bundle.putInt("earnestType", 3);
            bundle.putString("earnestAmount", endYearNo);
        }
        // type is chonie, so edit mode updates the project and any other value inserts a new one.
        if (type == 2) {
            HttpManager.getInstance().updateProject(mContext, bundle, new DialogObserver<String>(mContext, true) {
                @Override
                protected void onBaseNext(String s) {
                    AddOneProjectBean bean = GsonUtil.getBean(s, AddOneProjectBean.class);
                    if (bean.code == 200) {
                        ToastUtils.show("修改成功");
                        // The payee is saved only for the options that collect one, and only when
                        // all four fields are filled, which the checks above already required.
                        if (payType.equals("保函或保证金") || payType.equals("保证金")) {
                            if (StringUtils.isNotNull(stringgsi) && StringUtils.isNotNull(plateNo) && StringUtils.isNotNull(bidderName) && StringUtils.isNotNull(bidderNo)) {
                                setShouK(bean.data.id);//收款
                            }
                        }
                        String name = bean.data.name;
                        String projectID = bean.data.id;
                        String biddingTypeId = bean.data.biddingTypeId;
                        String biddingMode = bean.data.biddingMode;//项目类型
                        String industryId = bean.data.industryId;
                        // On a successful update, the project's name, id, mode and organisation id
                        // are stored in UserConfig. The cached material status and the four HTML
                        // values are emptied, and a RefreshOrderListBean event is posted before
                        // the screen closes.
                        UserConfig.getInstance().putBiddingMode(biddingMode);
                        UserConfig.getInstance().putProjectName(name);
                        UserConfig.getInstance().putProjectID(projectID);
                        UserConfig.getInstance().putBiddingTypeId(biddingTypeId);
                        if (StringUtils.isNotNull(industryId)) {
                            UserConfig.getInstance().putIndustryId(industryId);
                        }
                        if (StringUtils.isNotNull(projectArea)) {
                            UserConfig.getInstance().putChooseProjectArea(projectArea);
                        }
                        UserConfig.getInstance().putMaterialsStatus("");
                        UserConfig.getInstance().putGKMaterialsStatus("");
                        UserConfig.getInstance().putProjectHTML1("");
                        UserConfig.getInstance().putProjectHTML2("");
                        UserConfig.getInstance().putProjectHTML3("");
                        UserConfig.getInstance().putProjectHTML4("");
                        EventBus.getDefault().post(new RefreshOrderListBean(true));
                        finish();
                    } else {
                        ToastUtils.show(bean.message);
                    }
                }
            });
        } else {
            HttpManager.getInstance().insertProject(mContext, bundle, new DialogObserver<String>(mContext, true) {
                @Override
                protected void onBaseNext(String s) {
                    AddOneProjectBean bean = GsonUtil.getBean(s, AddOneProjectBean.class);
                    if (bean.code == 200) {
                        ToastUtils.show("添加成功");
                        if (payType.equals("保函或保证金") || payType.equals("保证金")) {
                            if (StringUtils.isNotNull(stringgsi) && StringUtils.isNotNull(plateNo) && StringUtils.isNotNull(bidderName) && StringUtils.isNotNull(bidderNo)) {
                                setShouK(bean.data.id);//收款
                            }
                        }
                        // On a successful insert, the new project's name and id are stored as the
                        // toolkit values, and ToolkitReleaseAnnounceActivity is opened before this
                        // screen closes.
                        tileFil.setLength(0);
                        String name = bean.data.name;
                        String id = bean.data.id;
                        String biddingTypeId = bean.data.biddingTypeId;
                        String biddingMode = bean.data.biddingMode;
                        String industryId = bean.data.industryId;
                        UserConfig.getInstance().putToolkName(name);
                        UserConfig.getInstance().putToolkID(id);
                        UIManager.turnToAct(getContext(), ToolkitReleaseAnnounceActivity.class);
                        finish();
                    } else {
                        ToastUtils.show(bean.message);
                    }
                }
            });
        }
    }

    //顶部事件通知用
    @Override
    protected void getEventinfo(Object eventinfo) {

    }

    //地区接口
    private void HttpAllAreaList() {
        // Loads provinces with their cities and districts into the area lists. It then runs the
        // edit-mode fetch, restores the area label from the project's area id and, in add mode,
        // presets the area from the located province code.
        HttpManager.getInstance().getAllprojectArea(mContext, new DialogObserver<String>(mContext, IsLoding) {
            private String locationId2;
            private String locationName1;
            private String locationId1;
            private String locationName2;
            private String locationName3;
            private String locationId3;

            @Override
            protected void onBaseNext(String s) {
                NewProjectAreaBean bean = GsonUtil.getBean(s, NewProjectAreaBean.class);
                options1AreaItems.clear();
                options2AreaItems.clear();
                options3AreaItems.clear();
                // options1AreaItems becomes the response list when that list has at least one
                // entry.
                for (int i = 0; i < bean.getData().size(); i++) {
                    options1AreaItems = (ArrayList<NewProjectAreaBean.DataBean>) bean.getData();
                }
                ArrayList<String> CityList;
                ArrayList<ArrayList<String>> Province_AreaList;
                //遍历省份
                for (int i = 0; i < bean.getData().size(); i++) {
                    CityList = new ArrayList<>();//该省的城市列表（第二极）
                    Province_AreaList = new ArrayList<>();
                    // A province without cities gets one "" city with one "" district, and a city
                    // without districts gets the single district "其他", so every picker column has
                    // an entry.
                    if (bean.getData().get(i).getChildren() != null && bean.getData().get(i).getChildren().size() != 0) {
                        //遍历城市
                        for (int b = 0; b < bean.getData().get(i).getChildren().size(); b++) {
                            CityList.add(bean.getData().get(i).getChildren().get(b).getName());
                            ArrayList<String> ALsit = new ArrayList<>();
                            if (bean.getData().get(i).getChildren().get(b).getChildren() != null && bean.getData().get(i).getChildren().get(b).getChildren().size() != 0) {
                                for (int c = 0; c < bean.getData().get(i).getChildren().get(b).getChildren().size(); c++) {
                                    if (bean.getData().get(i).getChildren().get(b).getChildren() == null || bean.getData().get(i).getChildren().get(b).getChildren().size() == 0) {
                                        ALsit.add("其他");
                                    } else {
                                        ALsit.add(bean.getData().get(i).getChildren().get(b).getChildren().get(c).getName());
                                    }
                                }
                                Province_AreaList.add(ALsit);

                            } else {
                                ALsit.add("其他");
                                Province_AreaList.add(ALsit);
                            }
                        }
                    } else {
                        CityList.add("");
                        ArrayList<String> AreaList1 = new ArrayList<>();
                        AreaList1.add("");
                        Province_AreaList.add(AreaList1);
                    }
                    //填充地区数据
                    options2AreaItems.add(CityList);
                    options3AreaItems.add(Province_AreaList);
                    // Set once per province, so the area picker opens only after at least one
                    // province has been stored.
                    IsHttpArea = true;
                }
                // ModifyAssignment assigns dataBean from the Intent before its request goes out,
                // so in edit mode the block below already sees it.
                ModifyAssignment();
                if (dataBean != null) {
                    if (StringUtils.isNotNull(dataBean.areaId)) {
                        String id = dataBean.areaId;
                        // E.g. "p-c-d" splits into province p, city c and district d, and the
                        // label joins the matched names with single spaces. With only p, the
                        // province name alone is shown. If the city or district id is not found,
                        // the label is left unchanged.
                        String[] split = id.split("-");
                        String id1 = split[0];//省
                        String id2 = split.length > 1 ? split[1] : null;//市
                        String id3 = split.length > 2 ? split[2] : null;//区/县
                        for (int i = 0; i < options1AreaItems.size(); i++) {
                            if (id1.equals(options1AreaItems.get(i).getId())) {
                                if (StringUtils.isNotNull(id2)) {
                                    for (int j = 0; j < options1AreaItems.get(i).getChildren().size(); j++) {
                                        if (id2.equals(options1AreaItems.get(i).getChildren().get(j).getId())) {
                                            if (StringUtils.isNotNull(id3)) {
                                                for (int k = 0; k < options1AreaItems.get(i).getChildren().get(j).getChildren().size(); k++) {
                                                    if (id3.equals(options1AreaItems.get(i).getChildren().get(j).getChildren().get(k).getId())) {
                                                        String pickerviewAreaText = options1AreaItems.get(i).getName() + " " + options1AreaItems.get(i).getChildren().get(j).getName() + " "
                                                                + options1AreaItems.get(i).getChildren().get(j).getChildren().get(k).getName();
                                                        tv_ChooseProjectArea.setText(pickerviewAreaText);
                                                        break;
                                                    }
                                                }
                                            } else {
                                                String pickerviewAreaText = options1AreaItems.get(i).getName() + " " + options1AreaItems.get(i).getChildren().get(j).getName();
                                                tv_ChooseProjectArea.setText(pickerviewAreaText);
                                            }
                                        }

                                    }
                                } else {
                                    String pickerviewAreaText = options1AreaItems.get(i).getName();
                                    tv_ChooseProjectArea.setText(pickerviewAreaText);
                                }

                            }
                        }
                    }
                }
                // Add mode only: looks up the located province code. When the response has all
                // three of the name, code and id strings, they become the label, postalCode and
                // areaId.
                if (chonie != 2) {
                    String provinceAdCode = RuntimeHelper.locationProvinceAdCode;
                    if (StringUtils.isNotNull(provinceAdCode)) {
                        HttpManager.getInstance().getByCityCode(mContext, provinceAdCode, new DialogObserver<String>(mContext, false) {
                            @Override
                            protected void onBaseNext(String s) {
                                ZDProvinceBean bean = GsonUtil.getBean(s, ZDProvinceBean.class);
                                if (bean.code == 200) {
                                    if (StringUtils.isNotNull(bean.data.codeStr) && StringUtils.isNotNull(bean.data.idStr) && StringUtils.isNotNull(bean.data.nameStr)) {
                                        tv_ChooseProjectArea.setText(bean.data.nameStr);
                                        postalCode = bean.data.codeStr;
                                        areaId = bean.data.idStr;
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });
    }

}
