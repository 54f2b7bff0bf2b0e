/*
 * Shows a list of Feedback entries in a RecyclerView: each row is inflated from item_feedback, and
 * its holder fills in the formatted creation time, the content text and the status description.
 * Callers either replace the whole list or append a page, and either way every row is redrawn. A
 * row click hands that row's Feedback to the listener set through setListener.
 */
package com.miralor.aimi.ui.property.feedback.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.Feedback;
import com.miralor.aimi.utils.DateFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedbackListAdapter extends RecyclerView.Adapter<FeedbackListAdapter.FeedbackItemHolder> {

    public interface OnItemClickListener {
        void onItemClick(Feedback model);
    }

    private List<Feedback> feedbacks = new ArrayList<>();
    private OnItemClickListener listener;
    private Context context;

    public FeedbackListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends into the current list object, so after setFeedbacks it adds to the caller's own
     * list.
     */
    public void addFeedbacks(List<Feedback> feedbacks) {
        this.feedbacks.addAll(feedbacks);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(FeedbackListAdapter.FeedbackItemHolder holder, int position) {
        holder.bind(this.feedbacks.get(position));
    }

    @Override
    public FeedbackItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeedbackItemHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback, parent, false));
    }

    @Override
    public int getItemCount() {
        // The null check lets setFeedbacks(null) show an empty list instead of failing on size.
        return feedbacks == null ? 0 : feedbacks.size();
    }

    /**
     * Keeps the passed list by reference; no copy is made.
     */
    public void setFeedbacks(List<Feedback> feedbacks) {
        this.feedbacks = feedbacks;
        notifyDataSetChanged();
    }

    public FeedbackListAdapter setListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    class FeedbackItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time) TextView mTime;
        @BindView(R.id.status) TextView mStatus;
        @BindView(R.id.content) TextView mContent;
        private Feedback feedback;

        public FeedbackItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Feedback model) {
            feedback = model;
            mTime.setText(DateFormatUtils.getDateTimePart(feedback.getCreateon()));
            mContent.setText(feedback.getContent());
            mStatus.setText(feedback.getStatusdesc());
        }

        @OnClick(R.id.item_layout)
        void clickItem() {
            // Does nothing until bind has set a feedback and a listener is set. The listener is
            // read at click time, so setListener also takes effect on rows already shown.
            if (listener != null && feedback != null) {
                listener.onItemClick(feedback);
            }
        }
    }
}
