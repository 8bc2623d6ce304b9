/*
 * Drives the owner app's payment screens under Robolectric and checks both what the screens show
 * and what the backend's store holds afterwards. Each test reaches a screen through AppHarness,
 * either by tapping from the main screen or by starting it directly, and seeds rows into
 * server.store with record. It then asserts on view text, toasts and stored JSON. Screens that
 * hand a choice back are walked with forResult and reply: the request captured when one screen
 * starts another is kept, so the finished screen's result can be delivered to the screen that
 * asked for it.
 */
package com.lanrotia.ownersideproject;

import static com.lanrotia.ownersideproject.AppHarness.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ChonePayBankActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ChonePayCodeActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.LookNewCheckMarginActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.MyPaymentMethodActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ToolkitOffPayActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ToolkitOffPayGuidelinesActivity;
import com.lanrotia.ownersideproject.backend.StubServer;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Against the stand-in server: the Alipay parameter, payees (history and QR codes) and bidders' deposits. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    /**
     * The submit check accepts exactly 40 characters, so TOKEN.substring(1) gives the 39-character
     * case that must be refused.
     */
    private static final String TOKEN = "2088A1B2C3D4E5F6A7B8C9D0E1F2A3B4C5D6E7F8"; // 40 characters

    /**
     * Some tests replace this with AppHarness.signedIn, so userId lookups and store reads go to
     * the same backend the screens talk to.
     */
    private StubServer server;

    @Before
    public void initTheApp() {
        App.initSDK(); // as the launcher does before any of these screens
        // A fresh backend for each test, created after SDK init so no screen starts before both
        // exist.
        server = AppHarness.backend();
    }

    /**
     * fields alternate key and value: record("payee", "userId", me, "payeeType", "3") adds two
     * properties. An odd count makes fields[i + 1] run past the array and throw.
     */
    private JsonObject record(String kind, String... fields) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) r.addProperty(fields[i], fields[i + 1]);
        // Hands back what the store returns, so callers can read the assigned "id" or add
        // properties to it later.
        return server.store.add(kind, r);
    }

    /**
     * Records are tied to a user through this backend-assigned id, not through the phone number.
     */
    private String userId(String tel) {
        return server.user(tel).get("id").getAsString();
    }

    private static String text(Activity a, int id) {
        // The TextView cast also covers EditText fields, so form inputs are read the same way as
        // labels.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        // Same lookup, scoped to one list row, because every row reuses the same view ids.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Starts what the screen asked for with startActivityForResult; the request is kept for the reply. */
    private static Activity forResult(Activity from, ShadowActivity.IntentForResult[] request) {
        // The one-element array is an out-parameter: the caller gets the started Activity back and
        // keeps the IntentForResult for reply. getNextStartedActivityForResult consumes the entry,
        // so each started screen can be taken only once.
        request[0] = shadowOf(from).getNextStartedActivityForResult();
        return AppHarness.start(request[0].intent);
    }

    /** Hands the finished screen's result back to the screen that asked for it. */
    private static void reply(Activity to, ShadowActivity.IntentForResult request, Activity finished) {
        // Checking isFinishing first makes a screen that set a result without finishing fail here,
        // instead of delivering a result it never returned.
        assertTrue(finished.isFinishing());
        shadowOf(to).receiveResult(request.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    private Activity offPay() {
        // Path to the pay screen: main screen, then tv_Offering, then tv_ConfirmFiling on the next
        // screen.
        Activity main = AppHarness.mainScreen("13811100001");
        click(main.findViewById(R.id.tv_Offering));
        Activity offering = AppHarness.follow(main);
        click(offering.findViewById(R.id.tv_ConfirmFiling));
        Activity pay = AppHarness.follow(offering);
        assertTrue(pay instanceof ToolkitOffPayActivity);
        return pay;
    }

    @Test
    public void theAlipayParameterMustHave40CharactersIsSavedAndThenShownLocked() {
        Activity pay = offPay();
        EditText field = pay.findViewById(R.id.opinionBackEt);
        click(pay.findViewById(R.id.tv_Submit));
        // The empty-field message ends in an ASCII exclamation mark and the 39-character message
        // ends in a full-width one, so each branch of the length check is asserted by its own
        // text.
        assertEquals("请输入40位的收款参数!", AppHarness.lastToast());
        field.setText(TOKEN.substring(1));
        click(pay.findViewById(R.id.tv_Submit));
        assertEquals("请输入40位的收款参数！", AppHarness.lastToast());
        field.setText(TOKEN);
        click(pay.findViewById(R.id.tv_Submit));
        // Saving goes to the backend asynchronously, so the test polls for the success toast
        // before checking the locked state.
        AppHarness.waitFor(() -> "设置成功".equals(AppHarness.lastToast()));
        assertFalse(field.isEnabled());
        assertEquals("修改", text(pay, R.id.tv_Submit));
        assertEquals(TOKEN, server.user("13811100001").get("aliPayAuthToken").getAsString());

        // A fresh start shows that the token is reloaded from the backend, not kept in the old
        // screen, and is shown locked again.
        Activity again = AppHarness.start(new Intent(pay, ToolkitOffPayActivity.class));
        EditText shown = again.findViewById(R.id.opinionBackEt);
        AppHarness.waitFor(() -> TOKEN.equals(shown.getText().toString()));
        assertFalse(shown.isEnabled());
        // On a locked field the first tap unlocks it and relabels the button, rather than
        // submitting.
        click(again.findViewById(R.id.tv_Submit));
        assertTrue(shown.isEnabled());
        assertEquals("保存", text(again, R.id.tv_Submit));
    }

    @Test
    public void theGuideCopiesTheAuthorisationLinkWithoutDiallingAndDialsOnTheNumber() {
        // Signs in without the main screen and starts the pay screen straight from the application
        // context.
        server = AppHarness.signedIn("13811100002");
        Activity pay = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), ToolkitOffPayActivity.class));
        click(pay.findViewById(R.id.tv_Setting));
        Activity guide = AppHarness.follow(pay);
        assertTrue(guide instanceof ToolkitOffPayGuidelinesActivity);
        click(guide.findViewById(R.id.tv_lianjie));
        assertEquals("链接已复制到剪切板，快去粘贴吧~", AppHarness.lastToast());
        ClipboardManager clipboard = (ClipboardManager) guide.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(guide, R.id.tv_lianjie), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying the link must not start any activity; only the number tap below does.
        assertNull(shadowOf(guide).getNextStartedActivity());
        click(guide.findViewById(R.id.tv_phone));
        // ACTION_DIAL opens the dialler with the number filled in; the tel: URI carries the number
        // shown on the guide.
        Intent dial = shadowOf(guide).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-12345678", dial.getDataString());
    }

    @Test
    public void aPayeeFromHistoryFillsTheDepositPayeeOfANewProject() {
        Activity main = AppHarness.mainScreen("13811100003");
        String me = userId("13811100003");
        // Two bank payees of payeeType 3 and, below, one payeeType 1 record with a fileguid. The
        // history list waits for exactly two rows, so only the type-3 records are listed.
        record("payee", "userId", me, "payeeType", "3", "deptName", "北京恒信建设工程有限公司", "deptCode", "91110105MA01K3XQ2B",
                "payeeName", "中国银行北京朝阳支行", "payeeAccount", "6216600100001234567", "remark", "旧账户");
        record("payee", "userId", me, "payeeType", "3", "deptName", "广州穗达市政工程有限公司", "deptCode", "91440106MA5D2GKA9G",
                "payeeName", "招商银行广州天河支行", "payeeAccount", "6225880200007654321", "remark", "保证金专户");
        record("payee", "userId", me, "payeeType", "1", "fileguid", "1");
        click(main.findViewById(R.id.tv_Announcement));
        Activity announce = AppHarness.follow(main);
        click(announce.findViewById(R.id.tv_Historical));
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        Activity history = forResult(announce, request);
        assertTrue(history instanceof ChonePayBankActivity);
        RecyclerView list = history.findViewById(R.id.recyc_BankList);
        AppHarness.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        // Row 0 holds the second-added record, as the field assertions below show, so the list
        // puts the newer record first.
        click(list.getChildAt(0));
        // The bank list finishes with result code 124. The announcement screen fills company,
        // taxpayer code, payee name, account and remark from the returned data.
        assertEquals(124, shadowOf(history).getResultCode());
        reply(announce, request[0], history);

        assertEquals("广州穗达市政工程有限公司", text(announce, R.id.ed_CompanyName));
        assertEquals("91440106MA5D2GKA9G", text(announce, R.id.ed_Taxpayer));
        assertEquals("招商银行广州天河支行", text(announce, R.id.ed_PayeeName));
        assertEquals("6225880200007654321", text(announce, R.id.ed_Bank));
        assertEquals("保证金专户", text(announce, R.id.opinionBackEt));
    }

    @Test
    public void enterpriseQrCodesAreDeletedAddedFromThePickerAndThePickedOneBecomesTheProjectsPayee() throws Exception {
        server = AppHarness.signedIn("13811100004");
        String me = userId("13811100004");
        JsonObject project = record("project", "userId", me, "name", "城东小学改扩建工程");
        // An enterprise-code payee with an empty fileguid. The method screen still shows the payee
        // as not set, since no project link exists yet.
        record("payee", "userId", me, "payeeType", "1", "fileguid", "");
        // Sets the project that a chosen payee will be linked to at the end of the test.
        UserConfig.getInstance().putProjectID(project.get("id").getAsString());
        // Writes a small file into the public Pictures directory, named after this test's phone
        // number, so the image picker lists it and the test can find it by name. mkdirs is needed
        // because the directory may not exist in the sandbox.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "qr-13811100004.jpg");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16, 'J', 'F', 'I', 'F', 0, (byte) 0xFF, (byte) 0xD9});
        }

        Activity method = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), MyPaymentMethodActivity.class));
        // Polling on the loading dialog ensures the first server reply has been applied before the
        // label is read.
        AppHarness.waitFor(() -> AppHarness.topDialog() == null); // the first reply has come: its loading dialog is gone
        assertEquals("未设置", text(method, R.id.tv_CurrentPayee));
        click(method.findViewById(R.id.tv_EnterpriseCode));
        ShadowActivity.IntentForResult[] codeRequest = new ShadowActivity.IntentForResult[1];
        Activity codes = forResult(method, codeRequest);
        assertTrue(codes instanceof ChonePayCodeActivity);
        assertEquals("企业收款码", text(codes, R.id.tv_titlettt));
        RecyclerView grid = codes.findViewById(R.id.recyc_ReceiptPhotoList);
        AppHarness.waitFor(() -> grid.getChildCount() == 2); // the stored code and the add tile

        // Deleting the stored code leaves only the add tile. The store then has no payee at all
        // for this user.
        click(grid.getChildAt(0).findViewById(R.id.img_close));
        AppHarness.waitFor(() -> grid.getAdapter().getItemCount() == 1);
        assertTrue(server.store.all("payee").stream().noneMatch(p -> p.get("userId").getAsString().equals(me)));

        // With the stored code gone, child 0 is the add tile. Position 1 of the choice dialog is
        // the album option.
        click(grid.getChildAt(0));
        // AndPermission checks the grant on a background task before the choice dialog
        AppHarness.inDialog(ListView.class).performItemClick(null, 1, 1); // 从相册选择
        ShadowActivity.IntentForResult[] pickRequest = new ShadowActivity.IntentForResult[1];
        Activity picker = forResult(codes, pickRequest);
        ListView images = AppHarness.find(picker.getWindow().getDecorView(), ListView.class);
        int mine = 0;
        // Scans the picker's items by ImageItem.name until it reaches the file written above,
        // because other images may come before it.
        while (!picture.getName().equals(((ImageItem) images.getAdapter().getItem(mine)).name)) {
            mine++;
        }
        images.performItemClick(null, mine, mine);
        // The done button's label shows the selected count out of the limit, 1 of 1 here.
        AppHarness.tapText(picker, "完成(1/1)");
        reply(codes, pickRequest[0], picker);
        AppHarness.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        JsonObject added = server.store.find("payee", "userId", me);
        assertEquals("1", added.get("payeeType").getAsString());
        assertEquals("image/*", server.store.get("file", added.get("fileguid").getAsString()).get("contentType").getAsString());

        // Tapping the stored code picks it: the code screen finishes with result code 123 for the
        // method screen.
        click(grid.getChildAt(0));
        assertEquals(123, shadowOf(codes).getResultCode());
        reply(method, codeRequest[0], codes);
        AppHarness.waitFor(() -> "收款码".equals(text(method, R.id.tv_CurrentPayee)));
        // The link record ties the new payee to the project set earlier, with projectPayeeType 2
        // for a code payee.
        JsonObject link = server.store.find("projectPayee", "payeeId", added.get("id").getAsString());
        assertEquals(project.get("id").getAsString(), link.get("projectId").getAsString());
        assertEquals("2", link.get("projectPayeeType").getAsString());
    }

    @Test
    public void biddersDepositsAndGuaranteesAreCheckedAndChangedFromTheWatchedProjectsSale() {
        Activity main = AppHarness.mainScreen("13811100005");
        // earnestType 1 with amount 20000 is shown below as the combined guarantee-or-deposit type
        // and as ￥20000元.
        JsonObject project = record("project", "userId", userId("13811100005"), "name", "城南污水管网改造工程",
                "earnestType", "1", "earnestAmount", "20000", "isNotice", "0", "biddingAmount", "-1");
        String pid = project.get("id").getAsString();
        JsonObject first = record("signup", "projectId", pid, "companyName", "北京恒信建设工程有限公司", "auditState", "3");
        // insuranceState 1 is added to the returned object after the record is stored. That
        // bidder's guarantee button then reads 查看 (view) and cannot be changed.
        record("signup", "projectId", pid, "companyName", "河北冀安建筑安装有限公司", "auditState", "3").addProperty("insuranceState", 1);
        // The margin screen reads the watched project id, not the current project id.
        UserConfig.getInstance().putLookProjectID(pid);

        click(main.findViewById(R.id.m_sy_releaseDocuments));
        Activity sale = AppHarness.follow(main);
        click(sale.findViewById(R.id.tv_UpMargin));
        Activity margin = AppHarness.follow(sale);
        assertTrue(margin instanceof LookNewCheckMarginActivity);
        RecyclerView list = margin.findViewById(R.id.recyc_ClarificationList);
        AppHarness.waitFor(() -> list.getChildCount() == 2);
        assertEquals("城南污水管网改造工程", text(margin, R.id.tv_ckzy));
        assertEquals("保函或保证金", text(margin, R.id.tv_MarginTypes));
        assertEquals("￥20000元", text(margin, R.id.tv_MarginAmount));
        assertEquals("未支付", text(list.getChildAt(0), R.id.tv_MarginState));

        click(list.getChildAt(0).findViewById(R.id.tv_MarginUpdate));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first option row of the dialog; confirming stores earnestState 1 on the first
        // bidder.
        click(dialog.findViewById(R.id.relat1)); // 已支付
        click(dialog.findViewById(R.id.add_and_edit_adress_true));
        AppHarness.waitFor(() -> "已支付".equals(text(list.getChildAt(0), R.id.tv_MarginState)));
        assertEquals("修改状态成功", AppHarness.lastToast());
        assertEquals(1, first.get("earnestState").getAsInt());

        click(list.getChildAt(0).findViewById(R.id.tv_LetterUpdate));
        Dialog letter = ShadowDialog.getLatestDialog();
        click(letter.findViewById(R.id.relat1)); // 其他平台办理
        click(letter.findViewById(R.id.add_and_edit_adress_true));
        AppHarness.waitFor(() -> "其他方式办理".equals(text(list.getChildAt(0), R.id.tv_LetterSate)));
        // Choosing the other-platform option stores insuranceState 2, and the row then reads
        // 其他方式办理.
        assertEquals(2, first.get("insuranceState").getAsInt());

        assertEquals("查看", text(list.getChildAt(1), R.id.tv_LetterUpdate)); // a guarantee held here cannot be changed
        click(list.getChildAt(1).findViewById(R.id.tv_LetterUpdate));
        // The same latest dialog as before shows that tapping 查看 opened no new dialog.
        assertTrue(letter == ShadowDialog.getLatestDialog());
    }
}
