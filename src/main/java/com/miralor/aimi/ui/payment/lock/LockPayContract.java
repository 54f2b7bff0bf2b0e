/*
 * Pairs the screen that lists lock payment options with the presenter that loads them; for each
 * loadPayList result the presenter calls exactly one View2 method.
 */
package com.miralor.aimi.ui.payment.lock;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.LockPayPre;

import java.util.List;

public interface LockPayContract {

  interface View2 extends ResultCallback<LockPayContract.Presenter> {

    void showPayList(List<LockPayPre> unpayList);

    void showError(String error);

    void showErrorRes(@StringRes int strId);
  }

  interface Presenter extends ActionListener {

    /**
     * Loads the options for communityId using the session token; the result arrives later through
     * View2.
     */
    void loadPayList(String token, String communityId);
  }
}
