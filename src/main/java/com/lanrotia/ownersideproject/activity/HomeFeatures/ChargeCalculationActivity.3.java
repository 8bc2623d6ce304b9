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

/**
 * Screen for a design fee calculation. The industry picker fills the profession lists, and the
 * profession picker then sets the factor shown in tv_designgFeeFactor.
 */
public class ChargeCalculationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the last industry picked. The branches in the industry picker match on substrings of
     * this value.
     */
    private String designgFeeTypeIndustry;//行业
    @BindView(R.id.tv_designgFeeComplexity)
    TextView tv_designgFeeComplexity;
    @BindView(R.id.tv_designgFeeFactor)
    TextView tv_designgFeeFactor;
    @BindView(R.id.tv_designgFeeTypeComplexity)
    TextView tv_designgFeeTypeComplexity;
    @BindView(R.id.tv_designgFeeTypeIndustry)
    TextView tv_designgFeeTypeIndustry;
    @BindView(R.id.tv_designgFeeTypeprofession)
    TextView tv_designgFeeTypeprofession;
    @BindView(R.id.tv_designgFeeTypeprofession2)
    TextView tv_designgFeeTypeprofession2;

    //选择行业
    private ArrayList<String> DesigngFeeTypeIndustry = new ArrayList<>();
    /**
     * These lists are empty until an industry is picked, and they are rebuilt on every industry
     * pick. The profession picker displays the first list, and its selected index points back into
     * it.
     */
    private ArrayList<String> DesigngFeeTypeprofession1 = new ArrayList<>();
    private ArrayList<String> DesigngFeeTypeprofession2 = new ArrayList<>();

    //行业弹窗
    private void showdesigngFeeTypeIndustryView() {
        // Builds a new industry picker each time it opens. A pick rebuilds both profession lists
        // and blanks every field that depends on the industry.
        OptionsPickerView DesigngFeeTypeIndustryView = new OptionsPickerBuilder(ChargeCalculationActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv_designgFeeTypeIndustry.setText(DesigngFeeTypeIndustry.get(options1));
                designgFeeTypeIndustry = DesigngFeeTypeIndustry.get(options1);
                // Clear before refilling, because the picker can be used more than once. Without
                // this, entries from an earlier industry would pile up behind the new ones.
                DesigngFeeTypeprofession1.clear();
                DesigngFeeTypeprofession2.clear();
                //清空
                tv_designgFeeTypeprofession.setText("");
                tv_designgFeeTypeprofession2.setText("");
                tv_designgFeeTypeComplexity.setText("");
                // The factor and complexity go back to "0" so a value from the previous industry's
                // profession is not left showing beside a blank profession.
                tv_designgFeeFactor.setText("0");
                tv_designgFeeComplexity.setText("0");
                // Industries are matched by substring, and the first branch that hits wins. An
                // industry that matches no branch leaves both lists empty.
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

                    DesigngFeeTypeprofession2.add("加工冶炼工程");
                } else if (designgFeeTypeIndustry.contains("石油化工工程")) {
                    DesigngFeeTypeprofession1.add("1. 石油、化工、石化、化纤、医药工程");
                    DesigngFeeTypeprofession1.add("2. 核化工工程");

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

                    // This industry has a single entry. It notes that the complexity and
                    // additional factors are both taken as 1.
                    DesigngFeeTypeprofession2.add("1.无相关规定,复杂、附加系数均按1设置");
                }
            }
        }).setTitleText("行业选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(15)
                .setSelectOptions(0)
                .build();
        // The selected index handed back in options1 refers to this list.
        DesigngFeeTypeIndustryView.setPicker(DesigngFeeTypeIndustry);
        DesigngFeeTypeIndustryView.show();
    }


    //专业弹窗
    private void showdesigngFeeTypepeprofessionView() {
        // Builds the profession picker over the first profession list. That list is only filled
        // after an industry has been picked.
        OptionsPickerView DesigngFeeTypeprofessionView = new OptionsPickerBuilder(ChargeCalculationActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes the same list given to setPicker, so the list must not change
                // between show() and the selection.
                tv_designgFeeTypeprofession.setText(DesigngFeeTypeprofession1.get(options1));
                String designgFeeTypeprofession1 = DesigngFeeTypeprofession1.get(options1);
                // Each key is a substring of an entry added by the industry picker. If an entry
                // there is renamed, the matching key here must change too. Otherwise no branch
                // matches and the factor keeps its last value, such as the "0" set on an industry
                // change. For example, "2. 采煤工程，有色、铀矿采选工程" contains "采煤工程，有色", which gives a
                // factor of "1.2".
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
                    // Several industries share a factor value. This entry and "核能工程" both give
                    // "1.6".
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
                    tv_designgFeeFactor.setText("0.8");
                }
            }
        }).setTitleText("专业选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(15)
                .setSelectOptions(0)
                .build();
        DesigngFeeTypeprofessionView.setPicker(DesigngFeeTypeprofession1);
        DesigngFeeTypeprofessionView.show();
    }

}
