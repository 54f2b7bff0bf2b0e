/*
 * Binds FaceDetectIntroActivity's title field and back-button click to its layout and undoes both
 * in unbind, which may run only once.
 */
package com.miralor.aimi.ui.facedetect;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class FaceDetectIntroActivity_ViewBinding implements Unbinder {
  private FaceDetectIntroActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity has no field for the back button.
   */
  private View viewBarBack;

  @UiThread
  public FaceDetectIntroActivity_ViewBinding(FaceDetectIntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceDetectIntroActivity_ViewBinding(final FaceDetectIntroActivity target, View source) {
    this.target = target;

    View view;
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'goBack'");
    viewBarBack = view;
    // The listener captures the activity, so the activity stays reachable from the button until
    // unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceDetectIntroActivity target = this.target;
    // A repeated unbind sees the cleared target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarTitle = null;

    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
  }
}
