/*
 * A RecyclerView adapter that shows a list of ads as a grid, each item with an image loaded
 * through Glide and its ad name. setAds replaces the list and refreshes every item, and a tap on
 * an item passes that item's Ad to the home click listener.
 */
package com.miralor.aimi.ui.main.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.databinding.ItemBankGridBinding;
import com.miralor.aimi.utils.GlideUtils;

import java.util.List;

/**
 * The bank service ads of the home screen, one image and name each; a tap goes to the home click
 * listener.
 */
public class BankServiceAdapter extends RecyclerView.Adapter<BankServiceAdapter.ViewHolder> {

    private List<Ad> ads;
    private HomeAdapter.HomeClickListener listener;

    public void setListener(HomeAdapter.HomeClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list is kept as given, not copied, and a null list shows no items.
     */
    public void setAds(List<Ad> ads) {
        this.ads = ads;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBankGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(ads.get(position));
    }

    @Override
    public int getItemCount() {
        // With no ads set yet the grid is empty, so onBindViewHolder is never called on a null
        // list.
        return ads == null ? 0 : ads.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemBankGridBinding binding;

        ViewHolder(ItemBankGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A new click listener is set on each bind, so a recycled view always reports the ad it
         * now shows.
         */
        void bind(Ad ad) {
            GlideUtils.getRequestManager(itemView.getContext()).load(ad.getMediaurl()).into(binding.image);
            binding.tv.setText(ad.getAdname());
            itemView.setOnClickListener(v -> {
                // The listener is read when the tap happens, so one set after binding still gets
                // the click.
                if (listener != null) {
                    listener.onAdClick(ad);
                }
            });
        }
    }
}
