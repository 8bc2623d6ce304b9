/*
 * Exercises the bidding filing screens against StubServer's in-memory store. Each test first seeds
 * the store with a project and points UserConfig at it, as the select screens would, through
 * chosenProject or by really selecting it. It then opens the checklist, waits for its four
 * sections and drives generation, upload, reminders or work records. Generation finishes on a
 * delayed start, so generated advances the main looper until the next screen is queued. Assertions
 * read back the store's filing, filingFile and reminder records, and they unzip the generated
 * .docx from the filing's URL to check its text.
 */
package com.lanrotia.ownersideproject;

import static com.lanrotia.ownersideproject.AppHarness.choose;
import static com.lanrotia.ownersideproject.AppHarness.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanrotia.ownersideproject.TBSX5.X5TbsFileServicePage;
import com.lanrotia.ownersideproject.activity.HomeFeatures.FilingActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.FilingFileActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.LookFilingActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.LookNewFilingDetailsActivity;
import com.lanrotia.ownersideproject.backend.StubServer;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Scanner;
import java.util.zip.ZipInputStream;

import ru.bartwell.exfilepicker.data.ExFilePickerResult;

/** Against the stand-in server: the filing checklist, the filing document, its files, work records, reminders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a tall phone: every checklist section is laid out
public class FilingJobsTest {

    /**
     * The store behind every request; filing() and project() both read and write it, so it must be
     * assigned before either is called.
     */
    private StubServer server;
    /**
     * The project the current step works on. filing() finds the filing by this project's id, so
     * reassigning it redirects later lookups.
     */
    private JsonObject project;

    /** tel signed in with a public-tender project chosen as its own project (or watched, as SelectItemProject stores it). */
    private void chosenProject(String tel, boolean watched) {
        server = AppHarness.signedIn(tel);
        App.initSDK();
        // The bidding type id given here must match the one stored in UserConfig below, since the
        // document's filing type follows the chosen project's settings.
        project = project(tel, "备案项目" + tel, watched, "e895ab7e9105bc1746b764266a307c68");
        String id = project.get("id").getAsString();
        UserConfig.getInstance().putBiddingMode("1");
        UserConfig.getInstance().putBiddingTypeId("e895ab7e9105bc1746b764266a307c68");
        // Empty by default; a test that needs an industry sets one afterwards.
        UserConfig.getInstance().putIndustryId("");
        if (watched) {
            // A watched project lives under the look-project keys, and the own project id is
            // cleared so the screens treat it as commissioned.
            UserConfig.getInstance().putLookProjectID(id);
            UserConfig.getInstance().putLookProjectName(project.get("name").getAsString());
            // The same number as the project's zbdlTel, which the reminder test later finds on the
            // stored reminder.
            UserConfig.getInstance().putLookPhone("13911112222");
            UserConfig.getInstance().putProjectID("");
        } else {
            UserConfig.getInstance().putProjectID(id);
        }
    }

    /** A public-tender (公开招标) project of tel as the project form stores it: its own, or commissioned (watched). */
    private JsonObject project(String tel, String name, boolean watched, String biddingTypeId) {
        JsonObject p = new JsonObject();
        p.addProperty("name", name);
        // The user must already exist on the server, which is why server has to be assigned first.
        p.addProperty("userId", server.user(tel).get("id").getAsString());
        // "2" marks a commissioned (watched) project and "1" an own project.
        p.addProperty("entrustType", watched ? "2" : "1");
        p.addProperty("biddingMode", "1");
        p.addProperty("biddingTypeId", biddingTypeId);
        p.addProperty("biddingAmount", "-1");
        // This amount reappears in the generated document as 预算金额：560.
        p.addProperty("estimateAmount", "560");
        p.addProperty("tendereeName", "北京市东城区教育委员会");
        p.addProperty("zbdlTel", "13911112222");
        // Returns the stored record including its id, which callers read back.
        return server.store.add("project", p);
    }

    /** Taps the button of from that opens a select screen (选择项目 or 切换项目) and picks the project there. */
    private void selectProject(Activity from, int button) {
        click(from.findViewById(button));
        Activity select = nextScreen(from);
        // Waits for the list to load the project's name before tapping, because the list fills
        // asynchronously.
        AppHarness.waitFor(() -> AppHarness.visibleTexts(select).contains(project.get("name").getAsString()));
        // Takes the first row, so the chosen project must be first in the list.
        click(((RecyclerView) select.findViewById(R.id.recyc_MyProject)).getChildAt(0));
        // Picking a row closes the select screen.
        assertTrue(select.isFinishing());
    }

    private Activity open(Class<? extends Activity> screen) {
        return laidOut(AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), screen)));
    }

    /** The filing screen once its checklist is laid out. */
    private static Activity laidOut(Activity a) {
        RecyclerView sections = a.findViewById(R.id.recyc_FilingList);
        // Four children means every checklist section is laid out, which the tall-screen qualifier
        // makes possible; settle then lets pending work finish.
        AppHarness.waitFor(() -> sections.getChildCount() == 4);
        AppHarness.settle();
        return a;
    }

    private JsonObject filing() {
        return server.store.find("filing", "projectId", project.get("id").getAsString());
    }

    /** The text of the project's filing document (the word/document.xml of the .docx the stand-in wrote). */
    private String filingDocument() throws Exception {
        // A .docx is a zip archive, so the URL's stream is read entry by entry; try-with-resources
        // closes it.
        try (ZipInputStream docx = new ZipInputStream(new URL(filing().get("url").getAsString()).openStream())) {
            // Skips every entry before the document body.
            while (!docx.getNextEntry().getName().equals("word/document.xml")) {
            }
            // The \A delimiter makes the whole rest of the entry one token, read as UTF-8.
            return new Scanner(docx, "UTF-8").useDelimiter("\\A").next();
        }
    }

    private static Activity nextScreen(Activity from) {
        // Waits until a start is queued, then switches to the started screen.
        AppHarness.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return AppHarness.follow(from);
    }

    /** The screen that generating the filing document opens: the app asks for it two seconds (looper time) after setFiling answers. */
    private static Activity generated(Activity from) {
        AppHarness.waitFor(() -> {
            // Each poll moves looper time 500 ms forward, so the two-second delay passes after at
            // least four polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        return AppHarness.follow(from);
    }

    /** The person picks a file in ExFilePicker's browser, which the screen started for request code 11. */
    private static void pickFile(Activity a, File file) {
        AppHarness.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null); // it starts once AndPermission's check answers
        Intent picker = shadowOf(a).getNextStartedActivity();
        // The result names the file's directory, with a trailing slash, and its name under the
        // "RESULT" extra.
        Intent result = new Intent().putExtra("RESULT", new ExFilePickerResult(file.getParent() + "/", Collections.singletonList(file.getName())));
        // Delivers the result for that exact intent, so it reaches the screen with the request
        // code the picker was started with.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, result);
    }

    private static File document(Activity a, String name) throws Exception {
        // Written in the app's external files dir, with content that includes the name so each
        // file differs.
        File f = new File(a.getExternalFilesDir(null), name);
        Files.write(f.toPath(), ("新的备案文件 " + name).getBytes("UTF-8"));
        return f;
    }

    @Test
    public void theOwnProjectsChecklistIsListedWithItsFilingStatus() {
        chosenProject("13808100001", false);
        Activity a = open(FilingActivity.class);
        assertTrue(AppHarness.visibleTexts(a).containsAll(java.util.Arrays.asList(
                "1. 招标准备", "2. 招标公告与报名", "3. 开标与评标", "4. 定标与合同", "项目审批文件", "中标通知书")));
        // Before any generation the button offers to generate, and the re-upload button stays
        // hidden.
        assertEquals("生成备案", ((TextView) a.findViewById(R.id.tv_ConfirmFiling)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.tv_againUploadFilingFile).getVisibility());

        // Marks the stored filing as failed, then reopens the screen to see it report that.
        filing().addProperty("recordStatus", "2"); // the last generation failed
        open(FilingActivity.class);
        AppHarness.waitFor(() -> "生成备案文件失败,请重新生成".equals(AppHarness.lastToast()));
    }

    @Test
    public void withoutAChosenProjectTheChecklistAsksForOne() {
        chosenProject("13808100002", false);
        // Clears the project id after seeding, so no project is chosen.
        UserConfig.getInstance().putProjectID("");
        // Started without laidOut, because the checklist never fills here; it shows 暂无内容 instead.
        Activity a = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), FilingActivity.class));
        AppHarness.settle();
        assertEquals("请先选择或新建项目", AppHarness.lastToast());
        assertTrue(AppHarness.visibleTexts(a).contains("暂无内容"));
    }

    @Test
    public void aProjectChosenThroughTheSelectScreensGeneratesItsFilingDocumentThenRegeneratingReplacesIt() throws Exception {
        App.initSDK();
        Activity main = AppHarness.mainScreen("13808100003");
        // The server is fetched after sign-in so that project() below can find the user.
        server = AppHarness.backend();
        AppHarness.settle();
        // an own project made in 新建自采项目 with the form's defaults (公开招标, 工程), chosen on the workbench
        project = project("13808100003", "自采备案项目", false, "e895ab7e9105bc1746b764266a307c68");
        // Goes through the real path: workbench, select screen, then the filing checklist.
        click(main.findViewById(R.id.m_sy_Opentender));
        Activity workbench = nextScreen(main);
        selectProject(workbench, R.id.tv_SelectProject);
        click(workbench.findViewById(R.id.OneClickExpert));
        Activity a = laidOut(nextScreen(workbench));
        assertTrue(a instanceof FilingActivity);
        click(a.findViewById(R.id.tv_ConfirmFiling));
        Activity files = generated(a);
        assertTrue(files instanceof FilingFileActivity);
        // Status "3" follows a successful generation, whereas "2" marked the failure above.
        assertEquals("3", filing().get("recordStatus").getAsString());
        // Kept so the test can prove that regeneration stores a different document.
        String first = filing().get("url").getAsString();
        assertTrue(first.endsWith(".docx"));
        assertTrue(filingDocument().contains("备案类型：公开招标（工程）"));
        assertTrue(filingDocument().contains("预算金额：560"));
        // Once generated, the same button switches to viewing the filing.
        assertEquals("查看备案", ((TextView) a.findViewById(R.id.tv_ConfirmFiling)).getText().toString());

        click(a.findViewById(R.id.tv_againUploadFilingFile));
        // The overwrite warning must be confirmed before regeneration starts.
        assertTrue(AppHarness.visibleTexts(a).contains("重新生成备案文件,会覆盖之前的备案文件,\n   确认继续吗?"));
        AppHarness.tapText(a, "确定");
        assertTrue(generated(a) instanceof FilingFileActivity);
        assertNotEquals(first, filing().get("url").getAsString());

        // a watched one of goods (货物), switched to on home: its filing type comes from this choice, not the one before
        project = project("13808100003", "委托备案项目", true, "e623aae1ef72ac81adb9c00928c57c49");
        selectProject(main, R.id.tv_SelectProject);
        click(main.findViewById(R.id.OneClickExpert)); // 专家备案
        Activity look = laidOut(nextScreen(main));
        // A watched project opens the look variant of the checklist.
        assertTrue(look instanceof LookFilingActivity);
        click(look.findViewById(R.id.tv_ConfirmFiling));
        assertTrue(generated(look) instanceof FilingFileActivity);
        assertTrue(filingDocument().contains("备案类型：公开招标（货物）"));
        assertTrue(filingDocument().contains("预算金额：560"));
    }

    @Test
    public void aCompetitiveNegotiationForConstructionIsFiledAsConstructionWork() throws Exception {
        chosenProject("13808100008", false);
        // Switches the seeded project to bidding mode 2 and sets an industry, which then names the
        // filing type.
        UserConfig.getInstance().putBiddingMode("2"); // 竞争性谈判, in the industry 工程施工
        UserConfig.getInstance().putIndustryId("591f213ac56d3996eaebbc23d6dd515b");
        Activity a = open(FilingActivity.class);
        click(a.findViewById(R.id.tv_ConfirmFiling));
        generated(a);
        assertTrue(filingDocument().contains("备案类型：竞争性谈判（工程施工）"));
    }

    @Test
    public void aNewFilingFileReplacesTheGeneratedOne() throws Exception {
        chosenProject("13808100004", false);
        Activity a = open(FilingActivity.class);
        click(a.findViewById(R.id.tv_ConfirmFiling));
        generated(a);

        // Reopened after generation so that the upload button is offered.
        Activity again = open(FilingActivity.class); // the upload is offered once the screen knows the document
        click(again.findViewById(R.id.tv_UploadNewFilingFile));
        AppHarness.tapText(again, "确定"); // 该项目已有备案文件,确定要重新上传吗?
        AppHarness.settle();
        // Picks the "其他" entry from the menu that the upload opens, which leads to the file
        // browser.
        choose("其他");
        pickFile(again, document(again, "signed.docx"));
        AppHarness.waitFor(() -> "新备案文件上传成功".equals(AppHarness.lastToast()));
        // The new record's URL ends with the uploaded file's name, replacing the generated
        // document.
        assertTrue(filing().get("url").getAsString().endsWith("/signed.docx"));
    }

    @Test
    public void theWatchedProjectsFilingFilesOpenTheWordFileAndOfferTheZipToWeChat() throws Exception {
        chosenProject("13808100005", true);
        Activity a = open(LookFilingActivity.class);
        click(a.findViewById(R.id.tv_ConfirmFiling));
        Activity files = generated(a);
        // The files screen receives the project id as its "projectId" extra.
        assertEquals(project.get("id").getAsString(), files.getIntent().getStringExtra("projectId"));
        // The zip entry appears only after the files load.
        AppHarness.waitFor(() -> files.findViewById(R.id.tv_zipfile).getVisibility() == View.VISIBLE);

        click(files.findViewById(R.id.tv_wordfile));
        AppHarness.waitFor(() -> shadowOf(files).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(files).getNextStartedActivity(); // X5's reader is a device SDK: not started here
        assertEquals(X5TbsFileServicePage.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets a local path to the downloaded .docx, which must be non-empty.
        File word = new File(viewer.getStringExtra("url"));
        assertTrue(word.getName().endsWith(".docx") && word.length() > 0);

        click(files.findViewById(R.id.tv_zipfile));
        // A zip cannot be previewed, so the screen offers to share it instead.
        AppHarness.waitFor(() -> AppHarness.visibleTexts(files).contains("压缩包不可预览,是否分享到微信?"));
        AppHarness.tapText(files, "分享到微信");
        AppHarness.waitFor(() -> shadowOf(files).peekNextStartedActivity() != null);
        Intent share = shadowOf(files).getNextStartedActivity();
        // Sharing wraps an ACTION_SEND intent in a system chooser.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void theAgentOfTheWatchedProjectIsReminded() {
        chosenProject("13808100006", true);
        Activity a = open(LookFilingActivity.class);
        // The bell icon opens the prompt for reminding the agent.
        click(a.findViewById(R.id.iv_tz));
        assertTrue(AppHarness.visibleTexts(a).contains("提醒代理完善备案资料"));
        AppHarness.tapText(a, "提醒");
        AppHarness.waitFor(() -> "已提醒".equals(AppHarness.lastToast()));
        JsonObject reminder = server.store.find("reminder", "projectId", project.get("id").getAsString());
        // The reminder goes to the agent number seeded in chosenProject.
        assertEquals("13911112222", reminder.get("tel").getAsString());
    }

    @Test
    public void workRecordsOfAChecklistSectionTakeAFileAndAPicture() throws Exception {
        chosenProject("13808100007", false);
        Activity a = open(FilingActivity.class);
        // Opens the first section's work records, whose flow node id is "1".
        click(((RecyclerView) a.findViewById(R.id.recyc_FilingList)).getChildAt(0));
        Activity records = nextScreen(a);
        assertTrue(records instanceof LookNewFilingDetailsActivity);
        assertEquals("1", records.getIntent().getStringExtra("flowNodeId"));
        AppHarness.waitFor(() -> AppHarness.visibleTexts(records).contains("暂无归档文件"));

        click(records.findViewById(R.id.tv_uploadFiles));
        pickFile(records, document(records, "approval.doc"));
        AppHarness.waitFor(() -> AppHarness.visibleTexts(records).contains("approval.doc"));
        assertEquals("文件上传成功", AppHarness.lastToast());
        // The record also shows its section's name.
        assertTrue(AppHarness.visibleTexts(records).contains("招标准备"));

        click(records.findViewById(R.id.tv_uploadimage));
        // Chooses the album option, which starts the image picker after the permission check.
        choose("从相册选择");
        AppHarness.waitFor(() -> shadowOf(records).peekNextStartedActivity() != null); // it starts once AndPermission's check answers
        Intent picker = shadowOf(records).getNextStartedActivity();
        File photo = new File(records.getExternalFilesDir(null), "site.jpg");
        // Writes a real 40×30 JPEG at the path that the picker result will name.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> picked = new ArrayList<>(Collections.singletonList(item));
        // The image picker answers with its own result code and a list of the chosen items.
        shadowOf(records).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
        // An uploaded record shows its date in yyyy-MM-dd, so waiting for today's date means the
        // record is listed.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        AppHarness.waitFor(() -> AppHarness.visibleTexts(records).contains(today));
        assertEquals("图片上传成功", AppHarness.lastToast());
        // The record also shows the uploader's phone number.
        assertTrue(AppHarness.visibleTexts(records).contains("13808100007"));
        // Exactly two filingFile records now belong to this project: the document and the photo.
        assertEquals(2, server.store.all("filingFile").stream()
                .filter(r -> r.get("projectId").getAsString().equals(project.get("id").getAsString())).count());
    }
}
