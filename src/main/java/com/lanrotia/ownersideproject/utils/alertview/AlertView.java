/*
 * Builds a platform AlertDialog on each show from the stored title, message and button texts.
 * Destructive texts come first in mDatas and other texts follow, and that order fixes the
 * positions given to the listener. Up to two texts use the dialog's positive and neutral buttons;
 * three or more become a vertical list of Buttons set as the dialog's view. The ActionSheet style
 * only moves the window to the bottom.
 */
package com.lanrotia.ownersideproject.utils.alertview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Alert / action sheet dialog: title, message, a cancel button and the destructive and other
 * buttons. The listener gets the index of the clicked button among destructive + others, or
 * CANCELPOSITION for cancel; the dialog closes on every click.
 */
public class AlertView {

    public enum Style {
        ActionSheet,
        Alert
    }

    public static final int CANCELPOSITION = -1;

    private final String title;
    private final String msg;
    private final String cancel;
    private final List<String> mDatas = new ArrayList<>();
    private final Context context;
    private final Style style;
    private final OnItemClickListener onItemClickListener;
    private boolean cancelable = true;
    /**
     * Null until the first show, then replaced by each later call of show.
     */
    private AlertDialog dialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.title = title;
        this.msg = msg;
        this.cancel = cancel;
        if (destructive != null) {
            mDatas.addAll(Arrays.asList(destructive));
        }
        if (others != null) {
            mDatas.addAll(Arrays.asList(others));
        }
        this.context = context;
        this.style = style;
        this.onItemClickListener = onItemClickListener;
    }

    public AlertView setCancelable(boolean isCancelable) {
        cancelable = isCancelable;
        if (dialog != null) {
            // This lets setCancelable change a dialog that is already built, as well as the next
            // one.
            dialog.setCancelable(isCancelable);
        }
        return this;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(cancelable);
        if (cancel != null) {
            builder.setNegativeButton(cancel, (d, which) -> onClick(CANCELPOSITION));
        }
        // Destructive {"A"} and others {"B"} become positive 0 and neutral 1, while three or more
        // texts become list positions 0, 1, 2 in the same order.
        if (mDatas.size() <= 2) {
            // One or two buttons sit in the dialog's own button bar.
            if (mDatas.size() > 0) {
                builder.setPositiveButton(mDatas.get(0), (d, which) -> onClick(0));
            }
            if (mDatas.size() > 1) {
                builder.setNeutralButton(mDatas.get(1), (d, which) -> onClick(1));
            }
        } else {
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < mDatas.size(); i++) {
                final int position = i;
                Button button = new Button(context);
                button.setText(mDatas.get(i));
                button.setOnClickListener((View v) -> {
                    // Buttons inside a custom view do not close the dialog by themselves, unlike
                    // the bar buttons, so it is dismissed here; dialog is already assigned because
                    // clicks only happen after show.
                    dialog.dismiss();
                    onClick(position);
                });
                list.addView(button);
            }
            builder.setView(list);
        }
        dialog = builder.create();
        if (style == Style.ActionSheet && dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }

    /**
     * This AlertView is passed as the listener's Object argument, and with no listener a click
     * only closes the dialog.
     */
    private void onClick(int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, position);
        }
    }
}
