/* Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview, not served by any registry here): pickers built in code
 * (NumberPicker wheels in a bottom dialog, no resources), calling back with the picked indexes / date. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
