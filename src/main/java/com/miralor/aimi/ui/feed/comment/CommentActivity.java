package com.miralor.aimi.ui.feed.comment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.CommentBean;
import com.miralor.aimi.data.model.AimiFeed;
import com.miralor.aimi.data.model.Comment;
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.databinding.ActivityCommentBinding;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.dialog.CommentDialog;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.widget.irecyclerview.OnLoadMoreListener;
import com.miralor.aimi.widget.loadingview.LoadingFooterView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * All comments of one feed, started with its id in "AIMI_FEED_ID". The feed is loaded first and
 * shown as the list's header; then the comments load page by page.
 */
public class CommentActivity extends BaseActivity implements CommentContract.CommentView,
        CommentAdapter.CommentActionListener, OnLoadMoreListener {

    private ActivityCommentBinding binding;
    private CommentContract.CommentPresenter presenter;
    private CommentAdapter adapter;
    private LoadingFooterView footerView;
    private CommentDialog commentDialog;
    private String feedId;
    /**
     * The delete result carries no position, so the row asked for last is removed.
     */
    private int commentPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedId = getIntent().getStringExtra("AIMI_FEED_ID");
        if (TextUtils.isEmpty(feedId)) {
            finish();
            return;
        }
        binding = ActivityCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        footerView = (LoadingFooterView) binding.recyclerView.getLoadMoreFooterView();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is attached once the feed has loaded, because its header row reads the feed.
        adapter = new CommentAdapter(getActivityContext());
        adapter.setListener(this);
        binding.recyclerView.setOnLoadMoreListener(this);
        binding.recyclerView.initLoadMoreFooter();
        binding.inputComment.setOnClickListener(v -> showCommentDialog(null));

        new CommentPresenter(this);
        // CommentPresenter.deleteComment loads the feed (GET recomm/feed/{id}).
        presenter.deleteComment(token, feedId);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.onConfirm();
        }
        super.onDestroy();
    }

    @Override
    protected Disposable createDisposable() {
        return RxBus.getInstance().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event instanceof LoginEvent) {
                        token = ((LoginEvent) event).getToken();
                        profile = ((LoginEvent) event).getProfile();
                    } else if (event instanceof SignedOutEvent) {
                        finish();
                    }
                });
    }

    /**
     * A null parent posts a comment on the feed; otherwise the post answers that comment.
     */
    private void showCommentDialog(String parentCommentId) {
        commentDialog = new CommentDialog().setListener(content -> {
            CommentBean bean = new CommentBean();
            bean.setFeedid(feedId);
            bean.setParentcommentid(parentCommentId);
            bean.setComment(content);
            presenter.publishComment(token, bean);
        });
        commentDialog.show(getSupportFragmentManager(), CommentDialog.COMMENT_DIALOG_TAG);
    }

    private void showErrorRes(@StringRes int res) {
        ActionRouter.handleCertFailure(getActivityContext(), res);
        showToast2(getString(res));
    }

    @Override
    public void setPresenter(CommentContract.CommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore() {
        if (footerView.canLoadMore() && adapter.getItemCount() > 0) {
            footerView.setStatus(LoadingFooterView.Status.LOADING);
            presenter.loadComments(token, feedId);
        }
    }

    // ---- CommentAdapter.CommentActionListener ----

    @Override
    public void onCommentDelete(int pos, Comment comment) {
        commentPosition = pos;
        new AlertDialog.Builder(getActivityContext())
                .setMessage(R.string.confirm_delete_comment)
                .setNegativeButton(R.string.cancel, null)
                // CommentPresenter.likeComment deletes the comment (DELETE recomm/feed/comment/{id}).
                .setPositiveButton(R.string.ensure, (dialog, which) -> presenter.likeComment(token, comment.getUuid()))
                .show();
    }

    @Override
    public void onReplyClick(String parentCommentId) {
        showCommentDialog(parentCommentId);
    }

    @Override
    public void onFeedClick(AimiFeed feed) {
        ActionRouter.openFeedDetail(getActivityContext(), feed);
    }

    // ---- CommentContract.CommentView, by what CommentPresenter reports through each ----

    /**
     * The feed has loaded.
     */
    @Override
    public void showFeed(AimiFeed feed) {
        adapter.setFeed(feed);
        binding.recyclerView.setIAdapter(adapter);
        presenter.loadComments(token, feedId);
    }

    /**
     * The feed did not load: the server's message.
     */
    @Override
    public void showLoadError(String error) {
        showToast2(error);
    }

    /**
     * The feed did not load: cert failure or server error.
     */
    @Override
    public void showError(@StringRes int wrong) {
        showErrorRes(wrong);
    }

    @Override
    public void showComments(PageModel<Comment> model) {
        if (model.getSize() > 0) {
            adapter.addComments(model.getList());
        }
        if (model.isHasNextPage()) {
            footerView.setStatus(LoadingFooterView.Status.GONE);
        } else if (model.isIsFirstPage() && model.isIsLastPage()) {
            footerView.setStatus(LoadingFooterView.Status.THE_END_NO_DES);
        } else {
            footerView.setStatus(LoadingFooterView.Status.THE_END);
        }
    }

    /**
     * A page of comments did not load: the server's message.
     */
    @Override
    public void showDeleteResult(String message) {
        showToast2(message);
        footerView.setStatus(LoadingFooterView.Status.GONE);
    }

    /**
     * A page of comments did not load: cert failure or server error.
     */
    @Override
    public void showToast(@StringRes int content) {
        showErrorRes(content);
        footerView.setStatus(LoadingFooterView.Status.GONE);
    }

    /**
     * The comment was posted. The dialog closes only now, so after an error the text stays.
     */
    @Override
    public void showNewComment(Comment comment) {
        adapter.addComment(comment);
        commentDialog.dismiss();
    }

    /**
     * Posting failed: the server's message.
     */
    @Override
    public void showNotice(String content) {
        showToast2(content);
    }

    /**
     * Posting failed: cert failure or server error.
     */
    @Override
    public void showEmptyMessage(@StringRes int msg) {
        showErrorRes(msg);
    }

    /**
     * The comment was deleted.
     */
    @Override
    public void hideLoading() {
        adapter.removeComment(commentPosition);
    }

    /**
     * Deleting failed: the server's message.
     */
    @Override
    public void showReplyHint(String hint) {
        showToast2(hint);
    }

    /**
     * Deleting failed: cert failure or server error.
     */
    @Override
    public void showMessage(@StringRes int success) {
        showErrorRes(success);
    }
}
