/*
 * Runs a fee calculator screen with five input panels, each with a result block. The tab labels in
 * onClick and the four-entry type picker choose which panel pair is visible, and calculation()
 * runs the calculator for the first visible input panel it finds. Pickers fill the shared option
 * lists and write coefficients as text into TextViews, and the calculators read those views back
 * instead of keeping the numbers in fields. On the design and 监理 panels, picks must go industry,
 * then profession, then complexity. Each industry pick clears and refills the profession lists,
 * and each second-column profession pick rebuilds the complexity list from the stored industry
 * string. Every calculator keeps its parsed server reply in a bean field, and the process links in
 * onClick read that bean to show the server's calculation steps in a dialog.
 */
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
import com.hjq.toast.ToastUtils;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.GsonUtil;
import com.lanrotia.ownersideproject.utils.StringUtils;
import android.view.LayoutInflater;
import androidx.appcompat.app.AlertDialog;
import butterknife.OnClick;

/**
 * Fee calculation screen. Holds the bound view fields and the state they use, the view
 * initialisation with its option lists and payment-type selection, and option-picker
 * dialogs for choosing a calculation type and an industry.
 *
 * Screen with five fee calculators: consulting, management consulting, bidding agency, design and
 * supervision. Each one checks its inputs in a fixed order, posts them to the server and appends "
 * 万元" to the number it gets back, with no conversion on the client.
 *
 * Screen for a design fee calculation. The industry picker fills the profession lists, and the
 * profession picker then sets the factor shown in tv_designgFeeFactor.
 *
 * Lets the user pick a profession and then a complexity level for the design-fee calculation. The
 * complexity choices depend on both the industry and the profession, so they are rebuilt every
 * time a profession is picked.
 *
 * Screen for working out a management fee: the user picks a profession and then a complexity
 * grade, and the grade options depend on both the industry and the profession.
 *
 * Fee calculator screen with five tabs: consulting, design, supervision, management and bidding.
 * Each tab owns one input panel and one result panel, and the tab handlers in onClick keep at most
 * one pair visible at a time.
 */
public class ChargeCalculationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The only thing this class does to this frame is set its top padding in initViews, which
     * pushes the screen content below the status bar.
     */
    @BindView(R.id.ChargeCalculationTopPad)
    FrameLayout ChargeCalculationTopPad;
    /**
     * Configured once in initViews with the title, model 1 and a back control, and not touched
     * again anywhere in this class.
     */
    @BindView(R.id.ChargeCalculationTitleBar)
    ZTTitleBar ChargeCalculationTitleBar;
    /**
     * Shows the label last chosen in the calculation-type picker, and tapping it opens that
     * picker. The text is for display only, because the picker handler reads the list entry, not
     * this view.
     */
    @BindView(R.id.tv_CalculationType)
    TextView tv_CalculationType;
    //收费种类
    @BindView(R.id.tv_consultingFee)
    TextView tv_consultingFee;
    /**
     * Design tab. Its handler turns it #1F80E6, turns the other four tabs black and leaves only
     * li_designgFee and Li_designgresults visible.
     */
    @BindView(R.id.tv_designFee)
    TextView tv_designFee;
    /**
     * Tab for 管理费. Its handler shows li_guanliFee and Li_guanligresults, the panel computed by
     * guanliFeeCalculation, not li_managementFee despite the shared name.
     */
    @BindView(R.id.tv_managementFee)
    TextView tv_managementFee;
    /**
     * Tab for 监理费. Its handler shows li_managementFee and Li_managementgresults. So the fields
     * named managementFee belong to this tab, and their values feed the jianli request.
     */
    @BindView(R.id.tv_supervisionFee)
    TextView tv_supervisionFee;
    /**
     * Bidding tab. Its handler is the only code here that makes li_BiddingFee visible, because the
     * type picker offers four types and none of them is bidding.
     */
    @BindView(R.id.tv_biddingFee)
    TextView tv_biddingFee;
    //收费计算详情
    @BindView(R.id.li_ConsultingFee)
    LinearLayout li_ConsultingFee;
    /**
     * Only the consulting industry picker fills this label, and it sets tv_ConsultingFeeFactor in
     * the same step. consultingfeeCalculation will not run while this text is empty, which is what
     * ensures a factor has been chosen.
     */
    @BindView(R.id.tv_ConsultingFeeTypeIndustry)
    TextView tv_ConsultingFeeTypeIndustry; //行业类型TextView
    /**
     * Sent to zixunFree as the trimmed text. Only emptiness is tested; there is no numeric parsing
     * or range check on the client.
     */
    @BindView(R.id.ed_ConsultingFeeinvestment)
    EditText ed_ConsultingFeeinvestment;
    /**
     * Typed as a percentage. percentOf turns it into a fraction before sending, and text that
     * fails to parse stops the calculation with the discount prompt.
     */
    @BindView(R.id.ed_ConsultingFeediscount)
    EditText ed_ConsultingFeediscount;  //折扣EditText
    /**
     * Holds the industry factor as text, written by the industry picker and sent unchanged as the
     * second value of the request. For example, the first label gives 1.3 and the fourth gives
     * 0.8.
     */
    @BindView(R.id.tv_ConsultingFeeFactor)
    TextView tv_ConsultingFeeFactor;    //行业系数TextView
    /**
     * Receives data.pgkxxyjbg from the consulting reply with " 万元" appended, but only when that
     * value is not 0.0.
     */
    @BindView(R.id.tv_ConsultingFeeEvaluation)
    TextView tv_ConsultingFeeEvaluation; //评估可行性研究报告
    /**
     * Receives data.bzxmjys. The matching process link shows data.bzxmjysProcess from the same
     * reply.
     */
    @BindView(R.id.tv_ConsultingFeePrepare)
    TextView tv_ConsultingFeePrepare;   //编制项目建议书
    /**
     * Receives data.pgxmjys. A zero in a later reply leaves the earlier text on screen.
     */
    @BindView(R.id.tv_ConsultingFeeproposal)
    TextView tv_ConsultingFeeproposal; //评估项目建议书
    /**
     * Receives data.kxxyjbg from the same reply that fills the other three consulting result
     * views.
     */
    @BindView(R.id.tv_ConsultingFeefeasibility)
    TextView tv_ConsultingFeefeasibility; //编制项目可行性研究报告
    /**
     * Process link for data.bzxmjysProcess. onClick ignores the tap until a consulting reply has
     * been parsed, and shows 无 when StringUtils.isNotNull rejects that text.
     */
    @BindView(R.id.tv_ConsultingFeePrepareProcess)
    TextView tv_ConsultingFeePrepareProcess;
    /**
     * Process link for the bidding reply. It reads zhaobiaoFreeBean.data.resultProcess.
     */
    @BindView(R.id.tv_BiddingFeefeasibilityProcess)
    TextView tv_BiddingFeefeasibilityProcess;
    /**
     * Process link for the design reply stored in sheJiFreeBean.
     */
    @BindView(R.id.tv_designgFeefeasibilityProcess)
    TextView tv_designgFeefeasibilityProcess;
    /**
     * Process link for the 监理 reply. It reads jianLiFreeBean, which managementFeeCalculation
     * fills.
     */
    @BindView(R.id.tv_managementFeefeasibilityProcess)
    TextView tv_managementFeefeasibilityProcess;
    /**
     * Result view for guanliFeeCalculation, written only when guanliFreeBean.data.result is
     * nonzero.
     */
    @BindView(R.id.tv_guanliFeefeasibility)
    TextView tv_guanliFeefeasibility; //计费

    /**
     * Design input panel. calculation() checks its visibility second, right after the consulting
     * panel.
     */
    @BindView(R.id.li_designgFee)
    LinearLayout li_designgFee;
    /**
     * The industry picker sets this label together with the designgFeeTypeIndustry field. onClick
     * reads this text as t1, and an empty value blocks the profession and complexity pickers,
     * whose handlers call contains() on that field.
     */
    @BindView(R.id.tv_designgFeeTypeIndustry)
    TextView tv_designgFeeTypeIndustry;
    /**
     * First-column profession, picked from DesigngFeeTypeprofession1. Picking it writes the
     * matching factor into tv_designgFeeFactor, and any later industry pick clears it again.
     */
    @BindView(R.id.tv_designgFeeTypeprofession)
    TextView tv_designgFeeTypeprofession;
    /**
     * Second-column profession. Picking it rebuilds DesigngFeeTypeComplexity and clears the
     * complexity label, so a grade chosen for another profession cannot be sent.
     */
    @BindView(R.id.tv_designgFeeTypeprofession2)
    TextView tv_designgFeeTypeprofession2;//选择专业
    /**
     * Sent as the first value of shejiFree as trimmed text. Only emptiness is checked.
     */
    @BindView(R.id.ed_designgBillingAmount)
    EditText ed_designgBillingAmount; //计费额
    /**
     * Percentage discount, converted by percentOf. For example, a typed 50 goes out as 0.5.
     */
    @BindView(R.id.ed_designgFeediscount)
    EditText ed_designgFeediscount;
    /**
     * Design factor as text. It reads "0" after every industry pick, then takes a value between
     * 0.8 and 1.6 once a first-column profession is picked.
     */
    @BindView(R.id.tv_designgFeeFactor)
    TextView tv_designgFeeFactor;
    /**
     * Design result. onBaseNext writes it only when data.result is not 0.0, so a zero reply leaves
     * the previous figure on screen.
     */
    @BindView(R.id.tv_designgFeefeasibility)
    TextView tv_designgFeefeasibility;

    /**
     * Label chosen in the complexity picker. Both an industry pick and a second-column profession
     * pick clear it, and designgfeeCalculation will not run while it is empty.
     */
    @BindView(R.id.tv_designgFeeTypeComplexity)
    TextView tv_designgFeeTypeComplexity;//选择项目复杂程度
    /**
     * Complexity coefficient, sent as the fourth value: 0.85 for grade Ⅰ, 1 for Ⅱ or 无, and 1.15
     * for Ⅲ. It is "0" after either reset.
     */
    @BindView(R.id.tv_designgFeeComplexity)
    TextView tv_designgFeeComplexity;//选定复杂程度赋值

    //-------管理费计费器(控件)-------
    //监理计费
    @BindView(R.id.li_managementFee)
    LinearLayout li_managementFee;  //监理费
    //行业选择
    @BindView(R.id.tv_managementFeeTypeIndustry)
    TextView tv_managementFeeTypeIndustry;
    //专业选择
    @BindView(R.id.tv_managementFeeTypeprofession)
    TextView tv_managementFeeTypeprofession;
    /**
     * Second-column profession for 监理. Together with managementFeeTypeIndustry, its text decides
     * which grade list the second-column picker builds.
     */
    @BindView(R.id.tv_managementFeeTypeprofession2)
    TextView tv_managementFeeTypeprofession2;
    /**
     * Billing amount for the 监理 request, sent as trimmed text in the first slot after the context.
     */
    @BindView(R.id.ed_managementFeeAmount)
    EditText ed_managementFeeAmount;
    /**
     * Percentage discount for 监理. percentOf converts it to a fraction before the request.
     */
    @BindView(R.id.ed_managementFeediscount)
    EditText ed_managementFeediscount;
    //系数选择
    @BindView(R.id.tv_managementFeeFactor)
    TextView tv_managementFeeFactor;
    /**
     * 监理 result, written only for a nonzero data.result with " 万元" appended. For example, 18.6
     * becomes "18.6 万元".
     */
    @BindView(R.id.tv_managementFeefeasibility)
    TextView tv_managementFeefeasibility;

    /**
     * Elevation label. managementFeeCalculation tests it right after the industry, so a missing
     * elevation is reported before any profession or grade.
     */
    @BindView(R.id.tv_managementFeeElevation)
    TextView tv_managementFeeElevation;
    /**
     * Elevation coefficient, from 1 to 1.3. It is written together with the elevation label and
     * sent as the last value of jianli, and an industry pick does not reset it.
     */
    @BindView(R.id.tv_managementFeeElevationComplexity)
    TextView tv_managementFeeElevationComplexity;
    //复杂等级选择
    @BindView(R.id.tv_managementFeeTypeComplexity)
    TextView tv_managementFeeTypeComplexity;
    //复杂等级系数
    @BindView(R.id.tv_managementFeeComplexity)
    TextView tv_managementFeeComplexity;

    /**
     * 管理费 input panel, shown by the tv_managementFee tab or the 管理费 type entry. calculation()
     * checks it fourth.
     */
    @BindView(R.id.li_guanliFee)
    LinearLayout li_guanliFee;   //管理费
    /**
     * Total estimate, sent to guanli as the trimmed text with no numeric check.
     */
    @BindView(R.id.ed_guanliFeeinvestment)
    EditText ed_guanliFeeinvestment; //总概算
    /**
     * Discount for 管理费. It is checked for emptiness and parseability only, then sent as a
     * fraction.
     */
    @BindView(R.id.ed_guanliFeediscount)
    EditText ed_guanliFeediscount; //折扣

    /**
     * Bidding input panel. calculation() checks it last, so bidding only runs when none of the
     * other four input panels is visible.
     */
    @BindView(R.id.li_BiddingFee)
    LinearLayout li_BiddingFee;  //招标费

    //收费计算结果
    @BindView(R.id.Li_Calculationresults)
    LinearLayout Li_Calculationresults;
    /**
     * Design result block, shown and hidden together with li_designgFee.
     */
    @BindView(R.id.Li_designgresults)
    LinearLayout Li_designgresults;
    /**
     * Bidding result block. It changes visibility only in the tab handlers, never in the type
     * picker.
     */
    @BindView(R.id.Li_Biddingresults)
    LinearLayout Li_Biddingresults;
    /**
     * 监理 result block, paired with li_managementFee in both the tab handlers and the type picker.
     */
    @BindView(R.id.Li_managementgresults)
    LinearLayout Li_managementgresults;
    /**
     * 管理费 result block, paired with li_guanliFee.
     */
    @BindView(R.id.Li_guanligresults)
    LinearLayout Li_guanligresults;

    /**
     * Declared as TextView, which still binds if the layout widget is an EditText because EditText
     * extends TextView. Only getText() is called on it.
     */
    @BindView(R.id.ed_BiddingFeeinvestment)
    TextView ed_BiddingFeeinvestment; //中标金额
    /**
     * Charge rate as a percentage. biddingFeeCalculation converts it with percentOf and shows
     * 请输入收费比例 when it fails to parse.
     */
    @BindView(R.id.ed_BiddingFeediscount)
    TextView ed_BiddingFeediscount; //收费比例
    /**
     * Bidding result, written only when zhaobiaoFreeBean.data.result is nonzero.
     */
    @BindView(R.id.tv_BiddingFeefeasibility)
    TextView tv_BiddingFeefeasibility; //计费

    /*
     * 计算类型
     * */
    private ArrayList<String> CalculationTypeTypeItems = new ArrayList<>();
    /**
     * Consulting industry labels. The picker indexes this list with options1 and then maps the
     * label to a factor by substring, so any edit to a label must keep its key substring.
     */
    private ArrayList<String> ConsultingFeeTypeIndustry = new ArrayList<>();
    //-------设计费计费器(数据数组)-------
    //选择行业
    private ArrayList<String> DesigngFeeTypeIndustry = new ArrayList<>();
    /**
     * First-column professions for the currently chosen design industry. The industry picker
     * clears and refills this list, and the profession picker maps each label to a factor by
     * substring.
     */
    private ArrayList<String> DesigngFeeTypeprofession1 = new ArrayList<>();
    /**
     * Shown by the second-column picker. Its labels are what the complexity branches test with
     * contains(), together with the stored industry.
     */
    private ArrayList<String> DesigngFeeTypeprofession2 = new ArrayList<>();//第二列（具体专业）的数据列表
    //复杂等级
    private ArrayList<String> DesigngFeeTypeComplexity = new ArrayList<>();//复杂程度
    //-------管理费计费器(数组)-------
    //行业
    private ArrayList<String> ManagementFeeTypeIndustry = new ArrayList<>();
    //专业1
    private ArrayList<String> ManagementFeeTypeprofession1 = new ArrayList<>();
    //专业2
    private ArrayList<String> ManagementFeeTypeprofession2 = new ArrayList<>();
    /**
     * Fixed elevation bands, added once in initViews. showmanagementFeeTypeElevation matches each
     * label as a substring to choose its coefficient.
     */
    private ArrayList<String> ManagementFeeTypeElevation = new ArrayList<>();
    /**
     * Complexity options for the current industry and profession pair. The selection handler
     * rebuilds this list, and it is empty when no branch matches.
     * Labels for the complexity picker, indexed by options1 in the same way as the elevation list.
     */
    private ArrayList<String> ManagementFeeTypeComplexity = new ArrayList<>();
    /**
     * Last label chosen in the calculation-type picker. It is compared with equals() against the
     * same four strings that initViews adds.
     */
    private String prijectType;

    /**
     * Last parsed design reply. It stays null until the first successful response, and while it is
     * null the design process link ignores taps.
     */
    private SheJiFreeBean sheJiFreeBean;
    /**
     * Last parsed 管理费 reply. It uses the SheJiFreeBean shape, and only data.result and
     * data.resultProcess are read from it.
     */
    private SheJiFreeBean guanliFreeBean;
    /**
     * Last parsed 监理 reply from jianli, also in the SheJiFreeBean shape.
     */
    private SheJiFreeBean jianLiFreeBean;
    /**
     * Last parsed bidding reply from zhaobiao. The bidding process link reads it.
     */
    private SheJiFreeBean zhaobiaoFreeBean;
    /**
     * Last parsed consulting reply. Its data supplies the four results and four process texts used
     * by the consulting views and links.
     */
    private ZiXunFreeBean ziXunFreeBean;
    //已选行业(管理费)
    private String managementFeeTypeIndustry;
    /**
     * Holds the last industry picked. The branches in the industry picker match on substrings of
     * this value.
     * Selected industry name. It is only matched by substring with contains(), never by equality.
     * It must be non-null before a profession is picked, because every branch below calls
     * contains() on it.
     */
    private String designgFeeTypeIndustry;//行业

    /**
     * Builds the fixed option lists and wires up the three payment-type rows. The
     * industry-dependent profession and complexity lists stay empty until an industry is picked.
     */
    @Override
    protected void initViews() {
        // Pads the top by the status bar height in pixels, falling back to 20 pixels when
        // getStatusBarHeight returns 0. The height is read twice.
        ChargeCalculationTopPad.setPadding(0, getStatusBarHeight(ChargeCalculationActivity.this) == 0 ? 20 : getStatusBarHeight(ChargeCalculationActivity.this), 0, 0);

        ChargeCalculationTitleBar.setTitle("收费计算");
        ChargeCalculationTitleBar.setModel(1);
        ChargeCalculationTitleBar.setBack(true);

        // Four entries and no bidding type. showCalculationTypeView compares the chosen label with
        // these exact strings, so a rename must change both places.
        CalculationTypeTypeItems.add("咨询费");
        CalculationTypeTypeItems.add("设计费");
        CalculationTypeTypeItems.add("监理费");
        CalculationTypeTypeItems.add("管理费");
        // The picker shows the labels in this order. The factor branches key on a leading
        // substring of each label; for example, the second label hits 石油、天然气、水利 and gets 1.2.
        ConsultingFeeTypeIndustry.add("石化、化工、钢铁");
        ConsultingFeeTypeIndustry.add("石油、天然气、水利、水电、交通（水运）、化纤");
        ConsultingFeeTypeIndustry.add("有色、黄金、纺织、轻工、邮电、广播电视、医药、煤炭、火电（含核电）、机械（含船舶、航空、航天、兵器）");
        ConsultingFeeTypeIndustry.add("林业、商业、粮食、建筑 ");
        ConsultingFeeTypeIndustry.add("建材、交通（公路）、铁路、市政公用工程");

        // Each label must keep the substring that the industry picker tests, such as 矿山采选 for the
        // first. The number prefix is display text only.
        DesigngFeeTypeIndustry.add("1. 矿山采选工程");
        DesigngFeeTypeIndustry.add("2. 加工冶炼工程");
        DesigngFeeTypeIndustry.add("3. 石油化工工程");
        DesigngFeeTypeIndustry.add("4. 水利水电工程");
        DesigngFeeTypeIndustry.add("5. 交通运输工程");
        DesigngFeeTypeIndustry.add("6. 建筑市政工程");
        DesigngFeeTypeIndustry.add("7. 农业林业工程");

        // Same seven labels as the design list, but kept in a separate list for the 监理 pickers,
        // which test the same substrings.
        ManagementFeeTypeIndustry.add("1. 矿山采选工程");
        ManagementFeeTypeIndustry.add("2. 加工冶炼工程");
        ManagementFeeTypeIndustry.add("3. 石油化工工程");
        ManagementFeeTypeIndustry.add("4. 水利水电工程");
        ManagementFeeTypeIndustry.add("5. 交通运输工程");
        ManagementFeeTypeIndustry.add("6. 建筑市政工程");
        ManagementFeeTypeIndustry.add("7. 农业林业工程");


        // Four bands in picker order. The elevation picker turns them into 1, 1.1, 1.2 and 1.3 by
        // matching these exact texts.
        ManagementFeeTypeElevation.add("2001m以下");
        ManagementFeeTypeElevation.add("2001-3000m");
        ManagementFeeTypeElevation.add("3001-3500m");
        ManagementFeeTypeElevation.add("3501-4000m");

        // The three rows act as one radio group. Each handler sets payType, marks its own icon
        // checked and resets the other two icons.
        li_Engineering.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "1";
                ivCheckedEngineering.setImageResource(R.mipmap.pay_checked_select);
                ivCheckedGoods.setImageResource(R.mipmap.pay_checked_def);
                ivCheckedService.setImageResource(R.mipmap.pay_checked_def);
            }
        });

        li_Goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goods code. biddingFeeCalculation sends whichever code was tapped last.
                payType = "2";
                ivCheckedGoods.setImageResource(R.mipmap.pay_checked_select);
                ivCheckedEngineering.setImageResource(R.mipmap.pay_checked_def);
                ivCheckedService.setImageResource(R.mipmap.pay_checked_def);
            }
        });

        li_Service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Service code, the third of the three codes the bidding request can carry.
                payType = "3";
                ivCheckedService.setImageResource(R.mipmap.pay_checked_select);
                ivCheckedGoods.setImageResource(R.mipmap.pay_checked_def);
                ivCheckedEngineering.setImageResource(R.mipmap.pay_checked_def);
            }
        });
    }

    /**
     * Sent with every bidding agency request. It starts as "1".
     * The default "1" is the same code the engineering option sets.
     */
    String payType = "1";
    /**
     * Payment-type rows and their check icons. Only the listeners set up in initViews use them.
     */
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
                // Mirrors the label just shown. Because the branches compare with equals(), only
                // the four exact strings from initViews reach a branch.
                prijectType = CalculationTypeTypeItems.get(options1);

                // Each branch shows one input-and-result pair and hides the other three. The
                // bidding pair and the tab colours are left alone, so a bidding panel opened from
                // its tab stays visible.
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
        // The handler indexes CalculationTypeTypeItems with options1, so this must be the same
        // list. The picker opens at entry 0.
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
                // The label is shown, then matched by substring to set the factor, and the factor
                // view is what the request sends.
                tv_ConsultingFeeTypeIndustry.setText(calculationTypetx);

                //系数计算选择行业
                String getConsultingFeeTypeInstrudd = ConsultingFeeTypeIndustry.get(options1);
                // Branches run in order and stop at the first hit. Labels three and five both give
                // 1 and the fourth gives 0.8; a label that matched none would leave the old factor
                // in place.
                if (getConsultingFeeTypeInstrudd.contains("石化、化工")) {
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
        // Options come from the five labels added in initViews, in that order.
        pvOptions.setPicker(ConsultingFeeTypeIndustry);
        pvOptions.show();
    }



    /**
     * 咨询费用计算
     */
    private void consultingfeeCalculation() {

        // All four texts are trimmed, so leading or trailing spaces do not reach the checks or the
        // request.
        String tv_investment = ed_ConsultingFeeinvestment.getText().toString().trim();
        String tv_consultingFeeTypeIndustry = tv_ConsultingFeeTypeIndustry.getText().toString().trim();
        String tv_consultingFeeFactor = tv_ConsultingFeeFactor.getText().toString().trim();
        String ed_consultingFeediscount = ed_ConsultingFeediscount.getText().toString().trim();

        // Checks run in the order investment, industry, discount, and stop at the first failure
        // with its prompt. The factor is not checked, because the only code that fills the
        // industry label also sets it.
        if (StringUtils.isNull(tv_investment)) {
            ToastUtils.show("请输入投资估算");
            return;
        }
        if (StringUtils.isNull(tv_consultingFeeTypeIndustry)) {
            ToastUtils.show("请选择行业");
            return;
        }
        if (StringUtils.isNull(ed_consultingFeediscount)) {
            ToastUtils.show("请输入折扣");
            return;
        }

        // The discount is typed as a percentage and sent as a fraction, so 85 becomes 0.85. Text
        // that does not parse, such as a lone ".", shows the discount prompt and stops here.
        Double ss = percentOf(ed_consultingFeediscount, "请输入折扣");
        // percentOf has already shown the prompt, so the method stops here without sending a
        // request.
        if (ss == null) {
            return;
        }
        // Investment and factor go out as the texts shown, and the discount as String.valueOf of
        // the fraction. The reply arrives as a string in onBaseNext.
        HttpManager.getInstance().zixunFree(mContext, tv_investment, tv_consultingFeeFactor, String.valueOf(ss),
                new DialogObserver<String>(mContext, false) {
                    @Override
                    protected void onBaseNext(String s) {
                        // Replaces the previous reply, so from now on the four process links
                        // explain this response.
                        ziXunFreeBean = GsonUtil.getBean(s, ZiXunFreeBean.class);


                        // Each result is written only when it is nonzero, with " 万元" appended to
                        // Java's text for the double: 12.5 shows as "12.5 万元" and 3.0 as "3.0 万元".
                        // A zero leaves whatever the view showed before.
                        if (ziXunFreeBean.data.bzxmjys != 0.0) {
                            tv_ConsultingFeePrepare.setText(ziXunFreeBean.data.bzxmjys + " 万元");
                        }
                        if (ziXunFreeBean.data.kxxyjbg != 0.0) {
                            tv_ConsultingFeefeasibility.setText(ziXunFreeBean.data.kxxyjbg + " 万元");
                        }
                        if (ziXunFreeBean.data.pgxmjys != 0.0) {
                            tv_ConsultingFeeproposal.setText(ziXunFreeBean.data.pgxmjys + " 万元");
                        }
                        if (ziXunFreeBean.data.pgkxxyjbg != 0.0) {
                            tv_ConsultingFeeEvaluation.setText(ziXunFreeBean.data.pgkxxyjbg + " 万元");
                        }

                    }

                    @Override
                    protected void onBaseError(int i, String s) {

                    }
                });

    }

    /**
     * 管理咨询
     */
    private void guanliFeeCalculation() {

        // Only two inputs here; 管理费 involves no industry, factor or complexity.
        String tv_investment = ed_guanliFeeinvestment.getText().toString().trim();
        String ed_guanlidiscount = ed_guanliFeediscount.getText().toString().trim();

        // The total estimate is checked first, then the discount. The first empty one shows its
        // prompt and nothing is sent.
        if (StringUtils.isNull(tv_investment)) {
            ToastUtils.show("请输入总概算");
            return;
        }
        if (StringUtils.isNull(ed_guanlidiscount)) {
            ToastUtils.show("请输入折扣");
            return;
        }
        Double ss = percentOf(ed_guanlidiscount, "请输入折扣");
        if (ss == null) {
            return;
        }
        // guanli receives the total estimate text and the discount fraction. For example, a typed
        // 50 goes out as "0.5".
        HttpManager.getInstance().guanli(mContext, tv_investment,
                String.valueOf(ss), new DialogObserver<String>(mContext, false) {
                    @Override
                    protected void onBaseNext(String s) {
                        // Parsed into SheJiFreeBean, the shape shared by the design, 监理 and
                        // bidding replies.
                        guanliFreeBean = GsonUtil.getBean(s, SheJiFreeBean.class);
                        // A zero result is not shown, and the previous text stays.
                        if (guanliFreeBean.data.result != 0.0) {
                            tv_guanliFeefeasibility.setText(guanliFreeBean.data.result + " 万元");
                        }

                    }

                    // Empty failure handler. guanliFreeBean keeps the last successful reply.
                    @Override
                    protected void onBaseError(int i, String s) {

                    }
                });

    }

    /**
     * 招标代理
     */
    private void biddingFeeCalculation() {

        // Reads the winning-bid amount from the TextView-typed field. Only its text is used.
        String tv_investment = ed_BiddingFeeinvestment.getText().toString().trim();
        // The "this." selects the field, because the local string has the same name.
        String ed_BiddingFeediscount = this.ed_BiddingFeediscount.getText().toString().trim();

        if (StringUtils.isNull(tv_investment)) {
            ToastUtils.show("请输入中标金额");
            return;
        }
        if (StringUtils.isNull(ed_BiddingFeediscount)) {
            ToastUtils.show("请输入收费比例");
            return;
        }
        // The charge rate is a percentage like the discounts, so the same conversion applies, and
        // bad text gets its own prompt.
        Double ss = percentOf(ed_BiddingFeediscount, "请输入收费比例");
        if (ss == null) {
            return;
        }
        // payType carries the code of the last payment-type row tapped, or its initial value when
        // none was tapped.
        HttpManager.getInstance().zhaobiao(mContext, tv_investment, String.valueOf(ss), payType, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                // Stored so that the bidding process link can show data.resultProcess later.
                zhaobiaoFreeBean = GsonUtil.getBean(s, SheJiFreeBean.class);
                if (zhaobiaoFreeBean.data.result != 0.0) {
                    tv_BiddingFeefeasibility.setText(zhaobiaoFreeBean.data.result + " 万元");
                }
            }

            @Override
            protected void onBaseError(int i, String s) {

            }
        });

    }

    /**
     * 设计费用计算
     */
    private void designgfeeCalculation() {

        // All eight texts are read up front, including the two coefficient views, which pickers
        // fill rather than the user typing into them.
        String tv_investment = ed_designgBillingAmount.getText().toString().trim();
        String tv_designgFeeTypeIndustry = this.tv_designgFeeTypeIndustry.getText().toString().trim();
        String tv_designgFeeTypeprofession = this.tv_designgFeeTypeprofession.getText().toString().trim();
        String tv_designgFeeTypeprofession2 = this.tv_designgFeeTypeprofession2.getText().toString().trim();
        String tv_designgFeeTypeComplexity = this.tv_designgFeeTypeComplexity.getText().toString().trim();
        String ed_designgFeediscount = this.ed_designgFeediscount.getText().toString().trim();
        String tv_designgFeeFactor = this.tv_designgFeeFactor.getText().toString().trim();
        String tv_designgFeeComplexity = this.tv_designgFeeComplexity.getText().toString().trim();

        // Checks run in the order amount, industry, first profession, second profession,
        // complexity, discount. The factor and complexity coefficient are not checked: their
        // pickers set them along with labels that are checked, and the resets that clear those
        // labels put "0" back in them.
        if (StringUtils.isNull(tv_investment)) {
            ToastUtils.show("请输入计费额");
            return;
        }
        if (StringUtils.isNull(tv_designgFeeTypeIndustry)) {
            ToastUtils.show("请选择行业");
            return;
        }
        if (StringUtils.isNull(tv_designgFeeTypeprofession)) {
            ToastUtils.show("请选择专业");
            return;
        }
        if (StringUtils.isNull(tv_designgFeeTypeprofession2)) {
            ToastUtils.show("请选择专业");
            return;
        }
        if (StringUtils.isNull(tv_designgFeeTypeComplexity)) {
            ToastUtils.show("请选择复杂程度");
            return;
        }
        if (StringUtils.isNull(ed_designgFeediscount)) {
            ToastUtils.show("请输入折扣");
            return;
        }
        // A typed 50 becomes 0.5 here. Unparseable text has already shown 请输入折扣.
        Double ss = percentOf(ed_designgFeediscount, "请输入折扣");
        if (ss == null) {
            return;
        }
        // Sends the amount, factor, discount fraction and complexity coefficient. The sixth slot,
        // where the 监理 request sends its elevation coefficient, holds the constant 1 here.
        HttpManager.getInstance().shejiFree(mContext, tv_investment, tv_designgFeeFactor, String.valueOf(ss),
                tv_designgFeeComplexity, "1", new DialogObserver<String>(mContext, false) {
                    @Override
                    protected void onBaseNext(String s) {
                        // Kept for the design process link.
                        sheJiFreeBean = GsonUtil.getBean(s, SheJiFreeBean.class);

                        // A zero result is skipped, and the previous figure stays on screen.
                        if (sheJiFreeBean.data.result != 0.0) {
                            tv_designgFeefeasibility.setText(sheJiFreeBean.data.result + " 万元");
                        }
                    }

                    // Empty on failure. sheJiFreeBean keeps the last successful reply.
                    @Override
                    protected void onBaseError(int i, String s) {

                    }
                });
    }

    /**
     * 监理费用计算
     */
    private void managementFeeCalculation() {

        // The locals keep design-style names but read the 监理 views; for example,
        // tv_designgFeeTypeIndustry here is the 监理 industry label.
        String tv_investment = ed_managementFeeAmount.getText().toString().trim();
        String tv_designgFeeTypeIndustry = tv_managementFeeTypeIndustry.getText().toString().trim();
        String tv_designgFeeTypeprofession = this.tv_managementFeeTypeprofession.getText().toString().trim();
        String tv_designgFeeTypeprofession2 = this.tv_managementFeeTypeprofession2.getText().toString().trim();
        String tv_designgFeeTypeComplexity = this.tv_managementFeeTypeComplexity.getText().toString().trim();
        String ed_designgFeediscount = this.ed_managementFeediscount.getText().toString().trim();
        String tv_designgFeeFactor = this.tv_managementFeeFactor.getText().toString().trim();
        String tv_designgFeeComplexity = this.tv_managementFeeComplexity.getText().toString().trim();
        String tv_designgFeeElevation = this.tv_managementFeeElevation.getText().toString().trim();
        String tv_designgFeeElevationComplexity = this.tv_managementFeeElevationComplexity.getText().toString().trim();

        // Checks run in the order amount, industry, elevation, first profession, second
        // profession, complexity, discount. The elevation coefficient needs no check of its own,
        // because the elevation picker sets it together with the label tested here.
        if (StringUtils.isNull(tv_investment)) {
            ToastUtils.show("请输入计费额");
            return;
        }
        if (StringUtils.isNull(tv_designgFeeTypeIndustry)) {
            ToastUtils.show("请选择行业");
            return;
        }
        if (StringUtils.isNull(tv_designgFeeElevation)) {
            ToastUtils.show("请选择高程系数");
            return;
        }
        if (StringUtils.isNull(tv_designgFeeTypeprofession)) {
            ToastUtils.show("请选择专业");
            return;
        }
        if (StringUtils.isNull(tv_designgFeeTypeprofession2)) {
            ToastUtils.show("请选择专业");
            return;
        }
        if (StringUtils.isNull(tv_designgFeeTypeComplexity)) {
            ToastUtils.show("请选择复杂程度");
            return;
        }
        if (StringUtils.isNull(ed_designgFeediscount)) {
            ToastUtils.show("请输入折扣");
            return;
        }
        Double ss = percentOf(ed_designgFeediscount, "请输入折扣");
        if (ss == null) {
            return;
        }
        // Same argument order as the design request, but the sixth slot carries the elevation
        // coefficient (1 to 1.3) instead of a constant.
        HttpManager.getInstance().jianli(mContext, tv_investment, tv_designgFeeFactor, String.valueOf(ss),
                tv_designgFeeComplexity, tv_designgFeeElevationComplexity, new DialogObserver<String>(mContext, false) {
                    @Override
                    protected void onBaseNext(String s) {
                        // Kept for the 监理 process link.
                        jianLiFreeBean = GsonUtil.getBean(s, SheJiFreeBean.class);
                        if (jianLiFreeBean.data.result != 0.0) {
                            tv_managementFeefeasibility.setText(jianLiFreeBean.data.result + " 万元");
                        }
                    }

                    // Empty on failure. jianLiFreeBean keeps the last successful reply.
                    @Override
                    protected void onBaseError(int i, String s) {

                    }
                });


    }

    //行业弹窗
    private void showdesigngFeeTypeIndustryView() {
        // Industry picker for design. Each pick resets the dependent choices before refilling both
        // profession lists, so the two profession pickers show entries for this industry only.
        OptionsPickerView DesigngFeeTypeIndustryView = new OptionsPickerBuilder(ChargeCalculationActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv_designgFeeTypeIndustry.setText(DesigngFeeTypeIndustry.get(options1));
                // Stored for the second-column picker, which pairs it with the profession using
                // contains(). This is the only place it is set.
                designgFeeTypeIndustry = DesigngFeeTypeIndustry.get(options1);
                // Clearing first keeps entries from the previous industry from piling up in front
                // of the new ones.
                DesigngFeeTypeprofession1.clear();
                DesigngFeeTypeprofession2.clear();
                //清空
                tv_designgFeeTypeprofession.setText("");
                tv_designgFeeTypeprofession2.setText("");
                tv_designgFeeTypeComplexity.setText("");
                tv_designgFeeFactor.setText("0");
                tv_designgFeeComplexity.setText("0");
                // Each label contains exactly one of these keys; for example, "3. 石油化工工程" hits
                // 石油化工工程. The first column feeds the factor picker and the second feeds the
                // complexity picker.
                if (designgFeeTypeIndustry.contains("矿山采选")) {
                    DesigngFeeTypeprofession1.add("1. 黑色、黄金、化学、非金属及其他矿采选工程");
                    DesigngFeeTypeprofession1.add("2. 采煤工程，有色、铀矿采选工程");
                    DesigngFeeTypeprofession1.add("3. 选煤及其他煤炭工程");

                    DesigngFeeTypeprofession2.add("坑内采矿工程");
                    DesigngFeeTypeprofession2.add("露天采矿工程");
                    DesigngFeeTypeprofession2.add("选矿工程");
                    DesigngFeeTypeprofession2.add("煤炭矿井工程");
                    DesigngFeeTypeprofession2.add("煤炭露天矿工程");
                    DesigngFeeTypeprofession2.add("选煤厂及其他煤炭工程");

                } else if (designgFeeTypeIndustry.contains("加工冶炼")) {
                    DesigngFeeTypeprofession1.add("1. 各类冷加工工程");
                    DesigngFeeTypeprofession1.add("2. 船舶水工工程");
                    DesigngFeeTypeprofession1.add("3. 各类冶炼、热加工、压力加工工程");
                    DesigngFeeTypeprofession1.add("4. 核加工工程");

                    // The only second-column entry for this industry. It is matched by the
                    // complexity branch that needs 加工冶炼工程 in both the industry and the profession.
                    DesigngFeeTypeprofession2.add("加工冶炼工程");
                } else if (designgFeeTypeIndustry.contains("石油化工工程")) {
                    DesigngFeeTypeprofession1.add("1. 石油、化工、石化、化纤、医药工程");
                    DesigngFeeTypeprofession1.add("2. 核化工工程");

                    // The only entry for this industry. The complexity branch tests it for 石油化工.
                    DesigngFeeTypeprofession2.add("石油化工");
                } else if (designgFeeTypeIndustry.contains("水利水电工程")) {
                    DesigngFeeTypeprofession1.add("1. 风力发电、其他水利工程");
                    DesigngFeeTypeprofession1.add("2. 火电工程");
                    DesigngFeeTypeprofession1.add("3. 核能常规岛、水电、水库、送变电工程");
                    DesigngFeeTypeprofession1.add("4. 核能工程");

                    DesigngFeeTypeprofession2.add("电力、核能、水库工程");
                    DesigngFeeTypeprofession2.add("其他水利工程");
                } else if (designgFeeTypeIndustry.contains("交通运输工程")) {
                    DesigngFeeTypeprofession1.add("1. 机场场道工程");
                    DesigngFeeTypeprofession1.add("2. 公路、城市道路工程");
                    DesigngFeeTypeprofession1.add("3. 机场空管和助航灯光、轻轨工程");
                    DesigngFeeTypeprofession1.add("4. 水运、地铁、桥梁、隧道工程");
                    DesigngFeeTypeprofession1.add("5. 索道工程");

                    DesigngFeeTypeprofession2.add("公路、城市道路、轨道交通、索道工程");
                    DesigngFeeTypeprofession2.add("公路和城市桥梁、隧道工程");
                    DesigngFeeTypeprofession2.add("水运工程");
                    DesigngFeeTypeprofession2.add("民用机场工程");
                } else if (designgFeeTypeIndustry.contains("建筑市政工程")) {
                    DesigngFeeTypeprofession1.add("1. 邮政工艺工程");
                    DesigngFeeTypeprofession1.add("2. 建筑、市政、电信工程");
                    DesigngFeeTypeprofession1.add("3. 人防、园林绿化、厂电工艺工程");

                    DesigngFeeTypeprofession2.add("建筑、人防工程");
                    DesigngFeeTypeprofession2.add("园林绿化工程");
                    DesigngFeeTypeprofession2.add("市政公用工程");
                    DesigngFeeTypeprofession2.add("广播电视、邮政、电信工程");
                } else if (designgFeeTypeIndustry.contains("农业林业工程")) {
                    DesigngFeeTypeprofession1.add("1. 农业工程");
                    DesigngFeeTypeprofession1.add("2. 林业工程");

                    // The only agriculture entry. Its complexity branch ignores the profession and
                    // offers 无, which the complexity picker turns into 1.
                    DesigngFeeTypeprofession2.add("1.无相关规定,复杂、附加系数均按1设置");
                }
            }
        }).setTitleText("行业选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(15)
                .setSelectOptions(0)
                .build();
        // Labels come from the fixed list built in initViews, and options1 indexes this same list.
        DesigngFeeTypeIndustryView.setPicker(DesigngFeeTypeIndustry);
        DesigngFeeTypeIndustryView.show();
    }


    //专业弹窗
    private void showdesigngFeeTypepeprofessionView() {
        // First-column profession picker for design. The selected label sets the factor and leaves
        // the complexity list alone.
        OptionsPickerView DesigngFeeTypeprofessionView = new OptionsPickerBuilder(ChargeCalculationActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv_designgFeeTypeprofession.setText(DesigngFeeTypeprofession1.get(options1));
                // The same entry as the label, tested by substring below.
                String designgFeeTypeprofession1 = DesigngFeeTypeprofession1.get(options1);
                // The first hit wins, so order matters where labels share words. For example, "2.
                // 公路、城市道路工程" passes every earlier key and stops at 公路、城市道路, giving 0.9. "4. 核能工程"
                // fails 核能常规岛 and gets 1.6 from the 核能工程 branch. A label matching none keeps the
                // "0" from the industry reset.
                if (designgFeeTypeprofession1.contains("黑色、黄金、化学")) {
                    tv_designgFeeFactor.setText("1.1");
                } else if (designgFeeTypeprofession1.contains("采煤工程，有色")) {
                    tv_designgFeeFactor.setText("1.2");
                } else if (designgFeeTypeprofession1.contains("选煤及其他煤炭工程")) {
                    tv_designgFeeFactor.setText("1.3");
                } else if (designgFeeTypeprofession1.contains("各类冷加工工程")) {
                    tv_designgFeeFactor.setText("1");
                } else if (designgFeeTypeprofession1.contains("船舶水工工程")) {
                    tv_designgFeeFactor.setText("1.1");
                } else if (designgFeeTypeprofession1.contains("各类冶炼、热加工")) {
                    tv_designgFeeFactor.setText("1.2");
                } else if (designgFeeTypeprofession1.contains("核加工工程")) {
                    tv_designgFeeFactor.setText("1.3");
                } else if (designgFeeTypeprofession1.contains("石油、化工、石化")) {
                    tv_designgFeeFactor.setText("1.2");
                } else if (designgFeeTypeprofession1.contains("核化工工程")) {
                    tv_designgFeeFactor.setText("1.6");
                } else if (designgFeeTypeprofession1.contains("风力发电、其他水利")) {
                    tv_designgFeeFactor.setText("0.8");
                } else if (designgFeeTypeprofession1.contains("火电工程")) {
                    tv_designgFeeFactor.setText("1");
                } else if (designgFeeTypeprofession1.contains("核能常规岛、水电、水库")) {
                    tv_designgFeeFactor.setText("1.2");
                } else if (designgFeeTypeprofession1.contains("核能工程")) {
                    tv_designgFeeFactor.setText("1.6");
                } else if (designgFeeTypeprofession1.contains("机场场道工程")) {
                    tv_designgFeeFactor.setText("0.8");
                } else if (designgFeeTypeprofession1.contains("公路、城市道路")) {
                    tv_designgFeeFactor.setText("0.9");
                } else if (designgFeeTypeprofession1.contains("机场空管和助航灯光")) {
                    tv_designgFeeFactor.setText("1");
                } else if (designgFeeTypeprofession1.contains("水运、地铁、桥梁")) {
                    tv_designgFeeFactor.setText("1.1");
                } else if (designgFeeTypeprofession1.contains("索道工程")) {
                    tv_designgFeeFactor.setText("1.3");
                } else if (designgFeeTypeprofession1.contains("邮政工艺工程")) {
                    tv_designgFeeFactor.setText("0.8");
                } else if (designgFeeTypeprofession1.contains("建筑、市政、电信")) {
                    tv_designgFeeFactor.setText("1");
                } else if (designgFeeTypeprofession1.contains("人防、园林绿化、厂电")) {
                    tv_designgFeeFactor.setText("1.1");
                } else if (designgFeeTypeprofession1.contains("农业工程")) {
                    tv_designgFeeFactor.setText("0.9");
                } else if (designgFeeTypeprofession1.contains("林业工程")) {
                    // The last branch. "2. 林业工程" reaches it because no earlier key, including
                    // 农业工程, is contained in that label.
                    tv_designgFeeFactor.setText("0.8");
                }
            }
        }).setTitleText("专业选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(15)
                .setSelectOptions(0)
                .build();
        // The list shown is whatever the last industry pick put into DesigngFeeTypeprofession1.
        DesigngFeeTypeprofessionView.setPicker(DesigngFeeTypeprofession1);
        DesigngFeeTypeprofessionView.show();
    }

    /**
     * Shows the profession picker; the selection refills the complexity options
     * according to the selected industry and profession.
     */
    private void showdesigngFeeTypepeprofession2View() {
        // Second-column picker for design. It clears DesigngFeeTypeComplexity and refills it from
        // the stored industry paired with the picked profession.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv_designgFeeTypeprofession2.setText(DesigngFeeTypeprofession2.get(options1));
                // The profession label matched below. designgFeeTypeIndustry must already be set,
                // which the onClick guard on the industry label ensures.
                String s2 = DesigngFeeTypeprofession2.get(options1);

                // Without this clear, the complexity picker would also list grades from the
                // previous pair.
                DesigngFeeTypeComplexity.clear();

                tv_designgFeeTypeComplexity.setText("");//复杂程度选项清空
                tv_designgFeeComplexity.setText("0");//复杂程度赋值归零

                // Each branch needs both keys, so a profession cannot bring in another industry's
                // grades. For example, industry "1. 矿山采选工程" with "露天采矿工程" fails the 坑内采矿 test and
                // fills the open-pit list. The agriculture branch tests the industry alone.
                if (designgFeeTypeIndustry.contains("矿山采选") && s2.contains("坑内采矿")) {
                    DesigngFeeTypeComplexity.add("Ⅰ-1.地形、地质、水文条件简单");
                    DesigngFeeTypeComplexity.add("Ⅰ-2.开拓运输系统单一,斜井审车,平硐溜井,主、副风井条数≤3条");
                    DesigngFeeTypeComplexity.add("Ⅰ-3.矿石品种单一,不分采的采矿工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-1.地形、地质、水文条件较复杂");
                    DesigngFeeTypeComplexity.add("Ⅱ-2.缓倾斜薄矿体或埋藏深度>500m的矿体");
                    DesigngFeeTypeComplexity.add("Ⅱ-3.开拓运输系莸较复杂,斜井箕斗,主、副风井条数≥4条,有系的顶板管理设施");
                    DesigngFeeTypeComplexity.add("Ⅱ-4.两种矿石品种,有分采、分贮、分运设施的采矿工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-1.地形、地质、水文条件复杂");
                    DesigngFeeTypeComplexity.add("Ⅲ-2.缓倾斜中厚矿体或大水矿床");
                    DesigngFeeTypeComplexity.add("Ⅲ-3.开拓运输系统复杂,斜井胶帮,联合开拓运输系统,有复杂的千排水系统及设施");
                    DesigngFeeTypeComplexity.add("Ⅲ-4.两种以上矿石品种,有分采、分贮、分运设施,采用充填采矿法或特殊采矿法的各类采矿工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-5.钟矿采矿工程");
                } else if (designgFeeTypeIndustry.contains("矿山采选") && s2.contains("露天采矿")) {
                    DesigngFeeTypeComplexity.add("Ⅰ-1.地形、地质、水文条件简单");
                    DesigngFeeTypeComplexity.add("Ⅰ-2.矿体爆藏垂深<12m的山坡与深凹露天矿");
                    DesigngFeeTypeComplexity.add("Ⅰ-3.单一采场的一露天矿,开拓运输系统单一");
                    DesigngFeeTypeComplexity.add("Ⅰ-4.矿石品种单一,不分采的采矿工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-5.水深<6m采金船采金工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-1.地形、地质、水文条件较复杂");
                    DesigngFeeTypeComplexity.add("Ⅱ-2.矿体埋垂深≥120m的深凹露天矿");
                    DesigngFeeTypeComplexity.add("Ⅱ-3.多采场的露天矿,两种以上开拓运输方式");
                    DesigngFeeTypeComplexity.add("Ⅱ-4.两种矿石品种,有分采、分贮、分运设施的采矿工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-5.水深6~9m采金船采金工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-1.地形、地质、水文条件复杂");
                    DesigngFeeTypeComplexity.add("Ⅲ-2.缓倾斜中厚矿体、海拔标高>3000的高山矿床、含流砂矿床");
                    DesigngFeeTypeComplexity.add("Ⅲ-3.有防寒保温或治理流沙设施,有天转坑内措施");
                    DesigngFeeTypeComplexity.add("Ⅲ-4.两种以上矿石品种或含有用元索,有矿石倒装及分采、分贮、分运设施的采矿工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-5.水深>9m采金船或阶地采金工程");
                } else if (designgFeeTypeIndustry.contains("矿山采选") && s2.contains("选矿工程")) {
                    DesigngFeeTypeComplexity.add("Ⅰ-1.处理易选矿石");
                    DesigngFeeTypeComplexity.add("Ⅰ-2.一段磨矿");
                    DesigngFeeTypeComplexity.add("Ⅰ-3.单一选矿方法,单一产品的选矿工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-1.处理两种矿石");
                    DesigngFeeTypeComplexity.add("Ⅱ-2.两段磨矿");
                    DesigngFeeTypeComplexity.add("Ⅱ-3.两种选矿方法,两种产品的选矿工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-1.处理两种以上矿石");
                    DesigngFeeTypeComplexity.add("Ⅲ-2.两段以上磨矿");
                    DesigngFeeTypeComplexity.add("Ⅲ-3.两种以上选矿方法,两种以上产品");
                    DesigngFeeTypeComplexity.add("Ⅲ-4.采用重介质、反浮选冷结晶等方法的选矿工程");
                } else if (designgFeeTypeIndustry.contains("矿山采选") && s2.contains("煤炭矿井")) {
                    DesigngFeeTypeComplexity.add("Ⅰ-1.地形較平坦,地质构造简单,褶曲宽缓,断层稀少,工程地质条件简单");
                    DesigngFeeTypeComplexity.add("Ⅰ-2.煤层、煤质稳定,全区可采,无岩浆岩侵入,无自然发火");
                    DesigngFeeTypeComplexity.add("Ⅰ-3.矿床充水条件简单");
                    DesigngFeeTypeComplexity.add("\u2160-4.\u5730\u538b\u3001\u5730\u6e29\u6b63\u5e38,\u7164\u5c42\u53ca\u74e6\u65af\u65e0\u5955\u5c80\u7684\u91c7\u77ff\u5de5\u7a0b");
                    DesigngFeeTypeComplexity.add("Ⅱ-1.地形起伏不大,地质构造较复杂,褶曲、断层不影响区太,无不良工程地质现");
                    DesigngFeeTypeComplexity.add("Ⅱ-2.蝶层在可采范围内厚度变化不大,坐区大部分可采,偶见少量岩浆岩,自然发火倾向小");
                    DesigngFeeTypeComplexity.add("Ⅱ-3.矿床充水条件较复杂,沙漠地区有溃水溃沙");
                    DesigngFeeTypeComplexity.add("Ⅱ-4.地压呈现强烈,地温正常,瓦斯含量低的采矿工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-1.地形复杂,地质构造复杂,褶曲、断层较密集,第四系地层稳定性差");
                    DesigngFeeTypeComplexity.add("Ⅲ-2.爆层倾角、厚度、煤质变化大,局部不可采,且结构复杂,有岩岩侵入,有自然");
                    DesigngFeeTypeComplexity.add("Ⅲ-3.矿床充水条伴复杂,水患严重");
                    DesigngFeeTypeComplexity.add("Ⅲ-4.地压大,地温局部偏高,高瓦斯需抽放,煤层及瓦斯突出的采矿工程");
                } else if (designgFeeTypeIndustry.contains("矿山采选") && s2.contains("煤炭露天矿")) {
                    DesigngFeeTypeComplexity.add("Ⅰ-1.地质构造简单,矿田地形为1类");
                    DesigngFeeTypeComplexity.add("Ⅰ-2.煤居赋存条件属I类,煤层单一,煤层堀深度≤50米");
                    DesigngFeeTypeComplexity.add("Ⅰ-3.采用单一开采工艺,设计技未一般的采矿工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-1.地质构造复杂,矿田地形为Ⅱ类");
                    DesigngFeeTypeComplexity.add("\u2161-2.\u7164\u5c42\u8d4b\u5b58\u6761\u4ef6\u5c5e\u2161\u7c7b,\u7164\u5c42\u7d50\u6784\u8f83\u590d\u6742,\u7164\u8d28\u53d8\u5316\u73d3\u5927,\u53ef\u91c7\u7164\u5c422\u5c42");
                    DesigngFeeTypeComplexity.add("Ⅱ-3.采用单一开采工艺,设计技术较复杂的采矿工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-1.地质构造复杂,矿田地形为Ⅲ类以上");
                    DesigngFeeTypeComplexity.add("Ⅲ-2.煤层赋存条件I类,煤层结构复杂媒质变化大,可来煤层多于2层");
                    DesigngFeeTypeComplexity.add("Ⅲ-3.采用综合开采工艺,设计技术复杂的采矿工程");
                } else if (designgFeeTypeIndustry.contains("矿山采选") && s2.contains("选煤厂及其他煤炭")) {
                    DesigngFeeTypeComplexity.add("Ⅰ-1.新建筛选厂");
                    DesigngFeeTypeComplexity.add("Ⅰ-2.只有井下开采的煤层气工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-1.新建入洗下限>25m选煤厂工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-2.钻井1-4层、2种井下抽放工艺、2-3个抽放系统的煤层气工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-1.新建入洗下限≤25mm选煤厂工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-2.钻并>5层、3种并下抽放工艺、>4个抽放系统的煤层气工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-3.水煤浆制备及燃烧应用工程");
                } else if (designgFeeTypeIndustry.contains("加工冶炼工程") && s2.contains("加工冶炼工程")) {
                    DesigngFeeTypeComplexity.add("\u2160-1,\u4e00\u822c\u673a\u68b0\u877b\u673a\u53ca\u914d\u5382\u5de5\u7a0b");
                    DesigngFeeTypeComplexity.add("Ⅰ-2.船舶机及配套厂,船舶航仪器厂,<300的坞修车间、船台滑道、吊车道工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-3.电子终端产品装配厂工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-4.文体用品、玩具、工艺美术品、日用杂品、金属制品厂工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-5.针织、服装厂工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-6.小型林产加工工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-7.小型冷库、屠宰厂、制冰厂,一般农业(粮食)与内贸加工工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-8.普通水泥、平板玻瑞深加工、砖瓦水泥制品厂工程");
                    DesigngFeeTypeComplexity.add("\u2160-9.\u5c0f\u578b\u3001\u6280\u672f\u7b80\u5355\u7684\u7126\u5316\u3001\u8010\u706b\u6750\u6599\u3001\u6583\u7ed3\u7403\u56e2\u3001\u94a2\u94c1\u52a0\u5de5\u53ca\u914d\u5957\u5de5\u7a0b");
                    DesigngFeeTypeComplexity.add("Ⅰ-10.小型、技术简单的建筑铝材、钝材加工及配套工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-1.一般机械零部件加工及配套厂工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-2.造船厂、修船厂,船体加工装配、管子加工车间,30m0~1000t坞修车间、船台滑道工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-3.常规兵器、光学兵器、靶、防化器材、民用爆破器材厂工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-4.航空辅机厂、航空零部伴厂工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-5.航天零部件厂工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-6.电子元件、材料厂工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-7.简单核技术及同位森应用工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-8.食品、制盐、酿酒、烟草、皮革毛皮、家电、料制品、日用硅酸盐制品工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-9.棉、毛、丝、麻、纤維纺织厂工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-10.中型或者技术较复杂的林产加工工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-11.中型冷库、屠宰厂、制冰厂,技术软复杂的农业(粮食)与内贸加工工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-12.<2000t的水泥生产线,格法、压延玻璃生产线,组合炉拉丝玻璃纤维,非金属材料");
                    DesigngFeeTypeComplexity.add("Ⅱ-13.常规技术的焦化、耐火材料、烧结球团、钢铁冶炼、加工及配套工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-14.常规技术的有色冶炼、加工及配套工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-1.机械主机制造厂,试验站、试车台、动力站房、计量检测站、空分站,自动化立体和多层仓库工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-2.船舶主机厂、特机厂,船舶上业特种涂装车间,>10000t坞修车间、船台滑道、干船坞,船模试验水池,海洋开发工程设备厂、水声设备及水中兵器厂、精密航海仪器厂工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-3.兵器的弹药及装药、火工品、引信工程、光电、电子器件及兵器工程,坦克、装甲车、自行火炮系统的主机厂及大型装配厂工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-4.航空主机厂、装配厂、维修厂,肮空实验测试工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-5.航天产品总装厂、部装厂、航天实验测试工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-6.微电子器件、显示器件、电子玻璃、电子终端产品生产厂,洁净度高于1000级的洁净厂房工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-7.轴冶炼、轴浓缩、核燃料元(组)件厂等核加工工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-8.制浆造纸、日用化学制品、日用陶瓷、塑料原料、电池、感光材料、制糖、盐化工工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-9.印染、非织造布工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-10.大型林产加工厂、技术复杂或者采用新技术的林产加工工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-11.大型冷库、屠宰厂、制冰厂、技术复杂的农业");
                    DesigngFeeTypeComplexity.add("Ⅲ-12.>2000t的水泥生产线,浮法玻璃生产线,池窑拉丝玻璃纤维、特种纤维、新型建材,特种陶瓷生产线工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-13.技术复杂的焦化、耐火材料、烧结球团、钢铁冶炼、加工及配套工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-14.技术复杂的有色冶炼、材料冶炼及加工工程及配套工程,稀有金属、稀土、半导体");
                } else if (designgFeeTypeIndustry.contains("石油化工工程") && s2.contains("石油化工")) {
                    DesigngFeeTypeComplexity.add("Ⅰ-1.油气田并口装置和内部乘输管线,油气计量站、接转站等场站");
                    DesigngFeeTypeComplexity.add("Ⅰ-2.平原丘出区长距高油气,水煤等各种介质的输管道和中词场站工程");
                    DesigngFeeTypeComplexity.add("\u2160-3.\u5de5\u827a\u8fc7\u7a0b\u6bd4\u8f03\u7b80\u5355\u7684\u77f3\u5316\u3001\u836f\u54c1\u3001\u65e0\u673a\u76e1\u751f\u4e25\u7f6e\u5de5\u7a0b");
                    DesigngFeeTypeComplexity.add("Ⅰ-4.石油化工工程的辅助生产设施和公用工");
                    DesigngFeeTypeComplexity.add("Ⅱ-1.油气田原油刷水转油站油气水联合处理站、5000m或品种>5种的独立油库");
                    DesigngFeeTypeComplexity.add("Ⅱ-2.山区沼泽地带长距离油、气、水旅等各种介质的输送管道和首站、末站、压气站、调度中心工程");
                    DesigngFeeTypeComplexity.add("\u2161-3.\u540a\u538b\u84b8\u998f\u3001\u51cf\u538b\u84b8\u998f\u3001\u53e0\u5408\u3001\u51dd\u56de\u6536\u7535\u5236\u5316\u5b66\u7cbe\u5236\u3001\u6c2f\u5316\u6ca5\u5bb3\u3001\u77f3\u8721\u6210\u578b\u3001\u4e01\u7103\u6c27\u5316\u6c22\u3001P\u3001\u4e01\u4e8c\u60f4\u62bd\u63d0\u3001\u4e59\u81b3\u3001\u58df\u6599\u8584\u819c\u3001\u671b\u79d1\u5730\u6bef\u3001\u5851\u79d1");
                    DesigngFeeTypeComplexity.add("Ⅱ-4.磷、农药剂、混配肥、机盐普通橡胶制品工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-5.涤纶、丙纶常规切片纺丝等一般化纤工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-6.医药常、中药、药用材糕(外包装除外)医疗器械生产装置,医药科研药品检训设施工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-7.冷冻、脱盐、联合控室、中高压热力站、环境监测,工业监视、三级污水处理工程");
                    DesigngFeeTypeComplexity.add("\u2162-1.\u6cb9\u6c14\u7530\u5929\u7136\u6c14\u6fa6\u5316\u53ca\u63d0\u6c2a\u3001\u786b\u78fa\u56de\u6536\u53ca\u4e0b\u6e38\u88c5\u7f6e\u3001\u7a20\u6cb9\u53ca\u4e09\u6b21\u91c7\u6cb9\u8054\u5408\u5904\u7406\u86c4\u3001\u5730\u4e0b\u50a8\u6c14\u5e93\u3001\u6ee9\u6d77\u6216\u6d45\u6d77\u6cb9\u6c14\u7530\u5de5\u7a0b");
                    DesigngFeeTypeComplexity.add("\u2162-2.\u590d\u6742\u7684\u6cb9\u3002\u6c14\u3001\u6c34\u7090\u5bb6\u7b49\u5404\u79cd\u4ecb\u8d28\u7684\u957f\u8f93\u7ba1\u9053\u7a7f\u8de8\u8d8a\u5de5\u7a0b");
                    DesigngFeeTypeComplexity.add("Ⅲ-3.催化梨化、催化重、加氢、制氢、常减上联合蒸馏、芳烃气体分馏、分子");
                    DesigngFeeTypeComplexity.add("\u2162-4.\u5408\u6210\u9760\u3001\u9ef9\u3001\u590d\u5408\u80a5\u751f\u4ea7\u88c5\u7f6e,\u706b\u5316\u5de5,\u5b50\u5348\u80ce,\u80f6\u7247,\u7cdf\u7ebf\u5316\u5de5\u3001\u751f\u7269\u5316\u5b66\u54c1\u74e6\u6742\u5316\u7ea4\u5de5\u7a0b");
                    DesigngFeeTypeComplexity.add("Ⅲ-5.放射性药品、化学合成药品、抗生素药品生产装置工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-6.铀转换化工、乏燃料后处理、核三废治理、核设施退设处理工程");
                } else if (designgFeeTypeIndustry.contains("水利水电工程") && s2.contains("电力、核能、水库")) {
                    DesigngFeeTypeComplexity.add("Ⅰ-1.新建4台以上同容量凝汽式机组发电工程,燃气轮机发电工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-2.电压等级11y及以下的送电、变电工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-3.设计复杂程度赋分值之和≤-20的水库和水电工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-1.新建或扩建2~4台单机容量50M以上凝汽气式机组及5M及以下供热机组发电工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-2.电压等级220、30的电、变电工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-3.设计复杂程度赋分值之和为-20~20的水库和水电工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-4.新建一台机组的发电工程,一次建设两种不同容量机组的发电工程,新建2~4台单机容量5以上供热机组发电工程,新能源发电工程〔风电、潮汐等〕");
                    DesigngFeeTypeComplexity.add("Ⅲ-1.电压等级500k送电、变电换流站工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-2.核电工程、核反应堆工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-3.设计复杂程度赋分值之和>20的水库和水电工程");
                } else if (designgFeeTypeIndustry.contains("水利水电工程") && s2.contains("其他水利工程")) {
                    DesigngFeeTypeComplexity.add("Ⅰ-1.丘陵、山区、沙漠地区的建筑物投资之和与建设项目中所有建筑物投资之和的比例V30%引调水建物工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-2.丘陵、山区、沙漠地区渠道管线长度之和与建设项目中所有渠道管线长度之和的比例<30%的引调水渠道管线工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-3.堤防等级V級的河道堤防工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-4.堤防等级V級的河道治理建(构)筑物及河道堤防工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-5.灌区田间工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-6.水土保持工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-1.丘陵、山区、沙漠地区的建抗物投资之和与建设项目中所有建筑物投资之和的比例在30%`60%的引调水建筑物工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-2.丘陵、山区、沙漠地区渠道管线长度之和与建设项目中所有渠道管线长度之和的比例在30%~60%的引调水渠道管线工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-3.堤防等幼∏、IV的河道堤防工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-4.堤防等幼∏、IV的河道治理建〔构)抗物及河道堤防工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-1.丘陵、山区、沙漠地区的建抗物投资之和与建设项目中所有建筑物投资之和的比例>60%的引调水建筑物工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-2.丘陵、山区、沙頁地区管线长度之和与建设项目中所有渠道管线长度之和的比例>60%的引调水渠道管线工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-3.堤防等级I、Ⅱ级的河道堤防工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-4.堤防等级I、Ⅱ级的河道治理建(构〕筑物及河道堤防工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-5.护岸、防波堤、围堰、人工岛.围是工程,城直防洪、河口整治工程");
                } else if (designgFeeTypeIndustry.contains("交通运输工程") && s2.contains("公路、城市道路、轨道交通、索道工程")) {
                    DesigngFeeTypeComplexity.add("Ⅰ-1.三级、四级公路及交通安全设施、倒班房工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-1.二级公路及交通安全设施、收费系统及管理养护服务设施工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-2.城市街区道路、次干路工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-1.高速公路、一级公路工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-2.高速公路、一级公路的交通安全设施、监控系统、通信系统、收费系统及管理养护");
                    DesigngFeeTypeComplexity.add("Ⅲ-3.堤城市主干路、快速路、城市地铁、轻轨、广场、停车厂工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-4.客(货)运索道工程");
                } else if (designgFeeTypeIndustry.contains("交通运输工程") && s2.contains("公路和城市桥梁、隧道工程")) {
                    DesigngFeeTypeComplexity.add("Ⅰ-1.总长<100m,水深<15m,单孔跨径为30~50m的预应力混凝土简支梁,30~50m的预应力混凝土简支架,30`50m的预应力混凝土连续等大桥工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-2.地质构造简单,长度<500m的隧道工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-1.总长>100m,水深>15m,单孔跨径为30~50m的预应力混凝土简支梁,30~50m的预应力混凝土简支架,30`50m的预应力混凝土连续等大桥工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-2.地质构造简单,长度在500~1000n的隧道工程");
                    DesigngFeeTypeComplexity.add("\u2161-3.\u583f\u5e02\u7acb\u4ea4\u6865\u3001\u4eba\u884c\u5929\u6865\u3001\u5730\u4e0b\u901a\u9053\u3001\u6db5\u6d1e\u5de5\u7a0b");
                    DesigngFeeTypeComplexity.add("Ⅲ-1.总长>1000m水深>15m单孔跨径为>250m的预应力混凝土连续结构和钠筋混凝土拱桥");
                    DesigngFeeTypeComplexity.add("Ⅲ-2.地质构造复杂,长度>1000m的隆道工程");
                    DesigngFeeTypeComplexity.add("\u2162-3.\u5168\u82dc\u63aa\u53f6\u578b\u3001\u53cc\u5587\u53ed\u578b\u3001\u67a2\u7ebd\u578b\u7b49\u5404\u7c7b\u72ec\u7acb\u7684\u4e92\u901a\u5f0f\u7acb\u4f53\u4ea4\u53c9\u5de5\u7a0b");
                } else if (designgFeeTypeIndustry.contains("交通运输工程") && s2.contains("水运工程")) {
                    DesigngFeeTypeComplexity.add("Ⅰ-1.<1000级的码头工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-2.<300的船闸工程,<100t级的升船机工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-3.内河<300t级和沿海<500t的航道工程");
                    DesigngFeeTypeComplexity.add("\u2160-4.\u5404\u7c7b\u786b\u891b\u3001\u5439\u586b\u3001\u9020\u9646\u5de5\u7a0b");
                    DesigngFeeTypeComplexity.add("Ⅱ-1.1000`1000的码头工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-2.<100的渔业油汽危险品码头工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-3.300~17006的船程,100~506的升船机工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-4.内河300~100和沿海5000`3000级航道工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-1.>1000的码头工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-2.>100的渔业、油气、危险品码头工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-3.离岸孤立建抗物单点〔多点〕系泊工程与开嫩式码头工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-4.>100级的船明工程,》506的升船机工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-5.内河>100和沿海>3000c航道程");
                    DesigngFeeTypeComplexity.add("Ⅲ-6.各类水上交通管制工程");
                } else if (designgFeeTypeIndustry.contains("交通运输工程") && s2.contains("民用机场工程")) {
                    DesigngFeeTypeComplexity.add("Ⅰ-1.3C及以下场道及空中管制工程,Ⅰ类及一下助航灯光工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-1.4D,4C场道及空中交通管制工程,Ⅱ类助航灯光工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-1.4E及以上场道及空中交通管制工程,Ⅲ类助航灯光工程");
                } else if (designgFeeTypeIndustry.contains("建筑市政工程") && s2.contains("建筑、人防工程")) {
                    DesigngFeeTypeComplexity.add("Ⅰ-1.功能单一、技术要求简单的小型公共建筑工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-2.高度<24m的一般公共建筑工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-3.小型仓储建筑工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-4.简单的设备用房及其他配用房工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-5.简单的建筑环境设计及室外工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-6.相当于一星级饭店及以下标准的室内装修工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-7.人防硫散干道、支干道及人防连换通道等人防配套工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-1.大中型公共建筑工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-2.技术要求较复杂或有地区性意义的小型公共建筑工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-3.高度24~50m的一般公共建筑工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-4.20层以下一般标准的居住建筑工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-5.仿古建一服标准的古建沉,保护性遵筑以及地下筑工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-6.大中型仓储建筑工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-7.一般标准的建筑环境设计和室外工程");
                    DesigngFeeTypeComplexity.add("\u2161-8.\u76f8\u5f53\u4e8e\u4e8c\u3001\u4e09\u661f\u9894\u996d\u5e97\u6807\u51c6\u7684\u5ba4\u5185\u88c5\u4fee\u5de5\u7a0b");
                    DesigngFeeTypeComplexity.add("Ⅱ-9.防护级别为四级及以下同时建抗面积<10000的人防工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-1.高级大型公共建筑工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-2.技术要求复杂或具有经济、文化、历史等意义的省〔市〕级中小型公共建筑工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-3.高度>50m的公共建工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-4.20层以上居住津筑和20层及以下高标准居住建筑工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-5.高标准的古建筑、保护性建筑和地下建筑工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-6.高标准的建婉环境设计和室外工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-7.相当于四、五星级饭店标准的室内装修工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-8.相当于四、五星级饭店标准的室内装修,特殊声学装修工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-9.防护级别为三级以上或者建筑面积≥10000m的人防工程");
                } else if (designgFeeTypeIndustry.contains("建筑市政工程") && s2.contains("园林绿化工程")) {
                    DesigngFeeTypeComplexity.add("Ⅰ-1.一般标准的道路绿化工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-2.片林、风景林等工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-1.标准较高的道路绿化工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-2.一般标准的风景区、公共建筑环境、企事业单位与居住区的绿化工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-1.高标准的城市重点道路绿化工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-2.高标准的风景区、公共建筑环境、企事业单位与居住区的绿化工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-3.公园、度假村、高尔夫球场、广场、街心花园、园林小品、屋顶花园、室内花园等绿化工程");
                } else if (designgFeeTypeIndustry.contains("建筑市政工程") && s2.contains("市政公用工程")) {
                    DesigngFeeTypeComplexity.add("Ⅰ-1.庭院户内燃气管道工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-2.一般给排水地下管〔DN<1.cm,无管线交叉〕工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-3.小型垃圾中转站,简易堆肥工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-4.供热小区管网(二级网)工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-1.城市调压站,瓶组站<5000户气化站、混气站,<50m储配站工程");
                    DesigngFeeTypeComplexity.add("\u2161-2.\u583f\u533a\u7ed9\u6392\u6c34\u7ba1,\u4e00\u822c\u5730\u4e0b\u7ba1\u7ebf,<1m\u52a0\u538b\u6cf5\u7ad9,\u7b80\u5355\u6784\u7b51\u7269\u5de5\u7a0b");
                    DesigngFeeTypeComplexity.add("Ⅱ-3.>100t/天的大型垃圾中转站,垃圾填埋场,机械化快速堆肥工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-4.W2MW的小型换热站工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-1.城市超高压调压站,市内管线及加压站");
                    DesigngFeeTypeComplexity.add("\u2162-2.\u5927\u578b\u590d\u6742\u7ed0\u6392\u6c34\u7ba1,\u5e02\u653f\u7ba1\u7f51\u5927\u578b\u6cf5\u7ad9\u3001\u6c34\u95f8\u7b49\u6784\u7b51\u7269,\u94ee\u6c34\u5382\u6c61\u6c34\u5904\u7406\u5382\u5de5\u7a0b");
                    DesigngFeeTypeComplexity.add("Ⅲ-3.垃圾系统工程及综合处理与利用、焚烧工程");
                    DesigngFeeTypeComplexity.add("\u2162-4.\u7089\u623f,\u7a7f\u3001\u8e23\u8d8a\u4f9b\u70ed\u7ba1\u7f51,>2MW\u62c5\u70ed\u7ad9\u5de5\u7a0b");
                    DesigngFeeTypeComplexity.add("Ⅲ-5.海底排污管,海水取排水、淡化及水处理工程");
                } else if (designgFeeTypeIndustry.contains("建筑市政工程") && s2.contains("广播电视、邮政、电信工程")) {
                    DesigngFeeTypeComplexity.add("Ⅰ-1.广播电视中心设备〔广播1套,电视1~2套〕工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-2.中波发射台设备〔单机功率P≤1k)工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-3.短波发射台设备〔单机功率P≤0智)工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-4.电视调频发射塔(白)设备(单机功率P<1)工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-5.广播电视收测台设备工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-6.三级邮件处理中心工艺工程");
                    DesigngFeeTypeComplexity.add("Ⅰ-7.简单的电信工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-1.广播电视中心设备(广播2~3套,电视3~5套)工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-2.中波发射台设备(单机功率1k<P≤20k)工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-3.短波发射台设备(单机功率50<P≤150k)工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-4.电视、调频发射塔(台)设备(单机功宰1<<10M,塔高20m)工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-5.广播电视传输网络工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-6.二级邮件处理中心及各类转运站工艺工程");
                    DesigngFeeTypeComplexity.add("Ⅱ-7.较复杂的电信工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-1.广播电视中心设备〔广播4套以上,电视6套以上)工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-2.中波发射台设备〔单机功率P>20智)工程;");
                    DesigngFeeTypeComplexity.add("Ⅲ-3.短波发射台设备〔单机功率P>150k〕工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-4.电视、调频发射塔G)设备〔单机功率F>10M',塔高≥200)工程");
                    DesigngFeeTypeComplexity.add("\u2162-5.\u7535\u58f0\u8bbe\u5907\u3001\u6f14\u64ad\u5385\u3001\u5f55\u76a4\u64ad)\u97f3\u9986\u3001\u8042\u5f71\u68da\u8bbe\u5907\u5de5\u7a0b");
                    DesigngFeeTypeComplexity.add("Ⅲ-6.广播电视卫星地球站、徼波站设备工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-7.广播电视光线、电线节目传输工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-8.一级邮件处理中心工艺工程");
                    DesigngFeeTypeComplexity.add("Ⅲ-9.复杂的电信工程");
                } else if (designgFeeTypeIndustry.contains("农业林业工程")) {
                    // Single placeholder grade for agriculture. The complexity picker maps 无 to 1.
                    DesigngFeeTypeComplexity.add("无");
                }

            }
        })
                .setTitleText("专业选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(15)
                .setSelectOptions(0)
                .build();
        // Options are the second-column labels supplied by the last industry pick.
        pvOptions.setPicker(DesigngFeeTypeprofession2);
        pvOptions.show();
    }

    /**
     * The percentage typed in text as a fraction, so 85 becomes 0.85. Text that does not parse,
     * such as a lone ".", shows prompt and gives null.
     */
    private Double percentOf(String text, String prompt) {
        try {
            // Parsing and scaling happen in one step, with no range check, so 150 becomes 1.5 and
            // -10 becomes -0.1. Double.parseDouble also accepts "50.0" and "5e1", both giving 0.5.
            return Double.parseDouble(text) * 0.01;
        } catch (NumberFormatException e) {
            // The prompt is the caller's own wording, so the bidding screen asks for 收费比例 and the
            // other calculators ask for 折扣.
            ToastUtils.show(prompt);
            return null;
        }
    }

    /**
     * Complexity picker for design. It shows DesigngFeeTypeComplexity as the last second-column
     * pick left it, then writes the chosen label and its coefficient. onClick opens it only once
     * an industry label is shown.
     */
    private void showdesigngFeeTypeComplexityView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_designgFeeTypeComplexity.setText(DesigngFeeTypeComplexity.get(options1));
                // The chosen label, classified below by its grade marker.
                String designgFeeTypeComplexity = DesigngFeeTypeComplexity.get(options1);
                // Ⅰ and Ⅲ are matched by substring and Ⅱ by leading prefix, because some Ⅲ
                // labels also mention Ⅱ in their text. The first hit wins, and
                // a label with none of the markers leaves the old coefficient shown. Example: a
                // label holding Ⅲ gives 1.15, and one holding 无 gives 1, the same as Ⅱ.
                if (designgFeeTypeComplexity.contains("Ⅰ")) {
                    //复杂Ⅰ级(0.85)
                    tv_designgFeeComplexity.setText("0.85");
                } else if (designgFeeTypeComplexity.startsWith("Ⅱ")) {
                    //复杂Ⅱ级(1)
                    tv_designgFeeComplexity.setText("1");
                } else if (designgFeeTypeComplexity.contains("Ⅲ")) {
                    //复杂Ⅲ级(1.15)
                    tv_designgFeeComplexity.setText("1.15");
                } else if (designgFeeTypeComplexity.contains("无")) {
                    //不复杂
                    tv_designgFeeComplexity.setText("1");
                }
            }
        })
                .setTitleText("复杂等级")//标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(15)//设置选项的文字大小
                .setSelectOptions(0)//设置默认选中项
                .build();
        // Options are the grades built by the last second-column profession pick.
        pvOptions.setPicker(DesigngFeeTypeComplexity);//一级选择器
        pvOptions.show();
    }

    /**
     * Industry picker for 监理. Like the design picker, it resets the profession labels, the
     * complexity label and both coefficients, then refills the two profession lists; the elevation
     * choice is kept.
     */
    private void managementFeeTypeIndustryView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_managementFeeTypeIndustry.setText(ManagementFeeTypeIndustry.get(options1));

                // Stored for the second-column picker, whose branches call contains() on it.
                managementFeeTypeIndustry = ManagementFeeTypeIndustry.get(options1);

                // Clearing both lists first keeps entries from the previous industry out of the
                // pickers.
                ManagementFeeTypeprofession1.clear();
                ManagementFeeTypeprofession2.clear();
                tv_managementFeeTypeprofession.setText("");
                tv_managementFeeTypeprofession2.setText("");
                // The complexity label is cleared, and the factor and complexity coefficient are
                // set to "0". Only the second-column pick rebuilds the grade list.
                tv_managementFeeTypeComplexity.setText("");
                tv_managementFeeFactor.setText("0");
                tv_managementFeeComplexity.setText("0");

                // Branches test the same industry keys as the design picker, but the lists differ;
                // for example, 交通运输工程 adds 铁路工程 to the second column here.
                if (managementFeeTypeIndustry.contains("矿山采选")) {
                    //专业1
                    ManagementFeeTypeprofession1.add("1. 黑色、黄金、化学、非金属及其他矿采选工程");
                    ManagementFeeTypeprofession1.add("2. 矿井工程、铀矿采选工程");
                    ManagementFeeTypeprofession1.add("3. 选煤及其他煤炭工程");

                    ManagementFeeTypeprofession2.add("采矿工程");
                    ManagementFeeTypeprofession2.add("选矿工程");
                } else if (managementFeeTypeIndustry.contains("加工冶炼")) {
                    //专业1
                    ManagementFeeTypeprofession1.add("1. 冶炼工程");
                    ManagementFeeTypeprofession1.add("2. 船舶水工工程");
                    ManagementFeeTypeprofession1.add("3. 各类加工工程");
                    ManagementFeeTypeprofession1.add("4. 核加工工程");
                    //专业2
                    ManagementFeeTypeprofession2.add("加工冶炼工程");
                } else if (managementFeeTypeIndustry.contains("石油化工工程")) {
                    //石油化工工程
                    //专业1
                    ManagementFeeTypeprofession1.add("1. 石油、化工、石化、化纤、医药工程");
                    ManagementFeeTypeprofession1.add("2. 化工、石化、化纤、医药工程");
                    //专业2
                    ManagementFeeTypeprofession2.add("石油化工工程");
                } else if (managementFeeTypeIndustry.contains("水利水电工程")) {
                    //水利水电工程
                    //专业1
                    ManagementFeeTypeprofession1.add("1. 风力发电、其他水利工程");
                    ManagementFeeTypeprofession1.add("2. 火电工程、送电工程");
                    ManagementFeeTypeprofession1.add("3. 核能、水电、水库工程");
                    //专业2
                    ManagementFeeTypeprofession2.add("水利、发电、送电、变电、核能工程");
                    ManagementFeeTypeprofession2.add("其他水利工程");
                } else if (managementFeeTypeIndustry.contains("交通运输工程")) {
                    //交通运输工程
                    //专业1
                    ManagementFeeTypeprofession1.add("1. 机场场道、助航灯光工程");
                    ManagementFeeTypeprofession1.add("2. 铁路、公路、城市道路、轻轨及机场空管工程");
                    ManagementFeeTypeprofession1.add("3. 水运、地铁、桥梁、隧道、索道工程");
                    //专业2
                    ManagementFeeTypeprofession2.add("铁路工程");
                    ManagementFeeTypeprofession2.add("公路、城市道路、轨道交通、索道工程");
                    ManagementFeeTypeprofession2.add("公路桥梁、城市桥梁和隧道工程");
                    ManagementFeeTypeprofession2.add("水运工程");
                    ManagementFeeTypeprofession2.add("民用机场工程");
                } else if (managementFeeTypeIndustry.contains("建筑市政工程")) {
                    //建筑市政工程
                    //专业1
                    ManagementFeeTypeprofession1.add("1. 园林绿化工程");
                    ManagementFeeTypeprofession1.add("2. 建筑、人防、市政公用工程");
                    ManagementFeeTypeprofession1.add("3. 邮政、电信、广播电视工程");
                    //专业2
                    ManagementFeeTypeprofession2.add("建筑、人防工程");
                    ManagementFeeTypeprofession2.add("市政公用、园林绿化工程");
                    ManagementFeeTypeprofession2.add("广播电视、邮政、电信工程");
                } else if (managementFeeTypeIndustry.contains("农业林业工程")) {
                    //农业林业工程
                    //专业1
                    ManagementFeeTypeprofession1.add("1. 农业工程");
                    ManagementFeeTypeprofession1.add("2. 林业工程");
                    //专业2
                    ManagementFeeTypeprofession2.add("农业工程");
                }

            }
        })
                .setTitleText("行业选择")//标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(15)//设置选项的文字大小
                .setSelectOptions(0)//设置默认选中项
                .build();
        // Options come from the fixed industry list built in initViews.
        pvOptions.setPicker(ManagementFeeTypeIndustry);//一级选择器
        pvOptions.show();
    }

    /**
     * First-column profession picker for 监理. The selected label sets tv_managementFeeFactor to a
     * value between 0.8 and 1.2.
     */
    private void showmanagementFeeTypepeprofessionView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_managementFeeTypeprofession.setText(ManagementFeeTypeprofession1.get(options1));

                // The chosen label, tested by substring below in a fixed order.
                String managementFeeTypr = ManagementFeeTypeprofession1.get(options1);
                // The first hit wins. "1. 石油、化工、石化、化纤、医药工程" also contains 化工、石化、化纤、医药工程, but the
                // earlier 石油、化工 branch catches it and gives 0.9, while "2. 化工、石化、化纤、医药工程" gets 1.
                // Moving the later branch above the earlier one would give both labels 1.
                if (managementFeeTypr.contains("黑色、黄金、化学")) {
                    //1. 黑色、黄金、化学、非金属及其他矿采选工程(0.9)
                    tv_managementFeeFactor.setText("0.9");
                } else if (managementFeeTypr.contains("矿井工程、铀矿采选工程")) {
                    //2. 矿井工程、铀矿采选工程(1.1)
                    tv_managementFeeFactor.setText("1.1");
                } else if (managementFeeTypr.contains("选煤及其他煤炭工程")) {
                    //3. 选煤及其他煤炭工程(1)
                    tv_managementFeeFactor.setText("1");
                } else if (managementFeeTypr.contains("冶炼工程")) {
                    //1. 冶炼工程(0.9)
                    tv_managementFeeFactor.setText("0.9");
                } else if (managementFeeTypr.contains("船舶水工工程")) {
                    //2. 船舶水工工程(1)
                    tv_managementFeeFactor.setText("1");
                } else if (managementFeeTypr.contains("各类加工工程")) {
                    //3. 各类加工工程(1)
                    tv_managementFeeFactor.setText("1");
                } else if (managementFeeTypr.contains("核加工工程")) {
                    //4. 核加工工程(1.2)
                    tv_managementFeeFactor.setText("1.2");
                } else if (managementFeeTypr.contains("石油、化工")) {
                    //1. 石油、化工、石化、化纤、医药工程(0.9)
                    tv_managementFeeFactor.setText("0.9");
                } else if (managementFeeTypr.contains("化工、石化、化纤、医药工程")) {
                    //2. 化工、石化、化纤、医药工程(1)
                    tv_managementFeeFactor.setText("1");
                } else if (managementFeeTypr.contains("风力发电、其他水利")) {
                    //1. 风力发电、其他水利(0.9)
                    tv_managementFeeFactor.setText("0.9");
                } else if (managementFeeTypr.contains("火电工程、送电工程")) {
                    //2. 火电工程、送电工程(1)
                    tv_managementFeeFactor.setText("1");
                } else if (managementFeeTypr.contains("核能、水电、水库工程")) {
                    //3. 核能、水电、水库工程(1.2)
                    tv_managementFeeFactor.setText("1.2");
                } else if (managementFeeTypr.contains("机场场道、助航灯光工程")) {
                    //1. 机场场道、助航灯光工程(0.9)
                    tv_managementFeeFactor.setText("0.9");
                } else if (managementFeeTypr.contains("铁路、公路、城市道路、轻轨及机场空管工程")) {
                    //2. 铁路、公路、城市道路、轻轨及机场空管工程(1)
                    tv_managementFeeFactor.setText("1");
                } else if (managementFeeTypr.contains("水运、地铁、桥梁、隧道、索道工程")) {
                    //3. 水运、地铁、桥梁、隧道、索道工程(1.1)
                    tv_managementFeeFactor.setText("1.1");
                } else if (managementFeeTypr.contains("园林绿化工程")) {
                    //1. 园林绿化工程(0.8)
                    tv_managementFeeFactor.setText("0.8");
                } else if (managementFeeTypr.contains("建筑、人防、市政公用工程")) {
                    //2. 建筑、人防、市政公用工程(1)
                    tv_managementFeeFactor.setText("1");
                } else if (managementFeeTypr.contains("邮政、电信、广播电视工程")) {
                    //3. 邮政、电信、广播电视工程(1)
                    tv_managementFeeFactor.setText("1");
                } else if (managementFeeTypr.contains("农业工程")) {
                    //1. 农业工程(0.9)
                    tv_managementFeeFactor.setText("0.9");
                } else if (managementFeeTypr.contains("林业工程")) {
                    //2. 林业工程(0.9)
                    tv_managementFeeFactor.setText("0.9");
                }

            }
        })
                .setTitleText("专业选择")//标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(15)//设置选项的文字大小
                .setSelectOptions(0)//设置默认选中项
                .build();
        // Shows the list filled by the last 监理 industry pick.
        pvOptions.setPicker(ManagementFeeTypeprofession1);//一级选择器
        pvOptions.show();
    }
    /**
     * Second-column picker for 监理. It rebuilds ManagementFeeTypeComplexity from the stored
     * industry and the picked profession, then resets the complexity label and coefficient.
     */
    private void showmanagementFeeTypepeprofession2View() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(ChargeCalculationActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv_managementFeeTypeprofession2.setText(ManagementFeeTypeprofession2.get(options1));
                // Matched together with managementFeeTypeIndustry. onClick opens this picker only
                // when the industry label has text, and that label is set only together with the
                // field.
                String managementFeeTypeprofession2 = ManagementFeeTypeprofession2.get(options1);
                // Cleared first so that grades from the previous pair are not kept.
                ManagementFeeTypeComplexity.clear();
                tv_managementFeeTypeComplexity.setText("");
                tv_managementFeeComplexity.setText("0");
                // Every branch except agriculture needs both keys. For example, "3. 石油化工工程" with
                // "石油化工工程" passes the 石油化工 test and gets fifteen grades.
                if (managementFeeTypeIndustry.contains("矿山采选") && managementFeeTypeprofession2.contains("采矿工程")) {
                    ManagementFeeTypeComplexity.add("Ⅰ-1.地形、地质、水文条件简单");
                    ManagementFeeTypeComplexity.add("Ⅰ-2.煤层、媒质稳定,全区可采,无岩浆侵入,无自然发火的矿井工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-3.立井筒垂深<300m,斜井筒斜长<500m");
                    ManagementFeeTypeComplexity.add("Ⅰ-4.矿田地形为Ⅰ类,煤层赋存条件属Ⅰ类,可采煤层2曾以下");
                    ManagementFeeTypeComplexity.add("Ⅰ-5.两种矿石品种,有分采、分存、分运设施的露天采矿工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-6.矿体埋藏垂深<120m的山坡与深凹露天矿");
                    ManagementFeeTypeComplexity.add("Ⅰ-7.矿石品种单一,斜井,平桐溜井,主、副风井条数<4条的矿井工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-1.地形、地质、水文条件较复杂");
                    ManagementFeeTypeComplexity.add("Ⅱ-2.低瓦斯、偶见少量岩浆岩、自然发火倾向小的矿井工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-3.300m<立井筒垂深<800m,500m<斜井筒斜长<1000m,表土层厚度<300m");
                    ManagementFeeTypeComplexity.add("Ⅱ-4.矿田地形为Ⅱ类及以上,煤层赋存条件属Ⅱ类,煤层结构复杂");
                    ManagementFeeTypeComplexity.add("Ⅱ-5.两种矿石品种,主、副风井条数>4条的矿井工程,有分采、分存、分运设施的露天采矿工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-6.两种以上开拓运输方式.多采场的露天矿");
                    ManagementFeeTypeComplexity.add("Ⅱ-7.矿体埋藏垂深>120m的深凹露天矿");
                    ManagementFeeTypeComplexity.add("Ⅲ-1.地形、地质、水文条件复杂");
                    ManagementFeeTypeComplexity.add("Ⅲ-2.水患严重、有岩浆侵入、有自然发火危险的矿井工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-3.地压大,低温局部偏高,煤尘具爆炸性,高瓦斯矿井,煤层及瓦斯突出的矿井工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-4.立井筒垂深>800m,斜井筒斜长>1000m");
                    ManagementFeeTypeComplexity.add("Ⅲ-5.开采运输系统复杂,斜井胶带,联合开拓运输系统,又复杂的疏干、排水系统及设施");
                    ManagementFeeTypeComplexity.add("Ⅲ-6.两种以上矿石品种,有分采、分存、分运设施,采用充填采矿法或特殊采矿法的各类采矿工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-7.轴矿采矿工程");
                } else if (managementFeeTypeIndustry.contains("矿山采选") && managementFeeTypeprofession2.contains("选矿工程")) {
                    ManagementFeeTypeComplexity.add("Ⅰ-1.新建筛选厂(车间)工程 ");
                    ManagementFeeTypeComplexity.add("Ⅰ-2.处理易选矿石.单一产品及选矿方法的选矿工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-1.新建和改扩建入洗下限>25mm选煤厂工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-2.两种矿产产品及选矿方法的选矿工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-1.新建和改扩建入洗下限<25mm选煤厂、水煤浆制备及燃烧应用工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-2.两种以上矿产品及选矿方法的选矿工程");
                } else if (managementFeeTypeIndustry.contains("加工冶炼工程") && managementFeeTypeprofession2.contains("加工冶炼工程")) {
                    ManagementFeeTypeComplexity.add("Ⅰ-1,一般机械辅机及配厂工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-2.船舶机及配套厂,船舶航仪器厂,吊车道工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-3.防民爆工程,光电工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-4.文体用品、玩具、工艺美术品、日用杂品、金属制品厂工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-5.针织、服装厂工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-6.小型林产加工工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-7.小型冷库、屠宰厂、制冰厂,一般农业(粮食)与内贸加工工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-8.普通水泥、平板玻瑞深加工、砖瓦水泥制品厂工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-9.小型、技术简单的焦化、耐火材料、斃结球团、钢铁加工及配套工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-10.小型、技术简单的建筑铝材、铜材加工及配套工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-1.实验站,试车台,计量检测站,自动化立体和多层仓库工程,动力、空分等站房工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-2.造船厂、修船厂,船体加工装配、管子加工车间,坞修车间、船台滑道工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-3.坦克装甲车车辆、枪炮工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-4.航空辅机厂、维修厂、辅机厂,航空、航天实验测试及零部件厂、航空零部伴厂工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-5.电子整机及基础产品项目工程,显示器件项目工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-6.食品发酵烟草工程,制糖工程,制盐及盐化工程,皮革毛机器制品工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-7.纺织工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-8.林产加工工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-9.商物加工工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-10.<2000t/d的水泥生产线,普通玻璃、陶瓷、耐火材料工程,特种陶瓷生产线工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-11.焦化、耐火材料、烧结球,加工和配套工程,有色、钢铁冶炼等辅助");
                    ManagementFeeTypeComplexity.add("Ⅲ-1.机械主机制造厂工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-2.船舶工业特种涂装车间,干船坞工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-3.或炸药及火工品工程,弹箭引信工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-4.航空主机厂航天产品总装厂工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-5.微电子产品项目工程,电子特种环境工程,电子系统工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-6.核燃料元/组件、轴浓缩、核技术及同位素应用工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-7.制浆造纸工程,日用化工工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-8.印染工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-9.>2000t/d的水泥生产线,浮法玻璃生产线");
                    ManagementFeeTypeComplexity.add("Ⅲ-10.有色、钢铁冶炼(含连铸)工程,轧钢工程");
                } else if (managementFeeTypeIndustry.contains("石油化工工程") && managementFeeTypeprofession2.contains("石油化工")) {
                    ManagementFeeTypeComplexity.add("Ⅰ-1.油气田并口装置和内部乘输管线,油气计量站、接转站等场站");
                    ManagementFeeTypeComplexity.add("Ⅰ-2.平原丘出区长距高油气,水煤等各种介质的输管道和中词场站工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-3.无机盐、橡胶制品、混配非工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-4.石油化工工程的辅助生产设施和公用工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-1.油气田原油刷水转油站油气水联合处理站、5000m或品种>5种的独立油库");
                    ManagementFeeTypeComplexity.add("Ⅱ-2.山区沼泽地带长距离油、气、水旅等各种介质的输送管道和首站、末站、压气站、调度中心工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-3.500万吨/年以下的常减压蒸馏及二次加工装置,丁烯氧化脱氧、MTBE、丁二烯抽提、生产装置工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-4.磷肥、农药剂、混配肥、机盐普通橡胶制品工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-5.医药工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-6.冷冻、脱盐、联合控制室度、中高压热力站、环境监测、工业监视、三级污水处理工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-1.海上油气田工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-2.长输管道的穿跨越工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-3.500万吨/年及以上的长减压蒸馏及二次加工装置,放氢抽提、乙烯、合成材料.LPG、LNG低温储存运输设施工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-4.合成氢、制酸、治碱、复合肥、火化工、煤化工工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-5.核化工、放射性药品工程");
                } else if (managementFeeTypeIndustry.contains("水利水电工程") && managementFeeTypeprofession2.contains("水利、发电、送电、变电、核能工程")) {
                    ManagementFeeTypeComplexity.add("Ⅰ-1.单机容量200MW及以下凝气式机发电工程.燃气轮机发电工程.50MW及以下供热机组发电工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-2.电压等级200kv及以下的送电、变电工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-3.最大坝高<70m,边坡高度<50m,基础处理深度<20m的水库水电工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-4.施工明渠导流建筑物与土石围堰");
                    ManagementFeeTypeComplexity.add("Ⅰ-5.总装机容量<50MW的水电工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-6.单洞长度<1km的隧洞");
                    ManagementFeeTypeComplexity.add("Ⅰ-7.无特殊环保要求");
                    ManagementFeeTypeComplexity.add("Ⅱ-1.单机容量300MW`600MW凝气式机发电工程.燃气轮机发电工程.50MW及以下供热机组发电工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-2.电压等级330kv的送电、变电工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-3.70m<最大坝高<100m或1000万m3<库容<1亿m3的水库水电工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-4.地下洞的跨度<15m,50m<边坡高度<100m,20m<基础处理深度<40m的水库水电工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-5.施工隧道倒流建筑物洞泾<10m或混凝土");
                    ManagementFeeTypeComplexity.add("Ⅱ-6.50MW<总装机容量<1000MW的水电工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-7.1km<单洞长度<4km的隧洞");
                    ManagementFeeTypeComplexity.add("Ⅱ-8.工程位于省级重点环境保护区内,或磁临省级重点环境保护区,有较高的环保要求");
                    ManagementFeeTypeComplexity.add("Ⅲ-1.单机容量600MW以上凝气式发电工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-2.换流站工程.电压等级>500kv变电工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-3.核能工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-4.最大坝高>100m或库容>1亿的水库水电工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-5.地下洞室的跨度>15m");
                    ManagementFeeTypeComplexity.add("Ⅲ-6.施工隧洞倒流建筑物或混凝土");
                    ManagementFeeTypeComplexity.add("Ⅲ-7.总装机容量>1000MW的水库水电工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-8.单洞长度>4km的水工隧洞");
                    ManagementFeeTypeComplexity.add("Ⅲ-9.工程位于省级重点环境保护区内,或磁临省级重点环境保护区,有特殊的环保要求");
                } else if (managementFeeTypeIndustry.contains("水利水电工程") && managementFeeTypeprofession2.contains("其他水利工程")) {
                    ManagementFeeTypeComplexity.add("Ⅰ-1.流量<15m3/s的引调水渠道管线工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-2.堤防等级V級的河道堤防工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-3.灌区田间工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-4.水土保持工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-1.流量<25m3/s的引调水渠道管线工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-2.引调水工程中的建筑物工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-3.丘陵、山区、沙漠地区的引调水渠道管线工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-4.堤防等幼∏、IV的河道治理建〔构)抗物及河道堤防工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-1.流量>25m3/s的引调水渠道管线工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-2.丘陵、山区、沙漠地区的引调水渠道管线工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-3.堤防等级I、Ⅱ级的河道堤防工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-4.护岸、防波堤、围堰、人工岛.围是工程,城直防洪、河口整治工程");
                } else if (managementFeeTypeIndustry.contains("交通运输工程") && managementFeeTypeprofession2.contains("铁路工程")) {
                    ManagementFeeTypeComplexity.add("Ⅰ-1.二、三、四级铁路");
                    ManagementFeeTypeComplexity.add("Ⅱ-1.时速200KM客货共线");
                    ManagementFeeTypeComplexity.add("Ⅱ-2.一级铁路");
                    ManagementFeeTypeComplexity.add("Ⅱ-3.货运专线");
                    ManagementFeeTypeComplexity.add("Ⅱ-4.独立特大桥");
                    ManagementFeeTypeComplexity.add("Ⅱ-5.独立隧道");
                    ManagementFeeTypeComplexity.add("Ⅱ-6.复杂程度为二级的新建双线工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-1.客运专线");
                    ManagementFeeTypeComplexity.add("Ⅲ-2.技术特别复杂的工程");
                } else if (managementFeeTypeIndustry.contains("交通运输工程") && managementFeeTypeprofession2.contains("公路、城市道路、轨道交通、索道工程")) {
                    ManagementFeeTypeComplexity.add("Ⅰ-1.三级、四级公路及相应的机电工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-2.一级公路、二级公路的机电工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-1.一级公路、二级公路");
                    ManagementFeeTypeComplexity.add("Ⅱ-2.高速公路的机电工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-3.城市道路、广场、停车场工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-4.穿越山岭去的复杂程度公路工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-1.高速公路工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-2.城市地铁、轻轨");
                    ManagementFeeTypeComplexity.add("Ⅲ-3.客(货)运索道工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-4.穿越山岭的复杂公路工程");
                } else if (managementFeeTypeIndustry.contains("交通运输工程") && managementFeeTypeprofession2.contains("公路桥梁、城市桥梁和隧道工程")) {
                    ManagementFeeTypeComplexity.add("Ⅰ-1.总长<1000m或单孔跨径<150m的公路桥梁");
                    ManagementFeeTypeComplexity.add("Ⅰ-2.长度<1000m的隧道工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-3.人行天桥、涵洞工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-1.总长>1000m或150m<单孔跨径<250m的公路桥梁");
                    ManagementFeeTypeComplexity.add("Ⅱ-2.1000m<长度<3000m的隧道工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-3.城市桥梁、分离式立交桥、地下通道工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-1.主跨>250m拱桥");
                    ManagementFeeTypeComplexity.add("Ⅲ-2.连拱隧道、水底隧道、长度>3000m的隧道工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-3.城市互通式立交桥");
                } else if (managementFeeTypeIndustry.contains("交通运输工程") && managementFeeTypeprofession2.contains("水运工程")) {
                    ManagementFeeTypeComplexity.add("Ⅰ-1.沿海港口、航道工程:码头<1000t级,航道<5000t级");
                    ManagementFeeTypeComplexity.add("Ⅰ-2.内河港口、航道整治、通航建筑工程:码头、航道整治");
                    ManagementFeeTypeComplexity.add("Ⅰ-3.修造船厂水工工程:船坞、码头<3000t级");
                    ManagementFeeTypeComplexity.add("Ⅰ-4.各类硫褛、吹填、造陆工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-1.沿海港口、航道工程:1000t级<码头<10000t级,5000t级<航道<30000t级");
                    ManagementFeeTypeComplexity.add("Ⅱ-2.油、气等危险品码头工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-3.内河港口、航道整治:100t级<码头<1000t级,100t级<航道整治");
                    ManagementFeeTypeComplexity.add("Ⅱ-4.修造船厂水工工程:3000t级<船坞顿号码头");
                    ManagementFeeTypeComplexity.add("Ⅲ-1.沿海港口、航道工程:码头>10000t级");
                    ManagementFeeTypeComplexity.add("Ⅲ-2.油、气等危险品码头工程>1000t级");
                    ManagementFeeTypeComplexity.add("Ⅲ-3.内河港口、航道整治、通航建筑工程:码头、航道整治");
                    ManagementFeeTypeComplexity.add("Ⅲ-4.航运枢纽工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-5.修造船厂水工工程:船坞");
                    ManagementFeeTypeComplexity.add("Ⅲ-6.水上交通管制工程");
                } else if (managementFeeTypeIndustry.contains("交通运输工程") && managementFeeTypeprofession2.contains("民用机场工程")) {
                    ManagementFeeTypeComplexity.add("Ⅰ-1.3C及以下场道及空中管制工程,Ⅰ类及一下助航灯光工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-1.4D,4C场道及空中交通管制工程,Ⅱ类助航灯光工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-1.4E及以上场道及空中交通管制工程,Ⅲ类助航灯光工程");
                } else if (managementFeeTypeIndustry.contains("建筑市政工程") && managementFeeTypeprofession2.contains("建筑、人防工程")) {
                    ManagementFeeTypeComplexity.add("Ⅰ-1.高度<24m的一般公共建筑和住宅工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-2.跨度<24m的厂房和仓储建筑工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-3.室外工程及简单的配套用房");
                    ManagementFeeTypeComplexity.add("Ⅰ-4.高度<70m的高耸建筑物");
                    ManagementFeeTypeComplexity.add("Ⅱ-1.24m<高度<50m的公共建筑工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-2.24m<跨度<36m的厂房和仓储建筑工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-3.高度>24m的住宅工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-4.仿古建筑,一般标准的古建筑");
                    ManagementFeeTypeComplexity.add("Ⅱ-5.装饰、装修工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-6.防护级别为四级及以下的人防工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-7.70m<高度<120m的高耸建筑物");
                    ManagementFeeTypeComplexity.add("Ⅲ-1.高度>50m的公共建筑工程,或跨度>36m的厂房");
                    ManagementFeeTypeComplexity.add("Ⅲ-2.高标准的古建筑");
                    ManagementFeeTypeComplexity.add("Ⅲ-3.防护级别为四级以上的人防工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-4.高度>120m的高耸建筑物");
                } else if (managementFeeTypeIndustry.contains("建筑市政工程") && managementFeeTypeprofession2.contains("市政公用、园林绿化工程")) {
                    ManagementFeeTypeComplexity.add("Ⅰ-1.DN<1.0m的排水地下管线工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-2.小区内燃气管道工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-3.小区供热管网工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-4.小型垃圾中转站,简易堆肥工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-1.DN>1.0m的排水地下管线工程:>3m/s的给水、污水泵站");
                    ManagementFeeTypeComplexity.add("Ⅱ-2.城市中、抵押燃气管网");
                    ManagementFeeTypeComplexity.add("Ⅱ-3.锅炉房");
                    ManagementFeeTypeComplexity.add("Ⅱ-4.>100t/日的垃圾中转站");
                    ManagementFeeTypeComplexity.add("Ⅱ-5.园林绿化工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-1.>3m/s的给水、污水泵站.>10万吨/日给水厂");
                    ManagementFeeTypeComplexity.add("Ⅲ-2.城市高压燃气管网,>1000m液化气");
                    ManagementFeeTypeComplexity.add("Ⅲ-3.垃圾焚烧工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-4.海底排污管线,海水淡化及处理工程");
                } else if (managementFeeTypeIndustry.contains("建筑市政工程") && managementFeeTypeprofession2.contains("广播电视、邮政、电信工程")) {
                    ManagementFeeTypeComplexity.add("Ⅰ-1.广播电视中心设备〔广播1套,电视1~2套〕工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-2.中短波发射台设备〔单机功率P≤1k)工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-3.电视调频发射塔(白)设备(单机功率P<1)工程");
                    ManagementFeeTypeComplexity.add("Ⅰ-4.广播电视收测台设备工程,三级邮件处理中心工艺工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-1.广播电视中心设备(广播3-5套,电视4-6套)工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-2.中短波发射台设备(单机功率1k<P≤20k)工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-3.电视、调频发射塔(台)设备(单机功宰1<<10M,塔高20m)工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-4.广播电视传输网络工程,二级邮件处理中心及各类转运站工艺工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-5.电声设备、演播厅、录皤播)音馆、聂影棚设备工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-6.广播电视卫星地球站、徼波站设备工程");
                    ManagementFeeTypeComplexity.add("Ⅱ-7.电信工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-1.广播电视中心设备〔广播6套以上,电视7套以上)工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-2.中短波发射台设备〔单机功率P>20智)工程;");
                    ManagementFeeTypeComplexity.add("Ⅲ-3.电视、调频发射塔G)设备〔单机功率F>10M',塔高≥200)工程");
                    ManagementFeeTypeComplexity.add("Ⅲ-4.一级邮件处理中心工艺工程");
                } else if (managementFeeTypeIndustry.contains("农业林业工程")) {
                    // Single placeholder grade for agriculture. The complexity picker turns 无 into
                    // 1.
                    ManagementFeeTypeComplexity.add("无");
                }
            }
        }).setTitleText("专业选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(15)
                .setSelectOptions(0)
                .build();
        // Options are the second-column labels from the last industry pick.
        pvOptions.setPicker(ManagementFeeTypeprofession2);
        pvOptions.show();

    }

    /**
     * Elevation picker. It does not depend on the industry, and onClick opens it without a guard.
     */
    private void showmanagementFeeTypeElevation() {
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tv_managementFeeElevation.setText(ManagementFeeTypeElevation.get(options1));
                // The band label; each band maps to one coefficient below.
                String date = ManagementFeeTypeElevation.get(options1);
                // Exact-text matches that rise by 0.1 per band from 1 for 2001m以下. For example,
                // "3001-3500m" gives 1.2.
                if (date.contains("2001m以下")) {
                    tv_managementFeeElevationComplexity.setText("1");
                } else if (date.contains("2001-3000m")) {
                    tv_managementFeeElevationComplexity.setText("1.1");
                } else if (date.contains("3001-3500m")) {
                    tv_managementFeeElevationComplexity.setText("1.2");
                } else if (date.contains("3501-4000m")) {
                    tv_managementFeeElevationComplexity.setText("1.3");
                }
            }
        }).setTitleText("高程系数")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(15)//设置滚轮文字大小
                .setSelectOptions(0)//默认选中项
                .build();

        // The band list is fixed and was filled once in initViews.
        pvCustomOptions.setPicker(ManagementFeeTypeElevation);

        pvCustomOptions.show();
    }

    /**
     * Complexity picker for 监理. It shows the grades built by the last second-column pick and
     * writes the label and coefficient that the calculator sends.
     */
    private void showmanagementFeeTypeComplexityView() {
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The label is written first, then the branches below set the coefficient.
                tv_managementFeeTypeComplexity.setText(ManagementFeeTypeComplexity.get(options1));
                String date = ManagementFeeTypeComplexity.get(options1);
                // Ⅱ is matched by leading prefix, because some Ⅲ labels also mention Ⅱ.
                // Ⅱ and "无" both give 1. A label with none of these marks leaves the previous
                // coefficient in place.
                if (date.contains("Ⅰ")) {
                    tv_managementFeeComplexity.setText("0.85");
                } else if (date.startsWith("Ⅱ")) {
                    tv_managementFeeComplexity.setText("1");
                } else if (date.contains("Ⅲ")) {
                    tv_managementFeeComplexity.setText("1.15");
                } else if (date.contains("无")) {
                    tv_managementFeeComplexity.setText("1");
                }
            }
        }).setTitleText("复杂等级")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(15)//设置滚轮文字大小
                .setSelectOptions(0)//默认选中项
                .build();

        // Options come from ManagementFeeTypeComplexity as last rebuilt.
        pvCustomOptions.setPicker(ManagementFeeTypeComplexity);

        pvCustomOptions.show();
    }

    /**
     * Runs the calculator whose input panel is visible, tested in the order consulting, design,
     * 监理, 管理费, bidding. The first visible panel wins, and if none is visible nothing is sent.
     */
    private void calculation() {
        if (li_ConsultingFee.getVisibility() == View.VISIBLE) {
            consultingfeeCalculation();
        } else if (li_designgFee.getVisibility() == View.VISIBLE) {
            designgfeeCalculation();
        } else if (li_managementFee.getVisibility() == View.VISIBLE) {

            managementFeeCalculation();
        } else if (li_guanliFee.getVisibility() == View.VISIBLE) {

            guanliFeeCalculation();
        } else if (li_BiddingFee.getVisibility() == View.VISIBLE) {
            biddingFeeCalculation();
        }
    }

    /**
     * Shows a server-supplied calculation process in a dialog with a title and a body. Both
     * buttons simply close it.
     */
    private void PupProcessDialog(String title, String content) {
        AlertDialog.Builder builder5 = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);

        // Inflated with no parent; setContentView attaches the view later.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_process_layout, null);
        // The builder carries only the dialog style. The title, body and buttons all come from the
        // inflated layout.
        AlertDialog dialog = builder5.create();
        //点击外部windows消失
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // setContentView comes after show() because AlertDialog installs its own layout when it is
        // first shown, which would replace a view set before that.
        dialog.setContentView(view);
        //初始化控件
        TextView add_title = (TextView) view.findViewById(R.id.add_title);
        TextView add_and_edit_adress_title = (TextView) view.findViewById(R.id.add_and_edit_adress_title);
        TextView add_and_edit_adress_close = (TextView) view.findViewById(R.id.add_and_edit_adress_close);
        TextView add_and_edit_adress_true = (TextView) view.findViewById(R.id.add_and_edit_adress_true);
        // The title and body come straight from the caller, for example 设计费计算过程 with
        // sheJiFreeBean.data.resultProcess.
        add_title.setText(title);
        add_and_edit_adress_title.setText(content);
        // Confirm and close do the same thing: both dismiss the dialog.
        add_and_edit_adress_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        add_and_edit_adress_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * The layout that the bound fields above come from.
     */
    @Override
    protected int initLayout() {
        return R.layout.activity_charge_calculation;
    }

    /**
     * Empty, because the option lists are built in initViews instead.
     */
    @Override
    protected void initDatas() {


    }

    /**
     * This override and those that follow are empty, so this class adds no handling for events or
     * network changes.
     */
    @Override
    protected void getEventinfo(Object msg) {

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
    protected void initIntent() {

    }


    @Override
    protected void setListeners() {

    }


    @Override
    protected void setProgress() {

    }

    /**
     * Handles tab switches, picker launches, process links and the calculate button. ButterKnife
     * routes the listed ids here, and the method also serves as the View.OnClickListener callback.
     */
    @Override
    @OnClick({R.id.tv_consultingFee, R.id.tv_designFee, R.id.tv_supervisionFee, R.id.tv_managementFee,
            R.id.tv_biddingFee, R.id.tv_ConsultingFeePrepareProcess, R.id.tv_ConsultingFeeproposalProcess,
            R.id.tv_ConsultingFeefeasibilityProcess, R.id.tv_ConsultingFeeEvaluationProcess,
            R.id.tv_ConsultingFeeTypeIndustry,
            //设计费标签
            R.id.tv_designgFeeTypeIndustry, R.id.tv_designgFeeTypeprofession, R.id.tv_designgFeeTypeprofession2,
            R.id.tv_designgFeeTypeComplexity, R.id.tv_designgFeefeasibilityProcess,
            //监理费标签
            R.id.tv_managementFeeTypeIndustry, R.id.tv_managementFeeTypeprofession,
            R.id.tv_managementFeeTypeprofession2, R.id.tv_managementFeeElevation, R.id.tv_managementFeeTypeComplexity,
            R.id.tv_managementFeefeasibilityProcess,
            //管理费标签
            R.id.tv_guanliFeefeasibilityProcess, R.id.tv_CalculationType,
            //招标费标签
            R.id.tv_BiddingFeefeasibilityProcess, R.id.tv_Calculation})
    public void onClick(View v) {
        // Both industry labels are read once up front. The guards below use these texts, not the
        // stored industry fields, to decide whether a dependent picker may open.
        String t1 = tv_designgFeeTypeIndustry.getText().toString().trim();
        String t2 = tv_managementFeeTypeIndustry.getText().toString().trim();
        switch (v.getId()) {
            // The keyboard is hidden first, then the visible panel's calculator runs.
            case R.id.tv_Calculation:
                hideSoftKeyboard();
                calculation();
                break;
            // The type picker changes only panel visibility; the tab colours stay as the tab
            // handlers last set them.
            case R.id.tv_CalculationType:
                showCalculationTypeView();
                hideSoftKeyboard();
                break;
            // Process links: a tap before the matching reply has been parsed does nothing, a reply
            // without process text shows 无, and otherwise the dialog shows the text.
            case R.id.tv_BiddingFeefeasibilityProcess:
                // A null bean means no reply yet, so the tap is ignored without a message.
                if (zhaobiaoFreeBean != null) {
                    if (StringUtils.isNotNull(zhaobiaoFreeBean.data.resultProcess)) {
                        PupProcessDialog("招标费计算过程", zhaobiaoFreeBean.data.resultProcess);
                    } else {
                        ToastUtils.show("无");
                    }
                }
                break;
            case R.id.tv_ConsultingFeePrepareProcess:
                // The four consulting links share ziXunFreeBean and differ only in which process
                // text and title they show.
                if (ziXunFreeBean != null) {
                    if (StringUtils.isNotNull(ziXunFreeBean.data.bzxmjysProcess)) {
                        PupProcessDialog("编制项目建议书计算过程", ziXunFreeBean.data.bzxmjysProcess);
                    } else {
                        ToastUtils.show("无");
                    }
                }
                break;
            case R.id.tv_ConsultingFeeproposalProcess:
                if (ziXunFreeBean != null) {
                    if (StringUtils.isNotNull(ziXunFreeBean.data.pgxmjysProcess)) {
                        PupProcessDialog("评估项目建议书计算过程", ziXunFreeBean.data.pgxmjysProcess);
                    } else {
                        ToastUtils.show("无");
                    }
                }
                break;
            case R.id.tv_ConsultingFeefeasibilityProcess:
                if (ziXunFreeBean != null) {
                    if (StringUtils.isNotNull(ziXunFreeBean.data.kxxyjbgProcess)) {
                        PupProcessDialog("编制可研报告计算过程", ziXunFreeBean.data.kxxyjbgProcess);
                    } else {
                        ToastUtils.show("无");
                    }
                }
                break;
            case R.id.tv_ConsultingFeeEvaluationProcess:
                if (ziXunFreeBean != null) {
                    if (StringUtils.isNotNull(ziXunFreeBean.data.pgkxxyjbgProcess)) {
                        PupProcessDialog("评估可研报告计算过程", ziXunFreeBean.data.pgkxxyjbgProcess);
                    } else {
                        ToastUtils.show("无");
                    }
                }
                break;
            case R.id.tv_designgFeefeasibilityProcess:

                // Reads the design reply kept by designgfeeCalculation.
                if (sheJiFreeBean != null) {
                    if (StringUtils.isNotNull(sheJiFreeBean.data.resultProcess)) {
                        PupProcessDialog("设计费计算过程", sheJiFreeBean.data.resultProcess);
                    } else {
                        ToastUtils.show("无");
                    }
                }
                break;
            case R.id.tv_managementFeefeasibilityProcess:

                // Reads the 监理 reply kept by managementFeeCalculation.
                if (jianLiFreeBean != null) {
                    if (StringUtils.isNotNull(jianLiFreeBean.data.resultProcess)) {
                        PupProcessDialog("监理费计算过程", jianLiFreeBean.data.resultProcess);
                    } else {
                        ToastUtils.show("无");
                    }
                }
                break;

            case R.id.tv_guanliFeefeasibilityProcess:
                // Reads the 管理费 reply kept by guanliFeeCalculation.
                if (guanliFreeBean != null) {
                    if (StringUtils.isNotNull(guanliFreeBean.data.resultProcess)) {
                        PupProcessDialog("管理费计算过程", guanliFreeBean.data.resultProcess);
                    } else {
                        ToastUtils.show("无");
                    }
                }
                break;

            // Each tab handler colours its own tab #1F80E6 and the other four black, shows exactly
            // one input panel with its result block, and hides the other four pairs.
            case R.id.tv_consultingFee:
                tv_consultingFee.setTextColor(Color.parseColor("#1F80E6"));
                tv_designFee.setTextColor(Color.parseColor("#000000"));
                tv_supervisionFee.setTextColor(Color.parseColor("#000000"));
                tv_managementFee.setTextColor(Color.parseColor("#000000"));
                li_ConsultingFee.setVisibility(View.VISIBLE);
                Li_Calculationresults.setVisibility(View.VISIBLE);
                li_designgFee.setVisibility(View.GONE);
                Li_designgresults.setVisibility(View.GONE);
                li_managementFee.setVisibility(View.GONE);
                Li_managementgresults.setVisibility(View.GONE);
                li_guanliFee.setVisibility(View.GONE);
                Li_guanligresults.setVisibility(View.GONE);
                tv_biddingFee.setTextColor(Color.parseColor("#000000"));
                li_BiddingFee.setVisibility(View.GONE);
                Li_Biddingresults.setVisibility(View.GONE);
                break;
            case R.id.tv_designFee:

                tv_consultingFee.setTextColor(Color.parseColor("#000000"));
                tv_designFee.setTextColor(Color.parseColor("#1F80E6"));
                tv_supervisionFee.setTextColor(Color.parseColor("#000000"));
                tv_managementFee.setTextColor(Color.parseColor("#000000"));
                li_ConsultingFee.setVisibility(View.GONE);
                Li_Calculationresults.setVisibility(View.GONE);
                li_designgFee.setVisibility(View.VISIBLE);
                Li_designgresults.setVisibility(View.VISIBLE);
                li_managementFee.setVisibility(View.GONE);
                Li_managementgresults.setVisibility(View.GONE);
                li_guanliFee.setVisibility(View.GONE);
                Li_guanligresults.setVisibility(View.GONE);
                tv_biddingFee.setTextColor(Color.parseColor("#000000"));
                li_BiddingFee.setVisibility(View.GONE);
                Li_Biddingresults.setVisibility(View.GONE);
                break;
            // The 监理 tab opens li_managementFee.
            case R.id.tv_supervisionFee:
                tv_consultingFee.setTextColor(Color.parseColor("#000000"));
                tv_designFee.setTextColor(Color.parseColor("#000000"));
                tv_supervisionFee.setTextColor(Color.parseColor("#1F80E6"));
                tv_managementFee.setTextColor(Color.parseColor("#000000"));
                li_ConsultingFee.setVisibility(View.GONE);
                Li_Calculationresults.setVisibility(View.GONE);
                li_designgFee.setVisibility(View.GONE);
                Li_designgresults.setVisibility(View.GONE);
                li_managementFee.setVisibility(View.VISIBLE);
                Li_managementgresults.setVisibility(View.VISIBLE);
                li_guanliFee.setVisibility(View.GONE);
                Li_guanligresults.setVisibility(View.GONE);
                tv_biddingFee.setTextColor(Color.parseColor("#000000"));
                li_BiddingFee.setVisibility(View.GONE);
                Li_Biddingresults.setVisibility(View.GONE);
                break;
            // The 管理费 tab opens li_guanliFee, not li_managementFee.
            case R.id.tv_managementFee:
                tv_consultingFee.setTextColor(Color.parseColor("#000000"));
                tv_designFee.setTextColor(Color.parseColor("#000000"));
                tv_supervisionFee.setTextColor(Color.parseColor("#000000"));
                tv_managementFee.setTextColor(Color.parseColor("#1F80E6"));
                li_ConsultingFee.setVisibility(View.GONE);
                Li_Calculationresults.setVisibility(View.GONE);
                li_designgFee.setVisibility(View.GONE);
                Li_designgresults.setVisibility(View.GONE);
                li_managementFee.setVisibility(View.GONE);
                Li_managementgresults.setVisibility(View.GONE);
                li_guanliFee.setVisibility(View.VISIBLE);
                Li_guanligresults.setVisibility(View.VISIBLE);
                tv_biddingFee.setTextColor(Color.parseColor("#000000"));
                li_BiddingFee.setVisibility(View.GONE);
                Li_Biddingresults.setVisibility(View.GONE);
                break;
            // The only handler that shows the bidding pair.
            case R.id.tv_biddingFee:
                tv_consultingFee.setTextColor(Color.parseColor("#000000"));
                tv_designFee.setTextColor(Color.parseColor("#000000"));
                tv_supervisionFee.setTextColor(Color.parseColor("#000000"));
                tv_managementFee.setTextColor(Color.parseColor("#000000"));
                tv_biddingFee.setTextColor(Color.parseColor("#1F80E6"));
                li_ConsultingFee.setVisibility(View.GONE);
                Li_Calculationresults.setVisibility(View.GONE);
                li_designgFee.setVisibility(View.GONE);
                Li_designgresults.setVisibility(View.GONE);
                li_managementFee.setVisibility(View.GONE);
                Li_managementgresults.setVisibility(View.GONE);
                li_guanliFee.setVisibility(View.GONE);
                Li_guanligresults.setVisibility(View.GONE);
                li_BiddingFee.setVisibility(View.VISIBLE);
                Li_Biddingresults.setVisibility(View.VISIBLE);
                break;
            // The consulting industry picker has no prerequisite and opens straight away.
            case R.id.tv_ConsultingFeeTypeIndustry:
                showConsultingFeeTypeIndustryView();
                hideSoftKeyboard();
                break;
            case R.id.tv_designgFeeTypeIndustry:
                showdesigngFeeTypeIndustryView();
                hideSoftKeyboard();
                break;
            // The three design pickers below open only when the industry label has text; otherwise
            // 请先选择行业 is shown. The complexity guard checks only the industry, and the calculator's
            // own checks catch a missing second profession.
            case R.id.tv_designgFeeTypeprofession:
                if (StringUtils.isNull(t1)) {
                    ToastUtils.show("请先选择行业");
                } else {
                    showdesigngFeeTypepeprofessionView();
                }
                hideSoftKeyboard();
                break;
            case R.id.tv_designgFeeTypeprofession2:
                if (StringUtils.isNull(t1)) {
                    ToastUtils.show("请先选择行业");
                } else {
                    showdesigngFeeTypepeprofession2View();
                }
                hideSoftKeyboard();
                break;
            case R.id.tv_designgFeeTypeComplexity:
                if (StringUtils.isNull(t1)) {
                    ToastUtils.show("请先选择行业");
                } else {
                    showdesigngFeeTypeComplexityView();
                }
                hideSoftKeyboard();
                break;
            case R.id.tv_managementFeeTypeIndustry:
                managementFeeTypeIndustryView();
                hideSoftKeyboard();
                break;
            // The 监理 profession and complexity pickers use the same guard, applied to t2.
            case R.id.tv_managementFeeTypeprofession:
                if (StringUtils.isNull(t2)) {
                    ToastUtils.show("请先选择行业");
                } else {
                    showmanagementFeeTypepeprofessionView();
                }
                hideSoftKeyboard();
                break;
            case R.id.tv_managementFeeTypeprofession2:
                if (StringUtils.isNull(t2)) {
                    ToastUtils.show("请先选择行业");
                } else {
                    showmanagementFeeTypepeprofession2View();
                }
                hideSoftKeyboard();
                break;
            // The elevation picker does not depend on the industry, so it has no guard.
            case R.id.tv_managementFeeElevation:
                showmanagementFeeTypeElevation();
                hideSoftKeyboard();
                break;
            case R.id.tv_managementFeeTypeComplexity:
                if (StringUtils.isNull(t2)) {
                    ToastUtils.show("请先选择行业");
                } else {
                    showmanagementFeeTypeComplexityView();
                }
                hideSoftKeyboard();
                break;
            default:
                break;
        }
    }}
