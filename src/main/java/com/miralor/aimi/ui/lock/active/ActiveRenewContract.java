/*
 * Declares the view and presenter interfaces for the activation and renewal screen: the view shows
 * applies, messages and success, and the presenter submits an activation by ids and remark or a
 * renewal with a bean and file array.
 */
package com.miralor.aimi.ui.lock.active;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.LockApplyBean;
import com.miralor.aimi.data.model.LockApply;

import java.util.List;

public class ActiveRenewContract {
  interface ActiveRenewView extends ResultCallback<ActiveRenewPresenter> {
    void showRemarkError(String msg);

    void showApplies(List<LockApply> applyList);

    void showErrorRes(@StringRes int msgRes);

    void showMessageRes(@StringRes int msgRes);

    void showError(String msgRes);

    void onSubmitSuccess();
  }

  interface ActiveRenewPresenter extends ActionListener {
    void submitActive(String deviceId, String lockId, String deviceFactory, String remarks);

    void submitRenew(String number, LockApplyBean bean, String[] fileArray);
  }
}
