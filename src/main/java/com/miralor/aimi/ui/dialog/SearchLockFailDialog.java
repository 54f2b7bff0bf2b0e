/*
 * Shows a dialog after a lock search fails and reports the user's choice through a DialogCallback.
 * onCreateDialog inflates and binds the layout, then picks its content from the current lock type.
 * For TYPE_DH it shows one fixed message. For other types it shows a special tip and a switch for
 * the try-down-frequency preference, but only when such a tip exists and the stored frequency is
 * not -1. The close button and the contact button notify the listener and dismiss the dialog;
 * releasing the back key only notifies it.
 */
package com.miralor.aimi.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.suke.widget.SwitchButton;
import com.miralor.aimi.LockManager;
import com.miralor.aimi.R;
import com.miralor.aimi.api.LockPrefs;
import com.miralor.aimi.utils.HuaweiTipUtils;

public class SearchLockFailDialog extends DialogFragment implements DialogInterface.OnKeyListener {

    private View contentView;
    @BindView(R.id.special_tip)
    TextView specialTipTv;
    @BindView(R.id.tip)
    TextView mTip;
    @BindView(R.id.switch_frequency)
    SwitchButton switchButton;
    @BindView(R.id.switch_frequency_layout)
    RelativeLayout switchFrequencyLayout;
    /**
     * May be null; every callback site checks for null, so the dialog works without a listener.
     */
    private DialogCallback listener;

    public static final String SEARCH_FAIL_TAG = "SEARCH_FAIL_DIALOG";

    /**
     * Notifies the listener before dismissing, so the caller reacts while the fragment is still
     * attached.
     */
    @OnClick(R.id.close_dialog)
    public void closeDialog() {
        if (listener != null) {
            listener.onClose();
        }
        this.dismiss();
    }


    /**
     * Returns this so the listener can be set in the same expression that creates the dialog.
     */
    public SearchLockFailDialog setListener(DialogCallback listener) {
        this.listener = listener;
        return this;
    }

    @OnClick(R.id.contact_us)
    public void onContactUs() {
        if (listener != null) {
            listener.onConfirm();
        }
        this.dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        contentView = View.inflate(getContext(), R.layout.dialog_search_lock_fail, null);
        ButterKnife.bind(this, contentView);

        // refreshLockType is queried each time the dialog is created, so the message matches the
        // current lock type rather than an earlier one.
        if (LockManager.TYPE_DH == LockManager.refreshLockType()) {
            mTip.setText(R.string.scan_blue_lock_fail);
        } else {
            int downFrequency = LockPrefs.getTryDownFrequency(getContext());
            String title = HuaweiTipUtils.getHuaweiSoundTip();
            // Checking the switch stores -1 through onSwitchChanged. The next time the dialog is
            // created, the tip and the switch stay hidden. Unchecking it stores 1 instead.
            if (title != null && downFrequency != -1) {
                specialTipTv.setText(title);
                specialTipTv.setVisibility(View.VISIBLE);
                switchFrequencyLayout.setVisibility(View.VISIBLE);
                switchButton.setOnCheckedChangeListener((btn, isChecked) -> onSwitchChanged(btn, isChecked));
            }
        }

        AlertDialog dialog = new AlertDialog
                .Builder(getContext())
                .setView(contentView)
                .create();
        // With both settings off, neither the back key nor an outside touch dismisses the dialog;
        // only the two buttons do.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(this);
        return dialog;
    }

    private void onSwitchChanged(SwitchButton view, boolean isChecked) {
        LockPrefs.setTryDownFrequency(getContext(), isChecked ? -1 : 1);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acting only on ACTION_UP means one back press notifies the listener once, not once for
        // the down event and again for the up event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (listener != null) {
                listener.onClose();
            }
        }
        // Returning false leaves the key to default handling; because the dialog is not
        // cancelable, back does not close it.
        return false;
    }

    /**
     * Converts density-independent pixels using the display's density and truncates the result,
     * e.g. 300dp at density 2.75 gives 825px.
     */
    public int dpToPx(float dp) {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        return (int) px;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The width is set here because the dialog window only exists once the dialog is created.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(dpToPx(300), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // isDestroyed is only available from API 17. On a destroyed manager the method returns
        // without showing anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && manager.isDestroyed()) {
            return;
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Committing with state loss lets the dialog be shown even after the host has saved its
        // state, at the cost of the dialog not being restored later.
        ft.commitAllowingStateLoss();
    }
}
