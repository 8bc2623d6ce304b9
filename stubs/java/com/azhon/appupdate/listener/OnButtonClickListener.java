/* Stand-in for azhon AppUpdate 3.x (not served by any registry here). */
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    void onButtonClick(int id);
}
