/*
 * Polls the latest community group once a minute for as long as the presenter's handler keeps the
 * task. Each run requests that group, copies the first group's picture, leader name and join url
 * into the TimeLimitModel from the seckill response, and sends that model to showTimeLimit. The
 * poll ends only when the handler's callbacks are removed, either by onConfirm or by a new
 * TimeLimitMapper.
 */
package com.miralor.aimi.ui.main.home;

import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.BusinessModel;
import com.miralor.aimi.data.model.TimeLimitModel;
import com.miralor.aimi.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

class TimeLimitRefresher implements Runnable {

    final TimeLimitMapper mapper;
    final BaseModel timeLimit;

    TimeLimitRefresher(TimeLimitMapper mapper, BaseModel timeLimit) {
        this.mapper = mapper;
        this.timeLimit = timeLimit;
    }

    /**
     * Changes are made only when the original seckill response was successful with a list and the
     * new response holds at least one group. Only the first group is used, and the same
     * TimeLimitModel is changed on every run.
     */
    private void mergeLatestGroup(BaseModel timeLimit, BaseModel latestGroup) throws Exception {
        if(timeLimit.isSuccessful() && ((TimeLimitModel) timeLimit.getData()).getList() != null) {
            TimeLimitModel data = (TimeLimitModel) timeLimit.getData();
            if(latestGroup.isSuccessful()) {
                List<BusinessModel> groupList = ((TimeLimitModel) latestGroup.getData()).getList();
                if(groupList != null && groupList.size() > 0) {
                    data.settUrl(groupList.get(0).getHeadPictureUrl());
                    data.settIntroduce(groupList.get(0).getLeaderName());
                    data.setJoinUrl(groupList.get(0).getGrouponUrl());
                    mapper.flatMapper.presenter.view.showTimeLimit(data);
                }
            }
        }
    }

    @Override
    public void run() {
        ApiService apiService = mapper.flatMapper.presenter.apiService;
        // 促团信息
        Disposable load = apiService.getTimeLimit(mapper.flatMapper.communityId, "communityLatestGroup",
                mapper.flatMapper.userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        latestGroup -> {
                            mergeLatestGroup(timeLimit, latestGroup);
                        },
                        throwable -> {
                            // Do nothing
                        }
                );

        mapper.flatMapper.presenter.disposables.add(load);

        // Rescheduled right after subscribing, not after the response, so runs start 60000 ms
        // apart whether or not the request succeeds.
        mapper.flatMapper.presenter.handler.postDelayed(this, 1 * 60 * 1000);
    }
}
