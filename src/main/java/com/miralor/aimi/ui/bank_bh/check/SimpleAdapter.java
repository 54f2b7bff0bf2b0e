/*
 * Generic RecyclerView adapter that shows each item as a single line of text. The caller supplies
 * a LabelFormatter for the text and sets the list through setItems. Neither setter notifies, so
 * the caller must do so after changing the list. A formatter has to be set before any row binds,
 * because onBindViewHolder calls it for every item.
 */
package com.miralor.aimi.ui.bank_bh.check;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miralor.aimi.databinding.ItemSimpleBinding;

import java.util.List;

public class SimpleAdapter<T> extends RecyclerView.Adapter<SimpleAdapter.SimpleViewHolder> {
    /**
     * Null means zero rows, since getItemCount returns 0 for it.
     */
    private List<T> items;
    private LabelFormatter<T> formatter;

    @NonNull
    @Override
    public SimpleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return SimpleViewHolder.create(parent);
    }

    public void setFormatter(LabelFormatter<T> formatter) {
        this.formatter = formatter;
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder holder, int position) {
        // The formatter alone decides each row's text, so the same adapter serves any item type.
        holder.bind(formatter.format(items.get(position)));
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class SimpleViewHolder extends RecyclerView.ViewHolder {

        private ItemSimpleBinding binding;

        public SimpleViewHolder(ItemSimpleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static SimpleViewHolder create(ViewGroup parent) {
            ItemSimpleBinding binding = ItemSimpleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SimpleViewHolder(binding);
        }

        public void bind(String label) {
            binding.text.setText(label);
        }
    }

    /**
     * Turns one item into the label its row displays.
     */
    public interface LabelFormatter<T> {
        String format(T item);
    }
}
