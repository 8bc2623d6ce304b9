/*
 * Provides a form that creates a project, or edits the project named by the intent when chonie is
 * 2, in one of two layouts chosen by entrustType "1" or "2". initViews fills the fixed picker
 * lists and starts requests for the area tree and the bidding types; layout "1" also loads a major
 * tree and the industry list, and edit mode also loads the project, which setData copies into the
 * fields and ids. Picker callbacks keep the visible text in step with the ids sent to the server
 * (areaId, postalCode, majorId, IndustryId, biddingTypeId, projectTypeId). Because the load
 * responses race, several setters fill an id only while it is still empty. The agency name field
 * searches companies as it is typed, and ChooseProxyActivity and the contacts picker return values
 * through onActivityResult. Confirming validates the visible fields, builds a JSON body, posts an
 * insert or an update, broadcasts a list refresh over EventBus and closes.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.RuntimeHelper;
import com.lanrotia.ownersideproject.adapter.FillCompanyNameListAdapter;
import com.lanrotia.ownersideproject.adapter.GysListAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.AllBiddingListBean;
import com.lanrotia.ownersideproject.bean.FillCompanyNameListBean;
import com.lanrotia.ownersideproject.bean.GongyingsListBean;
import com.lanrotia.ownersideproject.bean.HYListBean;
import com.lanrotia.ownersideproject.bean.MyProjectOneBean;
import com.lanrotia.ownersideproject.bean.NewProjectAreaBean;
import com.lanrotia.ownersideproject.bean.NewSelfProjectBean;
import com.lanrotia.ownersideproject.bean.ProjectNameBean;
import com.lanrotia.ownersideproject.bean.RefreshOrderListBean;
import com.lanrotia.ownersideproject.bean.TreeListBean;
import com.lanrotia.ownersideproject.bean.ZDProvinceBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ClickUtil;
import com.lanrotia.ownersideproject.utils.GsonUtil;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * ButterKnife binds every view field below from activity_new_self_project. setentrustType and the
 * bidding mode choice show or hide several rows as groups, so a field can be bound yet invisible.
 */
public class NewSelfProjectActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.NewProjectTitleBar)
    ZTTitleBar NewProjectTitleBar;
    @BindView(R.id.NewProjectTopPad)
    FrameLayout NewProjectTopPad;
    @BindView(R.id.ed_NewProjectName)
    EditText ed_NewProjectName;
    @BindView(R.id.ed_NewProjectManager)
    EditText ed_NewProjectManager;
    @BindView(R.id.ed_NewProjectManagerMobile)
    EditText ed_NewProjectManagerMobile;
    @BindView(R.id.ed_NewProjectType)
    TextView ed_NewProjectType;
    @BindView(R.id.ed_NewProjectEstimated)
    EditText ed_NewProjectEstimated;
    @BindView(R.id.tv_ChooseProjectArea)
    TextView tv_ChooseProjectArea;
    @BindView(R.id.ed_NewProjectTheir)
    TextView ed_NewProjectTheir;
    @BindView(R.id.tv_TheirProfession)
    TextView tv_TheirProfession;
    @BindView(R.id.tv_Useplatform)
    TextView tv_Useplatform;
    @BindView(R.id.tv_proxychoose)
    TextView tv_proxychoose;
    @BindView(R.id.ed_Agencyname)
    EditText ed_Agencyname;
    @BindView(R.id.ed_Business)
    EditText ed_Business;
    @BindView(R.id.ed_Contactphone)
    EditText ed_Contactphone;
    @BindView(R.id.tv_JobTitle)
    EditText tv_JobTitle;
    @BindView(R.id.tv_ContactPhone)
    EditText tv_ContactPhone;
    @BindView(R.id.ed_DirectlyPhone)
    EditText ed_DirectlyPhone;
    @BindView(R.id.ed_NewProjectTenderOrganization)
    TextView ed_NewProjectTenderOrganization;
    @BindView(R.id.ed_openingvenue)
    TextView ed_openingvenue;
    @BindView(R.id.li_Goods)
    LinearLayout li_Goods;
    @BindView(R.id.li_Service)
    LinearLayout li_Service;
    @BindView(R.id.li_Engineering)
    LinearLayout li_Engineering;
    @BindView(R.id.ivCheckedGoods)
    ImageView ivCheckedGoods;
    @BindView(R.id.ivCheckedService)
    ImageView ivCheckedService;
    @BindView(R.id.ivCheckedEngineering)
    ImageView ivCheckedEngineering;
    @BindView(R.id.recyc_CompanyNameList)
    RecyclerView recyc_CompanyNameList;
    @BindView(R.id.recyc_otherList)
    RecyclerView recyc_otherList;
    @BindView(R.id.line_kbcd)
    LinearLayout line_kbcd;
    @BindView(R.id.line_sypt)
    LinearLayout line_sypt;
    @BindView(R.id.line_weituo)
    LinearLayout line_weituo;
    @BindView(R.id.line_zbfs)
    LinearLayout line_zbfs;
    @BindView(R.id.line_zicai)
    LinearLayout line_zicai;
    @BindView(R.id.liner_xmlx)
    LinearLayout liner_xmlx;
    @BindView(R.id.linner_sshy)
    LinearLayout linner_sshy;
    @BindView(R.id.linner_sszy)
    LinearLayout linner_sszy;
    @BindView(R.id.Li_TenderOrgan)
    LinearLayout Li_TenderOrgan;
    /**
     * These are the labels for the bidding mode picker, filled in initViews. showProjectTypeView
     * and setData map them to projectTypeId by their text, not by their index.
     */
    private ArrayList<String> projectTypeItems = new ArrayList<String>();
    private ArrayList<String> useplatformItems = new ArrayList<String>();
    private ArrayList<String> openingvenueViewItems = new ArrayList<String>();
    /**
     * Holds the supplier rows shown in recyc_otherList. otherListAdapter holds this same list, so
     * it is changed in place and then notified. For entrustType "1", AddAndUpdateMyProject sends
     * every row.
     */
    private List<GongyingsListBean.DataBean> mdatas=new ArrayList<>();
    /**
     * Scratch list that setData fills from the loaded project's suppliers before appending them
     * all to mdatas.
     */
    private List<GongyingsListBean.DataBean> beanList=new ArrayList<>();
    private GysListAdapter otherListAdapter;
    /**
     * Holds the bidding types from HttpAllBiddingList, which replaces the whole list. It stays
     * empty until that response arrives, so before then showPickerView offers nothing and the name
     * lookup in setData finds no match.
     */
    private ArrayList<AllBiddingListBean.DataBean> options1Items = new ArrayList<>();
    /**
     * Area wheels for showPickerAreaView, kept index-aligned. options2AreaItems.get(i) holds the
     * second-level names under options1AreaItems.get(i), and options3AreaItems.get(i).get(j) holds
     * the third-level names under that second level.
     */
    private ArrayList<NewProjectAreaBean.DataBean> options1AreaItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2AreaItems = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3AreaItems = new ArrayList<>();
    /**
     * Major wheels for showPickerTreeView, cleared and rebuilt by getTreeByType whenever a tree
     * response arrives.
     */
    private ArrayList<TreeListBean.DataBean.ChildrenBeanXX> options1TreeItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2TreeItems = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3TreeItems = new ArrayList<>();

    /**
     * Industry wheels. options2DomainItems.get(i) lists the child names of
     * options1DomainItems.get(i).
     */
    private ArrayList<HYListBean.DataBean> options1DomainItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2DomainItems = new ArrayList<>();
    // Company name search results for the agency name field
    private FillCompanyNameListAdapter fillCompanyNameListAdapter;
    /**
     * Backing list of fillCompanyNameListAdapter. itemClickOn reads the tapped row from it by
     * position.
     */
    private List<FillCompanyNameListBean.DataBean.ListBean> mSearchList = new ArrayList<>();

    /**
     * A value of 2 makes the screen edit projectId. Any other value creates a new project,
     * including the default 0 used when the extra is absent.
     */
    private int chonie;
    private String projectId;
    private String projectTypeId;
    private String entrustType;

    /**
     * Holds the area ids joined with "-", one part per chosen level. The value comes from
     * showPickerAreaView, from the location lookup or from the loaded project.
     */
    private String areaId;
    private String biddingTypeId;
    private String majorId;
    private String typeCode;
    private String typeName;
    /**
     * Holds area codes in the same "-" joined layout as areaId, set at the same points.
     */
    private String postalCode;
    private String IndustryId;

    private MyProjectOneBean.DataBean dataBean;

    /**
     * True after any change to the agency name text. itemClickOn sets it false after a search
     * result fills the field.
     */
    private boolean IsChoose=true;
    /**
     * Holds the company name last picked from the search results. When the agency text equals it,
     * the watcher hides the list instead of searching.
     */
    private String name="";
    private String entity_code="";
    /**
     * True only in edit mode. It is passed to the area list request's observer.
     */
    private boolean IsLoding = false;
    /**
     * Set once the area wheel data, or the major wheel data, has been built. Until then onClick
     * refuses to open that picker and shows a wait message.
     */
    private boolean IsHttpArea=false;
    private boolean IsHttpTree=false;
    @Override
    protected void setProgress() {

    }
    @Override
    protected void initIntent() {
        // Reads the mode, the entrustType and the project id. entrustType has no default, and
        // initViews calls equals on it when not editing, so a new-project launch must supply it.
        chonie = getIntent().getIntExtra("chonie", 0);
        entrustType = getIntent().getStringExtra("entrustType");
        projectId = getIntent().getStringExtra("id");
    }
    @Override
    protected int initLayout() {
        return R.layout.activity_new_self_project;
    }

    @Override
    protected void initViews() {
        // Pad below the status bar, falling back to 20 when its height is unknown
        NewProjectTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        NewProjectTitleBar.setModel(1);
        NewProjectTitleBar.setBack(true);
        // The labels are listed in the order of biddingMode 1 to 6. showProjectTypeView and
        // setData convert between label and mode by comparing text, so a new label needs a branch
        // in both.
        projectTypeItems.add("\u516c\u5f00\u62db\u6807");
        projectTypeItems.add("\u9080\u8bf7\u62db\u6807");
        projectTypeItems.add("\u7ade\u4e89\u6027\u8c08\u5224");
        projectTypeItems.add("\u7ade\u4e89\u6027\u78cb\u5546");
        projectTypeItems.add("\u5355\u4e00\u6765\u6e90\u91c7\u8d2d");
        projectTypeItems.add("\u8be2\u4ef7");
        // The platform picker and the venue picker each offer a single entry.
        useplatformItems.add("\u4ee3\u7406\u79d8\u4e66");
        openingvenueViewItems.add("\u793a\u4f8b\u573a\u5730");
        // Edit mode only sets the title and loads the project here. setData applies the
        // entrustType layout later, once the project's own mode is known.
        if (chonie == 2) {
            IsLoding = true;
            NewProjectTitleBar.setTitle("\u4fee\u6539\u9879\u76ee");
            getProjectDelrt();
        } else {
            IsLoding = false;
            // A value other than "1" or "2" sets no title, and setentrustType then toggles no
            // rows.
            if (entrustType.equals("1")) {
               NewProjectTitleBar.setTitle("\u65b0\u5efa\u81ea\u91c7\u9879\u76ee");
            }else if (entrustType.equals("2")) {
                NewProjectTitleBar.setTitle("\u65b0\u5efa\u59d4\u6258\u9879\u76ee");
            }
            // A new project starts on the first bidding mode, so projectTypeId "1" matches the
            // label shown. The platform text is the only platform entry.
            ed_NewProjectType.setText("\u516c\u5f00\u62db\u6807");
            tv_Useplatform.setText("\u4ee3\u7406\u79d8\u4e66");
            projectTypeId = "1";
            setentrustType(entrustType);
        }
        // Both lists load in either mode. Their responses can arrive before or after
        // getProjectDelrt's, which is why setData and these handlers check what is already set.
        HttpAllAreaList();
        HttpAllBiddingList();
        // Both adapters wrap the activity's lists directly. Later code therefore changes
        // mSearchList and mdatas in place and never replaces them.
        recyc_CompanyNameList.setLayoutManager(new LinearLayoutManager(getContext()));
        fillCompanyNameListAdapter = new FillCompanyNameListAdapter(R.layout.fillcompantname_list_item_layout, mSearchList);
        recyc_CompanyNameList.setAdapter(fillCompanyNameListAdapter);
        recyc_otherList.setLayoutManager(new LinearLayoutManager(getContext()));
        otherListAdapter = new GysListAdapter(R.layout.gys_item_list_layout, mdatas);
        recyc_otherList.setAdapter(otherListAdapter);
    }

    /**
     * Shows one mode's rows and hides the other mode's. For "2" it also attaches the agency search
     * watcher. For "1" it loads the "gc" major tree as the default type, wires the three type rows
     * and loads the industry list. It runs once per screen: from initViews for a new project, or
     * from setData when editing.
     */
    private void setentrustType(String entrustType) {
        if (entrustType.equals("2")) {
            edCompanyTextChange();
            line_kbcd.setVisibility(View.VISIBLE);
            line_sypt.setVisibility(View.VISIBLE);
            line_weituo.setVisibility(View.VISIBLE);
            line_weituo.setVisibility(View.VISIBLE);
            line_zicai.setVisibility(View.GONE);
            liner_xmlx.setVisibility(View.GONE);
            linner_sszy.setVisibility(View.GONE);
            linner_sshy.setVisibility(View.GONE);
            Li_TenderOrgan.setVisibility(View.GONE);
        } else if (entrustType.equals("1")) {
            line_kbcd.setVisibility(View.GONE);
            line_sypt.setVisibility(View.GONE);
            line_weituo.setVisibility(View.GONE);
            line_zicai.setVisibility(View.VISIBLE);
            liner_xmlx.setVisibility(View.VISIBLE);
            linner_sszy.setVisibility(View.VISIBLE);
            linner_sshy.setVisibility(View.VISIBLE);
            Li_TenderOrgan.setVisibility(View.VISIBLE);
            getTreeByType("gc");
            typeCode = "gc";
            typeName = "\u5de5\u7a0b";
            oncliEng();
            HttpAllDomainTypeList();
        }
    }

    /**
     * Loads the project being edited.
     */
    private void getProjectDelrt() {
        // Only a 200 code with non-null data fills the form. Any other code shows the server
        // message and leaves the form unfilled.
        HttpManager.getInstance().getByProjectId(mActivity, projectId, new DialogObserver<String>(mActivity, false) {
            @Override
            protected void onBaseNext(String model) {
                MyProjectOneBean bean = GsonUtil.getBean(model, MyProjectOneBean.class);
                if (bean.code == 200) {
                    if (bean.data != null) {
                        dataBean = bean.getData();
                        setData(dataBean);
                    }
                } else {
                    ToastUtils.show(bean.message);
                }
            }
        });
    }

    /**
     * Copies a loaded project into the form and the id fields. A text field is set only when its
     * source value is present. biddingTypeId, areaId, majorId and postalCode are taken only while
     * still empty, so a value already set by a picker or a loader is kept.
     */
    private void setData(MyProjectOneBean.DataBean dataBean) {
        // Replaces the intent's entrustType, so the confirm button saves under the loaded
        // project's mode.
        entrustType=dataBean.entrustType;
        if (dataBean.entrustType.equals("1")) {
            // Supplier rows are copied into new beans and appended to mdatas. Rows already in
            // mdatas stay.
            if (dataBean.projectSupplierList!=null&&dataBean.projectSupplierList.size()>0) {
                beanList.clear();
                for (int i = 0; i < dataBean.projectSupplierList.size(); i++) {
                    GongyingsListBean.DataBean bean = new GongyingsListBean.DataBean();
                    bean.supplierName=dataBean.projectSupplierList.get(i).supplierName;
                    bean.supplierOrgcode=dataBean.projectSupplierList.get(i).supplierOrgcode;
                    bean.supplierTel=dataBean.projectSupplierList.get(i).supplierTel;
                    beanList.add(bean);
                }
                mdatas.addAll(beanList);
                otherListAdapter.notifyDataSetChanged();
            }
        } else if (dataBean.entrustType.equals("2")) {
            if (StringUtils.isNotNull(dataBean.usePlatform)) {
                tv_Useplatform.setText(dataBean.usePlatform);
            }
            if (StringUtils.isNotNull(dataBean.bidPlace)) {
                ed_openingvenue.setText(dataBean.bidPlace);
            }
            if (StringUtils.isNotNull(dataBean.zbdlName)) {
                ed_Agencyname.setText(dataBean.zbdlName);
            }
            if (StringUtils.isNotNull(dataBean.zbdlOrgcode)) {
                ed_Business.setText(dataBean.zbdlOrgcode);
            }
            if (StringUtils.isNotNull(dataBean.zbdlTel)) {
                ed_Contactphone.setText(dataBean.zbdlTel);
            }
        }
        // This runs before the type block below. For "1" it sets typeCode to "gc" and loads that
        // tree, and the typeName branch then replaces both with the loaded project's type.
        setentrustType(dataBean.entrustType);
        if (StringUtils.isNotNull(dataBean.name)) {
            ed_NewProjectName.setText(dataBean.name);
        }
        if (StringUtils.isNotNull(dataBean.managerName)) {
            ed_NewProjectManager.setText(dataBean.managerName);
        }
        if (StringUtils.isNotNull(dataBean.managerTel)) {
            ed_NewProjectManagerMobile.setText(dataBean.managerTel + "");
        }
        if (StringUtils.isNotNull(String.valueOf(dataBean.estimateAmount))) {
            ed_NewProjectEstimated.setText(dataBean.estimateAmount + "");
        }
        if (StringUtils.isNotNull(dataBean.tendereeName)) {
            tv_JobTitle.setText(dataBean.tendereeName);
        }
        if (StringUtils.isNotNull(dataBean.tendereeTel)) {
            tv_ContactPhone.setText(dataBean.tendereeTel);
        }
        if (StringUtils.isNotNull(dataBean.parentTel)) {
            ed_DirectlyPhone.setText(dataBean.parentTel);
        }
        // biddingMode 1 to 6 selects the matching label, and only mode 1 keeps the tender
        // organisation row visible. A mode outside that range leaves the label and the row as they
        // were.
        if (dataBean.biddingMode == 1) {
            ed_NewProjectType.setText("\u516c\u5f00\u62db\u6807");
            Li_TenderOrgan.setVisibility(View.VISIBLE);
            // The name lookup matches only if HttpAllBiddingList has already filled options1Items.
            // Otherwise the id is still kept, but the text is not set here.
            if (StringUtils.isNull(biddingTypeId) && StringUtils.isNotNull(dataBean.biddingTypeId)) {
                biddingTypeId = dataBean.biddingTypeId;
                for (int i = 0; i < options1Items.size(); i++) {
                    if (options1Items.get(i).id.equals(biddingTypeId)) {
                        ed_NewProjectTenderOrganization.setText(options1Items.get(i).name);
                    }
                }
            }
        } else if (dataBean.biddingMode == 2) {
            ed_NewProjectType.setText("\u9080\u8bf7\u62db\u6807");
            Li_TenderOrgan.setVisibility(View.GONE);
        } else if (dataBean.biddingMode == 3) {
            ed_NewProjectType.setText("\u7ade\u4e89\u6027\u8c08\u5224");
            Li_TenderOrgan.setVisibility(View.GONE);
        } else if (dataBean.biddingMode == 4) {
            ed_NewProjectType.setText("\u7ade\u4e89\u6027\u78cb\u5546");
            Li_TenderOrgan.setVisibility(View.GONE);
        } else if (dataBean.biddingMode == 5) {
            ed_NewProjectType.setText("\u5355\u4e00\u6765\u6e90\u91c7\u8d2d");
            Li_TenderOrgan.setVisibility(View.GONE);
        } else if (dataBean.biddingMode == 6) {
            ed_NewProjectType.setText("\u8be2\u4ef7");
            Li_TenderOrgan.setVisibility(View.GONE);
        }
        // For example, biddingMode 4 gives projectTypeId "4", which AddAndUpdateMyProject sends
        // back as biddingMode. A value outside 1 to 6 is still stored here, but no biddingMode is
        // then added to the request.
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
        // Here the area text comes from the value saved in UserConfig. If the area tree response
        // arrives after the project, HttpAllAreaList rebuilds the text from dataBean.areaId
        // instead.
        if (StringUtils.isNull(areaId)) {
            if (StringUtils.isNotNull(dataBean.areaId)) {
                areaId = dataBean.areaId;
            }
            String chooseProjectArea = UserConfig.getInstance().getChooseProjectArea();
            if (StringUtils.isNotNull(chooseProjectArea)) {
                tv_ChooseProjectArea.setText(chooseProjectArea);
            }
        }
        if (StringUtils.isNull(majorId) && StringUtils.isNotNull(dataBean.majorId)) {
            majorId = dataBean.majorId;
        }
        // Moves the check marks, typeCode, typeName and major tree to the loaded type. A typeName
        // matching none of the three leaves whatever setentrustType set.
        if (StringUtils.isNotNull(dataBean.typeName)) {
            if (dataBean.typeName.equals("\u5de5\u7a0b")) {
                ivCheckedEngineering.setImageResource(R.mipmap.pay_checked_select);
                ivCheckedGoods.setImageResource(R.mipmap.pay_checked_def);
                ivCheckedService.setImageResource(R.mipmap.pay_checked_def);
                typeCode = "gc";
                typeName = "\u5de5\u7a0b";
                getTreeByType("gc");
            } else if (dataBean.typeName.equals("\u8d27\u7269")) {
                ivCheckedGoods.setImageResource(R.mipmap.pay_checked_select);
                ivCheckedEngineering.setImageResource(R.mipmap.pay_checked_def);
                ivCheckedService.setImageResource(R.mipmap.pay_checked_def);
                typeCode = "hw";
                typeName = "\u8d27\u7269";
                getTreeByType("hw");
            } else if (dataBean.typeName.equals("\u670d\u52a1")) {
                ivCheckedService.setImageResource(R.mipmap.pay_checked_select);
                ivCheckedGoods.setImageResource(R.mipmap.pay_checked_def);
                ivCheckedEngineering.setImageResource(R.mipmap.pay_checked_def);
                typeCode = "fw";
                typeName = "\u670d\u52a1";
                getTreeByType("fw");
            }
        }
        if (StringUtils.isNull(postalCode)&&StringUtils.isNotNull(dataBean.postalCode)) {
            postalCode=dataBean.postalCode;
        }
    }

    /**
     * Engineering / goods / service type selection.
     */
    private void oncliEng(){
        // The three handlers differ only in which check mark is selected and which type code and
        // name they set, so a fourth type would need its own row handler in the same form.
        li_Engineering.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                ivCheckedEngineering.setImageResource(R.mipmap.pay_checked_select);
                ivCheckedGoods.setImageResource(R.mipmap.pay_checked_def);
                ivCheckedService.setImageResource(R.mipmap.pay_checked_def);
                // Fast repeated clicks are ignored, so the tree reload, typeCode and typeName
                // always change together. The major text is cleared because it belongs to the
                // previous type's tree.
                getTreeByType("gc");
                typeCode = "gc";
                typeName = "\u5de5\u7a0b";
                ed_NewProjectTheir.setText("");
            }
        });
        li_Goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                ivCheckedGoods.setImageResource(R.mipmap.pay_checked_select);
                ivCheckedEngineering.setImageResource(R.mipmap.pay_checked_def);
                ivCheckedService.setImageResource(R.mipmap.pay_checked_def);
                getTreeByType("hw");
                typeCode = "hw";
                typeName = "\u8d27\u7269";
                ed_NewProjectTheir.setText("");
            }
        });
        li_Service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                ivCheckedService.setImageResource(R.mipmap.pay_checked_select);
                ivCheckedGoods.setImageResource(R.mipmap.pay_checked_def);
                ivCheckedEngineering.setImageResource(R.mipmap.pay_checked_def);
                getTreeByType("fw");
                typeCode = "fw";
                typeName = "\u670d\u52a1";
                ed_NewProjectTheir.setText("");
            }
        });
    }

    /**
     * Searches company names while the agency name is typed.
     */
    private void edCompanyTextChange(){
        // Registered once, from setentrustType("2"). It also fires for setText calls made in code,
        // such as the ones in itemClickOn and in the chooser result.
        ed_Agencyname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any change, whether typed or set in code, turns searching back on.
                IsChoose=true;
            }
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().isEmpty()) {
                    mSearchList.clear();
                    fillCompanyNameListAdapter.notifyDataSetChanged();
                } else {
                    // This local name is the current text. The field
                    // NewSelfProjectActivity.this.name holds the last picked result.
                    String name = editable.toString();
                    if (IsChoose) {
                        if (NewSelfProjectActivity.this.name.equals(name)) {
                            recyc_CompanyNameList.setVisibility(View.GONE);
                        } else {
                            // Each qualifying change sends a search for the full current text, so
                            // several requests can be in flight and replies can arrive out of
                            // order.
                            HttpManager.getInstance().creditchinaSearch(mActivity,"",name, "1", "7", new DialogObserver<String>(mActivity, false) {
                                @Override
                                protected void onBaseNext(String model) {
                                    // Drops a reply whose query no longer matches the field. For
                                    // example, a slow reply for "ab" cannot overwrite the results
                                    // for "abc".
                                    if (!name.equals(ed_Agencyname.getText().toString())) {
                                        return;
                                    }
                                    FillCompanyNameListBean bean = new Gson().fromJson(model, FillCompanyNameListBean.class);
                                    if (bean.data != null) {
                                        // Only a reply with data replaces the old results. If it
                                        // carries no list, the results end up empty and the
                                        // not-found toast shows.
                                        mSearchList.clear();
                                        if (bean.data.list!=null&&bean.data.list.size()>0) {
                                            mSearchList.addAll(bean.data.list);
                                            recyc_CompanyNameList.setVisibility(View.VISIBLE);
                                        }else {
                                            ToastUtils.show("\u6ca1\u6709\u641c\u7d22\u5230\u76f8\u5173\u4f01\u4e1a,\u8bf7\u91cd\u65b0\u8f93\u5165");
                                        }
                                    }
                                    fillCompanyNameListAdapter.notifyDataSetChanged();
                                }
                            });
                            // The item listener is set again after each search request. It reads
                            // mSearchList at tap time, so it always acts on the current results.
                            itemClickOn();
                        }
                    }
                }
            }
        });
    }

    /**
     * Fills agency name and code from the chosen search result.
     */
    private void itemClickOn(){
        fillCompanyNameListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mSearchList, the same list the adapter displays.
                String accurate_entity_name = mSearchList.get(position).accurate_entity_name;
                String accurate_entity_code = mSearchList.get(position).accurate_entity_code;
                // name is set before setText because setText runs the text watcher at once. The
                // watcher then sees text equal to name and hides the list instead of starting a
                // search.
                name = accurate_entity_name;
                ed_Agencyname.setText(accurate_entity_name);
                hideSoftKeyboard();
                // Stop the text watcher from searching again for the chosen name
                IsChoose=false;
                // The credit code goes to ed_Business, the field validated and sent as zbdlOrgcode
                // for entrustType "2".
                entity_code = accurate_entity_code;
                ed_Business.setText(entity_code);
            }
        });

    }

    /**
     * Bidding mode picker.
     */
    private void showProjectTypeView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Maps the chosen label to projectTypeId "1" to "6" in the order of
                // projectTypeItems. Only the first mode keeps the tender organisation row. Every
                // other mode hides it and clears biddingTypeId and its text, so a type picked
                // earlier is dropped.
                ed_NewProjectType.setText(projectTypeItems.get(options1));
                String fpNumber = projectTypeItems.get(options1);
                if (fpNumber.equals("\u516c\u5f00\u62db\u6807")) {
                    projectTypeId = "1";
                    Li_TenderOrgan.setVisibility(View.VISIBLE);
                }else if (fpNumber.equals("\u9080\u8bf7\u62db\u6807")) {
                    projectTypeId = "2";
                    Li_TenderOrgan.setVisibility(View.GONE);
                    biddingTypeId = "";
                    ed_NewProjectTenderOrganization.setText("");
                }else if (fpNumber.equals("\u7ade\u4e89\u6027\u8c08\u5224")) {
                    projectTypeId = "3";
                    Li_TenderOrgan.setVisibility(View.GONE);
                    biddingTypeId = "";
                    ed_NewProjectTenderOrganization.setText("");
                }else if (fpNumber.equals("\u7ade\u4e89\u6027\u78cb\u5546")) {
                    projectTypeId = "4";
                    Li_TenderOrgan.setVisibility(View.GONE);
                    biddingTypeId = "";
                    ed_NewProjectTenderOrganization.setText("");
                }else if (fpNumber.equals("\u5355\u4e00\u6765\u6e90\u91c7\u8d2d")) {
                    projectTypeId = "5";
                    Li_TenderOrgan.setVisibility(View.GONE);
                    biddingTypeId = "";
                    ed_NewProjectTenderOrganization.setText("");
                }else if (fpNumber.equals("\u8be2\u4ef7")) {
                    projectTypeId = "6";
                    Li_TenderOrgan.setVisibility(View.GONE);
                    biddingTypeId = "";
                    ed_NewProjectTenderOrganization.setText("");
                }
            }
        }).setTitleText("\u9009\u62e9\u62db\u6807\u65b9\u5f0f").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(15).isRestoreItem(true).build();
        pvOptions.setPicker(projectTypeItems);
        pvOptions.show();
    }

    /**
     * Platform picker.
     */
    private void showUseplatformView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only the text is set, and the save reads usePlatform from this text.
                tv_Useplatform.setText(useplatformItems.get(options1));
            }
        }).setTitleText("\u9009\u62e9\u4f7f\u7528\u5e73\u53f0").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(15).isRestoreItem(true).build();
        pvOptions.setPicker(useplatformItems);
        pvOptions.show();
    }

    /**
     * Bid opening venue picker.
     */
    private void showOpeningvenueView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only the text is set, and the save sends it as bidPlace.
                ed_openingvenue.setText(openingvenueViewItems.get(options1));
            }
        }).setTitleText("\u9009\u62e9\u5f00\u8bc4\u6807\u573a\u5730").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(15).isRestoreItem(true).build();
        pvOptions.setPicker(openingvenueViewItems);
        pvOptions.show();
    }

    /**
     * Validates the form and creates or updates the project.
     */
    private void AddAndUpdateMyProject(String entrustType) {
        // Text values are read from the views at tap time. The ids come from fields that the
        // pickers and loaders set.
        String projectName = ed_NewProjectName.getText().toString();
        String manager = ed_NewProjectManager.getText().toString();
        String projectType = ed_NewProjectType.getText().toString();
        String estimate = ed_NewProjectEstimated.getText().toString();
        String platform = tv_Useplatform.getText().toString();
        String venue = ed_openingvenue.getText().toString();
        String area = tv_ChooseProjectArea.getText().toString();
        String agency = ed_Agencyname.getText().toString();
        String business = ed_Business.getText().toString();
        String agencyContact = ed_Contactphone.getText().toString();
        String tenderName = tv_JobTitle.getText().toString();
        String tenderPhone = tv_ContactPhone.getText().toString();
        String directPhone = ed_DirectlyPhone.getText().toString();
        String major = ed_NewProjectTheir.getText().toString();
        String profession = tv_TheirProfession.getText().toString();

        // The checks run in order, and the first empty value shows its toast and returns before
        // anything is sent. Name, estimate, area and tenderee name apply to both modes, and then
        // each mode checks its own fields.
        if (StringUtils.isNull(projectName)) {
            ToastUtils.show("\u8bf7\u8f93\u5165\u9879\u76ee\u540d\u79f0");
            return;
        }
        if (StringUtils.isNull(estimate)) {
            ToastUtils.show("\u8bf7\u8f93\u5165\u4f30\u7b97\u989d");
            return;
        }
        if (StringUtils.isNull(area)) {
            ToastUtils.show("\u8bf7\u9009\u62e9\u5730\u533a");
            return;
        }
        if (StringUtils.isNull(tenderName)) {
            ToastUtils.show("\u8bf7\u8f93\u5165\u62db\u6807\u4eba");
            return;
        }
        if (entrustType.equals("2")) {
            if (StringUtils.isNull(platform)) {
                ToastUtils.show("\u8bf7\u9009\u62e9\u4f7f\u7528\u5e73\u53f0");
                return;
            }
            if (StringUtils.isNull(projectType)) {
                ToastUtils.show("\u8bf7\u9009\u62e9\u62db\u6807\u65b9\u5f0f");
                return;
            }
            if (StringUtils.isNull(agency)) {
                ToastUtils.show("\u8bf7\u8f93\u5165\u4ee3\u7406\u673a\u6784\u540d\u79f0");
                return;
            }
            if (StringUtils.isNull(business)) {
                ToastUtils.show("\u8bf7\u8f93\u5165\u4ee3\u7406\u673a\u6784\u8425\u4e1a\u6267\u7167\u4ee3\u7801");
                return;
            }
            if (StringUtils.isNull(manager)) {
                ToastUtils.show("\u8bf7\u8f93\u5165\u8054\u7cfb\u4eba");
                return;
            }
            if (StringUtils.isNull(agencyContact)) {
                ToastUtils.show("\u8bf7\u8f93\u5165\u8054\u7cfb\u4eba\u624b\u673a\u53f7\u7801");
                return;
            }
        } else if (entrustType.equals("1")) {
            if (StringUtils.isNull(major)) {
                ToastUtils.show("\u8bf7\u9009\u62e9\u6240\u5c5e\u4e13\u4e1a");
                return;
            }
            if (StringUtils.isNull(profession)) {
                ToastUtils.show("\u9009\u62e9\u6240\u5c5e\u884c\u4e1a");
                return;
            }
        }
        // The request body is a flat JSON object, and projectSupplierList is its only nested
        // value.
        JsonObject jsonObject1 = new JsonObject();
        // id is added only for a project loaded for editing, because only getProjectDelrt sets
        // dataBean. Inserts carry no id.
        if (dataBean != null && StringUtils.isNotNull(dataBean.id)) {
            jsonObject1.addProperty("id", this.dataBean.id);
        }
        jsonObject1.addProperty("name",projectName);
        // For "1" the tenderee name is also sent as managerName, while "2" uses the manager field.
        // managerTel is the tenderee phone in both modes.
        if (entrustType.equals("1")) {
            jsonObject1.addProperty("managerName", tenderName);
        } else if (entrustType.equals("2")) {
            jsonObject1.addProperty("managerName", manager);
        }
        jsonObject1.addProperty("managerTel",tenderPhone);
        jsonObject1.addProperty("entrustType",entrustType);
        jsonObject1.addProperty("tendereeName",tenderName);
        jsonObject1.addProperty("tendereeTel",tenderPhone);
        jsonObject1.addProperty("parentTel",directPhone);
        jsonObject1.addProperty("biddingAmount","-1");
        // areaId and postalCode go out as the current field values, in their "-" joined form.
        jsonObject1.addProperty("areaId",areaId);
        jsonObject1.addProperty("postalCode",postalCode);
        // A set biddingTypeId is sent as is. Otherwise the same fixed id that HttpAllBiddingList
        // assigns as the new-project default is sent.
        if (StringUtils.isNotNull(biddingTypeId)) {
            jsonObject1.addProperty("biddingTypeId",biddingTypeId);
        }else {
            // Default bidding type when none was chosen
            jsonObject1.addProperty("biddingTypeId","e895ab7e9105bc1746b764266a307c68");
        }
        // projectTypeId must be non-null here: new projects get "1" in initViews and edits get it
        // in setData. Any value outside "1" to "6" adds no biddingMode.
        if (projectTypeId.equals("1")) {
            jsonObject1.addProperty("biddingMode", "1");
        }else if (projectTypeId.equals("2")) {
            jsonObject1.addProperty("biddingMode", "2");
        }else if (projectTypeId.equals("3")) {
            jsonObject1.addProperty("biddingMode", "3");
        }else if (projectTypeId.equals("4")) {
            jsonObject1.addProperty("biddingMode", "4");
        }else if (projectTypeId.equals("5")) {
            jsonObject1.addProperty("biddingMode", "5");
        }else if (projectTypeId.equals("6")) {
            jsonObject1.addProperty("biddingMode", "6");
        }
        jsonObject1.addProperty("estimateAmount",estimate);
        // Mode "2" sends the agency, platform and venue fields, plus the literal "-" for typeCode,
        // typeName, majorId and industryId. Every other mode sends the picked type, major and
        // industry ids instead.
        if (entrustType.equals("2")) {
            jsonObject1.addProperty("zbdlName",agency);
            jsonObject1.addProperty("zbdlOrgcode", business);
            jsonObject1.addProperty("zbdlTel",agencyContact);
            jsonObject1.addProperty("usePlatform",platform);
            jsonObject1.addProperty("bidPlace",venue);
            jsonObject1.addProperty("typeCode","-");
            jsonObject1.addProperty("typeName","-");
            jsonObject1.addProperty("majorId","-");
            jsonObject1.addProperty("industryId","-");
        } else {
            jsonObject1.addProperty("typeCode",typeCode);
            jsonObject1.addProperty("typeName",typeName);
            jsonObject1.addProperty("majorId",majorId);
            jsonObject1.addProperty("industryId",IndustryId);

            // For entrustType "1", every supplier row is sent in projectSupplierList, and a row
            // with any empty field stops the save. The list is sent only when at least one row exists.
            if (mdatas!=null&&mdatas.size()>0) {
                JsonArray jsonArray=new JsonArray();
                for (int i = 0; i < mdatas.size(); i++) {
                    // For example, if the second of two rows has no phone, the loop stops at i = 1
                    // after building the first row's object. Nothing is sent.
                    if (StringUtils.isNull(mdatas.get(i).supplierName)||
                            StringUtils.isNull(mdatas.get(i).supplierOrgcode)
                            ||StringUtils.isNull(mdatas.get(i).supplierTel)) {
                        ToastUtils.show("\u8bf7\u8865\u5168\u4f9b\u5e94\u5546\u4fe1\u606f");
                        return;
                    }
                    JsonObject jsonObject2=new JsonObject();
                    jsonObject2.addProperty("supplierName",mdatas.get(i).supplierName);
                    jsonObject2.addProperty("supplierOrgcode",mdatas.get(i).supplierOrgcode);
                    jsonObject2.addProperty("supplierTel",mdatas.get(i).supplierTel);
                    jsonArray.add(jsonObject2);
                }
                jsonObject1.add("projectSupplierList",jsonArray);
            }
        }
        // Edit mode updates and any other chonie inserts. On a 200 code both show a toast, post
        // RefreshOrderListBean(true) and finish(). A non-200 code shows the server message and
        // keeps the form open.
        if (chonie==2) {
            HttpManager.getInstance().NewSelfupdateProject(mActivity, jsonObject1, new DialogObserver<String>(mActivity, true) {
                @Override
                protected void onBaseNext(String model) {
                    NewSelfProjectBean bean = GsonUtil.getBean(model, NewSelfProjectBean.class);
                    if (bean.code == 200) {
                        ToastUtils.show("\u4fee\u6539\u6210\u529f");
                        EventBus.getDefault().post(new RefreshOrderListBean(true));
                        finish();
                    } else {
                        ToastUtils.show(bean.message);
                    }
                }

            });
        }else {
            HttpManager.getInstance().NewSelfinsertProject(mActivity, jsonObject1, new DialogObserver<String>(mActivity, true) {
                @Override
                protected void onBaseNext(String model) {
                    NewSelfProjectBean bean = GsonUtil.getBean(model, NewSelfProjectBean.class);
                    if (bean.code == 200) {
                        ToastUtils.show("\u6210\u529f");
                        // bean.data is read only after a 200 code.
                        String name = bean.data.name;
                        String id = bean.data.id;
                        String biddingMode = bean.data.biddingMode;
                        String industryId = bean.data.industryId;
                        String zbdlTel = bean.data.zbdlTel;
                        // After an insert, entrustType "1" stores the project's id, name, bidding
                        // mode and the form's bidding type. "2" stores the id, name and agency phone under the
                        // separate "Look" keys, then sends the agency notice.
                        if (entrustType.equals("1")) {

                            UserConfig.getInstance().putBiddingMode(biddingMode);
                            UserConfig.getInstance().putProjectID(id);
                            UserConfig.getInstance().putProjectName(name);
                            UserConfig.getInstance().putBiddingTypeId(biddingTypeId);
                        } else if (entrustType.equals("2")) {
                            UserConfig.getInstance().putLookProjectID(id);
                            UserConfig.getInstance().putLookProjectName(name);
                            UserConfig.getInstance().putLookPhone(zbdlTel);
                            // The notice is sent after the values are stored. finish() follows
                            // without waiting for its reply.
                            sendDaiLiCreateProject(name,zbdlTel);
                            EventBus.getDefault().post(new ProjectNameBean(bean.data.name));
                        }
                        EventBus.getDefault().post(new RefreshOrderListBean(true));
                        finish();
                    } else {
                        ToastUtils.show(bean.message);
                    }
                }

            });
        }
    }
    /**
     * Posts the new project's name and agency phone. onBaseNext is empty, so the reply has no
     * effect on this screen.
     */
    private void sendDaiLiCreateProject(String projectName,String phone) {
        HttpManager.getInstance().sendDaiLiCreateProject(mContext, projectName, phone, new DialogObserver<String>(mContext,false) {
            @Override
            protected void onBaseNext(String model) {
            }
        });
    }
    /**
     * Area picker.
     */
    private void showPickerAreaView() {
        // onClick opens this picker only after IsHttpArea is true, so the three wheel lists are
        // built and index-aligned when it shows.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // tx is the first-level name, and the region test below looks only at it.
                String tx = options1AreaItems.get(options1).getPickerViewText();
                // These regions are stored with the first level only
                if (tx.contains("\u53f0\u6e7e")||tx.contains("\u9999\u6e2f")||tx.contains("\u6fb3\u95e8")||tx.contains("\u6d77\u5916")) {
                    tv_ChooseProjectArea.setText(options1AreaItems.get(options1).getPickerViewText());
                    areaId = options1AreaItems.get(options1).getId();
                    postalCode = options1AreaItems.get(options1).getCode();
                }else {
                    // The text joins the three wheel strings with two spaces. A second level
                    // without children therefore shows the single fallback entry that
                    // HttpAllAreaList put in its third-level list, while the ids below skip that
                    // level.
                    tv_ChooseProjectArea.setText(options1AreaItems.get(options1).getPickerViewText()
                            + "  " + options2AreaItems.get(options1).get(option2) + "  " + options3AreaItems.get(options1).get(option2).get(options3));
                    // areaId joins the three level ids with "-". For example, ids 11, 1101 and
                    // 110101 give "11-1101-110101". A second level without children gives two
                    // parts. HttpAllAreaList splits this format back apart.
                    if (options1AreaItems.get(options1).getChildren().get(option2).getChildren() != null
                            && options1AreaItems.get(options1).getChildren().get(option2).getChildren().size() != 0) {
                        areaId = options1AreaItems.get(options1).getId() + "-" + options1AreaItems.get(options1).getChildren().get(option2).getId() + "-"
                                + options1AreaItems.get(options1).getChildren().get(option2).getChildren().get(options3).getId();
                        // postalCode uses the same "-" format, built from the codes of the
                        // same levels.
                        postalCode = options1AreaItems.get(options1).getCode() + "-" +options1AreaItems.get(options1).getChildren().get(option2).getCode() + "-"
                                + options1AreaItems.get(options1).getChildren().get(option2).getChildren().get(options3).getCode();
                    } else {
                        areaId = options1AreaItems.get(options1).getId() + "-" + options1AreaItems.get(options1).getChildren().get(option2).getId();
                        postalCode = options1AreaItems.get(options1).getCode() + "-" + options1AreaItems.get(options1).getChildren().get(option2).getCode();
                    }
                }
            }
        }).setTitleText("\u9009\u62e9\u5730\u533a").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).isRestoreItem(true).setContentTextSize(15).setLineSpacingMultiplier(4f).build();
        pvOptions.setPicker(options1AreaItems, options2AreaItems, options3AreaItems);
        pvOptions.show();
    }
    /**
     * Major picker.
     */
    private void showPickerTreeView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = options1TreeItems.get(options1).getPickerViewText();
                // The text always joins all three wheel strings, including the blank entries that
                // getTreeByType adds for branches without children.
                ed_NewProjectTheir.setText(options1TreeItems.get(options1).getPickerViewText()
                        + "  " + options2TreeItems.get(options1).get(option2) + "  " + options3TreeItems.get(options1).get(option2).get(options3));
                // A second level with a non-empty children list gives a three-part majorId such as
                // "a-b-c". Without children the id has two parts, "a-b", and a first level without
                // children gives one, "a".
                if (options1TreeItems.get(options1).getChildren() == null || options1TreeItems.get(options1).getChildren().size() == 0) {
                    majorId = options1TreeItems.get(options1).getId();
                } else if (options1TreeItems.get(options1).getChildren().get(option2).getChildren() != null && options1TreeItems.get(options1).getChildren().get(option2).getChildren().size() != 0) {
                    majorId = options1TreeItems.get(options1).getId() + "-" + options1TreeItems.get(options1).getChildren().get(option2).getId() + "-"
                            + options1TreeItems.get(options1).getChildren().get(option2).getChildren().get(options3).getId();
                }else {
                    majorId = options1TreeItems.get(options1).getId() + "-" + options1TreeItems.get(options1).getChildren().get(option2).getId();
                }
            }
        }).setTitleText("\u9009\u62e9\u6240\u5c5e\u4e13\u4e1a").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).isRestoreItem(true).setContentTextSize(15).setLineSpacingMultiplier(4f).build();
        pvOptions.setPicker(options1TreeItems, options2TreeItems, options3TreeItems);
        pvOptions.show();
    }
    /**
     * Industry picker.
     */
    private void showPickerDomainView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // For an industry without children, the second wheel string is the single space
                // added by HttpAllDomainTypeList. With children, first id 3 and child id 7 give
                // IndustryId "3-7".
                tv_TheirProfession.setText(options1DomainItems.get(options1).getPickerViewText()
                        + "  " + options2DomainItems.get(options1).get(option2));
                // IndustryId is "first-second", built from the first- and second-level ids, or
                // "first" for an industry without children.
                IndustryId = options1DomainItems.get(options1).getId() + (options1DomainItems.get(options1).getChildren() == null || options1DomainItems.get(options1).getChildren().isEmpty() ? "" : "-" + options1DomainItems.get(options1).getChildren().get(option2).getId());
            }
        }).setTitleText("\u9009\u62e9\u6240\u5c5e\u884c\u4e1a").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).isRestoreItem(true).setContentTextSize(15).build();
        pvOptions.setPicker(options1DomainItems, options2DomainItems);
        pvOptions.show();
    }
    /**
     * Picks a phone number from the contacts.
     */
    private void SelIsLocation() {
        // Requests the contacts permission at run time. On grant, a phone-number picker opens
        // under request code 48, which onActivityResult handles.
        AndPermission.with(this).runtime().permission("android.permission.READ_CONTACTS")
                .onGranted(new Action() {
                    @Override
                    public void onAction(Object data) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_PICK);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setType("vnd.android.cursor.dir/phone_v2");
                        startActivityForResult(intent, 48);
                    }
                }).onDenied(new Action<List<String>>() {
            // A plain denial does nothing. A dialog appears only when the permission is
            // permanently denied and the activity is still showing. Its one button is handled by
            // PermissionSettingClickListener.
            @Override
            public void onAction(List<String> permissions) {
                if (AndPermission.hasAlwaysDeniedPermission(NewSelfProjectActivity.this, permissions)) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        showAlertDialog("\u63d0\u793a",
                                "\u5728\u8bbe\u7f6e-\u5e94\u7528-\u7532\u65b9E\u901a-\u6743\u9650\u4e2d\u5f00\u542f\u8054\u7cfb\u4eba\u6743\u9650,\u4ee5\u6b63\u5e38\u4f7f\u7528\u7532\u65b9E\u901a\u6b64\u529f\u80fd",
                                "\u53d6\u6d88", new String[]{"\u53bb\u8bbe\u7f6e"},
                                new PermissionSettingClickListener(NewSelfProjectActivity.this));
                    }
                }
            }
        })
                .start();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 48 is the request code that SelIsLocation uses.
        if (requestCode == 48) {
            if (data != null) {
                Uri uri = data.getData();
                ContentResolver resolver = getContentResolver();
                String name = null;
                String phoneNum = null;
                Cursor cursor = null;
                if (uri != null) {
                    cursor = resolver.query(uri, new String[]{
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
                }
                // If the cursor holds several rows, the last row's name and number are kept.
                while (cursor.moveToNext()) {
                    name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    phoneNum = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                cursor.close();
                if (phoneNum!=null) {
                    // Dashes become spaces and then every space is removed, so "123-456 7890"
                    // becomes "1234567890".
                    phoneNum= phoneNum.replaceAll("-", " ").replaceAll(" ", "");
                }

                ToastUtils.show(name);
                // The number fills ed_DirectlyPhone, sent as parentTel, only when both a name and
                // a number were found. The name toast shows either way.
                if (StringUtils.isNotNull(name) && StringUtils.isNotNull(phoneNum)) {
                    ed_DirectlyPhone.setText(phoneNum);
                }
            }
        }else if (requestCode == 1111) {
            if (data != null) {
                // This entrustType is the extra returned by the chooser and hides the field of the
                // same name. The result must carry it, and it decides where the chosen company
                // goes.
                String entrustType = data.getStringExtra("entrustType");
                String entName = data.getStringExtra("entName");
                String entPhone = data.getStringExtra("entPhone");
                String entCreditcode = data.getStringExtra("entCreditcode");
                String entContacts = data.getStringExtra("entContacts");

                if (entrustType.equals("1")) {
                    // Mode "1" appends a filled supplier row to mdatas.
                    GongyingsListBean.DataBean bean = new GongyingsListBean.DataBean();
                    bean.supplierName=entName;
                    bean.supplierOrgcode=entCreditcode;
                    bean.supplierTel=entPhone;
                    mdatas.add(bean);
                    otherListAdapter.notifyDataSetChanged();
                }else if (entrustType.equals("2")) {
                    // Mode "2" fills the agency fields and puts the contact into the manager
                    // field, which this mode sends as managerName. Setting the agency name runs
                    // the search watcher, which searches for the new name unless it equals the
                    // last picked result.
                    ed_Agencyname.setText(entName);
                    ed_Business.setText(entCreditcode);
                    ed_Contactphone.setText(entPhone);
                    ed_NewProjectManager.setText(entContacts);
                }
            }
        }
    }
    /**
     * Bidding type picker.
     **/
    private void showPickerView() {
        // The picked bidding type's id becomes biddingTypeId, which is sent on save. The wheel
        // comes from options1Items as loaded by HttpAllBiddingList.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                ed_NewProjectTenderOrganization.setText(options1Items.get(options1).getPickerViewText());
                biddingTypeId = options1Items.get(options1).getId();
            }
        }).setTitleText("\u9009\u62e9\u62db\u6807\u5f62\u5f0f").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(15).isRestoreItem(true).build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    @OnClick({R.id.ed_NewProjectTenderOrganization, R.id.tv_ConfirmNewProject, R.id.tv_ChooseProjectArea, R.id.ed_NewProjectType, R.id.tv_TheirProfession, R.id.tv_Useplatform, R.id.ed_NewProjectTheir, R.id.tv_choosephone, R.id.tv_proxychoose, R.id.tv_zicaichoose, R.id.img_addother, R.id.ed_openingvenue})
    @Override
    public void onClick(View v) {
        // Each case runs only when ClickUtil.isFastClick() returns true, so taps for which it
        // returns false are dropped.
        switch (v.getId()) {
            case R.id.img_addother:
                // Appends an empty supplier row at the end and notifies only that position. Its
                // blank fields block the save until they are filled.
                if (ClickUtil.isFastClick()) {
                    GongyingsListBean.DataBean bean = new GongyingsListBean.DataBean();
                    bean.supplierName="";
                    bean.supplierOrgcode="";
                    bean.supplierTel="";
                    mdatas.add(bean);
                    otherListAdapter.notifyItemRangeInserted(mdatas.size() - 1, 1);
                }
                break;
            case R.id.ed_NewProjectTenderOrganization:
                if (ClickUtil.isFastClick()) {
                    showPickerView();
                    hideSoftKeyboard();
                }
                break;
            case R.id.tv_ConfirmNewProject:
                if (ClickUtil.isFastClick()) {
                    AddAndUpdateMyProject(entrustType);
                }
                break;
            case R.id.ed_NewProjectType:
                if (ClickUtil.isFastClick()) {
                    showProjectTypeView();
                    hideSoftKeyboard();
                }
                break;
            case R.id.ed_openingvenue:
                if (ClickUtil.isFastClick()) {
                    showOpeningvenueView();
                    hideSoftKeyboard();
                }
                break;
            case R.id.tv_ChooseProjectArea:
                if (ClickUtil.isFastClick()) {
                    // Only the area and major pickers wait for their data flags. The industry and
                    // bidding pickers open even before their lists load.
                    if (IsHttpArea) {
                        showPickerAreaView();
                        hideSoftKeyboard();
                    } else {
                        ToastUtils.show("\u5730\u533a\u6570\u636e\u6b63\u5728\u52a0\u8f7d,\u9a6c\u4e0a\u5c31\u597d\u54df!");
                    }
                }
                break;
            case R.id.tv_TheirProfession:
                if (ClickUtil.isFastClick()) {
                    showPickerDomainView();
                    hideSoftKeyboard();
                }
                break;
            case R.id.ed_NewProjectTheir:
                if (ClickUtil.isFastClick()) {
                    if (IsHttpTree) {
                        showPickerTreeView();
                        hideSoftKeyboard();
                    }else {
                        ToastUtils.show("\u4e13\u4e1a\u6570\u636e\u6b63\u5728\u52a0\u8f7d,\u9a6c\u4e0a\u5c31\u597d\u54df!");
                    }
                }
                break;
            case R.id.tv_Useplatform:
                if (ClickUtil.isFastClick()) {
                    showUseplatformView();
                    hideSoftKeyboard();
                }
                break;
            case R.id.tv_choosephone:
                if (ClickUtil.isFastClick()) {
                    SelIsLocation();
                }
                break;
            case R.id.tv_proxychoose:
            // Both choose buttons open ChooseProxyActivity with the current entrustType. The
            // chooser sends that value back with its result under 1111.
            case R.id.tv_zicaichoose:
                if (ClickUtil.isFastClick()) {
                    Intent intent = new Intent(getContext(), ChooseProxyActivity.class);
                    intent.putExtra("entrustType",entrustType);
                    startActivityForResult(intent,1111);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Loads the area tree.
     */
    private void HttpAllAreaList() {
        // IsLoding is true only in edit mode.
        HttpManager.getInstance().getAllprojectArea(mActivity, new DialogObserver<String>(mActivity,IsLoding) {
            @Override
            protected void onBaseNext(String model) {
                NewProjectAreaBean bean = GsonUtil.getBean(model, NewProjectAreaBean.class);
                // Each response rebuilds the area wheels from scratch.
                options1AreaItems.clear();
                options2AreaItems.clear();
                options3AreaItems.clear();
                for (int i = 0; i < bean.getData().size(); i++) {
                    // After this loop, options1AreaItems is the response's own data list. With no
                    // data the loop does not run, and the cleared list remains.
                    options1AreaItems = (ArrayList<NewProjectAreaBean.DataBean>) bean.getData();
                }
                for (int i = 0; i < bean.getData().size(); i++) {
                    ArrayList<String> options2Item = new ArrayList<>();
                    ArrayList<ArrayList<String>> options3Item = new ArrayList<>();
                    // A province without children gets one blank second-level name and one blank
                    // third-level list. A second level without children gets the single fallback
                    // third-level name. Either way each wheel has an entry at every index.
                    if (bean.getData().get(i).getChildren() != null && bean.getData().get(i).getChildren().size() != 0) {
                        for (int j = 0; j < bean.getData().get(i).getChildren().size(); j++) {
                            options2Item.add(bean.getData().get(i).getChildren().get(j).getName());
                            ArrayList<String> options3ItemT = new ArrayList<>();
                            if (bean.getData().get(i).getChildren().get(j).getChildren() != null && bean.getData().get(i).getChildren().get(j).getChildren().size() != 0) {
                                for (int f = 0; f < bean.getData().get(i).getChildren().get(j).getChildren().size(); f++) {
                                    if (bean.getData().get(i).getChildren().get(j).getChildren() != null && bean.getData().get(i).getChildren().get(j).getChildren().size() != 0) {
                                        options3ItemT.add(bean.getData().get(i).getChildren().get(j).getChildren().get(f).getName());
                                    } else {
                                        options3ItemT.add("\u5176\u4ed6");
                                    }
                                }
                                options3Item.add(options3ItemT);
                            } else {
                                options3ItemT.add("\u5176\u4ed6");
                                options3Item.add(options3ItemT);
                            }
                        }
                    } else {
                        options2Item.add("");
                        ArrayList<String> options3ItemT = new ArrayList<>();
                        options3ItemT.add("");
                        options3Item.add(options3ItemT);
                    }
                    options2AreaItems.add(options2Item);
                    options3AreaItems.add(options3Item);
                    // Set by the first province processed, so an empty response leaves the area
                    // picker closed.
                    IsHttpArea=true;
                }
                // Restores the area text for an edited project if the project loaded first. For
                // example, areaId "11-1101" matches the province with id "11", then its child
                // "1101", and shows the two names joined by a space.
                if (dataBean != null && StringUtils.isNotNull(dataBean.areaId)) {
                    String split = dataBean.areaId;
                    String[] split1 = split.split("-");
                    String s1 = split1[0];
                    // First-level-only areas have no second or third part
                    String s2 = split1.length > 1 ? split1[1] : null;
                    String s3 = split1.length > 2 ? split1[2] : null;
                    for (int i = 0; i < options1AreaItems.size(); i++) {
                        if (s1.equals(options1AreaItems.get(i).getId())) {
                            if (StringUtils.isNotNull(s2)) {
                                for (int k = 0; k < options1AreaItems.get(i).getChildren().size(); k++) {
                                    if (s2.equals(options1AreaItems.get(i).getChildren().get(k).getId())) {
                                        if (StringUtils.isNotNull(s3)) {
                                            for (int m = 0; m < options1AreaItems.get(i).getChildren().get(k).getChildren().size(); m++) {
                                                if (s3.equals(options1AreaItems.get(i).getChildren().get(k).getChildren().get(m).getId())) {
                                                    String allArea= options1AreaItems.get(i).getName() + " " + options1AreaItems.get(i).getChildren().get(k).getName() + " "
                                                            + options1AreaItems.get(i).getChildren().get(k).getChildren().get(m).getName();
                                                    tv_ChooseProjectArea.setText(allArea);
                                                    break;
                                                }
                                            }
                                        } else {
                                            String allArea=options1AreaItems.get(i).getName() + " " + options1AreaItems.get(i).getChildren().get(k).getName();
                                            tv_ChooseProjectArea.setText(allArea);
                                        }
                                    }
                                }
                            } else {
                                String allArea=options1AreaItems.get(i).getName();
                                tv_ChooseProjectArea.setText(allArea);
                            }
                        }
                    }
                }
                // For a new project, the location's province code, if known, is looked up. When
                // the reply holds a code, an id and a name, they replace the area text, postalCode
                // and areaId.
                if (chonie !=2) {
                    // Preselect the province of the current location
                    String locationProvinceAdCode = RuntimeHelper.locationProvinceAdCode;
                    if (StringUtils.isNotNull(locationProvinceAdCode)) {
                        HttpManager.getInstance().getByCityCode(mActivity, locationProvinceAdCode, new DialogObserver<String>(mActivity,false) {

                            @Override
                            protected void onBaseNext(String model) {
                                ZDProvinceBean bean = GsonUtil.getBean(model, ZDProvinceBean.class);
                                if (bean.code == 200) {
                                    if (StringUtils.isNotNull(bean.data.codeStr)&&StringUtils.isNotNull(bean.data.idStr)&&StringUtils.isNotNull(bean.data.nameStr)) {
                                        tv_ChooseProjectArea.setText(bean.data.nameStr);
                                        postalCode=bean.data.codeStr;
                                        areaId=bean.data.idStr;
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Loads the major tree for the given type.
     */
    private void getTreeByType(String type) {
        // Each response clears and rebuilds the three major wheels. Requests can overlap: when
        // editing entrustType "1", setentrustType and setData both ask for a tree, and whichever
        // response arrives last decides the wheels.
        HttpManager.getInstance().getTreeByType(mActivity, type, new DialogObserver<String>(mActivity,false) {
            @Override
            protected void onBaseNext(String model) {
                TreeListBean bean = GsonUtil.getBean(model, TreeListBean.class);
                List<TreeListBean.DataBean> data = bean.data;
                options1TreeItems.clear();
                options2TreeItems.clear();
                options3TreeItems.clear();
                for (int i = 0; i < bean.getData().size(); i++) {
                    options1TreeItems = (ArrayList<TreeListBean.DataBean.ChildrenBeanXX>) data.get(i).children;
                    for (int j = 0; j < bean.getData().get(i).children.size(); j++) {
                        ArrayList<String> options2Item = new ArrayList<>();
                        ArrayList<ArrayList<String>> options3Item = new ArrayList<>();
                        // A child without its own children gets one blank second-level name and one
                        // blank third-level list, so the wheels keep an entry at that index.
                        if (bean.getData().get(i).getChildren().get(j).children != null && bean.getData().get(i).getChildren().get(j).children.size() != 0) {
                            for (int k = 0; k < bean.getData().get(i).getChildren().get(j).children.size(); k++) {
                                options2Item.add(bean.getData().get(i).getChildren().get(j).children.get(k).getName());
                                ArrayList<String> options3ItemT = new ArrayList<>();
                                if (bean.getData().get(i).getChildren().get(j).children.get(k).children != null && bean.getData().get(i).getChildren().get(j).getChildren().get(k).children.size() != 0) {
                                    for (int m = 0; m < bean.getData().get(i).getChildren().get(j).getChildren().get(k).getChildren().size(); m++) {
                                        if (bean.getData().get(i).getChildren().get(j).getChildren().get(k).children != null && bean.getData().get(i).getChildren().get(j).getChildren().get(k).children.size() != 0) {
                                            options3ItemT.add(bean.getData().get(i).getChildren().get(j).getChildren().get(k).getChildren().get(m).getName());
                                        } else {
                                            options3ItemT.add("");
                                        }
                                    }
                                    options3Item.add(options3ItemT);
                                } else {
                                    ArrayList<String> options3ItemT2 = new ArrayList<>();
                                    options3ItemT2.add("");
                                    options3Item.add(options3ItemT2);
                                }
                            }
                        } else {
                            options2Item.add("");
                            ArrayList<String> options3ItemT = new ArrayList<>();
                            options3ItemT.add("");
                            options3Item.add(options3ItemT);
                        }
                        // Becomes true once any child node is processed, so a tree with no
                        // children leaves the major picker closed.
                        IsHttpTree=true;
                        options2TreeItems.add(options2Item);
                        options3TreeItems.add(options3Item);
                    }
                }
            }
        });
    }
    /**
     * Loads the industry list.
     */
    private void HttpAllDomainTypeList() {
        // Loaded once, from setentrustType("1").
        HttpManager.getInstance().getAllDomainType(mActivity, new DialogObserver<String>(mActivity,false) {
            @Override
            protected void onBaseNext(String model) {
                HYListBean bean = GsonUtil.getBean(model, HYListBean.class);
                for (int i = 0; i < bean.getData().size(); i++) {
                    // options1DomainItems ends up as the response's own data list.
                    options1DomainItems = (ArrayList<HYListBean.DataBean>) bean.getData();
                }
                for (int i = 0; i < bean.getData().size(); i++) {
                    ArrayList<String> options2Item = new ArrayList<>();
                    if (bean.getData().get(i).getChildren() != null && bean.getData().get(i).getChildren().size() != 0) {
                        for (int j = 0; j < bean.getData().get(i).getChildren().size(); j++) {
                            options2Item.add(bean.getData().get(i).getChildren().get(j).getName());
                        }
                    } else {
                        // An industry without children gets a single space, so its second wheel is
                        // never empty.
                        String addotion = " ";
                        options2Item.add(addotion);
                    }
                    options2DomainItems.add(options2Item);
                }
            }
        });
    }
    /**
     * Loads the bidding types.
     */
    private void HttpAllBiddingList() {
        HttpManager.getInstance().getAllBiddingType(mActivity, new DialogObserver<String>(mActivity,false) {
            @Override
            protected void onBaseNext(String model) {
                AllBiddingListBean bean = GsonUtil.getBean(model, AllBiddingListBean.class);
                // Replaces options1Items with the response list. For a new project it also
                // preselects a default bidding type, using the same fixed id that
                // AddAndUpdateMyProject falls back to. Edit mode keeps the type that setData set.
                options1Items = (ArrayList<AllBiddingListBean.DataBean>) bean.getData();
                if (chonie != 2) {
                    ed_NewProjectTenderOrganization.setText("\u8d44\u683c\u540e\u5ba1");
                    biddingTypeId = "e895ab7e9105bc1746b764266a307c68";
                }
            }
        });
    }

    /**
     * These BaseActivity hooks are left empty. All setup on this screen runs from initIntent and
     * initViews.
     */
    @Override
    protected void initDatas() {

    }

    @Override
    protected void setListeners() {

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
