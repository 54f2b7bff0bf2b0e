/*
 * Renders a mixed list of CommunityDisplay items, where each item's own type picks the row. The
 * choices are a current-location row with a relocate action, a section title, a normal community
 * row with an optional distance, a history title, or an empty-state row for any other type. Taps
 * on current and normal rows, and the relocate action, go to one listener; title rows stay static.
 * The whole list is replaced through setCommunities.
 */
package com.miralor.aimi.ui.begin.identity.select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.CommunityDisplay;

import java.util.List;

public class NearbyCommunityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Not matched in onCreateViewHolder, so an item of this type, like any other unlisted type,
     * gets the empty-state row.
     */
    private static final int TYPE_NONE = -1;

    private static final int TYPE_CURRENT = 0;
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_NORMAL = 2;
    private static final int TYPE_HISTORY_TITLE = 3;
    /**
     * Null until setCommunities runs. getItemCount treats null as zero rows, so the other
     * callbacks are not reached before then.
     */
    private List<CommunityDisplay> communities;
    private OnNearbyActionListener listener;

    public void setCommunities(List<CommunityDisplay> communities) {
        this.communities = communities;
        notifyDataSetChanged();
    }

    public void setOnActionListener(OnNearbyActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return communities == null ? 0 : communities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is read straight from the item, so whoever builds the list decides each row's
        // layout.
        return communities.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Title holders match no branch and get nothing bound, because their layouts carry fixed
        // content.
        if (holder instanceof CurrentHolder) {
            ((CurrentHolder) holder).bind(position);
        } else if (holder instanceof NormalHolder) {
            ((NormalHolder) holder).bind(position);
        } else if (holder instanceof EmptyHolder) {
            ((EmptyHolder) holder).bind(communities.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // For example, getType 2 inflates item_nearby_normal, while -1 or 7 reaches the final
        // return and inflates item_nearby_empty.
        if (viewType == TYPE_CURRENT) {
            return new CurrentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_current, parent, false));
        } else if (viewType == TYPE_TITLE) {
            return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_title, parent, false));
        } else if (viewType == TYPE_NORMAL) {
            return new NormalHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_normal, parent, false));
        } else if (viewType == TYPE_HISTORY_TITLE) {
            return new HistoryTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_history_title, parent, false));
        }
        return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_empty, parent, false));
    }

    class TitleHolder extends RecyclerView.ViewHolder {
        TitleHolder(View itemView) {
            super(itemView);
        }
    }

    class HistoryTitleHolder extends RecyclerView.ViewHolder {
        HistoryTitleHolder(View itemView) {
            super(itemView);
        }
    }

    class CurrentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.relocate_tv)
        TextView relocateTv;

        CurrentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onItemClick(CommunityDisplay communityDisplay, View view) {
            if (listener != null) {
                listener.onCommunityClick(communityDisplay);
            }
        }

        private void onRelocateClick(View view) {
            if (listener != null) {
                listener.onRelocate();
            }
        }

        /**
         * Listeners are set again on every bind, so a recycled holder always reports the item it
         * currently shows.
         */
        public void bind(int position) {
            final CommunityDisplay communityDisplay = communities.get(position);
            nameTv.setText(communityDisplay.getName());
            itemView.setOnClickListener(view -> onItemClick(communityDisplay, view));
            relocateTv.setOnClickListener(view -> onRelocateClick(view));
        }
    }

    class NormalHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.community_name_tv)
        TextView communityNameTv;
        @BindView(R.id.community_distance_tv)
        TextView communityDistanceTv;

        NormalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onItemClick(CommunityDisplay communityDisplay, View view) {
            if (listener != null) {
                listener.onCommunityClick(communityDisplay);
            }
        }

        public void bind(int position) {
            final CommunityDisplay communityDisplay = communities.get(position);
            // A null name leaves the text view as it was.
            if (communityDisplay.getName() != null) {
                communityNameTv.setText(communityDisplay.getName());
            }
            // When getJustShowName is true, the distance view is GONE and takes no space, though
            // its text is still set below.
            if (communityDisplay.getJustShowName()) {
                communityDistanceTv.setVisibility(View.GONE);
            } else {
                communityDistanceTv.setVisibility(View.VISIBLE);
            }
            if (communityDisplay.getDistanceDesc() != null) {
                // Prefixes the description with 约, so a description of "800m" shows as 约800m. A
                // null description clears the text instead.
                communityDistanceTv.setText(String.format("约%s", communityDisplay.getDistanceDesc()));
            } else {
                communityDistanceTv.setText("");
            }
            itemView.setOnClickListener(view -> onItemClick(communityDisplay, view));
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.empty_tv)
        TextView emptyTv;

        EmptyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The empty row shows the item's name as its message, so the empty-state text comes from
         * that field.
         */
        void bind(CommunityDisplay communityDisplay) {
            emptyTv.setText(communityDisplay.getName());
        }
    }

    /**
     * onRelocate fires only from the current row's relocate view, while onCommunityClick fires
     * from taps on current and normal rows.
     */
    interface OnNearbyActionListener {

        void onRelocate();

        void onCommunityClick(CommunityDisplay communityDisplay);
    }
}
