/*
 * Fills TestViewHolder's five text fields from a row view and clears them again on unbind. The
 * constructor looks up each view by id and fails if one is missing or has the wrong type. unbind
 * may run only once.
 */
package com.miralor.aimi.ui.common.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class TestActivity$TestViewHolder_ViewBinding implements Unbinder {
  private TestActivity.TestViewHolder target;

  @UiThread
  public TestActivity$TestViewHolder_ViewBinding(TestActivity.TestViewHolder target, View source) {
    this.target = target;

    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mUnit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'mUnit'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity.TestViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.mType = null;
    target.mTitle = null;
    target.mContent = null;
    target.mUnit = null;
    target.mTime = null;
  }
}
