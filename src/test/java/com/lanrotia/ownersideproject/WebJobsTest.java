/*
 * Exercises screens that show web pages, files and pictures under Robolectric against a
 * StubServer. They are reached from banner and notice links on the main screen, from a bidder row
 * in the registration review tabs, and by opening the file viewer directly. Each test waits for an
 * asynchronous list or pager to fill, clicks an item, and picks up the activity the click started
 * through nextScreen. The assertions read intent extras and the WebView's last loaded URL from
 * Robolectric shadows rather than from rendered pages. The file and picture tests also follow the
 * share and save actions to a chooser intent and to a new file on disk.
 */
package com.lanrotia.ownersideproject;

import static com.lanrotia.ownersideproject.AppHarness.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lanrotia.ownersideproject.TBSX5.X5TbsFileServicePage;
import com.lanrotia.ownersideproject.activity.AgentWebActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.RegistrationReviewActivity;
import com.lanrotia.ownersideproject.activity.ShowBigPictureActivity;
import com.lanrotia.ownersideproject.backend.StubServer;
import com.lanrotia.ownersideproject.fragment.TestFragment;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tencent.smtt.sdk.TbsReaderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Against the stand-in server: web pages, the mini-program pages, the file and picture viewers. */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {

    /**
     * Set in startTheApp and replaced by tests that sign in, so baseUrl always refers to the
     * backend in use.
     */
    private StubServer server;

    @Before
    public void startTheApp() {
        // The returned backend is kept because the banner and network-watch tests build URLs from
        // its baseUrl.
        server = AppHarness.backend();
        App.initSDK();
    }

    private static Activity nextScreen(Activity from) {
        // Waits until from has started an activity, because the start can follow a network reply,
        // then lets AppHarness build that activity and return it.
        AppHarness.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return AppHarness.follow(from);
    }

    @Test
    public void aBannerLinkOpensTheStandInsPageWithTheTitleHidden() {
        Activity main = AppHarness.mainScreen("13814100001");
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.mBanner)).getChildAt(0);
        // Waits for the banner pager to hold 4 pages before jumping to page 1 without animation.
        AppHarness.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        pager.setCurrentItem(1, false);
        View slide = null;
        // ViewPager keeps several children attached, so the page on screen is the child whose left
        // edge equals the current scroll offset. If several children match, the last one is used.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                slide = pager.getChildAt(i);
            }
        }
        click(slide);
        AgentWebActivity web = (AgentWebActivity) nextScreen(main);
        String page = web.getIntent().getStringExtra("url");
        // The link must point at platform-guide.html served from the backend's file download path.
        assertTrue(page, page.startsWith(server.baseUrl() + "file/download/") && page.endsWith("/platform-guide.html"));
        // The URL must actually be loaded into the WebView, with mixed content allowed in
        // compatibility mode.
        assertEquals(page, shadowOf(web.mAgentWeb.getWebCreator().getWebView()).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, web.mAgentWeb.getWebCreator().getWebView().getSettings().getMixedContentMode());
        // The title must stay empty, because banner pages hide it.
        assertEquals("", ((TextView) web.findViewById(R.id.tv_WebHomeAgentWebTitle)).getText().toString());
    }

    @Test
    public void aBidderOfACheckTabOpensItsMiniProgramPageUnderTheAppletBase() {
        server = AppHarness.signedIn("13814100002");
        // Creates a project owned by this user with biddingMode 1 and a signupTitle. The
        // parenthesised part of the title is expected to be left out of the applet screen's title.
        JsonObject p = new JsonObject();
        p.addProperty("name", "城北道路改造工程");
        p.addProperty("biddingMode", 1);
        p.addProperty("signupTitle", "军队采购网(黑名单)");
        p.addProperty("userId", server.user("13814100002").get("id").getAsString());
        String id = server.store.add("project", p).get("id").getAsString();
        JsonObject bidder = new JsonObject();
        bidder.addProperty("projectId", id);
        bidder.addProperty("companyName", "河北冀安建筑安装有限公司");
        // One bidder signs up for the project; it must be the only row in the bidders list.
        server.store.add("signup", bidder);
        // Both the project being viewed and the current project are set to the new id before the
        // review screen reads them.
        UserConfig.getInstance().putLookProjectID(id);
        UserConfig.getInstance().putProjectID(id);

        // as the home button "一键报名审查" starts it
        Activity review = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), RegistrationReviewActivity.class).putExtra("chone", 0));
        ViewPager tabs = review.findViewById(R.id.vpRegistrationReviewShow);
        AppHarness.waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 3);
        // Tab index 2 is the one whose TestFragment holds the recyc_Materials bidder list.
        tabs.setCurrentItem(2);
        RecyclerView bidders = null;
        // The attached fragments are searched for a TestFragment with a view; if there are
        // several, the last one found wins.
        for (Fragment f : ((FragmentActivity) review).getSupportFragmentManager().getFragments()) {
            if (f instanceof TestFragment && f.getView() != null) {
                bidders = f.getView().findViewById(R.id.recyc_Materials);
            }
        }
        // Copied into an effectively final local so the lambda below can read it.
        RecyclerView list = bidders;
        AppHarness.waitFor(() -> list.getChildCount() == 1);
        click(list.getChildAt(0));
        Activity applet = nextScreen(review);
        // The route carries the session token, the bidder's company name and the project id as
        // query parameters. It reaches the applet screen without any base.
        String route = "zg/juncai/index?sessionId=" + UserConfig.getInstance().getToken() + "&corpName=河北冀安建筑安装有限公司&projectId=" + id;
        assertEquals(route, applet.getIntent().getStringExtra("url"));
        // The WebView loads the route as a hash fragment under the fixed applet base URL.
        assertEquals("https://www.owner.example/wxgzh/dists/index.html#/" + route,
                shadowOf(((AppletsH5Activity) applet).mAgentWeb.getWebCreator().getWebView()).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, ((AppletsH5Activity) applet).mAgentWeb.getWebCreator().getWebView().getSettings().getMixedContentMode());
        // The title is the signupTitle without its parenthesised suffix.
        assertEquals("军队采购网", ((TextView) applet.findViewById(R.id.tv_WebHomeAgentWebTitle)).getText().toString());
    }

    @Test
    public void closingAWebPageStopsItsNetworkWatch() {
        Intent connectivity = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // Counts the receivers registered for connectivity changes before any web page exists.
        int watching = shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(connectivity).size();
        // as the login screen opens the privacy policy
        Robolectric.buildActivity(AgentWebActivity.class, new Intent(RuntimeEnvironment.getApplication(), AgentWebActivity.class)
                .putExtra("url", server.baseUrl()).putExtra("title", "隐私政策")).setup().pause().stop().destroy();
        // After the activity runs through its whole lifecycle to destroy, the count must be back
        // to the starting number, so the page must unregister its receiver.
        assertEquals(watching, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(connectivity).size());
    }

    @Test
    public void aDownloadedFileIsHandedToTheReaderAndForwardedThroughTheShareSheet() throws Exception {
        AppHarness.signedIn("13814100003");
        // With no url extra, the viewer only shows a toast saying the path is empty.
        Activity empty = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), X5TbsFileServicePage.class));
        assertEquals("文件路径为空,请重试", AppHarness.lastToast());

        // a downloaded file, in the download folder a device without external storage uses (on this host the
        // external download folder lies outside the file provider's external-files root)
        File file = new File(empty.getFilesDir(), Environment.DIRECTORY_DOWNLOADS + "/招标公告.txt");
        file.getParentFile().mkdirs();
        // A UTF-8 text file with a Chinese name, so the content URI below also has to carry a
        // non-ASCII name.
        Files.write(file.toPath(), "招标公告\n".getBytes(StandardCharsets.UTF_8));
        Activity viewer = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), X5TbsFileServicePage.class)
                .putExtra("url", file.getPath()));
        // the reader takes the file; on this host Tencent's X5 core is not installed, so it opens nothing
        assertTrue(((ViewGroup) viewer.findViewById(R.id.X5TbsView)).getChildAt(0) instanceof TbsReaderView);
        // The title bar's right button starts the share.
        click(viewer.findViewById(R.id.X5TbsFileServiceTitleBar).findViewById(R.id.rl_right));
        AppHarness.waitFor(() -> shadowOf(viewer).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        // The share goes through a chooser that wraps an ACTION_SEND, whose stream is a content
        // URI from the app's file provider.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("text/plain", send.getType());
        assertEquals("com.lanrotia.ownersideproject.fileprovider", stream.getAuthority());
        // The URI's last segment must be the file name itself.
        assertEquals(file.getName(), stream.getLastPathSegment());
    }

    @Test
    public void aNoticePictureIsShownLargeAndSavedToTheGallery() {
        Activity main = AppHarness.mainScreen("13814100004");
        MarqueeView marquee = main.findViewById(R.id.tvMsg);
        // Waits for the notice marquee to hold 2 items; the second one opens a picture.
        AppHarness.waitFor(() -> marquee.getChildCount() == 2);
        click(marquee.getChildAt(1));
        Activity picture = nextScreen(main);
        assertTrue(picture instanceof ShowBigPictureActivity);
        // The picture URL has a query string after the file name.
        assertTrue(picture.getIntent().getStringExtra("url").contains("/bid-result.png?"));
        // External storage is reported as mounted before saving.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File gallery = new File(picture.getExternalFilesDir(null), "BarcodeBitmap");
        // Counts files already in BarcodeBitmap, or 0 if the folder is missing, so the check below
        // holds even if files are left over.
        int before = gallery.exists() ? gallery.list().length : 0;
        click(picture.findViewById(R.id.ShowBigPictureTitleBar).findViewById(R.id.rl_right));
        // the picture is written to the app's folder; this host has no media store, so the gallery insert fails and is told
        AppHarness.waitFor(() -> "保存失败".equals(AppHarness.lastToast()));
        // Exactly one new file must appear in BarcodeBitmap.
        AppHarness.waitFor(() -> gallery.exists() && gallery.list().length == before + 1);
    }
}
