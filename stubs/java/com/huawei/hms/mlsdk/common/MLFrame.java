/* Stand-in for Huawei HMS ML Kit document skew correction (not served by any registry here; device SDK). */
package com.huawei.hms.mlsdk.common;

import android.graphics.Bitmap;

public class MLFrame {
    private final Bitmap bitmap;

    private MLFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static MLFrame fromBitmap(Bitmap bitmap) {
        return new MLFrame(bitmap);
    }

    public Bitmap getPreviewBitmap() {
        return bitmap;
    }
}
