/*
 * Loads home ads, the paged express list and express sign requests through the shared ApiGateway,
 * subscribing on the io scheduler and delivering to the view on the Android main thread. All
 * subscriptions share one CompositeDisposable, which onConfirm disposes before dropping the view.
 * Paging state lives across calls: refreshExpresses resets it and cancels the page in flight, then
 * defers to loadExpresses, the only place the page number advances.
 */
package com.miralor.aimi.ui.property.express;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.Express;
import com.miralor.aimi.data.model.PageModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class ExpressPresenterImpl implements ExpressContract.ExpressPresenter {

    private ExpressContract.ExpressView view;
    private final ApiGateway api;
    private final CompositeDisposable disposables;
    private int page = 1;
    /**
     * Set by refreshExpresses and cleared only by a successful page, so after a failed refresh the
     * next load still requests page 1 and replaces the list.
     */
    private boolean isRefreshing;
    /**
     * Guards loadExpresses against overlapping requests; cleared by every answer, every error and
     * by refreshExpresses.
     */
    private boolean isLoading;
    private Disposable pageDisposable;

    /**
     * Registers itself with the view, so the view gets its presenter as a side effect of
     * construction.
     */
    public ExpressPresenterImpl(ExpressContract.ExpressView view) {
        this.view = view;
        this.api = ApiGateway.getInstance();
        this.disposables = new CompositeDisposable();
        this.view.setPresenter(this);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void loadAds(String token) {
        Disposable disposable = api.listAdsForHome(token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<List<Ad>>>() {
                    @Override
                    public void accept(BaseModel<List<Ad>> model) throws Exception {
                        if (model.isSuccessful()) {
                            view.onAdsLoaded(model.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void onConfirm() {
        // Disposing cancels every running request; RxJava disposes anything added to a disposed
        // CompositeDisposable at once, so later calls on this presenter deliver nothing.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        this.view = null;
    }

    @Override
    public void signExpress(String token, String id) {
        Disposable disposable = api.signExpress(token, id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(BaseModel<String> model) throws Exception {
                        // Certificate failures show a fixed string, other refusals show the
                        // server's own message, and a thrown error of any kind shows the generic
                        // server error.
                        if (model.isSuccessful()) {
                            view.onSignSuccess();
                        } else {
                            if (model.isCertFail()) {
                                view.showMessageRes(R.string.cert_fail);
                            } else {
                                view.showMessage(model.getErrorMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showMessageRes(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void refreshExpresses(String token) {
        this.page = 1;
        this.isRefreshing = true;
        // A page still loading is dropped, so the refresh is not blocked and its answer is not
        // taken for page 1.
        if (pageDisposable != null) disposables.remove(pageDisposable);
        // Cleared after the cancel so the guard in loadExpresses lets the fresh request through.
        isLoading = false;
        loadExpresses(token);
    }

    @Override
    public void loadExpresses(String token) {
        // Extra calls while a page is in flight are dropped, not queued.
        if (isLoading) {
            return;
        }
        isLoading = true;
        // Pages are requested ten items at a time.
        Disposable disposable = this.api.listExpresses(token, page, 10)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<PageModel<Express>>>() {
                    @Override
                    public void accept(BaseModel<PageModel<Express>> model) throws Exception {
                        isLoading = false;
                        if (model.isSuccessful()) {
                            // Example: a refresh requests page 1 and then sets page to 2; the next
                            // load requests page 2 and moves page to 3. A failed answer leaves
                            // page as it was, so the same page is asked for again.
                            if (isRefreshing) {
                                view.onRefreshed(model.getData());
                                isRefreshing = false;
                                page = 2;
                            } else {
                                page++;
                                view.onMoreLoaded(model.getData());
                            }
                        } else {
                            if (model.isCertFail()) {
                                view.onLoadFailedRes(R.string.cert_fail);
                            } else {
                                view.onLoadFailed(model.getErrorMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onLoadFailedRes(R.string.error_server);
                        isLoading = false;
                    }
                });
        // Overwritten by each load, so refreshExpresses can cancel only the latest request.
        pageDisposable = disposable;
        disposables.add(disposable);
    }
}
