/*
 * Butter Knife view binding for LawsRegulationsActivity. The constructor finds four required views
 * by id in the source view and assigns them to the activity's fields, throwing if any is missing
 * or of another type. unbind() sets those fields to null. It registers no click listeners, because
 * the activity attaches its own in initDatas. A binding object may be unbound only once.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class LawsRegulationsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind(), which relies on this to reject a second call.
     */
    private LawsRegulationsActivity target;

    public LawsRegulationsActivity_ViewBinding(LawsRegulationsActivity target) {
        // Uses the window's decor view as the search root for all ids.
        this(target, target.getWindow().getDecorView());
    }

    public LawsRegulationsActivity_ViewBinding(LawsRegulationsActivity target, View source) {
        this.target = target;

        // These fields must be bound before the activity's initViews and initDatas use them.
        target.LawsRegulationsTopPad = Utils.findRequiredViewAsType(source, R.id.LawsRegulationsTopPad, "field 'LawsRegulationsTopPad'", FrameLayout.class);
        target.LawsRegulationsTitleBar = Utils.findRequiredViewAsType(source, R.id.LawsRegulationsTitleBar, "field 'LawsRegulationsTitleBar'", ZTTitleBar.class);
        target.recyc_QualificationFileList = Utils.findRequiredViewAsType(source, R.id.recyc_QualificationFileList, "field 'recyc_QualificationFileList'", RecyclerView.class);
        target.tv_dzs = Utils.findRequiredViewAsType(source, R.id.tv_dzs, "field 'tv_dzs'", TextView.class);
    }

    @Override
    public void unbind() {
        LawsRegulationsActivity target = this.target;
        // Calling unbind() again after the fields are cleared throws instead of silently
        // succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.LawsRegulationsTopPad = null;
        target.LawsRegulationsTitleBar = null;
        target.recyc_QualificationFileList = null;
        target.tv_dzs = null;
    }
}
