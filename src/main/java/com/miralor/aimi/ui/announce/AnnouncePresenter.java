/*
 * Fetches announcement pages of ten from ApiGateway on an io thread and delivers the replies to
 * the view on the main thread. page holds the next page number, isRefresh marks that the pending
 * reply should replace the list, and isLoading keeps a single request in flight. Construction
 * hands the presenter to the view through onResult2. onConfirm disposes all subscriptions and
 * drops the view.
 */
package com.miralor.aimi.ui.announce;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.model.AnnouncementList;
import com.miralor.aimi.data.model.BaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AnnouncePresenter implements AnnounceContract.Presenter {
    private AnnounceContract.View2 view;
    private final CompositeDisposable disposables;
    private final ApiGateway dataManager;
    private int page = 1;
    private boolean isRefresh;
    /**
     * Set before each request and cleared in both callbacks, so a loadPage call made while a reply
     * is pending does nothing.
     */
    private boolean isLoading;

    public AnnouncePresenter(AnnounceContract.View2 view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
        this.dataManager = ApiGateway.getInstance();
        this.view.onResult2(this);
    }

    @Override
    public void onConfirm() {
        if (!this.disposables.isDisposed()) {
            // Unlike clear, dispose leaves the composite permanently disposed, and any later add
            // disposes the new subscription at once.
            this.disposables.dispose();
        }
        view = null;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void refresh(String token) {
        this.page = 1;
        this.isRefresh = true;
        // A refresh replaces a page request still under way, whose reply would otherwise be
        // taken as the refreshed first page.
        this.disposables.clear();
        // clear cancels the pending request, so its callbacks never reset isLoading; the flag is
        // reset here so the loadPage below can start.
        this.isLoading = false;
        loadPage(token);
    }

    @Override
    public void loadPage(String token) {
        if (this.isLoading) {
            return;
        }
        this.isLoading = true;

        Disposable disposable = dataManager.listAnnouncementPage(token, page, 10)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<AnnouncementList>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseModel<AnnouncementList> announcements) throws Exception {
                        isLoading = false;
                        if (announcements.isSuccessful()) {
                            // Trace: the activity's first loadPage runs with isRefresh false, asks
                            // for page 1, lands in the else branch and leaves page at 2. A later
                            // refresh asks for page 1 again and sets page to 2 directly.
                            if (isRefresh) {
                                view.onAnnouncementsLoaded(announcements.getData());
                                isRefresh = false;
                                page = 2;
                            } else {
                                page ++;
                                view.onMoreAnnouncementsLoaded(announcements.getData());
                            }

                        } else {
                            // On a failed reply, page and isRefresh are kept, so the next loadPage
                            // retries the same page with the same replace-or-append choice.
                            if (announcements.isCertFail()) {
                                view.showErrorResource(R.string.cert_fail);
                            } else {
                                view.showError(announcements.getErrorMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // Any thrown error is reported as the generic server error string, and
                        // isLoading is then cleared so the load can be retried.
                        view.showErrorResource(R.string.error_server);
                        isLoading = false;
                    }
                });
        this.disposables.add(disposable);
    }
}
