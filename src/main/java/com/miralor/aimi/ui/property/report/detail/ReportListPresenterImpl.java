/*
 * Each request method subscribes one ApiGateway call on the io scheduler, observes it on the main
 * thread, and adds the subscription to a shared CompositeDisposable, so onConfirm can cancel all
 * pending calls at once. Replies are sorted in the same order everywhere: certificate failure
 * first, then success, then the server's error text, with thrown errors mapped to error_server.
 * The constructor hands this object to the screen through setPresenter. onConfirm ends its use:
 * afterwards the view is null, and the disposed container cancels anything added later.
 */
package com.miralor.aimi.ui.property.report.detail;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.bean.RepairCommonBean;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.LookForHelperResult;
import com.miralor.aimi.data.model.Suggestion;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of ReportDetailActivity (the name says "List", the screen is the detail). As in the
 * contract, View2 holds the requests and the screen implements Presenter to receive the results.
 * Failures of the detail request go to showDetail/showMessageRes, which also hide the initial
 * overlay; failures of the comment and helper requests go to loadDetail/showErrorRes.
 */
public class ReportListPresenterImpl implements ReportDetailContract.View2 {

    /**
     * The screen that receives every result; onConfirm sets it to null.
     */
    private ReportDetailContract.Presenter view;
    private ApiGateway repository;
    /**
     * Collects the subscriptions of all three requests so that onConfirm can cancel them together.
     */
    private CompositeDisposable disposables;

    public ReportListPresenterImpl(ReportDetailContract.Presenter view) {
        this.view = view;
        disposables = new CompositeDisposable();
        repository = ApiGateway.getInstance();
        view.setPresenter(this);
    }

    @Override
    public void onConfirm() {
        // A second onConfirm finds the container already disposed and goes straight to clearing
        // the view.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        // Dropping the reference keeps the presenter from holding on to the screen once it is
        // closed.
        view = null;
    }

    @Override
    public void onCancel() {

    }

    /**
     * Loads the report with the given uuid.
     */
    @Override
    public void showDetail(String token, String uuid) {
        // The certificate flag is checked before success, so a reply flagged both ways shows
        // cert_fail rather than the suggestion.
        Disposable disposable = repository.getSuggestion(token, uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<Suggestion>>() {
                    @Override
                    public void accept(BaseModel<Suggestion> model) throws Exception {
                        if (model.isCertFail()) {
                            view.showMessageRes(R.string.cert_fail);
                        } else if (model.isSuccessful()) {
                            view.submitSuggestion(model.getData());
                        } else {
                            view.showDetail(model.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A thrown error goes to showMessageRes, the same route as a certificate
                        // failure, and not to showErrorRes.
                        view.showMessageRes(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Asks for a helper for the report with the given uuid.
     */
    @Override
    public void showToast(String token, String uuid) {
        // On success the LookForHelperResult is passed unchanged to handleHelperResult.
        Disposable disposable = repository.lookForHelper(token, uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<LookForHelperResult>>() {
                    @Override
                    public void accept(BaseModel<LookForHelperResult> model) throws Exception {
                        if (model.isCertFail()) {
                            view.showErrorRes(R.string.cert_fail);
                        } else if (model.isSuccessful()) {
                            view.handleHelperResult(model.getData());
                        } else {
                            // loadDetail receives a message string here, namely the server's error
                            // text.
                            view.loadDetail(model.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showErrorRes(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Sends the rating and comment of a finished report.
     */
    @Override
    public void showRepairInfo(String token, RepairCommonBean repairCommonBean) {
        // The bean is sent as given. On success onCommentSubmitted is called without data, so the
        // String payload of the reply is not used.
        Disposable disposable = repository.evaluateSuggestion(token, repairCommonBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(BaseModel<String> model) throws Exception {
                        if (model.isCertFail()) {
                            view.showErrorRes(R.string.cert_fail);
                        } else if (model.isSuccessful()) {
                            view.onCommentSubmitted();
                        } else {
                            view.loadDetail(model.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // As with the helper request, a thrown error goes to showErrorRes with
                        // error_server.
                        view.showErrorRes(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }
}
