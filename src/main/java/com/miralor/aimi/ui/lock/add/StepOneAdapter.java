/*
 * Shows a list of locks in a RecyclerView, one lock_list_item row per lock, with the lock's
 * remarks as its label.
 */
package com.miralor.aimi.ui.lock.add;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.Lock;

import java.util.ArrayList;
import java.util.List;

public class StepOneAdapter extends RecyclerView.Adapter<StepOneAdapter.LockStatusItemHolder> {

    /**
     * Starts empty, so the list shows no rows until setItems is called.
     */
    private List<Lock> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(LockStatusItemHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public LockStatusItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LockStatusItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lock_list_item, parent, false));
    }

    public void setItems(List<Lock> list) {
        // Keeps the caller's list itself, then redraws every row.
        this.items = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    class LockStatusItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.key_name) TextView keyName;

        public LockStatusItemHolder(View itemView) {
            super(itemView);
            // Fills keyName from the row layout before bind can use it.
            ButterKnife.bind(this,itemView);
        }

        public void bind(Lock lock) {
            // String.valueOf turns the remark into text; if it is a null reference, the word null
            // is shown.
            keyName.setText(String.valueOf(lock.getRemarks()));
        }
    }
}
