package com.miralor.aimi.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.databinding.DialogNumberPlateInputBinding;

/**
 * Number-plate entry on the plate keyboard. The check button hands the typed plate back under
 * "number_plate" with resultCode; Back returns without a plate.
 */
public class NumberPlateInputActivity extends BaseActivity {

    public static int requestCode = 0x1201;
    public static int resultCode = 0x1202;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final DialogNumberPlateInputBinding binding = DialogNumberPlateInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("number_plate", binding.inputView.getNumber());
                setResult(resultCode, data);
                finish();
            }
        });
    }
}
