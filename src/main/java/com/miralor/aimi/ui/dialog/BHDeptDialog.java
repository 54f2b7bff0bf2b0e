/*
 * Shows a dialog listing department names from the BHDept list passed in its arguments, narrowed
 * by the text typed into its edit field. onCreateView reads the list, fills the adapter through
 * filterDepts, and re-filters after each text change. onResume sizes the dialog window relative to
 * the screen.
 */
package com.miralor.aimi.ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.miralor.aimi.data.model.BHDept;
import com.miralor.aimi.databinding.DialogBhDeptBinding;
import com.miralor.aimi.ui.bank_bh.check.SimpleAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BHDeptDialog extends BaseDialogFragment {
    /**
     * Callers put a parcelable ArrayList of BHDept under this key in the arguments before showing
     * the dialog.
     */
    public static final String DEPT_KEY = "dept";

    private DialogBhDeptBinding binding;
    private List<BHDept> depts;

    /**
     * Reads the edit field, so it works only after onCreateView has set binding. It returns null
     * when no list arrived. The match is a case-sensitive substring test on the trimmed text, so
     * an empty field keeps every department.
     */
    public List<BHDept> filterDepts() {
        if (depts == null) return null;

        String keyword = Objects.requireNonNull(binding.edit.getText()).toString().trim();
        List<BHDept> filtered = new ArrayList<>();
        for (int idx = 0; idx < depts.size(); ++idx)
            if (depts.get(idx).getDeptName().contains(keyword))
                filtered.add(depts.get(idx));

        return filtered;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBhDeptBinding.inflate(inflater, container, false);

        if (getArguments() != null) depts = getArguments().getParcelableArrayList(DEPT_KEY);

        final SimpleAdapter<BHDept> adapter = new SimpleAdapter<>();
        binding.recyclerView.setAdapter(adapter);
        adapter.setFormatter(BHDept::getDeptName);
        adapter.setItems(filterDepts());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change filters the full list again, so deleting characters brings back
                // earlier matches.
                adapter.setItems(filterDepts());
                adapter.notifyDataSetChanged();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The window can be missing before the dialog is attached. The margins are raw pixels: a
        // 1080x1920 screen gives a 980x1760 window.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(
                getResources().getDisplayMetrics().widthPixels - 100,
                getResources().getDisplayMetrics().heightPixels - 160
            );
        }
    }
}
