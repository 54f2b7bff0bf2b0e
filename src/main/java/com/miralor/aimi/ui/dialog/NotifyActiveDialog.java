package com.miralor.aimi.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.miralor.aimi.databinding.DialogNotifyActiveBinding;

/**
 * Offered after a face photo was uploaded: asks to activate the face card now. The active button
 * closes the dialog and tells the listener; the close icon only closes it.
 */
public class NotifyActiveDialog extends DialogFragment {

    public interface OnActiveListener {
        void onActiveConfirmed();
    }

    private OnActiveListener listener;

    public void setListener(OnActiveListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogNotifyActiveBinding binding = DialogNotifyActiveBinding.inflate(getLayoutInflater());
        binding.activeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onActiveConfirmed();
                }
            }
        });
        binding.closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return new AlertDialog.Builder(requireContext())
                .setView(binding.getRoot())
                .create();
    }
}
