/*
 * Drives the announcement screens under Robolectric against the StubServer as a signed-in user
 * would. Each test signs in its own phone number, seeds records in server.store and project ids in
 * UserConfig, and opens a screen. It then taps through that screen and asserts on the records the
 * app wrote back, on toasts and on view texts. screen, open, asked and next move from one activity
 * to the one it starts. fillAnnouncement and submitAndConfirm cover the form steps the release
 * tests share. The server is kept across tests, so each test uses its own phone number and project
 * names.
 */
package com.lanrotia.ownersideproject;

import static com.lanrotia.ownersideproject.AppHarness.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanrotia.ownersideproject.TBSX5.X5TbsFileServicePage;
import com.lanrotia.ownersideproject.activity.HomeFeatures.AllReleaseAnnounceListActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ReleaseAnnounceActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ReleaseAnnounceDetailsActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.SelectAnnouncementActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ToolkitAnnouncementActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ToolkitReleaseAnnounceActivity;
import com.lanrotia.ownersideproject.backend.StubServer;
import com.leon.lfilepickerlibrary.utils.Constant;
import com.lanrotia.ownersideproject.utils.UserConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import ru.bartwell.exfilepicker.ExFilePicker;
import ru.bartwell.exfilepicker.data.ExFilePickerResult;

/** Against the stand-in server: toolkit project, announcements of own and toolkit projects, lists, details. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementJobsTest {

    /**
     * Set by each test from AppHarness.signedIn. announcement and stored read it, so they may only
     * run after that assignment in the same test.
     */
    private StubServer server;

    /**
     * Runs before every test. AppHarness.backend grants the permissions and clears FileProvider's
     * cached roots. It starts the StubServer only on the first call and stores its address as the
     * app's base URL.
     */
    @Before
    public void startTheApp() {
        AppHarness.backend();
        App.initSDK();
    }

    /**
     * AppHarness.start runs create, start and resume through setup(), then idles the main looper
     * once, so the returned activity may still be waiting on network replies.
     */
    static Activity open(Intent intent) {
        return AppHarness.start(intent);
    }

    /**
     * An explicit intent. AppHarness.start later turns its component class name back into the
     * activity class with Class.forName.
     */
    static Intent screen(Class<? extends Activity> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    /**
     * The cast fails with ClassCastException if the id is not a TextView.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The intent for the screen of the given class once it is asked for, passing over intents already dealt with (pickers). */
    static Intent asked(Activity from, Class<? extends Activity> screen) {
        // Each poll looks at the head of the started-intent queue. An intent for another class,
        // such as a picker or viewer, is popped and the poll returns false. The poll returns true
        // only when the wanted screen is at the head. If nothing arrives within waitFor's 15 s,
        // AssertionError is thrown.
        AppHarness.waitFor(() -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            if (i != null && !i.getComponent().getClassName().equals(screen.getName())) {
                shadowOf(from).getNextStartedActivity();
                return false;
            }
            return i != null;
        });
        // The wanted intent is still at the head, so this pops and returns exactly it.
        return shadowOf(from).getNextStartedActivity();
    }

    static Activity next(Activity from, Class<? extends Activity> screen) {
        return AppHarness.start(asked(from, screen));
    }

    /** A project of tel's as the project form leaves it once chosen as the user's own (ProjectID/ProjectName). */
    static JsonObject ownProject(StubServer s, String tel, String name) {
        // store.add fills in "id" on p, which is read right after it. The id and name go into
        // UserConfig, where the release screen builds its default name from them: "草稿项目" gives
        // "草稿项目招标公告".
        JsonObject p = new JsonObject();
        p.addProperty("name", name);
        p.addProperty("entrustType", "1");
        p.addProperty("userId", s.user(tel).get("id").getAsString());
        s.store.add("project", p);
        UserConfig.getInstance().putProjectID(p.get("id").getAsString());
        UserConfig.getInstance().putProjectName(name);
        return p;
    }

    /** tel, real-name verified. */
    static void verified(StubServer s, String tel) {
        // With an authStatus 1 record for the user, submitting leads to the declaration dialog
        // that submitAndConfirm waits for.
        JsonObject r = new JsonObject();
        r.addProperty("userId", s.user(tel).get("id").getAsString());
        r.addProperty("authStatus", 1);
        r.addProperty("realName", "张三");
        r.addProperty("idCardNumber", "11010519491231002X");
        r.addProperty("faceImg", s.baseUrl() + "file/download/0/face.jpg");
        s.store.add("realNameAuth", r);
    }

    /** A .docx on the device (word/document.xml with one paragraph per text). */
    static File docx(String name, String... paragraphs) {
        // Only word/document.xml is written, with no other package parts. For docx("a.docx", "x",
        // "y") the XML is
        // <w:document><w:body><w:p><w:r><w:t>x</w:t></w:r></w:p><w:p><w:r><w:t>y</w:t></w:r></w:p></w:body></w:document>.
        // Texts are appended without escaping.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        StringBuilder xml = new StringBuilder("<w:document><w:body>");
        for (String p : paragraphs) xml.append("<w:p><w:r><w:t>").append(p).append("</w:t></w:r></w:p>");
        xml.append("</w:body></w:document>");
        // Closing the stream in try-with-resources finishes the zip. The IOException is rethrown
        // unchecked, so callers need no throws clause.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("word/document.xml"));
            zip.write(xml.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return file;
    }

    /** Picks the publish and end times (now, as the pickers open) and attaches the file through the file picker ("其他"). */
    static void fillAnnouncement(Activity release, File file) {
        // The publish time is confirmed before the end time. Each "确定" taps the dialog on top,
        // which is the time picker the preceding tap opened.
        click(release.findViewById(R.id.tv_ggfbTime));
        AppHarness.tapText(release, "确定");
        click(release.findViewById(R.id.tv_ggEndTime));
        AppHarness.tapText(release, "确定");
        click(release.findViewById(R.id.tv_UploadAnnounceFile));
        // performItemClick needs the child at position 2 to exist, so the source list must already
        // be laid out with at least three entries.
        ListView sources = AppHarness.inDialog(ListView.class);
        sources.performItemClick(sources.getChildAt(2), 2, sources.getItemIdAtPosition(2)); // 其他
        AppHarness.settle();
        // The app may open either of two file pickers, and each expects its own result shape.
        // ExFilePicker takes the directory with a trailing slash plus a list of names, e.g.
        // "<dir>/" and ["招标公告.docx"]. The other takes a list of absolute paths under
        // Constant.RESULT_INFO.
        Intent picker = shadowOf(release).getNextStartedActivityForResult().intent;
        Intent picked = picker.getComponent().getClassName().startsWith("ru.bartwell")
                ? new Intent().putExtra(ExFilePicker.EXTRA_RESULT, new ExFilePickerResult(file.getParent() + "/", Collections.singletonList(file.getName())))
                : new Intent().putStringArrayListExtra(Constant.RESULT_INFO, new ArrayList<>(Collections.singletonList(file.getAbsolutePath())));
        shadowOf(release).receiveResult(picker, Activity.RESULT_OK, picked);
        // The label shows the file name only once the app has handled the picker result.
        AppHarness.waitFor(() -> file.getName().equals(text(release, R.id.tv_Announce_FileName)));
    }

    /** Submits and confirms the truthfulness declaration that a verified user's submit leads to. */
    static void submitAndConfirm(Activity release) {
        // visibleTexts includes the dialog on top, so the wait ends when the declaration dialog
        // shows. tapText then confirms inside that dialog.
        click(release.findViewById(R.id.tv_AnnounceSubmit));
        AppHarness.waitFor(() -> AppHarness.visibleTexts(release).contains("真实性声明"));
        AppHarness.tapText(release, "确定");
    }

    private JsonObject announcement(String name) {
        return server.store.find("announcement", "ggName", name);
    }

    @Test
    public void toolkitProjectNeedsItsNameThenIsCreatedWithDepositAndPayeeAndLeadsToItsAnnouncement() {
        server = AppHarness.signedIn("13804100001");
        Activity form = open(screen(ToolkitAnnouncementActivity.class));
        // The name field is still empty here, so this submit only produces the toast.
        click(form.findViewById(R.id.tv_ConfirmNewProject));
        assertEquals("请输入项目名称", AppHarness.lastToast());

        ((EditText) form.findViewById(R.id.ed_NewProjectName)).setText("工具箱公告项目");
        ((TextView) form.findViewById(R.id.ed_NewProjectManager)).setText("李四");
        ((EditText) form.findViewById(R.id.ed_NewProjectEstimated)).setText("120");
        ((TextView) form.findViewById(R.id.tv_JobTitle)).setText("南京宁诚招标代理有限公司");
        ((TextView) form.findViewById(R.id.tv_ContactPhone)).setText("13804100009");
        // Lets the app handle the typed texts before the picker fields are tapped.
        AppHarness.settle();
        for (int id : new int[]{R.id.tv_ChooseProjectArea, R.id.ed_NewProjectTheir, R.id.ed_NewProjectTenderOrganization,
                R.id.tv_TheirProfession}) {
            // pickFirst taps again until the picker has entries from the server, then confirms the
            // first ones.
            AppHarness.pickFirst(form, id);
        }
        ((Spinner) form.findViewById(R.id.Spinner_magintypess)).setSelection(3, true);
        // The selection at index 3 is what reaches the server as earnestType "3", checked below.
        AppHarness.settle();
        ((EditText) form.findViewById(R.id.ed_earnestAmount)).setText("5000");
        ((EditText) form.findViewById(R.id.ed_CompanyName)).setText("南京宁诚招标代理有限公司");
        ((EditText) form.findViewById(R.id.ed_Taxpayer)).setText("91320102MA1X6PLE3F");
        ((EditText) form.findViewById(R.id.ed_PayeeName)).setText("中国银行南京分行");
        ((EditText) form.findViewById(R.id.ed_Bank)).setText("6217001234567890");
        click(form.findViewById(R.id.tv_ConfirmNewProject));

        // The toast is checked only after the next screen was asked for, since the success toast
        // comes with that step.
        next(form, ToolkitReleaseAnnounceActivity.class);
        assertEquals("添加成功", AppHarness.lastToast());
        JsonObject project = server.store.find("project", "name", "工具箱公告项目");
        assertEquals(project.get("id").getAsString(), UserConfig.getInstance().getToolkID());
        assertEquals("3", project.get("earnestType").getAsString());
        // The payee link is written after the form has moved on, so the test waits for it before
        // reading it.
        AppHarness.waitFor(() -> server.store.find("projectPayee", "projectId", project.get("id").getAsString()) != null);
        JsonObject link = server.store.find("projectPayee", "projectId", project.get("id").getAsString());
        // The link is followed to the payee record. payeeAccount holds what was typed into
        // ed_Bank.
        assertEquals("6217001234567890", server.store.get("payee", link.get("payeeId").getAsString()).get("payeeAccount").getAsString());
    }

    @Test
    public void aDraftIsListedThenReopenedFromTheListAndSubmittedWithItsSignUpTimes() {
        server = AppHarness.signedIn("13804100002");
        JsonObject project = ownProject(server, "13804100002", "草稿项目");
        verified(server, "13804100002");
        Activity release = open(screen(ReleaseAnnounceActivity.class));
        AppHarness.waitFor(() -> "草稿项目招标公告".equals(text(release, R.id.ed_AnnounceName)));
        fillAnnouncement(release, docx("招标公告.docx", "第一标段"));
        // Saves a draft, which leads to the list screen.
        click(release.findViewById(R.id.tv_ZanCun));

        Activity list = next(release, AllReleaseAnnounceListActivity.class);
        // shbj is "0" for a draft. After the submit below it becomes "1".
        assertEquals("0", announcement("草稿项目招标公告").get("shbj").getAsString());
        RecyclerView rows = list.findViewById(R.id.recyc_MyProject);
        AppHarness.waitFor(() -> rows.getChildCount() == 1);
        click(rows.getChildAt(0));

        Activity draft = next(list, ReleaseAnnounceActivity.class);
        AppHarness.waitFor(() -> "招标公告.docx".equals(text(draft, R.id.tv_Announce_FileName)));
        assertEquals("未提交", text(draft, R.id.tv_AnnounceStatus));
        // Without this tap the toolkit screen refuses the submit with "请选择报名开始时间". This tap fills
        // the sign-up times that are compared with ggfbTime and ggEndTime below.
        click(draft.findViewById(R.id.tv_SyncTime));
        submitAndConfirm(draft);
        AppHarness.waitFor(draft::isFinishing);
        JsonObject gg = announcement("草稿项目招标公告");
        assertEquals("1", gg.get("shbj").getAsString());
        // Exactly one announcement for the project: submitting the reopened draft does not add a
        // second record.
        assertEquals(1, server.store.all("announcement").stream()
                .filter(a -> a.get("projectId").getAsString().equals(project.get("id").getAsString())).count());
        assertEquals(gg.get("ggfbTime").getAsString(), project.get("signupStartTime").getAsString());
        assertEquals(gg.get("ggEndTime").getAsString(), project.get("signupEndTime").getAsString());
        assertTrue(project.get("qrCodeUrl").getAsString().contains("mp.weixin.qq.com"));
        AppHarness.waitFor(() -> project.has("offerDelayed")); // setProjectOffer answers beside the requests that close the screen
    }

    @Test
    public void thePrequalificationTemplateDownloadsAndTheSubmittedAnnouncementGetsTheSignUpCodeAndCloses() {
        server = AppHarness.signedIn("13804100003");
        JsonObject project = ownProject(server, "13804100003", "预审项目");
        verified(server, "13804100003");
        Activity release = open(screen(ReleaseAnnounceActivity.class));
        ((Spinner) release.findViewById(R.id.ed_AnnounceType)).setSelection(1, true);
        AppHarness.waitFor(() -> "预审项目资格预审公告".equals(text(release, R.id.ed_AnnounceName)));
        click(release.findViewById(R.id.tv_down_template));
        Intent viewer = asked(release, X5TbsFileServicePage.class);
        // The viewer gets a local path, which must end in .docx and point to a non-empty file.
        assertTrue(viewer.getStringExtra("url").endsWith(".docx") && new File(viewer.getStringExtra("url")).length() > 0);
        fillAnnouncement(release, docx("资格预审.docx", "资格预审"));
        submitAndConfirm(release);

        AppHarness.waitFor(release::isFinishing);
        assertEquals("zgysgg", announcement("预审项目资格预审公告").get("gglxCode").getAsString());
        assertEquals("1", announcement("预审项目资格预审公告").get("shbj").getAsString());
        assertTrue(project.has("qrCodeUrl"));
    }

    @Test
    public void theToolkitProjectsTenderAnnouncementIsSubmittedUnderTheToolkitProject() {
        server = AppHarness.signedIn("13804100004");
        JsonObject own = ownProject(server, "13804100004", "自有项目");
        // The toolkit project is added directly rather than through ownProject, so ProjectID still
        // names the own project. The assertions then show which id the toolkit screen used.
        JsonObject toolkit = new JsonObject();
        toolkit.addProperty("name", "工具箱项目");
        toolkit.addProperty("userId", server.user("13804100004").get("id").getAsString());
        server.store.add("project", toolkit);
        UserConfig.getInstance().putToolkID(toolkit.get("id").getAsString());
        UserConfig.getInstance().putToolkName("工具箱项目");
        verified(server, "13804100004");

        Activity release = open(screen(ToolkitReleaseAnnounceActivity.class));
        AppHarness.waitFor(() -> "工具箱项目招标公告".equals(text(release, R.id.ed_AnnounceName)));
        fillAnnouncement(release, docx("工具箱招标公告.docx", "工具箱"));
        // The first submit is made without sign-up times, to see the toast that asks for them.
        click(release.findViewById(R.id.tv_AnnounceSubmit));
        AppHarness.waitFor(() -> "请选择报名开始时间".equals(AppHarness.lastToast()));
        click(release.findViewById(R.id.tv_SyncTime));
        submitAndConfirm(release);

        AppHarness.waitFor(release::isFinishing);
        JsonObject gg = announcement("工具箱项目招标公告");
        assertEquals(toolkit.get("id").getAsString(), gg.get("projectId").getAsString());
        assertEquals("1", gg.get("shbj").getAsString());
        assertEquals(gg.get("ggfbTime").getAsString(), toolkit.get("signupStartTime").getAsString());
        // Only the toolkit project receives the sign-up code. The own project stays untouched.
        assertTrue(!own.has("qrCodeUrl") && toolkit.has("qrCodeUrl"));
    }

    private JsonObject stored(JsonObject project, String type, String name, String shbj) {
        // Writes an announcement record directly with fixed times and media, so the details test
        // can compare exact texts. gglxCode is always "zbgg", while gglxName is the type given.
        // The record returned is the one store.add gave back, carrying its id.
        JsonObject gg = new JsonObject();
        gg.add("projectId", project.get("id"));
        gg.addProperty("gglxCode", "zbgg");
        gg.addProperty("gglxName", type);
        gg.addProperty("ggName", name);
        gg.addProperty("ggfbTime", "2030-01-02 09:00:00");
        gg.addProperty("ggEndTime", "2030-01-22 17:00:00");
        gg.addProperty("ggfbmt", "中采惠招");
        gg.addProperty("shbj", shbj);
        gg.addProperty("ggContent", "<h3>" + name + "</h3><p>投标人须知</p>");
        return server.store.add("announcement", gg);
    }

    @Test
    public void theNewestSubmittedAnnouncementIsOfferedForChangeAndAnotherCanBeChosen() {
        server = AppHarness.signedIn("13804100005");
        JsonObject project = ownProject(server, "13804100005", "变更项目");
        // Two submitted announcements and one draft. The last submitted, "变更项目补遗公告", is the one
        // the change type offers first.
        stored(project, "招标公告", "变更项目招标公告", "1");
        stored(project, "补遗答疑公告", "变更项目补遗公告", "1");
        stored(project, "异常公告", "变更项目异常草稿", "0");
        Activity release = open(screen(ReleaseAnnounceActivity.class));
        ((Spinner) release.findViewById(R.id.ed_AnnounceType)).setSelection(3, true);
        AppHarness.waitFor(() -> "变更项目补遗公告".equals(text(release, R.id.tv_xuanzegg)));
        click(release.findViewById(R.id.tv_xuanzegg));

        Intent asked = shadowOf(release).getNextStartedActivityForResult().intent;
        Activity select = AppHarness.start(asked);
        assertTrue(select instanceof SelectAnnouncementActivity);
        RecyclerView rows = select.findViewById(R.id.recyc_MyProject);
        // Two rows, not three: the draft with shbj "0" is not offered.
        AppHarness.waitFor(() -> rows.getChildCount() == 2);
        // Row 1 is "变更项目招标公告", the older of the two, so the newer one is listed first.
        click(rows.getChildAt(1));
        assertTrue(select.isFinishing());
        // The selection screen was started separately, so its result is handed to the release
        // screen by hand.
        shadowOf(release).receiveResult(asked, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("变更项目招标公告", text(release, R.id.tv_xuanzegg));
    }

    @Test
    public void aWatchedProjectsAnnouncementsAreListedOpenedAndTheAgentReminded() {
        server = AppHarness.signedIn("13804100006");
        JsonObject project = ownProject(server, "13804100006", "委托项目");
        // With ProjectID emptied, the list depends on LookProjectID, and on "chonie" being 1 in
        // the intent below.
        UserConfig.getInstance().putProjectID("");
        UserConfig.getInstance().putLookProjectID(project.get("id").getAsString());
        UserConfig.getInstance().putLookProjectName("委托项目");
        UserConfig.getInstance().putLookPhone("13804100066");
        JsonObject gg = stored(project, "招标公告", "委托项目招标公告", "1");

        Activity list = open(screen(AllReleaseAnnounceListActivity.class).putExtra("chonie", 1));
        RecyclerView rows = list.findViewById(R.id.recyc_MyProject);
        AppHarness.waitFor(() -> rows.getChildCount() == 1);
        // "已提交" is the status shown for shbj "1".
        assertTrue(AppHarness.visibleTexts(list).contains("已提交"));
        click(rows.getChildAt(0));
        Intent details = asked(list, ReleaseAnnounceDetailsActivity.class);
        assertEquals(gg.get("id").getAsString(), details.getStringExtra("ggId"));

        // The reminder goes to the LookPhone number, which is checked on the stored reminder
        // record.
        click(list.findViewById(R.id.iv_tz));
        AppHarness.tapText(list, "提醒");
        AppHarness.waitFor(() -> "已提醒".equals(AppHarness.lastToast()));
        assertEquals("13804100066", server.store.find("reminder", "projectName", "委托项目").get("tel").getAsString());
    }

    @Test
    public void announcementDetailsShowItsFieldsAndHtmlContent() {
        server = AppHarness.signedIn("13804100007");
        JsonObject gg = stored(ownProject(server, "13804100007", "详情项目"), "招标公告", "详情项目招标公告", "1");
        Activity details = open(screen(ReleaseAnnounceDetailsActivity.class).putExtra("ggId", gg.get("id").getAsString()));
        // The details screen prefixes each field with its label, e.g. "公告名称: " before the name.
        AppHarness.waitFor(() -> text(details, R.id.tv_announceName).equals("公告名称: 详情项目招标公告"));
        assertEquals("公告发布时间: 2030-01-02 09:00:00", text(details, R.id.tv_announceStartTime));
        assertEquals("公告发布媒体: 中采惠招", text(details, R.id.tv_announcefbmt));
        // richText shows the HTML content as text, so the paragraph text "投标人须知" appears without
        // its tags.
        AppHarness.waitFor(() -> text(details, R.id.richText).contains("投标人须知"));
    }
}
