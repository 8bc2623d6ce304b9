/*
 * Drives LauncherActivity under Robolectric to check where startup leads. A fresh install shows a
 * privacy dialog, and its confirm button leads through GuideActivity to LoginActivity. A dialog
 * left unanswered comes back on the next launch. A cleared first-start flag plus a stored token
 * routes straight to MainActivity. Each test calls AppHarness.backend() before its first launch.
 */
package com.lanrotia.ownersideproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.lanrotia.ownersideproject.activity.GuideActivity;
import com.lanrotia.ownersideproject.activity.LauncherActivity;
import com.lanrotia.ownersideproject.activity.LoginActivity;
import com.lanrotia.ownersideproject.activity.MainActivity;
import com.lanrotia.ownersideproject.utils.UserConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The first start asks to accept the privacy policy, then shows the guide and goes to the login; a stored token goes to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    /**
     * Each call starts a new LauncherActivity instance from the same explicit intent; the
     * unanswered-popup test relies on that to get a second, separate dialog.
     */
    private Activity launch() {
        return AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
    }

    @Test
    public void firstStartShowsThePrivacyPopupAndAgreeingLeadsToLogin() {
        AppHarness.backend();
        Activity launcher = launch();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertTrue(AppHarness.visibleTexts(launcher).contains("同意"));

        // The confirm button lives in the dialog's own view tree, so it is looked up there rather
        // than in the activity. Settling afterwards comes before following the launcher's next
        // start.
        AppHarness.click(popup.findViewById(R.id.add_and_edit_adress_true));
        AppHarness.settle();
        Activity guide = AppHarness.follow(launcher);
        assertTrue(guide instanceof GuideActivity);
        assertTrue(launcher.isFinishing());
        AppHarness.click(guide.findViewById(R.id.tv_GuideSkip));
        assertTrue(AppHarness.follow(guide) instanceof LoginActivity);
    }

    @Test
    public void aFirstStartLeftWithoutAnAnswerAsksAgainOnTheNextStart() {
        AppHarness.backend();
        launch();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        launch();
        // assertNotSame shows the second launch built its own dialog, so the first start's missing
        // answer was not stored as consent.
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void laterStartWithAStoredTokenGoesToTheMainScreen() {
        AppHarness.backend();
        // Both values must be in UserConfig before launch. The null latest-dialog check then
        // confirms the popup was skipped.
        UserConfig.getInstance().putISfirst(false);
        UserConfig.getInstance().putToken("a-stored-token");
        Activity launcher = launch();
        assertEquals(null, ShadowDialog.getLatestDialog());
        // Pending work is settled before the next started activity is read off the launcher's
        // shadow.
        AppHarness.settle();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
