/*
 * Creates its presenter, forwards ad events to it and releases the presenter's subscriptions when
 * release is called.
 */
package com.miralor.aimi.ui.main.adevent;

import com.miralor.aimi.data.bean.AdEventBean;

public class AdEventViewImpl implements AdEventContract.AdEventView {
  private AdEventContract.AdEventPresenter presenter;

  public AdEventViewImpl() {
    // The presenter's constructor calls setPresenter with itself, so this field receives the same
    // instance twice.
    presenter = new AdEventPresenterImpl(this);
  }

  public void sendAdEvent(String token, AdEventBean adEvent) {
    presenter.reportAdEvent(token, adEvent);
  }

  public void release() {
    if (presenter != null) {
      presenter.onConfirm();
    }
  }

  @Override
  public void showEventSuccess(String msg) {

  }

  @Override
  public void setPresenter(AdEventContract.AdEventPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void showEventError(String msg) {

  }
}
