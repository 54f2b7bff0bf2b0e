/*
 * RecyclerView adapter for transactions, one row per entry, each showing the alias, the amount and
 * the transaction time from BHTradeInfo. setTrades only swaps the list, so the caller must call
 * notifyDataSetChanged afterwards, as TradeDetailActivity does.
 */
package com.miralor.aimi.ui.bank_bh.account.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miralor.aimi.data.bean.BHTradeInfo;
import com.miralor.aimi.databinding.ItemTradeDetailBinding;

import java.util.List;

public class TradeDetailAdapter extends RecyclerView.Adapter<TradeDetailAdapter.TradeDetailViewHolder> {

    /**
     * Null until setTrades runs; getItemCount then reports 0, so onBindViewHolder is never reached
     * with a null list.
     */
    private List<BHTradeInfo> trades;

    @NonNull
    @Override
    public TradeDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return TradeDetailViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TradeDetailViewHolder holder, int position) {
        holder.bind(trades.get(position));
    }

    /**
     * Stores the reference as given and does not notify observers.
     */
    public void setTrades(List<BHTradeInfo> trades) {
        this.trades = trades;
    }

    @Override
    public int getItemCount() {
        return trades == null ? 0 : trades.size();
    }

    static class TradeDetailViewHolder extends RecyclerView.ViewHolder {

        private ItemTradeDetailBinding binding;

        public TradeDetailViewHolder(ItemTradeDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static TradeDetailViewHolder create(ViewGroup parent) {
            // Inflated against the parent with attachToRoot false, so the parent's layout params
            // apply while RecyclerView does the attaching.
            ItemTradeDetailBinding binding = ItemTradeDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TradeDetailViewHolder(binding);
        }

        public void bind(BHTradeInfo info) {
            binding.typeTv.setText(info.getTransIdAlias());
            binding.countTv.setText(info.getOrgTransAmount());
            binding.timeTv.setText(info.getTransMerDateTime());
        }
    }

}
