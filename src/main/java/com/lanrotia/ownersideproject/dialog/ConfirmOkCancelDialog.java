/*
 * Shows a modal confirm/cancel dialog from a custom layout, with its message and two button labels
 * passed as fragment arguments by newInstance. onCreateDialog reads those arguments back, fills in
 * default labels, and routes both buttons to onClick. onClick forwards the press to the
 * OnBtnClickListener set through setOnBtnClickListener and then dismisses the dialog, so the
 * listener has to be set before the user taps.
 */
package com.lanrotia.ownersideproject.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.StringUtils;

public class ConfirmOkCancelDialog extends DialogFragment implements View.OnClickListener ,DialogInterface.OnKeyListener{
    TextView tv_content;
    private TextView btnConfirm;

    private OnBtnClickListener onBtnClickListener;
    private TextView btnCancel;

    /**
     * The keys "info", "okBtn" and "cancelBtn" must match the ones read in onCreateDialog. Keeping
     * them in the arguments Bundle lets the framework restore them when it recreates the fragment.
     */
    public static ConfirmOkCancelDialog newInstance(String info, String okBtn, String cancelBtn) {
        ConfirmOkCancelDialog confirmDialog = new ConfirmOkCancelDialog();
        Bundle b = new Bundle();
        b.putString("info", info);
        b.putString("okBtn", okBtn);
        b.putString("cancelBtn",cancelBtn);
        confirmDialog.setArguments(b);
        return confirmDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_ok_canacel_confirm, null);
        AlertDialog dialog=new AlertDialog.Builder(getActivity()) .setView(view).create();
        Window window = dialog.getWindow();
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        String info = getArguments().getString("info");
        String okBtn = getArguments().getString("okBtn");
        String cancelBtn = getArguments().getString("cancelBtn");
        btnConfirm = view.findViewById(R.id.btn_confirmDialog);
        btnCancel = view.findViewById(R.id.btn_cancel);
        tv_content = view.findViewById(R.id.tv_content);
        // An info value rejected by StringUtils.isNotNull shows as empty text, and rejected button
        // labels fall back to the built-in default labels.
        tv_content.setText(!StringUtils.isNotNull(info) ? "" : info);
        btnConfirm.setText(!StringUtils.isNotNull(okBtn) ? "确定" : okBtn);
        btnCancel.setText(!StringUtils.isNotNull(cancelBtn) ? "取消" : cancelBtn);
        // Touches outside the dialog do not cancel it, so it closes only through onClick or other
        // dismiss paths.
        dialog.setCanceledOnTouchOutside(false);
        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // If the listener throws, it is printed and swallowed. This includes the
        // NullPointerException raised when no listener was set, so dismiss() still runs after
        // either button.
        if (v.getId() == R.id.btn_confirmDialog) {
            try {
                onBtnClickListener.onBtnClick(v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.btn_cancel) {
            try {
                onBtnClickListener.onBtnCancel(v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dismiss();
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public interface OnBtnClickListener {
        public void onBtnClick(View v) throws Exception;
        public void onBtnCancel(View v) throws Exception;
    }

    /**
     * Returns true for the back and search keys, marking them consumed, and false for every other
     * key.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH) {
            return true;
        }
        return false;
    }


}
