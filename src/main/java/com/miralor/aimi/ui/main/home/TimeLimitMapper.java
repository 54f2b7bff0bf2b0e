/*
 * Last mapping step of loadHome: it prepares the seckill deals, puts them into the HomeSuper and
 * starts the one-minute poll for the latest group.
 */
package com.miralor.aimi.ui.main.home;

import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.BusinessModel;
import com.miralor.aimi.data.model.HomeSuper;
import com.miralor.aimi.data.model.TimeLimitModel;

import io.reactivex.functions.Function;

class TimeLimitMapper implements Function<BaseModel<TimeLimitModel>, HomeSuper> {

    final SeckillFlatMapper flatMapper;
    final HomeSuper homeSuper;

    TimeLimitMapper(SeckillFlatMapper flatMapper, HomeSuper homeSuper) {
        this.flatMapper = flatMapper;
        this.homeSuper = homeSuper;
    }

    @Override
    public HomeSuper apply(BaseModel<TimeLimitModel> timeLimitModelBaseModel) throws Exception {
        // Only a successful response with a non-null list is used; otherwise the HomeSuper passes
        // through unchanged and no new poll is started.
        if(timeLimitModelBaseModel.isSuccessful() && timeLimitModelBaseModel.getData() != null && timeLimitModelBaseModel.getData().getList() != null) {
            // 生成各个秒杀团的截止时间
            for (BusinessModel m : timeLimitModelBaseModel.getData().getList()) {
                m.generateEndTime();
            }
            homeSuper.setTimeLimitModel(timeLimitModelBaseModel.getData());
            // 定时加载最新开团信息
            TimeLimitRefresher refresher = new TimeLimitRefresher(this, timeLimitModelBaseModel);
            // 停止之前的轮询,开始新的轮询
            flatMapper.presenter.handler.removeCallbacksAndMessages(null);
            flatMapper.presenter.handler.post(refresher);
        }
        return homeSuper;
    }
}
