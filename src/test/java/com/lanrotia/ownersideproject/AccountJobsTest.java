/*
 * Robolectric tests that drive the login, enterprise-binding, main-screen and update screens
 * through AppHarness against the StubServer it returns. They check toasts, queued activity starts,
 * values stored in UserConfig and records on the server. open starts a screen, nextScreen waits
 * for a queued start and follows it, and loginWithCode walks the SMS-code login using the captcha
 * the server recorded. Each test that logs in uses a phone number no other test uses, so accounts
 * made by one test never meet another.
 */
package com.lanrotia.ownersideproject;

import static com.lanrotia.ownersideproject.AppHarness.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.lanrotia.ownersideproject.activity.HomeFeatures.FillCompanyNameActivity;
import com.lanrotia.ownersideproject.activity.LoginActivity;
import com.lanrotia.ownersideproject.activity.MainActivity;
import com.lanrotia.ownersideproject.backend.StubServer;
import com.lanrotia.ownersideproject.utils.UserConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Against the stand-in server: captcha, login, binding the enterprise, the main shell, forced re-login. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private StubServer server;

    @Before
    public void pointTheAppAtTheStandInServer() {
        server = AppHarness.backend();
        App.initSDK(); // as the launcher does before any of these screens
    }

    private Activity open(Class<? extends Activity> screen) {
        return AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private Activity nextScreen(Activity from) {
        // peek does not remove the intent, so it is still queued when AppHarness.follow runs.
        AppHarness.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return AppHarness.follow(from);
    }

    /** Logs in with an SMS code from the stand-in and returns the screen it leads to. */
    private Activity loginWithCode(String tel) {
        Activity login = open(LoginActivity.class);
        // Without this click the screen checks the field as a password, as the validation test's
        // toasts show.
        click(login.findViewById(R.id.tv_msg_code_login));
        type(login, R.id.et_phone, tel);
        click(login.findViewById(R.id.tv_verification_code));
        // The code is read back from the server's record for this phone, so no SMS is involved.
        AppHarness.waitFor(() -> server.lastCaptcha(tel) != null);
        type(login, R.id.et_verification_pwd, server.lastCaptcha(tel));
        click(login.findViewById(R.id.cb_agreement));
        click(login.findViewById(R.id.tv_login));
        return nextScreen(login);
    }

    @Test
    public void captchaChecksThePhoneThenIsIssuedAndTheCountdownStarts() {
        Activity login = open(LoginActivity.class);
        click(login.findViewById(R.id.tv_msg_code_login));
        TextView getCode = login.findViewById(R.id.tv_verification_code);
        click(getCode);
        // The checks run in order: an empty phone first, then a number too short to be valid.
        assertEquals("请输入手机号", AppHarness.lastToast());
        type(login, R.id.et_phone, "1380000");
        click(getCode);
        assertEquals("手机号格式不正确", AppHarness.lastToast());

        type(login, R.id.et_phone, "13800000011");
        click(getCode);
        // The request is asynchronous, so the test waits for the button to be disabled; the label
        // suffix is the countdown format.
        AppHarness.waitFor(() -> !getCode.isEnabled());
        assertNotNull(server.lastCaptcha("13800000011"));
        assertTrue(getCode.getText().toString().endsWith("s后重新获取"));
    }

    @Test
    public void loginChecksItsFieldsAndACodeLoginStoresTheTokenAndAsksForTheEnterprise() {
        Activity login = open(LoginActivity.class);
        TextView go = login.findViewById(R.id.tv_login);
        type(login, R.id.et_phone, "13800000012");
        click(login.findViewById(R.id.cb_agreement));
        // The field checks run before any request: an empty password, then one under eight
        // characters, then in code mode a code that is not six digits, then the agreement box.
        click(go);
        assertEquals("请输入密码", AppHarness.lastToast());
        type(login, R.id.et_verification_pwd, "1234567");
        click(go);
        assertEquals("密码不可小于八位数", AppHarness.lastToast());
        click(login.findViewById(R.id.tv_msg_code_login));
        type(login, R.id.et_verification_pwd, "12345");
        click(go);
        assertEquals("验证码格式错误", AppHarness.lastToast());
        // A second click unticks the box ticked above, so the valid six-digit code now stops at
        // the agreement check.
        click(login.findViewById(R.id.cb_agreement));
        type(login, R.id.et_verification_pwd, "123456");
        click(go);
        assertEquals("请同意授权协议", AppHarness.lastToast());

        Activity next = loginWithCode("13800000013");
        // A new phone has no enterprise bound yet, so login leads to the enterprise-name screen,
        // and the saved token must be the one the server issued for this phone.
        assertTrue(next instanceof FillCompanyNameActivity);
        assertEquals(server.tokenOf("13800000013"), UserConfig.getInstance().getToken());
        assertEquals("13800000013", UserConfig.getInstance().getPhone());
    }

    @Test
    public void passwordLoginWithAWrongPasswordShowsTheServersMessage() {
        Activity login = open(LoginActivity.class);
        type(login, R.id.et_phone, "13800000014");
        type(login, R.id.et_verification_pwd, "password-1");
        click(login.findViewById(R.id.cb_agreement));
        click(login.findViewById(R.id.tv_login));
        // The first login with password-1 succeeds, so the later attempt with password-2 is a
        // wrong password for an existing account.
        Activity next = nextScreen(login);
        assertTrue(next instanceof FillCompanyNameActivity);

        Activity again = open(LoginActivity.class);
        type(again, R.id.et_phone, "13800000014");
        type(again, R.id.et_verification_pwd, "password-2");
        click(again.findViewById(R.id.cb_agreement));
        click(again.findViewById(R.id.tv_login));
        AppHarness.waitFor(() -> "密码错误".equals(AppHarness.lastToast()));
        // A null next activity means the refused login navigated nowhere.
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void bindingAPickedEnterpriseAndProvinceLeadsToTheMainScreen() {
        Activity fill = loginWithCode("13800000015");
        AppHarness.settle();
        click(fill.findViewById(R.id.tv_ConfirmFillCompanyName));
        assertEquals("请检查您输入的企业名称", AppHarness.lastToast());

        type(fill, R.id.ed_CompanyName, "恒远");
        RecyclerView list = fill.findViewById(R.id.recyc_CompanyNameList);
        // Waits until the search for the typed fragment has answered with exactly one suggestion
        // and its row is laid out, so getChildAt(0) is that row.
        AppHarness.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        click(list.getChildAt(0));
        assertEquals("北京恒远工程咨询有限公司", ((TextView) fill.findViewById(R.id.ed_CompanyName)).getText().toString());
        click(fill.findViewById(R.id.tv_ConfirmFillCompanyName));
        assertEquals("请选择您所在的省份", AppHarness.lastToast());
        AppHarness.pickFirst(fill, R.id.tv_shengfen);
        assertEquals("北京市", ((TextView) fill.findViewById(R.id.tv_shengfen)).getText().toString());

        click(fill.findViewById(R.id.tv_ConfirmFillCompanyName));
        Activity main = nextScreen(fill);
        assertTrue(main instanceof MainActivity);
        // The server record, not only the screen, must now hold the picked name and the code of
        // the picked province.
        assertEquals("北京恒远工程咨询有限公司", server.user("13800000015").get("deptName").getAsString());
        assertEquals("110000", server.user("13800000015").get("provinceCode").getAsString());
    }

    @Test
    public void mainShellKeepsABoundUserSendsAnUnboundOneToBindAndOffersOnlyAStoredNewerVersion() throws Exception {
        loginWithCode("13800000016");
        // This user has no enterprise yet, so MainActivity forwards straight to the binding
        // screen.
        Activity unbound = open(MainActivity.class);
        Activity fill = nextScreen(unbound);
        assertTrue(fill instanceof FillCompanyNameActivity);

        // Binds the account by writing deptName and deptCode directly into the server's store,
        // without using the binding screen.
        server.store.find("user", "tel", "13800000016").addProperty("deptName", "南京宁诚招标代理有限公司");
        server.store.find("user", "tel", "13800000016").addProperty("deptCode", "91320102MA1X6PLE3F");
        Activity main = open(MainActivity.class);
        AppHarness.settle();
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        // Staying on MainActivity with three tabs and no download toast shows that a bound user
        // with no newer stored version gets the normal shell.
        assertEquals(3, ((CommonTabLayout) main.findViewById(R.id.mTabLayout)).getTabCount());
        assertFalse(ShadowToast.showedToast("正在后台下载新版本…"));
        // A single back press only warns, and the screen must not finish.
        main.onBackPressed();
        assertEquals("再按一次退出程序", AppHarness.lastToast());
        assertFalse(main.isFinishing());

        // The released apk is a file of the stand-in; the update dialog's 升级 downloads it to the system installer
        JsonObject apk = server.putFile("owner-99.0.apk", "application/vnd.android.package-archive",
                "PK\3\4 owner-side 99.0".getBytes(StandardCharsets.UTF_8));
        try {
            server.putVersion("99.0", 99, false, "owner-99.0.apk", apk.get("fileNetUrl").getAsString(), "新版本");
            Activity updating = open(MainActivity.class);
            // The offer appears only after the version check answers, so the test waits for a
            // dialog titled with the new version name.
            AppHarness.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                    && "99.0".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
            AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("新版本", shadowOf(offer).getMessage().toString());
            assertFalse(ShadowToast.showedToast("正在后台下载新版本…"));
            AppHarness.tapText(updating, "升级");
            AppHarness.waitFor(() -> ShadowToast.showedToast("正在后台下载新版本…"));
            // The install intent is started from the application context, so the application's
            // queue is watched, not the activity's.
            AppHarness.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            File downloaded = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "owner-99.0.apk");
            // The intent's URI must name the downloaded file in the external cache directory, and
            // the file must hold exactly the bytes the server stored.
            assertEquals(install.getData().getLastPathSegment(), downloaded.getName());
            assertEquals("PK\3\4 owner-side 99.0", new String(Files.readAllBytes(downloaded.toPath()), StandardCharsets.UTF_8));
        } finally {
            server.putVersion("0", 0, false, null, null, null); // the other tests' main screens find no newer version
        }
    }

    @Test
    public void aCallAnsweredWith30000SendsTheUserToLoginWithTheMessage() {
        UserConfig.getInstance().putToken("a-token-the-server-does-not-know");
        Activity main = open(MainActivity.class);
        // The redirect to login may be started from the application or from the activity, so both
        // queues are checked.
        AppHarness.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("请重新登录", next.getStringExtra("prompt"));
        // The rejected token is cleared to "" in UserConfig as part of sending the user back to
        // login.
        assertEquals("", UserConfig.getInstance().getToken());
    }
}
