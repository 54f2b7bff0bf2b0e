package com.miralor.aimi.ui.main.home;

import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.HomeSuper;
import com.miralor.aimi.data.model.TimeLimitModel;

import f.b.b;

import io.reactivex.o0.o;
import io.reactivex.t0.a;

/**
 * Adds the seckill groupon list to each combined HomeSuper. A failed request becomes an empty
 * BaseModel, so the home data is still emitted.
 */
class SeckillFlatMapper implements o<HomeSuper, b<HomeSuper>> {

    final HomePresenter presenter;
    final String communityId;
    final String userId;

    SeckillFlatMapper(HomePresenter presenter, String communityId, String userId) {
        this.presenter = presenter;
        this.communityId = communityId;
        this.userId = userId;
    }

    @Override
    public b<HomeSuper> apply(HomeSuper superB) throws Exception {
        // 抽取秒杀团的信息
        return presenter.apiService.getTimeLimit(communityId, "seckillGroupon", userId)
                .W3(new o<Throwable, BaseModel<TimeLimitModel>>() {
            @Override
            public BaseModel<TimeLimitModel> apply(Throwable throwable) throws Exception {
                return new BaseModel<TimeLimitModel>();
            }
        }).F5(a.c()).h3(new TimeLimitMapper(this, superB));
    }
}
