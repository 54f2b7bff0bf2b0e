/*
 * A RecyclerView adapter that shows a fixed list of feeds, each with its cover image loaded
 * through Glide and its title. The list and the click listener are both given to the constructor
 * and never change, and a tap on an item passes that item's feed to the listener's onFeedClick.
 */
package com.miralor.aimi.ui.main.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miralor.aimi.data.model.AimiFeed;
import com.miralor.aimi.databinding.ItemCommunityEventsItemBinding;
import com.miralor.aimi.utils.GlideUtils;

import java.util.List;

/**
 * The community activities row of the home screen: each feed's cover and title; a tap opens the
 * feed through the home click listener.
 */
public class CommunityEventsAdapter extends RecyclerView.Adapter<CommunityEventsAdapter.ViewHolder> {

    /**
     * The list is kept as given, not copied, so any change to it shows only after the caller
     * notifies this adapter.
     */
    private final List<AimiFeed> feeds;
    private final HomeAdapter.HomeClickListener listener;

    public CommunityEventsAdapter(List<AimiFeed> feeds, HomeAdapter.HomeClickListener listener) {
        this.feeds = feeds;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCommunityEventsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(feeds.get(position));
    }

    @Override
    public int getItemCount() {
        // A null feed list gives zero items, so the row can be built before any feeds exist.
        return feeds == null ? 0 : feeds.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCommunityEventsItemBinding binding;

        ViewHolder(ItemCommunityEventsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The click lambda captures this feed on every bind, so recycled views open the feed they
         * now show.
         */
        void bind(AimiFeed feed) {
            GlideUtils.getRequestManager(itemView.getContext()).load(feed.getCover1()).into(binding.imageView);
            binding.nameText.setText(feed.getTitle());
            itemView.setOnClickListener(v -> {
                // A null listener makes taps do nothing instead of throwing.
                if (listener != null) {
                    listener.onFeedClick(feed);
                }
            });
        }
    }
}
