/*
 * Shows one feedback thread in a RecyclerView, with the feedback itself as a header at position 0
 * and each reply as a chat bubble at position index+1. setFeedback installs the thread and redraws
 * every row, while addReply appends one reply and inserts only the new row. getItemViewType picks
 * the header, a right bubble (reply with an empty replyuser) or a left bubble, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder hands each bubble its reply
 * and the reply before it, so the bubble can decide whether to show a date. All holders share the
 * context, the profile read at construction and one date formatter.
 */
package com.miralor.aimi.ui.property.feedback;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miralor.aimi.R;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.data.model.Feedback;
import com.miralor.aimi.data.model.Profile;
import com.miralor.aimi.utils.AppConstants;
import com.miralor.aimi.utils.DateFormatUtils;
import com.miralor.aimi.utils.GlideUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FeedbackAdapter extends RecyclerView.Adapter {

    private final Context context;

    private final Profile profile;


    /**
     * Formats a bubble's date as year-month-day only, and is shared by every bubble holder in this
     * adapter.
     */
    private final SimpleDateFormat dateFormat;

    /**
     * These codes are compared in both getItemViewType and onCreateViewHolder, so each must stay
     * distinct.
     */
    private int TYPE_HEADER = 0;
    private int TYPE_RIGHT = 2;
    private int TYPE_LEFT = 1;

    private Feedback feedback;

    public FeedbackAdapter(Context context) {
        this.context = context;
        // The profile is read only here, so the header and the right bubbles keep this head image
        // for the adapter's lifetime.
        profile = UserPrefs.getProfile(context);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    /**
     * Requires setFeedback to have run, because the reply is appended to feedback's own list.
     * After the add, getItemCount()-1 is the new reply's position: with 3 replies before, the
     * count becomes 5 and row 4 is inserted.
     */
    public void addReply(Feedback.RepliesBean item){
        feedback.getReplies().add(item);
        notifyItemInserted(getItemCount() - 1);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Replaces the whole thread, and notifyDataSetChanged rebinds every row, header included.
     */
    public void setFeedback(Feedback feedback){
        this.feedback = feedback;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One header row plus one row per reply, so 3 replies give 4 rows and a null feedback
        // gives none.
        return feedback == null ? 0 : (feedback.getReplies().size() + 1);
    }


    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, so reply rows are offset by one.
        if (position == 0)
            return TYPE_HEADER;
        // A reply without a replyuser goes on the right with the profile head image. One that
        // names a replyuser goes on the left with the default icon.
        if (TextUtils.isEmpty(feedback.getReplies().get(position - 1).getReplyuser()))
            return TYPE_RIGHT;
        else
            return TYPE_LEFT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch here goes by holder class rather than view type, which works because
        // onCreateViewHolder creates one holder class per type.
        if (holder instanceof FeedbackHeaderHolder) {
            FeedbackHeaderHolder headerHolder = (FeedbackHeaderHolder) holder;
            headerHolder.bind(feedback);
        } else if (holder instanceof ChatLeftItemHolder) {
            ChatLeftItemHolder leftItemHolder = (ChatLeftItemHolder) holder;
            // Position 1 is the first reply and has no predecessor, so null hides its date. Later
            // rows pass reply position-2 as the previous one: row 3 gets replies 1 and 2.
            if (position <= 1)
                leftItemHolder.bind(null, feedback.getReplies().get(position - 1));
            else leftItemHolder.bind(feedback.getReplies().get(position - 2), feedback.getReplies().get(position - 1));

        } else if (holder instanceof ChatRightItemHolder) {
            ChatRightItemHolder rightItemHolder = (ChatRightItemHolder) holder;
            if (position <= 1)
                rightItemHolder.bind(null, feedback.getReplies().get(position - 1));
            else
                rightItemHolder.bind(feedback.getReplies().get(position - 2), feedback.getReplies().get(position - 1));

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        // Each type code inflates its own layout with attachToRoot false, leaving it to the
        // RecyclerView to attach the view.
        if (viewType == TYPE_HEADER) {
            holder = new FeedbackHeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_header, parent, false));
        } else if (viewType == TYPE_LEFT) {
            holder = new ChatLeftItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_chat_left,
                    parent, false));
        } else if (viewType == TYPE_RIGHT) {
            holder = new ChatRightItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_chat_right,
                    parent, false));
        }
        return holder;
    }

     /**
      * Bubble for replies with an empty replyuser. It shows the profile's head image, or the
      * default icon when the profile has none.
      */
     class ChatRightItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.left_icon)
        ImageView mLeftIcon;
        @BindView(R.id.chat_content)
        TextView mChatContent;

        public ChatRightItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * lastReply is the reply one row above, or null for the first reply. Both replies' date
         * strings are parsed with AppConstants.DATE_TIME_FORMAT.
         */
        public void bind(Feedback.RepliesBean lastReply, Feedback.RepliesBean reply) {
            if (lastReply == null) {
                // GONE is set explicitly because holders are recycled and may still show a date
                // from an earlier row.
                mTime.setVisibility(View.GONE);
            } else {
                try {
                    // The threshold is 1000*60*60*24 = 86,400,000 ms. Replies at 10:00 one day and
                    // 10:01 the next differ by 86,460,000 ms, so the date shows; replies exactly
                    // 24 hours apart keep it hidden.
                    Date lastTime = AppConstants.DATE_TIME_FORMAT.parse(lastReply.getCreateon());
                    Date currentTime = AppConstants.DATE_TIME_FORMAT.parse(reply.getCreateon());
                    // Show the date only when more than a day passed since the previous reply
                    if (currentTime.getTime() - lastTime.getTime() > 1000 * 60 * 60 * 24) {
                        mTime.setVisibility(View.VISIBLE);
                        mTime.setText(dateFormat.format(currentTime));
                    } else {
                        mTime.setVisibility(View.GONE);
                    }
                } catch (ParseException e) {
                    // An unparsable date in either reply only hides the time label, and the
                    // content still binds.
                    e.printStackTrace();
                    mTime.setVisibility(View.GONE);
                }
            }

            // An empty URL skips Glide and sets the default icon directly. Otherwise the same icon
            // serves as the placeholder while loading and as the error image on failure.
            if(TextUtils.isEmpty(profile.getHeadimgurl())){
                mLeftIcon.setImageResource(R.drawable.ic_default_headicon_feedback);
            } else {
                GlideUtils.getRequestManager(getContext()).load(profile.getHeadimgurl())
                        .placeholder(R.drawable.ic_default_headicon_feedback)
                        .error(R.drawable.ic_default_headicon_feedback).into(mLeftIcon);
            }

            mChatContent.setText(reply.getContent());
        }

    }

     /**
      * Bubble for replies that name a replyuser. Its date rule matches the right bubble, but its
      * head image is always the default icon.
      */
     class ChatLeftItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.left_icon)
        ImageView mLeftIcon;
        @BindView(R.id.chat_content)
        TextView mChatContent;

        public ChatLeftItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Feedback.RepliesBean lastReply, Feedback.RepliesBean reply) {
            if (lastReply == null) {
                mTime.setVisibility(View.GONE);
            } else {
                try {
                    Date lastTime = AppConstants.DATE_TIME_FORMAT.parse(lastReply.getCreateon());
                    Date currentTime = AppConstants.DATE_TIME_FORMAT.parse(reply.getCreateon());
                    // Show the date only when more than a day passed since the previous reply
                    if (currentTime.getTime() - lastTime.getTime() > 1000 * 60 * 60 * 24) {
                        mTime.setVisibility(View.VISIBLE);
                        mTime.setText(dateFormat.format(currentTime));
                    } else {
                        mTime.setVisibility(View.GONE);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    mTime.setVisibility(View.GONE);
                }

            }

            mLeftIcon.setImageResource(R.drawable.ic_default_headicon_feedback);
            mChatContent.setText(reply.getContent());
        }

    }


     /**
      * Header row showing the feedback's time and content, the profile head image and up to four
      * attachment thumbnails.
      */
     class FeedbackHeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.feedback_user_icon)
        ImageView mFeedbackUserIcon;
        @BindView(R.id.feedback_time)
        TextView mFeedbackTime;


        @BindView(R.id.image1)
        ImageView mImage1;
        @BindView(R.id.image2)
        ImageView mImage2;
        @BindView(R.id.image3)
        ImageView mImage3;
        @BindView(R.id.image4)
        ImageView mImage4;
        @BindView(R.id.layout_img)
        LinearLayout mLayoutImg;
        @BindView(R.id.content)
        TextView mContent;

        public FeedbackHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;

            // Four square thumbnails per row, separated by five 15dp gaps
            int size = (screenWidth - dpToPx(15) * 5) / 4;
            // For example, a screen 1080px wide at density 3 makes 15dp equal 45px and the five
            // gaps 225px. (1080-225)/4 = 213 after integer division, and that value becomes both
            // the width and the height of all four images.
            ViewGroup.LayoutParams layoutParams = mImage1.getLayoutParams();
            layoutParams.height = size;
            mImage1.getLayoutParams().width = size;
            mImage2.getLayoutParams().height = size;
            mImage2.getLayoutParams().width = size;
            mImage3.getLayoutParams().height = size;
            mImage3.getLayoutParams().width = size;
            mImage4.getLayoutParams().height = size;
            mImage4.getLayoutParams().width = size;
        }

        /**
         * Bound only at position 0. The head image comes from the adapter's profile, not from the
         * feedback.
         */
        public void bind(Feedback feedback) {
            mFeedbackTime.setText(DateFormatUtils.getDateTimePart(feedback.getCreateon()));
            GlideUtils.getRequestManager(getContext()).load(profile.getHeadimgurl())
                    .placeholder(R.drawable.ic_default_headicon_feedback)
                    .error(R.drawable.ic_default_headicon_feedback).into(mFeedbackUserIcon);
            mContent.setText(feedback.getContent());
            // Hides the image row for a null or empty attachment list. For an empty list none of
            // the branches below matches, so the image visibilities are left as they were.
            if (feedback.getAttachments() == null || feedback.getAttachments().size() == 0) {
                mLayoutImg.setVisibility(View.GONE);
            } else
                mLayoutImg.setVisibility(View.VISIBLE);
            int count = 0;
            if (feedback.getAttachments() == null)
                return;
            count = feedback.getAttachments().size();
            // Each branch loads the first count attachment names into the image slots in order and
            // hides the remaining slots. Five or more attachments still show only the first four.
            if (count == 1) {
                GlideUtils.getRequestManager(getContext()).load(feedback.getAttachments().get(0).getName()).into(mImage1);
                mImage1.setVisibility(View.VISIBLE);
                mImage2.setVisibility(View.GONE);
                mImage3.setVisibility(View.GONE);
                mImage4.setVisibility(View.GONE);
            } else if (count == 2) {
                GlideUtils.getRequestManager(getContext()).load(feedback.getAttachments().get(0).getName()).into(mImage1);
                GlideUtils.getRequestManager(getContext()).load(feedback.getAttachments().get(1).getName()).into(mImage2);
                mImage1.setVisibility(View.VISIBLE);
                mImage2.setVisibility(View.VISIBLE);
                mImage3.setVisibility(View.GONE);
                mImage4.setVisibility(View.GONE);
            } else if (count == 3) {
                GlideUtils.getRequestManager(getContext()).load(feedback.getAttachments().get(0).getName()).into(mImage1);
                GlideUtils.getRequestManager(getContext()).load(feedback.getAttachments().get(1).getName()).into(mImage2);
                GlideUtils.getRequestManager(getContext()).load(feedback.getAttachments().get(2).getName()).into(mImage3);
                mImage1.setVisibility(View.VISIBLE);
                mImage2.setVisibility(View.VISIBLE);
                mImage3.setVisibility(View.VISIBLE);
                mImage4.setVisibility(View.GONE);
            } else if (count >= 4) {
                GlideUtils.getRequestManager(getContext()).load(feedback.getAttachments().get(0).getName()).into(mImage1);
                GlideUtils.getRequestManager(getContext()).load(feedback.getAttachments().get(1).getName()).into(mImage2);
                GlideUtils.getRequestManager(getContext()).load(feedback.getAttachments().get(2).getName()).into(mImage3);
                GlideUtils.getRequestManager(getContext()).load(feedback.getAttachments().get(3).getName()).into(mImage4);
                mImage1.setVisibility(View.VISIBLE);
                mImage2.setVisibility(View.VISIBLE);
                mImage3.setVisibility(View.VISIBLE);
                mImage4.setVisibility(View.VISIBLE);
            }

        }

        /**
         * Converts dp to pixels with the context's display density and truncates to int, so 15dp
         * at density 2 gives 30.
         */
        public int dpToPx(float dp) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        }

    }


}
