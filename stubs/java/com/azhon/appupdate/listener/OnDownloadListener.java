/* Stand-in for azhon AppUpdate 3.x (not served by any registry here): download progress, called on the main thread. */
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {
    void start();

    void downloading(int progress, int max);

    void done(File apk);

    void error(Exception e);
}
