package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.SheJiFreeBean;
import com.lanrotia.ownersideproject.bean.ZiXunFreeBean;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

import java.util.ArrayList;

/**
 * Fee calculation screen. Holds the bound view fields and the state they use, the view
 * initialisation with its option lists and payment-type selection, and option-picker
 * dialogs for choosing a calculation type and an industry.
 */
public class ChargeCalculationActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ChargeCalculationTopPad)
    FrameLayout ChargeCalculationTopPad;
    @BindView(R.id.ChargeCalculationTitleBar)
    ZTTitleBar ChargeCalculationTitleBar;
    @BindView(R.id.tv_CalculationType)
    TextView tv_CalculationType;
    //收费种类
    @BindView(R.id.tv_consultingFee)
    TextView tv_consultingFee;
    @BindView(R.id.tv_designFee)
    TextView tv_designFee;
    @BindView(R.id.tv_managementFee)
    TextView tv_managementFee;
    @BindView(R.id.tv_supervisionFee)
    TextView tv_supervisionFee;
    @BindView(R.id.tv_biddingFee)
    TextView tv_biddingFee;
    //收费计算详情
    @BindView(R.id.li_ConsultingFee)
    LinearLayout li_ConsultingFee;
    @BindView(R.id.tv_ConsultingFeeTypeIndustry)
    TextView tv_ConsultingFeeTypeIndustry;
    @BindView(R.id.ed_ConsultingFeeinvestment)
    EditText ed_ConsultingFeeinvestment;
    @BindView(R.id.ed_ConsultingFeediscount)
    EditText ed_ConsultingFeediscount;
    @BindView(R.id.tv_ConsultingFeeFactor)
    TextView tv_ConsultingFeeFactor;
    @BindView(R.id.tv_ConsultingFeeEvaluation)
    TextView tv_ConsultingFeeEvaluation;
    @BindView(R.id.tv_ConsultingFeePrepare)
    TextView tv_ConsultingFeePrepare;
    @BindView(R.id.tv_ConsultingFeeproposal)
    TextView tv_ConsultingFeeproposal;
    @BindView(R.id.tv_ConsultingFeefeasibility)
    TextView tv_ConsultingFeefeasibility;
    @BindView(R.id.tv_ConsultingFeePrepareProcess)
    TextView tv_ConsultingFeePrepareProcess;
    @BindView(R.id.tv_BiddingFeefeasibilityProcess)
    TextView tv_BiddingFeefeasibilityProcess;
    @BindView(R.id.tv_designgFeefeasibilityProcess)
    TextView tv_designgFeefeasibilityProcess;
    @BindView(R.id.tv_managementFeefeasibilityProcess)
    TextView tv_managementFeefeasibilityProcess;
    @BindView(R.id.tv_guanliFeefeasibility)
    TextView tv_guanliFeefeasibility;

    @BindView(R.id.li_designgFee)
    LinearLayout li_designgFee;
    @BindView(R.id.tv_designgFeeTypeIndustry)
    TextView tv_designgFeeTypeIndustry;
    @BindView(R.id.tv_designgFeeTypeprofession)
    TextView tv_designgFeeTypeprofession;
    @BindView(R.id.tv_designgFeeTypeprofession2)
    TextView tv_designgFeeTypeprofession2;
    @BindView(R.id.ed_designgBillingAmount)
    EditText ed_designgBillingAmount;
    @BindView(R.id.ed_designgFeediscount)
    EditText ed_designgFeediscount;
    @BindView(R.id.tv_designgFeeFactor)
    TextView tv_designgFeeFactor;
    @BindView(R.id.tv_designgFeefeasibility)
    TextView tv_designgFeefeasibility;

    @BindView(R.id.tv_designgFeeTypeComplexity)
    TextView tv_designgFeeTypeComplexity;
    @BindView(R.id.tv_designgFeeComplexity)
    TextView tv_designgFeeComplexity;

    @BindView(R.id.li_managementFee)
    LinearLayout li_managementFee;
    @BindView(R.id.tv_managementFeeTypeIndustry)
    TextView tv_managementFeeTypeIndustry;
    @BindView(R.id.tv_managementFeeTypeprofession)
    TextView tv_managementFeeTypeprofession;
    @BindView(R.id.tv_managementFeeTypeprofession2)
    TextView tv_managementFeeTypeprofession2;
    @BindView(R.id.ed_managementFeeAmount)
    EditText ed_managementFeeAmount;
    @BindView(R.id.ed_managementFeediscount)
    EditText ed_managementFeediscount;
    @BindView(R.id.tv_managementFeeFactor)
    TextView tv_managementFeeFactor;
    @BindView(R.id.tv_managementFeefeasibility)
    TextView tv_managementFeefeasibility;

    @BindView(R.id.tv_managementFeeElevation)
    TextView tv_managementFeeElevation;
    @BindView(R.id.tv_managementFeeElevationComplexity)
    TextView tv_managementFeeElevationComplexity;
    @BindView(R.id.tv_managementFeeTypeComplexity)
    TextView tv_managementFeeTypeComplexity;
    @BindView(R.id.tv_managementFeeComplexity)
    TextView tv_managementFeeComplexity;

    @BindView(R.id.li_guanliFee)
    LinearLayout li_guanliFee;
    @BindView(R.id.ed_guanliFeeinvestment)
    EditText ed_guanliFeeinvestment;
    @BindView(R.id.ed_guanliFeediscount)
    EditText ed_guanliFeediscount;

    @BindView(R.id.li_BiddingFee)
    LinearLayout li_BiddingFee;

    //收费计算结果
    @BindView(R.id.Li_Calculationresults)
    LinearLayout Li_Calculationresults;
    @BindView(R.id.Li_designgresults)
    LinearLayout Li_designgresults;
    @BindView(R.id.Li_Biddingresults)
    LinearLayout Li_Biddingresults;
    @BindView(R.id.Li_managementgresults)
    LinearLayout Li_managementgresults;
    @BindView(R.id.Li_guanligresults)
    LinearLayout Li_guanligresults;

    @BindView(R.id.ed_BiddingFeeinvestment)
    TextView ed_BiddingFeeinvestment;
    @BindView(R.id.ed_BiddingFeediscount)
    TextView ed_BiddingFeediscount;
    @BindView(R.id.tv_BiddingFeefeasibility)
    TextView tv_BiddingFeefeasibility;

    /*
     * 计算类型
     * */
    private ArrayList<String> CalculationTypeTypeItems = new ArrayList<>();
    /**
     * These lists are only appended to in initViews and never cleared, so running initViews again
     * would duplicate every entry.
     */
    private ArrayList<String> ConsultingFeeTypeIndustry = new ArrayList<>();
    private ArrayList<String> DesigngFeeTypeIndustry = new ArrayList<>();
    private ArrayList<String> DesigngFeeTypeprofession1 = new ArrayList<>();
    private ArrayList<String> DesigngFeeTypeprofession2 = new ArrayList<>();
    private ArrayList<String> DesigngFeeTypeComplexity = new ArrayList<>();
    private ArrayList<String> ManagementFeeTypeIndustry = new ArrayList<>();
    private ArrayList<String> ManagementFeeTypeprofession1 = new ArrayList<>();
    private ArrayList<String> ManagementFeeTypeprofession2 = new ArrayList<>();
    private ArrayList<String> ManagementFeeTypeElevation = new ArrayList<>();
    private ArrayList<String> ManagementFeeTypeComplexity = new ArrayList<>();
    /**
     * Holds the label of the chosen calculation type, not an index; it stays null until a type is
     * picked.
     */
    private String prijectType;

    private SheJiFreeBean sheJiFreeBean;
    private SheJiFreeBean guanliFreeBean;
    private SheJiFreeBean jianLiFreeBean;
    private SheJiFreeBean zhaobiaoFreeBean;
    private ZiXunFreeBean ziXunFreeBean;
    private String managementFeeTypeIndustry;
    private String designgFeeTypeIndustry;

    /**
     * This fills the picker option lists and wires the three payment-type rows. The lists must be
     * filled before any picker opens, or get(options1) fails on an empty list.
     */
    @Override
    protected void initViews() {
        // A status bar height of 0 falls back to 20 px of top padding so the title bar does not
        // sit flush against the screen edge.
        ChargeCalculationTopPad.setPadding(0, getStatusBarHeight(ChargeCalculationActivity.this) == 0 ? 20 : getStatusBarHeight(ChargeCalculationActivity.this), 0, 0);

        ChargeCalculationTitleBar.setTitle("收费计算");
        ChargeCalculationTitleBar.setModel(1);
        ChargeCalculationTitleBar.setBack(true);

        // The picker reports an index into this list, and the selection handler compares the
        // picked text against these same literal labels, so list order and wording must match
        // those checks.
        CalculationTypeTypeItems.add("咨询费");
        CalculationTypeTypeItems.add("设计费");
        CalculationTypeTypeItems.add("监理费");
        CalculationTypeTypeItems.add("管理费");
        ConsultingFeeTypeIndustry.add("石化、化工、钢铁");
        ConsultingFeeTypeIndustry.add("石油、天然气、水利、水电、交通（水运）、化纤");
        ConsultingFeeTypeIndustry.add("有色、黄金、纺织、轻工、邮电、广播电视、医药、煤炭、火电（含核电）、机械（含船舶、航空、航天、兵器）");
        // The trailing space is part of the label and appears in the text view. The factor check
        // still matches because it tests a substring from the start of the entry.
        ConsultingFeeTypeIndustry.add("林业、商业、粮食、建筑 ");
        ConsultingFeeTypeIndustry.add("建材、交通（公路）、铁路、市政公用工程");

        DesigngFeeTypeIndustry.add("1. 矿山采选工程");
        DesigngFeeTypeIndustry.add("2. 加工冶炼工程");
        DesigngFeeTypeIndustry.add("3. 石油化工工程");
        DesigngFeeTypeIndustry.add("4. 水利水电工程");
        DesigngFeeTypeIndustry.add("5. 交通运输工程");
        DesigngFeeTypeIndustry.add("6. 建筑市政工程");
        DesigngFeeTypeIndustry.add("7. 农业林业工程");

        // This repeats the design-fee industry list exactly; the two lists are filled separately,
        // so an edit to one does not carry over to the other.
        ManagementFeeTypeIndustry.add("1. 矿山采选工程");
        ManagementFeeTypeIndustry.add("2. 加工冶炼工程");
        ManagementFeeTypeIndustry.add("3. 石油化工工程");
        ManagementFeeTypeIndustry.add("4. 水利水电工程");
        ManagementFeeTypeIndustry.add("5. 交通运输工程");
        ManagementFeeTypeIndustry.add("6. 建筑市政工程");
        ManagementFeeTypeIndustry.add("7. 农业林业工程");


        // Elevation bands are added in ascending order; the picker index follows this order.
        ManagementFeeTypeElevation.add("2001m以下");
        ManagementFeeTypeElevation.add("2001-3000m");
        ManagementFeeTypeElevation.add("3001-3500m");
        ManagementFeeTypeElevation.add("3501-4000m");

        // These listeners use views bound by the annotations declared further down, so binding
        // must have run before initViews or these calls throw.
        li_Engineering.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option sets its own payType code and marks only its own icon as checked
                // while resetting the other two, so exactly one icon shows as checked after any
                // tap.
                payType = "1";
                ivCheckedEngineering.setImageResource(R.mipmap.pay_checked_select);
                ivCheckedGoods.setImageResource(R.mipmap.pay_checked_def);
                ivCheckedService.setImageResource(R.mipmap.pay_checked_def);
            }
        });

        li_Goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "2";
                ivCheckedGoods.setImageResource(R.mipmap.pay_checked_select);
                ivCheckedEngineering.setImageResource(R.mipmap.pay_checked_def);
                ivCheckedService.setImageResource(R.mipmap.pay_checked_def);
            }
        });

        li_Service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "3";
                ivCheckedService.setImageResource(R.mipmap.pay_checked_select);
                ivCheckedGoods.setImageResource(R.mipmap.pay_checked_def);
                ivCheckedEngineering.setImageResource(R.mipmap.pay_checked_def);
            }
        });
    }

    /**
     * The default "1" is the same code the engineering option sets.
     */
    String payType = "1";
    @BindView(R.id.li_Engineering)
    LinearLayout li_Engineering;
    @BindView(R.id.li_Goods)
    LinearLayout li_Goods;
    @BindView(R.id.li_Service)
    LinearLayout li_Service;
    @BindView(R.id.ivCheckedService)
    ImageView ivCheckedService;
    @BindView(R.id.ivCheckedGoods)
    ImageView ivCheckedGoods;
    @BindView(R.id.ivCheckedEngineering)
    ImageView ivCheckedEngineering;

    /*计算类型选项器*/
    private void showCalculationTypeView() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(ChargeCalculationActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String calculationTypetx = CalculationTypeTypeItems.get(options1);
                tv_CalculationType.setText(calculationTypetx);
                // The same list entry as the displayed text is stored, so the visibility checks
                // below see exactly what the user sees.
                prijectType = CalculationTypeTypeItems.get(options1);

                // The branches compare against the exact labels added in initViews, so renaming an
                // entry there without changing it here leaves the panels unchanged. Each branch
                // shows one input panel with its result panel and hides the other three pairs; the
                // bidding panels are never toggled here.
                if ("咨询费".equals(prijectType)) {
                    li_ConsultingFee.setVisibility(View.VISIBLE);
                    Li_Calculationresults.setVisibility(View.VISIBLE);


                    li_designgFee.setVisibility(View.GONE);
                    Li_designgresults.setVisibility(View.GONE);
                    li_managementFee.setVisibility(View.GONE);
                    Li_managementgresults.setVisibility(View.GONE);
                    li_guanliFee.setVisibility(View.GONE);
                    Li_guanligresults.setVisibility(View.GONE);
                } else if ("设计费".equals(prijectType)) {
                    li_designgFee.setVisibility(View.VISIBLE);
                    Li_designgresults.setVisibility(View.VISIBLE);

                    li_ConsultingFee.setVisibility(View.GONE);
                    Li_Calculationresults.setVisibility(View.GONE);
                    li_managementFee.setVisibility(View.GONE);
                    Li_managementgresults.setVisibility(View.GONE);
                    li_guanliFee.setVisibility(View.GONE);
                    Li_guanligresults.setVisibility(View.GONE);
                } else if ("监理费".equals(prijectType)) {
                    li_designgFee.setVisibility(View.GONE);
                    Li_designgresults.setVisibility(View.GONE);

                    li_ConsultingFee.setVisibility(View.GONE);
                    Li_Calculationresults.setVisibility(View.GONE);
                    li_managementFee.setVisibility(View.VISIBLE);
                    Li_managementgresults.setVisibility(View.VISIBLE);
                    li_guanliFee.setVisibility(View.GONE);
                    Li_guanligresults.setVisibility(View.GONE);
                } else if ("管理费".equals(prijectType)) {
                    li_designgFee.setVisibility(View.GONE);
                    Li_designgresults.setVisibility(View.GONE);

                    li_ConsultingFee.setVisibility(View.GONE);
                    Li_Calculationresults.setVisibility(View.GONE);
                    li_managementFee.setVisibility(View.GONE);
                    Li_managementgresults.setVisibility(View.GONE);
                    li_guanliFee.setVisibility(View.VISIBLE);
                    Li_guanligresults.setVisibility(View.VISIBLE);
                }
            }
        }).setTitleText("计算类型选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(15)
                .setSelectOptions(0)//默认选中项
                .build();
        // A single-level list is set, so only options1 carries a meaningful position, and option2
        // and options3 are ignored by the handler.
        pvOptions.setPicker(CalculationTypeTypeItems);
        pvOptions.show();
    }

    /*咨询费-行业选项器*/
    private void showConsultingFeeTypeIndustryView() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(ChargeCalculationActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String calculationTypetx = ConsultingFeeTypeIndustry.get(options1);
                tv_ConsultingFeeTypeIndustry.setText(calculationTypetx);

                //系数计算选择行业
                String getConsultingFeeTypeInstrudd = ConsultingFeeTypeIndustry.get(options1);
                // These are substring tests on the first few names of each entry, so list text can
                // be edited only if these fragments stay intact. For example, picking "林业、商业、粮食、建筑
                // " sets the factor to 0.8. If no branch matches, the factor keeps its previous
                // text.
                if (getConsultingFeeTypeInstrudd.contains("石化、化工")) {
                    // The factor is written as display text; entries three and five both give 1.
                    tv_ConsultingFeeFactor.setText("1.3");
                } else if (getConsultingFeeTypeInstrudd.contains("石油、天然气、水利")) {
                    tv_ConsultingFeeFactor.setText("1.2");
                } else if (getConsultingFeeTypeInstrudd.contains("有色、黄金、纺织、轻工")) {
                    tv_ConsultingFeeFactor.setText("1");
                } else if (getConsultingFeeTypeInstrudd.contains("林业、商业、粮食")) {
                    tv_ConsultingFeeFactor.setText("0.8");
                } else if (getConsultingFeeTypeInstrudd.contains("建材、交通")) {
                    tv_ConsultingFeeFactor.setText("1");
                }
            }
        }).setTitleText("行业选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(15)
                .setSelectOptions(0)//默认选中项
                .build();
        // A new picker is built on every call, and setSelectOptions(0) makes each one open on the
        // first industry regardless of the last choice.
        pvOptions.setPicker(ConsultingFeeTypeIndustry);
        pvOptions.show();
    }

}
