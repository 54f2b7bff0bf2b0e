/*
 * Connects a WechatConnectDialog to its layout. Each required view is looked up by id; the contact
 * button and the list are cast into the dialog's fields, and debounced listeners route clicks to
 * onContactUs and closeDialog. The close icon gets no field and is kept only to detach its
 * listener later. unbind nulls the fields, removes both listeners, and throws if called twice.
 */
package com.miralor.aimi.ui.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

/**
 * Binds the button and the list of WechatConnectDialog (layout dialog_wechat_estate_claim) and the
 * clicks of the close icon and the button.
 */
public class WechatConnectDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null to detect a repeated call.
   */
  private WechatConnectDialog target;

  private View viewCloseDialog;

  private View viewContactUs;

  @UiThread
  public WechatConnectDialog_ViewBinding(final WechatConnectDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the mContactUs field and the click source.
    view = Utils.findRequiredView(source, R.id.contact_us, "field 'mContactUs' and method 'onContactUs'");
    target.mContactUs = Utils.castView(view, R.id.contact_us, "field 'mContactUs'", Button.class);
    viewContactUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContactUs();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Looked up only to attach the click; the message names just the method because no field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.close_dialog, "method 'closeDialog'");
    viewCloseDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatConnectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContactUs = null;
    target.mRecyclerView = null;

    // Removing the listeners drops their captured reference to the dialog.
    viewContactUs.setOnClickListener(null);
    viewContactUs = null;
    viewCloseDialog.setOnClickListener(null);
    viewCloseDialog = null;
  }
}
