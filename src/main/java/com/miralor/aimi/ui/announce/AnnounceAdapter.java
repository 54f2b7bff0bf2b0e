/*
 * Supplies announcement rows to the activity's IRecyclerView. setAnnouncements installs a whole
 * list and addAnnouncements extends it, each followed by a full notifyDataSetChanged.
 * onCreateViewHolder inflates item_announce and gives each holder one click listener, which looks
 * up the row's announcement at click time and passes it to the registered OnItemClickListener.
 * onBindViewHolder fills the row through AnnounceViewHolder.bindData.
 */
package com.miralor.aimi.ui.announce;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.Announcement;
import com.miralor.aimi.widget.irecyclerview.IViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AnnounceAdapter extends RecyclerView.Adapter<IViewHolder> {
    interface OnItemClickListener {
        void onItemClick(Announcement announcement);
    }

    private List<Announcement> announcements = new ArrayList<>();
    private OnItemClickListener listener;

    public void setAnnouncements(List<Announcement> announcements) {
        // Stores the caller's list itself rather than a copy, so later addAnnouncements calls
        // append into that same list object.
        this.announcements = announcements;
        notifyDataSetChanged();
    }

    public void addAnnouncements(List<Announcement> announcements) {
        this.announcements.addAll(announcements);
        notifyDataSetChanged();
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final AnnounceViewHolder holder = new AnnounceViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_announce, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, not when the holder is created,
                // because holders are reused for different rows; getRealPosition comes from
                // IViewHolder.
                int position = holder.getRealPosition();
                // Clicks made before setOnItemClickListener are ignored.
                if (listener != null) {
                    listener.onItemClick(announcements.get(position));
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        ((AnnounceViewHolder) holder).bindData(announcements.get(position));
    }

    @Override
    public int getItemCount() {
        return this.announcements.size();
    }

    /**
     * Returns this so the activity can create and configure the adapter in one expression.
     */
    public AnnounceAdapter setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    class AnnounceViewHolder extends IViewHolder {
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.unit)
        TextView unit;

        public AnnounceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(Announcement ann) {
            // A null entry leaves a recycled row showing whatever it last held.
            if (ann == null) {
                return;
            }

            // Type and summary views collapse when their text is empty, so no blank space remains
            // for them.
            if (TextUtils.isEmpty(ann.getTypedesc())) {
                type.setVisibility(View.GONE);
            } else {
                type.setVisibility(View.VISIBLE);
                type.setText(ann.getTypedesc());
            }
            title.setText(ann.getTitle());
            if (TextUtils.isEmpty(ann.getSummary())) {
                content.setVisibility(View.GONE);
            } else {
                content.setVisibility(View.VISIBLE);
                content.setText(ann.getSummary());
            }
            time.setText(ann.getAnnouncedate());
            // A publisher gets a trailing separator, e.g. "Office" becomes "Office · ". With no
            // publisher, the text is cleared so a recycled row drops the previous one.
            if (TextUtils.isEmpty(ann.getPublisherdesc())) {
                unit.setText("");
            } else {
                unit.setText(ann.getPublisherdesc() + " · ");
            }
        }
    }
}
