/*
 * Shows report suggestions as rows in a RecyclerView and sends taps on a row to the right detail
 * screen. Data enters through setSuggestions, which replaces the list, or appendSuggestions, which
 * adds to it. Either way the whole list is redrawn. Each row holder's bind fills in title, time, a
 * type label and up to four attachment images, and keeps the Suggestion. The holder's tap handlers
 * then use that Suggestion: the helper text calls the optional OnHelperListener, and the row opens
 * a detail activity chosen from the community profile.
 */
package com.miralor.aimi.ui.property.report.list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.data.model.CommunityProfile;
import com.miralor.aimi.data.model.Suggestion;
import com.miralor.aimi.ui.property.goldenkeyrepair.detail.GoldenKeyRepairDetailActivity;
import com.miralor.aimi.ui.property.report.detail.ReportDetailActivity;
import com.miralor.aimi.ui.property.report.report.ReportActivity;
import com.miralor.aimi.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportListAdapter extends RecyclerView.Adapter<ReportListAdapter.RepairListItemHolder> {

    /**
     * Used for image loading, for reading the community profile and to start the detail
     * activities.
     */
    private Context context;
    /**
     * Optional; helper taps do nothing while it is null.
     */
    private OnHelperListener listener;
    /**
     * Starts as an empty list. After setSuggestions it is the caller's own list, so
     * appendSuggestions then adds to that list, and getSuggestions returns it live, not as a copy.
     */
    private List<Suggestion> suggestions = new ArrayList<>();

    public ReportListAdapter(Context context) {
        this.context = context;
    }

    public void appendSuggestions(List<Suggestion> sts) {
        suggestions.addAll(sts);
        // A full redraw is used even for an append, so every visible row is bound again.
        notifyDataSetChanged();
    }

    public List<Suggestion> getSuggestions() {
        return suggestions;
    }

    @Override
    public void onBindViewHolder(RepairListItemHolder holder, int position) {
        holder.bind(suggestions.get(position));
    }

    @Override
    public RepairListItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it to the
        // parent itself.
        return new RepairListItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repair, parent, false));
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    public void setSuggestions(List<Suggestion> st) {
        // The reference is stored as given. Later changes the caller makes to this list show up
        // only after the next notify.
        this.suggestions = st;
        notifyDataSetChanged();
    }

    public void setListener(OnHelperListener listener) {
        this.listener = listener;
    }

    /**
     * Lets the screen that owns the list handle a helper request for the tapped row's suggestion.
     */
    public interface OnHelperListener {
        void onHelperRequested(Suggestion suggestion);
    }

    class RepairListItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.img1)
        ImageView mImg1;
        @BindView(R.id.img2)
        ImageView mImg2;
        @BindView(R.id.img3)
        ImageView mImg3;
        @BindView(R.id.img4)
        ImageView mImg4;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.image_layout)
        LinearLayout imageLayout;
        @BindView(R.id.type)
        TextView mType;
        @BindView(R.id.look_for_helper_tv)
        TextView lookForHelperTv;

        /**
         * Set by bind and read by both tap handlers; null until the holder is first bound.
         */
        private Suggestion suggestion;

        @OnClick(R.id.look_for_helper_tv)
        void onLookForHelperClick() {
            if (listener != null) listener.onHelperRequested(suggestion);
        }

        public RepairListItemHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and hooks the @OnClick methods onto this row's views.
            ButterKnife.bind(this, itemView);
        }

        public void bind(Suggestion suggestion) {
            this.suggestion = suggestion;
            // Holders are reused, so both branches set visibility; the helper text shows only for
            // suggestions that allow a helper request.
            if (suggestion.isPhhelperind()) {
                lookForHelperTv.setVisibility(View.VISIBLE);
            } else {
                lookForHelperTv.setVisibility(View.GONE);
            }
            mTitle.setText(suggestion.getTitle());
            String time = suggestion.getCreateon();
            // A 23-character creation time is cut to its first 16 characters; any other length is
            // shown unchanged.
            if (time.length() == 23) {
                time = time.substring(0, 16);
            }
            // Made visible first because a reused holder may have hidden it for an earlier
            // suggestion; the branches below hide it again when no label applies.
            mType.setVisibility(View.VISIBLE);
            // Type "R" is labelled by its rtype ("PRI" private, "PUB" public, anything else no
            // label); "P", "C" and "PR" each have a fixed label; any other type shows no label.
            if ("R".equals(suggestion.getType())) {
                if ("PRI".equals(suggestion.getRtype())) {
                    mType.setText(R.string.private_repair);
                } else if ("PUB".equals(suggestion.getRtype())) {
                    mType.setText(R.string.public_repair);
                } else {
                    mType.setVisibility(View.GONE);
                }
            } else if ("P".equals(suggestion.getType())) {
                mType.setText(R.string.consultative);
            } else if ("C".equals(suggestion.getType())) {
                mType.setText(R.string.complaints);
            } else if ("PR".equals(suggestion.getType())) {
                mType.setText(R.string.praise);
            } else {
                mType.setVisibility(View.GONE);
            }

            mTime.setText(time);
            // A null or empty attachment list hides the whole image strip.
            if (suggestion.getAttachments() == null || suggestion.getAttachments().size() == 0) {
                imageLayout.setVisibility(View.GONE);
            } else {
                imageLayout.setVisibility(View.VISIBLE);
            }
            // The method ends here only for a null list. An empty list leaves the four image views
            // as the last bind set them, but they are inside the hidden strip.
            if (suggestion.getAttachments() == null) return;
            int size = suggestion.getAttachments().size();
            // Each count shows that many images in order and hides the rest. For example, 2
            // attachments fill mImg1 and mImg2 and hide mImg3 and mImg4. Each image is loaded from
            // the attachment's name.
            if (size == 1) {
                GlideUtils.getRequestManager(context).load(suggestion.getAttachments().get(0).getName()).into(mImg1);
                mImg1.setVisibility(View.VISIBLE);
                mImg2.setVisibility(View.GONE);
                mImg3.setVisibility(View.GONE);
                mImg4.setVisibility(View.GONE);
            } else if (size == 2) {
                GlideUtils.getRequestManager(context).load(suggestion.getAttachments().get(0).getName()).into(mImg1);
                GlideUtils.getRequestManager(context).load(suggestion.getAttachments().get(1).getName()).into(mImg2);
                mImg1.setVisibility(View.VISIBLE);
                mImg2.setVisibility(View.VISIBLE);
                mImg3.setVisibility(View.GONE);
                mImg4.setVisibility(View.GONE);
            } else if (size == 3) {
                GlideUtils.getRequestManager(context).load(suggestion.getAttachments().get(0).getName()).into(mImg1);
                GlideUtils.getRequestManager(context).load(suggestion.getAttachments().get(1).getName()).into(mImg2);
                GlideUtils.getRequestManager(context).load(suggestion.getAttachments().get(2).getName()).into(mImg3);
                mImg1.setVisibility(View.VISIBLE);
                mImg2.setVisibility(View.VISIBLE);
                mImg3.setVisibility(View.VISIBLE);
                mImg4.setVisibility(View.GONE);
            } else if (size >= 4) {
                GlideUtils.getRequestManager(context).load(suggestion.getAttachments().get(0).getName()).into(mImg1);
                GlideUtils.getRequestManager(context).load(suggestion.getAttachments().get(1).getName()).into(mImg2);
                GlideUtils.getRequestManager(context).load(suggestion.getAttachments().get(2).getName()).into(mImg3);
                GlideUtils.getRequestManager(context).load(suggestion.getAttachments().get(3).getName()).into(mImg4);
                mImg1.setVisibility(View.VISIBLE);
                mImg2.setVisibility(View.VISIBLE);
                mImg3.setVisibility(View.VISIBLE);
                mImg4.setVisibility(View.VISIBLE);
            }
        }

        @OnClick(R.id.repair_item)
        void onRepairItemClicked() {
            // Taps before the first bind, or without a saved community profile, do nothing.
            if (suggestion == null) return;
            CommunityProfile profile = UserPrefs.getCommunityProfile(context);
            if (profile == null)
                return;
            // Repair suggestions ("R") in a community whose repair mode is "Y" open the golden-key
            // detail with the whole suggestion. All others open the report detail with only the
            // uuid and type, for that screen to look up.
            if ("Y".equals(profile.getRepairMode()) && "R".equals(suggestion.getType())) {
                Intent intent = new Intent(context, GoldenKeyRepairDetailActivity.class);
                intent.putExtra("suggestion", suggestion);
                ReportListAdapter.this.context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, ReportDetailActivity.class);
                intent.putExtra("uuid", suggestion.getUuid());
                intent.putExtra(ReportActivity.EXTRA_TYPE, suggestion.getType());
                ReportListAdapter.this.context.startActivity(intent);
            }
        }
    }
}
