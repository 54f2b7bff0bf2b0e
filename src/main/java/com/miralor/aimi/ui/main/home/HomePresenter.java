/*
 * Loads everything the home screen shows and routes each result to the view interface. loadHome
 * fires eight requests in parallel and zips them into one HomeSuper. It then chains a seckill
 * request through SeckillFlatMapper and TimeLimitMapper, which also starts a one-minute poll run
 * by TimeLimitRefresher on this presenter's handler. The other load methods each make one request,
 * switch to the main thread and pick a view callback from the cert-fail, success or failure state
 * of the BaseModel. Every subscription goes into one CompositeDisposable; onConfirm disposes it,
 * clears the handler and drops the view, which ends all of this.
 */
package com.miralor.aimi.ui.main.home;

import android.os.Handler;

import com.miralor.aimi.R;
import com.miralor.aimi.ServiceHolder;
import com.miralor.aimi.api.ApiService;
import com.miralor.aimi.data.bean.WelfareBean;
import com.miralor.aimi.data.model.AccessControlModel;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.HomeSuper;
import com.miralor.aimi.data.model.IDCard;
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.data.model.PropertyService;
import com.miralor.aimi.data.model.ShoppingBusinessModel;
import com.miralor.aimi.data.model.Welfare;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomePresenter implements HomeContract.HomePresenterContract {

    private HomeSuper homeData;
    // 下一次加载的分页页码
    private int pageIndex = 1;
    // 轮询用的Handler
    Handler handler = new Handler();
    // 视图接口
    HomeContract.HomeViewContract view;
    // 订阅管理
    final CompositeDisposable disposables;
    // 封装后的API
    final ApiService apiService;

    /**
     * Both final fields are set before onResult2 is called, so the view receives a presenter that
     * is ready to load.
     */
    public HomePresenter(HomeContract.HomeViewContract view) {
        this.view = view;
        disposables = new CompositeDisposable();
        apiService = ServiceHolder.getService();
        this.view.onResult2(this);
    }

    @Override
    public void loadMessageCount(final String vCommunityId) {
        // The count reaches showSeckillCount only on a successful response; failed responses and
        // network errors are dropped without any view call.
        Disposable load = apiService.getUnreadMessageCount(vCommunityId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<Integer>>() {
                    @Override
                    public void accept(BaseModel<Integer> integerBaseModel) throws Exception {

                        if(integerBaseModel.isSuccessful()) {
                            view.showSeckillCount(integerBaseModel.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        disposables.add(load);
    }

    @Override
    public void loadHome(String communityId, String userId) {

        // 融合所有的首页的数据
        Disposable load = Flowable.zip(
                // 顶部ADS
                apiService.listAdsForHome(communityId)
                        .onErrorReturn(throwable -> new BaseModel<>())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                // 首页功能模块
                apiService.listPropertyServices(communityId)
                        .onErrorReturn(throwable -> {
                            BaseModel<List<PropertyService>> errorModel = new BaseModel<List<PropertyService>>();
                            return errorModel;
                        })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                // 公告列表
                apiService.listNotices(communityId)
                        .onErrorReturn(throwable -> new BaseModel<>())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                // 首页后面的一些Value广告
                apiService.getHomeValueAds(communityId)
                        .onErrorReturn(throwable -> new BaseModel<>())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                // Feed流的内容
                apiService.listFeedItems(communityId, 1, 10)
                        .onErrorReturn(throwable -> new BaseModel<>())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                // PHSH广告
                apiService.listAdsByPlace(communityId, "PHSH")
                        .onErrorReturn(throwable -> new BaseModel<>())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                // 金融服务
                apiService.listAdsByPlace(communityId, "FIN_SERVICE")
                        .onErrorReturn(throwable -> new BaseModel<>())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                Flowable.zip(
                        // 商品推荐服务
                        apiService.listShoppingBusinesses(communityId, userId)
                                .onErrorReturn(throwable -> {
                                    BaseModel<List<ShoppingBusinessModel>> errorModel = new BaseModel<List<ShoppingBusinessModel>>();
                                    return errorModel;
                                })
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                        // 推荐商品页的ServiceBanner
                        apiService.listAdsByPlace(communityId, "RECM_SERVICE_BANNER")
                                .onErrorReturn(throwable -> new BaseModel<>())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                        (businessResult, serviceBanners) -> {
                            // The recommended-business list stays empty when the business request
                            // failed. When it succeeded, every business gets the same banner list,
                            // but only if the banner request succeeded too.
                            ArrayList<ShoppingBusinessModel> result = new ArrayList<>();
                            if(businessResult.isSuccessful()) {
                                // If a successful response has a null data list, addAll throws,
                                // and the outer onErrorReturn turns that into an empty list.
                                result.addAll(businessResult.getData());
                                if(serviceBanners.isSuccessful()) {
                                    for (ShoppingBusinessModel model: result) {
                                        model.setBannerList(serviceBanners.getData());
                                    }
                                }
                            }
                            return result;
                        }
                )
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .onErrorReturn(new Function<Throwable, ArrayList<ShoppingBusinessModel>>() {
                                // Catches errors from the combiner above, because the inner
                                // sources already have their own fallbacks. The eighth zip input
                                // is therefore an empty list rather than an error.
                                @Override
                                public ArrayList<ShoppingBusinessModel> apply(Throwable throwable) throws Exception {
                                    return new ArrayList<>();
                                }
                            }),
                (listBaseHomeAds, listBaseFunctions, listBaseAnnouncements, IHomeAds, feedItems,
                 phshAdModels, jrfwAdModels, shoppingBusinessModels) ->
                        combineHomeData(listBaseHomeAds, listBaseFunctions, listBaseAnnouncements,
                                IHomeAds, feedItems, phshAdModels, jrfwAdModels, shoppingBusinessModels))
                .flatMap(new SeckillFlatMapper(this, communityId, userId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomeSuper>() {
                    // Runs on the main thread after the seckill step has filled in the time-limit
                    // data.
                    @Override
                    public void accept(HomeSuper superB) throws Exception {
                        dispatchHome(superB);
                    }
                }, new Consumer<Throwable>() {
                    // Every request has its own fallback, so errors reaching here come from
                    // combineHomeData or the seckill mapping. They are ignored, and the home
                    // screen is not updated.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

        disposables.add(load);
    }
    // 聚合所有的结果数据
    private HomeSuper combineHomeData(BaseModel listBaseHomeAds,
                                                 BaseModel listBaseFunctions,
                                                 BaseModel listBaseAnnouncements,
                                                 BaseModel IHomeAds,
                                                 BaseModel feedItems,
                                                 BaseModel phshAdModels,
                                                 BaseModel jrfwAdModels,
                                                 ArrayList<ShoppingBusinessModel> shoppingBusinessModels) throws Exception {
        // The raw BaseModel parameters are cast to the list, map or PageModel type each field
        // expects. A source that failed leaves its HomeSuper field unset; only the shopping list
        // is set in every case.
        HomeSuper homeSuper = new HomeSuper();
        // 首页推荐广告
        if(listBaseHomeAds.isSuccessful()) {
            homeSuper.setHomeTopAds((List) listBaseHomeAds.getData());
        }
        // 功能模块
        if(listBaseFunctions.isSuccessful()) {
            // paginateFuncs reorders the first service's funcs inside the same list before that
            // list is stored, so HomeSuper receives the reordered funcs.
            paginateFuncs((List) listBaseFunctions.getData());
            homeSuper.setPropertyServiceList((List) listBaseFunctions.getData());
        }
        // 公告
        if(listBaseAnnouncements.isSuccessful()) {
            homeSuper.setAnnouncementList((List) listBaseAnnouncements.getData());
        }
        // Value广告
        if(IHomeAds.isSuccessful()) {
            homeSuper.setHomeValueAds((Map) IHomeAds.getData());
        }
        // 组装Feed流的数据
        if(feedItems.isSuccessful()) {
            // Falls back to an empty feed list when the page or its list is missing, while
            // setPageModel still receives the page as it came, which can be null.
            if(feedItems.getData() != null && ((PageModel) feedItems.getData()).getList() != null) {
                homeSuper.setAimiFeedList(((PageModel) feedItems.getData()).getList());
            } else {
                homeSuper.setAimiFeedList(new ArrayList<>());
            }
            homeSuper.setPageModel((PageModel) feedItems.getData());
            // Page 1 was just loaded, so the next page to request is 2.
            pageIndex = 2;
        }
        // PHSH广告
        if(phshAdModels.isSuccessful()) {
            homeSuper.setPhshList((List) phshAdModels.getData());
        }
        // 金融服务
        if(jrfwAdModels.isSuccessful()) {
            homeSuper.setJrfwList((List) jrfwAdModels.getData());
        }
        // 商品推荐
        homeSuper.setShoppingBusinessModelList(shoppingBusinessModels);
        return homeSuper;
    }

    /**
     * Guards against a view already cleared by onConfirm.
     */
    private void dispatchHome(HomeSuper homeSuper) throws Exception {
        if(view != null) {
            view.showHome(homeSuper);
        }
    }

    @Override
    public void loadWelfare(String accessToken, boolean countOnly) {
        // isCertFail is tested before isSuccessful; a cert failure shows the cert_fail toast. On
        // success with countOnly, only setWelfareEmpty is called, otherwise the full list is
        // shown. Any other response goes to showWelfareError, and network errors show the
        // error_server toast.
        disposables.add(apiService.listWelfares(accessToken)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<List<Welfare>>>() {
                    @Override
                    public void accept(BaseModel<List<Welfare>> listBaseWelfare) throws Exception {
                        if(listBaseWelfare.isCertFail()) {
                            view.showToast(R.string.cert_fail);
                        } else if(listBaseWelfare.isSuccessful()) {
                            if(countOnly) {
                                // Passes true when the list has at least one item, and false when
                                // it is null or empty.
                                if(listBaseWelfare.getData() != null && listBaseWelfare.getData().size() != 0) {
                                    view.setWelfareEmpty(true);
                                } else {
                                    view.setWelfareEmpty(false);
                                }
                            } else {
                                view.showWelfareList(listBaseWelfare.getData());
                            }
                        } else {
                            view.showWelfareError(listBaseWelfare.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(R.string.error_server);
                    }
                }));
    }

    @Override
    public void loadIdCard(String vUserId) {
        // Unsuccessful responses and errors are ignored; the view is called only with the data of
        // a successful response.
        Disposable load = apiService.getMarkedCertification(vUserId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<IDCard>>() {
                    @Override
                    public void accept(BaseModel<IDCard> idCardBaseModel) throws Exception {
                        if(!idCardBaseModel.isSuccessful()) {
                            return;
                        }
                        view.showIdCard(idCardBaseModel.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        disposables.add(load);
    }

    @Override
    public void loadCommunity(String channel, boolean justAddress) {
        // The parameter is passed to getAuthStatus as it is. The returned string goes to
        // showAddress when justAddress is set and to showCommunityInfo otherwise. A failed
        // response uses getErrorMsg, not getMessage as loadWelfare does.
        Disposable load = apiService.getAuthStatus(channel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseModel<String> listBaseCommunity) throws Exception {
                        if(listBaseCommunity.isCertFail()) {
                            view.showToast(R.string.cert_fail);
                        } else if(listBaseCommunity.isSuccessful()) {
                            if(justAddress) {
                                view.showAddress(listBaseCommunity.getData());
                            } else {
                                view.showCommunityInfo(listBaseCommunity.getData());
                            }
                        } else {
                            view.showCommunityError(listBaseCommunity.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        view.showToast(R.string.error_server);
                    }
                });
        disposables.add(load);
    }

    @Override
    public void loadAccessControl(String vCommunityId, String vUserId) {
        // unsubscribeOn moves disposal of the request onto an io thread; failures and errors
        // produce no view call.
        Disposable load = apiService.listAccessControls(vCommunityId, vUserId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<List<AccessControlModel>>>() {
                    @Override
                    public void accept(BaseModel<List<AccessControlModel>> listAccessBaseModel) throws Exception {
                        if(listAccessBaseModel.isSuccessful()) {
                            view.showAccessList(listAccessBaseModel.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        disposables.add(load);
    }

    @Override
    public void loadWelfareCode(String welfareId) {
        // Result handling is in handleWelfareCode and error handling in handleError; both end in
        // view calls on the main thread.
        Disposable load = apiService.openCcbEbankEntrance(welfareId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(BaseModel<String> stringBaseModel) throws Exception {
                        handleWelfareCode(stringBaseModel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }
                });
        disposables.add(load);
    }

    @Override
    public void submitWelfare(String welfareId, Welfare welfare) {
        // Network errors pass the Throwable's message to showMessage, and that message can be
        // null.
        Disposable load = apiService.claimWelfare(welfareId, welfare)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<WelfareBean>>() {
                    @Override
                    public void accept(BaseModel<WelfareBean> welfareBeanBaseModel) throws Exception {
                        handleWelfareDetail(welfareBeanBaseModel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showMessage(throwable.getMessage());
                    }
                });
        disposables.add(load);
    }

    @Override
    public void loadCommunityShort(String vUserId) {
        // Reuses loadCommunity with the user id as the getAuthStatus argument and justAddress
        // false, so the result goes to showCommunityInfo.
        loadCommunity(vUserId, false);
    }

    /**
     * Success is checked first, then cert failure; any other failure shows the response message.
     */
    private void handleWelfareDetail(BaseModel<WelfareBean> welfareBeanBaseModel) throws Exception {
        if(welfareBeanBaseModel.isSuccessful()) {
            view.showWelfareDetail(welfareBeanBaseModel.getData());
        } else {
            if(welfareBeanBaseModel.isCertFail()) {
                view.showToast(R.string.cert_fail);
            } else {
                view.showMessage(welfareBeanBaseModel.getMessage());
            }
        }
    }

    /**
     * Same order as handleWelfareDetail, but a plain failure goes to showError with getErrorMsg.
     */
    private void handleWelfareCode(BaseModel<String> stringBaseModel) throws Exception {
        if(stringBaseModel.isSuccessful()) {
            view.showWelfareCode(stringBaseModel.getData());
        } else {
            if(stringBaseModel.isCertFail()) {
                view.showToast(R.string.cert_fail);
            } else {
                view.showError(stringBaseModel.getErrorMsg());
            }
        }
    }

    private void handleError(Throwable throwable) throws Exception {
        view.showError(throwable.getMessage());
    }

    /**
     * Only the funcs of the first PropertyService are reordered, and only when there are more than
     * 10. The list is cut into pages of 10, and within each page the first ceil(n/2) items are
     * interleaved with the rest. With 23 funcs there are 3 pages: page 0 has gap 5 and becomes
     * 0,5,1,6,2,7,3,8,4,9, and the last page holds 20,21,22 with gap 2 and becomes 20,22,21. funcs
     * must not be empty, because get(0) would throw inside the zip combiner.
     */
    private void paginateFuncs(List<PropertyService> funcs) {
        // 每页10个,页内前后两半交错排列
        List l = funcs.get(0).getFuncs();
        double len = (double) l.size();
        double factor = 10;
        len = Math.ceil(len / factor);
        int pages = (int) len;
        List paged = new ArrayList<>();
        if(l.size() > 10) {
            for (int i = 0; i < pages; i++) {
                List onePage = l.subList(i * 10, Math.min(l.size(), (i + 1) * 10));
                // size % 2 + size / 2 is half the page size rounded up, for example 5 for 10 items
                // and 2 for 3.
                int gap = onePage.size() % 2 + onePage.size() / 2;
                for (int j = 0; j < gap; j++) {
                    paged.add(onePage.get(j));
                    // With an odd page size, the last j has no partner in the second half; this
                    // check skips it.
                    if (j + gap < onePage.size()) {
                        paged.add(onePage.get(j + gap));
                    }
                }
            }
            l = paged;
        }
        funcs.get(0).setFuncs(l);
    }

    /**
     * Disposes every request, including the poll requests added by TimeLimitRefresher, removes the
     * pending poll from the handler so it cannot post again, then drops the view. The presenter
     * cannot load after this, since the disposed CompositeDisposable disposes any new subscription
     * at once.
     */
    @Override
    public void onConfirm() {
        if(!disposables.isDisposed()) {
            disposables.dispose();
        }
        // 停止轮询
        handler.removeCallbacksAndMessages(null);
        view = null;
    }

    @Override
    public void onCancel() {
    }
}
