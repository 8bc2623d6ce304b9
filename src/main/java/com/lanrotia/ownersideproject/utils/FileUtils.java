/*
 * File helpers: a download directory with an internal fallback, a file name taken from a URL, and
 * a media-scan request so a new file shows up in the system's file listings.
 */
package com.lanrotia.ownersideproject.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;

public class FileUtils {

    /**
     * 文件下载目录 (应用外部存储的 Download 目录，不可用时用内部存储)
     */
    public static String getDownLoadRootPath(Context context) {
        // This is null when external storage is unavailable, and the internal Download folder is
        // used instead. mkdirs creates the folder if it is missing.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * 取 url 最后一个 "/" 之后的文件名 (去掉 ? 和 # 之后的部分)
     */
    public static String getFileUrl2Name(String url) {
        if (url == null) {
            return null;
        }
        int end = url.length();
        int query = url.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int hash = url.indexOf('#');
        if (hash >= 0 && hash < end) {
            end = hash;
        }
        return url.substring(url.lastIndexOf('/', end - 1) + 1, end);
    }

    /**
     * 通知系统扫描文件，使其在文件管理中可见
     */
    public static void UpdateFileManager(Context context, File file) {
        if (file != null) {
            // Passes no MIME type and no callback, and the scan runs asynchronously.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        }
    }
}
