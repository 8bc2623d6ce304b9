/*
 * Drives the app end to end through Robolectric against the stub server and prints each screen it
 * reaches, with AppHarness doing the launching, clicking and settling. After each action, follow
 * returns the activity the current one started. The steps must run in this order: the privacy
 * dialog and the guide come first, then an SMS login whose code the server has recorded, then
 * enterprise binding if the login lands on the company-name screen. Nothing is asserted; the
 * printed screens are the output.
 */
package com.lanrotia.ownersideproject;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrotia.ownersideproject.backend.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (README): the app hosted by Robolectric against the stand-in server. It launches the activity
 * that the manifest's launcher intent names and prints what each screen shows; then agrees to the privacy
 * popup, skips the guide, logs in with an SMS code from the stand-in and binds an enterprise, as a person would.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * Prints the simple class name, every text AppHarness reports as visible, and then whatever
     * lastToast returns, which this method does not tie to this activity.
     */
    static void show(Activity a) {
        System.out.println("== " + a.getClass().getSimpleName());
        for (String t : AppHarness.visibleTexts(a)) {
            System.out.println("   " + t);
        }
        if (AppHarness.lastToast() != null) {
            System.out.println("   (toast) " + AppHarness.lastToast());
        }
    }

    @Test
    public void start() {
        StubServer server = AppHarness.backend();
        // The package manager supplies the launcher intent, so the first screen is whichever
        // activity the manifest declares as launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = AppHarness.start(launch);
        show(screen);
        // The popup is agreed to only when a dialog exists and is still showing; otherwise the
        // test goes straight on.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            System.out.println("-- agree to the privacy popup");
            AppHarness.click(ShadowDialog.getLatestDialog().findViewById(R.id.add_and_edit_adress_true));
        }
        AppHarness.settle();
        screen = AppHarness.follow(screen);
        show(screen);
        // The guide is optional: screen moves on only when the followed screen has the skip view.
        if (screen.findViewById(R.id.tv_GuideSkip) != null) {
            System.out.println("-- skip the guide");
            AppHarness.click(screen.findViewById(R.id.tv_GuideSkip));
            screen = AppHarness.follow(screen);
            show(screen);
        }

        String tel = "13800000001";
        System.out.println("-- log in with an SMS code for " + tel);
        AppHarness.click(screen.findViewById(R.id.tv_msg_code_login));
        ((EditText) screen.findViewById(R.id.et_phone)).setText(tel);
        AppHarness.click(screen.findViewById(R.id.tv_verification_code));
        // The code is read back from the server's record for this phone, so the test waits until
        // the server holds one before typing it.
        AppHarness.waitFor(() -> server.lastCaptcha(tel) != null);
        ((EditText) screen.findViewById(R.id.et_verification_pwd)).setText(server.lastCaptcha(tel));
        AppHarness.click(screen.findViewById(R.id.cb_agreement));
        AppHarness.click(screen.findViewById(R.id.tv_login));
        // screen is reassigned below, so the lambda captures this effectively final copy and waits
        // for it to start another activity.
        Activity login = screen;
        AppHarness.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        AppHarness.settle();
        screen = AppHarness.follow(login);
        show(screen);

        // Binding runs only when the screen reached after login has the company-name field.
        if (screen.findViewById(R.id.ed_CompanyName) != null) {
            System.out.println("-- bind the enterprise: search, pick the first, pick the province, confirm");
            Activity fill = screen;
            ((EditText) fill.findViewById(R.id.ed_CompanyName)).setText("恒远");
            RecyclerView list = fill.findViewById(R.id.recyc_CompanyNameList);
            AppHarness.waitFor(() -> list.getChildCount() > 0);
            show(fill);
            AppHarness.click(list.getChildAt(0));
            AppHarness.pickFirst(fill, R.id.tv_shengfen);
            AppHarness.click(fill.findViewById(R.id.tv_ConfirmFillCompanyName));
            AppHarness.waitFor(() -> shadowOf(fill).peekNextStartedActivity() != null);
            AppHarness.settle();
            // Settled both before and after follow, so the bound screen's own loading has run
            // before it is printed.
            screen = AppHarness.follow(fill);
            AppHarness.settle();
            show(screen);
        }
    }
}
