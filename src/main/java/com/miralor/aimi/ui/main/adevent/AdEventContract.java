/*
 * Pairs the presenter request that sends an ad event with a token and the view callbacks for its
 * success or error message.
 */
package com.miralor.aimi.ui.main.adevent;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.AdEventBean;

public class AdEventContract {

  interface AdEventPresenter extends ActionListener {

    void reportAdEvent(String token, AdEventBean adEvent);
  }

  interface AdEventView extends ResultCallback<AdEventPresenter> {

    void showEventSuccess(String msg);

    void showEventError(String msg);
  }
}
