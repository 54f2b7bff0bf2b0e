/*
 * Fetches a feed's image list and posts comments through the shared ApiGateway, running each
 * network call on the io scheduler and delivering the result on the Android main thread. The
 * constructor hands itself to the view through onResult2, so the view holds the presenter from
 * construction on. Each request's Disposable goes into one CompositeDisposable. onConfirm disposes
 * that set and drops the view, which ends the presenter's useful life.
 */
package com.miralor.aimi.ui.feed.images;

import com.miralor.aimi.R;
import com.miralor.aimi.data.bean.CommentBean;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.Comment;
import com.miralor.aimi.data.model.FeedImage;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Presenter for the feed images screen: loads the images of a feed and posts comments.
 */
public class FeedImagePresenter implements FeedImagesContract.Presenter {

    /**
     * Not final because onConfirm sets it to null; callbacks reach it only while the composite is
     * undisposed.
     */
    private FeedImagesContract.View2 view;

    /**
     * Holds every in-flight request. Once it is disposed, RxJava disposes any Disposable added
     * later at once, so calls made after onConfirm deliver nothing.
     */
    private final CompositeDisposable disposables;

    private final ApiGateway repository;

    public FeedImagePresenter(FeedImagesContract.View2 view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
        this.repository = ApiGateway.getInstance();

        view.onResult2(this);
    }

    @Override
    public void onConfirm() {

        // Disposing first stops pending callbacks, so none can run against the view after it is
        // nulled below.
        if (!disposables.isDisposed())
            disposables.dispose();
        view = null;

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void loadComments(String userCertId, String feedId) {
        // Despite the method name, this requests the feed's images, not its comments, and hands
        // the list to showImages.
        Disposable disposable = repository.listFeedImages(userCertId, feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<List<FeedImage>>>() {
                    @Override
                    public void accept(BaseModel<List<FeedImage>> model) throws Exception {
                        if (model.isSuccessful()) {
                            view.showImages(model.getData());
                        } else {
                            // A certificate failure gets a fixed string resource; any other
                            // failure shows the server's own error message.
                            if (model.isCertFail())
                                view.showMessageById(R.string.cert_fail);
                            else view.showMessage(model.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any thrown error, such as a network failure, maps to the generic
                        // server-error resource.
                        view.showMessageById(R.string.error_server);
                    }
                });

        disposables.add(disposable);
    }

    @Override
    public void postComment(String userCertId, CommentBean comment) {
        // Splits outcomes the same way as loadComments, but failures go to the view's error
        // methods instead of its message methods, and success returns the created Comment.
        Disposable disposable = repository.postComment(userCertId, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<Comment>>() {
                    @Override
                    public void accept(BaseModel<Comment> model) throws Exception {
                        if (model.isSuccessful()) {
                            view.onCommentPosted(model.getData());
                        } else {
                            if (model.isCertFail())
                                view.showErrorById(R.string.cert_fail);
                            else
                                view.showError(model.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showErrorById(R.string.error_server);
                    }
                });

        disposables.add(disposable);
    }
}
