/*
 * Keeps the list of option handlers and one selected index. setHandlers shows every row, checks
 * the first and wires row taps. A tap moves the index and redraws the check icons, and each
 * forwarded call goes to the handler at that index.
 */
package com.miralor.aimi.ui.payment.channel;

import android.view.View;

import com.miralor.aimi.data.model.PaymentMiddleware;

import java.util.List;

/**
 * Composite handler. It forwards pay, onReturn, navigateToResult and the selection queries to the
 * chosen option. Its own inherited fields are never initialized.
 */
public class PayHandlerGroup extends PayHandler {
  private List<PayHandler> handlers;
  /**
   * Index into handlers; it is 0 after setHandlers and changed only by row taps.
   */
  private int selectedIndex;

  private void bindClickListeners() {
    for (int i = 0; i < handlers.size(); i++) {
      // Copied to a final local so each listener captures its own position.
      final int index = i;
      PayHandler item = handlers.get(i);
      item.container.setOnClickListener(v -> {
        onItemClick(index, v);
      });
    }
  }

  private void onItemClick(int index, View view) {
    selectedIndex = index;
    refreshSelection();
  }

  private void refreshSelection() {
    // Methods return early while handlers is null, that is, before setHandlers has been given a
    // list.
    if (handlers == null) return;
    for (int i = 0; i < handlers.size(); i++) {
      PayHandler handler = handlers.get(i);
      handler.setChecked(selectedIndex == i);
    }
  }

  @Override
  public boolean isCustomFlow() {
    if (handlers == null) return false;
    PayHandler selectedItem = handlers.get(selectedIndex);
    return selectedItem.isCustomFlow();
  }

  @Override
  public void onReturn() {
    if (handlers == null) return;
    PayHandler selectedItem = handlers.get(selectedIndex);
    selectedItem.onReturn();
  }

  @Override
  public void navigateToResult() {
    if (handlers == null) return;
    PayHandler selectedItem = handlers.get(selectedIndex);
    selectedItem.navigateToResult();
  }

  @Override
  public void pay(PaymentMiddleware result) {
    if (handlers == null) return;
    PayHandler selectedItem = handlers.get(selectedIndex);
    selectedItem.pay(result);
  }

  public String getSelectedPayType() {
    if (handlers == null) return null;
    PayHandler selectedItem = handlers.get(selectedIndex);
    return selectedItem.payType;
  }

  public String getSelectedChannel() {
    if (handlers == null) return null;
    PayHandler selectedItem = handlers.get(selectedIndex);
    return selectedItem.channel;
  }

  public void setHandlers(List<PayHandler> handlers) {
    // A null list is ignored and any earlier list stays in place.
    if (handlers == null) return;
    this.handlers = handlers;
    for (PayHandler handler : handlers) {
      handler.setVisibility(View.VISIBLE);
    }
    // Reset to the first row, so a new list always starts with its first option checked.
    selectedIndex = 0;
    refreshSelection();
    bindClickListeners();
  }
}
