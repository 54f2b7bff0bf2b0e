/*
 * Renders history entries as RecyclerView rows: setItems swaps in a whole list and refreshes,
 * onCreateViewHolder inflates item_bank_history, and each ViewHolder writes the date, time range,
 * icon and title of one entry into its bound views.
 */
package com.miralor.aimi.ui.bank.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miralor.aimi.R;
import com.miralor.aimi.data.bean.BankBusinessHistory;
import com.miralor.aimi.utils.DateFormatUtils;
import com.miralor.aimi.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class BankBusinessHistoryAdapter extends RecyclerView.Adapter<BankBusinessHistoryAdapter.ViewHolder> {

    /**
     * Starts empty so rows can be counted before setItems; setItems may later store null.
     */
    private List<BankBusinessHistory> items = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving the attaching to it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void setItems(List<BankBusinessHistory> items) {
        // Keeps the caller's list reference as is, no copy is made.
        this.items = items;
        // Redraws every row, since no per-item change is computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // the page may come without a list
        return items == null ? 0 : items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date_tv)
        TextView dateTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.content_image)
        ImageView contentImage;
        @BindView(R.id.content_tv)
        TextView contentTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void bind(BankBusinessHistory item) {
            // Pattern yyyy-MM-dd keeps only the date part of applydate; the time column shows
            // getTimerange as given.
            dateTv.setText(DateFormatUtils.formatTimestamp(item.getApplydate(), "yyyy-MM-dd"));
            timeTv.setText(item.getTimerange());
            // Glide loads asynchronously; on a recycled holder a new into() on the same ImageView
            // replaces the earlier request.
            GlideUtils.getRequestManager(itemView.getContext()).load(item.getIcon()).into(contentImage);
            contentTv.setText(item.getTitle());
        }

    }
}
