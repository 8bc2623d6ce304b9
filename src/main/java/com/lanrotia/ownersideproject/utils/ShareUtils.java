/*
 * Sends one file through the system share chooser: the file is exposed as a FileProvider content
 * URI, its MIME type comes from its extension, and the receiving app is granted read access to
 * that URI.
 */
package com.lanrotia.ownersideproject.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.hjq.toast.ToastUtils;

import java.io.File;

/**
 * 分享文件：没有微信 SDK，用系统分享面板 (选择微信即发给微信好友)
 */
public class ShareUtils {

    public static void shareWechatFriend(Context context, File file) {
        if (file == null || !file.exists()) {
            ToastUtils.show("文件不存在");
            return;
        }
        // The authority must match the FileProvider declared in the manifest, which is the package
        // name plus ".fileprovider".
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        String name = file.getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type == null ? "*/*" : type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, "分享到微信");
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
