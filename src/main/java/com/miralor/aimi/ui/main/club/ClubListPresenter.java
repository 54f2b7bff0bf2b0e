/*
 * Loads feeds ten at a time, either all feeds or one category, on an IO thread and hands each
 * result to the view on the main thread. The constructor registers itself with the view through
 * onResult2. loadFirstPage resets paging, marks a refresh and then goes through loadNextPage,
 * whose success handler uses that mark to choose between replacing the list and appending to it.
 * page and loading are touched only from the calling thread and the main-thread callbacks.
 * onConfirm ends all work and drops the view.
 */
package com.miralor.aimi.ui.main.club;

import android.text.TextUtils;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.AimiFeed;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ClubListPresenter implements ClubContract.ClubPresenter {
    private final String category;
    private ClubContract.ClubView view;
    private final CompositeDisposable disposables;
    private final ApiGateway repository;
    /**
     * Number of the next page to request: it starts at 1 and moves forward only after a successful
     * response.
     */
    private int page = 1;
    /**
     * Set while a request is outstanding, so repeated scroll triggers do not start overlapping
     * requests for the same page.
     */
    private boolean loading;
    /**
     * Tells the success handler that the list must be replaced rather than appended to, whatever
     * page number was requested.
     */
    private boolean refreshing;

    public ClubListPresenter(ClubContract.ClubView view, String category) {
        this.view = view;
        this.category = category;
        disposables = new CompositeDisposable();
        repository = ApiGateway.getInstance();
        this.view.onResult2(this);
    }

    @Override
    public void onConfirm() {
        // A disposed CompositeDisposable disposes anything added to it later, so requests made
        // after this point are cancelled at once.
        if(disposables.isDisposed() == false) {
            disposables.dispose();
        }
        view = null;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void loadFirstPage(String token) {
        // Any request already in flight is cancelled so that page 1 is always requested anew.
        disposables.clear();
        // clear() cancelled the old request before its handlers could reset this flag, so without
        // this reset loadNextPage would return early and nothing would load.
        loading = false;
        page = 1;
        refreshing = true;
        loadNextPage(token);
    }

    @Override
    public void loadNextPage(String token) {
        if(loading)
            return;
        loading = true;

        // A null or empty category lists all feeds, and any other value restricts the list to that
        // category.
        Disposable disposable = (TextUtils.isEmpty(category)
                ? repository.listAimiFeeds(token, page, 10)
                : repository.listAimiFeedPage(token, category, page, 10))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<PageModel<AimiFeed>>>() {
                    @Override
                    public void accept(BaseModel<PageModel<AimiFeed>> model) throws Exception {
                        loading = false;
                        if(model.isSuccessful() == true) {
                            // After a refresh page 1 is on screen, so page jumps to 2 whatever it
                            // held before. For example, a refresh shows page 1 and sets 2, and the
                            // next call requests 2 and then sets 3.
                            if(refreshing == true) {
                                view.showFirstPage(model.getData());
                                refreshing = false;
                                page = 2;
                            }
                            else {
                                page++;
                                view.showNextPage(model.getData());
                            }
                        }
                        else {
                            // A certificate failure maps to a fixed string resource, and any other
                            // failure shows the server's own message.
                            if(model.isCertFail())
                                view.showError(R.string.cert_fail);
                            else
                                view.showErrorMessage(model.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Resetting loading lets the user retry. refreshing stays set, so the next
                        // success after a failed refresh still replaces the list.
                        view.showError(R.string.error_server);
                        loading = false;
                    }
                });

        // Tracked so that loadFirstPage can cancel it and onConfirm can dispose it.
        disposables.add(disposable);
    }
}
