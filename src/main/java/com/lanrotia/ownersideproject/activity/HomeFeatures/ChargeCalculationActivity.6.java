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
 * Screen for working out a management fee: the user picks a profession and then a complexity
 * grade, and the grade options depend on both the industry and the profession.
 */
public class ChargeCalculationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Industry label that the profession picker's handler matches by substring. It must be
     * non-null before a profession is chosen, because every branch calls contains on it.
     */
    private String managementFeeTypeIndustry;
    @BindView(R.id.tv_managementFeeTypeprofession2)
    TextView tv_managementFeeTypeprofession2;
    @BindView(R.id.tv_managementFeeTypeComplexity)
    TextView tv_managementFeeTypeComplexity;
    @BindView(R.id.tv_managementFeeComplexity)
    TextView tv_managementFeeComplexity;

    /**
     * Backs the profession picker. The position the picker reports is used as an index into this
     * same list, so it must not change while the picker is open.
     */
    private ArrayList<String> ManagementFeeTypeprofession2 = new ArrayList<>();
    /**
     * Complexity options for the current industry and profession pair. The selection handler
     * rebuilds this list, and it is empty when no branch matches.
     */
    private ArrayList<String> ManagementFeeTypeComplexity = new ArrayList<>();
    /**
     * Builds and shows a one-column picker over ManagementFeeTypeprofession2. Choosing an entry
     * resets the dependent complexity state and refills the complexity options.
     */
    private void showmanagementFeeTypepeprofession2View() {
        // A new picker is built on every call, so the title, colours and first-item preselection
        // below apply each time it opens.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(ChargeCalculationActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the position in ManagementFeeTypeprofession2, the only column given
                // to setPicker. option2 and options3 are not used.
                tv_managementFeeTypeprofession2.setText(ManagementFeeTypeprofession2.get(options1));
                String managementFeeTypeprofession2 = ManagementFeeTypeprofession2.get(options1);
                // Clearing first matters because the branches below only append. Without it,
                // choosing another profession would stack its grades onto the previous ones.
                ManagementFeeTypeComplexity.clear();
                // The earlier complexity choice belongs to the old profession, so it is blanked
                // rather than kept beside an option list it may not be in.
                tv_managementFeeTypeComplexity.setText("");
                // The dependent fee display goes back to "0" whenever the profession changes, so
                // no figure from the old selection stays on screen.
                tv_managementFeeComplexity.setText("0");
                // Matching uses contains, not equals, so labels only need to include these
                // fragments. The branches are checked in order and the first match wins, which
                // means a later pair whose fragments also satisfy an earlier test would never be
                // reached.
                if (managementFeeTypeIndustry.contains("矿山采选") && managementFeeTypeprofession2.contains("采矿工程")) {
                    // Inside each branch the entries are added grade by grade, Ⅰ then Ⅱ then Ⅲ,
                    // each numbered from 1. For example, this branch adds seven Ⅰ entries, seven Ⅱ
                    // entries and seven Ⅲ entries, 21 options in all.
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
                    ManagementFeeTypeComplexity.add("无");
                }
            }
        }).setTitleText("专业选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(15)
                .setSelectOptions(0)
                .build();
        // The list is handed over as it stands, so whatever ManagementFeeTypeprofession2 holds
        // when this runs is what the user can choose from.
        pvOptions.setPicker(ManagementFeeTypeprofession2);
        // Nothing below this call depends on the choice. The selection work happens later, in the
        // listener above, when the user confirms.
        pvOptions.show();

    }

}
