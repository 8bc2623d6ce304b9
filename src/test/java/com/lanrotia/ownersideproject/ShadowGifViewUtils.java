package com.lanrotia.ownersideproject;

import android.net.Uri;
import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in, for the Robolectric host only, of android-gif-drawable's native decoder: its .so is built for
 * Android devices and cannot load on the JVM. Declining the gif path makes GifImageView show its image the
 * plain ImageView way. Registered in robolectric.properties.
 */
@Implements(className = "pl.droidsonroids.gif.GifViewUtils", isInAndroidSdk = false)
public class ShadowGifViewUtils {

    @Implementation
    protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
        return false;
    }

    @Implementation
    protected static boolean setGifImageUri(ImageView imageView, Uri uri) {
        return false;
    }
}
