/*
 * Declares the contract between the welfare screen and its presenter. View2 receives loading
 * state, messages, data lists and the result of a claim. Presenter receives the load and claim
 * requests, each carrying a token.
 */
package com.miralor.aimi.ui.welfare;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.WelfareBean;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.Welfare;

import java.util.List;

public class WelfareContract {
  /**
   * setPresenter comes from ResultCallback. The presenter calls it on itself in its constructor.
   */
  interface View2 extends ResultCallback<Presenter> {
    void showLoading();
    void hideLoading();
    void showMessage(String message);
    void showNotice(String message);
    void showError(String message);
    void showCertFailure();
    void showBanners(List<Ad> ads);
    void showWelfares(List<Welfare> welfares);
    void stopRefresh();
    /**
     * Called only after a successful claim. The bean may be null.
     */
    void onReceiveSuccess(WelfareBean bean);
  }

  /**
   * ActionListener adds onCancel and onConfirm. The activity uses onConfirm as teardown in
   * onDestroy.
   */
  interface Presenter extends ActionListener {
    void loadWelfares(String token);
    void loadBanners(String token);
    void receiveWelfare(String token, Welfare welfare);
  }
}
