/*
 * Measures and empties the app's internal and external cache directories. getTotalCacheSize sums
 * getFolderSize over both and formats the byte count. clearAllCache empties both through
 * deleteChildren, which keeps the directories themselves.
 */
package com.lanrotia.ownersideproject.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存 (内部和外部 cache 目录) 的大小统计与清理
 */
public class CacheUtil {

    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir can be null when external storage is unavailable; getFolderSize
        // counts that as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error, so that folder counts as empty.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static void deleteChildren(File dir) {
        if (dir == null) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // Children go first because File.delete fails on a non-empty directory; the
                // directory passed to the top call is never deleted.
                deleteChildren(f);
                f.delete();
            }
        }
    }

    /**
     * Divides by 1024 per step and uses the first unit whose value is below 1024: 512 gives "512
     * B", 1536 gives "1.50 K" and 3145728 gives "3.00 M". Locale.US keeps the decimal separator a
     * dot.
     */
    private static String getFormatSize(long size) {
        double kb = size / 1024.0;
        if (kb < 1) {
            return size + " B";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return String.format(Locale.US, "%.2f K", kb);
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return String.format(Locale.US, "%.2f M", mb);
        }
        return String.format(Locale.US, "%.2f G", gb);
    }
}
