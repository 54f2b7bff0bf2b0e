/*
 * Shows the final step of the check flow. Its button reports completion to the host through the
 * injected callback, which, in the check activity, ends the flow because no later step exists.
 */
package com.miralor.aimi.ui.bank_bh.check.fragment.complete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miralor.aimi.databinding.FragmentCompleteBinding;
import com.miralor.aimi.ui.bank_bh.check.CheckBaseFragment;

public class CompleteFragment extends CheckBaseFragment {

    private FragmentCompleteBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCompleteBinding.inflate(inflater);
        bindClick();
        return binding.getRoot();
    }

    @Override
    public String getTitle() {
        return "开卡完成";
    }

    private void bindClick() {
        binding.nextStepBtn.setOnClickListener(this::onFinishClick);
    }

    private void onFinishClick(View view) {
        // Skips the callback when the fragment was never given one.
        if (nextCallback != null) {
            nextCallback.onCompleted();
        }
    }
}
