/*
 * Inflates ActivityBHBankSettingBinding and sets its root as the content view; beyond
 * BaseActivity's own setup, no other behavior is defined here.
 */
package com.miralor.aimi.ui.bank_bh.setting;

import android.os.Bundle;

import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.databinding.ActivityBHBankSettingBinding;

public class BHBankSettingActivity extends BaseActivity {

    private ActivityBHBankSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBHBankSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
