/*
 * Shows the account detail screen, with a toolbar back button that closes it and a right-hand
 * toolbar action that opens account management.
 */
package com.miralor.aimi.ui.bank_bh.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.databinding.ActivityAccountInfoBinding;
import com.miralor.aimi.ui.bank_bh.account.management.AccountManagementActivity;

public class AccountInfoActivity extends BaseActivity {

    private ActivityAccountInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.titleText.setText(R.string.account_detail);
        binding.toolbar.backButton.setOnClickListener(this::onBackClick);
        binding.toolbar.rightText.setText(R.string.management);
        binding.toolbar.rightText.setVisibility(View.VISIBLE);
        // The right text is made visible here because this screen uses it as the management entry.
        binding.toolbar.rightText.setOnClickListener(this::onManageClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onManageClick(View view) {
        Intent intent = new Intent(this, AccountManagementActivity.class);
        startActivity(intent);
    }
}
