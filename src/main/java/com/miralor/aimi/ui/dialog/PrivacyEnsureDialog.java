package com.miralor.aimi.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.miralor.aimi.databinding.DialogPrivacyEnsureBinding;

/**
 * Privacy consent asked on the first start: the protocol page with agree and disagree.
 * It can't be dismissed otherwise, so the start waits for the user's choice.
 */
public class PrivacyEnsureDialog extends DialogFragment {

    public interface OnPrivacyChoiceListener {
        void onAgree();

        void onDisagree();
    }

    private OnPrivacyChoiceListener listener;

    public void setListener(OnPrivacyChoiceListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogPrivacyEnsureBinding binding = DialogPrivacyEnsureBinding.inflate(getLayoutInflater());
        binding.protocolWebView.loadUrl("file:///android_asset/protocol.html");
        binding.ensureText.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onAgree();
        });
        binding.cancelText.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onDisagree();
        });
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setView(binding.getRoot())
                .create();
    }
}
