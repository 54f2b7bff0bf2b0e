/*
 * Runs the payment screen's server calls. Each request goes to ApiGateway on the io scheduler, and
 * its reply comes back on the main thread, where it is sorted into success, certificate failure or
 * error message for the view. All subscriptions share one CompositeDisposable, so onConfirm stops
 * every pending reply at once before dropping the view. The constructor registers itself with the
 * view, so the view has its presenter as soon as it is built.
 */
package com.miralor.aimi.ui.payment;

import com.miralor.aimi.R;
import com.miralor.aimi.data.bean.PayBean;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.PaymentMiddleware;
import com.miralor.aimi.data.model.PropertyFee;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class PaymentPresenterImpl implements PaymentContract.Presenter {
    private ApiGateway repository;
    private io.reactivex.disposables.CompositeDisposable disposables;
    private PaymentContract.View view;

    public PaymentPresenterImpl(PaymentContract.View view) {
        this.view = view;
        disposables = new io.reactivex.disposables.CompositeDisposable();
        repository = ApiGateway.getInstance();
        // Registering here means creating the presenter is enough to attach it; the caller needs
        // no separate setPresenter call.
        this.view.setPresenter(this);
    }

    /**
     * Reply handler for queryPayInfo: on success the data is cast to a String-to-String map and
     * passed on whole as the available methods.
     */
    private void handlePayResult(BaseModel model) throws Exception {
        if (model.isSuccessful()) {
            Map<String, String> result = (Map<String, String>) model.getData();
            view.showPaymentMethods(result);
        } else if (model.isCertFail()) {
            view.showErrorRes(R.string.cert_fail);
        } else {
            view.showMessage(model.getErrorMsg());
        }
    }

    /**
     * Network or parsing failures from queryPayInfo all map to the generic server error; the stack
     * trace goes to the log only.
     */
    private void handleError(Throwable err) throws Exception {
        view.showErrorRes(R.string.error_server);
        err.printStackTrace();
    }

    @Override
    public void pay(String token, PayBean payBean) {
        // Success is checked before certificate failure. Any thrown error shows the generic server
        // message through the pay error pair, not showErrorRes.
        Disposable disposable = repository.createPayment(token, payBean)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<PaymentMiddleware>>() {
                    @Override
                    public void accept(BaseModel<PaymentMiddleware> resp) throws Exception {
                        if (resp.isSuccessful()) {
                            PaymentMiddleware middleware = resp.getData();
                            view.showPayment(middleware);
                        } else if (resp.isCertFail()) {
                            view.showPayErrorRes(R.string.cert_fail);
                        } else {
                            view.showPayErrorMsg(resp.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        view.showPayErrorRes(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void onConfirm() {
        // Disposing cancels every queued reply, so none of them runs after view is set to null
        // below. Anything added later is disposed at once by CompositeDisposable.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        view = null;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void queryPayInfo(String token, String orderNo) {
        Disposable disposable = repository.getPaymentChannels(token, orderNo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handlePayResult, this::handleError);
        disposables.add(disposable);
    }

    @Override
    public void queryFees(String token, String communityid, String bindId) {
        // The third argument is always an empty string here; only the community and binding id
        // vary.
        Disposable disposable = repository.listPropertyFeesByMonth(token, communityid, "", bindId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<List<PropertyFee>>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseModel<List<PropertyFee>> resp) throws Exception {
                        // Certificate failure is tested before success here, the reverse of pay,
                        // so a reply flagged both ways shows the certificate message.
                        if (resp.isCertFail()) {
                            view.showFeeErrorRes(R.string.cert_fail);
                        } else {
                            if (resp.isSuccessful()) {
                                List<PropertyFee> fees = resp.getData();
                                view.showFees(fees);
                            } else {
                                view.showFeeErrorMsg(resp.getErrorMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        view.showFeeErrorRes(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }
}
