/*
 * Butter Knife binding for the bidding hall screen. The constructor resolves the padding frame,
 * title bar, start time text and the two state layouts by ID and stores them in the activity's
 * fields. unbind nulls those fields and refuses a second call.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class BiddingHallActivity_ViewBinding implements Unbinder {
    private BiddingHallActivity target;

    @UiThread
    public BiddingHallActivity_ViewBinding(BiddingHallActivity target) {
        // Uses the decor view as the search root, covering the whole activity content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BiddingHallActivity_ViewBinding(BiddingHallActivity target, View source) {
        this.target = target;

        // Each lookup throws if its view is missing or has another type, naming the field in the
        // error.
        target.NewProjectTopPad = Utils.findRequiredViewAsType(source, R.id.NewProjectTopPad, "field 'NewProjectTopPad'", FrameLayout.class);
        target.NewProjectTitleBar = Utils.findRequiredViewAsType(source, R.id.NewProjectTitleBar, "field 'NewProjectTitleBar'", ZTTitleBar.class);
        target.tv_jjkstime = Utils.findRequiredViewAsType(source, R.id.tv_jjkstime, "field 'tv_jjkstime'", TextView.class);
        target.liner_wks = Utils.findRequiredViewAsType(source, R.id.liner_wks, "field 'liner_wks'", LinearLayout.class);
        target.liner_jjks = Utils.findRequiredViewAsType(source, R.id.liner_jjks, "field 'liner_jjks'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BiddingHallActivity target = this.target;
        // target becomes null after the first unbind, so repeating it throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.NewProjectTopPad = null;
        target.NewProjectTitleBar = null;
        target.tv_jjkstime = null;
        target.liner_wks = null;
        target.liner_jjks = null;
    }
}
