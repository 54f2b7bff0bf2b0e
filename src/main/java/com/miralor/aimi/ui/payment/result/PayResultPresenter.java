/*
 * Loads a payment result by URL and ads by place code through the ApiGateway singleton for a
 * PayResultContract.View2. Each request runs on the IO scheduler, and its result is delivered on
 * the main thread. The constructor hands itself to the view through onResult2. onConfirm disposes
 * every tracked request and drops the view, so it must come last.
 */
package com.miralor.aimi.ui.payment.result;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.PaymentResult;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PayResultPresenter implements PayResultContract.Presenter {

    private PayResultContract.View2 view;

    private CompositeDisposable disposables;

    private ApiGateway repository;

    public PayResultPresenter(PayResultContract.View2 view) {
        this.view = view;
        disposables = new CompositeDisposable();
        repository = ApiGateway.getInstance();
        this.view.onResult2(this);
    }

    @Override
    public void loadPaymentResult(String token, String payResultUrl) {
        Disposable disposable = repository.getByUrl(token, payResultUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PaymentResult>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull PaymentResult paymentResult) throws Exception {
                        view.showPaymentResult(paymentResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // Any failure, parsing included, becomes the error_server string; the
                        // throwable is dropped.
                        view.showError(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        // The isDisposed check keeps a repeated onConfirm from disposing again.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        view = null;
    }

    @Override
    public void loadAds(String token,String code) {
        Disposable disposable = repository.listAdsByPlace(token,code)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<List<Ad>>>() {
                    @Override
                    public void accept(BaseModel<List<Ad>> listBaseModel) throws Exception {
                        // An unsuccessful response is ignored, so the screen shows no ads and no
                        // message.
                        if (listBaseModel.isSuccessful()) {
                            view.showAds(listBaseModel.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                    }
                });
        disposables.add(disposable);
    }
}
