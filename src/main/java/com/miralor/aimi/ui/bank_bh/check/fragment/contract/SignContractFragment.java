/*
 * Fragment for the sign-contract verification step, titled through getTitle, that sends a
 * verification-code request when its button is tapped. onCreateView inflates the binding and calls
 * initViews. initViews builds a SignContractPresenter, which registers itself through the
 * overloaded setPresenter, and wires the button. The click path goes from onSubmit to
 * signPresenter.sendCode. The presenter's callbacks answer with toasts.
 */
package com.miralor.aimi.ui.bank_bh.check.fragment.contract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miralor.aimi.R;
import com.miralor.aimi.databinding.FragmentSignContractBinding;
import com.miralor.aimi.ui.bank_bh.check.fragment.CheckBaseFragment;
import com.miralor.aimi.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * setPresenter here overloads the base one by parameter type. SignContractPresenter fills
 * signPresenter, and the inherited presenter field stays as it was.
 */
public class SignContractFragment extends CheckBaseFragment implements SignContractContract.SignContractView {

    private FragmentSignContractBinding binding;
    private SignContractContract.SignContractActions signPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is returned unattached, and the fragment host adds it to the
        // container.
        binding = FragmentSignContractBinding.inflate(getLayoutInflater());
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        // The presenter hands itself back through setPresenter
        new SignContractPresenter(this);
        // Created once per initViews and captured by the click lambda, so every click passes this
        // same map instance.
        Map<String, String> params = new HashMap<>();
        binding.sendCodeBtn.setOnClickListener(v -> onSubmit(params, v));
    }

    private void onSubmit(Map<String, String> params, View v) {
        // signPresenter was set when the SignContractPresenter constructor ran in initViews.
        signPresenter.sendCode(token, params);
    }

    @Override
    public void setPresenter(SignContractContract.SignContractActions presenter) {
        this.signPresenter = presenter;
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onCodeSent(String data) {
        showToast("验证码已发送");
    }

    @Override
    public void onCertFail() {
        showToast(getResources().getString(R.string.cert_fail));
        // Shows a second message for the same failure, through ToastUtils with the fragment's
        // context.
        ToastUtils.show(getContext(), R.string.cert_fail);
    }

    @Override
    public String getTitle() {
        return "签约验证";
    }

}
