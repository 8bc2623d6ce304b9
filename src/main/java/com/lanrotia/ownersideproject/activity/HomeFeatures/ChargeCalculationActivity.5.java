package com.lanrotia.ownersideproject.activity.HomeFeatures;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.base.BaseActivity;

import java.util.ArrayList;

public class ChargeCalculationActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_designgFeeComplexity)
    TextView tv_designgFeeComplexity;
    @BindView(R.id.tv_designgFeeTypeComplexity)
    TextView tv_designgFeeTypeComplexity;
    //-------管理费计费器(控件)-------
    //行业选择
    @BindView(R.id.tv_managementFeeTypeIndustry)
    TextView tv_managementFeeTypeIndustry;
    //专业选择
    @BindView(R.id.tv_managementFeeTypeprofession)
    TextView tv_managementFeeTypeprofession;
    @BindView(R.id.tv_managementFeeTypeprofession2)
    TextView tv_managementFeeTypeprofession2;
    //复杂等级选择
    @BindView(R.id.tv_managementFeeTypeComplexity)
    TextView tv_managementFeeTypeComplexity;
    //系数选择
    @BindView(R.id.tv_managementFeeFactor)
    TextView tv_managementFeeFactor;
    //复杂等级系数
    @BindView(R.id.tv_managementFeeComplexity)
    TextView tv_managementFeeComplexity;

    //-------设计费计费器(数据数组)-------
    //复杂等级
    private ArrayList<String> DesigngFeeTypeComplexity = new ArrayList<>();

    //-------管理费计费器(数组)-------
    //行业
    private ArrayList<String> ManagementFeeTypeIndustry = new ArrayList<>();
    //专业1
    private ArrayList<String> ManagementFeeTypeprofession1 = new ArrayList<>();
    //专业2
    private ArrayList<String> ManagementFeeTypeprofession2 = new ArrayList<>();
    //已选行业(管理费)
    private String managementFeeTypeIndustry;

    /**
     * Shows a one-level picker over DesigngFeeTypeComplexity. The choice fills the complexity
     * label and its coefficient.
     */
    private void showdesigngFeeTypeComplexityView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_designgFeeTypeComplexity.setText(DesigngFeeTypeComplexity.get(options1));
                String designgFeeTypeComplexity = DesigngFeeTypeComplexity.get(options1);
                // Matching is by substring on the Roman numeral characters Ⅰ, Ⅱ and Ⅲ, each a
                // single character, so a Ⅱ label never matches the Ⅰ test. The first hit wins, and
                // a label with none of the markers leaves the old coefficient shown. Example: a
                // label holding Ⅲ gives 1.15, and one holding 无 gives 1, the same as Ⅱ.
                if (designgFeeTypeComplexity.contains("Ⅰ")) {
                    //复杂Ⅰ级(0.85)
                    tv_designgFeeComplexity.setText("0.85");
                } else if (designgFeeTypeComplexity.contains("Ⅱ")) {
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
        pvOptions.setPicker(DesigngFeeTypeComplexity);//一级选择器
        pvOptions.show();
    }

    /**
     * Shows the industry picker. A choice stores the industry, rebuilds both profession lists for
     * it and clears all later management-fee fields, so a profession must be picked after the
     * industry.
     */
    private void managementFeeTypeIndustryView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_managementFeeTypeIndustry.setText(ManagementFeeTypeIndustry.get(options1));

                // Kept in a field so the chosen industry outlives this callback.
                managementFeeTypeIndustry = ManagementFeeTypeIndustry.get(options1);

                // Both profession lists and every dependent field are reset before refilling,
                // because the entries and factors belong to the old industry. Without this, a new
                // industry would append to the old entries and keep a stale factor. The factor
                // fields go back to "0", not blank.
                ManagementFeeTypeprofession1.clear();
                ManagementFeeTypeprofession2.clear();
                tv_managementFeeTypeprofession.setText("");
                tv_managementFeeTypeprofession2.setText("");
                tv_managementFeeTypeComplexity.setText("");
                tv_managementFeeFactor.setText("0");
                tv_managementFeeComplexity.setText("0");

                // The industry is matched by substring, and the first hit wins. An industry label
                // that matches no branch leaves both profession lists empty.
                if (managementFeeTypeIndustry.contains("矿山采选")) {
                    //专业1
                    ManagementFeeTypeprofession1.add("1. 黑色、黄金、化学、非金属及其他矿采选工程");
                    // The profession picker matches these label texts with contains() to find the
                    // factor. Rewording an entry needs the same change there, or no factor gets
                    // set for it.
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
        // A new picker is built on every call, and options1 in the callback indexes this same
        // list.
        pvOptions.setPicker(ManagementFeeTypeIndustry);//一级选择器
        pvOptions.show();
    }

    /**
     * Shows the profession picker over ManagementFeeTypeprofession1 and sets the management-fee
     * factor from the chosen label. For example, "2. 矿井工程、铀矿采选工程" gives 1.1 and "1. 园林绿化工程" gives
     * 0.8. Only the factor field changes here; tv_managementFeeComplexity is not touched.
     */
    private void showmanagementFeeTypepeprofessionView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_managementFeeTypeprofession.setText(ManagementFeeTypeprofession1.get(options1));

                String managementFeeTypr = ManagementFeeTypeprofession1.get(options1);
                // Branches are tried in order, and the first contains() match wins. The 石油、化工 test
                // must stay ahead of the 化工、石化、化纤、医药工程 test. "1. 石油、化工、石化、化纤、医药工程" also contains
                // the second text, so it would otherwise get 1 instead of 0.9. A label that
                // matches no branch leaves the previous factor in place.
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
        // The list holds whatever the last industry choice put in it. Before any industry choice
        // it is empty.
        pvOptions.setPicker(ManagementFeeTypeprofession1);//一级选择器
        pvOptions.show();
    }



}
