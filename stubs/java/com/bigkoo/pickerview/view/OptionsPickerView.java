/* Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview, not served by any registry here): pickers built in code
 * (NumberPicker wheels in a bottom dialog, no resources), calling back with the picked indexes / date. */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final int selectOption1;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> options1;
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;

    public OptionsPickerView(Context context, String title, int selectOption1, OnOptionsSelectListener listener) {
        super(context, title);
        this.listener = listener;
        this.selectOption1 = selectOption1;
        wheel1 = addWheel(null);
        wheel2 = addWheel(null);
        wheel3 = addWheel(null);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillLevel2());
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> fillLevel3());
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<? extends List<?>> options2) {
        setPicker(options1, options2, null);
    }

    /** options2.get(i) lists the children of options1.get(i); options3.get(i).get(j) those of options2.get(i).get(j). */
    public void setPicker(List<T> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        fill(wheel1, options1);
        if (options1 != null && selectOption1 > 0 && selectOption1 < options1.size()) {
            wheel1.setValue(selectOption1);
        }
        fillLevel2();
    }

    private void fillLevel2() {
        int i = wheel1.getValue();
        showWheel(wheel2, options2 != null);
        fill(wheel2, options2 != null && i < options2.size() ? options2.get(i) : null);
        fillLevel3();
    }

    private void fillLevel3() {
        int i = wheel1.getValue();
        int j = wheel2.getValue();
        List<?> level3 = null;
        if (options3 != null && i < options3.size() && options3.get(i) != null && j < options3.get(i).size()) {
            level3 = options3.get(i).get(j);
        }
        showWheel(wheel3, options3 != null);
        fill(wheel3, level3);
    }

    @Override
    protected void onSubmit(View v) {
        if (listener != null && options1 != null && !options1.isEmpty()) {
            listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), v);
        }
    }
}
