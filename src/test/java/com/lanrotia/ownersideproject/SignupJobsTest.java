package com.lanrotia.ownersideproject;

import static com.lanrotia.ownersideproject.AppHarness.click;
import static com.lanrotia.ownersideproject.AppHarness.find;
import static com.lanrotia.ownersideproject.AppHarness.lastToast;
import static com.lanrotia.ownersideproject.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ChooseSupplierActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.InviteBiddingActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.LookMaterialsDetailsActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.RegistrationReviewActivity;
import com.lanrotia.ownersideproject.backend.StubServer;
import com.lanrotia.ownersideproject.utils.UserConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import ru.bartwell.exfilepicker.ExFilePicker;
import ru.bartwell.exfilepicker.data.ExFilePickerResult;

/** Against the stand-in server: the sign-up review hub, its sign-up window, invitations and bidder checks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp") // a tall phone: the hub's lists show their rows without scrolling
public class SignupJobsTest {
    /**
     * Phone number of the signed-in user: project() reads its user id and biddersSignUp sends its
     * token, both looked up by this number.
     */
    private static final String TEL = "13805100001";
    private static final String BIDDER1 = "北京恒信建设工程有限公司";
    private static final String BIDDER2 = "河北冀安建筑安装有限公司";
    private static final String BIDDER3 = "广州穗达市政工程有限公司";

    private StubServer server;

    @Before
    public void signIn() {
        // Signing in first leaves a token for the app's calls; the SDK is initialised after it, as
        // the screens test also does once its backend is up.
        server = AppHarness.signedIn(TEL);
        App.initSDK();
    }

    /**
     * A project of the signed-in user as the project form stores it, selected as the select screens select it: own
     * (entrustType 1, ProjectID) or watched (entrustType 2, LookProjectID with its name and agent's phone).
     */
    private String project(boolean own, int biddingMode, String signupTitle) {
        // Holds the fields the hub reads from a project: entrustType and the agent's phone as
        // strings, biddingMode as a number, and signupTitle, whose dash-separated parts pick the
        // watched project's check tabs.
        JsonObject p = new JsonObject();
        // The nanoTime suffix keeps the names apart when one test makes two projects, as the tab
        // test does.
        p.addProperty("name", "报名项目" + System.nanoTime());
        p.addProperty("entrustType", own ? "1" : "2");
        p.addProperty("biddingMode", biddingMode);
        p.addProperty("signupTitle", signupTitle);
        p.addProperty("zbdlTel", "13805100002");
        // Ties the project to the signed-in user, so the server's per-user lookups find it.
        p.addProperty("userId", server.user(TEL).get("id").getAsString());
        // store.add returns the stored object with its generated id, which the tests later use to
        // filter signups and notices.
        String id = server.store.add("project", p).get("id").getAsString();
        // The own and the watched selection are kept under separate keys, so a second call does
        // not clear the first; the hub's chone decides which one it loads.
        if (own) {
            UserConfig.getInstance().putProjectID(id);
        } else {
            UserConfig.getInstance().putLookProjectID(id);
            UserConfig.getInstance().putLookProjectName(p.get("name").getAsString());
            UserConfig.getInstance().putLookPhone("13805100002");
        }
        return id;
    }

    /** The project's sign-up code is created (by its owner, through the stand-in), so lookup.json's bidders sign up. */
    private void biddersSignUp(String projectId) throws Exception {
        // A plain GET, sent when getResponseCode is called; the owner's token is set as a request
        // header before that.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "app/project/createQrcodeByProjectId/" + projectId).openConnection();
        c.setRequestProperty("token", server.tokenOf(TEL));
        // Failing here on a non-200 status reports the sign-up step itself, rather than a row that
        // never shows later.
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    private void invited(String projectId, String tel, String name) {
        // Seeds an invitee straight into the store, with isSend 0 as the unsent state that the SMS
        // tests expect to become 1.
        JsonObject n = new JsonObject();
        n.addProperty("projectId", projectId);
        n.addProperty("bidderTel", tel);
        n.addProperty("bidderName", name);
        n.addProperty("isSend", 0);
        server.store.add("signupNotice", n);
    }

    private List<JsonObject> notices(String projectId) {
        // Keeps the store's order, so get(0) is the invitee added first, which the SMS and phone
        // tests rely on.
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : server.store.all("signupNotice")) {
            if (n.get("projectId").getAsString().equals(projectId)) out.add(n);
        }
        return out;
    }

    /** The hub as JumpUtils.jumpRegistrationReview opens it: chone 0 from the home screen, 1 from the own-project workbench. */
    private Activity hub(int chone) {
        // chone is passed on by the hub; the bidder-details intent carries it on as its own chone
        // extra.
        Activity a = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), RegistrationReviewActivity.class).putExtra("chone", chone));
        waitFor(() -> AppHarness.topDialog() == null); // the project and the tabs it names have come: their loading dialogs are gone
        AppHarness.settle();
        return a;
    }

    /**
     * Page titles in pager order; an empty list when the pager has no adapter yet.
     */
    private static List<String> tabs(Activity hub) {
        PagerAdapter adapter = ((ViewPager) hub.findViewById(R.id.vpRegistrationReviewShow)).getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) out.add(adapter.getPageTitle(i).toString());
        return out;
    }

    /** The list of the page under the tab with that title. */
    private static RecyclerView list(Activity hub, String tab, int listId) {
        ViewPager pager = hub.findViewById(R.id.vpRegistrationReviewShow);
        // The tab's index is also the adapter position of its page, so the same index serves both
        // the pager and getItem.
        int i = tabs(hub).indexOf(tab);
        pager.setCurrentItem(i);
        AppHarness.settle();
        // getItem must return the page the pager shows, since the list is taken from that page's
        // view.
        Fragment page = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(i);
        return page.getView().findViewById(listId);
    }

    private static List<String> texts(View v) {
        // Depth-first, so texts come in layout order; each view's own visibility is checked, so a
        // visible text inside a hidden parent still counts. EditText and Button are TextViews too,
        // so their texts are included.
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The shown row of the list that shows this text. */
    private static View row(RecyclerView list, String text) {
        // Waits until the row shows, then searches once more to return it, since the condition
        // keeps only a boolean.
        waitFor(() -> rowOrNull(list, text) != null);
        return rowOrNull(list, text);
    }

    /** Scrolls the list through its rows, as a person looks for one; the row showing the text, or null. */
    private static View rowOrNull(RecyclerView list, String text) {
        // Each position in turn: the list is measured and laid out again at its current size so
        // the holder for the scrolled-to position is bound before it is asked for. Rows are
        // checked by exact text, and the first match wins; an empty adapter gives null.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(p);
            if (row != null && texts(row.itemView).contains(text)) return row.itemView;
        }
        return null;
    }

    private static Dialog dialog() {
        // The newest dialog must still be showing, so a dismissed one from an earlier step fails
        // here.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        return d;
    }

    private static void toast(String text) {
        // Toasts are not reset, so a toast with the same text shown earlier passes at once; where
        // that matters the test resets them first.
        waitFor(() -> text.equals(lastToast()));
    }

    /** Turns the year wheel of the time picker on top and confirms it. */
    private static void pickYear(Activity a, int year) {
        // The first NumberPicker found in the dialog's views is taken as the year wheel.
        NumberPicker years = find(dialog().getWindow().getDecorView(), NumberPicker.class);
        years.setValue(year);
        AppHarness.tapText(a, "确定");
    }

    @Test
    public void hubTabsFollowTheBiddingModeAndTheWatchedProjectsSignupTitle() {
        // Own project with biddingMode 2: the invitation tab comes first, then three fixed tabs,
        // eleven in all; the own header row shows and the reminder icon is hidden.
        project(true, 2, "");
        Activity own = hub(1);
        List<String> ownTabs = tabs(own);
        assertEquals(Arrays.asList("邀请列表", "报名材料", "关联企业", "小微企业"), ownTabs.subList(0, 4));
        assertEquals(11, ownTabs.size());
        assertEquals(View.VISIBLE, own.findViewById(R.id.re_RegistraReview_Head2).getVisibility());
        assertEquals(View.GONE, own.findViewById(R.id.iv_tz).getVisibility());

        // A watched project's title parts add tabs in the order given; its last part matches no
        // check and adds no tab. The header row is hidden and the reminder icon shows.
        project(false, 1, "小微企业-军队采购网(黑名单)-其他要求");
        Activity watched = hub(0);
        assertEquals(Arrays.asList("报名材料", "关联企业", "小微企业", "军队采购网(黑名单)"), tabs(watched));
        assertEquals(View.GONE, watched.findViewById(R.id.re_RegistraReview_Head2).getVisibility());
        assertEquals(View.VISIBLE, watched.findViewById(R.id.iv_tz).getVisibility());

        // With no watched project the hub shows its prompt toast yet still builds ten tabs, which
        // is the own project's eleven without the invitation tab.
        UserConfig.getInstance().putLookProjectID("");
        Activity none = hub(0);
        assertEquals("请先选择或新建项目", lastToast());
        assertEquals(10, tabs(none).size());
    }

    @Test
    public void creatingTheSignupCodeLetsTheBiddersSignUp() {
        String id = project(true, 1, "");
        Activity hub = hub(1);
        View create = hub.findViewById(R.id.tv_createQrcodeByProject);
        assertEquals(View.VISIBLE, create.getVisibility());
        click(create);
        toast("投标人已可以对该项目进行报名");
        waitFor(() -> create.getVisibility() == View.GONE);
        assertTrue(server.store.get("project", id).get("qrCodeUrl").getAsString().contains("mp.weixin.qq.com"));
        assertEquals(3, server.store.all("signup").stream().filter(b -> b.get("projectId").getAsString().equals(id)).count());
    }

    @Test
    public void theSignupWindowIsCheckedThenStored() {
        String id = project(true, 1, "");
        Activity hub = hub(1);
        click(hub.findViewById(R.id.tv_updateTime));
        Dialog times = dialog();
        click(times.findViewById(R.id.btn_ok));
        assertEquals("请选择报名开始时间", lastToast());

        // The current year comes from the test's clock, so start and end are one and two years
        // ahead, whenever the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        click(times.findViewById(R.id.tv_bmksss));
        pickYear(hub, 2000);
        assertEquals("时间选择错误", lastToast());
        click(times.findViewById(R.id.tv_bmksss));
        pickYear(hub, year + 1);
        click(times.findViewById(R.id.btn_ok));
        assertEquals("请选择报名截止时间", lastToast());
        click(times.findViewById(R.id.tv_bmjzss));
        pickYear(hub, year + 2);
        click(times.findViewById(R.id.btn_ok));

        TextView start = hub.findViewById(R.id.tv_startTime);
        // The start field is refreshed from the server's answer, and its text must equal the
        // stored value exactly.
        waitFor(() -> start.getText().toString().startsWith(String.valueOf(year + 1)));
        assertEquals(start.getText().toString(), server.store.get("project", id).get("signupStartTime").getAsString());
        assertEquals(((TextView) hub.findViewById(R.id.tv_EndTime)).getText().toString(),
                server.store.get("project", id).get("signupEndTime").getAsString());
        assertTrue(server.store.get("project", id).get("signupEndTime").getAsString().startsWith(String.valueOf(year + 2)));
    }

    @Test
    public void anInviteesPhoneIsCheckedThenListed() {
        String id = project(true, 2, "");
        Activity hub = hub(1);
        click(hub.findViewById(R.id.tv_invitationMobile));
        Dialog input = dialog();
        EditText phone = input.findViewById(R.id.et_phone);
        // Seven digits fail the length check, eleven digits starting with 12 fail the prefix
        // check, and the next number is accepted and stored as the first notice.
        phone.setText("1380510");
        click(input.findViewById(R.id.btn_ok));
        assertEquals("请检查手机号位数", lastToast());
        phone.setText("12805100101");
        click(input.findViewById(R.id.btn_ok));
        assertEquals("手机号格式错误", lastToast());
        phone.setText("13805100101");
        click(input.findViewById(R.id.btn_ok));
        toast("录入成功");

        assertEquals("13805100101", notices(id).get(0).get("bidderTel").getAsString());
        assertNotNull(row(list(hub, "邀请列表", R.id.recyc_LnvitationList), "13805100101"));
    }

    @Test
    public void inviteesAreImportedFromTheNumbersOfAPickedExcelSheet() throws Exception {
        String id = project(true, 2, "");
        Activity hub = hub(1);
        click(hub.findViewById(R.id.tv_UploadInvitation));
        // The source list's third item opens the file picker with request code 11, whose result
        // the screen reads back.
        ListView sources = AppHarness.inDialog(ListView.class);
        assertEquals("其他", sources.getAdapter().getItem(2));
        sources.performItemClick(sources.getChildAt(2), 2, 2);
        AppHarness.settle();

        ShadowActivity.IntentForResult picker = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(11, picker.requestCode);
        // The sheet is placed under the app's external files directory, and the picker result
        // names that directory, ending in a slash, plus the file name.
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Download");
        dir.mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/invitees.xlsx")) {
            Files.copy(in, new File(dir, "邀请名单.xlsx").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Intent picked = new Intent().putExtra(ExFilePicker.EXTRA_RESULT,
                new ExFilePickerResult(dir.getPath() + "/", Arrays.asList("邀请名单.xlsx")));
        shadowOf(hub).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        // The toast counts the numbers read from the sheet; both must then be stored and listed on
        // the invitation tab.
        toast("成功导入2个手机号");

        assertEquals(2, notices(id).size());
        RecyclerView invitees = list(hub, "邀请列表", R.id.recyc_LnvitationList);
        assertNotNull(row(invitees, "13805100111"));
        assertNotNull(row(invitees, "13805100112"));
    }

    @Test
    public void theWatchedProjectsAgentIsReminded() {
        // The reminder icon shows only for a watched project, so this test opens the hub with
        // chone 0.
        project(false, 1, "");
        Activity hub = hub(0);
        click(hub.findViewById(R.id.iv_tz));
        assertTrue(AppHarness.visibleTexts(hub).contains("提醒代理完善报名信息"));
        AppHarness.tapText(hub, "提醒");
        toast("已提醒");
    }

    @Test
    public void theInvitationTabSendsAnSmsInviteAndDeletesAnInvitee() {
        String id = project(true, 2, "");
        invited(id, "13805100121", "");
        invited(id, "13805100122", "");
        Activity hub = hub(1);
        RecyclerView invitees = list(hub, "邀请列表", R.id.recyc_LnvitationList);

        // Sending the first invitee's SMS flips its row to the sent label and its stored isSend to
        // 1; it is the notice added first.
        click(row(invitees, "13805100121").findViewById(R.id.tv_MaterialsLnviSend));
        toast("短信发送成功");
        waitFor(() -> texts(row(invitees, "13805100121")).contains("已发送"));
        assertEquals(1, notices(id).get(0).get("isSend").getAsInt());

        // A long press asks for confirmation; after deletion one notice is left and the row leaves
        // the list.
        row(invitees, "13805100122").performLongClick();
        AppHarness.settle();
        assertTrue(AppHarness.visibleTexts(hub).contains("确定要删除该手机号吗?"));
        AppHarness.tapText(hub, "确定");
        toast("删除成功");
        assertEquals(1, notices(id).size());
        waitFor(() -> rowOrNull(invitees, "13805100122") == null);
    }

    @Test
    public void checkedBiddersAreRemovedFromTheProject() throws Exception {
        String id = project(true, 1, "");
        biddersSignUp(id);
        Activity hub = hub(1);
        RecyclerView bidders = list(hub, "报名材料", R.id.recyc_Materials);
        // New signups show the not-reviewed label on their rows.
        assertTrue(texts(row(bidders, BIDDER2)).contains("报名材料未审核"));

        View delete = hub.findViewById(R.id.tv_delete1_Materials);
        // Deleting with no box ticked only prompts; the checked row is removed from both the list
        // and the store.
        click(delete);
        assertEquals("请勾选要删除的投标方", lastToast());
        click(row(bidders, BIDDER2).findViewById(R.id.cb_materials));
        click(delete);
        AppHarness.tapText(hub, "确定");
        toast("删除成功");
        waitFor(() -> rowOrNull(bidders, BIDDER2) == null);
        // Tapping a row opens the details screen with that bidder's unionid and the hub's chone;
        // getIntExtra defaults to 0, so a missing extra fails the check.
        click(row(bidders, BIDDER1));
        Intent details = shadowOf(hub).getNextStartedActivity();
        assertEquals(LookMaterialsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(server.store.all("signup").stream().anyMatch(b -> b.get("projectId").getAsString().equals(id)
                && b.get("companyName").getAsString().equals(BIDDER1) && b.get("unionid").getAsString().equals(details.getStringExtra("unionid"))));
        assertEquals(1, details.getIntExtra("chone", 0));
        assertTrue(server.store.all("signup").stream().noneMatch(b -> b.get("projectId").getAsString().equals(id)
                && b.get("companyName").getAsString().equals(BIDDER2)));

        // the reloaded rows show no tick, and nothing is held as checked
        for (int i = 0; i < bidders.getChildCount(); i++) {
            assertFalse(((CheckBox) bidders.getChildAt(i).findViewById(R.id.cb_materials)).isChecked());
        }
        click(delete);
        assertEquals("请勾选要删除的投标方", lastToast());
        click(row(bidders, BIDDER1).findViewById(R.id.cb_materials));
        click(delete);
        AppHarness.tapText(hub, "确定");
        // The prompt toast shown just before has replaced the earlier success toast, so this
        // equality shows the second deletion's own toast.
        waitFor(() -> rowOrNull(bidders, BIDDER1) == null);
        assertEquals("删除成功", lastToast());
    }

    @Test
    public void relationsBetweenTheWatchedProjectsBiddersAreShownAndExported() throws Exception {
        String id = project(false, 1, "");
        biddersSignUp(id);
        Activity hub = hub(0);
        RecyclerView relations = list(hub, "关联企业", R.id.recyc_Materials);
        // A pair sharing a shareholder is reported on each other's rows; a bidder with no match
        // gets the no-relation text.
        assertTrue(texts(row(relations, BIDDER1)).contains("与" + BIDDER2 + "存在相同股东: 赵丽华"));
        assertTrue(texts(row(relations, BIDDER3)).contains("未发现关联关系"));

        click(row(relations, BIDDER2).findViewById(R.id.tv_Ma));
        assertTrue(AppHarness.visibleTexts(hub).contains("与" + BIDDER1 + "存在相同股东: 赵丽华"));
        AppHarness.tapText(hub, "确定");

        // The export is saved to a local file whose path the started screen receives as its "url";
        // the file is read as UTF-8 CSV.
        click(hub.findViewById(R.id.tv_Association));
        waitFor(() -> shadowOf(hub).peekNextStartedActivity() != null);
        String saved = shadowOf(hub).getNextStartedActivity().getStringExtra("url");
        assertTrue(saved.endsWith("/relation_export.csv"));
        assertTrue(new String(Files.readAllBytes(new File(saved).toPath()), "UTF-8").contains(BIDDER3 + ",未发现关联关系"));
    }

    @Test
    public void aFailedExportDownloadClosesItsProgressDialog() throws Exception {
        String id = project(false, 1, "");
        biddersSignUp(id);
        Activity hub = hub(0);
        // Waiting for a relations row makes sure the bidders are loaded before the export is asked
        // for.
        row(list(hub, "关联企业", R.id.recyc_Materials), BIDDER1);
        // The export count before the click lets the loop below spot the new record, polling every
        // 20 ms for at most 15 seconds.
        int exports = server.store.all("export").size();
        hub.findViewById(R.id.tv_Association).performClick();
        // the exported file is gone from the server by the time the app fetches it
        long end = System.currentTimeMillis() + 15000;
        while (server.store.all("export").size() == exports && System.currentTimeMillis() < end) Thread.sleep(20);
        List<JsonObject> all = server.store.all("export");
        String[] url = all.get(all.size() - 1).get("downloadUrl").getAsString().split("/"); // …/file/download/<id>/<name>
        // Removing the file record by that id makes the app's download fail.
        server.store.remove("file", url[url.length - 2]);

        // The progress dialog must be dismissed on failure, and no viewer is started.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog && !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void theSmallBusinessTabTagsEachBidder() throws Exception {
        String id = project(false, 1, "小微企业");
        biddersSignUp(id);
        Activity hub = hub(0);
        RecyclerView small = list(hub, "小微企业", R.id.recyc_SmallBusinessInquiry);
        waitFor(() -> texts(row(small, BIDDER2)).contains("小微企业: 是"));
        assertTrue(texts(row(small, BIDDER1)).contains("小微企业: 否"));
        waitFor(() -> texts(row(small, BIDDER3)).contains("未查询到该企业"));
    }

    @Test
    public void theSmallBusinessTabKeepsItsPageAfterACheckNamedBeforeIt() throws Exception {
        // The title's order decides tab order, and the small-business list is still found under
        // its own tab when named second.
        String id = project(false, 1, "军队采购网(黑名单)-小微企业");
        biddersSignUp(id);
        Activity hub = hub(0);
        assertEquals(Arrays.asList("报名材料", "关联企业", "军队采购网(黑名单)", "小微企业"), tabs(hub));
        RecyclerView small = list(hub, "小微企业", R.id.recyc_SmallBusinessInquiry);
        waitFor(() -> texts(row(small, BIDDER2)).contains("小微企业: 是"));
    }

    @Test
    public void blacklistTabsOpenTheCheckPageOfTheTappedBidder() throws Exception {
        String id = project(false, 1, "军队采购网(黑名单)-国家税务总局(重大税收违法)");
        biddersSignUp(id);
        Activity hub = hub(0);
        String token = UserConfig.getInstance().getToken();

        // A blacklist check opens a relative page URL built from the session token, the bidder's
        // name and the project id.
        click(row(list(hub, "军队采购网(黑名单)", R.id.recyc_Materials), BIDDER1));
        Intent page = shadowOf(hub).getNextStartedActivity();
        assertEquals(AppletsH5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("zg/juncai/index?sessionId=" + token + "&corpName=" + BIDDER1 + "&projectId=" + id, page.getStringExtra("url"));

        RecyclerView tax = list(hub, "国家税务总局(重大税收违法)", R.id.recyc_Materials);
        // The tax page starts only after a wait, and its URL carries an extra base parameter; for
        // the third bidder the same tap ends in a not-found toast and no screen.
        click(row(tax, BIDDER2));
        waitFor(() -> shadowOf(hub).peekNextStartedActivity() != null);
        assertEquals("zg/shuiwu/index?sessionId=" + token + "&corpName=" + BIDDER2 + "&base=heb&projectId=" + id,
                shadowOf(hub).getNextStartedActivity().getStringExtra("url"));
        click(row(tax, BIDDER3));
        toast("未查询到该企业");
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void invitationTenderInvitesAChosenSupplierAndASearchedCompany() {
        String id = project(true, 2, "");
        Activity invite = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), InviteBiddingActivity.class));
        AppHarness.settle();
        click(invite.findViewById(R.id.tv_UploadInvitation));
        // The supplier list opens for result with request code 111; its reply, sent with 111 as
        // the result code, is taken as an invitee with company name and phone.
        ShadowActivity.IntentForResult choose = shadowOf(invite).getNextStartedActivityForResult();
        assertEquals(ChooseSupplierActivity.class.getName(), choose.intent.getComponent().getClassName());
        assertEquals(111, choose.requestCode);
        shadowOf(invite).receiveResult(choose.intent, 111,
                new Intent().putExtra("entName", BIDDER1).putExtra("entPhone", "13805100131"));
        toast("录入成功");

        click(invite.findViewById(R.id.tv_invitationMobile));
        Dialog input = dialog();
        ((EditText) input.findViewById(R.id.ed_CompanyName)).setText("冀安");
        RecyclerView found = input.findViewById(R.id.recyc_CompanyNameList);
        click(row(found, BIDDER2));
        assertEquals(BIDDER2, ((EditText) input.findViewById(R.id.ed_CompanyName)).getText().toString());
        ((EditText) input.findViewById(R.id.et_phone)).setText("13805100132");
        ShadowToast.reset(); // the first invitee's 录入成功 was shown already
        click(input.findViewById(R.id.btn_ok));
        toast("录入成功");

        RecyclerView invitees = invite.findViewById(R.id.recyc_LnvitationList);
        assertTrue(texts(row(invitees, "13805100131")).contains(BIDDER1));
        assertTrue(texts(row(invitees, "13805100132")).contains(BIDDER2));
        assertEquals(2, notices(id).size());
    }

    @Test
    public void invitationTenderTakesAMobileNumberStartingWith16() {
        // A number starting with 16 passes the same prefix check and is stored as typed.
        String id = project(true, 2, "");
        Activity invite = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), InviteBiddingActivity.class));
        AppHarness.settle();
        click(invite.findViewById(R.id.tv_invitationMobile));
        Dialog input = dialog();
        ((EditText) input.findViewById(R.id.et_phone)).setText("16605100151");
        click(input.findViewById(R.id.btn_ok));
        toast("录入成功");
        assertEquals("16605100151", notices(id).get(0).get("bidderTel").getAsString());
    }

    @Test
    public void invitationTenderSendsAnSmsInviteAndDeletesAnInvitee() {
        String id = project(true, 2, "");
        invited(id, "13805100141", BIDDER1);
        invited(id, "13805100142", BIDDER2);
        Activity invite = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), InviteBiddingActivity.class));
        // This screen starts loading its list on its own, so no settle is needed before row()
        // waits for the first invitee.
        RecyclerView invitees = invite.findViewById(R.id.recyc_LnvitationList);

        click(row(invitees, "13805100141").findViewById(R.id.tv_MaterialsLnviSend));
        toast("短信发送成功");
        waitFor(() -> texts(row(invitees, "13805100141")).contains("已发送"));

        row(invitees, "13805100142").performLongClick();
        AppHarness.settle();
        assertTrue(AppHarness.visibleTexts(invite).contains("确定要删除该手机号吗?"));
        AppHarness.tapText(invite, "确定");
        toast("删除成功");
        waitFor(() -> rowOrNull(invitees, "13805100142") == null);
        assertEquals(1, notices(id).size());
    }
}
