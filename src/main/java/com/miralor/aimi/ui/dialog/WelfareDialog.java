/*
 * Builds its content in onCreateView rather than onCreateDialog, so the layout goes into the
 * DialogFragment's default dialog. setWelfares may be called before or after the view exists: it
 * stores the list and passes it on once the adapter is there. Adapter actions go to the listener,
 * the close image dismisses, and onDismiss then tells the listener.
 */
package com.miralor.aimi.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.miralor.aimi.data.model.Welfare;
import com.miralor.aimi.databinding.DialogWelfareBinding;
import com.miralor.aimi.ui.welfare.WelfareListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The welfare list over the home screen. A tap on an item's button goes to the listener, which
 * also hears when the dialog goes away.
 */
public class WelfareDialog extends DialogFragment {

    private WelfareListener listener;
    /**
     * Null until onCreateView runs, so setWelfares checks it and an early call only stores the
     * list.
     */
    private WelfareListAdapter adapter;
    /**
     * Kept so a list that arrives before the view exists is shown once it does.
     */
    private List<Welfare> welfares = new ArrayList<>();

    public interface WelfareListener {
        void onWelfareClick(Welfare welfare);

        void onDismissRequest();
    }

    public WelfareDialog setListener(WelfareListener listener) {
        this.listener = listener;
        return this;
    }

    public void setWelfares(List<Welfare> list) {
        // A null list becomes empty so the adapter never receives null; any other list is shared,
        // not copied.
        welfares = list == null ? new ArrayList<>() : list;
        if (adapter != null) {
            adapter.setWelfares(welfares);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        DialogWelfareBinding binding = DialogWelfareBinding.inflate(inflater, container, false);
        adapter = new WelfareListAdapter(requireContext());
        adapter.setWelfares(welfares);
        // The listener is read at click time, so a setListener call made after creation still
        // takes effect.
        adapter.setOnWelfareActionListener(welfare -> {
            if (listener != null) {
                listener.onWelfareClick(welfare);
            }
        });
        binding.welfareRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.welfareRecycler.setAdapter(adapter);
        binding.closeImage.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after any dismissal, including the close image, so onDismissRequest is where the
        // listener learns that the dialog is gone.
        if (listener != null) {
            listener.onDismissRequest();
        }
    }
}
