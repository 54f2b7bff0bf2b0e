/*
 * Binds FaceDetectStepActivity's view fields and click handlers to views found under a root view,
 * and undoes the binding in unbind. The constructor looks up each required view, which fails at
 * once if an id is missing. It stores the views that carry click listeners so unbind can detach
 * them. The one-argument constructor searches the window's decor view, so it only finds the views
 * after setContentView has run.
 */
package com.miralor.aimi.ui.facedetect.step;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class FaceDetectStepActivity_ViewBinding implements Unbinder {
  private FaceDetectStepActivity target;

  /**
   * Kept only so unbind can remove the listener it attached.
   */
  private View realNameView;

  private View barBackView;

  private View comfirmView;

  @UiThread
  public FaceDetectStepActivity_ViewBinding(FaceDetectStepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceDetectStepActivity_ViewBinding(final FaceDetectStepActivity target, View source) {
    this.target = target;

    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", ConstraintLayout.class);
    target.waitComfirmTv = Utils.findRequiredViewAsType(source, R.id.wait_comfrim_tv, "field 'waitComfirmTv'", TextView.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", ConstraintLayout.class);
    View view;
    // real_name_button is looked up once and serves both as the realNameButton field and as the
    // click source for goFillRealName.
    view = Utils.findRequiredView(source, R.id.real_name_button, "field 'realNameButton' and method 'goFillRealName'");
    target.realNameButton = Utils.castView(view, R.id.real_name_button, "field 'realNameButton'", Button.class);
    realNameView = view;
    // DebouncingOnClickListener drops repeated taps that arrive before it re-enables, so a double
    // tap starts RealNameActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFillRealName();
      }
    });
    // bar_back and comfirm_button have no fields in the activity; their views are stored here only
    // so unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'barBack'");
    barBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.barBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.comfirm_button, "method 'goComfirm'");
    comfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goComfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceDetectStepActivity target = this.target;
    // A second unbind call reaches this check and throws, because the first call nulls target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the rest of the teardown means any later call fails fast at the check
    // above.
    this.target = null;

    target.mBarTitle = null;
    target.layout1 = null;
    target.waitComfirmTv = null;
    target.layout3 = null;
    target.realNameButton = null;

    // Removing the listeners drops their references to the activity, so the views no longer call
    // into it after unbind.
    realNameView.setOnClickListener(null);
    realNameView = null;
    barBackView.setOnClickListener(null);
    barBackView = null;
    comfirmView.setOnClickListener(null);
    comfirmView = null;
  }
}
