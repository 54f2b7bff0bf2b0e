/*
 * Shows a 300 dp wide message popup with a single confirm button that dismisses it. The text is
 * passed in with `setMessage` before showing and copied into the bound view when `onCreateDialog`
 * runs.
 */
package com.miralor.aimi.ui.dialog;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;

public class CommonTipsDialog extends DialogFragment {

    @BindView(R.id.msg)
    TextView mMsg;
    /**
     * Applied only in `onCreateDialog`, so calling `setMessage` after the dialog is built does not
     * change the visible text.
     */
    private String message;

    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    /**
     * Returns this dialog for chaining; it must be called before `show`.
     */
    public CommonTipsDialog setMessage(String msg) {
        this.message = msg;
        return this;
    }

    @OnClick(R.id.confirm)
    void confirm() {
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.dialog_common_tips, null);
        ButterKnife.bind(this, view);
        // A null or empty message leaves the text that the layout defines.
        if (!TextUtils.isEmpty(message)) {
            mMsg.setText(message);
        }
        return new AlertDialog.Builder(getContext())
                .setView(view)
                .create();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            // 300 dp wide with height fitted to the content, applied each time the dialog resumes.
            window.setLayout(dpToPx(300), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Showing is skipped once the manager is destroyed (checked on API 17 and above), and
        // committing with state loss avoids an exception after state is saved.
        if (Build.VERSION.SDK_INT >= 17 && manager.isDestroyed()) return;
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}
