/*
 * Presenter for the bank list screen that runs network calls on the RxJava io scheduler and hands
 * their results to the view on the Android main thread. The constructor registers the presenter
 * with its view, and every subscription goes into one CompositeDisposable. onConfirm disposes that
 * container. RxJava disposes anything added to a disposed CompositeDisposable at once, so requests
 * made after onConfirm are cancelled straight away.
 */
package com.miralor.aimi.ui.bank.list;

import com.miralor.aimi.data.bean.BankOrderBean;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class BankListPresenter implements BankListContract.BankListPresenter {

    private BankListContract.BankListView view;
    private CompositeDisposable disposables;
    private ApiGateway repository;

    /**
     * Calls view.setPresenter during construction, so the view holds this presenter as soon as it
     * is built.
     */
    public BankListPresenter(BankListContract.BankListView view) {
        this.view = view;
        disposables = new CompositeDisposable();
        repository = ApiGateway.getInstance();
        view.setPresenter(this);
    }

    @Override
    public void onConfirm() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void requestCcbLogin(String token) {
        // Results go to handleModel and failures to handleError, both on the main thread. The
        // subscription is kept so that onConfirm can cancel it.
        Disposable disposable = repository.openCcbEbankEntrance(token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((baseModel) -> {
                    handleModel(baseModel);
                }, (throwable) -> {
                    handleError(throwable);
                });
        disposables.add(disposable);
    }

    @Override
    public void loadProducts(String token, String productId) {

        // zip emits only once both requests have produced an item. A failed category request is
        // replaced by an empty BaseModel, so it cannot fail the pair. A failed product request
        // still reaches showOrderError.
        Disposable disposable = io.reactivex.Flowable.zip(repository.listFinanceProducts(token, productId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                , repository.listRepairCategories(token, "BANK_SERVICE_TYPE").onErrorReturn((throwable) -> {
                    return new BaseModel<>();
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                , (repaireBeanBaseModel, bankproductListBaseModel) -> {
                    // The order bean comes from the first source, the finance product response.
                    // The category list is attached to it only when the category response reports
                    // success.
                    BankOrderBean bean = repaireBeanBaseModel.getData();
                    if (bankproductListBaseModel.isSuccessful()) {
                        if (bankproductListBaseModel.getData() != null
                                && bankproductListBaseModel.getData().size() > 0) {
                            // Marks the first category as selected, and only when the list has at
                            // least one entry.
                            bankproductListBaseModel.getData().get(0).setChecked(true); // first type select default
                        }
                        bean.setTypeList(bankproductListBaseModel.getData());
                    }
                    return bean;
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe((orderBean) -> {
                    showBankOrder(orderBean);
                }, (throwable) -> {
                    showOrderError(throwable);
                });
        disposables.add(disposable);
    }

    private void showBankOrder(BankOrderBean order) throws Exception {
        if (order != null) {
            this.view.showOrder(order);
        }
    }

    /**
     * Every error, whatever its cause, shows the same fixed network-failure message.
     */
    private void showOrderError(Throwable e) throws Exception {
        view.showError("网络异常，请重试");
    }

    /**
     * There are three outcomes: success opens the bank page with the returned data, a cert failure
     * gets its own screen, and anything else shows the server's error message.
     */
    private void handleModel(BaseModel<String> baseModel) throws Exception {
        if (baseModel.isSuccessful()) {
            view.openCcbBank(baseModel.getData());
        } else if (baseModel.isCertFail()) {
            view.showCertFailure();
        } else {
            view.showMessage(baseModel.getErrorMsg());
        }
    }

    private void handleError(Throwable throwable) throws Exception {
        view.showMessage(throwable.getMessage());
    }
}
