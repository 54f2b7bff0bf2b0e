/*
 * Presents the bank web screen's data by calling ApiGateway through RxJava and sending each result
 * to a BankContract.View2 callback. Each public method starts one request on the io scheduler and
 * switches to the main thread. It then hands the response to a handler that picks among a success
 * callback, a cert-failure resource message and an error message. Every subscription is kept in
 * one CompositeDisposable, which onConfirm disposes before dropping the view. The constructor
 * registers this presenter with the view.
 */
package com.miralor.aimi.ui.web.bank;

import com.miralor.aimi.R;
import com.miralor.aimi.data.bean.BankUserData;
import com.miralor.aimi.data.bean.ProductsUpload;
import com.miralor.aimi.data.model.Announcement;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BankPresenter implements BankContract.Presenter {
    /**
     * Shared gateway instance obtained once in the constructor; every request in this class goes
     * through it.
     */
    private final ApiGateway repository;
    /**
     * Collects each subscription so onConfirm can cancel all in-flight requests at once; once
     * disposed, RxJava also disposes anything added to it later.
     */
    private final CompositeDisposable disposables;
    /**
     * Not final because onConfirm sets it to null; the handlers use it without a null check, so
     * they rely on disposal having stopped their streams first.
     */
    private BankContract.View2 view;

    public BankPresenter(BankContract.View2 view) {
        this.view = view;
        this.repository = ApiGateway.getInstance();
        this.disposables = new CompositeDisposable();
        // Registers the presenter with the view, before any request can start.
        this.view.setPresenter(this);
    }

    /**
     * Cert failure is tested before success, so a response flagged both ways shows the cert toast
     * rather than reaching openUrl.
     */
    private void onSimpleResult(BaseModel<String> response) throws Exception {
        if (response.isCertFail()) {
            view.showErrorResource(R.string.cert_fail);
        } else if (response.isSuccessful()) {
            view.openUrl(response.getData());
        } else {
            view.showToastMessage(response.getErrorMsg());
        }
    }

    /**
     * Error path for loadAiMiH5 only; any throwable gets the same server-error resource.
     */
    private void onServerError(Throwable error) throws Exception {
        view.showErrorResource(R.string.error_server);
    }

    private void onUserData(BankUserData userData) throws Exception {
        view.showOrderDialog(userData);
    }

    /**
     * Still opens the order dialog, with an empty BankUserData, so the user sees the dialog even
     * when the combined request fails.
     */
    private void onUserDataError(Throwable error) throws Exception {
        view.showOrderDialog(new BankUserData());
    }

    /**
     * Unlike onSimpleResult, success is tested before cert failure, so a response flagged both
     * ways shows the appointment success.
     */
    private void onUploadResult(BaseModel<String> response) throws Exception {
        if (response.isSuccessful()) {
            view.showAppointSuccess(response.getData());
        } else if (response.isCertFail()) {
            view.showInfoResource(R.string.cert_fail);
        } else {
            view.showStatusMessage(response.getErrorMsg());
        }
    }

    /**
     * Any thrown error shows one fixed retry message in the status area rather than a resource
     * string.
     */
    private void onUploadError(Throwable error) throws Exception {
        view.showStatusMessage("网络异常，请重试");
    }

    @Override
    public void requestCommunity(String token, String communityId) {
        // Fetches the auth name and cert list in parallel and waits for both. Each source turns
        // its own error into an empty BaseModel, so one failed call does not fail the pair. The
        // zip function checks that model with isSuccessful like any other response.
        Flowable<BankUserData> userData = Flowable.zip(
                repository.getAuthName(token)
                        .onErrorReturn(throwable -> new BaseModel<>())
                        .subscribeOn(Schedulers.io()),
                repository.listCerts(token, communityId)
                        .onErrorReturn(throwable -> new BaseModel<>())
                        .subscribeOn(Schedulers.io()),
                (response, response2) -> {
                    // Fields are filled only from successful responses. Example: the name call
                    // succeeds and the cert list call fails, so the dialog gets a BankUserData
                    // with the name set and the cert list left as constructed.
                    BankUserData data = new BankUserData();
                    if (response.isSuccessful()) {
                        data.setName(response.getData());
                    }
                    if (response2.isSuccessful()) {
                        data.setCertList(response2.getData());
                    }
                    return data;
                });
        // Callbacks touch the view, so results are moved to the main thread before subscribe.
        Disposable d2 = userData
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUserData, this::onUserDataError);
        disposables.add(d2);
    }

    @Override
    public void loadAiMiH5(String token, String targetUrl) {
        // Requests a signed URL for the target and routes the response through onSimpleResult.
        Disposable d = repository.getAimiH5SignUrl(token, targetUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSimpleResult, this::onServerError);
        disposables.add(d);
    }

    @Override
    public void onConfirm() {
        // The guard skips a second dispose on repeated calls; after disposal no handler runs, so a
        // pending callback never sees the view set to null below.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        this.view = null;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void loadAnnouncement(String token, String url) {
        // Cert failure is tested first, as in onSimpleResult, and both failure paths use
        // showErrorResourceAlt or showErrorMessage.
        Disposable disposable = repository.getAnnouncement(token, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<Announcement>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseModel<Announcement> response) throws Exception {
                        if (response.isCertFail()) {
                            view.showErrorResourceAlt(R.string.cert_fail);
                        } else if (response.isSuccessful()) {
                            view.showAnnouncement(response.getData());
                        } else {
                            view.showErrorMessage(response.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        view.showErrorResourceAlt(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void removeBankCard(String token) {
        // Fires the request for its side effect only; both the result and any error are ignored,
        // and nothing is shown.
        Disposable disposable = repository.openCcbEbankEntrance(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseModel -> {
                }, throwable -> {
                });
        disposables.add(disposable);
    }

    @Override
    public void loadExternalLink(String token, String id) {
        // Marks the feed item read; cancellation also runs on the io scheduler, and errors are
        // dropped without telling the view.
        Disposable disposable = repository.markFeedRead(token, id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(BaseModel<String> checkCertResult) throws Exception {
                        // The result is not used.
                        checkCertResult.isSuccessful();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void loadPinHui(String token, String targetUrl) {
        // Same cert-first order as onSimpleResult, but success goes to loadPageUrl and failures to
        // the warning callbacks.
        Disposable disposable = repository.getPhSignUrl(token, targetUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseModel<String> response) throws Exception {
                        if (response.isCertFail()) {
                            view.showWarningResource(R.string.cert_fail);
                        } else if (response.isSuccessful()) {
                            view.loadPageUrl(response.getData());
                        } else {
                            view.showWarningMessage(response.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable err) throws Exception {
                        view.showWarningResource(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void submitProducts(String token, List<ProductsUpload> products) {
        // Sends the product list and reports through onUploadResult and onUploadError; disposal
        // also runs on the io scheduler.
        Disposable disposable = repository.submitFinanceProductApply(token, products)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUploadResult, this::onUploadError);
        disposables.add(disposable);
    }

    @Override
    public void loadCurl(String token, String targetUrl) {
        // Cert-first order again; success loads the URL through loadUrl2 and failures use the info
        // callbacks.
        Disposable disposable = repository.getCustomUrl(token, targetUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(BaseModel<String> response) throws Exception {
                        if (response.isCertFail()) {
                            view.showInfoResourceAlt(R.string.cert_fail);
                        } else if (response.isSuccessful()) {
                            view.loadUrl2(response.getData());
                        } else {
                            view.showInfoMessage(response.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showInfoResourceAlt(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void loadRichTextContent(String token, String targetUrl) {
        Disposable disposable = repository.getFeedText(token, targetUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(BaseModel<String> response) throws Exception {
                        // Success is tested first here. A response that is neither successful nor
                        // a cert failure sends its error message through showRichText instead of an
                        // alert.
                        if (response.isSuccessful()) {
                            view.showRichText(response.getData());
                        } else if (response.isCertFail()) {
                            view.showInfoResource(R.string.cert_fail);
                        } else {
                            view.showRichText(response.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A thrown error shows the server-error resource, unlike a failed
                        // response, whose message goes into the rich-text area.
                        view.showInfoResource(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }
}
