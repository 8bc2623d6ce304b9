/*
 * Contract for banner image loading: createImageView builds each page's view, and displayImage
 * loads any path object into it.
 */
package com.lanrotia.ownersideproject.customview.round_banner;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
