package com.lanrotia.ownersideproject;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lanrotia.ownersideproject.activity.MainActivity;
import com.lanrotia.ownersideproject.backend.StubServer;
import com.lanrotia.ownersideproject.utils.AddressChangeUtils;
import com.lanrotia.ownersideproject.utils.SPUtil;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.yanzhenjie.permission.task.WaitDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Shared by the start and the tests: the stand-in server, the setting that points the app at it, and waiting on the app. */
public final class AppHarness {
    private static StubServer server;
    private static long lastClick;

    private AppHarness() {
    }

    /**
     * Starts the stand-in server once and stores its address in the setting that the app's AddressChangeUtils reads.
     * The person at the device has granted the permissions the app asks for.
     */
    public static StubServer backend() {
        forgetFileProviderRoots();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (server == null) {
            try {
                server = StubServer.start();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        }
        SPUtil.getInstance().putString(AddressChangeUtils.BASE_URL_KEY, server.baseUrl());
        return server;
    }

    /**
     * The backend, with tel signed in as a user bound to an enterprise of lookup.json: the state the app is in
     * after login and binding (token and phone stored as LoginActivity stores them).
     */
    public static StubServer signedIn(String tel) {
        StubServer s = backend();
        UserConfig.getInstance().putToken(s.signIn(tel, "南京宁诚招标代理有限公司", "91320102MA1X6PLE3F"));
        UserConfig.getInstance().putPhone(tel);
        UserConfig.getInstance().putUserName(tel);
        return s;
    }

    /** The main screen of tel, signed in and bound to an enterprise (the end state of login and binding). */
    public static Activity mainScreen(String tel) {
        signedIn(tel);
        return mainScreen();
    }

    /**
     * The main screen of the signed-in user once it has started: when the user's details arrive it checks its
     * permissions through AndPermission, whose WaitDialog would otherwise come and go over what a test does next.
     */
    public static Activity mainScreen() {
        Dialog before = ShadowDialog.getLatestDialog();
        Activity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof WaitDialog && ShadowDialog.getLatestDialog() != before
                && !ShadowDialog.getLatestDialog().isShowing());
        return main;
    }

    /** Taps the tab at index (0 home, 1 projects, 2 mine) of the main screen's bottom bar. */
    public static void tab(Activity main, int index) {
        click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.mTabLayout)).getChildAt(0)).getChildAt(index));
    }

    /** Robolectric gives each test new data folders, but androidx FileProvider keeps the folders of the first test that used it. */
    private static void forgetFileProviderRoots() {
        try {
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (network replies arrive from the app's io threads). */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Lets the app finish what is queued now, including replies already on their way. */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            try {
                Thread.sleep(30);
            } catch (InterruptedException ignored) {
            }
        }
    }

    /** A person's tap: the app's click guards (ButterKnife's debounce on the looper, ClickUtil's 1 s on the wall clock) see time pass between taps. */
    public static void click(View view) {
        long wait = lastClick + 1050 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException ignored) {
            }
        }
        view.performClick();
        lastClick = System.currentTimeMillis(); // the app's own guard timed this tap when its handler ran
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
    }

    /** Starts the next activity the given one asked for, and returns it. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        return start(next);
    }

    public static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Taps the shown view whose text is exactly this, in the dialog on top if one is showing, else in the activity, once it shows. */
    public static void tapText(Activity activity, String text) {
        try {
            waitFor(() -> find(root(activity), text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no view shows " + text);
        }
        click(find(root(activity), text));
    }

    private static View root(Activity activity) {
        Dialog dialog = topDialog();
        return dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    /**
     * The dialog on top: the latest shown that still shows, or null. AndPermission's WaitDialog and the loading dialog
     * of a request come and go above the app's own dialogs, so the latest shown is not always the one on top.
     */
    public static Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Waits for the dialog on top to hold a view of this class (a dialog behind AndPermission's check comes late), and returns that view. */
    public static <T extends View> T inDialog(Class<T> type) {
        waitFor(() -> topDialog() != null && find(topDialog().getWindow().getDecorView(), type) != null);
        return find(topDialog().getWindow().getDecorView(), type);
    }

    /**
     * Taps the field until its picker shows entries, then confirms the first ones: the lists come from the server after
     * the screen opens, and a tap before that only says they are loading, or opens an empty picker (closed again here).
     */
    public static void pickFirst(Activity activity, int field) {
        waitFor(() -> {
            click(activity.findViewById(field));
            Dialog picker = topDialog();
            NumberPicker wheel = picker == null ? null : find(picker.getWindow().getDecorView(), NumberPicker.class);
            if (wheel != null && wheel.getDisplayedValues()[0].isEmpty()) {
                picker.dismiss();
            }
            return wheel != null && picker.isShowing();
        });
        tapText(activity, "确定");
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of this class under root, root itself included, depth-first. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap on an entry of the list in the dialog on top once it shows (a SelectDialog's file source, camera or album), then the app settles. */
    public static void choose(String entry) {
        ListView list = inDialog(ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (entry.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
            }
        }
        settle();
    }

    public static String lastToast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }

    /** The texts a person sees: the shown views of the window, and of the dialog on top of it if any. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        Dialog dialog = topDialog();
        if (dialog != null) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
