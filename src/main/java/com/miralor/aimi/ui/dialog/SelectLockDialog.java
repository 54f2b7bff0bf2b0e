/*
 * Lets the user pick one lock from a device list passed in the fragment arguments. onCreateDialog
 * reads the list, a success flag and an opened lock's name, and fills in the title and tip. It
 * then adds one clickable row per device. Picking a row hands that device to
 * OnDeviceSelectedListener and dismisses the dialog. Cancel only dismisses. Contact-us dismisses
 * and opens CommonProblemActivity. The back key is consumed, so only these controls close the
 * dialog.
 */
package com.miralor.aimi.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dh.bluelock.object.LEDevice;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.begin.problem.CommonProblemActivity;

import java.util.List;

public class SelectLockDialog extends BaseDialogFragment {
    /**
     * Argument keys. Arguments holding at least the device list must be set before the dialog is
     * created, because onCreateDialog reads them without a null check.
     */
    public static final String DEVICES_KEY = "devices";
    public static final String OPEN_NAME_KEY = "open_name";
    public static final String IS_SUCCESS_KEY = "is_success";
    private View contentView;
    private OnDeviceSelectedListener deviceSelectedListener;
    @BindView(R.id.lock_name_layout)
    LinearLayout lockNameLayout;
    @BindView(R.id.title)
    TextView titleTv;
    @BindView(R.id.tip)
    TextView tipTv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.contact_us)
    TextView contactUsTv;

    /**
     * The listener is notified before dismissing. dismissAllowingStateLoss lets the selection
     * finish even if the host has already saved its state.
     */
    private void onDeviceClicked(LEDevice device, View view) {
        if (deviceSelectedListener != null) {
            deviceSelectedListener.onDeviceSelected(device);
        }
        dismissAllowingStateLoss();
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Dismisses before starting the activity, so the dialog is not left behind when the user
     * returns.
     */
    private void onContactUsClicked(View view) {
        dismissAllowingStateLoss();
        startActivity(new Intent(getContext(), CommonProblemActivity.class));
    }

    public void setDeviceSelectedListener(OnDeviceSelectedListener deviceSelectedListener) {
        this.deviceSelectedListener = deviceSelectedListener;
    }

    public int dpToPx(float dp) {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        return (int) px;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        contentView = View.inflate(getContext(), R.layout.dialog_select_lock, null);
        ButterKnife.bind(this, contentView);
        // An empty list leaves the row container empty but still shows the dialog.
        List<LEDevice> devices = getArguments().getParcelableArrayList(DEVICES_KEY);
        boolean isSuccess = getArguments().getBoolean(IS_SUCCESS_KEY);
        String openName = getArguments().getString(OPEN_NAME_KEY);
        // String.format inserts the opened name into the title; a missing name is written as the
        // text null.
        titleTv.setText(String.format("%s 开启成功！", openName));
        // The success flag only chooses between two tip texts; the device rows are built the same
        // way in both cases.
        String tip = isSuccess ? "如果门未开启，请您手动选择开启" : "请您手动选择开启";
        tipTv.setText(tip);
        // Clears any children the inflated layout already has, so the container holds only the
        // device rows added below.
        lockNameLayout.removeAllViews();
        for (int i = 0; i < devices.size(); i++) {
            LEDevice device = devices.get(i);
            View itemView = View.inflate(getContext(), R.layout.item_tv, null);
            TextView deviceNameTv = itemView.findViewById(R.id.tv);
            deviceNameTv.setText(device.getDeviceName());
            // Each lambda captures its own device, e.g. with three devices the second row reports
            // the second device.
            deviceNameTv.setOnClickListener(v -> onDeviceClicked(device, v));
            lockNameLayout.addView(itemView);
        }
        cancelTv.setOnClickListener(v -> onCancelClicked(v));
        contactUsTv.setOnClickListener(v -> onContactUsClicked(v));
        AlertDialog dialog = new AlertDialog
                .Builder(getContext())
                .setView(contentView)
                .create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Returning true for the back key consumes both its down and up events, so back never
        // closes this dialog.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            } else {
                return false;
            }
        });
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(dpToPx(300), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Skips a destroyed manager on API 17 and later, and commits with state loss so showing
        // still works after the host has saved its state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && manager.isDestroyed()) {
            return;
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public interface OnDeviceSelectedListener {
        void onDeviceSelected(LEDevice device);
    }
}
