/*
 * Turns a path on primary shared storage into a Storage Access Framework tree URI string.
 */
package com.lanrotia.ownersideproject.utils;

import android.provider.DocumentsContract;

public class FileUriUtils {
    private static final String EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents";
    private static final String PRIMARY_ROOT = "/storage/emulated/0/";

    /**
     * 外部存储上的绝对路径转成 SAF 目录树 uri，
     * 如 content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2F...
     */
    public static String changeToUri3(String absolutePath) {
        // "/storage/emulated/0/Android/data/" becomes "Android/data", giving a tree URI with
        // document id "primary:Android/data". A path outside that root is used whole.
        String path = absolutePath.startsWith(PRIMARY_ROOT) ? absolutePath.substring(PRIMARY_ROOT.length()) : absolutePath;
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return DocumentsContract.buildTreeDocumentUri(EXTERNAL_STORAGE_AUTHORITY, "primary:" + path).toString();
    }
}
