/*
 * Exercises the enterprise screens against the stub server: query history, photo recognition,
 * relations, export tasks and the agency or supplier library. Each test calls signIn first, which
 * sets the server and userId fields that the seeding helpers queried and libraryEntry, and the
 * mine filter, depend on. Records are seeded straight into the store; the test then drives the
 * screens with clicks, typing and simulated activity results, and checks both the shown rows and
 * the stored records. photoOfText and photograph together feed a JPEG through the app's camera
 * path, so the recognition screen gets an image carrying known text.
 */
package com.lanrotia.ownersideproject;

import static com.lanrotia.ownersideproject.AppHarness.click;
import static com.lanrotia.ownersideproject.AppHarness.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanrotia.ownersideproject.TBSX5.X5TbsFileServicePage;
import com.lanrotia.ownersideproject.activity.HomeFeatures.CheckEnterpriseActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.CheckEnterpriseAndroidActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.EntryAgentActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.GetCompanyTaskListActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.InquireEnterpriseActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.PhotoCompayListActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ProxyLibraryActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ViewShareholdersActivity;
import com.lanrotia.ownersideproject.backend.StubServer;
import com.lanrotia.ownersideproject.utils.FileUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Against the stand-in server: enterprise query history, photo recognition, relations, export tasks, the library. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseJobsTest {
    /**
     * HX and HY are enterprise names the server's lookup data knows, used in suggestions, history
     * rows and library entries.
     */
    private static final String HX = "北京恒信建设工程有限公司";
    private static final String HY = "北京恒远工程咨询有限公司";

    private StubServer server;
    private String userId;

    private void signIn(String tel) {
        server = AppHarness.signedIn(tel);
        userId = server.user(tel).get("id").getAsString();
    }

    /**
     * extras are read as key, value pairs, so callers must pass an even number of them.
     */
    private static Activity open(Class<? extends Activity> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return AppHarness.start(intent);
    }

    private Activity next(Activity from) {
        AppHarness.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return AppHarness.follow(from);
    }

    /** The file viewer that a finished download opens (its X5 reader can't run on this host). */
    private static Intent viewerIntent(Activity from) {
        AppHarness.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(from).getNextStartedActivity();
        assertEquals(X5TbsFileServicePage.class.getName(), viewer.getComponent().getClassName());
        return viewer;
    }

    /**
     * Keeps the records of a kind whose owner field equals this user's id; the owner field name
     * differs by kind.
     */
    private List<JsonObject> mine(String kind, String ownerField) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : server.store.all(kind)) {
            if (userId.equals(r.get(ownerField).getAsString())) out.add(r);
        }
        return out;
    }

    /** A query of the user's that the app stored before (as picking a suggestion does). */
    private void queried(String corpName) {
        JsonObject r = new JsonObject();
        r.addProperty("userId", userId);
        r.addProperty("corpName", corpName);
        // The empty code marks a record that was not stored through a suggestion with a credit
        // code.
        r.addProperty("code", "");
        server.store.add("companyRecord", r);
    }

    private JsonObject libraryEntry(String type, String name, String code) {
        JsonObject r = new JsonObject();
        r.addProperty("addUserId", userId);
        r.addProperty("entType", type);
        r.addProperty("entName", name);
        r.addProperty("entCreditcode", code);
        r.addProperty("entContacts", "张敏");
        r.addProperty("entPhone", "13911112222");
        return server.store.add("entLib", r);
    }

    /** The shown row of the list that shows text, or null. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Unlike a visibility-checked match, hidden views still count, so a row matches even if its
     * text view is gone.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aPickedSuggestionIsKeptInTheHistoryAndItsRowOpensTheEnterprisesPage() {
        signIn("13810100001");
        Activity check = open(CheckEnterpriseAndroidActivity.class);
        type(check, R.id.ed_CompanyName, "并无此名");
        // A name with no match makes the screen show a toast instead of a suggestion list.
        AppHarness.waitFor(() -> "没有搜索到相关企业".equals(AppHarness.lastToast()));

        type(check, R.id.ed_CompanyName, "恒信");
        RecyclerView suggestions = check.findViewById(R.id.recyc_CompanyNameList);
        AppHarness.waitFor(() -> row(suggestions, HX) != null);
        click(row(suggestions, HX));
        RecyclerView history = check.findViewById(R.id.recyc_recordsList);
        AppHarness.waitFor(() -> row(history, HX) != null);
        // Picking a suggestion stores a history record that carries the enterprise's credit code.
        assertEquals("91110105MA01K3XQ2B", mine("companyRecord", "userId").get(0).get("code").getAsString());

        click(row(history, HX).findViewById(R.id.tv_compan_Name));
        Activity page = next(check);
        assertTrue(page instanceof CheckEnterpriseActivity);
        assertEquals(HX, text(page, R.id.et_search_MyExpert));
        // The enterprise page loads a web page for the name; the loaded url carries a session id
        // and the URI-encoded name.
        String url = shadowOf(find(page.findViewById(R.id.mLlWebContentHome), WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://www.owner.example/wxgzh/dists/index.html#/zg/ty/shixin?sessionId="));
        assertTrue(url, url.contains("&corpName=" + Uri.encode(HX)));
    }

    @Test
    public void deletingAHistoryRowRemovesItsRecord() {
        signIn("13810100002");
        queried(HX);
        queried(HY);
        Activity check = open(CheckEnterpriseAndroidActivity.class);
        RecyclerView history = check.findViewById(R.id.recyc_recordsList);
        AppHarness.waitFor(() -> row(history, HY) != null);
        // The delete icon removes only its own row and record; HX stays in both the list and the
        // store.
        click(row(history, HY).findViewById(R.id.im_deleteName));
        AppHarness.waitFor(() -> row(history, HY) == null && row(history, HX) != null);
        assertEquals(1, mine("companyRecord", "userId").size());
        assertEquals(HX, mine("companyRecord", "userId").get(0).get("corpName").getAsString());
    }

    /** A photo whose words (as the OCR stand-in reads them) name two enterprises among other text. */
    private static byte[] photoOfText(String words) throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A blank 40 by 30 JPEG serves as the base image.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        byte[] image = jpeg.toByteArray();
        byte[] comment = words.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A JPEG comment segment (marker 0xFF 0xFE) is inserted right after the first two bytes,
        // the start-of-image marker. Its two-byte big-endian length counts itself, so a 100-byte
        // comment gives length 102, written as 0x00 and 0x66.
        out.write(image, 0, 2);
        out.write(new byte[]{(byte) 0xFF, (byte) 0xFE, (byte) ((comment.length + 2) >> 8), (byte) (comment.length + 2)});
        out.write(comment);
        out.write(image, 2, image.length - 2);
        return out.toByteArray();
    }

    /** Takes a photo of the given JPEG from the query screen's menu and hands it back to the screen. */
    private static void photograph(Activity check, byte[] jpeg) {
        // The menu is a PopupWindow, not a dialog; its first item starts the image grid with the
        // TAKE extra set.
        click(check.findViewById(R.id.tv_dc_menu));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = find(menu.getContentView(), ListView.class);
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        AppHarness.settle();
        Intent pick = shadowOf(check).getNextStartedActivity();
        assertTrue(pick.getBooleanExtra("TAKE", false));

        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        // A resolve info is registered for the capture intent, so the package manager has a camera
        // activity to answer it on this host.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(capture, camera);
        Activity grid = AppHarness.start(pick);
        Intent shot = shadowOf(grid).getNextStartedActivityForResult().intent;
        assertEquals(shot, shadowOf(grid).getNextStartedActivity());
        // The grid asks the camera to write to the EXTRA_OUTPUT uri; the JPEG is registered there
        // as that uri's content before the result is returned.
        Uri photo = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(grid.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(jpeg));
        shadowOf(grid).receiveResult(shot, Activity.RESULT_OK, new Intent());
        assertEquals(ImagePicker.RESULT_CODE_ITEMS, shadowOf(grid).getResultCode());
        // The grid's result code and intent are handed on to the query screen as the result of its
        // pick request.
        shadowOf(check).receiveResult(pick, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
    }

    @Test
    public void enterprisesRecognisedInAPhotoAreConfirmedIntoTheHistory() throws Exception {
        signIn("13810100003");
        Activity check = open(CheckEnterpriseAndroidActivity.class);
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", plain);
        photograph(check, plain.toByteArray());
        // A photo without text yields a toast and a closed dialog, and no confirm screen is
        // started.
        AppHarness.waitFor(() -> "没有解析出信息,请重试!".equals(AppHarness.lastToast()) && !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(check).peekNextStartedActivity());

        photograph(check, photoOfText("会议签到表\n" + HY + " 王建国\n广州穗达市政工程有限公司 陈志强\n2026年12月16日"));

        Activity confirm = next(check);
        assertTrue(confirm instanceof PhotoCompayListActivity);
        RecyclerView found = confirm.findViewById(R.id.recyc_AnnounceList);
        // The confirm screen lists exactly the two enterprises the text names, not its other
        // lines.
        AppHarness.waitFor(() -> found.getChildCount() == 2);
        click(confirm.findViewById(R.id.tv_confirm));
        assertTrue(confirm.isFinishing());
        // The confirm screen reloads the history as soon as the saves are sent, not when they are stored:
        // the saved names show in the history the query screen lists once they are stored.
        AppHarness.waitFor(() -> mine("companyRecord", "userId").size() == 2);
        // A fresh query screen is opened so that its history loads after both saves are stored.
        RecyclerView history = open(CheckEnterpriseAndroidActivity.class).findViewById(R.id.recyc_recordsList);
        AppHarness.waitFor(() -> row(history, HY) != null && row(history, "广州穗达市政工程有限公司") != null);
    }

    /** Needs searchtianyan/relation and relation_export (the sign-up review's routes) to answer. */
    @Test
    public void checkedEnterprisesShowTheirRelationsWhoseRowsOpenShareholdersAndTheRelationsExport() {
        signIn("13810100004");
        queried(HX);
        queried(HY);
        Activity check = open(CheckEnterpriseAndroidActivity.class);
        RecyclerView history = check.findViewById(R.id.recyc_recordsList);
        AppHarness.waitFor(() -> row(history, HX) != null && row(history, HY) != null);
        click(check.findViewById(R.id.tv_Export));
        // Export with nothing checked only shows a toast.
        assertEquals("请勾选要查询的企业", AppHarness.lastToast());
        click(row(history, HX).findViewById(R.id.cb_company));
        click(row(history, HY).findViewById(R.id.cb_company));
        click(check.findViewById(R.id.tv_Export));
        Activity relations = next(check);
        assertTrue(relations instanceof InquireEnterpriseActivity);
        // The checked names are joined with a comma, HY first, in the order the assertion fixes.
        assertEquals(HY + "," + HX, relations.getIntent().getStringExtra("corpName"));

        RecyclerView rows = relations.findViewById(R.id.recyc_Materials);
        AppHarness.waitFor(() -> rows.getChildCount() > 0 && find(rows.getChildAt(0), TextView.class) != null);
        click(rows.getChildAt(0));
        Activity holders = next(relations);
        assertTrue(holders instanceof ViewShareholdersActivity);
        String name = holders.getIntent().getStringExtra("name");
        assertEquals(name, text(holders, R.id.tv_ShareCompanyName));
        JsonObject known = server.lookup.getAsJsonObject("shareholders");
        // The expected text is the first shareholder from the lookup data, or the empty message
        // when the name has no entry there.
        String expected = known.has(name) ? known.getAsJsonArray(name).get(0).getAsJsonObject().get("name").getAsString() : "暂无股东信息";
        AppHarness.waitFor(() -> AppHarness.visibleTexts(holders).contains(expected));

        click(relations.findViewById(R.id.rl_right));
        // rl_right downloads the relations export and opens the viewer on a non-empty local file.
        assertTrue(new File(viewerIntent(relations).getStringExtra("url")).length() > 0);
    }

    @Test
    public void anExportTaskDownloadsToTheViewerAndIsDeleted() {
        signIn("13810100005");
        JsonObject file = server.putFile("relations.xlsx", "application/octet-stream", "关联关系".getBytes(StandardCharsets.UTF_8));
        JsonObject task = new JsonObject();
        task.addProperty("userId", userId);
        task.addProperty("fileName", "关联关系导出.xlsx");
        // The task's download url is the stored file's network url, so the download fetches that
        // file.
        task.add("downloadUrl", file.get("fileNetUrl"));
        server.store.add("export", task);

        Activity check = open(CheckEnterpriseAndroidActivity.class);
        click(check.findViewById(R.id.tv_GetTaskList));
        Activity tasks = next(check);
        assertTrue(tasks instanceof GetCompanyTaskListActivity);
        RecyclerView list = tasks.findViewById(R.id.recyc_GetCompanyTaskList);
        AppHarness.waitFor(() -> row(list, "关联关系导出.xlsx") != null);
        click(row(list, "关联关系导出.xlsx").findViewById(R.id.tv_Addendum_Name));
        Intent viewer = viewerIntent(tasks);
        assertEquals("文件下载完成!", AppHarness.lastToast());
        // The local file takes the stored file's name, not the task's display name.
        assertEquals(FileUtils.getDownLoadRootPath(tasks) + "/relations.xlsx", viewer.getStringExtra("url"));
        // 12 is the UTF-8 length of the four-character body: four characters of three bytes each.
        assertEquals(12, new File(viewer.getStringExtra("url")).length());

        click(row(list, "关联关系导出.xlsx").findViewById(R.id.im_deleteName));
        AppHarness.waitFor(() -> AppHarness.visibleTexts(tasks).contains("暂无内容"));
        // Deleting the task removes its record, and the list then shows its empty text.
        assertTrue(mine("export", "userId").isEmpty());
    }

    @Test
    public void theAgencyLibraryListsTheUsersAgenciesAndALongPressDeletesOne() {
        signIn("13810100006");
        libraryEntry("1", HX, "91110105MA01K3XQ2B");
        JsonObject gone = libraryEntry("1", HY, "91110108MA02H7RT5C");
        libraryEntry("2", "深圳鹏海医疗设备有限公司", "91440305MA5F8JNB1H");
        // entType "1" selects the agency library, so the entry stored with type "2" must not show.
        Activity library = open(ProxyLibraryActivity.class, "entType", "1");
        assertEquals("代理库", text(library, R.id.tv_titile));
        RecyclerView list = library.findViewById(R.id.recyc_MyExpert);
        AppHarness.waitFor(() -> row(list, HY) != null && row(list, HX) != null);
        assertNull(row(list, "深圳鹏海医疗设备有限公司"));

        row(list, HY).performLongClick();
        AppHarness.settle();
        assertTrue(AppHarness.visibleTexts(library).contains("确定要删除该专家吗?"));
        AppHarness.tapText(library, "确定");
        AppHarness.waitFor(() -> "删除成功".equals(AppHarness.lastToast()) && row(list, HY) == null);
        assertNull(server.store.get("entLib", gone.get("id").getAsString()));
        // One type-1 entry and the type-2 entry remain for this user.
        assertEquals(2, mine("entLib", "addUserId").size());
    }

    @Test
    public void aSupplierIsEnteredAfterTheFourChecksAndEditedFromItsRow() {
        signIn("13810100007");
        Activity library = open(ProxyLibraryActivity.class, "entType", "2");
        click(library.findViewById(R.id.tv_dc_menu));
        Activity entry = next(library);
        assertTrue(entry instanceof EntryAgentActivity);
        assertTrue(AppHarness.visibleTexts(entry).contains("录入供应商"));
        View save = entry.findViewById(R.id.tv_Confirm_by);
        // Saving checks the fields in a fixed order: name, credit code, contact, then phone, each
        // with its own toast.
        click(save);
        assertEquals("请填写企业名称", AppHarness.lastToast());
        type(entry, R.id.ed_NewCompany, "鹏海");
        RecyclerView suggestions = entry.findViewById(R.id.recyc_CompanyNameList);
        AppHarness.waitFor(() -> row(suggestions, "深圳鹏海医疗设备有限公司") != null);
        click(save);
        assertEquals("请填写统一社会信用代码", AppHarness.lastToast());
        // Picking the suggestion fills the credit code field from the server's data.
        click(row(suggestions, "深圳鹏海医疗设备有限公司"));
        assertEquals("91440305MA5F8JNB1H", text(entry, R.id.ed_NewCompanycode));
        click(save);
        assertEquals("请填写联系人", AppHarness.lastToast());
        type(entry, R.id.ed_Newperson, "刘洋");
        click(save);
        assertEquals("请填写联系人手机", AppHarness.lastToast());
        type(entry, R.id.ed_Newphone, "13922223333");
        click(save);
        AppHarness.waitFor(entry::isFinishing);
        JsonObject stored = mine("entLib", "addUserId").get(0);
        assertEquals("深圳鹏海医疗设备有限公司", stored.get("entName").getAsString());
        assertEquals("2", stored.get("entType").getAsString());

        Activity again = open(ProxyLibraryActivity.class, "entType", "2");
        RecyclerView list = again.findViewById(R.id.recyc_MyExpert);
        AppHarness.waitFor(() -> row(list, "深圳鹏海医疗设备有限公司") != null);
        click(row(list, "深圳鹏海医疗设备有限公司"));
        Activity edit = next(again);
        assertEquals(stored.get("id").getAsString(), edit.getIntent().getStringExtra("id"));
        // The edit screen loads the record by its id extra; the wait ends once the stored phone is
        // shown.
        AppHarness.waitFor(() -> "13922223333".equals(text(edit, R.id.ed_Newphone)));
        assertTrue(AppHarness.visibleTexts(edit).contains("供应商详细信息"));
        type(edit, R.id.ed_Newphone, "13944445555");
        click(edit.findViewById(R.id.tv_Confirm_by));
        AppHarness.waitFor(edit::isFinishing);
        // Editing updates the same record instead of adding one: the count stays at 1, the phone
        // changes and the contact is kept.
        assertEquals(1, mine("entLib", "addUserId").size());
        assertEquals("13944445555", stored.get("entPhone").getAsString());
        assertEquals("刘洋", stored.get("entContacts").getAsString());
    }
}
