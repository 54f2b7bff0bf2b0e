/*
 * Shows a feature notice in a 300dp-wide AlertDialog with a check box and an activate button.
 * Whether a listener was set before the dialog is created changes the layout: with one, the close
 * icon is shown and the button is relabelled. Both buttons call the listener, if set, and then
 * dismiss. onPause writes the check box state to LockPrefs on every pause, storing false when the
 * box is checked and true otherwise.
 */
package com.miralor.aimi.ui.dialog;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.api.LockPrefs;

public class NewFunctionDialog extends DialogFragment {
    @BindView(R.id.check_box)
    CheckBox mCheckBox;
    @BindView(R.id.close_dialog)
    ImageView closeDialog;
    @BindView(R.id.active_btn)
    Button activeBtn;
    NewFunctionListener listener;
    /**
     * Read once in onCreateDialog; resetCheckBoxVisible sets it to true, and nothing here sets it
     * to false.
     */
    private boolean showCheckBox = true;

    /**
     * Must be called before the dialog is created, since onCreateDialog reads the listener once to
     * choose the close icon and button text.
     */
    public void setListener(NewFunctionListener listener) {
        this.listener = listener;
    }

    public int dpToPx(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics());
    }

    @OnClick(R.id.active_btn)
    public void activeClick() {
        if (listener != null) {
            listener.onActiveClick();
        }
        dismiss();
    }

    public void resetCheckBoxVisible() {
        this.showCheckBox = true;
    }

    @OnClick(R.id.close_dialog)
    public void closeDialog() {
        if (listener != null) {
            listener.onCloseClick();
        }
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_function, null);
        ButterKnife.bind(this, view);
        AlertDialog dialog = new AlertDialog.Builder(getContext()).setView(view).create();
        // The presence of a listener decides the layout: the close icon is shown and the button
        // relabelled; without a listener the layout's defaults stay.
        if (listener != null) {
            closeDialog.setVisibility(View.VISIBLE);
            activeBtn.setText("去激活");
        }
        if (showCheckBox) {
            mCheckBox.setVisibility(View.VISIBLE);
        } else {
            mCheckBox.setVisibility(View.GONE);
        }
        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, not only on close, so the saved flag follows the box each time the
        // dialog goes to the background; checked stores false, unchecked stores true.
        if (mCheckBox.isChecked()) {
            LockPrefs.setNotifyShown(getContext(), false);
        } else {
            LockPrefs.setNotifyShown(getContext(), true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fixes the width at 300dp on each resume, with the height wrapping the content.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(dpToPx(300), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Below JELLY_BEAN_MR1 the isDestroyed check is short-circuited and the add always runs;
        // the commit tolerates state loss.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !manager.isDestroyed()) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Both callbacks run before the dialog is dismissed.
     */
    public interface NewFunctionListener {
        void onCloseClick();

        void onActiveClick();
    }

}
