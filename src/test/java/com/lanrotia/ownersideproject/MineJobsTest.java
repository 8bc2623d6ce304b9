/*
 * Tests the Mine tab of the main screen and the screens it opens, against a StubServer from
 * AppHarness.backend. mineTab opens the main screen for a phone number, switches to tab 2, lets
 * pending work settle and discards the next queued start, if any, so a test's first
 * getNextStartedActivity sees what its own taps started. Most screens are followed with
 * AppHarness.follow. Personal information is built with an ActivityController, so a test can drive
 * its lifecycle and set off the refresh that leaving it posts. Assertions read both the views and
 * the records the server keeps.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanrotia.ownersideproject.activity.HomeFeatures.FillCompanyNameActivity;
import com.lanrotia.ownersideproject.activity.LoginActivity;
import com.lanrotia.ownersideproject.activity.MineActivity.PersonalInformationActivity;
import com.lanrotia.ownersideproject.backend.StubServer;
import com.lanrotia.ownersideproject.bean.RefreshMineBean;
import com.lanrotia.ownersideproject.network.Api;
import com.lanrotia.ownersideproject.utils.UserConfig;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

/** Against the stand-in server: the Mine tab of the main screen and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    private StubServer server;

    @Before
    public void initTheApp() {
        App.initSDK(); // as the launcher does before any of these screens
        server = AppHarness.backend();
    }

    /** The main screen of tel (signed in, bound to an enterprise) on its Mine tab. */
    private Activity mineTab(String tel) {
        Activity main = AppHarness.mainScreen(tel);
        // Tab index 2 is the Mine tab.
        AppHarness.tab(main, 2);
        AppHarness.settle();
        shadowOf(main).getNextStartedActivity(); // what the other tabs opened on their own, if anything
        return main;
    }

    /**
     * Casts the view to TextView, so an id of any other view type throws ClassCastException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly without key events. EditText still notifies its text watchers.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private ActivityController<PersonalInformationActivity> personalInformation(Activity main) {
        // tvAddressManagement on the Mine tab is the entry that opens personal information.
        click(main.findViewById(R.id.tvAddressManagement));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalInformationActivity.class.getName(), next.getComponent().getClassName());
        // Built through an ActivityController rather than follow, so a test can later pause, stop
        // and destroy it.
        ActivityController<PersonalInformationActivity> c = Robolectric.buildActivity(PersonalInformationActivity.class, next).setup();
        // Eleven characters means the phone field has been filled from the server's reply.
        AppHarness.waitFor(() -> text(c.get(), R.id.ed_PersonalPhone).length() == 11);
        return c;
    }

    @Test
    public void mineTabShowsMyNameAndPhoneAndReloadsOnRefreshMineBean() {
        Activity main = mineTab("13813100001");
        AppHarness.waitFor(() -> "13813100001".equals(text(main, R.id.myPositionTv)));
        // Edits the user record in place, then posts RefreshMineBean on the default EventBus. The
        // tab is expected to fetch again and show the new real name.
        server.user("13813100001").addProperty("realName", "周文");
        EventBus.getDefault().post(new RefreshMineBean());
        AppHarness.waitFor(() -> "周文".equals(text(main, R.id.muNameTv)));
    }

    @Test
    public void personalInformationChecksItsFieldsSavesThemAndTheMineTabShowsTheNewName() {
        Activity main = mineTab("13813100002");
        ActivityController<PersonalInformationActivity> c = personalInformation(main);
        Activity info = c.get();
        // Fields are checked in order: the real name first, then the ID number format. The
        // 14-character number is rejected and the 18-character one ending in X is accepted.
        click(info.findViewById(R.id.tv_ConfirmPersonal));
        assertEquals("请输入真实姓名", AppHarness.lastToast());
        type(info, R.id.ed_PersonalName, "吴敏");
        type(info, R.id.ed_PersonalidentityNumber, "11010119900307");
        click(info.findViewById(R.id.tv_ConfirmPersonal));
        assertEquals("身份证号格式错误", AppHarness.lastToast());
        type(info, R.id.ed_PersonalidentityNumber, "11010119900307123X");
        // pickFirst opens the picker and takes its first option. For profession, that option is
        // shown as its text and saved as id 1101.
        AppHarness.pickFirst(info, R.id.tv_PersonalProfession);
        assertEquals("高中", text(info, R.id.tv_PersonalProfession));
        // The first region choice is saved as the hyphen-joined ids 1-11-111.
        AppHarness.pickFirst(info, R.id.tv_PersonalRegion);
        click(info.findViewById(R.id.tv_ConfirmPersonal));
        AppHarness.waitFor(() -> "个人信息修改成功".equals(AppHarness.lastToast()));

        JsonObject user = server.user("13813100002");
        assertEquals("吴敏", user.get("realName").getAsString());
        assertEquals("11010119900307123X", user.get("idnumber").getAsString());
        assertEquals("1101", user.get("educationBackgroundId").getAsString());
        assertEquals("1-11-111", user.get("areaId").getAsString());
        c.pause().stop().destroy(); // leaving the screen posts RefreshMineBean
        AppHarness.waitFor(() -> "吴敏".equals(text(main, R.id.muNameTv)));
    }

    @Test
    public void changingTheEnterpriseFromPersonalInformationReturnsThereWithTheNewName() {
        Activity info = personalInformation(mineTab("13813100003")).get();
        // The enterprise name shown is the one the signed-in user is bound to in the store.
        assertEquals("南京宁诚招标代理有限公司", text(info, R.id.tv_CompanyName));
        click(info.findViewById(R.id.tv_CompanyName));
        Activity fill = AppHarness.follow(info);
        assertTrue(fill instanceof FillCompanyNameActivity);
        // Typing a keyword runs the search. The single match must be both in the adapter and laid
        // out before it is tapped.
        type(fill, R.id.ed_CompanyName, "冀安");
        RecyclerView list = fill.findViewById(R.id.recyc_CompanyNameList);
        AppHarness.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        click(list.getChildAt(0));
        AppHarness.pickFirst(fill, R.id.tv_shengfen);
        click(fill.findViewById(R.id.tv_ConfirmFillCompanyName));

        // Confirming finishes the fill screen without starting another one, and personal
        // information then shows the matched company's full name.
        AppHarness.waitFor(fill::isFinishing);
        assertNull(shadowOf(fill).getNextStartedActivity());
        AppHarness.waitFor(() -> "河北冀安建筑安装有限公司".equals(text(info, R.id.tv_CompanyName)));
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsZero() throws Exception {
        // A 300 KB file in the cache directory makes the shown size non-zero before clearing.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[300 * 1024]);
        }
        Activity main = mineTab("13813100004");
        assertFalse("0 M".equals(text(main, R.id.cacheTv)));
        click(main.findViewById(R.id.cleanCacheRes));
        assertEquals("缓存清理成功", AppHarness.lastToast());
        assertEquals("0 M", text(main, R.id.cacheTv));
        assertFalse(cached.exists());
    }

    @Test
    public void contactingCustomerServiceDialsItsNumber() {
        Activity main = mineTab("13813100005");
        click(main.findViewById(R.id.tvContactCustomer));
        // The dialog's call button label contains the number that is dialled.
        AppHarness.tapText(main, "呼叫 01012345678");
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01012345678", dial.getDataString());
    }

    @Test
    public void loggingOutAfterConfirmingForgetsTheTokenAndOpensTheLogin() {
        Activity main = mineTab("13813100006");
        click(main.findViewById(R.id.logout));
        assertTrue(AppHarness.visibleTexts(main).contains("是否要注销登录?"));
        AppHarness.tapText(main, "确定");
        // Logging out finishes asynchronously, so the login start is polled for.
        AppHarness.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", UserConfig.getInstance().getToken());
        // Both the app's stored token and the server's token for this phone are gone.
        assertNull(server.tokenOf("13813100006"));
    }

    @Test
    public void sharingTheAppOffersTheHomePageAddressInTheShareSheet() {
        Activity main = mineTab("13813100007");
        click(main.findViewById(R.id.tvShareapp));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("分享APP", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(Api.BASE_SHARE_H5, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void myPointsShowTheStoredBalanceAndAboutUsDialsTheHotline() {
        Activity main = mineTab("13813100008");
        // Points are set before the screen opens, so it reads 86 when it loads.
        server.user("13813100008").addProperty("points", 86);
        click(main.findViewById(R.id.tvMyScores));
        Activity scores = AppHarness.follow(main);
        AppHarness.waitFor(() -> "86".equals(text(scores, R.id.tv_ScoresNum)));

        // main is used again after follow, so both screens are started from the main screen.
        click(main.findViewById(R.id.tvMyOn));
        Activity about = AppHarness.follow(main);
        assertTrue(text(about, R.id.tv_AboutVersion).startsWith("当前版本 V"));
        click(about.findViewById(R.id.tv_AboutHotline));
        assertEquals("tel:" + Api.HOTLINE,
                shadowOf(about).getNextStartedActivity().getDataString());
    }

    @Test
    public void feedbackNeedsContentAndAValidPhoneThenIsStored() {
        Activity main = mineTab("13813100009");
        click(main.findViewById(R.id.tvOpinionBack));
        Activity opinion = AppHarness.follow(main);
        // Submission is checked in order: missing content first, then a malformed phone number,
        // and only then does the feedback go to the server.
        click(opinion.findViewById(R.id.tv_OpinionSubmit));
        assertEquals("请输入反馈内容", AppHarness.lastToast());
        type(opinion, R.id.ed_OpinionContent, "希望增加电子保函的办理入口");
        type(opinion, R.id.ed_OpinionPhone, "1391111");
        click(opinion.findViewById(R.id.tv_OpinionSubmit));
        assertEquals("手机号格式错误", AppHarness.lastToast());
        type(opinion, R.id.ed_OpinionContacts, "郑工");
        type(opinion, R.id.ed_OpinionPhone, "13911112222");
        click(opinion.findViewById(R.id.tv_OpinionSubmit));
        // Success finishes the screen. The stored feedback carries the contact name, the phone and
        // the signed-in user's id.
        AppHarness.waitFor(opinion::isFinishing);
        assertEquals("反馈成功,感谢您的宝贵意见", AppHarness.lastToast());
        JsonObject stored = server.store.find("feedback", "content", "希望增加电子保函的办理入口");
        assertEquals("郑工", stored.get("contactor").getAsString());
        assertEquals("13911112222", stored.get("contact").getAsString());
        assertEquals(server.user("13813100009").get("id").getAsString(), stored.get("userId").getAsString());
    }
}
