/*
 * Maps a tapped row of the file-source dialog to a fixed starting folder and passes that folder to
 * the activity's selectFile.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.AdapterView;

import com.lanrotia.ownersideproject.dialog.SelectDialog;

class FileSourceSelectListener implements SelectDialog.SelectDialogListener {

    /**
     * The activity that receives the chosen folder.
     */
    private final ToolkitReleaseAnnounceActivity activity;
    FileSourceSelectListener(ToolkitReleaseAnnounceActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 to 2 each map to one hard-coded folder under /storage/emulated/0; any other
        // position matches no case and does nothing, so a new dialog row needs a new case here.
        switch (position){
            case 0:
                //QQ
                activity.selectFile("/storage/emulated/0/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv");
                break;
            case 1:
                //微信
                activity.selectFile("/storage/emulated/0/Android/data/com.tencent.mm/MicroMsg/Download");
                break;
            case 2:
                //手机存储
                activity.selectFile( "/storage/emulated/0");
                break;
        }
    }
}
