/*
 * Runs each web-screen request through ApiGateway on an IO thread and delivers the result to the
 * attached PageView on the main thread. The load methods share one pattern: a cert-fail model maps
 * to the cert_fail resource, a successful model's data goes to the view, and other models show
 * their error text. A thrown error maps to error_server. All subscriptions go into one
 * CompositeDisposable, which onConfirm disposes before clearing the view, so no pending consumer
 * runs after that.
 */
package com.miralor.aimi.ui.web;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.Announcement;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class WebPresenter implements WebContract.PagePresenter {
    /**
     * Holds every request subscription so onConfirm can cancel all of them at once. Once disposed,
     * a CompositeDisposable immediately disposes anything added later, so loads started after
     * onConfirm never deliver.
     */
    private final CompositeDisposable disposables;
    private final ApiGateway dataManager;

    /**
     * Not final because onConfirm clears it. Callbacks read it without a null check, which only
     * holds because disposal comes before the clearing.
     */
    private WebContract.PageView view;

    public WebPresenter(WebContract.PageView view) {
        this.view = view;
        dataManager = ApiGateway.getInstance();
        disposables = new CompositeDisposable();
        // Hands this presenter back to the view, and WebViewActivity stores it in its presenter
        // field.
        this.view.onResult2(this);
    }

    /**
     * Result handler for loadExternalUrl. Cert failure is checked first, so a model flagged both
     * cert-failed and successful shows the cert_fail message instead of opening the URL.
     */
    private void handleModel(BaseModel<String> model) throws Exception
    {
        if (model.isCertFail())
        {
            view.showErrorRes(R.string.cert_fail);
        } else if(model.isSuccessful()) {
            view.openUrl(model.getData());
        } else {
            view.showToast(model.getErrorMsg());
        }
    }

    /**
     * The throwable's type is ignored: any stream error, whether network or parse, shows the same
     * error_server resource.
     */
    private void handleError(Throwable e) throws Exception
    {
        view.showErrorRes(R.string.error_server);
    }

    @Override
    public void loadExternalUrl(String token, String targetUrl)
    {
        // Requests a signed URL for the target. subscribeOn moves the call onto an IO thread, and
        // observeOn brings the result back to the main thread so view methods run on the UI
        // thread.
        Disposable disposable = dataManager.getAimiH5SignUrl(token, targetUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> handleModel(model), e -> handleError(e));

        disposables.add(disposable);
    }

    @Override
    public void onConfirm() {
        // The isDisposed guard skips a repeat dispose. Disposing cancels in-flight requests before
        // the view is set to null, so no consumer dereferences a null view.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        view = null;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void loadAnnouncement(String token, String targetUrl) {
        // Uses the same cert-fail, success, error order as handleModel, but every outcome goes to
        // the announcement-specific view methods.
        Disposable disposable = dataManager.getAnnouncement(token, targetUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<Announcement>>() {
                    @Override
                    public void accept(@NonNull BaseModel<Announcement> model) throws Exception {
                        if (model.isCertFail())
                        {
                            view.showAnnouncementErrorRes(R.string.cert_fail);
                        } else
                        if (model.isSuccessful()) {
                            view.showAnnouncement(model.getData());
                        } else {
                            view.showAnnouncementError(model.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        view.showAnnouncementErrorRes(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void logVisit(String ob_key) {
        // Fire-and-forget: both consumers are empty, so the result and any failure are dropped.
        // Supplying an error consumer still keeps RxJava from sending the error to its global
        // error handler.
        Disposable disposable = dataManager.openCcbEbankEntrance(ob_key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                }, throwable -> {
                });
        disposables.add(disposable);
    }

    @Override
    public void submitData(String token, String exlinkId) {
        // Marks the feed item read, and the outcome is not shown to the user. unsubscribeOn(io)
        // makes disposal run the upstream cancellation on an IO thread instead of the main thread.
        Disposable disposable = dataManager.markFeedRead(token, exlinkId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(BaseModel<String> model) throws Exception {
                        model.isSuccessful();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void loadPageUrl(String token, String targetUrl) {
        // On success this opens a URL in the full browser, yet failures are reported through the
        // rich-text error methods.
        Disposable disposable = dataManager.getPhSignUrl(token, targetUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(@NonNull BaseModel<String> model) throws Exception {
                        if (model.isCertFail())
                        {
                            view.showRichtextErrorRes(R.string.cert_fail);
                        } else
                        if (model.isSuccessful()) {
                            view.openPageUrl(model.getData());
                        } else {
                            view.showRichtextError(model.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        view.showRichtextErrorRes(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void loadCurl(String token, String targetUrl)
    {
        // Custom-URL variant with the same three checks, routed to the curl-specific view methods.
        Disposable disposable = dataManager.getCustomUrl(token, targetUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(BaseModel<String> model) throws Exception {
                        if (model.isCertFail())
                        {
                            view.showCurlErrorRes(R.string.cert_fail);
                        } else
                        if(model.isSuccessful())
                        {
                            view.openCurlUrl(model.getData());
                        } else
                        {
                            view.showCurlError(model.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showCurlErrorRes(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void loadHtmlContent(String token, String targetUrl) {
        Disposable disposable = dataManager.getFeedText(token, targetUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(BaseModel<String> model) throws Exception {
                        // Success is checked before cert failure here, the reverse of the other
                        // loads. A model that is neither successful nor cert-failed has its error
                        // message rendered as the page HTML instead of a toast.
                        if(model.isSuccessful()) {
                            view.showHtml(model.getData());
                        } else if (model.isCertFail())
                        {
                            view.showMessageRes(R.string.cert_fail);
                        } else {
                            view.showHtml(model.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        // showMessageRes in the activity shows a toast and also passes the
                        // error_server id on to handleCertFailure.
                        view.showMessageRes(R.string.error_server);
                    }
                });

        disposables.add(disposable);
    }
}
