/*
 * Butter Knife view binding for InviteBiddingActivity. The constructor looks up six required views
 * in a source view by id, casts them and stores them in the activity's fields. It also attaches
 * debouncing click listeners to the upload and mobile text views, and both listeners forward to
 * target.onClick. unbind() nulls those fields and detaches the listeners, and it may run only once
 * per binding object.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class InviteBiddingActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind() and set to null there, which is how a second unbind() is detected.
     */
    private InviteBiddingActivity target;

    /**
     * The two clickable views are kept so that unbind() can remove their listeners without looking
     * the views up again.
     */
    private View view2131298986;
    private View view2131298628;

    public InviteBiddingActivity_ViewBinding(InviteBiddingActivity target) {
        // With no explicit source, the window's decor view is searched, so the ids can be anywhere
        // in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public InviteBiddingActivity_ViewBinding(final InviteBiddingActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's findRequiredViewAsType throws if the id is missing from source or the
        // view has another type, so a layout change fails here at bind time rather than later.
        target.NewProjectTopPad = Utils.findRequiredViewAsType(source, R.id.NewProjectTopPad, "field 'NewProjectTopPad'", FrameLayout.class);
        target.NewProjectTitleBar = Utils.findRequiredViewAsType(source, R.id.NewProjectTitleBar, "field 'NewProjectTitleBar'", ZTTitleBar.class);
        target.LnvitationListRefresh = Utils.findRequiredViewAsType(source, R.id.LnvitationListRefresh, "field 'LnvitationListRefresh'", SmartRefreshLayout.class);
        target.recyc_LnvitationList = Utils.findRequiredViewAsType(source, R.id.recyc_LnvitationList, "field 'recyc_LnvitationList'", RecyclerView.class);
        // The lookup and the cast are done separately because the raw View is also needed for the
        // stored field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_UploadInvitation, "field 'tv_UploadInvitation' and method 'onClick'");
        target.tv_UploadInvitation = Utils.castView(view, R.id.tv_UploadInvitation, "field 'tv_UploadInvitation'", TextView.class);
        view2131298986 = view;
        // The debouncing listener suppresses rapid repeat clicks before calling target.onClick,
        // which tells the two views apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invitationMobile, "field 'tv_invitationMobile' and method 'onClick'");
        target.tv_invitationMobile = Utils.castView(view, R.id.tv_invitationMobile, "field 'tv_invitationMobile'", TextView.class);
        view2131298628 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InviteBiddingActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.NewProjectTopPad = null;
        target.NewProjectTitleBar = null;
        target.LnvitationListRefresh = null;
        target.recyc_LnvitationList = null;
        target.tv_UploadInvitation = null;
        target.tv_invitationMobile = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // reference the activity.
        view2131298986.setOnClickListener(null);
        view2131298986 = null;
        view2131298628.setOnClickListener(null);
        view2131298628 = null;
    }
}
