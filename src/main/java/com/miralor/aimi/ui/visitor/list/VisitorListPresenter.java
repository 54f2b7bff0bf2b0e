/*
 * Presenter for a visitor list screen that loads paged visitor lists and deletes visitors through
 * ApiGateway, running each request on the IO scheduler and handing results to the view on the
 * Android main thread. The inviter flow (listVisitors) and the visitor-record flow
 * (listVisitorRecords) share the same page, loading, refreshing and pageDisposable state. A
 * refresh resets to page 1, so its success goes to onRefreshSuccess and leaves page at 2, while
 * later successes go to onLoadSuccess and advance page by one. Every subscription joins one
 * CompositeDisposable, which onConfirm disposes before clearing the view reference.
 */
package com.miralor.aimi.ui.visitor.list;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.data.model.Visitor;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class VisitorListPresenter implements VisitorListContract.Presenter {

    /**
     * Receives every result and error; it is set to null by onConfirm.
     */
    private VisitorListContract.View2 view;
    private CompositeDisposable disposables;
    private ApiGateway repository;
    /**
     * True while a page request is pending, so fetch calls made in the meantime return without
     * requesting.
     */
    private boolean loading;
    /**
     * Latest page subscription, kept so a refresh can cancel it.
     */
    private Disposable pageDisposable;
    /**
     * Marks that the next successful page replaces the list rather than extending it.
     */
    private boolean refreshing;
    /**
     * Next 1-based page number to request.
     */
    private int page = 1;

    public VisitorListPresenter(VisitorListContract.View2 view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
        this.repository = ApiGateway.getInstance();

        // The view is handed this presenter during construction, so it can call back as soon as
        // the constructor finishes.
        this.view.setPresenter(this);
    }

    /**
     * Shows the delete outcome: the result's data string goes to onVisitorDeleted on success, the
     * certificate-failure resource on a cert failure, and otherwise the server's error message.
     */
    private void handleResult(BaseModel<String> result) throws Exception {
        if (result.isSuccessful()) {
            view.onVisitorDeleted(result.getData());
        } else if (result.isCertFail()) {
            view.showErrorRes(R.string.cert_fail);
        } else {
            view.showError(result.getErrorMsg());
        }
    }

    private void handleError(Throwable throwable) throws Exception {
        // Every transport error shows the same fixed message, and the throwable is not inspected.
        view.showError("网络异常，请重试");
    }

    @Override
    public void onConfirm() {
        // Disposing cancels pending requests, so their callbacks cannot reach the view after it is
        // nulled; a disposed composite also disposes anything added later.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        this.view = null;
    }

    @Override
    public void deleteVisitor(String token, String uuid) {
        // Deletes are not guarded by loading, so they can run alongside page loads.
        disposables.add(repository.deleteVisitor(token, uuid)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleResult(result), throwable -> handleError(throwable)));
    }

    @Override
    public void refreshInviters(String ownId) {
        // A page still on its way is dropped, so it cannot replace the list instead of page 1.
        if (pageDisposable != null) disposables.remove(pageDisposable);
        // loading must be cleared because the dropped request will never reset it, and
        // fetchInviters would otherwise return early. For example, with page 3 in flight, remove
        // disposes it, page becomes 1 and the fetch proceeds.
        loading = false;
        page = 1;
        refreshing = true;
        fetchInviters(ownId);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void fetchInviters(String ownId) {
        // Prevents overlapping loads, such as a second load-more while page 2 is still pending.
        if (loading) {
            return;
        }
        loading = true;
        // Requests 10 items per page.
        Disposable disposable = repository.listVisitors(ownId, page, 10)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<PageModel<Visitor>>>() {
                    @Override
                    public void accept(BaseModel<PageModel<Visitor>> result) throws Exception {
                        loading = false;
                        if (result.isSuccessful()) {
                            // After a refresh has loaded page 1, the next request must be page 2.
                            if (refreshing) {
                                view.onRefreshSuccess(result.getData());
                                refreshing = false;
                                page = 2;
                            } else {
                                // A normal load of page 2 moves page to 3 before the view is told.
                                page++;
                                view.onLoadSuccess(result.getData());
                            }
                        } else if (result.isCertFail()) {
                            view.showErrorRes(R.string.cert_fail);
                        } else {
                            // Other failures go to showInitError, and page stays the same, so the
                            // same page is requested next time.
                            view.showInitError(result.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showErrorRes(R.string.error_server);
                        // Resetting loading allows a retry of the same page, since page is
                        // unchanged on error.
                        loading = false;
                    }
                });
        // Only the newest subscription is tracked, and a refresh cancels only that one.
        pageDisposable = disposable;
        disposables.add(disposable);
    }

    @Override
    public void refreshVisitors(String ownId) {
        // Same reset as refreshInviters, but it reloads the visitor-record list. Because both
        // flows share this state, it also cancels a pending inviter page.
        if (pageDisposable != null) disposables.remove(pageDisposable);
        loading = false;
        page = 1;
        refreshing = true;
        fetchVisitors(ownId);
    }

    @Override
    public void fetchVisitors(String ownId) {
        if (loading) {
            return;
        }
        loading = true;
        Disposable disposable = repository.listVisitorRecords(ownId, page, 10)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<PageModel<Visitor>>>() {
                    @Override
                    public void accept(BaseModel<PageModel<Visitor>> result) throws Exception {
                        loading = false;
                        if (result.isSuccessful()) {
                            if (refreshing) {
                                view.onRefreshSuccess(result.getData());
                                refreshing = false;
                                page = 2;
                            } else {
                                page++;
                                view.onLoadSuccess(result.getData());
                            }
                        } else if (result.isCertFail()) {
                            view.showErrorRes(R.string.cert_fail);
                        } else {
                            view.showInitError(result.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showErrorRes(R.string.error_server);
                        loading = false;
                    }
                });
        pageDisposable = disposable;
        disposables.add(disposable);
    }
}
