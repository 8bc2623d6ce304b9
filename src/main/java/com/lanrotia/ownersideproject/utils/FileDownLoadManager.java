/*
 * Downloads one URL to a file with OkHttp and reports start, percent progress, completion or error
 * to a listener. The network work runs on OkHttp's background thread through enqueue. Each
 * listener call goes through post(), which hops to the main thread and drops the call if cancel()
 * has run by then. An IOException while saving deletes the target file and reports an error.
 */
package com.lanrotia.ownersideproject.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：后台线程下载到 destDir/fileName，回调在主线程
 */
public class FileDownLoadManager {
    /**
     * One client shared by all instances, so connections and threads are pooled.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final OnFileDowloadListener mListener;
    /**
     * Only the most recent call is held, and cancel() stops that one.
     */
    private Call mCall;
    /**
     * Written by cancel() and startDownFile but read on the main thread inside post(), so it is
     * volatile.
     */
    private volatile boolean mCanceled;

    public interface OnFileDowloadListener {
        void onTaskStart();

        void onTaskProgress(int progress);

        void onTaskCompelete(File file);

        void onTaskError();
    }

    public FileDownLoadManager(OnFileDowloadListener listener) {
        mListener = listener;
    }

    public void startDownFile(String url, String destDir, String fileName) {
        // Clears an earlier cancel so this download's callbacks are delivered.
        mCanceled = false;
        if (StringUtils.isNull(fileName)) {
            // ".../app-release.apk?v=2" is saved as "app-release.apk".
            fileName = FileUtils.getFileUrl2Name(url);
        }
        final File file = new File(destDir, fileName);
        post(new Runnable() {
            @Override
            public void run() {
                mListener.onTaskStart();
            }
        });
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a malformed URL; this
            // becomes onTaskError without any network call.
            request = new Request.Builder().url(url).build();
        } catch (Exception e) {
            postError();
            return;
        }
        mCall = client.newCall(request);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Completion is posted only after save returns, once the stream has been fully
                    // written and closed.
                    save(response, file);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            mListener.onTaskCompelete(file);
                        }
                    });
                } catch (IOException e) {
                    // Removes the partial or stale file at the target path, so a failure leaves no
                    // file there.
                    file.delete();
                    postError();
                } finally {
                    // Closes the response even when save throws.
                    response.close();
                }
            }
        });
    }

    public void cancel() {
        mCanceled = true;
        if (mCall != null) {
            mCall.cancel();
        }
        // Drops listener calls already queued; any posted later are stopped by the mCanceled check
        // in post().
        mHandler.removeCallbacksAndMessages(null);
    }

    private void save(Response response, File file) throws IOException {
        ResponseBody body = response.body();
        // A non-2xx status or a missing body becomes an IOException and takes the error path.
        if (!response.isSuccessful() || body == null) {
            throw new IOException("HTTP " + response.code());
        }
        // Creates destDir if it is missing, since FileOutputStream needs the parent directory to
        // exist.
        file.getParentFile().mkdirs();
        // This is -1 when the server sends no length; progress is then never reported, only start
        // and completion.
        long total = body.contentLength();
        long done = 0;
        int lastProgress = -1;
        byte[] buf = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                done += len;
                if (total > 0) {
                    // Computed in long so large files do not overflow; 8192 of 100000 bytes gives
                    // 8. Posting only when the percentage changes limits progress messages to
                    // about 101.
                    final int progress = (int) (done * 100 / total);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        post(new Runnable() {
                            @Override
                            public void run() {
                                mListener.onTaskProgress(progress);
                            }
                        });
                    }
                }
            }
        }
    }

    private void postError() {
        post(new Runnable() {
            @Override
            public void run() {
                mListener.onTaskError();
            }
        });
    }

    private void post(final Runnable runnable) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checked when the runnable runs on the main thread, not when it is posted, so a
                // cancel() in between still suppresses it.
                if (!mCanceled) {
                    runnable.run();
                }
            }
        });
    }
}
