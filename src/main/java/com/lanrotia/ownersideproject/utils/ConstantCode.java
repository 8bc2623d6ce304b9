/*
 * Resolves the app's storage root once, when the class first loads, and creates its image
 * subdirectory.
 */
package com.lanrotia.ownersideproject.utils;

import com.lanrotia.ownersideproject.App;

import java.io.File;

public class ConstantCode {
    /**
     * 应用文件根目录 (应用外部存储目录，不可用时用内部存储)；其下的 image 目录存放压缩后的图片
     */
    public static final String APP_ROOT_PATH = appRootPath();

    /**
     * Runs during static initialization, so App.instance must already be set when ConstantCode is
     * first touched.
     */
    private static String appRootPath() {
        File root = App.instance.getExternalFilesDir(null);
        if (root == null) {
            root = App.instance.getFilesDir();
        }
        new File(root, "image").mkdirs();
        return root.getAbsolutePath();
    }
}
