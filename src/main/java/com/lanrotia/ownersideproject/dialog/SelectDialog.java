/*
 * Builds its content in code in onCreate. A white ListView shows the names centred in dark text,
 * and a separate cancel row sits 8 dp below it on a light grey background. The window is pinned to
 * the bottom at full width and wraps its height. The listener interface mirrors AdapterView's item
 * click, and onItemClick dismisses first, then forwards the click unchanged.
 */
package com.lanrotia.ownersideproject.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrotia.ownersideproject.utils.Zuts;

import java.util.List;

/**
 * Bottom list dialog: one row per name and a 取消 row. A click on a row dismisses the dialog and
 * reports the row's index in names to the listener.
 */
public class SelectDialog extends Dialog implements AdapterView.OnItemClickListener {

    private final SelectDialogListener mListener;
    /**
     * Feeds the rows in order, so a row's position is its index in this list.
     */
    private final List<String> mNames;

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    /**
     * theme is passed to Dialog unchanged. The listener may be null, in which case a row click
     * only closes the dialog.
     */
    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        mListener = listener;
        mNames = names;
        // A tap outside the content closes the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFF2F2F2);

        ListView listView = new ListView(getContext());
        listView.setBackgroundColor(Color.WHITE);
        // Uses the platform single-line row layout, so each row is one TextView.
        listView.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, mNames) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Keeps the stock row and only recentres and recolours its text.
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(0xFF333333);
                return tv;
            }
        });
        listView.setOnItemClickListener(this);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancel = new TextView(getContext());
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextColor(0xFF333333);
        cancel.setTextSize(16);
        cancel.setBackgroundColor(Color.WHITE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A 48 dp tall row with an 8 dp gap above, where the grey root shows through.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Zuts.getInstance().dip2px(getContext(), 48));
        lp.topMargin = Zuts.getInstance().dip2px(getContext(), 8);
        root.addView(cancel, lp);
        setContentView(root);

        Window window = getWindow();
        // getWindow can return null, so the layout is applied only when a window exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dismiss();
        if (mListener != null) {
            mListener.onItemClick(parent, view, position, id);
        }
    }
}
