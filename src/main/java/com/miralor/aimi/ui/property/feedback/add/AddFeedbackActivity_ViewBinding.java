/*
 * Wires the add-feedback layout to an AddFeedbackActivity. The constructor looks up each view by
 * id, stores fourteen of them in the activity's fields and attaches click handlers to twelve of
 * them, each forwarding to an activity method. Each of the four photo slots pairs an image view
 * that calls capturePhoto with a delete button that calls delImage, and both pass the clicked
 * view, so those methods must tell the slots apart by the view they receive. unbind reverses this
 * once: it nulls the activity's fields, detaches every listener and drops the held views, and a
 * second call throws IllegalStateException.
 */
package com.miralor.aimi.ui.property.feedback.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class AddFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here marks the bindings as already
   * released.
   */
  private AddFeedbackActivity target;

  /**
   * Each of these ...View fields holds a view that got a click listener, so that unbind can remove
   * that listener later.
   */
  private View barBackView;

  private View barRightTextView;

  private View image1View;

  private View del1View;

  private View image2View;

  private View del2View;

  private View image3View;

  private View del3View;

  private View image4View;

  private View del4View;

  /**
   * call_support and commit have no field on the activity, so these two fields are the only
   * references kept to those views.
   */
  private View callSupportView;

  private View commitView;

  @UiThread
  public AddFeedbackActivity_ViewBinding(AddFeedbackActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // content; the layout must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFeedbackActivity_ViewBinding(final AddFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is not
    // under source, so a layout missing any of these views fails at bind time instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    barBackView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the main
    // thread, so a fast double tap on back calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // Views bound with findRequiredViewAsType only fill a field; they get no listener and so need
    // no entry in the ...View fields.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    view = Utils.findRequiredView(source, R.id.bar_right_text, "field 'mBarRightText' and method 'toFeedbackList'");
    target.mBarRightText = Utils.castView(view, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    barRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toFeedbackList();
      }
    });
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    target.mRepairRemark = Utils.findRequiredViewAsType(source, R.id.repair_remark, "field 'mRepairRemark'", EditText.class);
    // All four image slots share capturePhoto; it receives the clicked view v, for example image3
    // for the third slot, and must use it to pick the slot.
    view = Utils.findRequiredView(source, R.id.image1, "field 'mImage1' and method 'capturePhoto'");
    target.mImage1 = Utils.castView(view, R.id.image1, "field 'mImage1'", ImageView.class);
    image1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.capturePhoto(v);
      }
    });
    // All four delete buttons share delImage and likewise receive the clicked button, for example
    // del1 for the first slot.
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
    // Looked up only for its click handler, so a missing call_support view still fails the bind
    // even though no field is set.
    view = Utils.findRequiredView(source, R.id.call_support, "method 'callSuport'");
    callSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callSuport();
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'commit'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFeedbackActivity target = this.target;
    // The first unbind nulls target, so a repeated call is caught here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from reaching views after unbind; any later use of
    // them sees null.
    target.mBarBack = null;
    target.mBarTitle = null;
    target.mBarRight = null;
    target.mBarRightText = null;
    target.mToolbarLayout = null;
    target.mRepairRemark = null;
    target.mImage1 = null;
    target.mDel1 = null;
    target.mImage2 = null;
    target.mDel2 = null;
    target.mImage3 = null;
    target.mDel3 = null;
    target.mImage4 = null;
    target.mDel4 = null;

    // Removing each listener drops the anonymous listener's reference to target, so a view that
    // outlives the binding does not keep the activity reachable.
    barBackView.setOnClickListener(null);
    barBackView = null;
    barRightTextView.setOnClickListener(null);
    barRightTextView = null;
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
    callSupportView.setOnClickListener(null);
    callSupportView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
