/*
 * Connects ReportFragment's bound fields and click handlers to the views of an inflated layout,
 * and undoes that in unbind. The constructor looks up each required view by id, casts it into the
 * matching fragment field, and attaches a DebouncingOnClickListener that forwards to capturePhoto,
 * delImage or submit. Each clickable view is also kept in a private field so unbind can detach its
 * listener later. unbind clears every fragment field and listener and may run only once.
 */
package com.miralor.aimi.ui.property.report.report;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class ReportFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ReportFragment target;

  /**
   * These references exist only so unbind can remove the click listeners.
   */
  private View image1View;

  private View del1View;

  private View image2View;

  private View del2View;

  private View image3View;

  private View del3View;

  private View image4View;

  private View del4View;

  private View submitView;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing or has the wrong view
   * type, so the layout must contain all eleven ids with matching classes.
   */
  @UiThread
  public ReportFragment_ViewBinding(final ReportFragment target, View source) {
    this.target = target;

    View view;
    target.mRepairTitle = Utils.findRequiredViewAsType(source, R.id.repair_title, "field 'mRepairTitle'", EditText.class);
    target.mRepairRemark = Utils.findRequiredViewAsType(source, R.id.repair_remark, "field 'mRepairRemark'", EditText.class);
    // The description string is used only in the error message when the lookup or the cast fails.
    view = Utils.findRequiredView(source, R.id.image1, "field 'mImage1' and method 'capturePhoto'");
    target.mImage1 = Utils.castView(view, R.id.image1, "field 'mImage1'", ImageView.class);
    image1View = view;
    // The debouncing listener drops a click that arrives immediately after another handled click,
    // so a fast double tap does not open two choosers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.capturePhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.del1, "field 'mDel1' and method 'delImage'");
    target.mDel1 = Utils.castView(view, R.id.del1, "field 'mDel1'", ImageButton.class);
    del1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delImage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image2, "field 'mImage2' and method 'capturePhoto'");
    target.mImage2 = Utils.castView(view, R.id.image2, "field 'mImage2'", ImageView.class);
    image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.capturePhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.del2, "field 'mDel2' and method 'delImage'");
    target.mDel2 = Utils.castView(view, R.id.del2, "field 'mDel2'", ImageButton.class);
    del2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delImage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image3, "field 'mImage3' and method 'capturePhoto'");
    target.mImage3 = Utils.castView(view, R.id.image3, "field 'mImage3'", ImageView.class);
    image3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.capturePhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.del3, "field 'mDel3' and method 'delImage'");
    target.mDel3 = Utils.castView(view, R.id.del3, "field 'mDel3'", ImageButton.class);
    del3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delImage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image4, "field 'mImage4' and method 'capturePhoto'");
    target.mImage4 = Utils.castView(view, R.id.image4, "field 'mImage4'", ImageView.class);
    image4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.capturePhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.del4, "field 'mDel4' and method 'delImage'");
    target.mDel4 = Utils.castView(view, R.id.del4, "field 'mDel4'", ImageButton.class);
    del4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delImage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'mSubmitButton' and method 'submit'");
    target.mSubmitButton = Utils.castView(view, R.id.submit_button, "field 'mSubmitButton'", AppCompatButton.class);
    submitView = view;
    // Debouncing also helps keep a quick double tap on the submit button from starting two
    // submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  /**
   * Clearing the fragment fields lets the views be collected once the fragment's view goes away.
   * Removing the listeners drops the anonymous listeners' references to the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReportFragment target = this.target;
    // Fails fast on a second call instead of dereferencing the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRepairTitle = null;
    target.mRepairRemark = null;
    target.mImage1 = null;
    target.mDel1 = null;
    target.mImage2 = null;
    target.mDel2 = null;
    target.mImage3 = null;
    target.mDel3 = null;
    target.mImage4 = null;
    target.mDel4 = null;
    target.mSubmitButton = null;

    image1View.setOnClickListener(null);
    image1View = null;
    del1View.setOnClickListener(null);
    del1View = null;
    image2View.setOnClickListener(null);
    image2View = null;
    del2View.setOnClickListener(null);
    del2View = null;
    image3View.setOnClickListener(null);
    image3View = null;
    del3View.setOnClickListener(null);
    del3View = null;
    image4View.setOnClickListener(null);
    image4View = null;
    del4View.setOnClickListener(null);
    del4View = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
