/*
 * Declares the two sides of the bank order screen. The view takes messages, the user data, an
 * order and a prompt for a missing certificate. The presenter takes tokens and ids to load, submit
 * or cancel. The view also receives its presenter through ResultCallback.
 */
package com.miralor.aimi.ui.bank;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.BankOrderBean;
import com.miralor.aimi.data.bean.BankUserData;
import com.miralor.aimi.data.bean.ProductsUpload;

import java.util.List;

public class BankContract {

  public interface BankContractView extends ResultCallback<BankContractPresenter> {
    void showWarning(String message);

    void showError(String message);

    void showNetworkError(String message);

    void onSubmitSuccess(String message);

    void showOrder(BankOrderBean order);

    void showCertRequired();

    /**
     * Carries both the name and the cert list. When loading fails, the presenter passes a new
     * empty object instead of nothing.
     */
    void showUserData(BankUserData name);

    void showHint(String message);
  }

  public interface BankContractPresenter extends ActionListener {

    void loadUserData(String token, String serviceId);

    void cancelOrder(String token, String orderId);

    void loadOrder(String accessToken, String orderId);

    void submitOrder(String token, List<ProductsUpload> uploads);
  }
}
