/*
 * Loads suggestions ten per page for a community and unit, and sends each result to the view on
 * the main thread. loadPage requests the current page. refresh resets to page 1 and marks the
 * result to replace the list instead of extending it. Flags guard against overlapping loads. Every
 * subscription goes into one composite, which onConfirm disposes along with dropping the view.
 */
package com.miralor.aimi.ui.property.report.list;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.LookForHelperResult;
import com.miralor.aimi.data.model.SuggestionList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.ListCompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ReportListPresenter implements ReportListContract.Presenter{

    /**
     * Holds every subscription, so onConfirm can cancel all requests still running.
     */
    private ListCompositeDisposable disposables;
    private ApiGateway repository;
    private ReportListContract.View2 view;
    /**
     * The 1-based number of the next page to ask for. It advances only on a successful response.
     */
    private int page = 1;
    /**
     * True from refresh until a successful response; it makes that response go to showFirstPage.
     */
    private boolean refreshing;
    /**
     * True while a page request is running; extra loadPage calls are ignored until it ends.
     */
    private boolean loading;
    /**
     * The most recent page request, kept so refresh can cancel it.
     */
    private Disposable pageDisposable;

    public ReportListPresenter(ReportListContract.View2 view) {
        this.view = view;
        disposables = new ListCompositeDisposable();
        repository = ApiGateway.getInstance();
        // Gives the view its presenter as soon as both exist.
        this.view.onResult2(this);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        // A disposed composite also disposes any subscription added later, so no new request can
        // deliver results after this.
        if (!disposables.isDisposed()) disposables.dispose();
        view = null;
    }

    @Override
    public void loadPage(String communityNo, String unitNo) {
        // Stops a second request, for example from repeated scroll events, while one is running.
        if (loading) return;
        loading = true;
        Disposable disposable = repository.listSuggestions(communityNo, unitNo, page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<SuggestionList>>() {
                    @Override
                    public void accept(@NonNull BaseModel<SuggestionList> suggestionListBaseModel) throws Exception {
                        loading = false;
                        // On a certificate failure the page and refreshing flag are left as they
                        // were, so the next load asks for the same page again.
                        if (suggestionListBaseModel.isCertFail()) {
                            view.showErrorMessage(R.string.cert_fail);
                            return;
                        }
                        if (suggestionListBaseModel.isSuccessful()) {
                            // A refresh asked for page 1, so the next page becomes 2. Otherwise
                            // the page number is increased after use; for example, a successful
                            // page 3 sets the next request to page 4.
                            if (refreshing) {
                                view.showFirstPage(suggestionListBaseModel.getData());
                                refreshing = false;
                                page = 2;
                            } else {
                                page++;
                                view.showMoreSuggestions(suggestionListBaseModel.getData());
                            }
                        } else {
                            view.showError(suggestionListBaseModel.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        loading = false;
                        view.showErrorMessage(R.string.error_server);
                    }
                });
        pageDisposable = disposable;
        disposables.add(disposable);
    }

    @Override
    public void refresh(String communityNo, String unitNo) {
        // Restarts at page 1. The refreshing flag makes the response replace the list instead of
        // appending. A page still on its way is dropped first, so it cannot replace the list.
        if (pageDisposable != null) disposables.remove(pageDisposable);
        // Cleared here because the cancelled request never reaches its callbacks to reset it, and
        // loadPage would otherwise return without loading.
        loading = false;
        page = 1;
        refreshing = true;
        loadPage(communityNo, unitNo);
    }

    @Override
    public void requestLookForHelper(String communityNo, String unitNo) {
        // Helper requests are not tracked apart or guarded, so each call starts a new request;
        // only onConfirm cancels them.
        disposables.add(repository.lookForHelper(communityNo, unitNo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<LookForHelperResult>>() {
                    @Override
                    public void accept(BaseModel<LookForHelperResult> baseModel) throws Exception {
                        // Success is tested before certificate failure here, the reverse of the
                        // order in loadPage.
                        if (baseModel.isSuccessful())
                            view.showLookForHelperResult(baseModel.getData());
                        else if (baseModel.isCertFail()) {
                            view.showErrorMessage(R.string.cert_fail);
                        } else
                            view.showError(baseModel.getErrorMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showErrorMessage(R.string.error_server);
                    }
                }));
    }
}
