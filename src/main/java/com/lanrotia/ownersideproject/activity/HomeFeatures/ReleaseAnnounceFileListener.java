/*
 * Handles a pick in a three-item selection dialog by telling ReleaseAnnounceActivity to browse a
 * fixed folder. Positions 0 and 1 open two app-specific folders under shared storage, position 2
 * opens the storage root itself, and any other position does nothing.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.AdapterView;

import com.lanrotia.ownersideproject.dialog.SelectDialog;

class ReleaseAnnounceFileListener implements SelectDialog.SelectDialogListener {

    /**
     * The activity whose selectFile receives the chosen path.
     */
    final ReleaseAnnounceActivity activity;

    ReleaseAnnounceFileListener(ReleaseAnnounceActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0://QQ中文件
                activity.selectFile( "/storage/emulated/0/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv" );
                break;
            case 1://微信中文件
                activity.selectFile( "/storage/emulated/0/Android/data/com.tencent.mm/MicroMsg/Download" );
                break;
            case 2://手机内存中文件
                activity.selectFile( "/storage/emulated/0" );
                break;
        }

    }
}
