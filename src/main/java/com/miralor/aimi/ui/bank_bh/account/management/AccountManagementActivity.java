/*
 * Shows the account management screen, with a titled toolbar whose back button finishes the
 * activity.
 */
package com.miralor.aimi.ui.bank_bh.account.management;

import android.os.Bundle;
import android.view.View;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.databinding.ActivityAccountManagementBinding;

public class AccountManagementActivity extends BaseActivity {

    private ActivityAccountManagementBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountManagementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.titleText.setText(R.string.management);
        binding.toolbar.backButton.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }
}
