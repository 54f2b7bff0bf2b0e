/*
 * Builds a no-title dialog from a search field and a RecyclerView whose inner adapter reads
 * shownAddresses for both the count and the rows. onCreateDialog fills shownAddresses with the
 * full list. Each text change rebuilds it from addresses and refreshes the adapter. A row tap goes
 * through pick to the listener, then dismisses. onResume stretches the window to full width at the
 * bottom of the screen. Call the setters before show, because onCreateDialog uses addresses for
 * the first fill.
 */
package com.miralor.aimi.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miralor.aimi.R;
import com.miralor.aimi.databinding.DialogParkAddrPickBinding;
import com.miralor.aimi.databinding.ItemSimpleBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Address picker of a park: a search field over the list of companies. Typing keeps only the
 * addresses that contain the text; a tap on one reports it as the building (same text as label and
 * raw value) and closes the dialog.
 */
public class ParkAddrPickDialog extends DialogFragment {

    /**
     * The caller's list itself, only read here. setAddresses must not pass null, because
     * onCreateDialog and the filter both iterate this list.
     */
    private List<String> addresses = new ArrayList<>();
    /**
     * Only this list changes while filtering. It is final so the adapter and the text watcher
     * always share the same instance.
     */
    private final List<String> shownAddresses = new ArrayList<>();
    private LocationPickerDialog.PickerListener listener;

    /**
     * Returns this so calls chain, e.g. new
     * ParkAddrPickDialog().setAddresses(list).setPickListener(l).show(...).
     */
    public ParkAddrPickDialog setAddresses(List<String> addresses) {
        this.addresses = addresses;
        return this;
    }

    public ParkAddrPickDialog setPickListener(LocationPickerDialog.PickerListener listener) {
        this.listener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogParkAddrPickBinding binding = DialogParkAddrPickBinding.inflate(getLayoutInflater());
        final AddressAdapter adapter = new AddressAdapter();
        // Cleared first so a second onCreateDialog on the same fragment does not list every
        // address twice.
        shownAddresses.clear();
        shownAddresses.addAll(addresses);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Matching is a case-sensitive substring test on the trimmed text. For example,
                // keyword "B2" keeps "Block B2, Room 3" but drops "block b2".
                String keyword = s.toString().trim();
                shownAddresses.clear();
                for (String address : addresses) {
                    if (address.contains(keyword)) {
                        shownAddresses.add(address);
                    }
                }
                // A full refresh, since a filter can add or remove rows anywhere in the list.
                adapter.notifyDataSetChanged();
            }
        });

        // The no-title feature has to be requested before setContentView, which Android requires
        // for window features.
        Dialog dialog = new Dialog(requireActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(binding.getRoot());
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done in onResume, once the dialog has been shown, so the full width and bottom gravity
        // apply to the shown window.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private void pick(String address) {
        if (listener != null) {
            listener.onBuildingSelected(address, address);
        }
        // The listener is called before dismiss, so it runs while the fragment is still attached.
        dismiss();
    }

    private class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressHolder> {

        @NonNull
        @Override
        public AddressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AddressHolder(ItemSimpleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AddressHolder holder, int position) {
            // Captured at bind time. Every rebind after a filter sets a fresh listener, so a tap
            // reports the text the row currently shows.
            final String address = shownAddresses.get(position);
            holder.binding.text.setText(address);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pick(address);
                }
            });
        }

        @Override
        public int getItemCount() {
            return shownAddresses.size();
        }

        class AddressHolder extends RecyclerView.ViewHolder {
            final ItemSimpleBinding binding;

            AddressHolder(ItemSimpleBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
