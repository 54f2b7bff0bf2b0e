/*
 * Runs the cert list screen's network requests through ApiGateway on the io scheduler and delivers
 * each result to the view on the Android main thread. Every subscription goes into one
 * CompositeDisposable, so onConfirm can cancel all pending requests at once and drop the view.
 * Successful responses and known failures map to specific view methods. For the ID card,
 * certification status and ads, failures are silently ignored.
 */
package com.miralor.aimi.ui.cert.list;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.data.model.IDCard;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CertListPresenter implements CertListContract.Presenter {
    private final ApiGateway repository;
    private final CompositeDisposable disposables;
    /**
     * Cleared by onConfirm, after which disposing the subscriptions stops their callbacks from
     * running.
     */
    private CertListContract.View2 view;

    public CertListPresenter(CertListContract.View2 view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
        this.repository = ApiGateway.getInstance();
        // Gives the view its presenter reference before any request is made.
        this.view.onResult2(this);
    }

    @Override
    public void deleteCert(String token, CertModel cert, final int position) {
        Disposable disposable = repository.cancelResident(token, cert.getUuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseModel<String> result) throws Exception {
                        // Success is tested before the cert-failure flag here, the reverse of
                        // loadCerts. A successful result removes the row at the position the
                        // caller passed in, which must still match the cert's index when the
                        // response arrives.
                        if (result.isSuccessful()) {
                            view.removeCertItem(position);
                        } else if (result.isCertFail()) {
                            // A cert failure is shown as a plain message here but as an error in
                            // loadCerts.
                            view.showMessageRes(R.string.cert_fail);
                        } else {
                            view.showErrorMessage(result.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // Any error signalled by the request becomes the generic server error, and
                        // the throwable's own message is not shown.
                        view.showErrorRes(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void loadCerts(String token) {

        Disposable disposable = repository.listAllAuthAddresses(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<List<CertModel>>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseModel<List<CertModel>> model) throws Exception {
                        // The cert-failure flag is checked first, so a response carrying it is
                        // reported as an error even if isSuccessful would also be true.
                        if (model.isCertFail()) {
                            view.showErrorRes(R.string.cert_fail);
                        } else if (model.isSuccessful()) {
                            view.showCerts(model.getData());
                        } else {
                            // Other failures go to showCertsError with the server message,
                            // separate from the generic showErrorRes used for request errors.
                            view.showCertsError(model.getErrorMsg());

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        view.showErrorRes(R.string.error_server);

                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void loadIdCard(String token) {
        Disposable disposable = repository.getMarkedCertification(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<IDCard>>() {
                    @Override
                    public void accept(BaseModel<IDCard> models) throws Exception {
                        // Only a successful response reaches the view. Otherwise nothing is shown.
                        if (models.isSuccessful()) {
                            view.showIdCard(models.getData());

                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors are swallowed, so the view is not told when this lookup fails.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void queryCertStatus(String token) {
        Disposable disposable = repository.getAuthName(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(BaseModel<String> models) throws Exception {
                        // An unsuccessful response or a request error leaves the displayed status
                        // unchanged.
                        if (models.isSuccessful()) {
                            view.showCertStatus(models.getData());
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
    public void loadAds(String token, String type) {
        // The parameter is the ad placement, called placeId in the contract. unsubscribeOn moves
        // the upstream's disposal work onto the io scheduler when onConfirm disposes it.
        Disposable disposable = repository.listAdsByPlace(token, type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<List<Ad>>>() {
                    @Override
                    public void accept(BaseModel<List<Ad>> m) throws Exception {
                        // Unsuccessful ad responses and request errors are ignored.
                        if (m.isSuccessful()) {
                            view.showAds(m.getData());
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
        // After dispose, the composite also disposes anything added to it later, so requests
        // started after onConfirm are cancelled right away.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        view = null;
    }

    @Override
    public void onCancel() {

    }
}
