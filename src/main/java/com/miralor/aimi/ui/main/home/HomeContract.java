/*
 * Declares the two sides of the home screen: the presenter methods that start loads and the view
 * callbacks that receive their results. HomePresenter implements the presenter side and calls the
 * view side on the main thread once each response arrives. The view gets its presenter through the
 * ResultCallback type it extends.
 */
package com.miralor.aimi.ui.main.home;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.WelfareBean;
import com.miralor.aimi.data.model.AccessControlModel;
import com.miralor.aimi.data.model.HomeSuper;
import com.miralor.aimi.data.model.IDCard;
import com.miralor.aimi.data.model.TimeLimitModel;
import com.miralor.aimi.data.model.Welfare;

import java.util.List;

public class HomeContract {


    interface HomePresenterContract extends ActionListener {
        // 加载首页的数据
        void loadHome(String communityId, String userId);
        // 加载福利
        void loadWelfare(String accessToken, boolean countOnly);
        // 获取身份证信息
        void loadIdCard(String vUserId);
        // 加载社区主页的信息
        void loadCommunity(String communityId, boolean justAddress);
        // 加载当前社区内的门禁设备
        void loadAccessControl(String vCommunityId, String vUserId);
        // 获取福利领取码
        void loadWelfareCode(String welfareId);
        // 提交福利申请
        void submitWelfare(String welfareId, Welfare welfare);

        /**
         * HomePresenter handles this by calling loadCommunity with justAddress false.
         */
        void loadCommunityShort(String vUserId);
        // 加载秒杀团数量
        void loadMessageCount(String vCommunityId);
    }

    interface HomeViewContract extends ResultCallback<HomePresenterContract> {

        /**
         * Receives the merged result of loadHome, which already holds the time-limit data.
         */
        void showHome(HomeSuper homeSuper);

        void showIdCard(IDCard idCard);

        void showCommunityInfo(String communityId);

        /**
         * HomePresenter feeds this from the unread message count request.
         */
        void showSeckillCount(Integer count);
        // 设置是否有福利
        void setWelfareEmpty(boolean empty);
        // 显示福利列表
        void showWelfareList(List<Welfare> list);

        /**
         * Gets the error message of a failed loadCommunity.
         */
        void showCommunityError(String msg);
        // 显示社区地址
        void showAddress(String address);
        // 显示当前社区内的门禁设备
        void showAccessList(List<AccessControlModel> list);
        // 显示福利领取码
        void showWelfareCode(String code);

        /**
         * Receives the claim result of submitWelfare.
         */
        void showWelfareDetail(WelfareBean welfareBean);

        void showWelfareError(String msg);
        // 显示抢购信息
        void showTimeLimit(TimeLimitModel timeLimitModel);

        void showMessage(String msg);

        void showToast(@StringRes int resId);
        // 统一展示错误
        void showError(String error);
    }
}
