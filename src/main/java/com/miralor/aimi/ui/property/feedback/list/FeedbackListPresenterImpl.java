/*
 * Loads the feedback list in pages of 10 through ApiGateway off the main thread and delivers
 * results to the view on the main thread. loadFeedbacks fetches the next page and appends it,
 * while refreshFeedbacks resets state so the next result replaces the list. The loading,
 * refreshing and page fields are shared by these calls and the response callbacks. onConfirm ends
 * the screen by disposing pending requests and dropping the view.
 */
package com.miralor.aimi.ui.property.feedback.list;

import androidx.annotation.NonNull;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.Feedback;
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class FeedbackListPresenterImpl implements FeedbackListContract.FeedbackListPresenter {
    private FeedbackListContract.FeedbackListView view;
    private ApiGateway dataManager;
    private CompositeDisposable disposables;
    /**
     * True from the moment a request starts until its success or error callback runs; any
     * loadFeedbacks call in that window is ignored.
     */
    private boolean loading;
    private boolean refreshing;
    /**
     * Number of the next page to request; it starts at 1.
     */
    private int page = 1;

    public FeedbackListPresenterImpl(FeedbackListContract.FeedbackListView view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
        this.dataManager = ApiGateway.getInstance();
        this.view.setPresenter(this);
    }

    @Override
    public void onConfirm() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        this.view = null;
    }

    @Override
    public void onCancel() {}

    @Override
    public void loadFeedbacks(String token) {
        if (loading) {
            return;
        }
        loading = true;
        Disposable d = dataManager.listFeedbacks(token, page, 10)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<PageModel<Feedback>>>() {
                    @Override
                    public void accept(@NonNull BaseModel<PageModel<Feedback>> model) throws Exception {
                        loading = false;
                        if (model.isSuccessful()) {
                            // After a refresh, page 1 has just been shown, so the next load must
                            // ask for page 2. A plain load moves from page n to n+1, for example
                            // from 2 to 3.
                            if (refreshing) {
                                view.showFeedbacks(model.getData());
                                refreshing = false;
                                page = 2;
                            } else {
                                page++;
                                view.appendFeedbacks(model.getData());
                            }
                        } else {
                            // On failure, page and refreshing stay unchanged, so the next load
                            // asks for the same page again and a pending refresh still replaces
                            // the list. A certificate failure gets the fixed cert_fail text; any
                            // other failure gets the server's message.
                            if (model.isCertFail()) {
                                view.showErrorRes(R.string.cert_fail);
                            } else {
                                view.showError(model.getErrorMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable t) throws Exception {
                        view.showErrorRes(R.string.error_server);
                        loading = false;
                    }
                });

        disposables.add(d);
    }

    @Override
    public void refreshFeedbacks(String token) {
        // Reset before loading, so the request asks for page 1 and its result replaces the list.
        // A page still on its way is dropped first, so it cannot replace the list instead.
        disposables.clear();
        loading = false;
        page = 1;
        refreshing = true;
        loadFeedbacks(token);
    }
}
