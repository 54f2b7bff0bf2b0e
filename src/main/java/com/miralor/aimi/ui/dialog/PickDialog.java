/*
 * Builds a no-title Dialog that holds a wheel and an ensure button. The wheel gets one label per
 * item in the same order, so a wheel position is also an index into items. On ensure, the listener
 * gets the item at the wheel's current position, and the dialog then closes whether or not
 * anything was reported. onResume sets the window to full width at the bottom. Call setItems and
 * setListener before show, because onCreateDialog reads items when it builds the wheel.
 */
package com.miralor.aimi.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.PickData;
import com.miralor.aimi.databinding.FragmentPickerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom wheel picker over a list of PickData, each shown by its getString(). The ensure button
 * reports the item in the middle of the wheel and closes the dialog.
 */
public class PickDialog extends DialogFragment {

    public interface OnPickListener {
        void onPicked(PickData data);
    }

    /**
     * Must stay in the same order as the wheel's labels; the click handler relies on that to map a
     * position to an item.
     */
    private List<? extends PickData> items = new ArrayList<>();
    private OnPickListener listener;

    public PickDialog setItems(List<? extends PickData> items) {
        this.items = items;
        return this;
    }

    public PickDialog setListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentPickerBinding binding = FragmentPickerBinding.inflate(getLayoutInflater());
        List<String> labels = new ArrayList<>();
        for (PickData item : items) {
            labels.add(item.getString());
        }
        binding.wheel.setData(labels);
        binding.ensureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check keeps items.get off an empty list. With no items or no listener,
                // ensure only closes the dialog.
                if (listener != null && !items.isEmpty()) {
                    listener.onPicked(items.get(binding.wheel.getCurrentItemPosition()));
                }
                dismiss();
            }
        });

        // The no-title feature is requested before setContentView, as Android requires for window
        // features.
        Dialog dialog = new Dialog(requireActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(binding.getRoot());
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume, after the dialog is shown, so the full width and bottom placement apply
        // to the live window.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
