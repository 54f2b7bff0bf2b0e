/*
 * Lists Community objects by name and reports the tapped Community to a listener. Unlike the left
 * column it keeps no selection, so rows look the same after a tap.
 */
package com.miralor.aimi.ui.begin.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.Community;

import java.util.ArrayList;

public class IdentityRightAdapter extends RecyclerView.Adapter<IdentityRightAdapter.IdentityViewHolder> {
    /**
     * Empty at start, so the list shows no rows before setCommunities is called.
     */
    private ArrayList<Community> communities = new ArrayList<>();
    private OnCommunitySelectedListener listener;

    @Override
    public void onBindViewHolder(IdentityRightAdapter.IdentityViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler reads the item at the position captured when the row was
                // bound. Without a listener, taps are ignored.
                if (listener != null) {
                    listener.onCommunitySelected(communities.get(position));
                }
            }
        });
        holder.bind(communities.get(position));
    }

    @Override
    public IdentityRightAdapter.IdentityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IdentityRightAdapter.IdentityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_identity_right, parent, false));
    }

    public void setCommunities(ArrayList<Community> communities) {
        // Keeps the caller's list itself rather than a copy. A null list would fail in
        // getItemCount.
        this.communities = communities;
        notifyDataSetChanged();
    }

    public void setOnCommunitySelectedListener(OnCommunitySelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return communities.size();
    }

    public class IdentityViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.identity_title)
        TextView mIdentityTitle;

        public IdentityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Community community) {
            // Only the community name is shown; no other field of the Community appears in the
            // row.
            mIdentityTitle.setText(community.getName());
        }
    }

    public interface OnCommunitySelectedListener {
        void onCommunitySelected(Community community);
    }
}
