/*
 * Butter Knife binding for the large picture screen. The constructor resolves the padding frame,
 * title bar and zoomable image view by ID into the activity's fields. unbind nulls them and throws
 * if the binding was already cleared.
 */
package com.lanrotia.ownersideproject.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.SwZoomDragImageView;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class ShowBigPictureActivity_ViewBinding implements Unbinder {
    private ShowBigPictureActivity target;

    @UiThread
    public ShowBigPictureActivity_ViewBinding(ShowBigPictureActivity target) {
        // Uses the window's decor view, so the IDs are searched across the full activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowBigPictureActivity_ViewBinding(ShowBigPictureActivity target, View source) {
        this.target = target;

        // Each required lookup throws when the ID is missing or the view has another type.
        target.ShowBigPictureTopPad = Utils.findRequiredViewAsType(source, R.id.ShowBigPictureTopPad, "field 'ShowBigPictureTopPad'", FrameLayout.class);
        target.ShowBigPictureTitleBar = Utils.findRequiredViewAsType(source, R.id.ShowBigPictureTitleBar, "field 'ShowBigPictureTitleBar'", ZTTitleBar.class);
        target.im_phot = Utils.findRequiredViewAsType(source, R.id.im_phot, "field 'im_phot'", SwZoomDragImageView.class);
    }

    @Override
    public void unbind() {
        ShowBigPictureActivity target = this.target;
        if (target == null) {
            // After the first unbind target is null, so a second unbind throws here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ShowBigPictureTopPad = null;
        target.ShowBigPictureTitleBar = null;
        target.im_phot = null;
    }
}
