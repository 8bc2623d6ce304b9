/*
 * Drives the project screens under Robolectric: the my-projects tab with search, paging and
 * delete; the create and edit form with its pickers and checks; project selection; the workbench
 * buttons; and the negotiation room. signIn sets tel and server together and must come before
 * project(), which reads that user's id, and before mainScreen(). Tests seed projects and related
 * rows into server.store, navigate with open and next, and assert on row text, toasts, stored JSON
 * and the values UserConfig keeps. forgetTheLocation clears the located province code one test
 * sets, because it is static.
 */
package com.lanrotia.ownersideproject;

import static com.lanrotia.ownersideproject.AppHarness.click;
import static com.lanrotia.ownersideproject.AppHarness.pickFirst;
import static com.lanrotia.ownersideproject.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanrotia.ownersideproject.activity.AgentWebActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.BiddingHallActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ChooseProxyActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ClarificationActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.FilingActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.InviteBiddingActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.NegotiationActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.OfferingDoActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.RegistrationReviewActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ReleaseAnnounceActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.SelectSelfItemProjectActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.SelfCollectionProject;
import com.lanrotia.ownersideproject.backend.StubServer;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Against the stand-in server: my projects (list, search, delete), the project form (new, edit, pickers), selecting projects, the workbench. */
@RunWith(RobolectricTestRunner.class)
public class ProjectJobsTest {

    private StubServer server;
    /**
     * The signed-in number; project() and later assertions resolve the user through it.
     */
    private String tel;

    @After
    public void forgetTheLocation() {
        // A static field outlives the test, so without this reset later forms would start with an
        // area already located.
        RuntimeHelper.locationProvinceAdCode = null;
    }

    /** The main screen of tel, signed in and bound to an enterprise (the end state of login and binding). */
    private Activity mainScreen(String tel) {
        signIn(tel);
        return mainScreen();
    }

    private void signIn(String tel) {
        this.tel = tel;
        // The backend is swapped before App.initSDK, so the SDK starts against the signed-in user.
        server = AppHarness.signedIn(tel);
        App.initSDK();
    }

    private Activity mainScreen() {
        Activity main = AppHarness.mainScreen();
        // Lets pending startup work finish before tests tap anything.
        AppHarness.settle();
        return main;
    }

    /** A project of the signed-in user as the create form stores it. */
    private JsonObject project(String name, String entrustType) {
        // Mirrors what the create form stores. entrustType "1" lists as 自采项目 and "2" as 委托项目.
        // biddingMode "3" shows as 竞争性谈判 on the edit form, and the area fields hold three levels
        // joined by '-'.
        JsonObject p = new JsonObject();
        p.addProperty("name", name);
        p.addProperty("entrustType", entrustType);
        p.addProperty("userId", server.user(tel).get("id").getAsString());
        p.addProperty("biddingMode", "3");
        p.addProperty("addTime", "2026-12-01 09:00:00");
        p.addProperty("areaId", "3-31-311");
        p.addProperty("areaName", "江苏省-南京市-玄武区");
        p.addProperty("postalCode", "320000-320100-320102");
        p.addProperty("estimateAmount", "800");
        p.addProperty("tendereeName", "宁诚建设");
        p.addProperty("zbdlName", "南京宁诚招标代理有限公司");
        p.addProperty("zbdlOrgcode", "91320102MA1X6PLE3F");
        // Selecting this project as the watched one stores zbdlTel as UserConfig's look phone.
        p.addProperty("zbdlTel", "13803100070");
        p.addProperty("managerName", "王工");
        p.addProperty("usePlatform", "代理秘书");
        p.addProperty("industryId", "-");
        return server.store.add("project", p);
    }

    private static Activity next(Activity from) {
        // Some screens start the next one only after a reply or a background check, so the test
        // polls for it before following.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return AppHarness.follow(from);
    }

    private static Activity open(Activity from, int button) {
        click(from.findViewById(button));
        return next(from);
    }

    /** The class a tap on button starts (the screen is not opened). */
    private static String starts(Activity from, int button) {
        click(from.findViewById(button));
        // Consumes the started intent without opening the screen; null means the tap started
        // nothing.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of one view id in the shown rows of a list. */
    private static List<String> rows(RecyclerView list, int id) {
        // Reads only the laid-out children, not every adapter item, so a size check means rows
        // actually shown. Rows without the id are skipped.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    private static void waitForToast(String text) {
        try {
            waitFor(() -> ShadowToast.showedToast(text));
        } catch (AssertionError e) {
            // Rethrows with the last toast, so a failure shows what the screen said instead.
            throw new AssertionError("no toast " + text + "; the last was " + AppHarness.lastToast());
        }
    }

    /** The toast a tap on the form's save button shows, of the form's checks. */
    private static String check(View save) {
        // Clearing old toasts stops an earlier message from matching. The form's messages are
        // tried in their check order, and the first one shown wins; otherwise the last toast is
        // returned.
        ShadowToast.reset();
        click(save);
        for (String m : new String[]{"请输入项目名称", "请输入估算额", "请选择地区", "请输入招标人", "请输入代理机构名称"}) {
            if (ShadowToast.showedToast(m)) {
                return m;
            }
        }
        return AppHarness.lastToast();
    }

    /** Taps a row of the list dialog on top (SelectDialog). */
    private static void chooseInDialog(int position) {
        // The list dialog's layout has a ViewGroup as the content's first child, with the ListView
        // first inside it. This depends on that exact nesting.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ListView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).performItemClick(null, position, position);
    }

    private static RecyclerView myProjects(Activity main) {
        // Tab 1 of the main screen holds the my-projects list.
        AppHarness.tab(main, 1);
        return main.findViewById(R.id.recyc_MyProject);
    }

    @Test
    public void myProjectsListsTheUsersProjectsWithTheirKindAndSearchesByName() {
        signIn("13803100001");
        project("滨江道路改造", "1");
        project("港区仓库采购", "2");
        // Has no userId, so it must not appear among this user's projects.
        server.store.add("project", new JsonObject()).addProperty("name", "别人的道路项目");
        Activity main = mainScreen();
        RecyclerView list = myProjects(main);
        waitFor(() -> rows(list, R.id.tv_MyProject_Name).size() == 2);
        // containsAll checks both kinds are labelled without depending on row order.
        assertTrue(rows(list, R.id.tv_projectType).containsAll(Arrays.asList("自采项目", "委托项目")));

        type(main, R.id.et_search_Project, "道路");
        click(main.findViewById(R.id.re_SearchItem));
        waitFor(() -> rows(list, R.id.tv_MyProject_Name).size() == 1);
        assertEquals("滨江道路改造", rows(list, R.id.tv_MyProject_Name).get(0));
    }

    @Test
    public void aSearchAfterLoadingTheNextPageListsOnlyTheMatches() {
        signIn("13803100014");
        project("滨江道路改造", "1");
        // 21 projects in all: the first page shows 20, and autoLoadMore brings the 21st. The
        // search afterwards must replace the loaded pages rather than append to them.
        for (int i = 1; i <= 20; i++) {
            project("港区仓库采购" + i, "1");
        }
        Activity main = mainScreen();
        RecyclerView list = myProjects(main);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        ((SmartRefreshLayout) main.findViewById(R.id.allOrderRefresh)).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 21);

        type(main, R.id.et_search_Project, "道路");
        click(main.findViewById(R.id.re_SearchItem));
        waitFor(() -> rows(list, R.id.tv_MyProject_Name).equals(Arrays.asList("滨江道路改造")));
    }

    @Test
    public void longPressDeletesAProjectAndForgetsItAsTheWatchedProject() {
        signIn("13803100002");
        JsonObject gone = project("待删除的委托项目", "2");
        UserConfig.getInstance().putLookProjectID(gone.get("id").getAsString());
        UserConfig.getInstance().putLookProjectName("待删除的委托项目");
        Activity main = mainScreen();
        RecyclerView list = myProjects(main);
        waitFor(() -> rows(list, R.id.tv_MyProject_Name).size() == 1);

        // A long press asks for confirmation. Deleting the watched project clears its stored id to
        // "" and puts the home label back to its prompt.
        list.getChildAt(0).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否要删除该项目?", ((TextView) dialog.findViewById(R.id.add_and_edit_adress_title)).getText().toString());
        click(dialog.findViewById(R.id.add_and_edit_adress_true));
        waitForToast("删除成功");
        assertNull(server.store.get("project", gone.get("id").getAsString()));
        assertEquals("", UserConfig.getInstance().getLookProjectID());
        assertEquals("请选择或新建项目", text(main, R.id.tv_SelectProjectName));
        waitFor(() -> rows(list, R.id.tv_MyProject_Name).isEmpty());
    }

    @Test
    public void aSelfCollectedProjectTakesTheLocatedAreaAndThePickedMajorAndIndustry() {
        Activity main = mainScreen("13803100003");
        // Set before the form opens; province code 320102 resolves to the area shown in the
        // assertion.
        RuntimeHelper.locationProvinceAdCode = "320102";
        Activity form = open(main, R.id.tv_Newselfproject);
        waitFor(() -> text(form, R.id.tv_ChooseProjectArea).length() > 0);
        assertTrue(AppHarness.visibleTexts(form).contains("新建自采项目"));
        assertEquals("江苏省-南京市-玄武区", text(form, R.id.tv_ChooseProjectArea));
        type(form, R.id.ed_NewProjectName, "办公楼维修");
        type(form, R.id.ed_NewProjectEstimated, "120");
        type(form, R.id.tv_JobTitle, "宁诚建设");
        type(form, R.id.tv_ContactPhone, "13803100031");
        // pickFirst takes each picker's first entry, which gives typeCode gc, industryId 1-101 and
        // a three-level majorId.
        pickFirst(form, R.id.ed_NewProjectTheir);
        pickFirst(form, R.id.tv_TheirProfession);
        click(form.findViewById(R.id.tv_ConfirmNewProject));
        waitForToast("成功");

        JsonObject saved = server.store.find("project", "name", "办公楼维修");
        assertEquals("1", saved.get("entrustType").getAsString());
        assertEquals(server.user(tel).get("id").getAsString(), saved.get("userId").getAsString());
        assertEquals("gc", saved.get("typeCode").getAsString());
        assertEquals("1-101", saved.get("industryId").getAsString());
        assertEquals("gc01-gc0101-gc010101", saved.get("majorId").getAsString());
        // A self-collected project becomes the current project (projectID and projectName), not
        // the watched one.
        assertEquals(saved.get("id").getAsString(), UserConfig.getInstance().getProjectID());
        assertEquals("办公楼维修", UserConfig.getInstance().getProjectName());
        assertTrue(form.isFinishing());

        // the new project, not chosen again, generates its filing document (公开招标, 工程: the form's defaults)
        Activity filing = open(open(main, R.id.m_sy_Opentender), R.id.OneClickExpert);
        click(filing.findViewById(R.id.tv_ConfirmFiling));
        // The array lets the lambda keep the last status it saw. A missing filing record counts as
        // "0", so polling goes on until a real status appears, which must be "3".
        String[] status = {"0"};
        waitFor(() -> {
            JsonObject record = server.store.find("filing", "projectId", saved.get("id").getAsString());
            return !"0".equals(status[0] = record == null ? "0" : record.get("recordStatus").getAsString());
        });
        assertEquals("3", status[0]);
    }

    @Test
    public void aCommissionedProjectTakesTheSearchedAgencyAndTheAgencyIsNotified() {
        Activity main = mainScreen("13803100004");
        Activity form = open(main, R.id.tv_Newcommissproject);
        type(form, R.id.ed_NewProjectName, "港口疏浚工程");
        type(form, R.id.ed_NewProjectEstimated, "5000");
        // Waits for the area list to load before the area picker is opened.
        AppHarness.settle();
        pickFirst(form, R.id.tv_ChooseProjectArea);
        type(form, R.id.tv_JobTitle, "港务集团");
        // Typing part of an agency name triggers a search. Tapping the single match fills its
        // credit code into ed_Business.
        type(form, R.id.ed_Agencyname, "宁诚");
        RecyclerView found = form.findViewById(R.id.recyc_CompanyNameList);
        waitFor(() -> found.getVisibility() == View.VISIBLE && found.getChildCount() == 1);
        click(found.getChildAt(0));
        assertEquals("91320102MA1X6PLE3F", text(form, R.id.ed_Business));
        type(form, R.id.ed_NewProjectManager, "李工");
        type(form, R.id.ed_Contactphone, "13803100041");
        click(form.findViewById(R.id.tv_ConfirmNewProject));
        waitForToast("成功");

        JsonObject saved = server.store.find("project", "name", "港口疏浚工程");
        assertEquals("2", saved.get("entrustType").getAsString());
        assertEquals("南京宁诚招标代理有限公司", saved.get("zbdlName").getAsString());
        // The first area entry gives areaId 1-11-111.
        assertEquals("1-11-111", saved.get("areaId").getAsString());
        // A commissioned project becomes the watched project, and the contact phone becomes the
        // look phone. The backend records an SMS to that phone naming the project.
        assertEquals(saved.get("id").getAsString(), UserConfig.getInstance().getLookProjectID());
        assertEquals("13803100041", UserConfig.getInstance().getLookPhone());
        waitFor(() -> server.store.find("sms", "tel", "13803100041") != null);
        assertEquals("港口疏浚工程", server.store.find("sms", "tel", "13803100041").get("projectName").getAsString());
    }

    @Test
    public void theProjectFormNamesTheFirstMissingFieldInItsOrder() {
        Activity main = mainScreen("13803100005");
        Activity form = open(main, R.id.tv_Newcommissproject);
        View save = form.findViewById(R.id.tv_ConfirmNewProject);
        // Each check names only the first missing field in form order. Even with only the agency
        // missing, nothing is stored.
        assertEquals("请输入项目名称", check(save));
        type(form, R.id.ed_NewProjectName, "缺字段的项目");
        assertEquals("请输入估算额", check(save));
        type(form, R.id.ed_NewProjectEstimated, "10");
        assertEquals("请选择地区", check(save));
        pickFirst(form, R.id.tv_ChooseProjectArea);
        assertEquals("请输入招标人", check(save));
        type(form, R.id.tv_JobTitle, "某单位");
        assertEquals("请输入代理机构名称", check(save));
        assertEquals(null, server.store.find("project", "name", "缺字段的项目"));
    }

    @Test
    public void tappingAProjectOpensItForEditingAndSavesTheChange() {
        signIn("13803100006");
        JsonObject p = project("河道整治", "2");
        Activity main = mainScreen();
        RecyclerView list = myProjects(main);
        waitFor(() -> rows(list, R.id.tv_MyProject_Name).size() == 1);
        // Tapping a row opens the same form in edit mode, filled from the stored project.
        click(list.getChildAt(0));
        Activity form = next(main);
        waitFor(() -> text(form, R.id.ed_NewProjectName).equals("河道整治"));
        assertEquals("南京宁诚招标代理有限公司", text(form, R.id.ed_Agencyname));
        assertEquals("竞争性谈判", text(form, R.id.ed_NewProjectType));
        waitFor(() -> text(form, R.id.tv_ChooseProjectArea).contains("玄武区")); // named once the area list has come too

        type(form, R.id.ed_NewProjectName, "河道整治二期");
        click(form.findViewById(R.id.tv_ConfirmNewProject));
        waitForToast("修改成功");
        JsonObject saved = server.store.get("project", p.get("id").getAsString());
        assertEquals("河道整治二期", saved.get("name").getAsString());
        // Editing the name leaves biddingMode as stored.
        assertEquals("3", saved.get("biddingMode").getAsString());
        assertTrue(form.isFinishing());
    }

    @Test
    public void aSupplierPickedFromMyLibraryBecomesASupplierRow() {
        Activity main = mainScreen("13803100007");
        String me = server.user(tel).get("id").getAsString();
        // Two library entries, of entType 2 and 1; the picker lists only the type-2 one.
        for (String[] e : new String[][]{{"2", "深圳鹏海医疗设备有限公司", "91440305MA5F8JNB1H"}, {"1", "南京宁诚招标代理有限公司", "91320102MA1X6PLE3F"}}) {
            JsonObject lib = new JsonObject();
            lib.addProperty("entType", e[0]);
            lib.addProperty("entName", e[1]);
            lib.addProperty("entCreditcode", e[2]);
            lib.addProperty("entContacts", "赵六");
            lib.addProperty("entPhone", "13803100071");
            lib.addProperty("addUserId", me);
            server.store.add("entLib", lib);
        }
        Activity form = open(main, R.id.tv_Newselfproject);
        click(form.findViewById(R.id.tv_zicaichoose));
        // The form asks for the supplier choice with startActivityForResult, so the test starts
        // that screen itself and delivers its result.
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(ChooseProxyActivity.class.getName(), request.intent.getComponent().getClassName());
        Activity choose = AppHarness.start(request.intent);
        RecyclerView library = choose.findViewById(R.id.recyc_MyExpert);
        waitFor(() -> rows(library, R.id.tv_MyExpert_Name).size() == 1);
        assertEquals("深圳鹏海医疗设备有限公司", rows(library, R.id.tv_MyExpert_Name).get(0));

        click(library.getChildAt(0));
        assertTrue(choose.isFinishing());
        shadowOf(form).receiveResult(request.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        RecyclerView suppliers = form.findViewById(R.id.recyc_otherList);
        waitFor(() -> rows(suppliers, R.id.tv_JobTitle).size() == 1);
        assertEquals("深圳鹏海医疗设备有限公司", rows(suppliers, R.id.tv_JobTitle).get(0));
        assertEquals("13803100071", rows(suppliers, R.id.tv_Pohone).get(0));
    }

    /** The device's contacts: one person with a phone number written with dashes and a space. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // MatrixCursor takes the caller's projection as its columns, so a null projection
            // would give a cursor with no columns.
            MatrixCursor c = new MatrixCursor(projection);
            List<Object> row = new ArrayList<>();
            for (String column : projection) {
                row.add("display_name".equals(column) ? "李四" : "data1".equals(column) ? "138-0310 0088" : "1");
            }
            c.addRow(row);
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aContactPickedFromTheAddressBookFillsTheDirectPhone() {
        // Registered under the contacts authority so the form's lookup of the picked URI reaches
        // this provider.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        Activity main = mainScreen("13803100008");
        Activity form = open(main, R.id.tv_Newselfproject);
        click(form.findViewById(R.id.tv_choosephone));
        // Robolectric logs every start as started for result, the form's own among them; the picker
        // starts once AndPermission's check, run off the main thread, has answered.
        waitFor(() -> Intent.ACTION_PICK.equals(shadowOf(form).peekNextStartedActivityForResult().intent.getAction()));
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        // 48 is the request code the form uses for its contact pick.
        assertEquals(48, pick.requestCode);
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.contacts/data/phones/1")));
        // "138-0310 0088" arrives as 13803100088: the dashes and the space are removed before the
        // field is filled.
        assertEquals("13803100088", text(form, R.id.ed_DirectlyPhone));
    }

    @Test
    public void contactsThatCannotBeReadOfferTheAppsPermissionSettings() {
        // No contacts provider is registered here, and the permission prompt offers 去设置 (go to
        // settings).
        Activity main = mainScreen("13803100009");
        Activity form = open(main, R.id.tv_Newselfproject);
        click(form.findViewById(R.id.tv_choosephone));
        waitFor(() -> AppHarness.visibleTexts(form).contains("去设置"));
        AppHarness.tapText(form, "去设置");
        Intent settings = shadowOf(form).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent carries a package: URI whose scheme-specific part is the app's
        // package name.
        assertEquals(form.getPackageName(), settings.getData().getSchemeSpecificPart());
    }

    @Test
    public void selectingAWatchedProjectStoresItForTheOtherScreensAndShowsItOnHome() {
        Activity main = mainScreen("13803100010");
        // Three projects, of which the select screen lists the two commissioned ones; the search
        // for 扩建 leaves one.
        project("自采食堂采购", "1");
        JsonObject watched = project("码头扩建工程", "2");
        project("码头照明改造", "2");
        Activity select = open(main, R.id.tv_SelectProject);
        RecyclerView list = select.findViewById(R.id.recyc_MyProject);
        waitFor(() -> rows(list, R.id.tv_MyProject_Name).size() == 2);
        type(select, R.id.et_search_Project, "扩建");
        click(select.findViewById(R.id.re_SearchItem));
        waitFor(() -> rows(list, R.id.tv_MyProject_Name).size() == 1);
        click(list.getChildAt(0));

        assertTrue(select.isFinishing());
        // Selecting stores the watched project's id, name, agency phone as look phone, and bidding
        // mode, for other screens to read.
        assertEquals(watched.get("id").getAsString(), UserConfig.getInstance().getLookProjectID());
        assertEquals("码头扩建工程", UserConfig.getInstance().getLookProjectName());
        assertEquals("13803100070", UserConfig.getInstance().getLookPhone());
        assertEquals("3", UserConfig.getInstance().getBiddingMode());
        assertEquals("码头扩建工程", text(main, R.id.tv_SelectProjectName));
    }

    @Test
    public void selectingMyOwnProjectStoresItAndTheWorkbenchShowsIt() {
        Activity main = mainScreen("13803100011");
        JsonObject own = project("自采办公家具", "1");
        // Changed on the returned object after it was stored. The workbench's selection lists only
        // the self-collected project and stores this industryId.
        own.addProperty("industryId", "2-201");
        project("委托的项目", "2");
        click(main.findViewById(R.id.m_sy_Opentender));
        Intent toWorkbench = shadowOf(main).getNextStartedActivity();
        // Built with a controller so it can be paused and resumed; the selected name appears only
        // after the resume.
        ActivityController<SelfCollectionProject> workbench = Robolectric.buildActivity(SelfCollectionProject.class, toWorkbench).setup();
        Activity select = open(workbench.get(), R.id.tv_SelectProject);
        RecyclerView list = select.findViewById(R.id.recyc_MyProject);
        waitFor(() -> rows(list, R.id.tv_MyProject_Name).size() == 1);
        click(list.getChildAt(0));

        assertTrue(select.isFinishing());
        assertEquals(own.get("id").getAsString(), UserConfig.getInstance().getProjectID());
        assertEquals("2-201", UserConfig.getInstance().getIndustryId());
        workbench.pause().resume();
        assertEquals("自采办公家具", text(workbench.get(), R.id.tv_ZicaiProjectName));
    }

    @Test
    public void eachWorkbenchButtonStartsItsScreen() {
        Activity main = mainScreen("13803100012");
        // Project id 77 is the id the deposit web page's URL must end with.
        UserConfig.getInstance().putProjectID("77");
        Activity open = open(main, R.id.m_sy_Opentender);
        assertEquals(SelectSelfItemProjectActivity.class.getName(), starts(open, R.id.tv_SelectProject));
        assertEquals(FilingActivity.class.getName(), starts(open, R.id.OneClickExpert));
        assertEquals(OfferingDoActivity.class.getName(), starts(open, R.id.m_sy_releaseDocuments));
        assertEquals(ClarificationActivity.class.getName(), starts(open, R.id.m_sy_clarification));
        assertEquals(ReleaseAnnounceActivity.class.getName(), starts(open, R.id.m_sy_announcement));
        click(open.findViewById(R.id.m_sy_SignReview));
        // Registration review is started with the int extra chone set to 1.
        assertEquals(1, shadowOf(open).getNextStartedActivity().getIntExtra("chone", 0));
        click(open.findViewById(R.id.m_sy_Checkmargin));
        Intent h5 = shadowOf(open).getNextStartedActivity();
        assertEquals(AgentWebActivity.class.getName(), h5.getComponent().getClassName());
        // The web page's url carries the session token and the current project id as query
        // parameters.
        assertTrue(h5.getStringExtra("url").endsWith("sessionId=" + UserConfig.getInstance().getToken() + "&id=77"));

        Activity invite = open(main, R.id.m_sy_Invitebidding);
        assertTrue(AppHarness.visibleTexts(invite).contains("邀请项目"));
        click(invite.findViewById(R.id.m_InvitationMake));
        // Row 1 of the invitation dialog starts the announcement screen with type "2"; row 0
        // starts InviteBiddingActivity.
        chooseInDialog(1);
        Intent release = shadowOf(invite).getNextStartedActivity();
        assertEquals(ReleaseAnnounceActivity.class.getName(), release.getComponent().getClassName());
        assertEquals("2", release.getStringExtra("type"));
        click(invite.findViewById(R.id.m_InvitationMake));
        chooseInDialog(0);
        assertEquals(InviteBiddingActivity.class.getName(), shadowOf(invite).getNextStartedActivity().getComponent().getClassName());
        assertEquals(RegistrationReviewActivity.class.getName(), starts(invite, R.id.m_InvitationSign));

        // The same button id leads to different screens on the bidding and consultation pages.
        assertEquals(BiddingHallActivity.class.getName(), starts(open(main, R.id.m_sy_Bidding), R.id.Biddinghall));
        assertEquals(NegotiationActivity.class.getName(), starts(open(main, R.id.m_sy_Consultation), R.id.Biddinghall));
    }

    @Test
    public void theNegotiationRoomListsThePassedBiddersAndTextsOne() {
        Activity main = mainScreen("13803100013");
        String id = project("磋商项目", "1").get("id").getAsString();
        UserConfig.getInstance().putProjectID(id);
        // Two bidders with auditState 2 and 3; only the one at 3 is listed, and its phone, ending
        // in 3, receives the SMS.
        for (int auditState = 2; auditState <= 3; auditState++) {
            JsonObject signup = new JsonObject();
            signup.addProperty("projectId", id);
            signup.addProperty("companyName", auditState == 3 ? "北京恒信建设工程有限公司" : "河北冀安建筑安装有限公司");
            signup.addProperty("linkmanTel", "1391111000" + auditState);
            signup.addProperty("auditState", auditState);
            server.store.add("signup", signup);
        }
        Activity room = open(open(main, R.id.m_sy_Consultation), R.id.Biddinghall);
        RecyclerView list = room.findViewById(R.id.recyc_Negotiation);
        waitFor(() -> rows(list, R.id.tv_Materials).equals(Arrays.asList("北京恒信建设工程有限公司")));
        click(list.getChildAt(0).findViewById(R.id.tv_MaterialsLnviSend));
        waitForToast("短信发送成功");
        // The stored SMS carries the current project id set above.
        assertEquals(id, server.store.find("sms", "tel", "13911110003").get("projectId").getAsString());
    }
}
