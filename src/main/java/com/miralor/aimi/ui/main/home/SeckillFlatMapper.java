/*
 * Second step of loadHome: for each merged HomeSuper it requests the seckill time-limit data and
 * maps it back onto the same HomeSuper through TimeLimitMapper. It keeps the presenter, community
 * and user so later polls can reuse them.
 */
package com.miralor.aimi.ui.main.home;

import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.HomeSuper;
import com.miralor.aimi.data.model.TimeLimitModel;

import org.reactivestreams.Publisher;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

class SeckillFlatMapper implements Function<HomeSuper, Publisher<HomeSuper>> {

    final HomePresenter presenter;
    final String communityId;
    final String userId;

    SeckillFlatMapper(HomePresenter presenter, String communityId, String userId) {
        this.presenter = presenter;
        this.communityId = communityId;
        this.userId = userId;
    }

    /**
     * A failed request becomes an empty BaseModel, so the home data is still emitted, only without
     * time-limit data.
     */
    @Override
    public Publisher<HomeSuper> apply(HomeSuper superB) throws Exception {
        // 抽取秒杀团的信息
        return presenter.apiService.getTimeLimit(communityId, "seckillGroupon", userId)
                .onErrorReturn(new Function<Throwable, BaseModel<TimeLimitModel>>() {
            @Override
            public BaseModel<TimeLimitModel> apply(Throwable throwable) throws Exception {
                return new BaseModel<TimeLimitModel>();
            }
        }).subscribeOn(Schedulers.io()).map(new TimeLimitMapper(this, superB));
    }
}
