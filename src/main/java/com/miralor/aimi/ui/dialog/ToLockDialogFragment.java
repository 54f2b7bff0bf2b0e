/*
 * Shows a dialog with a close button and a button for opening the lock list, and reports both
 * through a LockListener. Close dismisses the dialog first, then calls onClose. The lock-list
 * button only calls onLockListRequested and leaves the dialog open, so closing it is up to the
 * listener. onResume sets the width to 300dp.
 */
package com.miralor.aimi.ui.dialog;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;

public class ToLockDialogFragment extends DialogFragment {

    public static final String DIALOG_TAG = "TO_CERT_DIALOG_FRAGMENT";
    private LockListener listener;

    public int dpToPx(float dp) {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        return (int) px;
    }

    public ToLockDialogFragment setListener(LockListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Dismisses before notifying, so the listener runs after the dismissal has been requested.
     */
    @OnClick(R.id.close_dialog)
    void closeDialog() {
        this.dismiss();
        if (listener != null) {
            listener.onClose();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = View.inflate(this.getContext(), R.layout.to_dialog_lock, null);

        AlertDialog.Builder builder = new AlertDialog
                .Builder(getContext())
                .setView(view);

        // Binding attaches the click handlers for the close and lock-list views; the view has no
        // bound fields.
        ButterKnife.bind(this, view);

        return builder.create();
    }


    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(dpToPx(300), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Does not dismiss; if no listener is set, the click has no effect.
     */
    @OnClick(R.id.to_lock_list)
    void toLockList() {
        if (listener != null) {
            listener.onLockListRequested();
        }
    }

    public interface LockListener {

        void onLockListRequested();
        void onClose();
    }
}
