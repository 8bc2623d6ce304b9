/* Stand-in for azhon AppUpdate 3.x (not served by any registry here): told the update dialog's button, with the
 * library's ids (0 升级, 1 取消). */
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    void onButtonClick(int id);
}
