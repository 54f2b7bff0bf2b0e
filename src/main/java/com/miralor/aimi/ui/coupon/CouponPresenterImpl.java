/*
 * Presents coupon, merchant and ad data. Each public method starts one ApiGateway request on the
 * io scheduler, delivers the result on the Android main thread and maps it to a matching view
 * callback. Most responses branch three ways: success, cert failure or other server error. Thrown
 * errors map to a fixed network-failure message. Every subscription goes into one
 * CompositeDisposable, which onConfirm disposes before dropping the view. The paged coupon list
 * keeps shared state (page, firstPage, loading, pageDisposable) that refresh, loadCouponPage and
 * handlePageResult must update together.
 */
package com.miralor.aimi.ui.coupon;

import androidx.annotation.NonNull;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.Coupon;
import com.miralor.aimi.data.model.Merchant;
import com.miralor.aimi.data.model.MerchantSuper;
import com.miralor.aimi.data.model.PageModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CouponPresenterImpl implements CouponContract.CouponPresenter {
    private final ApiGateway repository;
    private CouponContract.CouponView view;
    private final CompositeDisposable disposables;
    /**
     * Next page number to request. It starts at 1 and advances only after a page arrives
     * successfully.
     */
    private int page = 1;
    /**
     * Set by refresh so the next successful page replaces the list instead of being appended.
     */
    private boolean firstPage;
    /**
     * Guards loadCouponPage against overlapping page requests. It is cleared when a page result or
     * error arrives, and by refresh.
     */
    private boolean loading;
    /**
     * Latest page subscription, kept so refresh can cancel it.
     */
    private Disposable pageDisposable;

    /**
     * Registers itself with the view through setPresenter, so the view must be able to accept it
     * while the presenter is still being built.
     */
    public CouponPresenterImpl(CouponContract.CouponView view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
        this.repository = ApiGateway.getInstance();
        this.view.setPresenter(this);
    }

    /**
     * Disposing the composite cancels every pending request, so no callback reaches the view after
     * it is set to null. Per RxJava, anything added to a disposed composite afterwards is disposed
     * at once.
     */
    @Override
    public void onConfirm() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        view = null;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void receiveCoupon(String token, String id) {
        disposables.add(repository.receiveCoupon(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(BaseModel<String> state) throws Exception {
                        if (state.isSuccessful()) {
                            view.showReceiveSuccess(state.getData());
                        } else if(state.isCertFail()) {
                            view.showCertFailure(state.getErrorMsg());
                        } else {
                            view.showReceiveError(state.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showReceiveError("网络连接失败，请重试。");
                    }
                }));
    }

    @Override
    public void loadMerchant(String token, String distance) {
        disposables.add(repository.getMerchant(token, distance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<Merchant>>() {
                    @Override
                    public void accept(BaseModel<Merchant> state) throws Exception {
                        if (state.isSuccessful()) {
                            view.showMerchant(state.getData());
                        } else if(state.isCertFail()) {
                            view.showCertFailure(state.getErrorMsg());
                        } else {
                            view.showMerchantError(state.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showMerchantError("网络连接失败，请重试。");
                    }
                }));
    }

    @Override
    public void loadMerchantDetail(String token, String distance) {
        // zip pairs the merchant response with the available-coupon page, so the view gets one
        // MerchantSuper only after both requests have emitted.
        disposables.add(Flowable.zip(ApiGateway.getInstance().getMerchant(token, distance)
                , ApiGateway.getInstance().listAvailableCoupons(token, distance)
                , new BiFunction<BaseModel<Merchant>
                , BaseModel<PageModel<Coupon>>, MerchantSuper>() {
                    @Override
                    public MerchantSuper apply(BaseModel<Merchant> merchantBaseModel
                            , BaseModel<PageModel<Coupon>> pageModelBaseModel) throws Exception {
                        // Throwing when either response failed routes the pair to the error
                        // handler. Cert failures here therefore get the generic detail error, not
                        // showCertFailure.
                        if (merchantBaseModel.isSuccessful() && pageModelBaseModel.isSuccessful()) {
                            // Only the page's list is kept; the other page fields are dropped.
                            return new MerchantSuper(merchantBaseModel.getData()
                                    , pageModelBaseModel.getData().getList());
                        } else {
                            throw new Exception("请求失败");
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MerchantSuper>() {
                    @Override
                    public void accept(MerchantSuper merchantSuper) throws Exception {
                        view.showMerchantSuper(merchantSuper);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showMerchantDetailError("获取信息失败，请重试");
                    }
                }));
    }


    @Override
    public void loadCouponDetail(String token, String id) {
        disposables.add(repository.getCoupon(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<Coupon>>() {
                    @Override
                    public void accept(BaseModel<Coupon> state) throws Exception {
                        if (state.isSuccessful()) {
                            view.showCouponDetail(state.getData());
                        }  else if(state.isCertFail()) {
                            view.showCertFailure(state.getErrorMsg());
                        } else {
                            view.showDetailError(state.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showDetailError("网络连接失败，请重试。");
                    }
                }));
    }

    @Override
    public void loadAds(String token) {
        disposables.add(repository.listAds(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<List<Ad>>>() {
                    @Override
                    public void accept(BaseModel<List<Ad>> state) throws Exception {
                        if (state.isSuccessful()) {
                            view.showAds(state.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    @Override
    public void refresh(String token) {
        page = 1;
        firstPage = true;
        // A page still in flight would land as the first page, so it is dropped.
        if (pageDisposable != null) {
            // remove also disposes the subscription, as CompositeDisposable does, so its result
            // never reaches handlePageResult.
            disposables.remove(pageDisposable);
        }
        // Clearing the flag lets the fresh request pass the guard in loadCouponPage, even though
        // the cancelled request never finished.
        loading = false;
        loadCouponPage(token);
    }

    @Override
    public void loadCoupon(String token, String username) {
        disposables.add(repository.getOwnedCoupon(token, username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<Coupon>>() {
                    @Override
                    public void accept(BaseModel<Coupon> state) throws Exception {
                        if (state.isSuccessful()) {
                            view.showCoupon(state.getData());
                        }else if(state.isCertFail()) {
                            view.showCertFailure(state.getErrorMsg());
                        } else {
                            view.showCouponError(state.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showCouponError("网络连接失败，请重试。");
                    }
                }));
    }

    @Override
    public void loadCouponPage(String token) {
        // A call made while a page is in flight returns at once, so repeated calls cannot request
        // the same page twice.
        if (loading) {
            return;
        }
        loading = true;
        // Requests the current page number with a fixed page size of 10.
        Disposable disposable = repository.listCoupons(token, page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handlePageResult, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        // Clearing loading after a thrown error lets the next call retry the same
                        // page, since page was not advanced.
                        view.showErrorRes(R.string.error_server);
                        loading = false;
                    }
                });
        // Kept so refresh can cancel this request. Only the latest request is tracked.
        pageDisposable = disposable;
        disposables.add(disposable);
    }

    /**
     * Takes a raw BaseModel and casts its data to PageModel, so a successful response must carry a
     * PageModel.
     */
    private void handlePageResult(BaseModel baseModel) throws Exception {
        // Cleared before branching, so a server-side failure also allows the next load.
        loading = false;
        if (baseModel.isSuccessful()) {
            if (firstPage) {
                view.showFirstPage((PageModel) baseModel.getData());
                firstPage = false;
                // Example: refresh sets page to 1. Its success shows the first page and sets page
                // to 2; the next success appends page 2 and makes page 3.
                page = 2;
            } else {
                page++;
                view.appendPage((PageModel) baseModel.getData());
            }
        } else if(baseModel.isCertFail()) {
            // Cert failures here use the cert_fail string resource rather than showCertFailure.
            view.showErrorRes(R.string.cert_fail);
        } else {
            // page is left unchanged, so the next call requests the same page again.
            view.showLoadError(baseModel.getErrorMsg());
        }
    }

    @Override
    public void loadCouponList(String token, String username) {
        disposables.add(repository.listAvailableCoupons(token, username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<PageModel<Coupon>>>() {
                    @Override
                    public void accept(BaseModel<PageModel<Coupon>> state) throws Exception {
                        if (state.isSuccessful()) {
                            // Only the list from the page is passed on; the second argument goes
                            // to listAvailableCoupons unchanged.
                            view.showCouponList(state.getData().getList());
                        }else if(state.isCertFail()) {
                            view.showCertFailure(state.getErrorMsg());
                        } else {
                            view.showListError(state.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showListError("网络连接失败，请重试。");
                    }
                }));
    }
}
