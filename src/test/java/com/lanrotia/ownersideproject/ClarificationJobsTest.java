/*
 * Exercises the addendum, receipt and challenge screens against the stub server, seeding its store
 * directly and then checking both the shown rows and the stored records. Each test first calls
 * signInWithProject, which sets the server and userId fields that project and addendum then rely
 * on, and stores the selected project id in UserConfig for the screens to read. The open and next
 * helpers start a screen or follow the one just started, and row and shows find a list row by its
 * text. pickFile imitates a file-picker result, so uploads run without a real picker.
 */
package com.lanrotia.ownersideproject;

import static com.lanrotia.ownersideproject.AppHarness.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanrotia.ownersideproject.TBSX5.X5TbsFileServicePage;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ClarificationActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.FileChallengeActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.LookClarificationActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.PictureReceiptLetterActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.QuestionDetailsActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ViewReceiptActivity;
import com.lanrotia.ownersideproject.activity.ShowBigPictureActivity;
import com.lanrotia.ownersideproject.backend.StubServer;
import com.lanrotia.ownersideproject.utils.FileUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.bartwell.exfilepicker.ExFilePicker;
import ru.bartwell.exfilepicker.data.ExFilePickerResult;

/** Against the stand-in server: addenda of a project, the bidders' receipts, the bidders' challenges. */
@RunWith(RobolectricTestRunner.class)
public class ClarificationJobsTest {
    /**
     * Set by signInWithProject; null until a test has signed in, so project, addendum and addenda
     * must not run before it.
     */
    private StubServer server;
    private String userId;

    /** tel signed in, with a project of its own selected (as SelectSelfItemProjectActivity stores it); returns its id. */
    private String signInWithProject(String tel) {
        server = AppHarness.signedIn(tel);
        userId = server.user(tel).get("id").getAsString();
        // The project name ends in the phone number, so each test's project is distinct in the
        // shared store.
        String id = project("道路改造工程" + tel);
        UserConfig.getInstance().putProjectID(id);
        UserConfig.getInstance().putProjectName("道路改造工程" + tel);
        return id;
    }

    private String project(String name) {
        JsonObject p = new JsonObject();
        p.addProperty("name", name);
        p.addProperty("userId", userId);
        p.addProperty("entrustType", "1");
        // Returns the id the store assigned, read from the object store.add returns.
        return server.store.add("project", p).get("id").getAsString();
    }

    /** An addendum the user uploaded before (file kept as the stand-in keeps uploads). */
    private JsonObject addendum(String projectId, String name, int isPublish) {
        // The file body is the bytes of "%PDF " plus the name, which later tests compare by
        // length.
        JsonObject f = server.putFile(name, "application/pdf", ("%PDF " + name).getBytes(StandardCharsets.UTF_8));
        JsonObject a = new JsonObject();
        a.addProperty("projectId", projectId);
        a.addProperty("name", name);
        a.add("fileId", f.get("fileId"));
        a.addProperty("isPublish", isPublish);
        // Returns the stored object itself; tests read fields such as isPublish from it after the
        // app acts, so those checks rely on the store keeping this same object.
        return server.store.add("addendum", a);
    }

    /**
     * Filters every stored addendum by projectId, keeping the order store.all yields; tests use
     * that order to pick the first or second one.
     */
    private List<JsonObject> addenda(String projectId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : server.store.all("addendum")) {
            if (projectId.equals(a.get("projectId").getAsString())) out.add(a);
        }
        return out;
    }

    private static Activity open(Class<? extends Activity> screen) {
        return AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * Waits until the activity has started another, then follows it; a click that starts nothing
     * leaves this waiting.
     */
    private static Activity next(Activity from) {
        AppHarness.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return AppHarness.follow(from);
    }

    /**
     * Only attached children are scanned, so a row scrolled out of view is not found, and the
     * first match wins.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        // Invisible or gone views never match and their subtrees are skipped, so a hidden label
        // counts as absent.
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Picks a file from the phone as a user does: the source menu's "其他", then the file in the picker. */
    private void pickFile(Activity screen, View button, String name) throws Exception {
        click(button);
        // The click opens a dialog holding a list, and the item at position 2 is the one that
        // leads to the file picker.
        ListView list = AppHarness.inDialog(ListView.class);
        list.performItemClick(list.getChildAt(2), 2, 2);
        AppHarness.settle();
        // The picker must be started for a result; the next equals check confirms it is also the
        // next started activity, consuming it from the queue.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(picker, shadowOf(screen).getNextStartedActivity());
        // A real file is written under the app's files directory, so the app can read it back when
        // it uploads.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(("%PDF " + name).getBytes(StandardCharsets.UTF_8));
        }
        // The result names the directory with a trailing slash plus the single file name, which is
        // how the picker result carries the chosen path.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra(ExFilePicker.EXTRA_RESULT, new ExFilePickerResult(dir.getPath() + "/", Collections.singletonList(name))));
    }

    @Test
    public void theOwnAndTheWatchedProjectsListTheirAddenda() {
        String own = signInWithProject("13809100001");
        addendum(own, "第一号补遗.pdf", 1);
        addendum(own, "第二号补遗.pdf", 0);
        Activity mine = open(ClarificationActivity.class);
        RecyclerView list = mine.findViewById(R.id.recyc_ClarificationList);
        AppHarness.waitFor(() -> row(list, "第一号补遗.pdf") != null && row(list, "第二号补遗.pdf") != null);
        // The publish control is gone for the addendum seeded with isPublish 1 and visible for the
        // one with 0.
        assertEquals(View.GONE, row(list, "第一号补遗.pdf").findViewById(R.id.tv_ClarificationIssued).getVisibility());
        assertEquals(View.VISIBLE, row(list, "第二号补遗.pdf").findViewById(R.id.tv_ClarificationIssued).getVisibility());

        String watched = project("委托项目13809100001");
        // The watched-project screen reads its project from the look-project id, not from the
        // selected project id.
        UserConfig.getInstance().putLookProjectID(watched);
        Activity look = open(LookClarificationActivity.class);
        // With no addendum stored for the watched project yet, the screen shows its empty text.
        AppHarness.waitFor(() -> AppHarness.visibleTexts(look).contains("暂无补遗书"));
        addendum(watched, "委托项目补遗.pdf", 1);
        // The screen is opened again because the first instance loaded before this addendum was
        // stored.
        Activity again = open(LookClarificationActivity.class);
        RecyclerView watchedList = again.findViewById(R.id.recyc_ClarificationList);
        AppHarness.waitFor(() -> row(watchedList, "委托项目补遗.pdf") != null);
        // The own project's addendum must not leak into the watched project's list.
        assertNull(row(watchedList, "第一号补遗.pdf"));
    }

    @Test
    public void anAddendumIsUploadedFromThePickerAndReUploaded() throws Exception {
        String project = signInWithProject("13809100002");
        addendum(project, "补遗书零.pdf", 0);
        Activity screen = open(ClarificationActivity.class);
        pickFile(screen, screen.findViewById(R.id.tv_UploadAddendum), "补遗书一.pdf");
        AppHarness.waitFor(() -> "补遗书上传成功".equals(AppHarness.lastToast()));
        RecyclerView list = screen.findViewById(R.id.recyc_ClarificationList);
        AppHarness.waitFor(() -> row(list, "补遗书一.pdf") != null);
        // Index 1 is taken as the upload, since the addendum seeded before opening the screen
        // comes first.
        JsonObject stored = addenda(project).get(1);
        assertEquals("补遗书一.pdf", server.store.get("file", stored.get("fileId").getAsString()).get("fileName").getAsString());

        // A re-upload from the row replaces the file behind the same addendum: the count stays at
        // 2, and the same fileId now names the revised file.
        pickFile(screen, row(list, "补遗书一.pdf").findViewById(R.id.tv_clarificationReUpload), "补遗书一(修订).pdf");
        AppHarness.waitFor(() -> row(list, "补遗书一(修订).pdf") != null);
        assertEquals(2, addenda(project).size());
        assertEquals("补遗书一(修订).pdf", server.store.get("file", stored.get("fileId").getAsString()).get("fileName").getAsString());

        // A further upload from the top button adds a third addendum, while the revised row stays
        // listed.
        pickFile(screen, screen.findViewById(R.id.tv_UploadAddendum), "补遗书二.pdf");
        AppHarness.waitFor(() -> row(list, "补遗书二.pdf") != null);
        assertEquals(3, addenda(project).size());
        assertNotNull(row(list, "补遗书一(修订).pdf"));
    }

    @Test
    public void publishingAfterTheConfirmDialogSendsTheAddendumToTheBidders() {
        String project = signInWithProject("13809100003");
        JsonObject a = addendum(project, "工期补遗.pdf", 0);
        Activity screen = open(ClarificationActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyc_ClarificationList);
        AppHarness.waitFor(() -> row(list, "工期补遗.pdf") != null);
        click(row(list, "工期补遗.pdf").findViewById(R.id.tv_ClarificationIssued));
        // The publish click opens a confirm dialog; nothing is published until its button is
        // tapped.
        assertTrue(AppHarness.visibleTexts(screen).contains("确认发布补遗书吗?\n发布成功会短信通知"));
        AppHarness.tapText(screen, "确定");
        AppHarness.waitFor(() -> "补遗书发布成功".equals(AppHarness.lastToast()));
        // The server updates the stored addendum object, and row visibility catches up once the
        // list reloads.
        assertEquals(1, a.get("isPublish").getAsInt());
        AppHarness.waitFor(() -> row(list, "工期补遗.pdf") != null
                && row(list, "工期补遗.pdf").findViewById(R.id.tv_ClarificationIssued).getVisibility() == View.GONE);
    }

    @Test
    public void onlyAnUnpublishedAddendumIsDeleted() {
        String project = signInWithProject("13809100004");
        addendum(project, "已发布补遗.pdf", 1);
        JsonObject draft = addendum(project, "草稿补遗.pdf", 0);
        Activity screen = open(ClarificationActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyc_ClarificationList);
        AppHarness.waitFor(() -> row(list, "已发布补遗.pdf") != null && row(list, "草稿补遗.pdf") != null);
        // A long press on a published addendum only shows a toast, with no dialog; only the draft
        // gets the delete confirmation.
        row(list, "已发布补遗.pdf").performLongClick();
        assertEquals("只可以删除未发放的补遗书", AppHarness.lastToast());
        row(list, "草稿补遗.pdf").performLongClick();
        AppHarness.settle();
        assertTrue(AppHarness.visibleTexts(screen).contains("确定要删除该补遗书吗?"));
        AppHarness.tapText(screen, "确定");
        AppHarness.waitFor(() -> "删除成功".equals(AppHarness.lastToast()) && row(list, "草稿补遗.pdf") == null);
        // The draft's record is gone from the store, and only the published one remains for this
        // project.
        assertNull(server.store.get("addendum", draft.get("id").getAsString()));
        assertEquals(1, addenda(project).size());
    }

    @Test
    public void anAddendumDownloadsToThePreviewAndOneWithoutAFileSaysSo() {
        String project = signInWithProject("13809100005");
        addendum(project, "下载补遗.pdf", 1);
        // Its fileId is overwritten after storing, so the app finds no file behind this addendum
        // and shows a toast instead of downloading.
        addendum(project, "缺文件补遗.pdf", 0).addProperty("fileId", "no-such-file");
        Activity screen = open(ClarificationActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyc_ClarificationList);
        AppHarness.waitFor(() -> row(list, "缺文件补遗.pdf") != null && row(list, "下载补遗.pdf") != null);
        click(row(list, "缺文件补遗.pdf").findViewById(R.id.tv_Addendum_Name));
        assertEquals("文件地址为空", AppHarness.lastToast());

        click(row(list, "下载补遗.pdf").findViewById(R.id.tv_Addendum_Name));
        // The download opens the file preview activity, passing the local path in the url extra.
        AppHarness.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(X5TbsFileServicePage.class.getName(), preview.getComponent().getClassName());
        File file = new File(preview.getStringExtra("url"));
        assertEquals(FileUtils.getDownLoadRootPath(screen) + "/下载补遗.pdf", file.getPath());
        // The saved file's length equals the bytes addendum stored, so a partial or empty download
        // fails here.
        assertEquals("%PDF 下载补遗.pdf".getBytes(StandardCharsets.UTF_8).length, file.length());
    }

    @Test
    public void thePublishedAddendumsReceiptsRemindOnceInFiveSecondsAndShowASentReceipt() {
        String project = signInWithProject("13809100006");
        addendum(project, "回执补遗.pdf", 0);
        Activity screen = open(ClarificationActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyc_ClarificationList);
        AppHarness.waitFor(() -> row(list, "回执补遗.pdf") != null);
        // The addendum is published through the app first, so the receipt screen has bidders to
        // show.
        click(row(list, "回执补遗.pdf").findViewById(R.id.tv_ClarificationIssued));
        AppHarness.tapText(screen, "确定");
        AppHarness.waitFor(() -> row(list, "回执补遗.pdf") != null
                && row(list, "回执补遗.pdf").findViewById(R.id.tv_ClarificationIssued).getVisibility() == View.GONE);
        String id = addenda(project).get(0).get("id").getAsString();

        // l1 opens the receipt screen of the published addendum, identified by the
        // projectSupplementFileId extra.
        click(screen.findViewById(R.id.l1));
        Activity receipts = next(screen);
        assertTrue(receipts instanceof ViewReceiptActivity);
        assertEquals(id, receipts.getIntent().getStringExtra("projectSupplementFileId"));
        RecyclerView bidders = receipts.findViewById(R.id.recyc_ViewReceiptList);
        // The server's receipts cover three states, and each must show a row with its label.
        AppHarness.waitFor(() -> row(bidders, "未查看") != null && row(bidders, "已查看但未回执") != null && row(bidders, "已回执") != null);

        // A receipt in the sent state opens its picture, with a url under the server's file
        // download path.
        click(row(bidders, "已回执"));
        Activity picture = next(receipts);
        assertTrue(picture instanceof ShowBigPictureActivity);
        assertTrue(picture.getIntent().getStringExtra("url").startsWith(server.baseUrl() + "file/download/"));

        click(row(bidders, "未查看"));
        // The second reminder click is rejected by the five-second guard, so the sum of notices
        // over this addendum's receipts is 1.
        click(row(bidders, "已查看但未回执")); // within five seconds of the first, however long its reminder takes to answer
        assertTrue(ShadowToast.showedToast("请勿连续点击,五秒钟后再试!"));
        AppHarness.waitFor(() -> ShadowToast.showedToast("已提醒投标方查看并上传回执"));
        int notices = 0;
        for (JsonObject r : server.store.all("receipt")) {
            if (id.equals(r.get("projectSupplementFileId").getAsString())) notices += r.get("notices").getAsInt();
        }
        assertEquals(1, notices);
    }

    @Test
    public void theReceiptScreenOpensTheReceiptLetterPage() {
        String project = signInWithProject("13809100007");
        JsonObject a = addendum(project, "样式补遗.pdf", 1);
        Activity receipts = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), ViewReceiptActivity.class)
                .putExtra("projectSupplementFileId", a.get("id").getAsString()));
        // re1 opens the receipt letter page straight from the receipt screen, without any receipts
        // loaded first.
        click(receipts.findViewById(R.id.re1));
        Activity letter = next(receipts);
        assertTrue(letter instanceof PictureReceiptLetterActivity);
        assertTrue(AppHarness.visibleTexts(letter).contains("回执函"));
    }

    @Test
    public void theChallengesOfTheOwnAndOfTheWatchedProjectAreListedAndOpenTheirDetails() {
        signInWithProject("13809100008");
        Activity screen = open(ClarificationActivity.class);
        // tv_ckzy leads from the addendum screen to the challenge list of the selected project.
        click(screen.findViewById(R.id.tv_ckzy));
        Activity challenges = next(screen);
        assertTrue(challenges instanceof FileChallengeActivity);
        RecyclerView list = challenges.findViewById(R.id.recyc_FileChallengeList);
        AppHarness.waitFor(() -> row(list, "关于工期要求的质疑") != null && row(list, "关于资质条件的质疑") != null);
        assertNotNull(row(list, "质疑单位: 北京恒信建设工程有限公司"));
        click(row(list, "关于资质条件的质疑"));
        Activity details = next(challenges);
        assertTrue(details instanceof QuestionDetailsActivity);
        AppHarness.waitFor(() -> AppHarness.visibleTexts(details).contains("关于资质条件的质疑"));

        String watched = project("委托项目13809100008");
        UserConfig.getInstance().putLookProjectID(watched);
        Activity look = open(LookClarificationActivity.class);
        click(look.findViewById(R.id.tv_ckzy));
        Activity watchedChallenges = next(look);
        // The watched screen passes its project in the projectId extra rather than relying on the
        // selected project.
        assertEquals(watched, watchedChallenges.getIntent().getStringExtra("projectId"));
        RecyclerView watchedList = watchedChallenges.findViewById(R.id.recyc_FileChallengeList);
        AppHarness.waitFor(() -> row(watchedList, "关于工期要求的质疑") != null);
        int ofWatched = 0;
        for (JsonObject q : server.store.all("question")) {
            if (watched.equals(q.get("projectId").getAsString())) ofWatched++;
        }
        // Two question records in the store carry the watched project's id, matching the rows
        // listed.
        assertEquals(2, ofWatched);
    }

    /**
     * Signs in, opens the challenge list, opens the first challenge's details, and checks that the
     * details show the content of the first question the server's lookup data holds.
     */
    private Activity firstChallenge(String tel) {
        String project = signInWithProject(tel);
        Activity challenges = open(FileChallengeActivity.class);
        RecyclerView list = challenges.findViewById(R.id.recyc_FileChallengeList);
        AppHarness.waitFor(() -> row(list, "关于工期要求的质疑") != null);
        click(row(list, "关于工期要求的质疑"));
        Activity details = next(challenges);
        AppHarness.waitFor(() -> AppHarness.visibleTexts(details).contains("质疑单位: 北京恒信建设工程有限公司"));
        assertTrue(AppHarness.visibleTexts(details).contains(server.lookup.getAsJsonArray("questions").get(0)
                .getAsJsonObject().get("content").getAsString()));
        return details;
    }

    private JsonObject question(Activity details) {
        // Reads the question record by the id extra the details screen was started with, so status
        // checks see what the server stored.
        return server.store.get("question", details.getIntent().getStringExtra("id"));
    }

    @Test
    public void aChallengeIsAnsweredOnceAReplyIsWritten() {
        Activity details = firstChallenge("13809100009");
        click(details.findViewById(R.id.tv_submit));
        // Submitting with an empty reply only shows a toast; the answer is sent once text is
        // entered.
        assertEquals("请输入答复内容", AppHarness.lastToast());
        ((EditText) details.findViewById(R.id.ReplyContent)).setText("工期按清单工程量测算，详见补遗书第二条。");
        click(details.findViewById(R.id.tv_submit));
        AppHarness.waitFor(() -> "质疑答复成功!".equals(AppHarness.lastToast()));
        // An answered challenge gets status "1" with the reply stored as feedback.
        assertEquals("1", question(details).get("status").getAsString());
        assertEquals("工期按清单工程量测算，详见补遗书第二条。", question(details).get("feedback").getAsString());
    }

    @Test
    public void aChallengeIsReturnedOnceAReasonIsGiven() {
        Activity details = firstChallenge("13809100010");
        click(details.findViewById(R.id.tv_Confirm_return));
        // Confirming the return dialog with no reason shows a toast and leaves the dialog open, so
        // its reason field can still be filled.
        AppHarness.tapText(details, "确定");
        assertEquals("请填写退回原因", AppHarness.lastToast());
        EditText reason = ShadowDialog.getLatestDialog().findViewById(R.id.ed_ReasonReturn);
        reason.setText("质疑超过法定期限");
        AppHarness.tapText(details, "确定");
        AppHarness.waitFor(() -> "质疑退回成功".equals(AppHarness.lastToast()));
        // A returned challenge gets status "2" with the reason as opinion, and the screen swaps
        // the return button for the materials view.
        assertEquals("2", question(details).get("status").getAsString());
        assertEquals("质疑超过法定期限", question(details).get("opinion").getAsString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_Already_Materials).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.tv_Confirm_return).getVisibility());
    }
}
