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
 * Lets the user pick a profession and then a complexity level for the design-fee calculation. The
 * complexity choices depend on both the industry and the profession, so they are rebuilt every
 * time a profession is picked.
 */
public class ChargeCalculationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Selected industry name. It is only matched by substring with contains(), never by equality.
     * It must be non-null before a profession is picked, because every branch below calls
     * contains() on it.
     */
    private String designgFeeTypeIndustry;

    @BindView(R.id.tv_designgFeeTypeprofession2)
    TextView tv_designgFeeTypeprofession2;//选择专业

    @BindView(R.id.tv_designgFeeTypeComplexity)
    TextView tv_designgFeeTypeComplexity;//选择项目复杂程度

    @BindView(R.id.tv_designgFeeComplexity)
    TextView tv_designgFeeComplexity;//选定复杂程度赋值

    /**
     * Single column of the profession picker. The selected index options1 is looked up in this
     * list, so it must hold the shown professions and must not be emptied while the picker is
     * open.
     */
    private ArrayList<String> DesigngFeeTypeprofession2 = new ArrayList<>();//第二列（具体专业）的数据列表
    /**
     * Complexity choices for the current industry and profession. It is cleared and refilled on
     * each profession pick. List order is the order the complexity picker shows, running from tier
     * Ⅰ through Ⅱ to Ⅲ.
     */
    private ArrayList<String> DesigngFeeTypeComplexity = new ArrayList<>();//复杂程度

    /**
     * Shows the profession picker; the selection refills the complexity options
     * according to the selected industry and profession.
     */
    private void showdesigngFeeTypepeprofession2View() {
        // A new picker is built on every call. Nothing is kept between calls except the two shared
        // lists and the bound views.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // Only the first column is used; option2 and options3 are ignored because the picker
            // holds one list.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes DesigngFeeTypeprofession2 as it was at setPicker time. A list
                // that shrinks before selection would make get() throw IndexOutOfBoundsException.
                tv_designgFeeTypeprofession2.setText(DesigngFeeTypeprofession2.get(options1));
                String s2 = DesigngFeeTypeprofession2.get(options1);

                // Clear before refilling. Without this, entries from the previous profession would
                // stay in front of the new ones and shift every index.
                DesigngFeeTypeComplexity.clear();

                // The earlier complexity choice may not exist in the new list, so the label is
                // blanked. This prevents a stale choice from showing against a new profession.
                tv_designgFeeTypeComplexity.setText("");//复杂程度选项清空
                // The assigned complexity value goes back to "0" for the same reason. A value left
                // over from the previous list must not be carried into the new calculation.
                tv_designgFeeComplexity.setText("0");//复杂程度赋值归零

                // Branches are tested in order with substring matching, and the first match wins.
                // A new key that is contained in an earlier key's text, or contains it, must be
                // placed so the intended branch is reached first. When no branch matches, the list
                // stays empty and the complexity picker has nothing to offer.
                if (designgFeeTypeIndustry.contains("矿山采选") && s2.contains("坑内采矿")) {
                    // Each entry's leading tier and item number is part of the shown text. The
                    // list index, not that prefix, is what a picker selection returns.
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
                    // Unicode escapes are resolved by the Java compiler, so this is an ordinary
                    // string. It keeps its position in the sequence like its neighbours.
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
        // The list must already hold the professions before show(). If it is empty, the picker has
        // nothing to select, and a selection callback would fail on get(options1).
        pvOptions.setPicker(DesigngFeeTypeprofession2);
        pvOptions.show();
    }
}
