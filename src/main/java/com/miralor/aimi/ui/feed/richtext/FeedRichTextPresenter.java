/*
 * Runs the screen's four server calls through ApiGateway and reports each outcome to the view.
 * Every request subscribes on the io scheduler, delivers on the main thread, and sorts the reply
 * three ways: success goes to the matching View2 callback, a cert failure to the @StringRes error
 * with R.string.cert_fail, and any other failure to the text message. A thrown error becomes
 * R.string.error_server. All subscriptions go into one CompositeDisposable that onConfirm disposes
 * before dropping the view, while comment paging keeps a page counter and a loading flag across
 * calls.
 */
package com.miralor.aimi.ui.feed.richtext;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.bean.CommentBean;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.Comment;
import com.miralor.aimi.data.model.PageModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class FeedRichTextPresenter implements FeedRichTextContract.Presenter {
    private final ApiGateway repository;
    /**
     * Next comment page to ask for, starting at 1; it advances only after a successful page, so
     * after a failure the next loadComments asks for the same page again.
     */
    private int page = 1;
    private FeedRichTextContract.View2 view;
    private final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * True while a comment page request is in flight; loadComments ignores calls until it is
     * cleared.
     */
    private boolean loading;

    public FeedRichTextPresenter(FeedRichTextContract.View2 view){
        this.view = view;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.repository = ApiGateway.getInstance();
        // Hands this presenter to the view, which stores it; the activity keeps no other reference
        // to the new object.
        view.onResult2(this);
    }


    /**
     * Left empty; teardown happens in onConfirm.
     */
    @Override
    public void onCancel(){

    }

    @Override
    public void loadComments(String token, String feedId) {
        // Example: two onLoadMore calls arrive before the first reply; the second returns here, so
        // the same page is not requested twice.
        if (loading) return;
        loading = true;
        // Asks for ten comments per page, using the current value of page.
        Disposable disposable = repository.listComments(token, feedId, page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<PageModel<Comment>>>() {
                    @Override
                    public void accept(BaseModel<PageModel<Comment>> model) throws Exception {
                        // After onConfirm has cleared the view, a late reply is dropped here.
                        if (view == null) return;
                        if (model.isSuccessful()) {
                            view.showComments(model.getData());
                            // Incremented after the view has appended the page, so the next call
                            // asks for the following one.
                            page++;
                        } else if (model.isCertFail()){
                            view.showLoadError(R.string.cert_fail);
                        } else {
                            view.showLoadErrorMessage(model.getErrorMsg());
                        }
                        // Cleared in every branch of a reply and in the error handler, which lets
                        // loadComments run again.
                        loading = false;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showLoadError(R.string.error_server);
                        loading = false;
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void onConfirm() {
         // A disposed CompositeDisposable also disposes anything added to it later, so requests
         // started after this deliver nothing.
         if(!disposables.isDisposed()) disposables.dispose();
         view = null;
    }

    @Override
    public void loadFeedContent(String token, String uuid) {
        Disposable disposable = repository.getFeedText(token, uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(BaseModel<String> model) throws Exception {
                        // A cert failure and a thrown error both go to showContentError, which in
                        // the activity also shows the network error layout.
                        if (model.isSuccessful()) {
                            view.showFeedContent(model.getData());
                        } else if (model.isCertFail()){
                            view.showContentError(R.string.cert_fail);
                        } else {
                            view.showNetworkError(model.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showContentError(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void postComment(String token, CommentBean bean) {
        Disposable disposable = repository.postComment(token, bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<Comment>>() {
                    @Override
                    public void accept(BaseModel<Comment> model) throws Exception {
                        if (model.isSuccessful()) {
                            // On success the server's created Comment is handed to the view to
                            // insert.
                            view.onCommentPosted(model.getData());
                        } else if (model.isCertFail()){
                            view.showCommentError(R.string.cert_fail);
                        } else {
                            view.showCommentErrorMessage(model.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showCommentError(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void deleteComment(String token, String uuid) {
        Disposable disposable = repository.deleteFeedComment(token, uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(BaseModel<String> model) throws Exception {
                        if (model.isSuccessful()) {
                            // The reply carries no comment id, so the view removes the position it
                            // remembered when the delete was confirmed.
                            view.onCommentDeleted();
                        } else if (model.isCertFail()){
                            view.showDeleteError(R.string.cert_fail);
                        } else {
                            view.showDeleteErrorMessage(model.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showDeleteError(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }
}
