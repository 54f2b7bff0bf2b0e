/*
 * Shows a feed's rich-text body and its comments in one RecyclerView list. Position 0 is a web
 * page rendered from the stored HTML, position 1 is a divider that can show a no-comments label,
 * and each later position n shows comments[n - 2]. Comment edits go through add, remove and clear
 * methods that notify the matching rows, and taps on a comment go to a CommentActionListener.
 * Script in the page reports its images through ImageJsBridge. A tap on one of those images opens
 * ShowImagesActivity after a short delay, unless the web client reports a link click first.
 */
package com.miralor.aimi.ui.feed.richtext;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.miralor.aimi.R;
import com.miralor.aimi.data.model.Comment;
import com.miralor.aimi.ui.common.ShowImagesActivity;
import com.miralor.aimi.utils.DateFormatUtils;
import com.miralor.aimi.utils.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FeedRichAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements RichTextWebViewClient.UrlClickListener {
    private final int viewTypeWeb = 1;
    private final int viewTypeDivider = 2;
    private final int viewTypeComment = 3;
    private final Activity activity;
    private String html = "";
    private List<Comment> comments;
    private CommentActionListener listener;
    /**
     * Filled by the page script through initImages and sent whole to the image viewer.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Set when the web client reports a link click, so an image tap from the same touch is
     * swallowed; each swallowed tap resets it.
     */
    private boolean ignoreClick = false;
    /**
     * Created on the thread that builds the adapter, so runnables posted from the JavaScript
     * bridge run on that thread's looper.
     */
    private final Handler handler;


    public FeedRichAdapter(Activity activity) {
        this.activity = activity;
        this.handler = new Handler();
    }

    @Override
    public void onUrlClicked(String url) {
        ignoreClick = true;
    }

    @Override
    public int getItemCount() {
        // Before any comments are loaded, the list still has the web row and the divider.
        if (comments == null) return 2;
        return comments.size() + 2;
    }

    public void addComment(Comment comment) {
        // Requires that the list already exists through addComments or clearComments. New comments
        // go to the head of the list, which is adapter position 2, and row 1 is refreshed so the
        // divider can hide its empty label.
        comments.add(0, comment);
        notifyItemChanged(1);
        notifyItemInserted(2);
    }

    public void addComments(List<Comment> comments) {
        if (this.comments == null)
            this.comments = new ArrayList<>();
        // The inserted range starts after the rows already shown: with 3 comments loaded, adding 4
        // inserts adapter positions 5 through 8.
        final int start = this.comments.size() + 2;
        this.comments.addAll(comments);
        notifyItemChanged(1);
        notifyItemRangeInserted(start, comments.size());
    }

    public void removeComment(int position) {
        int index = position - 4;
        if (index >= 0) {
            comments.remove(index);
            notifyItemRemoved(position - 2);
            notifyItemChanged(1);
        }


    }

    public void clearComments() {
        // Only the divider is notified, so it rebinds and shows its empty label.
        comments = new ArrayList<>();
        notifyItemChanged(1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The web row reloads the whole HTML on every bind. Comment rows map adapter position to
        // list index by subtracting the two fixed rows.
        if (holder instanceof WebHolder)
            ((WebHolder) holder).loadHtml(html);
        else if (holder instanceof CommentHolder)
            ((CommentHolder) holder).bind(comments.get(position - 2));
        else if (holder instanceof DividerCommentHolder)
            ((DividerCommentHolder) holder).bind();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case viewTypeWeb:
                return new WebHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_richtext_web, viewGroup, false));
            case viewTypeComment:
                return new CommentHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_comment, viewGroup, false));
            case viewTypeDivider:
                return new DividerCommentHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_feed_comment_divider, viewGroup, false));
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return viewTypeWeb;
        if (position == 1)
            return viewTypeDivider;
        return viewTypeComment;
    }

    public void setHtml(String html) {
        // Does not notify; the new HTML appears only when position 0 is next bound.
        this.html = html;
    }

    public void setListener(CommentActionListener listener) {
        this.listener = listener;
    }

    public interface CommentActionListener {

        void onReplyComment(String parentId);

        void onDeleteComment(int position, Comment comment);
    }

    class WebHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        FrameLayout mContainer;
        private AgentWeb agentWeb;
        private final Context context;
        private RichTextWebViewClient webClient;

        public WebHolder(View item) {
            super(item);

            this.context = item.getContext();

            // The cast means the adapter must be built with a FeedRichTextActivity, which receives
            // the page-finished callback, while this adapter receives link clicks.
            webClient = new RichTextWebViewClient(activity)
                    .setUrlClickListener(FeedRichAdapter.this)
                    .setPageFinishedListener((FeedRichTextActivity) activity);
            // Binding must come before the AgentWeb setup below, which uses mContainer as the web
            // view's parent.
            ButterKnife.bind(this, item);

            // The -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the page grows to
            // fit its content inside the list. go(null) starts with no URL; the content arrives
            // later through loadHtml.
            agentWeb = AgentWeb.with(activity)
                    .setAgentWebParent(mContainer, new LinearLayout.LayoutParams(-1, -2))
                    .closeIndicator()
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .setWebViewClient(webClient)
                    .interceptUnkownUrl()
                    .createAgentWeb()
                    .ready()
                    .go(null);

            // Page script reaches the bridge under the name android and calls clickImage and
            // initImages.
            agentWeb.getJsInterfaceHolder()
                    .addJavaObject("android", new ImageJsBridge());

            agentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_NONE, null);
        }

        public void loadHtml(String html) {

            agentWeb.getWebCreator().getWebView().loadDataWithBaseURL(
                    null,
                    html,
                    "text/html; charset=UTF-8",
                    "utf-8",
                    null);

        }
    }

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

        private Comment comment;
        /**
         * Read once per holder from the default display and used by dpToPx.
         */
        private final DisplayMetrics displayMetrics;

        public CommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            WindowManager wm = (WindowManager) itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
            displayMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(displayMetrics);
        }

        private int dpToPx(float sp) {
            // Treats the argument as SP units and scales it with the display metrics; the int cast
            // truncates any fraction.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, displayMetrics);
        }

        @OnClick(R.id.comment_content)
        void replyComment() {
            if (listener != null)
                listener.onReplyComment(comment.getUuid());
        }

        @OnClick(R.id.delete)
        void deleteComment() {
            if (listener != null)
                listener.onDeleteComment(getAdapterPosition(), comment);
        }

        public void bind(Comment comment) {
            this.comment = comment;
            // Rows are recycled, so visibility is set on both branches to clear any state left by
            // an earlier comment.
            if (comment.isCanDelete())
                mDelete.setVisibility(View.VISIBLE);
            else mDelete.setVisibility(View.GONE);

            mCommentContent.setText(comment.getComment());
            mUserName.setText(comment.getCommentuser());
            GlideUtils.getRequestManager(itemView.getContext())
                    .load(comment.getCommentusericon())
                    .placeholder(R.drawable.ic_replay_head)
                    .error(R.drawable.ic_replay_head)
                    .into(mHeadIcon);

            mTime.setText(DateFormatUtils.formatFuzzyDateTimeMillis(itemView.getContext(),
                    comment.getCreateon()));

            // The quoted parent shows only when both its id and its text are non-empty; otherwise
            // the view is hidden so a recycled row does not keep an old quote.
            if (!TextUtils.isEmpty(comment.getParentcommentid()) && !TextUtils.isEmpty(comment.getParentcomment())) {
                mParentComment.setVisibility(View.VISIBLE);
                String prefix = "回复" + comment.getParentcommentuser() + "：";
                String content = comment.getParentcomment();
                SpannableString str = new SpannableString(prefix + content);

                // The prefix (label, parent author, full-width colon) is dark at 15 sp and the
                // quoted text is lighter at 13 sp. For an author named Ann the prefix is 6
                // characters long, so the spans cover [0, 6) and [6, end).
                str.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                        0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                str.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")),
                        prefix.length(), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                str.setSpan(new AbsoluteSizeSpan(dpToPx(15)), 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                str.setSpan(new AbsoluteSizeSpan(dpToPx(13)), prefix.length(), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mParentComment.setText(str);
            } else mParentComment.setVisibility(View.GONE);

        }
    }

    class DividerCommentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.no_comment_layout)
        TextView noCommentLayout;

        public DividerCommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind() {
            // Hidden while comments is null, so the no-comments label appears only after a load or
            // clear has produced an empty list.
            if (comments != null && comments.isEmpty())
                noCommentLayout.setVisibility(View.VISIBLE);
            else noCommentLayout.setVisibility(View.GONE);
        }
    }

    public class ImageJsBridge {

        //用于 Js 调用
        @JavascriptInterface
        public void clickImage(String s) {
            // Taps on images that were not reported through initImages are ignored.
            int i = images.indexOf(s);
            if (i < 0) return;

            // A link click reported before this tap cancels it and resets the flag.
            if (ignoreClick) {
                ignoreClick = false;
                return;
            }

            // JavaScript interface methods run off the main thread, so the viewer is started from
            // the handler. The 200 ms wait lets a link click from the same touch set ignoreClick,
            // which is checked again inside the runnable.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ignoreClick) {
                        ignoreClick = false;
                        return;
                    }
                    if (images == null || images.isEmpty()) return;
                    Intent intent = new Intent(activity, ShowImagesActivity.class);
                    intent.putStringArrayListExtra("IMAGES", images);
                    // Uses the index of the first matching entry, so a duplicated URL opens at its
                    // first occurrence.
                    intent.putExtra("IMAGE_INDEX", images.indexOf(s));
                    activity.startActivity(intent);
                }
            }, 200L);

        }

        @JavascriptInterface
        public void initImages(String []s) {
            // Appends without clearing, so a second call adds the URLs again after the first set.
            for (String item: s) {
                images.add(item);
            }
        }
    }
}
