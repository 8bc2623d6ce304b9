/* Stand-in for azhon AppUpdate 3.x (not served by any registry here): download() does nothing unless the apk's version
 * code is above the app's own (the newer-version toast, which the app turns off, is dropped); else it shows a plain
 * AlertDialog on the caller's screen, titled with the version name, the description as its message, a 升级 button and,
 * unless the upgrade is forced (then the dialog can't be dismissed), a 取消 button, both told to the configuration's
 * button listener. 升级 fetches the apk URL into the app's external cache dir on a background thread and reports
 * start/downloading/done/error to the configuration's listener on the main thread; when the configuration asks for
 * the install page, it then starts the system installer (ACTION_VIEW of the apk through the app's FileProvider).
 * It shows no notification and drops the other settings. */
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.listener.OnDownloadListenerAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    private static DownloadManager manager;

    private final Context context;
    private Context activity;
    private String apkName;
    private String apkUrl;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private int apkVersionCode;
    private String apkVersionName;
    private String apkDescription;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (manager == null) {
            manager = new DownloadManager(context);
        }
        manager.activity = context; // the screen the dialog shows on
        return manager;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public void download() {
        try {
            if (apkVersionCode <= context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode) {
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity).setTitle(apkVersionName).setMessage(apkDescription)
                .setCancelable(!configuration.isForcedUpgrade())
                .setPositiveButton("升级", (d, which) -> {
                    configuration.getButtonClickListener().onButtonClick(0);
                    downloadApk();
                });
        if (!configuration.isForcedUpgrade()) {
            dialog.setNegativeButton("取消", (d, which) -> configuration.getButtonClickListener().onButtonClick(1));
        }
        dialog.show();
    }

    private void downloadApk() {
        final OnDownloadListener listener = configuration.getOnDownloadListener() != null
                ? configuration.getOnDownloadListener() : new OnDownloadListenerAdapter();
        final Handler main = new Handler(Looper.getMainLooper());
        final File apk = new File(context.getExternalCacheDir(), apkName);
        final String url = apkUrl;
        if (configuration.isShowBgdToast()) {
            Toast.makeText(context, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
        }
        listener.start();
        new Thread(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(30000);
                conn.setReadTimeout(30000);
                try {
                    if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + conn.getResponseCode());
                    }
                    final int max = conn.getContentLength();
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        int progress = 0;
                        int lastPercent = -1;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            progress += n;
                            int percent = max > 0 ? (int) (progress * 100L / max) : progress >> 16;
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                final int current = progress;
                                main.post(() -> listener.downloading(current, max));
                            }
                        }
                    }
                } finally {
                    conn.disconnect();
                }
                main.post(() -> {
                    listener.done(apk);
                    if (configuration.isJumpInstallPage()) {
                        install(apk);
                    }
                });
            } catch (Exception e) {
                main.post(() -> listener.error(e));
            }
        }).start();
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk),
                "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
