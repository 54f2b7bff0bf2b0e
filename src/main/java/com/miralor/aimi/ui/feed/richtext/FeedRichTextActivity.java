/*
 * Shows one feed entry as rich-text HTML followed by its paged comments, and lets the user post,
 * reply to, delete and share. The feed arrives as the "AIMI_FEED" parcelable extra. Creating
 * FeedRichTextPresenter hands the presenter back through onResult2, and reload then asks it for
 * the HTML. When showFeedContent receives the HTML it prepares share content, attaches the adapter
 * and, half a second later, asks for the first comment page; later pages follow from onLoadMore.
 * Presenter results come back through the View2 callbacks, and onDestroy calls onConfirm so
 * pending requests are dropped and the presenter lets go of this activity.
 */
package com.miralor.aimi.ui.feed.richtext;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.CommentBean;
import com.miralor.aimi.data.model.AimiFeed;
import com.miralor.aimi.data.model.Comment;
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.data.model.ShareModel;
import com.miralor.aimi.event.ImageEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.announce.AnnounceDivider;
import com.miralor.aimi.ui.dialog.CommentDialog;
import com.miralor.aimi.ui.feed.comment.CommentActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;
import com.miralor.aimi.widget.irecyclerview.OnLoadMoreListener;
import com.miralor.aimi.widget.loadingview.LoadingFooterView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class FeedRichTextActivity extends BaseActivity implements
        FeedRichTextContract.View2,
        OnLoadMoreListener,
        FeedRichAdapter.CommentActionListener,
        RichTextWebViewClient.PageFinishedListener {

    @BindView(R.id.bar_back)
    AppCompatImageButton mBarBack;
    @BindView(R.id.bar_title)
    TextView mBarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout mToolbarLayout;
    @BindView(R.id.recyclerView)
    IRecyclerView mRecyclerView;
    @BindView(R.id.reload)
    AppCompatButton mReload;
    @BindView(R.id.network_error_layout)
    LinearLayout mNetworkErrorLayout;
    @BindView(R.id.loading_layout)
    RelativeLayout mLoadingLayout;
    @BindView(R.id.init_layout)
    RelativeLayout mInitLayout;
    @BindView(R.id.parentLayout)
    LinearLayout mParentLayout;
    @BindView(R.id.comment_count)
    TextView mCommentCount;
    @BindView(R.id.comment_layout)
    LinearLayout mCommentLayout;

    /**
     * Feed being shown, read from the intent in initViews; its uuid keys every content, comment,
     * post and reply request.
     */
    private AimiFeed feed;
    private LoadingFooterView footerView;
    private LinearLayoutManager layoutManager;
    private FeedRichAdapter adapter;
    private FeedRichTextContract.Presenter presenter;
    private CommentDialog commentDialog;
    /**
     * Adapter position of the comment the user last asked to delete; onCommentDeleted takes no
     * argument, so it removes the row at this position.
     */
    private int commentPosition;
    /**
     * Share payload built from the loaded HTML; it stays null until showFeedContent runs, which
     * makes share() do nothing before then.
     */
    private UMWeb shareMedia;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_rich_text);
        ButterKnife.bind(this);
        com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
        initViews();
        // initViews calls finish() when the feed extra is missing; returning here keeps reload()
        // from dereferencing the null feed.
        if (isFinishing()) {
            return;
        }
        // The constructor passes itself to onResult2, which stores it in presenter, so this must
        // run before reload() uses that field.
        new FeedRichTextPresenter(this);
        reload();
    }

    private void initViews() {
        // A null intent and a missing extra both close the screen with no further setup.
        if (getIntent() == null || getIntent().getParcelableExtra("AIMI_FEED") == null) {
            finish();
            return;
        }

        feed = getIntent().getParcelableExtra("AIMI_FEED");

        // The footer belongs to IRecyclerView; its status drives both what the footer shows and
        // whether onLoadMore may fetch.
        footerView = (LoadingFooterView) mRecyclerView.getLoadMoreFooterView();
        mCommentCount.setText(String.valueOf(feed.getCommentcount()));
        layoutManager = new LinearLayoutManager(getActivityContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new AnnounceDivider(getActivityContext(), LinearLayoutManager.VERTICAL));
        // The adapter is built here but attached to the list only in showFeedContent, once it has
        // HTML.
        adapter = new FeedRichAdapter(this);
        adapter.setListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.initLoadMoreFooter();
    }

    private void requestComments() {
        presenter.loadComments(token, feed.getUuid());
    }

    private void buildShareContent(String content) {
        shareMedia = new ShareModel().getShareFromRichtext(getActivityContext(), content);
    }
    @Override
    public void showDeleteError(int msg_res) {
        showDeleteErrorMessage(getString(msg_res));
        // Besides the toast, the resource id is handed to ActionRouter.handleCertFailure, which
        // receives every error id the presenter sends, including R.string.cert_fail.
        ActionRouter.handleCertFailure(getActivityContext(), msg_res);
    }

    @Override
    public void showLoadError(int msg_res) {
        ActionRouter.handleCertFailure(getActivityContext(), msg_res);
        showLoadErrorMessage(getString(msg_res));
    }

    @Override
    public void showContentError(int msg_res) {
        showNetworkError(getString(msg_res));
        ActionRouter.handleCertFailure(getActivityContext(), msg_res);
    }

    @Override
    public void showComments(PageModel<Comment> data) {
        // With no comments at all the list is cleared and the footer shows its end state without
        // text. Example with pages of 10 and 25 comments: pages 1 and 2 report a next page, so
        // they are appended and the footer hidden; page 3 holds 5, is not the first page, and sets
        // THE_END. A single page of 7 is both first and last and gets THE_END_NO_DES.
        if (data.getTotal() == 0) {
            adapter.clearComments();
            footerView.setStatus(LoadingFooterView.Status.THE_END_NO_DES);
            return;
        }
        if (data.isHasNextPage()) {
            footerView.setStatus(LoadingFooterView.Status.GONE);
            adapter.addComments(data.getList());
        } else {
            // A last page can be empty, and then nothing is appended.
            if (data.getSize() > 0) {
                adapter.addComments(data.getList());
            }
            if (data.isIsFirstPage() && data.isIsLastPage()) {
                footerView.setStatus(LoadingFooterView.Status.THE_END_NO_DES);
            } else {
                footerView.setStatus(LoadingFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void showNetworkError(String msg) {
        mNetworkErrorLayout.setVisibility(View.VISIBLE);
        mLoadingLayout.setVisibility(View.GONE);
        showToast2(msg);
    }

    @Override
    protected Disposable createDisposable() {
        // Refresh the login state on login events, close on the other events
        return RxBus.getInstance().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        if (o instanceof LoginEvent) {
                            // Later requests pick up the new token because each call reads the
                            // token field when it is made.
                            token = ((LoginEvent) o).getToken();
                            profile = ((LoginEvent) o).getProfile();
                        } else if (o instanceof SignedOutEvent || o instanceof ImageEvent){
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onDeleteComment(int position, final Comment comment) {
        // Stored before the dialog opens; it is read only when the presenter reports a successful
        // delete.
        commentPosition = position;
        new AlertDialog.Builder(getActivityContext())
                .setMessage(R.string.confirm_delete_comment)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The delete is sent only from the positive button; the negative button
                        // just closes the dialog.
                        presenter.deleteComment(token, comment.getUuid());
                    }
                })
                .show();
    }

    @Override
    public void showFeedContent(String content) {
        // Share content is built before the adapter is attached, so the share buttons work as soon
        // as the HTML has arrived.
        buildShareContent(content);

        adapter.setHtml(content);
        mRecyclerView.setIAdapter(adapter);
        // The first comment page is requested 500 ms later through a message posted on the list
        // view, not within this call.
        mRecyclerView.postDelayed(() -> requestComments(), 500);
    }

    @Override
    public void onResult2(FeedRichTextContract.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void showDeleteErrorMessage(String msg) {
        showToast2(msg);
    }

    @Override
    public void onPageLoaded() {
        // Called when the web view finishes loading the page; hides the init layout.
        mInitLayout.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMore() {
        // Fetches only when the footer allows it and the adapter has rows; the presenter's loading
        // flag also drops calls while a page is in flight.
        if (footerView.canLoadMore() && adapter.getItemCount() > 0) {
            footerView.setStatus(LoadingFooterView.Status.LOADING);
            presenter.loadComments(token, feed.getUuid());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share SDK can report the outcome of a share that went through another
        // app's activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity directly, the same as the bar back and close buttons.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the share SDK for this activity, then has the presenter dispose its requests;
        // presenter is null when initViews finished the activity before it was created.
        UMShareAPI.get(this).release();
        if (presenter != null) {
            presenter.onConfirm();
        }
        super.onDestroy();
    }

    @OnClick({R.id.bar_back, R.id.bar_close})
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void showCommentError(int msg_res) {
        ActionRouter.handleCertFailure(getActivityContext(), msg_res);
        showCommentErrorMessage(getString(msg_res));
    }

    @OnClick(R.id.reload)
    void reload() {
        // With no network no request is sent; the error layout with its reload button stays
        // visible so the user can retry.
        if (isNetworkAvailable()) {
            mNetworkErrorLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.VISIBLE);
            presenter.loadFeedContent(token, feed.getUuid());
        } else {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCommentErrorMessage(String msg) {
        showToast2(msg);
    }

    @OnClick({R.id.share, R.id.bar_share})
    void share() {
        // Does nothing until the HTML has loaded.
        if (null == shareMedia) {
            return;
        }
        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleVisibility(false);
        config.setIndicatorVisibility(false);
        config.setCancelButtonText(getString(R.string.cancel));
        // Offers only the two WEIXIN targets; tapping one starts a second ShareAction that sends
        // shareMedia to that platform.
        new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        new ShareAction(FeedRichTextActivity.this).setPlatform(share_media).withMedia(shareMedia)
                                .share();
                    }
                })
                .open(config);
    }

    @OnClick(R.id.comments)
    void showAllComment() {
        Intent intent = new Intent(getActivityContext(), CommentActivity.class);
        // CommentActivity receives only the feed uuid, under the "AIMI_FEED_ID" key.
        intent.putExtra("AIMI_FEED_ID", feed.getUuid());
        startActivity(intent);
    }

    @OnClick(R.id.input_comment)
    void showCommentDialog() {
        // A new dialog is made each time and kept in commentDialog so onCommentPosted can dismiss
        // it once the server accepts the comment.
        commentDialog = new CommentDialog()
                .setListener(new CommentDialog.SubmitListener() {
                    @Override
                    public void onSubmit(String comment) {
                        CommentBean bean = new CommentBean();
                        bean.setFeedid(feed.getUuid());
                        bean.setComment(comment);
                        presenter.postComment(token, bean);
                    }
                });
        commentDialog.show(getSupportFragmentManager(), "COMMENT_DIALOG");
    }

    @Override
    public void onCommentDeleted() {
        // Removes the row remembered in onDeleteComment.
        adapter.removeComment(commentPosition);
    }

    @Override
    public void onCommentPosted(Comment comment) {
        adapter.addComment(comment);
        // The dialog closes only on success; on failure the error is shown as a toast and the
        // dialog stays open.
        commentDialog.dismiss();
    }

    @Override
    public void showLoadErrorMessage(String msg) {
        showToast2(msg);
        // Hides the footer after a failed page so it does not stay in the loading state.
        footerView.setStatus(LoadingFooterView.Status.GONE);
    }

    @Override
    public void onReplyComment(String parentCommentId) {
        // Same flow as showCommentDialog, but the bean also carries parentCommentId, which makes
        // the post a reply.
        commentDialog = new CommentDialog()
                .setListener(new CommentDialog.SubmitListener() {
                    @Override
                    public void onSubmit(String comment) {
                        CommentBean bean = new CommentBean();
                        bean.setFeedid(feed.getUuid());
                        bean.setParentcommentid(parentCommentId);
                        bean.setComment(comment);
                        presenter.postComment(token, bean);
                    }
                });
        commentDialog.show(getSupportFragmentManager(), "COMMENT_DIALOG");
    }
}
