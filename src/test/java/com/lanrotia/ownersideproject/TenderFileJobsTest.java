/*
 * Exercises the tender-file screens against a StubServer whose in-memory store the tests both seed
 * and inspect. Each test signs in with its own phone number and writes records into store kinds
 * such as project, signup, zbwjSingle and projectOffer. It then opens a screen with an explicit
 * intent, drives taps, pickers and dialogs through AppHarness, and checks visible texts, toasts
 * and stored records. signIn must run first, because project(), bidder() and sale() read server
 * and tel, and project() also selects the current project in UserConfig. Results that arrive later
 * are awaited with waitFor conditions; guardedClick adds a fixed pause.
 */
package com.lanrotia.ownersideproject;

import static com.lanrotia.ownersideproject.AppHarness.click;
import static com.lanrotia.ownersideproject.AppHarness.find;
import static com.lanrotia.ownersideproject.AppHarness.lastToast;
import static com.lanrotia.ownersideproject.AppHarness.tapText;
import static com.lanrotia.ownersideproject.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanrotia.ownersideproject.TBSX5.X5TbsFileServicePage;
import com.lanrotia.ownersideproject.activity.HomeFeatures.BiddingHallActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.LookOfferingDoActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.MyPaymentMethodActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.NegotiationActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.OfferingDoActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.SelfCollectionProject;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ToolkitOffPayActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ToolkitOffSaleRecordActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ToolkitOffSaleRecordDeilaActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ToolkitOfferingActivity;
import com.lanrotia.ownersideproject.backend.StubServer;
import com.lanrotia.ownersideproject.dialog.SelectDialog;
import com.lanrotia.ownersideproject.utils.UserConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import ru.bartwell.exfilepicker.ExFilePicker;
import ru.bartwell.exfilepicker.data.ExFilePickerResult;

/** Against the stand-in server: the tender file of a project, its sale, stand-alone file sales, the bidding hall. */
@RunWith(RobolectricTestRunner.class)
public class TenderFileJobsTest {

    /**
     * Set by signIn for each test. Helpers read and write its store directly, so assertions see
     * exactly what the app sent.
     */
    private StubServer server;
    /**
     * Phone of the signed-in user. It is the key for server.user(tel) and server.tokenOf(tel).
     */
    private String tel;

    /**
     * tel must be assigned before the helpers below run, since they resolve the user id from it.
     * App.initSDK comes after the sign-in.
     */
    private void signIn(String phone) {
        tel = phone;
        server = AppHarness.signedIn(phone);
        App.initSDK(); // as the launcher does before any of these screens
    }

    /** The user's project as the project form stores it (fee -1 until set, reminder off), picked as the selection screen picks it. */
    private String project(Object... fields) {
        JsonObject p = new JsonObject();
        p.addProperty("name", "城南中学教学楼改造工程");
        p.addProperty("userId", server.user(tel).get("id").getAsString());
        p.addProperty("biddingAmount", -1);
        p.addProperty("isNotice", "0");
        // fields is a flat list of name/value pairs: even indexes are names and the following odd
        // index is the value. toJsonTree keeps numbers as numbers and strings as strings.
        // JsonObject.add replaces an existing member, so project("biddingAmount", 200) turns the
        // default -1 into 200. An odd-length list throws ArrayIndexOutOfBoundsException on the
        // last name.
        for (int i = 0; i < fields.length; i += 2) {
            p.add((String) fields[i], new Gson().toJsonTree(fields[i + 1]));
        }
        // The id comes from the record the store returns. UserConfig then points the screens at
        // this project, so a later project() call in the same test switches the selection to the
        // newer project.
        String id = server.store.add("project", p).get("id").getAsString();
        UserConfig.getInstance().putProjectID(id);
        UserConfig.getInstance().putProjectName(p.get("name").getAsString());
        return id;
    }

    /** A bidder whose sign-up passed review. */
    private JsonObject bidder(String projectId, String company, int paid) {
        JsonObject b = new JsonObject();
        b.addProperty("projectId", projectId);
        b.addProperty("companyName", company);
        // The number depends on how many signups are already stored. With none it is "1391111" +
        // 1000, giving 13911111000; the next bidder gets 13911111001, so rows stay distinct.
        b.addProperty("linkmanTel", "1391111" + (1000 + server.store.all("signup").size()));
        // Built from the project id and the company's hashCode, so each project/company pair gets
        // its own value.
        b.addProperty("unionid", "u" + projectId + company.hashCode());
        b.addProperty("auditState", 3);
        // paid is 0 for a buyer not yet paid. 2 is the value the paid confirmation stores, as the
        // aBuyerIsMarkedPaidAfterConfirming test checks.
        b.addProperty("isPayBiddingFileAmount", paid);
        // aBuyerIsMarkedPaidAfterConfirming reads the payment state back from this returned
        // object, so it relies on it being the record the server later updates.
        return server.store.add("signup", b);
    }

    private static Activity open(Class<? extends Activity> screen) {
        return AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * The type extra picks the workbench variant. With "3" the Biddinghall button leads to
     * BiddingHallActivity; with "4" it leads to NegotiationActivity.
     */
    private static Activity hub(String type) {
        return AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), SelfCollectionProject.class).putExtra("type", type));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void toast(String expected) {
        // Used for toasts that follow a server round trip. Validation toasts raised by the tap
        // itself are checked with lastToast directly.
        waitFor(() -> expected.equals(lastToast()));
    }

    private static Intent next(Activity from) {
        // Peeking does not consume the queued intent, so waiting does not lose it. The get below
        // does consume it, so the next call sees the following start.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    private JsonObject stored(String kind, String id) {
        return server.store.get(kind, id);
    }

    /** Taps the upload button, picks "其他" in the source dialog and answers the file picker with a new file. */
    private static File pick(Activity a, int button, String name, String content) throws IOException {
        // Position 2 in the source dialog's list is the "其他" entry named above. The result is
        // delivered under the start's own request code, 11.
        click(a.findViewById(button));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SelectDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView sources = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        sources.performItemClick(null, 2, 2);
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(11, picker.requestCode);
        // The picker start also sits on the plain started-activity queue. Draining it here keeps a
        // later next() from returning the picker instead of the screen the test expects.
        shadowOf(a).getNextStartedActivity(); // the same start, off the plain queue too
        // The file is written under the activity's cache dir so the app can read real bytes.
        // Because this directory is reused, a later pick in the same test gets its own name.
        File dir = new File(a.getCacheDir(), "picked");
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        // The result gives the directory with a trailing slash plus a one-name list. The app joins
        // the two to reach the file just written.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra(ExFilePicker.EXTRA_RESULT,
                new ExFilePickerResult(dir.getPath() + "/", Collections.singletonList(name))));
        return file;
    }

    /**
     * A tap right after one whose handler also ran the app's 1 s tap guard (ClickUtil): that guard started a moment
     * after the harness's own, so the tap waits that moment longer.
     */
    private static void guardedClick(View view) {
        try {
            // 300 ms covers the gap between the harness's tap guard and the app's ClickUtil guard.
            // Without it the second tap would land inside the app's window and be ignored.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            // An interruption fails the test instead of letting the tap go through unguarded.
            throw new AssertionError(e);
        }
        click(view);
    }

    /** Opens a time picker (a guarded tap), turns its year wheel by the given number of years, then confirms. */
    private static void pickTime(Activity a, int field, int years) {
        guardedClick(a.findViewById(field));
        NumberPicker year = AppHarness.inDialog(NumberPicker.class);
        // The wheel is set relative to the current year. With years -1 a date a year back is
        // picked, 0 keeps this year, and 1 a year ahead; the deadline test expects the stored
        // value to start with that year.
        year.setValue(Calendar.getInstance().get(Calendar.YEAR) + years);
        tapText(a, "确定");
    }

    /** The file handed to the X5 reader, checked to hold what was uploaded. */
    private static void readerGets(Activity a, String content) throws IOException {
        Intent reader = next(a);
        assertEquals(X5TbsFileServicePage.class.getName(), reader.getComponent().getClassName());
        // The reader gets a local path in the url extra. Comparing its bytes with what was
        // uploaded shows the file really went through the server and back down.
        assertEquals(content, new String(Files.readAllBytes(new File(reader.getStringExtra("url")).toPath()), StandardCharsets.UTF_8));
    }

    /** A file uploaded earlier through file/upload, as the app uploads it. */
    private JsonObject uploaded(String name, String content) throws IOException {
        // Same multipart shape as the app's upload: one "file" part with a name. The token header
        // is what the server uses to know the user.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", name,
                RequestBody.create(MediaType.parse("application/msword"), content.getBytes(StandardCharsets.UTF_8))).build();
        Request request = new Request.Builder().url(server.baseUrl() + "file/upload").header("token", server.tokenOf(tel)).post(body).build();
        // try-with-resources closes the response after its body is read, which can happen only
        // once. The data object carries fileNetUrl for sale records.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
        }
    }

    @Test
    public void theWorkbenchOpensTheSaleStatusOfTheOwnProjectWithFileTimesFeeAndBuyers() {
        signIn("13807100001");
        String id = project("biddingFileName", "教学楼招标文件.pdf", "biddingFileId", "0", "biddingAmount", 200,
                "questionEndTime", "2031-03-10 10:00:00", "openTime", "2031-03-20 09:30:00");
        bidder(id, "北京恒信建设工程有限公司", 0);
        bidder(id, "河北冀安建筑安装有限公司", 2);
        Activity workbench = hub("3");
        click(workbench.findViewById(R.id.m_jj_releaseDocuments));
        Activity a = AppHarness.follow(workbench);
        assertTrue(a instanceof OfferingDoActivity);
        RecyclerView buyers = a.findViewById(R.id.recyc_OfferingDoList);
        // Waits for the two buyer rows and the fee together, so visibleTexts is read only once
        // both have loaded. The fee shows in double form, so 200 appears as "200.0".
        waitFor(() -> buyers.getChildCount() == 2 && "200.0".equals(text(a, R.id.tv_amount)));
        List<String> shown = AppHarness.visibleTexts(a);
        for (String s : new String[]{"教学楼招标文件.pdf", "2031-03-10 10:00:00", "2031-03-20 09:30:00", "北京恒信建设工程有限公司",
                "未支付", "河北冀安建筑安装有限公司", "已支付", "一键发售"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
    }

    @Test
    public void aPickedFileIsUploadedAndBecomesTheTenderFile() throws IOException {
        signIn("13807100002");
        String id = project();
        Activity a = open(OfferingDoActivity.class);
        // The placeholder text shows the project loaded with no tender file yet.
        waitFor(() -> "请选择招标文件".equals(text(a, R.id.tv_im_FileName)));
        pick(a, R.id.tv_UploadAnnounceFile, "招标文件.pdf", "%PDF-1.4 tender");
        toast("标书文件上传成功");
        JsonObject p = stored("project", id);
        assertEquals("招标文件.pdf", p.get("biddingFileName").getAsString());
        // biddingFileId must point at a stored file record of the same name, so the project and
        // the file store agree.
        assertEquals("招标文件.pdf", stored("file", p.get("biddingFileId").getAsString()).get("fileName").getAsString());
        waitFor(() -> a.findViewById(R.id.tv_Announce_FileName).getVisibility() == View.VISIBLE);
        assertEquals("招标文件.pdf", text(a, R.id.tv_Announce_FileName));
    }

    @Test
    public void anAttachmentIsAddedPreviewedAndDeleted() throws IOException {
        signIn("13807100003");
        String id = project();
        Activity a = open(OfferingDoActivity.class);
        AppHarness.settle();
        pick(a, R.id.tv_UploadAttachFile, "答疑纪要.pptx", "slides");
        toast("附加文件上传成功");
        RecyclerView annex = a.findViewById(R.id.recyc_annexList);
        waitFor(() -> annex.getChildCount() == 1);
        TextView name = annex.getChildAt(0).findViewById(R.id.tv_compan_Name);
        assertEquals("答疑纪要.pptx", name.getText().toString());
        click(name);
        // Tapping an attachment's name opens the reader with the downloaded copy.
        readerGets(a, "slides");

        click(annex.getChildAt(0).findViewById(R.id.im_deleteName));
        assertTrue(AppHarness.visibleTexts(a).contains("确定要删除该附加文件吗?"));
        tapText(a, "确定");
        waitFor(() -> annex.getChildCount() == 0);
        // The delete also has to remove the record from the server, not only the row.
        assertTrue(server.store.all("attachment").stream().noneMatch(r -> r.get("projectId").getAsString().equals(id)));
    }

    @Test
    public void theTenderFileIsAskedForThenDownloadedToTheReaderAndAnArchiveIsOfferedForSharing() throws IOException {
        signIn("13807100004");
        project();
        Activity a = open(OfferingDoActivity.class);
        waitFor(() -> "请选择招标文件".equals(text(a, R.id.tv_im_FileName)));
        click(a.findViewById(R.id.im_FileIcon));
        // Checked directly: with no tender file, the icon tap is refused at once with a toast.
        assertEquals("请上传招标文件", lastToast());

        pick(a, R.id.tv_UploadAnnounceFile, "tender.pdf", "%PDF tender text");
        waitFor(() -> a.findViewById(R.id.tv_Announce_FileName).getVisibility() == View.VISIBLE);
        click(a.findViewById(R.id.tv_Announce_FileName));
        readerGets(a, "%PDF tender text");

        pick(a, R.id.tv_UploadAttachFile, "drawings.zip", "PK archive");
        RecyclerView annex = a.findViewById(R.id.recyc_annexList);
        waitFor(() -> annex.getChildCount() == 1);
        click(annex.getChildAt(0).findViewById(R.id.tv_compan_Name));
        // An archive is not previewed; a share prompt appears instead.
        waitFor(() -> AppHarness.visibleTexts(a).contains("压缩包不可预览,是否分享到微信?"));
        assertTrue(AppHarness.visibleTexts(a).contains("分享到微信"));
        // No reader start is queued for the archive, so the prompt is the only outcome.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void aPastQuestionDeadlineIsRefusedAndLaterTimesAreStored() {
        signIn("13807100005");
        String id = project();
        Activity a = open(OfferingDoActivity.class);
        AppHarness.settle();
        pickTime(a, R.id.tv_DeadlineEndTime, -1);
        // The past deadline is refused locally, and the next line shows nothing was stored.
        assertEquals("时间选择错误", lastToast());
        assertFalse(stored("project", id).has("questionEndTime"));

        pickTime(a, R.id.tv_DeadlineEndTime, 1);
        toast("时间设置成功");
        String deadline = stored("project", id).get("questionEndTime").getAsString();
        assertTrue(deadline.startsWith(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1)));
        waitFor(() -> deadline.equals(text(a, R.id.tv_DeadlineEndTime)));

        pickTime(a, R.id.tv_openingTime, 2);
        waitFor(() -> stored("project", id).has("openTime"));
        waitFor(() -> stored("project", id).get("openTime").getAsString().equals(text(a, R.id.tv_openingTime)));
        // Setting the opening time must leave the stored question deadline as it was.
        assertEquals(deadline, stored("project", id).get("questionEndTime").getAsString());
    }

    @Test
    public void theFeeIsRequiredThenStoredAndAPositiveFeeShowsTheBuyers() {
        signIn("13807100006");
        String id = project();
        bidder(id, "广州穗达市政工程有限公司", 0);
        Activity a = open(OfferingDoActivity.class);
        AppHarness.settle();
        // While the fee is still the unset -1 the buyer list is hidden; after a fee of 50 both the
        // list and payment status show.
        assertEquals(View.GONE, a.findViewById(R.id.OfferingDoListRefresh).getVisibility());
        click(a.findViewById(R.id.tv_amount));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_ok));
        // Confirming with an empty fee field is refused before any request is sent.
        assertEquals("请输入标书款", lastToast());
        ((EditText) dialog.findViewById(R.id.et_phone)).setText("50");
        click(dialog.findViewById(R.id.btn_ok));
        toast("标书款设置成功");
        // A delta of 0 because 50 must round-trip exactly.
        assertEquals(50.0, stored("project", id).get("biddingAmount").getAsDouble(), 0);
        waitFor(() -> "50.0".equals(text(a, R.id.tv_amount)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.OfferingDoListRefresh).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.Ch_PaymentStatus).getVisibility());
    }

    @Test
    public void theReminderNeedsAnOpeningTimeThenIsSwitchedOn() {
        signIn("13807100007");
        String id = project();
        Activity a = open(OfferingDoActivity.class);
        AppHarness.settle();
        Switch reminder = a.findViewById(R.id.sli_button);
        click(reminder);
        // The reminder cannot be switched on without an opening time. The switch stays off and
        // isNotice stays "0".
        assertEquals("请先设置开标时间", lastToast());
        assertFalse(reminder.isChecked());
        assertEquals("0", stored("project", id).get("isNotice").getAsString());

        pickTime(a, R.id.tv_openingTime, 1);
        // Waits until the opening time is both stored and shown, so the reminder tap sees it.
        waitFor(() -> stored("project", id).has("openTime") && text(a, R.id.tv_openingTime).equals(stored("project", id).get("openTime").getAsString()));
        click(reminder);
        waitFor(() -> "1".equals(stored("project", id).get("isNotice").getAsString()));
        AppHarness.settle();
        assertTrue(reminder.isChecked());
    }

    @Test
    public void publishingAsksForAPayeeWhenTheFileCostsMoneyElseSellsTheFileAndLocksIt() {
        signIn("13807100008");
        project("biddingFileName", "a.pdf", "biddingFileId", "0", "biddingAmount", 80);
        Activity paid = open(OfferingDoActivity.class);
        waitFor(() -> "80.0".equals(text(paid, R.id.tv_amount)) && AppHarness.topDialog() == null); // the payees too: loading dialogs gone
        // With a fee of 80 and no payee, the sale button asks for a payee first. The follow-up
        // button opens MyPaymentMethodActivity.
        click(paid.findViewById(R.id.tv_OnSale));
        assertTrue(AppHarness.visibleTexts(paid).contains("此项目未设置收款方式,请设置收款方式后发售招标文件"));
        tapText(paid, "去设置");
        assertEquals(MyPaymentMethodActivity.class.getName(), next(paid).getComponent().getClassName());

        // This second project() replaces the selection in UserConfig, so the next screen shows the
        // free project.
        String free = project("biddingFileName", "b.pdf", "biddingFileId", "0", "biddingAmount", 0);
        Activity a = open(OfferingDoActivity.class);
        waitFor(() -> "0.0".equals(text(a, R.id.tv_amount)) && AppHarness.topDialog() == null);
        click(a.findViewById(R.id.tv_OnSale));
        toast("标书发售成功");
        // A free file sells without a payee. The project is then marked published, the sale button
        // hides, and a lock hint shows.
        assertEquals(1, stored("project", free).get("isPublishedBiddingFile").getAsInt());
        waitFor(() -> a.findViewById(R.id.tv_OnSale).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_im_FileStateTS).getVisibility());
        click(a.findViewById(R.id.tv_UploadAnnounceFile));
        // Once sold, the tender file can no longer be replaced.
        assertEquals("招标文件已发售", lastToast());
    }

    @Test
    public void aBuyerIsMarkedPaidAfterConfirming() {
        signIn("13807100009");
        String id = project("biddingFileName", "a.pdf", "biddingFileId", "0", "biddingAmount", 80, "isPublishedBiddingFile", 1);
        JsonObject buyer = bidder(id, "北京恒信建设工程有限公司", 0);
        Activity a = open(OfferingDoActivity.class);
        RecyclerView buyers = a.findViewById(R.id.recyc_OfferingDoList);
        waitFor(() -> buyers.getChildCount() == 1);
        AppHarness.settle();
        // The project is already published (isPublishedBiddingFile 1), so the buyer row offers the
        // payment-state change.
        click(buyers.getChildAt(0).findViewById(R.id.tv_Offering_update_State));
        assertTrue(AppHarness.visibleTexts(a).contains("修改为已支付,招标方可直接下载标书!"));
        tapText(a, "确定");
        toast("修改支付情况成功");
        // The returned bidder record itself now holds 2, and the next line waits for the row's
        // paid label.
        assertEquals(2, buyer.get("isPayBiddingFileAmount").getAsInt());
        waitFor(() -> "已支付".contentEquals(((TextView) buyers.getChildAt(0).findViewById(R.id.tv_Offering_Item_State)).getText()));
    }

    @Test
    public void aWatchedProjectShowsItsSaleStatusAndTheAgentIsReminded() {
        signIn("13807100010");
        // entrustType "2" with zbdlTel describes a commissioned project. Its sale status is read
        // through the look* keys set below, not the own-project keys.
        String id = project("entrustType", "2", "zbdlTel", "13807100099", "biddingFileName", "代理招标文件.docx", "biddingFileId", "0",
                "biddingAmount", 120);
        bidder(id, "河北冀安建筑安装有限公司", 0);
        // what NewSelfProjectActivity stores for a commissioned project
        UserConfig.getInstance().putLookProjectID(id);
        UserConfig.getInstance().putLookProjectName("城南中学教学楼改造工程");
        UserConfig.getInstance().putLookPhone("13807100099");
        Activity a = open(LookOfferingDoActivity.class);
        RecyclerView buyers = a.findViewById(R.id.recyc_OfferingDoList);
        waitFor(() -> buyers.getChildCount() == 1);
        waitFor(() -> AppHarness.visibleTexts(a).containsAll(Arrays.asList("代理招标文件.docx", "河北冀安建筑安装有限公司", "120.0")));

        click(a.findViewById(R.id.iv_tz));
        assertTrue(AppHarness.visibleTexts(a).contains("提醒代理完善文件发售情况"));
        tapText(a, "提醒");
        toast("已提醒");
        // The reminder stores an SMS to the agent's number, carrying the template name and the
        // project name.
        JsonObject sms = server.store.find("sms", "tel", "13807100099");
        assertEquals("sendDaiLiWJFS", sms.get("template").getAsString());
        assertEquals("城南中学教学楼改造工程", sms.get("projectName").getAsString());
    }

    @Test
    public void aWatchedProjectsOpeningTimeIsSetFromItsSaleStatus() {
        signIn("13807100016");
        // Only the look project id is set. That is enough for LookOfferingDoActivity to save an
        // opening time on this project.
        String id = project("entrustType", "2");
        UserConfig.getInstance().putLookProjectID(id);
        Activity a = open(LookOfferingDoActivity.class);
        AppHarness.settle();
        pickTime(a, R.id.tv_openingTime, 1);
        toast("时间设置成功");
        waitFor(() -> stored("project", id).get("openTime").getAsString().equals(text(a, R.id.tv_openingTime)));
    }

    @Test
    public void aStandAloneFileIsCheckedThenSoldAndTheRecordsOpen() throws IOException {
        signIn("13807100011");
        Activity a = open(ToolkitOfferingActivity.class);
        AppHarness.settle();
        // The first check on submit is the payee. With none, the app offers to open
        // ToolkitOffPayActivity.
        click(a.findViewById(R.id.tv_Submit));
        waitFor(() -> AppHarness.visibleTexts(a).contains("您未设置收款方式,请设置收款参数后发售文件"));
        tapText(a, "去设置");
        assertEquals(ToolkitOffPayActivity.class.getName(), next(a).getComponent().getClassName());

        // Setting this member on the user record is what makes the payee check pass.
        server.user(tel).addProperty("aliPayAuthToken", "0123456789012345678901234567890123456789"); // as the Alipay parameter screen saves it
        // The next check is the phone list, which is still empty.
        click(a.findViewById(R.id.tv_Submit));
        toast("请输入手机号");

        // A guarded tap, because the submit tap just before also ran the app's tap guard.
        guardedClick(a.findViewById(R.id.img_addgbdw));
        RecyclerView phones = a.findViewById(R.id.recyc_gbdwList);
        waitFor(() -> phones.getChildCount() == 1);
        ((EditText) phones.getChildAt(0).findViewById(R.id.ed_gbdwName)).setText("13807100077");
        ((EditText) a.findViewById(R.id.ed_ProjectName)).setText("城北小学操场改造");
        AppHarness.pickFirst(a, R.id.tv_ChooseProjectArea);
        assertEquals("北京市  北京市  东城区", text(a, R.id.tv_ChooseProjectArea));
        // Opening time in the current year, deadline a year later, so the deadline follows the
        // opening time.
        pickTime(a, R.id.tv_openingTime, 0);
        pickTime(a, R.id.tv_DeadlineEndTime, 1);
        ((EditText) a.findViewById(R.id.tv_amount)).setText("0");
        pick(a, R.id.tv_UploadAnnounceFile, "操场改造.docx", "docx body");
        waitFor(() -> "操场改造.docx".equals(text(a, R.id.tv_Announce_FileName)));
        click(a.findViewById(R.id.tv_Submit));
        // A price of 0 is refused even with every other field filled, and no sale record is
        // stored.
        toast("发售价格需大于0");
        assertTrue(server.store.all("zbwjSingle").stream().noneMatch(r -> r.get("projectName").getAsString().equals("城北小学操场改造")));

        ((EditText) a.findViewById(R.id.tv_amount)).setText("300");
        // Guarded because the refused submit just ran the app's tap guard.
        guardedClick(a.findViewById(R.id.tv_Submit));
        toast("发售成功");
        assertEquals(ToolkitOffSaleRecordActivity.class.getName(), next(a).getComponent().getClassName());
        JsonObject sale = server.store.find("zbwjSingle", "projectName", "城北小学操场改造");
        // Phone rows are joined with a trailing comma, so one row gives the number followed by
        // ",".
        assertEquals("13807100077,", sale.get("phoneNumbers").getAsString());
        assertEquals("300", sale.get("price").getAsString());
        assertEquals("1", sale.get("status").getAsString());
        assertEquals("操场改造.docx", sale.get("zbfileName").getAsString());
        assertEquals(text(a, R.id.tv_openingTime), sale.get("startTime").getAsString());
        assertEquals(text(a, R.id.tv_DeadlineEndTime), sale.get("endTime").getAsString());
        // The file is uploaded first, and the sale keeps a download URL on the same server rather
        // than a local path.
        assertTrue(sale.get("zbfileUrl").getAsString().startsWith(server.baseUrl() + "file/download/"));
    }

    @Test
    public void deletingAPhoneRowLeavesTheOtherRowsNumbers() {
        signIn("13807100017");
        Activity a = open(ToolkitOfferingActivity.class);
        AppHarness.settle();
        RecyclerView phones = a.findViewById(R.id.recyc_gbdwList);
        guardedClick(a.findViewById(R.id.img_addgbdw));
        waitFor(() -> phones.getChildCount() == 1);
        ((EditText) phones.getChildAt(0).findViewById(R.id.ed_gbdwName)).setText("13807100077");
        guardedClick(a.findViewById(R.id.img_addgbdw));
        waitFor(() -> phones.getChildCount() == 2);
        ((EditText) phones.getChildAt(1).findViewById(R.id.ed_gbdwName)).setText("13807100078");
        // Deleting the first row must move the second row's number up. Then a newly added row must
        // start empty, not take over text from the deleted one.
        click(phones.getChildAt(0).findViewById(R.id.clear_other));
        waitFor(() -> phones.getChildCount() == 1);
        assertEquals("13807100078", ((EditText) phones.getChildAt(0).findViewById(R.id.ed_gbdwName)).getText().toString());
        guardedClick(a.findViewById(R.id.img_addgbdw));
        waitFor(() -> phones.getChildCount() == 2);
        assertEquals("", ((EditText) phones.getChildAt(1).findViewById(R.id.ed_gbdwName)).getText().toString());
    }

    private JsonObject sale(String name, String url) {
        // A sale owned by the signed-in user through addUserId, which the record list filters on.
        // phoneNumbers uses the same trailing-comma form the app stores.
        JsonObject r = new JsonObject();
        r.addProperty("projectName", name);
        r.addProperty("phoneNumbers", "13807100081,13807100082,");
        r.addProperty("price", "300");
        r.addProperty("startTime", "2031-05-01 09:00:00");
        r.addProperty("endTime", "2031-05-10 17:00:00");
        r.addProperty("zbfileName", "sale.doc");
        r.addProperty("zbfileUrl", url);
        r.addProperty("remark", "仅限本地企业");
        r.addProperty("status", "1");
        r.addProperty("addUserId", server.user(tel).get("id").getAsString());
        // addTime uses the same yyyy-MM-dd HH:mm:ss form as the other time fields.
        r.addProperty("addTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return server.store.add("zbwjSingle", r);
    }

    @Test
    public void saleRecordsAreListedNewestFirstDeletedOnALongPressAndOpenedOnATap() {
        signIn("13807100012");
        sale("一号标段", "");
        JsonObject second = sale("二号标段", "");
        Activity a = open(ToolkitOffSaleRecordActivity.class);
        RecyclerView list = a.findViewById(R.id.recyc_MyProject);
        waitFor(() -> list.getChildCount() == 2);
        // The record stored second is expected at the top of the list.
        assertEquals("二号标段", ((TextView) list.getChildAt(0).findViewById(R.id.tv_MyProject_Name)).getText().toString());

        // A long press on the lower row, the older record, asks to delete it.
        list.getChildAt(1).performLongClick();
        AppHarness.settle();
        assertTrue(AppHarness.visibleTexts(a).contains("是否要删除该记录?"));
        tapText(a, "确定");
        toast("删除成功");
        waitFor(() -> list.getChildCount() == 1);
        // Only one of this user's records is left in the store.
        assertEquals(1, server.store.all("zbwjSingle").stream().filter(r -> r.get("addUserId").getAsString()
                .equals(server.user(tel).get("id").getAsString())).count());

        click(list.getChildAt(0));
        Intent details = next(a);
        assertEquals(ToolkitOffSaleRecordDeilaActivity.class.getName(), details.getComponent().getClassName());
        // A tap opens the details with the remaining record's id, which is the second sale.
        assertEquals(second.get("id").getAsString(), details.getStringExtra("id"));
    }

    @Test
    public void aSaleRecordShowsItsBuyersTermsAndDownloadsItsFileToTheReader() throws IOException {
        signIn("13807100013");
        JsonObject file = uploaded("sale.doc", "sale file body");
        JsonObject record = sale("三号标段", file.get("fileNetUrl").getAsString());
        Activity a = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), ToolkitOffSaleRecordDeilaActivity.class)
                .putExtra("id", record.get("id").getAsString()));
        waitFor(() -> "三号标段".equals(text(a, R.id.ed_ProjectName)));
        // The comma list is shown one number per line: "a,b," becomes "a\nb\n".
        assertEquals("13807100081\n13807100082\n", text(a, R.id.tv_shoujihao));
        assertEquals("300", text(a, R.id.tv_amount));
        assertEquals("2031-05-01 09:00:00", text(a, R.id.tv_openingTime));
        assertEquals("仅限本地企业", text(a, R.id.ed_NewRemarks));
        // fileNetUrl from the earlier upload lets the details screen download the real bytes into
        // the reader.
        click(a.findViewById(R.id.tv_Announce_FileName));
        readerGets(a, "sale file body");
    }

    @Test
    public void theBiddingHallTellsWhetherOffersHaveStarted() {
        signIn("13807100014");
        String ahead = project();
        // An offer start in the future shows the not-started panel along with its start time.
        JsonObject offer = new JsonObject(); // as setProjectOffer stores it when the announcement is released
        offer.addProperty("projectId", ahead);
        offer.addProperty("offerStartTime", "2099-01-01 09:00:00");
        server.store.add("projectOffer", offer);
        Activity workbench = hub("3");
        click(workbench.findViewById(R.id.Biddinghall));
        Activity hall = AppHarness.follow(workbench);
        assertTrue(hall instanceof BiddingHallActivity);
        waitFor(() -> hall.findViewById(R.id.liner_wks).getVisibility() == View.VISIBLE);
        assertEquals("报价开始时间：2099-01-01 09:00:00", text(hall, R.id.tv_jjkstime));

        // A second project() re-selects the current project, so the hall opened directly reads
        // this one, whose offer start is in the past.
        String started = project();
        JsonObject past = new JsonObject();
        past.addProperty("projectId", started);
        past.addProperty("offerStartTime", "2020-01-01 09:00:00");
        server.store.add("projectOffer", past);
        Activity open = open(BiddingHallActivity.class);
        waitFor(() -> open.findViewById(R.id.liner_jjks).getVisibility() == View.VISIBLE);
        // Once offers have started, the started panel shows and the not-started one is hidden.
        assertEquals(View.GONE, open.findViewById(R.id.liner_wks).getVisibility());
    }

    @Test
    public void theNegotiationRoomOfAType4ProjectListsTheReviewedBidders() {
        signIn("13807100015");
        String id = project();
        JsonObject b = bidder(id, "深圳鹏海医疗设备有限公司", 0);
        // Type "4" sends the same Biddinghall button to the negotiation room.
        Activity workbench = hub("4");
        click(workbench.findViewById(R.id.Biddinghall));
        Activity room = AppHarness.follow(workbench);
        assertTrue(room instanceof NegotiationActivity);
        RecyclerView list = room.findViewById(R.id.recyc_Negotiation);
        waitFor(() -> list.getChildCount() == 1);
        // Each reviewed bidder is listed with its company name and the contact number bidder()
        // built.
        assertTrue(AppHarness.visibleTexts(room).containsAll(Arrays.asList("深圳鹏海医疗设备有限公司",
                b.get("linkmanTel").getAsString())));
    }
}
