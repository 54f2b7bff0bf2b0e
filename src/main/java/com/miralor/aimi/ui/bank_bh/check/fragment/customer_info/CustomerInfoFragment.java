/*
 * Shows the customer info step of the check flow: a colored protocol notice, two date fields
 * filled through a picker, and a button that advances the flow. A CustomerInfoPresenter is built
 * on each view creation and hands itself back through setPresenter. The presenter is stored but
 * not otherwise used here.
 */
package com.miralor.aimi.ui.bank_bh.check.fragment.customer_info;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miralor.aimi.R;
import com.miralor.aimi.databinding.FragmentCustomerInfoBinding;
import com.miralor.aimi.ui.bank_bh.check.CheckBaseFragment;
import com.miralor.aimi.utils.ColoredTextBuilder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class CustomerInfoFragment extends CheckBaseFragment implements CustomerInfoContract.View2 {

    private FragmentCustomerInfoBinding binding;
    private CustomerInfoContract.Presenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCustomerInfoBinding.inflate(inflater);
        // The presenter's constructor calls setPresenter on this fragment, so no reference needs
        // to be kept from this line.
        new CustomerInfoPresenter(this);
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        binding.nextStepButton.setOnClickListener(this::onAgreeClick);
        // The two arrays line up index by index, so each string resource is drawn in the color at
        // the same position.
        Integer[] protocolText = new Integer[]{
                R.string.agree_and_check,
                R.string.bohai_bank_protocol};
        Integer[] protocolTextColors = new Integer[]{
                R.color.gray_33,
                R.color.blue_2B7BFF};

        SpannableStringBuilder protocol = ColoredTextBuilder.buildColoredText(getContext(), protocolText, protocolTextColors);

        binding.protocolText.setText(protocol);

        bindDatePicker(binding.identityValid);
        bindDatePicker(binding.identityInvalid);
    }

    private void bindDatePicker(TextView binding) {
        // The parameter shadows the binding field. The picker result is written into the TextView
        // that was tapped.
        binding.setOnClickListener((view) -> showDatePicker(binding, view));
    }

    private void showDatePicker(TextView binding, View v) {
        // Formats the picked date in Chinese year-month-day form, for example 2020年01月05日.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        new TimePickerBuilder(getContext(), (date, datePickerView) -> {
            binding.setText(format.format(date));
            // Sets the text color after a date is chosen, so only picked values get this color.
            binding.setTextColor(getResources().getColor(R.color.gray_33));
        }).build().show();
    }

    private void onAgreeClick(View view) {
        if (nextCallback != null) {
            nextCallback.onCompleted();
        }
    }

    @Override
    public String getTitle() {
        return "客户信息";
    }

    @Override
    public void setPresenter(CustomerInfoContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
