/*
 * Drives the fee calculator screen through its four fee panels and checks both its input checks
 * and the fees it shows. The setup signs in, taps the home tab's calculator entry and keeps the
 * resulting screen in calc. The small helpers find views on that screen and type, pick from wheel
 * dialogs or tap 计算. Each test fills one panel step by step and asserts the toast each missing
 * input raises before checking the results in 万元.
 */
package com.lanrotia.ownersideproject;

import static com.lanrotia.ownersideproject.AppHarness.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lanrotia.ownersideproject.activity.HomeFeatures.ChargeCalculationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Against the stand-in server: the fee calculator opened from the home tab, one panel per fee kind. */
@RunWith(RobolectricTestRunner.class)
public class FeeJobsTest {

    /**
     * The calculator screen that every helper looks its views up on; it is set anew before each
     * test.
     */
    private Activity calc;

    @Before
    public void openTheCalculatorFromTheHomeTab() {
        App.initSDK(); // as the launcher does before any of these screens
        // Signs in as this phone number and returns the main screen on its home tab.
        Activity main = AppHarness.mainScreen("13812100001");
        click(main.findViewById(R.id.tv_ChargeCalculation));
        // Follows the activity that the tap started, so the test works on the screen it actually
        // opened.
        calc = AppHarness.follow(main);
        assertTrue(calc instanceof ChargeCalculationActivity);
    }

    /**
     * Reads a result or factor view as a plain string; the fee views include the " 万元" suffix.
     */
    private String text(int id) {
        return ((TextView) calc.findViewById(id)).getText().toString();
    }

    private void type(int id, String text) {
        ((EditText) calc.findViewById(id)).setText(text);
    }

    /** Opens the picker behind the view, turns its wheel to the index and confirms. */
    private void pick(int id, int index) {
        // The tap opens a dialog, and getLatestDialog returns the one just shown, whose decor view
        // holds the wheel.
        click(calc.findViewById(id));
        Dialog picker = ShadowDialog.getLatestDialog();
        AppHarness.find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(index);
        AppHarness.tapText(calc, "确定");
    }

    /** Taps 计算 and waits for the result view to show the expected fee. */
    private void calculate(int resultId, String expected) {
        click(calc.findViewById(R.id.tv_Calculation));
        // Results arrive asynchronously, so this polls until the view holds exactly the expected
        // text rather than asserting once.
        AppHarness.waitFor(() -> expected.equals(text(resultId)));
    }

    private void calculateExpecting(String toast) {
        // Unlike calculate, this asserts right after the tap with no waiting, so the warning toast
        // must already be shown by then.
        click(calc.findViewById(R.id.tv_Calculation));
        assertEquals(toast, AppHarness.lastToast());
    }

    @Test
    public void consultingFeeChecksItsInputsAndShowsItsFourResults() {
        // The checks run in a fixed order: investment, then industry, then discount. Each fill
        // uncovers the next warning.
        calculateExpecting("请输入投资估算");
        type(R.id.ed_ConsultingFeeinvestment, "1000");
        calculateExpecting("请选择行业");
        pick(R.id.tv_ConsultingFeeTypeIndustry, 0);
        // Choosing industry index 0 fills in its factor, 1.3, before any calculation.
        assertEquals("1.3", text(R.id.tv_ConsultingFeeFactor));
        calculateExpecting("请输入折扣");
        type(R.id.ed_ConsultingFeediscount, "90");
        // Worked: 1000 × 6 / 3000 = 2, then 2 × 1.3 = 2.6 and 2.6 × 0.9 = 2.34. The other three
        // views use the same 1.17 multiplier on bases 4, 4/3 and 5/3.
        calculate(R.id.tv_ConsultingFeePrepare, "2.34 万元"); // below 3000: 1000 × 6 / 3000 × 1.3 × 0.9
        assertEquals("4.68 万元", text(R.id.tv_ConsultingFeefeasibility));
        assertEquals("1.56 万元", text(R.id.tv_ConsultingFeeproposal));
        assertEquals("1.95 万元", text(R.id.tv_ConsultingFeeEvaluation));

        // The discount typed earlier stays at 90, so the multiplier is now 0.8 × 0.9 = 0.72.
        pick(R.id.tv_ConsultingFeeTypeIndustry, 3); // 林业、商业、粮食、建筑: 0.8
        type(R.id.ed_ConsultingFeeinvestment, "20000"); // between 10000 and 50000: 19.75, 39.75, 9, 11.25
        // 19.75 × 0.72 = 14.22; likewise 39.75 × 0.72 = 28.62, 9 × 0.72 = 6.48 and 11.25 × 0.72 =
        // 8.1.
        calculate(R.id.tv_ConsultingFeePrepare, "14.22 万元");
        assertEquals("28.62 万元", text(R.id.tv_ConsultingFeefeasibility));
        assertEquals("6.48 万元", text(R.id.tv_ConsultingFeeproposal));
        assertEquals("8.1 万元", text(R.id.tv_ConsultingFeeEvaluation));
    }

    @Test
    public void designFeeNeedsTheIndustryFirstThenUsesTheProfessionAndComplexityFactors() {
        // Switches to the design fee panel. The profession picker refuses to open until an
        // industry is chosen.
        click(calc.findViewById(R.id.tv_designFee));
        click(calc.findViewById(R.id.tv_designgFeeTypeprofession));
        assertEquals("请先选择行业", AppHarness.lastToast());
        type(R.id.ed_designgBillingAmount, "1200");
        type(R.id.ed_designgFeediscount, "80");
        pick(R.id.tv_designgFeeTypeIndustry, 0);
        calculateExpecting("请选择专业");
        pick(R.id.tv_designgFeeTypeprofession, 0);
        // Both profession pickers must be set before the check moves on to complexity.
        pick(R.id.tv_designgFeeTypeprofession2, 0);
        calculateExpecting("请选择复杂程度");
        pick(R.id.tv_designgFeeTypeComplexity, 0);
        assertEquals("1.1", text(R.id.tv_designgFeeFactor));
        assertEquals("0.85", text(R.id.tv_designgFeeComplexity));
        // Worked: 45.3 × 1.1 = 49.83, × 0.85 = 42.3555, × 0.8 = 33.8844.
        calculate(R.id.tv_designgFeefeasibility, "33.8844 万元"); // base 45.3 × 1.1 × 0.85 × 1 × 0.8
        type(R.id.ed_designgBillingAmount, "150");
        // Same factors: 6.75 × 1.1 × 0.85 × 0.8 = 6.75 × 0.748 = 5.049.
        calculate(R.id.tv_designgFeefeasibility, "5.049 万元"); // below 200: 150 × 4.5% = 6.75
    }

    @Test
    public void supervisionFeeAlsoUsesTheElevationFactor() {
        click(calc.findViewById(R.id.tv_supervisionFee));
        type(R.id.ed_managementFeeAmount, "3600");
        type(R.id.ed_managementFeediscount, "100");
        pick(R.id.tv_managementFeeTypeIndustry, 0);
        // On this panel the elevation factor is checked before the professions and complexity.
        calculateExpecting("请选择高程系数");
        // Wheel index 2 yields an elevation factor of 1.2.
        pick(R.id.tv_managementFeeElevation, 2);
        assertEquals("1.2", text(R.id.tv_managementFeeElevationComplexity));
        pick(R.id.tv_managementFeeTypeprofession, 0);
        pick(R.id.tv_managementFeeTypeprofession2, 0);
        // Complexity index 14 yields 1.15.
        pick(R.id.tv_managementFeeTypeComplexity, 14);
        assertEquals("1.15", text(R.id.tv_managementFeeComplexity));
        // Worked: 90.91 × 0.9 = 81.819, × 1.15 = 94.09185, × 1.2 = 112.91022, shown to four
        // decimals.
        calculate(R.id.tv_managementFeefeasibility, "112.9102 万元"); // base 90.91 × 0.9 × 1.15 × 1.2 × 1
        type(R.id.ed_managementFeeAmount, "1500000");
        // 15585 × 0.9 × 1.15 × 1.2 = 15585 × 1.242 = 19356.57.
        calculate(R.id.tv_managementFeefeasibility, "19356.57 万元"); // above 1000000: 1500000 × 1.039% = 15585
    }

    @Test
    public void managementFeeChecksItsInputsAndShowsTheResult() {
        click(calc.findViewById(R.id.tv_managementFee));
        calculateExpecting("请输入总概算");
        type(R.id.ed_guanliFeeinvestment, "3000");
        calculateExpecting("请输入折扣");
        type(R.id.ed_guanliFeediscount, "90");
        // Worked in tiers: 1000 × 1.5% = 15 plus 2000 × 1.2% = 24 gives 39, and 39 × 0.9 = 35.1.
        calculate(R.id.tv_guanliFeefeasibility, "35.1 万元"); // (1000 × 1.5% + 2000 × 1.2%) × 0.9
        type(R.id.ed_guanliFeeinvestment, "28000");
        calculate(R.id.tv_guanliFeefeasibility, "231.3 万元"); // 257 × 0.9
    }

    @Test
    public void aDiscountThatIsNotANumberIsAskedForAgain() {
        click(calc.findViewById(R.id.tv_managementFee));
        type(R.id.ed_guanliFeeinvestment, "3000");
        // A lone "." is treated as no discount, with the same warning as an empty field.
        type(R.id.ed_guanliFeediscount, ".");
        calculateExpecting("请输入折扣");
        type(R.id.ed_guanliFeediscount, "90");
        calculate(R.id.tv_guanliFeefeasibility, "35.1 万元");
    }

    @Test
    public void biddingAgencyFeeDependsOnTheKindOfProcurement() {
        click(calc.findViewById(R.id.tv_biddingFee));
        calculateExpecting("请输入中标金额");
        type(R.id.ed_BiddingFeeinvestment, "800");
        calculateExpecting("请输入收费比例");
        type(R.id.ed_BiddingFeediscount, "100");
        // With a rate of 100 the fee is the undiscounted amount for the kind currently selected.
        calculate(R.id.tv_BiddingFeefeasibility, "5.45 万元"); // 工程, the default
        // Each tap on a kind changes only the kind. The amount and rate stay as typed, so the next
        // result differs by kind alone.
        click(calc.findViewById(R.id.li_Goods));
        calculate(R.id.tv_BiddingFeefeasibility, "8.3 万元");
        click(calc.findViewById(R.id.li_Service));
        calculate(R.id.tv_BiddingFeefeasibility, "6.05 万元");
        // The amount is retyped before switching back to 工程, so this result reflects both changes.
        type(R.id.ed_BiddingFeeinvestment, "6000");
        click(calc.findViewById(R.id.li_Engineering));
        calculate(R.id.tv_BiddingFeefeasibility, "22.55 万元");
        type(R.id.ed_BiddingFeeinvestment, "1200");
        click(calc.findViewById(R.id.li_Goods));
        calculate(R.id.tv_BiddingFeefeasibility, "10.9 万元");
    }

    @Test
    public void theProcessButtonShowsNothingBeforeAResultThenHowItWasWorkedOut() {
        // Records the latest dialog and toast so the next step can prove that the tap changed
        // neither.
        Dialog before = ShadowDialog.getLatestDialog();
        String toast = AppHarness.lastToast();
        click(calc.findViewById(R.id.tv_ConsultingFeePrepareProcess));
        // Reference equality: no new dialog was shown while no result existed.
        assertTrue(before == ShadowDialog.getLatestDialog());
        assertEquals(toast, AppHarness.lastToast());

        type(R.id.ed_ConsultingFeeinvestment, "20000");
        pick(R.id.tv_ConsultingFeeTypeIndustry, 1); // 石油、天然气…: 1.2
        type(R.id.ed_ConsultingFeediscount, "50");
        // Worked: 19.75 × 1.2 × 0.5 = 11.85.
        calculate(R.id.tv_ConsultingFeePrepare, "11.85 万元");
        click(calc.findViewById(R.id.tv_ConsultingFeePrepareProcess));
        // Once a result exists, the same button shows a titled breakdown of the interpolation and
        // the multipliers.
        assertTrue(AppHarness.visibleTexts(calc).contains("编制项目建议书计算过程"));
        assertTrue(AppHarness.visibleTexts(calc).contains(
                "14 + (20000 − 10000) × (37 − 14) / (50000 − 10000) = 19.75; 19.75 × 1.2 × 0.5 = 11.85 万元"));
    }
}
