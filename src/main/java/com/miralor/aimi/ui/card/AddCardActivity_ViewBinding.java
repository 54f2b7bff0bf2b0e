/*
 * ButterKnife binding that connects AddCardActivity to its layout. The two-argument constructor
 * looks up the result text view and five buttons under the given root view and stores each button.
 * It routes each button's clicks through a debouncing listener to the matching btnNClick method,
 * and the one-argument constructor uses the activity's window decor view as the root. unbind
 * reverses this by clearing the target reference, the bound field and every click listener; a
 * second call throws.
 */
package com.miralor.aimi.ui.card;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class AddCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private AddCardActivity target;

  /**
   * The button views are kept only so unbind can remove their listeners.
   */
  private View btn1View;
  private View btn2View;
  private View btn3View;
  private View btn4View;
  private View btn5View;

  @UiThread
  public AddCardActivity_ViewBinding(AddCardActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and nulled first, so a second unbind fails fast with
    // IllegalStateException instead of touching fields that are already cleared.
    AddCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultText = null;

    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;
    btn4View.setOnClickListener(null);
    btn4View = null;
    btn5View.setOnClickListener(null);
    btn5View = null;
  }

  @UiThread
  public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the
    // description string names the field in that error.
    target.resultText = Utils.findRequiredViewAsType(source, R.id.text, "field 'resultText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn1, "method 'btn1Click'");
    btn1View = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap on btn1 starts one token request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "method 'btn2Click'");
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3, "method 'btn3Click'");
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn3Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn4, "method 'btn4Click'");
    btn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn4Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn5, "method 'btn5Click'");
    btn5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn5Click();
      }
    });
  }
}
