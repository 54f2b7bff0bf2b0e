/*
 * Feeds a RecyclerView with one feed header followed by that feed's comments. Position 0 is a
 * header whose layout is chosen from the feed's cover type. Position 1 is a divider showing the
 * feed's comment count. Later rows are comment rows, or one empty row when there are no comments.
 * setFeed must be called before the list lays out, because positions 0 and 1 read the feed. Taps
 * in the rows go to the optional CommentActionListener, which may be null.
 */
package com.miralor.aimi.ui.feed.comment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.AimiFeed;
import com.miralor.aimi.data.model.Comment;
import com.miralor.aimi.utils.DateFormatUtils;
import com.miralor.aimi.utils.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private AimiFeed feed;
    private List<Comment> comments = new ArrayList<>();
    private final int screenWidth;
    private CommentActionListener listener;
    private int imageWidth;
    private int imageHeight;
    private int contentWidth;
    private int contentHeight;

    /**
     * Image sizes are computed once here from the screen width and then reused by every header
     * holder it creates.
     */
    public CommentAdapter(Context context) {
        // Must be assigned before dpToPx runs below, because dpToPx reads resources through
        // context.
        this.context = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point outSize = new Point();
        wm.getDefaultDisplay().getSize(outSize);
        screenWidth = outSize.x;
        // The row width minus 36 dp is split into three thumbnails with a 113:75 shape. For
        // example, on a 1080 px wide screen at density 3, this gives (1080-108)/3 = 324 px wide
        // and 324*75/113 = 215 px high.
        imageWidth = (int) (1.0f * (screenWidth - dpToPx(36)) / 3.0f);
        imageHeight = (int) (1.0f * imageWidth * 75.0f/113.0f);

        // The large image spans the width minus 30 dp and has a 23:13 shape. On the same screen
        // that is 990 px wide and 990*13/23 = 559 px high.
        contentWidth = screenWidth - dpToPx(30);
        contentHeight = (int) (contentWidth * 13.0f/23.0f);
    }

    /**
     * These are final fields with constant initializers, so they count as constants and can serve
     * as switch case labels in onCreateViewHolder.
     */
    private final int viewTypeDivider = 2;
    private final int viewTypeComment = 3;
    private final int viewTypeEmpty = 4;
    private final int viewTypeFlowStyle1 = 5;
    private final int viewTypeFlowStyle2 = 6;
    private final int viewTypeFlowStyle3 = 7;

    public interface CommentActionListener {
        void onCommentDelete(int pos, Comment comment);

        void onReplyClick(String parentCommentId);

        void onFeedClick(AimiFeed feed);
    }

    @Override
    public int getItemCount() {
        // Even with no comments, the list shows the header, the divider and one empty-state row,
        // which makes three rows.
        if (comments == null || comments.isEmpty()) {
            return 3;
        }
        return comments.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // A null or unknown cover type falls through to style 2, because the string literal's
        // equals returns false for null.
        if (position == 0) { //顶部文章
            String covertype = feed.getCovertype();

            if ("BOTTOM1".equals(covertype)) {
                return viewTypeFlowStyle3;
            } else if ("BOTTOM3".equals(covertype)) {
                return viewTypeFlowStyle1;
            } else if ("RIGHT1".equals(covertype)) {
                return viewTypeFlowStyle2;
            } else {
                return viewTypeFlowStyle2;
            }

        } else if (position == 1) { //评论 分割 线
            return viewTypeDivider;
        } else { //评论列表
            // Every row from position 2 onward shares one type, decided by whether any comments
            // exist.
            if (comments != null && !comments.isEmpty()) {
                return viewTypeComment;
            } else {
                return viewTypeEmpty;
            }
        }
    }

    /**
     * New comments go to the front, so the newest appears right under the divider; the whole list
     * is redrawn.
     */
    public void addComment(Comment comment) {
        comments.add(0, comment);
        notifyDataSetChanged();
    }
    /**
     * Appends a loaded page after the existing comments and redraws everything.
     */
    public void addComments(List<Comment> commentList) {
        comments.addAll(commentList);
        notifyDataSetChanged();
    }

    /**
     * pos is counted four ahead of the comment index and two ahead of the adapter row. For
     * example, pos 5 removes comments[1] and updates adapter row 3. Any pos below 4 is ignored.
     */
    public void removeComment(int pos) {
        int index = pos - 4;
        if (index >= 0) {
            comments.remove(index);
            // The last comment's row is taken by the empty row, so the count stays the same.
            if (comments.isEmpty()) {
                notifyItemChanged(pos - 2);
            } else {
                notifyItemRemoved(pos - 2);
            }
        }
    }

    /**
     * Converts the given value in dp to whole pixels, dropping the fraction. For example, 36 at
     * density 3 gives 108.
     */
    public int dpToPx(float px) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px, r.getDisplayMetrics());
    }

    /**
     * No notify call is made here, so rows that are already bound keep the old feed until the
     * adapter is refreshed.
     */
    public void setFeed(AimiFeed feed) {
        this.feed = feed;
    }

    public void setListener(CommentActionListener listener) {
        this.listener = listener;
    }

    /**
     * The holder's class picks the bind call. Comment rows map position p to comments[p-2]. Empty
     * rows have nothing to bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FlowStyle1Holder) {
            ((FlowStyle1Holder) holder).bind(feed);
        } else if (holder instanceof FlowStyle2Holder) {
            ((FlowStyle2Holder) holder).bind(feed);
        } else if (holder instanceof FlowStyle3Holder) {
            ((FlowStyle3Holder) holder).bind(feed);
        } else if (holder instanceof DividerCommentHolder) {
            ((DividerCommentHolder) holder).bind(feed);
        } else if (holder instanceof CommentHolder) {
            ((CommentHolder) holder).bind(comments.get(position - 2));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only for a view type that getItemViewType never returns.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case viewTypeComment:
                holder = new CommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false));
                break;
            case viewTypeDivider:
                holder = new DividerCommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_divider, parent, false));
                break;
            case viewTypeEmpty:
                holder = new EmptyCommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_comment, parent, false));
                break;
            case viewTypeFlowStyle1:
                holder = new FlowStyle1Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_flow_style_1, parent, false));
                break;
            case viewTypeFlowStyle2:
                holder = new FlowStyle2Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_flow_style_2, parent, false));
                break;
            case viewTypeFlowStyle3:
                holder = new FlowStyle3Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_flow_style_3, parent, false));
                break;
        }

        return holder;
    }

    /**
     * Header layout for three-image covers; the sizes are set once per holder when it is created,
     * not on every bind.
     */
    class FlowStyle1Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.image1)
        ImageView mImage1;
        @BindView(R.id.image2)
        ImageView mImage2;
        @BindView(R.id.image3)
        ImageView mImage3;
        @BindView(R.id.from)
        TextView mFrom;
        @BindView(R.id.divider_)
        CircleImageView mDivider;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.views)
        TextView mViews;

        /**
         * Saved at bind time so that a tap reports the feed this row currently shows.
         */
        private AimiFeed feed;

        public FlowStyle1Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mImage1.getLayoutParams().width = imageWidth;
            mImage1.getLayoutParams().height = imageHeight;
            mImage2.getLayoutParams().width = imageWidth;
            mImage2.getLayoutParams().height = imageHeight;
            mImage3.getLayoutParams().width = imageWidth;
            mImage3.getLayoutParams().height = imageHeight;
        }

        @OnClick(R.id.item_layout)
        void onClickItemLayout() {
            if (listener != null) listener.onFeedClick(feed);
        }

        public void bind(AimiFeed feed) {
            this.feed = feed;
            mFrom.setText(feed.getPublisher());
            // The read count is shown with the suffix " 阅读" appended.
            mViews.setText(feed.getReadcount() + " 阅读");
            mTitle.setText(feed.getTitle());
            GlideUtils.getRequestManager(context).load(feed.getCover1())
                    .into(mImage1);
            GlideUtils.getRequestManager(context).load(feed.getCover2())
                    .into(mImage2);
            GlideUtils.getRequestManager(context).load(feed.getCover3())
                    .into(mImage3);
            mTime.setText(DateFormatUtils.formatFuzzyDateTime(context, feed.getCreateon()));
        }
    }

    /**
     * Single-image header; its image keeps the size from the layout, with no resizing in code.
     */
    class FlowStyle2Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.from)
        TextView mFrom;
        @BindView(R.id.divider_)
        CircleImageView mDivider;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.views)
        TextView mViews;
        @BindView(R.id.image)
        ImageView mImage;
        private AimiFeed feed;

        public FlowStyle2Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_layout)
        void onClickItemLayout() {
            if (listener != null) listener.onFeedClick(feed);
        }

        public void bind(AimiFeed feed) {
            this.feed = feed;
            mFrom.setText(feed.getPublisher());
            mViews.setText(feed.getReadcount() + " 阅读");
            mTitle.setText(feed.getTitle());
            GlideUtils.getRequestManager(context).load(feed.getCover1())
                    .into(mImage);
            mTime.setText(DateFormatUtils.formatFuzzyDateTime(context, feed.getCreateon()));
        }
    }

    /**
     * Large-image header; the image is set to the full-width contentWidth by contentHeight box.
     */
    class FlowStyle3Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.from)
        TextView mFrom;
        @BindView(R.id.divider_)
        CircleImageView mDivider;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.views)
        TextView mViews;
        @BindView(R.id.image)
        ImageView mImage;
        private AimiFeed feed;

        public FlowStyle3Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Changing layout params before the first layout pass means no requestLayout call is
            // needed.
            mImage.getLayoutParams().width = contentWidth;
            mImage.getLayoutParams().height = contentHeight;
        }

        @OnClick(R.id.item_layout)
        void onClickItemLayout() {
            if (listener != null) listener.onFeedClick(feed);
        }

        public void bind(AimiFeed feed) {
            this.feed = feed;
            mFrom.setText(feed.getPublisher());
            mViews.setText(feed.getReadcount() + " 阅读");
            mTitle.setText(feed.getTitle());
            GlideUtils.getRequestManager(context).load(feed.getCover1())
                    .into(mImage);
            mTime.setText(DateFormatUtils.formatFuzzyDateTime(context, feed.getCreateon()));
        }


    }

    /**
     * Shows the count reported by the feed, not the number of comments loaded in this adapter.
     */
    class DividerCommentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comment_count)
        TextView mCommentCount;

        public DividerCommentHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(AimiFeed feed) {
            mCommentCount.setText(String.valueOf(feed.getCommentcount()));
        }
    }

    /**
     * One comment row, with buttons to delete the comment and to reply to it.
     */
    class CommentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.head_icon)
        CircleImageView mHeadIcon;
        @BindView(R.id.user_name)
        TextView mUserName;
        @BindView(R.id.comment_content)
        TextView mCommentContent;
        @BindView(R.id.parent_comment)
        TextView mParentComment;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.delete)
        TextView mDelete;

        /**
         * Display metrics are captured once per holder; spToPx uses them so that text sizes follow
         * the user's font scale.
         */
        private final DisplayMetrics metrics;
        private Comment comment;

        public CommentHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            WindowManager wm = (WindowManager) itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
            metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
        }

        /**
         * For example, 15 sp at a scaled density of 3 gives 45 px.
         */
        private int spToPx(float sp) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics);
        }

        public void bind(Comment comment) {
            this.comment = comment;

            // Both branches set visibility because holders are recycled; otherwise a reused row
            // could keep another comment's delete button.
            if (comment.isCanDelete()) {
                mDelete.setVisibility(View.VISIBLE);
            } else {
                mDelete.setVisibility(View.GONE);
            }

            mCommentContent.setText(comment.getComment());
            mUserName.setText(comment.getCommentuser());

            // The same drawable is shown while the head icon loads and when loading fails.
            GlideUtils.getRequestManager(itemView.getContext()).load(comment.getCommentusericon())
                    .placeholder(R.drawable.ic_replay_head)
                    .error(R.drawable.ic_replay_head)
                    .into(mHeadIcon);

            // Comment times use the millisecond variant of the formatter, while feed times use
            // formatFuzzyDateTime.
            mTime.setText(DateFormatUtils.formatFuzzyDateTimeMillis(context, comment.getCreateon()));

            //被回复的评论
            if (!TextUtils.isEmpty(comment.getParentcommentid()) && !TextUtils.isEmpty(comment.getParentcomment())) {
                mParentComment.setVisibility(View.VISIBLE);
                // The prefix is styled differently from the quoted text. For example, a parent
                // user "ab" gives "回复ab：", which is 5 characters. Characters 0 to 5 get #333333 at
                // 15 sp, and the rest get #666666 at 13 sp.
                String replyname = "回复" + comment.getParentcommentuser() + "：";
                String parentComment = comment.getParentcomment();
                SpannableString content = new SpannableString(replyname + parentComment);
                content.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, replyname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                content.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), replyname.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                content.setSpan(new AbsoluteSizeSpan(spToPx(15)), 0, replyname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                content.setSpan(new AbsoluteSizeSpan(spToPx(13)), replyname.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                mParentComment.setText(content);
            } else {
                mParentComment.setVisibility(View.GONE);
            }
        }

        /**
         * Reports the holder's adapter position, which is RecyclerView.NO_POSITION (-1) when the
         * holder currently has no position.
         */
        @OnClick(R.id.delete)
        void deleteComment() {
            if (listener != null) {
                listener.onCommentDelete(getAdapterPosition(), comment);
            }
        }

        /**
         * Tapping the comment text hands this comment's uuid to the listener as the parent of a
         * reply.
         */
        @OnClick(R.id.comment_content)
        void replyComment() {
            if (listener != null) {
                listener.onReplyClick(comment.getUuid());
            }
        }
    }

    /**
     * Placeholder row shown in place of the comments when there are none; it has no bound views or
     * data.
     */
    class EmptyCommentHolder extends RecyclerView.ViewHolder {
        public EmptyCommentHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
