/*
 * Shows a bottom-anchored, full-width comment input with a send button and passes the trimmed text
 * to a `SubmitListener`. `onCreateDialog` inflates and binds the layout. `onResume` anchors the
 * window to the bottom, focuses the input and forces the soft keyboard open. Sending rejects blank
 * input with a toast and does not dismiss the dialog itself.
 */
package com.miralor.aimi.ui.dialog;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;

public class CommentDialog extends DialogFragment {

    public static final String COMMENT_DIALOG_TAG = "COMMENT_DIALOG";

    @BindView(R.id.divider1)
    View mDivider1;
    @BindView(R.id.edit_text)
    EditText mEditText;
    @BindView(R.id.send)
    TextView mSend;
    @BindView(R.id.divider2)
    View mDivider2;

    private SubmitListener listener;
    /**
     * Holds the inflated root from `onCreateDialog`.
     */
    private View view;

    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    /**
     * Returns this dialog so it can be chained with `show`.
     */
    public CommentDialog setListener(SubmitListener listener) {
        this.listener = listener;
        return this;
    }

    @OnClick(R.id.send)
    void commitComment() {
        String str = mEditText.getText().toString().trim();
        if (TextUtils.isEmpty(str)) {
            Toast.makeText(getContext(), R.string.input_not_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // The listener is called without a null check, so `setListener` must run before the send
        // button can be tapped. The dialog stays open after submitting.
        listener.onSubmit(str);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        view = View.inflate(getContext(), R.layout.dialog_comment, null);
        ButterKnife.bind(this, view);
        Dialog dialog = new AlertDialog.Builder(getContext(), R.style.Dialog_NoTitle)
                .setView(view)
                .create();
        // Requests a window without a title bar before the dialog is shown.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            // Focus is requested on every resume, and `SOFT_INPUT_STATE_ALWAYS_VISIBLE` then opens
            // the keyboard for the focused input.
            mEditText.setFocusable(true);
            mEditText.setFocusableInTouchMode(true);
            mEditText.requestFocus();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Showing is skipped once the manager is destroyed (checked on API 17 and above).
        // Committing with state loss avoids an exception after the host saved its state.
        if (Build.VERSION.SDK_INT >= 17 && manager.isDestroyed()) return;
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    public interface SubmitListener {
        void onSubmit(String content);
    }
}
