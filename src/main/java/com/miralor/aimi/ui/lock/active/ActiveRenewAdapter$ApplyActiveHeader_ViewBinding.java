/*
 * Connects the activation header row's views to its holder using ButterKnife helpers. The
 * constructor finds the remark EditText by id and stores it in the holder, then puts a debouncing
 * click listener on the submit button that calls the holder's submit. unbind undoes both steps and
 * may run once per binding; afterwards target is null and a second call throws.
 */
package com.miralor.aimi.ui.lock.active;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class ActiveRenewAdapter$ApplyActiveHeader_ViewBinding implements Unbinder {
  private ActiveRenewAdapter.ApplyActiveHeader target;

  /**
   * Kept only so unbind can remove the click listener from the submit button.
   */
  private View submitView;

  @UiThread
  public ActiveRenewAdapter$ApplyActiveHeader_ViewBinding(final ActiveRenewAdapter.ApplyActiveHeader target,
                                                                    View source) {
    this.target = target;

    View view;
    target.mRemarkInput = Utils.findRequiredViewAsType(source, R.id.remark_input, "field 'mRemarkInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveRenewAdapter.ApplyActiveHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRemarkInput = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
