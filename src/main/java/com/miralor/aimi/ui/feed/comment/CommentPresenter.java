/*
 * Runs comment requests through ApiGateway on the io scheduler and hands each result to the
 * CommentView on the Android main thread. Every handler branches on the BaseModel: success passes
 * the data on, a cert failure shows R.string.cert_fail, any other failure shows the server's error
 * text, and a thrown error shows R.string.error_server. All subscriptions go into one
 * CompositeDisposable, which onConfirm disposes before dropping the view. loadComments keeps a
 * 1-based page counter and a busy flag, so repeated calls fetch successive pages of 10 without
 * overlapping.
 */
package com.miralor.aimi.ui.feed.comment;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.bean.CommentBean;
import com.miralor.aimi.data.model.AimiFeed;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.Comment;
import com.miralor.aimi.data.model.PageModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CommentPresenter implements CommentContract.CommentPresenter {

    /**
     * Not final because onConfirm sets it to null; callbacks reach it only through subscriptions
     * that onConfirm has already disposed.
     */
    private CommentContract.CommentView view;
    private final CompositeDisposable disposables;
    private final ApiGateway dataRepository;
    /**
     * Next page to request, starting at 1; it advances only after a successful load, so a failed
     * load is retried with the same page.
     */
    private int page = 1;
    /**
     * True from the moment loadComments subscribes until one of its two callbacks runs; while
     * true, further loadComments calls return at once.
     */
    private boolean isLoading;

    /**
     * The fields are assigned before setPresenter hands this object to the view, so the view can
     * call the presenter straight away.
     */
    public CommentPresenter(CommentContract.CommentView view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
        this.dataRepository = ApiGateway.getInstance();
        this.view.setPresenter(this);
    }

    @Override
    public void onConfirm() {
        // Once a CompositeDisposable is disposed, RxJava disposes anything added to it later, so a
        // request started after onConfirm delivers no callback.
        if (!disposables.isDisposed()) disposables.dispose();
        view = null;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void deleteComment(String token, String uuid) {
        // Fetches the feed for uuid through getAimiFeed and shows it with showFeed; a request
        // error shows R.string.error_server.
        Disposable dis = dataRepository.getAimiFeed(token, uuid)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<AimiFeed>>() {
                    @Override
                    public void accept(BaseModel<AimiFeed> result) throws Exception {
                        // The cert-failure check comes before the success check here, while the
                        // other handlers test success first.
                        if (result.isCertFail()) {
                            view.showError(R.string.cert_fail);
                            return;
                        }
                        if (result.isSuccessful()) {
                            view.showFeed(result.getData());
                        } else {
                            view.showLoadError(result.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(R.string.error_server);
                    }
                });

        disposables.add(dis);
    }

    @Override
    public void publishComment(String token, CommentBean commentBean) {
        // Posts commentBean. A success shows the returned Comment, a cert failure shows
        // R.string.cert_fail through showEmptyMessage, and any other failure passes the server
        // text to showNotice.
        Disposable dis = dataRepository.postComment(token, commentBean)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<Comment>>() {
                    @Override
                    public void accept(BaseModel<Comment> result) throws Exception {
                        if (result.isSuccessful()) {
                            view.showNewComment(result.getData());
                            return;
                        }

                        if (result.isCertFail()) {
                            view.showEmptyMessage(R.string.cert_fail);
                            return;
                        }

                        view.showNotice(result.getErrorMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showEmptyMessage(R.string.error_server);
                    }
                });

        disposables.add(dis);
    }

    @Override
    public void likeComment(String token, String commentid) {
        // Sends commentid to deleteFeedComment; a success only hides the loading indicator, and no
        // data from the response is used.
        Disposable dis = dataRepository.deleteFeedComment(token, commentid)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(BaseModel<String> result) throws Exception {
                        if (result.isSuccessful()) {
                            view.hideLoading();
                            return;
                        }

                        if (result.isCertFail()) {
                            view.showMessage(R.string.cert_fail);
                            return;
                        }

                        // Non-success, non-cert results pass the server's message to
                        // showReplyHint.
                        view.showReplyHint(result.getErrorMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showMessage(R.string.error_server);
                    }
                });

        disposables.add(dis);
    }

    @Override
    public void loadComments(String token, String uuid) {
        // Drops the call while a previous load is still running, so two requests can never both
        // increment page.
        if (isLoading) return;
        isLoading = true;
        // Page size is fixed at 10: the first load requests page 1, and after it succeeds the next
        // call requests page 2.
        Disposable dis = dataRepository.listComments(token, uuid, page, 10)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<PageModel<Comment>>>() {
                    @Override
                    public void accept(BaseModel<PageModel<Comment>> result) throws Exception {
                        if (result.isSuccessful()) {
                            view.showComments(result.getData());
                            // Incremented only after showComments, so the counter always names the
                            // page after the last one shown.
                            page++;
                        } else if (result.isCertFail()) {
                            view.showToast(R.string.cert_fail);
                        } else {
                            view.showDeleteResult(result.getErrorMsg());
                        }
                        // Cleared on success and on every server-side failure; the error callback
                        // below clears it as well, so the guard can open again.
                        isLoading = false;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(R.string.error_server);
                        isLoading = false;
                    }
                });

        disposables.add(dis);
    }
}
