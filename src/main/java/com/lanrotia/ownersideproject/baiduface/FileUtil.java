package com.lanrotia.ownersideproject.baiduface;

import android.content.Context;

import java.io.File;

/**
 * File helper of the Baidu OCR flow (not utils.FileUtils).
 */
public class FileUtil {

    /** The file the OCR camera writes the ID-card photo to, in the app's private files dir. */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
