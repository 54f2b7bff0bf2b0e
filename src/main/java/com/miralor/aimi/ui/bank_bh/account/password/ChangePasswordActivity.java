/*
 * Inflates the change-password layout with view binding and sets it as content; it reads no intent
 * data and wires no listeners or presenter.
 */
package com.miralor.aimi.ui.bank_bh.account.password;

import android.os.Bundle;

import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.databinding.ActivityChangePasswordBinding;

public class ChangePasswordActivity extends BaseActivity {

    private ActivityChangePasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
