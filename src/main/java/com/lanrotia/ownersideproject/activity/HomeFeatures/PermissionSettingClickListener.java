/*
 * Handles taps in the contacts-permission dialog of NewSelfProjectActivity: position 0 opens the
 * app's runtime permission settings through AndPermission, and any other position does nothing.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import com.yanzhenjie.permission.AndPermission;
import com.lanrotia.ownersideproject.utils.alertview.OnItemClickListener;

class PermissionSettingClickListener implements OnItemClickListener {

    final NewSelfProjectActivity activity;

    PermissionSettingClickListener(NewSelfProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object o, int position) {
        switch (position) {
            case 0:
                // Open the app's permission settings
                AndPermission.with(activity.mActivity).runtime().setting().start(1);
                break;
            default:
                break;
        }
    }
}
