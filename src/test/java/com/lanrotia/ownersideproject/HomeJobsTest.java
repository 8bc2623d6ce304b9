/*
 * Drives the home screen in Robolectric against a StubServer from AppHarness, covering the banner
 * and notice widgets, the delayed login report, the watched-project label, the feature buttons and
 * the two file libraries. Each test signs in with a different phone number, and the server records
 * it checks are looked up by that number. The helpers build on each other: library opens a library
 * and waits for its two category rows, openCategory expands one row, and downloadFrom chains both,
 * taps the download icon and returns the Intent the library starts for the preview.
 */
package com.lanrotia.ownersideproject;

import static com.lanrotia.ownersideproject.AppHarness.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lanrotia.ownersideproject.TBSX5.X5TbsFileServicePage;
import com.lanrotia.ownersideproject.activity.HomeFeatures.LawsRegulationsActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.NewSelfProjectActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ProxyLibraryActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.RegistrationReviewActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.SelfCollectionProject;
import com.lanrotia.ownersideproject.backend.StubServer;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.sunfusheng.marqueeview.MarqueeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/** Against the stand-in server: home banners and notices, the location report, the watched project, the launcher, the file libraries. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Set before every test. Tests read and edit its store directly and check what the app wrote
     * there; one test replaces it with AppHarness.signedIn.
     */
    private StubServer server;

    @Before
    public void startTheApp() {
        server = AppHarness.backend();
        App.initSDK();
    }

    /**
     * A start can come after a background reply, so this waits until one is queued.
     * getNextStartedActivity then removes it from the queue, so the next call sees the following
     * start and not this one again.
     */
    private static Intent nextIntent(Activity from) {
        AppHarness.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** A project of the signed-in user, as the projects screens store it, made the watched one. */
    private JsonObject watch(String tel, String name) {
        JsonObject p = new JsonObject();
        p.addProperty("name", name);
        p.addProperty("entrustType", "2");
        p.addProperty("userId", server.user(tel).get("id").getAsString());
        // The store assigns the id on add, which is why the id is read back only after this call.
        server.store.add("project", p);
        // Both the id and the name are written, and the home screen's project label is checked
        // against this name.
        UserConfig.getInstance().putLookProjectID(p.get("id").getAsString());
        UserConfig.getInstance().putLookProjectName(name);
        return p;
    }

    @Test
    public void bannersShowTheCarouselAndATapOpensTheScreenItNames() {
        Activity main = AppHarness.mainScreen("13802100001");
        // The banner widget keeps its ViewPager as its first child, and the cast depends on that
        // layout.
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) main.findViewById(R.id.mBanner)).getChildAt(0);
        // two carousel images (the popup image is not shown), plus the two copies that let it loop
        AppHarness.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        // Jumps straight to item 2 of the four without animation, so nothing has to scroll before
        // the tap.
        pager.setCurrentItem(2, false);
        View slide = null;
        // The page on screen is the child whose left edge equals the pager's scroll offset. If no
        // child matches, slide stays null and the click fails.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                slide = pager.getChildAt(i);
            }
        }
        click(slide);
        assertEquals(LawsRegulationsActivity.class.getName(), nextIntent(main).getComponent().getClassName());
    }

    @Test
    public void noticesScrollInTheMarqueeAndATapShowsTheNoticesText() {
        Activity main = AppHarness.mainScreen("13802100002");
        MarqueeView marquee = main.findViewById(R.id.tvMsg);
        // Two children means both notices have been loaded into the marquee. The first one is
        // checked by its title and then tapped.
        AppHarness.waitFor(() -> marquee.getChildCount() == 2);
        assertEquals("系统升级通知", ((TextView) marquee.getChildAt(0)).getText().toString());
        click(marquee.getChildAt(0));
        // The tap puts the notice's body in a toast, which is polled rather than checked at once.
        AppHarness.waitFor(() -> "本周六22:00至24:00系统升级,暂停服务".equals(AppHarness.lastToast()));
    }

    @Test
    public void tenSecondsAfterHomeOpensTheLoginIsReportedWithTheLocationTheDeviceGave() {
        AppHarness.mainScreen("13802100003");
        // Moves the main looper's clock forward ten seconds, so the delayed report fires without
        // any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The report still has to travel to the server, so the store is polled for a loginSummary
        // keyed by this phone number.
        AppHarness.waitFor(() -> server.store.find("loginSummary", "tel", "13802100003") != null);
        JsonObject report = server.store.find("loginSummary", "tel", "13802100003");
        assertEquals("甲方E通APPAndroid", report.get("pageTitle").getAsString());
        assertEquals("登录成功", report.get("loginStatus").getAsString());
        // the Baidu location stand-in delivers no fix, so the place is reported empty
        assertEquals("", report.get("province").getAsString());
    }

    @Test
    public void homeShowsTheWatchedProjectAndForgetsTheStoredProjectOnceItIsDeleted() {
        // watch reads server.user(tel), so the user is signed in before watch runs.
        server = AppHarness.signedIn("13802100004");
        watch("13802100004", "城南小学改扩建工程");
        TextView name = AppHarness.mainScreen("13802100004").findViewById(R.id.tv_SelectProjectName);
        AppHarness.waitFor(() -> "城南小学改扩建工程".contentEquals(name.getText()));

        // A second project is made the watched one and then removed from the store, so the stored
        // watched id now names a project the server no longer has.
        JsonObject gone = watch("13802100004", "旧厂房拆除工程");
        server.store.remove("project", gone.get("id").getAsString());
        // An own project id and name are seeded so the test can see both cleared once home finds
        // that the watched project is gone.
        UserConfig.getInstance().putProjectID("77");
        UserConfig.getInstance().putProjectName("自采项目");
        TextView again = AppHarness.mainScreen("13802100004").findViewById(R.id.tv_SelectProjectName);
        // Polled because the clearing happens only after the server's reply.
        AppHarness.waitFor(() -> UserConfig.getInstance().getProjectID().isEmpty());
        assertEquals("", UserConfig.getInstance().getProjectName());
        assertEquals("", again.getText().toString());
    }

    @Test
    public void homeButtonsStartTheirScreensAndProjectButtonsWantAWatchedProject() {
        Activity main = AppHarness.mainScreen("13802100005");
        click(main.findViewById(R.id.MyExpertLibrary));
        Intent library = nextIntent(main);
        assertEquals(ProxyLibraryActivity.class.getName(), library.getComponent().getClassName());
        // The library button passes entType "2" and the new-project button passes entrustType "2"
        // with chonie 1.
        assertEquals("2", library.getStringExtra("entType"));
        click(main.findViewById(R.id.tv_Newcommissproject));
        Intent create = nextIntent(main);
        assertEquals(NewSelfProjectActivity.class.getName(), create.getComponent().getClassName());
        assertEquals("2", create.getStringExtra("entrustType"));
        assertEquals(1, create.getIntExtra("chonie", 0));
        click(main.findViewById(R.id.m_sy_Invitebidding));
        Intent collect = nextIntent(main);
        assertEquals(SelfCollectionProject.class.getName(), collect.getComponent().getClassName());
        assertEquals("2", collect.getStringExtra("type"));

        // No watched project is set at this point, so the review button only shows a toast.
        click(main.findViewById(R.id.m_sy_SignReview));
        assertEquals("请选择项目后查看", AppHarness.lastToast());
        // Every earlier start was already taken by nextIntent, so null here means this tap started
        // nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
        watch("13802100005", "城东污水管网工程");
        // Once a project is watched, the same button opens RegistrationReviewActivity with chone
        // 0.
        click(main.findViewById(R.id.m_sy_SignReview));
        Intent review = nextIntent(main);
        assertEquals(RegistrationReviewActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(0, review.getIntExtra("chone", -1));
    }

    /** The library that the home button starts, once both its category rows show. */
    private static Activity library(Activity main, int button) {
        click(main.findViewById(button));
        // AppHarness.follow turns the Intent the button started into a running activity.
        Activity library = AppHarness.follow(main);
        RecyclerView categories = library.findViewById(R.id.recyc_QualificationFileList);
        // Waits for both the adapter count and the laid-out children, because the later clicks
        // need real child views.
        AppHarness.waitFor(() -> categories.getAdapter().getItemCount() == 2 && categories.getChildCount() == 2);
        return library;
    }

    /** Opens the library's category row at index; returns its file list once its one file shows. */
    private static RecyclerView openCategory(Activity library, int row) {
        RecyclerView categories = library.findViewById(R.id.recyc_QualificationFileList);
        // Tapping a category row expands it, and its nested file list is found inside that same
        // row view.
        click(categories.getChildAt(row));
        RecyclerView files = categories.getChildAt(row).findViewById(R.id.recyc_QualifilesList);
        // The adapter can be null until the row's files arrive, so it is checked before the
        // children are counted.
        AppHarness.waitFor(() -> files.getAdapter() != null && files.getChildCount() == 1);
        return files;
    }

    /** Opens the first file of the category row at index, from the library the home button starts; returns the preview's Intent. */
    private Intent downloadFrom(Activity main, int button, int row) {
        Activity library = library(main, button);
        click(openCategory(library, row).getChildAt(0).findViewById(R.id.img_down_file));
        // The download ends with a toast, and only after it does the library start the preview.
        AppHarness.waitFor(() -> "文件下载完成!".equals(AppHarness.lastToast()));
        Intent preview = nextIntent(library);
        assertEquals(X5TbsFileServicePage.class.getName(), preview.getComponent().getClassName());
        return preview;
    }

    @Test
    public void lawsAndRegulationsListCategoriesAndAFileIsDownloadedForThePreview() throws Exception {
        Activity main = AppHarness.mainScreen("13802100006");
        Intent preview = downloadFrom(main, R.id.all_LawsRegulations, 0);
        // The preview receives a local file path in the url extra. The file is read as UTF-8, and
        // its first line is the document's title.
        String text = new String(Files.readAllBytes(new File(preview.getStringExtra("url")).toPath()), StandardCharsets.UTF_8);
        assertTrue(text.startsWith("中华人民共和国招标投标法\n"));
    }

    @Test
    public void tenderDocumentTemplatesAreListedAndDownloadedTheSameWay() throws Exception {
        Activity main = AppHarness.mainScreen("13802100007");
        Intent preview = downloadFrom(main, R.id.tv_bidEvaluation, 1);
        // Row 1 of the template library holds a .txt file.
        assertTrue(preview.getStringExtra("url").endsWith(".txt"));
        String text = new String(Files.readAllBytes(new File(preview.getStringExtra("url")).toPath()), StandardCharsets.UTF_8);
        assertTrue(text.startsWith("货物招标文件范本\n"));
    }

    /** Opens both category rows of the library that the home button starts, then the first row's file; returns its text. */
    private String firstFileAfterTheSecondCategoryOpens(Activity main, int button) throws Exception {
        Activity library = library(main, button);
        // The first row's list view is kept from before the second row opens. Its file is then
        // downloaded, so the two tests using this helper check that it still yields the first
        // row's file.
        RecyclerView first = openCategory(library, 0);
        openCategory(library, 1);
        click(first.getChildAt(0).findViewById(R.id.img_down_file));
        AppHarness.waitFor(() -> "文件下载完成!".equals(AppHarness.lastToast()));
        return new String(Files.readAllBytes(new File(nextIntent(library).getStringExtra("url")).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void aTemplateCategoryLeftOpenStillDownloadsItsOwnFileAfterAnotherOpens() throws Exception {
        assertTrue(firstFileAfterTheSecondCategoryOpens(AppHarness.mainScreen("13802100008"), R.id.tv_bidEvaluation).startsWith("施工招标文件范本\n"));
    }

    @Test
    public void aLawCategoryLeftOpenStillDownloadsItsOwnFileAfterAnotherOpens() throws Exception {
        assertTrue(firstFileAfterTheSecondCategoryOpens(AppHarness.mainScreen("13802100009"), R.id.all_LawsRegulations).startsWith("中华人民共和国招标投标法\n"));
    }

    @Test
    public void aFailedLawDownloadClosesItsProgressDialogAndSaysSo() {
        Activity main = AppHarness.mainScreen("13802100010");
        Activity library = library(main, R.id.all_LawsRegulations);
        // Row 1 is expanded before its file is removed, so the row still lists the file and only
        // the download fails.
        RecyclerView files = openCategory(library, 1);
        // the file is gone from the server (kept for the whole class: no other case here fetches it)
        server.store.remove("file", server.store.find("file", "fileName", "招标投标法实施条例.txt").get("id").getAsString());
        click(files.getChildAt(0).findViewById(R.id.img_down_file));
        AppHarness.waitFor(() -> "文件下载失败".equals(AppHarness.lastToast()));
        // The latest dialog is the download's progress dialog, and it must be dismissed after the
        // failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A failed download starts no preview.
        assertNull(shadowOf(library).getNextStartedActivity());
    }
}
