/*
 * Looks up the footer row's remark input and action button by id inside the row's root view and
 * stores them in the holder's fields. unbind clears them again. It can run only once per binding.
 */
package com.miralor.aimi.ui.property.vote;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class VoteAdapter$VoteFooterViewHolder_ViewBinding implements Unbinder {
  private VoteAdapter.VoteFooterViewHolder target;

  @UiThread
  public VoteAdapter$VoteFooterViewHolder_ViewBinding(VoteAdapter.VoteFooterViewHolder target,
      View source) {
    this.target = target;

    target.mEditInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'mEditInput'", EditText.class);
    target.mActionButton = Utils.findRequiredViewAsType(source, R.id.action_button, "field 'mActionButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteAdapter.VoteFooterViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditInput = null;
    target.mActionButton = null;
  }
}
