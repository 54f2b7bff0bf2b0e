/*
 * Runs the account-closing screen: it reads the account passed by launch, shows its account number
 * and bound phone, and lets the user request a verification code and then submit the closure with
 * the typed code. onCreate inflates the binding before initViews, because initViews fills those
 * views and builds the presenter, which registers itself through setPresenter. The click handlers
 * send requests through that presenter. Its callbacks answer as toasts, and a successful closure
 * also finishes the screen. onDestroy detaches the presenter.
 */
package com.miralor.aimi.ui.bank_bh.account.close;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.model.BHAccountInfo;
import com.miralor.aimi.databinding.ActivityCloseAccountBinding;
import com.miralor.aimi.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class CloseAccountActivity extends BaseActivity implements CloseAccountContract.CloseAccountView {

    /**
     * The same key is written by launch and read back in initViews, so the two must stay in step.
     */
    private static final String EXTRA_ACCOUNT = "account";
    private ActivityCloseAccountBinding binding;
    private CloseAccountContract.CloseAccountActions presenter;
    private BHAccountInfo accountInfo;

    /**
     * Starts this screen with the account attached as an extra; initViews reads it back with
     * getParcelableExtra.
     */
    public static void launch(Context context, BHAccountInfo info) {
        Intent intent = new Intent(context, CloseAccountActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, info);
        context.startActivity(intent);
    }

    @Override
    public void setPresenter(CloseAccountContract.CloseAccountActions presenter) {
        this.presenter = presenter;
    }

    private void initViews() {
        // Read before any view is filled, because the two text views and both click handlers
        // dereference accountInfo.
        accountInfo = getIntent().getParcelableExtra(EXTRA_ACCOUNT);
        // The presenter hands itself back through setPresenter
        new CloseAccountPresenter(this);
        binding.toolbarLayout.titleText.setText(R.string.close_account);
        binding.toolbarLayout.backButton.setOnClickListener(this::onBackClick);
        binding.accountNoTv.setText(accountInfo.getEacAcctNo());
        binding.phoneNoTv.setText(accountInfo.getEacBindAcctPhone());
        binding.sendCodeBtn.setOnClickListener(this::sendVerifyCode);
        binding.closeAccountBtn.setOnClickListener(this::onConfirmClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void sendVerifyCode(View view) {
        // Uses the phone bound to the account, not a number the user types, together with the
        // token inherited from the base activity.
        presenter.sendVerifyCode(token, accountInfo.getEacBindAcctPhone());
    }

    @Override
    public void onCodeSent() {
        showToastById(R.string.code_sended);
    }

    private void onConfirmClick(View view) {
        submitCloseAccount();
    }

    @Override
    public void onCloseSuccess(String msg) {
        showToast("销户成功");
        finish();
    }

    private void submitCloseAccount() {
        // A fresh map is built on each submit, and the phone comes from the account info as in
        // sendVerifyCode.
        Map<String, String> params = new HashMap<>();
        params.put("MobilePhone", accountInfo.getEacBindAcctPhone());
        params.put("VerifyFlag", "1");
        // The code field is only trimmed, so an empty field sends an empty string; nothing is
        // checked locally before the request.
        params.put("VerifyNo", binding.dynamicCodeEdit.getText().toString().trim());
        params.put("Flag", "1");
        presenter.closeAccount(token, params);
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onCertFail() {
        showToast(getResources().getString(R.string.cert_fail));
        ToastUtils.show(getActivityContext(), R.string.cert_fail);
    }

    @Override
    public void onFailure(String msg) {
        showToast(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCloseAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
    }

    @Override
    protected void onDestroy() {
        // The presenter is assigned during onCreate through initViews, so by this point it refers
        // to the instance created there.
        presenter.detach();
        super.onDestroy();
    }
}
