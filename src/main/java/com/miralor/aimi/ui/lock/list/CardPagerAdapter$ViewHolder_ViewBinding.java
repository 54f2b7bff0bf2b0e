/*
 * Looks up each view of a lock_card page and stores it in the matching CardPagerAdapter.ViewHolder
 * field, then nulls all of those fields on unbind. Every lookup is required, so a card layout that
 * lacks any of these ids, or has one with a different view type, fails in the constructor rather
 * than later in bind.
 */
package com.miralor.aimi.ui.lock.list;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class CardPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null check in unbind relies on this.
   */
  private CardPagerAdapter.ViewHolder target;

  @UiThread
  public CardPagerAdapter$ViewHolder_ViewBinding(CardPagerAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view cannot be cast to the given class.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'mCardView'", CardView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.certName = Utils.findRequiredViewAsType(source, R.id.cert_name, "field 'certName'", TextView.class);
    target.certAddress = Utils.findRequiredViewAsType(source, R.id.cert_address, "field 'certAddress'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.lockAccessStatus = Utils.findRequiredViewAsType(source, R.id.lock_access_status, "field 'lockAccessStatus'", TextView.class);
    target.lockAccessDes = Utils.findRequiredViewAsType(source, R.id.lock_access_des, "field 'lockAccessDes'", TextView.class);
    target.lockAccessResult = Utils.findRequiredViewAsType(source, R.id.lock_access_result, "field 'lockAccessResult'", TextView.class);
    target.communityType = Utils.findRequiredViewAsType(source, R.id.community_type, "field 'communityType'", ImageView.class);
    // The add_cert_btn view must be an AppCompatButton, not just any Button, to match the field's
    // type.
    target.addCertBtn = Utils.findRequiredViewAsType(source, R.id.add_cert_btn, "field 'addCertBtn'", AppCompatButton.class);
    target.mLayoutPayLock = Utils.findRequiredViewAsType(source, R.id.layout_pay_lock, "field 'mLayoutPayLock'", LinearLayout.class);
    target.mPayLock = Utils.findRequiredViewAsType(source, R.id.pay_lock, "field 'mPayLock'", Button.class);
    target.mDeadLineText = Utils.findRequiredViewAsType(source, R.id.dead_line_text, "field 'mDeadLineText'", TextView.class);
    target.mDealTimeDes = Utils.findRequiredViewAsType(source, R.id.deal_time_des, "field 'mDealTimeDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardPagerAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice; the second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Every field set in the constructor is cleared here, so a field newly bound there needs a
    // matching line in this list.
    target.mCardView = null;
    target.recyclerView = null;
    target.certName = null;
    target.certAddress = null;
    target.layoutEmpty = null;
    target.lockAccessStatus = null;
    target.lockAccessDes = null;
    target.lockAccessResult = null;
    target.communityType = null;
    target.addCertBtn = null;
    target.mLayoutPayLock = null;
    target.mPayLock = null;
    target.mDeadLineText = null;
    target.mDealTimeDes = null;
  }
}
