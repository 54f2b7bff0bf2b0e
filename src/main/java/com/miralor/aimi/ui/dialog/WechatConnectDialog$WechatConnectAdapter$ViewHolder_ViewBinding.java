/*
 * Binds the selection icon, address text and row layout of one row holder in the CertModel list.
 * Clicks on the row go to the holder's onClickItem along with the clicked view. The row view is
 * retained so unbind can detach its listener. unbind clears the holder's three fields, may run
 * only once and throws after that.
 */
package com.miralor.aimi.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class WechatConnectDialog$WechatConnectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WechatConnectDialog.WechatConnectAdapter.ViewHolder target;

  private View layoutItemView;

  @UiThread
  public WechatConnectDialog$WechatConnectAdapter$ViewHolder_ViewBinding(final WechatConnectDialog.WechatConnectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the row layout lacks the id or holds a view of another type.
    target.mSelectStatus = Utils.findRequiredViewAsType(source, R.id.select_status, "field 'mSelectStatus'", ImageView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_item, "field 'mLayoutItem' and method 'onClickItem'");
    target.mLayoutItem = Utils.castView(view, R.id.layout_item, "field 'mLayoutItem'", LinearLayout.class);
    layoutItemView = view;
    // Debounced: a tap arriving before the previous one has been handled is ignored, so it does
    // not toggle the row straight back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps access to the holder after the member is nulled to mark the bindings
    // released.
    WechatConnectDialog.WechatConnectAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mSelectStatus = null;
    target.mAddress = null;
    target.mLayoutItem = null;

    layoutItemView.setOnClickListener(null);
    layoutItemView = null;
  }
}
