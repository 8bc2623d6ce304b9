package com.lanrotia.ownersideproject.activity.HomeFeatures;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import com.hjq.toast.ToastUtils;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.SheJiFreeBean;
import com.lanrotia.ownersideproject.bean.ZiXunFreeBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.GsonUtil;
import com.lanrotia.ownersideproject.utils.StringUtils;

/**
 * Screen with five fee calculators: consulting, management consulting, bidding agency, design and
 * supervision. Each one checks its inputs in a fixed order, posts them to the server and appends "
 * 万元" to the number it gets back, with no conversion on the client.
 */
public class ChargeCalculationActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ed_ConsultingFeeinvestment)
    EditText ed_ConsultingFeeinvestment;
    @BindView(R.id.tv_ConsultingFeeTypeIndustry)
    TextView tv_ConsultingFeeTypeIndustry; //行业类型TextView
    @BindView(R.id.tv_ConsultingFeeFactor)
    TextView tv_ConsultingFeeFactor;    //行业系数TextView
    @BindView(R.id.ed_ConsultingFeediscount)
    EditText ed_ConsultingFeediscount;  //折扣EditText
    @BindView(R.id.tv_ConsultingFeePrepare)
    TextView tv_ConsultingFeePrepare;   //编制项目建议书
    @BindView(R.id.tv_ConsultingFeefeasibility)
    TextView tv_ConsultingFeefeasibility; //编制项目可行性研究报告
    @BindView(R.id.tv_ConsultingFeeproposal)
    TextView tv_ConsultingFeeproposal; //评估项目建议书
    @BindView(R.id.tv_ConsultingFeeEvaluation)
    TextView tv_ConsultingFeeEvaluation; //评估可行性研究报告
    private ZiXunFreeBean ziXunFreeBean;

    @BindView(R.id.ed_guanliFeeinvestment)
    EditText ed_guanliFeeinvestment; //总概算
    @BindView(R.id.ed_guanliFeediscount)
    EditText ed_guanliFeediscount; //折扣
    @BindView(R.id.tv_guanliFeefeasibility)
    TextView tv_guanliFeefeasibility; //计费
    private SheJiFreeBean guanliFreeBean;

    @BindView(R.id.ed_BiddingFeeinvestment)
    TextView ed_BiddingFeeinvestment; //中标金额
    @BindView(R.id.ed_BiddingFeediscount)
    TextView ed_BiddingFeediscount; //收费比例
    @BindView(R.id.tv_BiddingFeefeasibility)
    TextView tv_BiddingFeefeasibility; //计费
    private SheJiFreeBean zhaobiaoFreeBean;

    @BindView(R.id.ed_designgBillingAmount)
    EditText ed_designgBillingAmount; //计费额
    @BindView(R.id.tv_designgFeeFactor)
    TextView tv_designgFeeFactor;
    @BindView(R.id.tv_designgFeeTypeIndustry)
    TextView tv_designgFeeTypeIndustry;
    @BindView(R.id.tv_designgFeeTypeprofession)
    TextView tv_designgFeeTypeprofession;
    @BindView(R.id.tv_designgFeeTypeprofession2)
    TextView tv_designgFeeTypeprofession2;
    @BindView(R.id.tv_designgFeeTypeComplexity)
    TextView tv_designgFeeTypeComplexity;
    @BindView(R.id.tv_designgFeeComplexity)
    TextView tv_designgFeeComplexity;
    @BindView(R.id.ed_designgFeediscount)
    EditText ed_designgFeediscount;
    @BindView(R.id.tv_designgFeefeasibility)
    TextView tv_designgFeefeasibility;
    private SheJiFreeBean sheJiFreeBean;

    //监理计费
    @BindView(R.id.tv_managementFeeFactor)
    TextView tv_managementFeeFactor;
    @BindView(R.id.tv_managementFeeTypeIndustry)
    TextView tv_managementFeeTypeIndustry;
    @BindView(R.id.tv_managementFeeTypeprofession)
    TextView tv_managementFeeTypeprofession;
    @BindView(R.id.tv_managementFeeTypeprofession2)
    TextView tv_managementFeeTypeprofession2;
    @BindView(R.id.tv_managementFeeTypeComplexity)
    TextView tv_managementFeeTypeComplexity;
    @BindView(R.id.tv_managementFeeComplexity)
    TextView tv_managementFeeComplexity;
    @BindView(R.id.ed_managementFeediscount)
    EditText ed_managementFeediscount;
    @BindView(R.id.ed_managementFeeAmount)
    EditText ed_managementFeeAmount;
    @BindView(R.id.tv_managementFeeElevation)
    TextView tv_managementFeeElevation;
    @BindView(R.id.tv_managementFeeElevationComplexity)
    TextView tv_managementFeeElevationComplexity;
    @BindView(R.id.tv_managementFeefeasibility)
    TextView tv_managementFeefeasibility;
    private SheJiFreeBean jianLiFreeBean;

    /**
     * Sent with every bidding agency request. It starts as "1".
     */
    String payType = "1";

    /**
     * 咨询费用计算
     */
    private void consultingfeeCalculation() {

        String tv_investment = ed_ConsultingFeeinvestment.getText().toString().trim();
        String tv_consultingFeeTypeIndustry = tv_ConsultingFeeTypeIndustry.getText().toString().trim();
        // The factor is never checked and is sent exactly as read, even when empty. Only the
        // industry text is required.
        String tv_consultingFeeFactor = tv_ConsultingFeeFactor.getText().toString().trim();
        String ed_consultingFeediscount = ed_ConsultingFeediscount.getText().toString().trim();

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

        // The discount is typed as a percentage and sent as a fraction, so 85 becomes 0.85. Only
        // emptiness is checked above, so text that does not parse, such as a lone ".", throws
        // NumberFormatException here.
        double ss = Double.parseDouble(ed_consultingFeediscount) * 0.01;
        HttpManager.getInstance().zixunFree(mContext, tv_investment, tv_consultingFeeFactor, String.valueOf(ss),
                new DialogObserver<String>(mContext, false) {
                    @Override
                    protected void onBaseNext(String s) {
                        // Each response replaces the bean from the previous run.
                        ziXunFreeBean = GsonUtil.getBean(s, ZiXunFreeBean.class);


                        // Each of the four parts is shown on its own. A part that comes back as
                        // 0.0 leaves its label as it was, so a value from an earlier run can stay
                        // on screen next to new ones.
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

                    // Errors are ignored, so every result label keeps whatever it showed before.
                    @Override
                    protected void onBaseError(int i, String s) {

                    }
                });

    }

    /**
     * 管理咨询
     */
    private void guanliFeeCalculation() {

        String tv_investment = ed_guanliFeeinvestment.getText().toString().trim();
        String ed_guanlidiscount = ed_guanliFeediscount.getText().toString().trim();

        if (StringUtils.isNull(tv_investment)) {
            ToastUtils.show("请输入总概算");
            return;
        }
        if (StringUtils.isNull(ed_guanlidiscount)) {
            ToastUtils.show("请输入折扣");
            return;
        }
        double ss = Double.parseDouble(ed_guanlidiscount) * 0.01;
        HttpManager.getInstance().guanli(mContext, tv_investment,
                String.valueOf(ss), new DialogObserver<String>(mContext, false) {
                    @Override
                    protected void onBaseNext(String s) {
                        guanliFreeBean = GsonUtil.getBean(s, SheJiFreeBean.class);
                        if (guanliFreeBean.data.result != 0.0) {
                            tv_guanliFeefeasibility.setText(guanliFreeBean.data.result + " 万元");
                        }

                    }

                    @Override
                    protected void onBaseError(int i, String s) {

                    }
                });

    }

    /**
     * 招标代理
     */
    private void biddingFeeCalculation() {

        String tv_investment = ed_BiddingFeeinvestment.getText().toString().trim();
        // This local has the same name as the field, so the field is read through "this".
        String ed_BiddingFeediscount = this.ed_BiddingFeediscount.getText().toString().trim();

        if (StringUtils.isNull(tv_investment)) {
            ToastUtils.show("请输入中标金额");
            return;
        }
        if (StringUtils.isNull(ed_BiddingFeediscount)) {
            ToastUtils.show("请输入收费比例");
            return;
        }
        // The fee ratio is also a percentage and is halved the same way: 3 becomes 0.03.
        double ss = Double.parseDouble(ed_BiddingFeediscount) * 0.01;
        HttpManager.getInstance().zhaobiao(mContext, tv_investment, String.valueOf(ss), payType, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                zhaobiaoFreeBean = GsonUtil.getBean(s, SheJiFreeBean.class);
                // A 0.0 result leaves the earlier result showing, the same as in the other
                // calculators.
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

        String tv_investment = ed_designgBillingAmount.getText().toString().trim();
        String tv_designgFeeTypeIndustry = this.tv_designgFeeTypeIndustry.getText().toString().trim();
        String tv_designgFeeTypeprofession = this.tv_designgFeeTypeprofession.getText().toString().trim();
        String tv_designgFeeTypeprofession2 = this.tv_designgFeeTypeprofession2.getText().toString().trim();
        // The complexity type must be filled in, but the request sends the complexity value read
        // from tv_designgFeeComplexity, which is not checked.
        String tv_designgFeeTypeComplexity = this.tv_designgFeeTypeComplexity.getText().toString().trim();
        String ed_designgFeediscount = this.ed_designgFeediscount.getText().toString().trim();
        String tv_designgFeeFactor = this.tv_designgFeeFactor.getText().toString().trim();
        String tv_designgFeeComplexity = this.tv_designgFeeComplexity.getText().toString().trim();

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
        // The second profession only has to be non-empty; neither profession value is sent.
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
        double ss = Double.parseDouble(ed_designgFeediscount) * 0.01;
        // The fifth argument is always the fixed "1" here. In the supervision call that position
        // holds the elevation complexity.
        HttpManager.getInstance().shejiFree(mContext, tv_investment, tv_designgFeeFactor, String.valueOf(ss),
                tv_designgFeeComplexity, "1", new DialogObserver<String>(mContext, false) {
                    @Override
                    protected void onBaseNext(String s) {
                        sheJiFreeBean = GsonUtil.getBean(s, SheJiFreeBean.class);

                        if (sheJiFreeBean.data.result != 0.0) {
                            tv_designgFeefeasibility.setText(sheJiFreeBean.data.result + " 万元");
                        }
                    }

                    @Override
                    protected void onBaseError(int i, String s) {

                    }
                });
    }

    /**
     * 监理费用计算
     */
    private void managementFeeCalculation() {

        // These locals reuse the design calculator's names but hold the supervision fields. The
        // amount comes from ed_managementFeeAmount.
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

        if (StringUtils.isNull(tv_investment)) {
            ToastUtils.show("请输入计费额");
            return;
        }
        if (StringUtils.isNull(tv_designgFeeTypeIndustry)) {
            ToastUtils.show("请选择行业");
            return;
        }
        // Elevation is checked before profession and complexity, so when several fields are empty
        // its message is the one shown. Each check stops at the first gap.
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
        double ss = Double.parseDouble(ed_designgFeediscount) * 0.01;
        // The elevation text is only required to be present; the request carries the separate
        // elevation complexity value, which is not checked.
        HttpManager.getInstance().jianli(mContext, tv_investment, tv_designgFeeFactor, String.valueOf(ss),
                tv_designgFeeComplexity, tv_designgFeeElevationComplexity, new DialogObserver<String>(mContext, false) {
                    @Override
                    protected void onBaseNext(String s) {
                        jianLiFreeBean = GsonUtil.getBean(s, SheJiFreeBean.class);
                        // A 0.0 result leaves the label unchanged.
                        if (jianLiFreeBean.data.result != 0.0) {
                            tv_managementFeefeasibility.setText(jianLiFreeBean.data.result + " 万元");
                        }
                    }

                    @Override
                    protected void onBaseError(int i, String s) {

                    }
                });


    }
}
