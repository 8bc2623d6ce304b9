package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.SheJiFreeBean;
import com.lanrotia.ownersideproject.bean.ZiXunFreeBean;
import com.lanrotia.ownersideproject.utils.StringUtils;

import java.util.ArrayList;

/**
 * Fee calculator screen with five tabs: consulting, design, supervision, management and bidding.
 * Each tab owns one input panel and one result panel, and the tab handlers in onClick keep at most
 * one pair visible at a time.
 */
public class ChargeCalculationActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.Li_managementgresults)
    LinearLayout Li_managementgresults;
    @BindView(R.id.Li_Calculationresults)
    LinearLayout Li_Calculationresults;
    @BindView(R.id.Li_designgresults)
    LinearLayout Li_designgresults;

    @BindView(R.id.tv_designgFeeTypeIndustry)
    TextView tv_designgFeeTypeIndustry;

    @BindView(R.id.tv_consultingFee)
    TextView tv_consultingFee;
    @BindView(R.id.tv_designFee)
    TextView tv_designFee;
    @BindView(R.id.tv_supervisionFee)
    TextView tv_supervisionFee;
    @BindView(R.id.tv_managementFee)
    TextView tv_managementFee;
    @BindView(R.id.tv_biddingFee)
    TextView tv_biddingFee;
    @BindView(R.id.li_ConsultingFee)
    LinearLayout li_ConsultingFee;
    @BindView(R.id.li_designgFee)
    LinearLayout li_designgFee;
    /**
     * This supervision panel is opened by tv_supervisionFee, not by tv_managementFee. The
     * tv_managementFee tab opens li_guanliFee instead.
     */
    @BindView(R.id.li_managementFee)
    LinearLayout li_managementFee;  //监理费
    @BindView(R.id.li_guanliFee)
    LinearLayout li_guanliFee;   //管理费
    @BindView(R.id.li_BiddingFee)
    LinearLayout li_BiddingFee;  //招标费
    @BindView(R.id.Li_Biddingresults)
    LinearLayout Li_Biddingresults;

    @BindView(R.id.Li_guanligresults)
    LinearLayout Li_guanligresults;
    /**
     * Each result bean stays null until a calculation result is held. While it is null, the
     * matching "process" button does nothing at all.
     */
    private SheJiFreeBean guanliFreeBean;
    private SheJiFreeBean jianLiFreeBean;
    private SheJiFreeBean zhaobiaoFreeBean;
    private SheJiFreeBean sheJiFreeBean;
    private ZiXunFreeBean ziXunFreeBean;

    @BindView(R.id.tv_managementFeeTypeIndustry)
    TextView tv_managementFeeTypeIndustry;
    @BindView(R.id.tv_managementFeeElevation)
    TextView tv_managementFeeElevation;
    @BindView(R.id.tv_managementFeeTypeComplexity)
    TextView tv_managementFeeTypeComplexity;

    @BindView(R.id.tv_managementFeeElevationComplexity)
    TextView tv_managementFeeElevationComplexity;
    @BindView(R.id.tv_managementFeeComplexity)
    TextView tv_managementFeeComplexity;

    /**
     * Labels for the elevation picker. The picker's options1 index reads straight from this list,
     * so picker order and list order are the same.
     */
    private ArrayList<String> ManagementFeeTypeElevation = new ArrayList<>();

    /**
     * Shows the elevation picker and writes the chosen label plus its coefficient into the
     * supervision inputs. Unlike the other supervision pickers, this one does not require an
     * industry to be chosen first.
     */
    private void showmanagementFeeTypeElevation() {
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tv_managementFeeElevation.setText(ManagementFeeTypeElevation.get(options1));
                String date = ManagementFeeTypeElevation.get(options1);
                // The coefficient comes from substring matching on the label. For example, a label
                // containing "3001-3500m" sets 1.2. A label that matches none of the four ranges
                // leaves the previous coefficient text unchanged.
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

        pvCustomOptions.setPicker(ManagementFeeTypeElevation);

        pvCustomOptions.show();
    }

    /**
     * Labels for the complexity picker, indexed by options1 in the same way as the elevation list.
     */
    private ArrayList<String> ManagementFeeTypeComplexity = new ArrayList<>();

    /**
     * Shows the complexity picker and sets the complexity coefficient from the chosen label.
     */
    private void showmanagementFeeTypeComplexityView() {
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tv_managementFeeTypeComplexity.setText(ManagementFeeTypeComplexity.get(options1));
                String date = ManagementFeeTypeComplexity.get(options1);
                // Each Roman numeral here is a single character, so no branch can shadow another.
                // Ⅱ and "无" both give 1. A label with none of these marks leaves the previous
                // coefficient in place.
                if (date.contains("Ⅰ")) {
                    tv_managementFeeComplexity.setText("0.85");
                } else if (date.contains("Ⅱ")) {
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

        pvCustomOptions.setPicker(ManagementFeeTypeComplexity);

        pvCustomOptions.show();
    }

    /**
     * Runs the calculation for whichever input panel is visible, checked in tab order. The first
     * visible panel wins. If no panel is visible, nothing is calculated.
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
     * Shows a closable dialog with a title and the step-by-step calculation text. Both the confirm
     * and close buttons only dismiss it.
     */
    private void PupProcessDialog(String title, String content) {
        AlertDialog.Builder builder5 = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_process_layout, null);
        AlertDialog dialog = builder5.create();
        //点击外部windows消失
        dialog.setCanceledOnTouchOutside(true);
        // show() must come before setContentView. The first show() creates the dialog and installs
        // the standard alert layout, which would replace any content set earlier.
        dialog.show();
        dialog.setContentView(view);
        //初始化控件
        TextView add_title = (TextView) view.findViewById(R.id.add_title);
        TextView add_and_edit_adress_title = (TextView) view.findViewById(R.id.add_and_edit_adress_title);
        TextView add_and_edit_adress_close = (TextView) view.findViewById(R.id.add_and_edit_adress_close);
        TextView add_and_edit_adress_true = (TextView) view.findViewById(R.id.add_and_edit_adress_true);
        add_title.setText(title);
        add_and_edit_adress_title.setText(content);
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

    @Override
    protected int initLayout() {
        return R.layout.activity_charge_calculation;
    }

    @Override
    protected void initDatas() {


    }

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
        // Both industry labels are read on every click so the dependent pickers below can refuse
        // to open until an industry is chosen. An empty or whitespace-only label counts as not
        // chosen.
        String t1 = tv_designgFeeTypeIndustry.getText().toString().trim();
        String t2 = tv_managementFeeTypeIndustry.getText().toString().trim();
        switch (v.getId()) {
            // The keyboard is closed before calculating, so input typed into the visible panel is
            // finished first.
            case R.id.tv_Calculation:
                hideSoftKeyboard();
                calculation();
                break;
            case R.id.tv_CalculationType:
                showCalculationTypeView();
                hideSoftKeyboard();
                break;
            case R.id.tv_BiddingFeefeasibilityProcess:
                // Each process button follows the same rule. It stays silent while no result bean
                // exists, and shows a "无" toast when the bean's process text is empty.
                if (zhaobiaoFreeBean != null) {
                    if (StringUtils.isNotNull(zhaobiaoFreeBean.data.resultProcess)) {
                        PupProcessDialog("招标费计算过程", zhaobiaoFreeBean.data.resultProcess);
                    } else {
                        ToastUtils.show("无");
                    }
                }
                break;
            // The consulting result carries four separate process texts, one per consulting item,
            // each behind its own button.
            case R.id.tv_ConsultingFeePrepareProcess:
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

                if (sheJiFreeBean != null) {
                    if (StringUtils.isNotNull(sheJiFreeBean.data.resultProcess)) {
                        PupProcessDialog("设计费计算过程", sheJiFreeBean.data.resultProcess);
                    } else {
                        ToastUtils.show("无");
                    }
                }
                break;
            case R.id.tv_managementFeefeasibilityProcess:

                if (jianLiFreeBean != null) {
                    if (StringUtils.isNotNull(jianLiFreeBean.data.resultProcess)) {
                        PupProcessDialog("监理费计算过程", jianLiFreeBean.data.resultProcess);
                    } else {
                        ToastUtils.show("无");
                    }
                }
                break;

            case R.id.tv_guanliFeefeasibilityProcess:
                if (guanliFreeBean != null) {
                    if (StringUtils.isNotNull(guanliFreeBean.data.resultProcess)) {
                        PupProcessDialog("管理费计算过程", guanliFreeBean.data.resultProcess);
                    } else {
                        ToastUtils.show("无");
                    }
                }
                break;

            // Each tab case sets the same full set of views. The chosen tab text turns #1F80E6 and
            // the others turn black. Its input and result panels become VISIBLE and every other
            // pair becomes GONE. Any new panel must be added to every tab case, or two panels can
            // end up visible and calculation() will pick the earlier one.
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
            // The supervision tab drives the li_managementFee / Li_managementgresults pair.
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
            // The management tab drives the li_guanliFee / Li_guanligresults pair, not
            // li_managementFee.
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
            case R.id.tv_ConsultingFeeTypeIndustry:
                showConsultingFeeTypeIndustryView();
                hideSoftKeyboard();
                break;
            case R.id.tv_designgFeeTypeIndustry:
                showdesigngFeeTypeIndustryView();
                hideSoftKeyboard();
                break;
            // The profession and complexity pickers for design depend on the design industry label
            // (t1). Without it, they only show a toast.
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
            // The supervision pickers are gated on the supervision industry label (t2), which is
            // separate from the design one.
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
            // Elevation is not gated, because its options and coefficients do not depend on the
            // industry.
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
    }


}
