/* Stand-in for ToastUtils (com.hjq.toast, not served by any registry here): one android.widget.Toast at a time,
 * shown on the main thread from any thread. */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Application sApplication;
    private static Toast sToast;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(final CharSequence text) {
        if (sApplication == null || text == null || text.length() == 0) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HANDLER.post(() -> show(text));
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(sApplication, text, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
