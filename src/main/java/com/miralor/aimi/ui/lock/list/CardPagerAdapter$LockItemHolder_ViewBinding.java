/*
 * Connects a lock card row's key_name label and clickOpen button to its holder, sends button
 * clicks to the holder's openLock method, and undoes all of this on unbind.
 */
package com.miralor.aimi.ui.lock.list;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class CardPagerAdapter$LockItemHolder_ViewBinding implements Unbinder {
  private CardPagerAdapter.LockItemHolder target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View clickView;

  @UiThread
  public CardPagerAdapter$LockItemHolder_ViewBinding(CardPagerAdapter.LockItemHolder target,
      View source) {
    this.target = target;

    target.mKeyName = Utils.findRequiredViewAsType(source, R.id.key_name, "field 'mKeyName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.clickOpen, "field 'mClickOpen' and method 'openLock'");
    target.mClickOpen = Utils.castView(view, R.id.clickOpen, "field 'mClickOpen'", Button.class);
    clickView = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its posted
    // re-enable step, so a quick double tap calls openLock once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openLock();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardPagerAdapter.LockItemHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mKeyName = null;
    target.mClickOpen = null;

    // Detaches the listener so the row view no longer calls into the released holder.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
