/*
 * Connects GoldenKeyCommentActivity's fields to views in the given root and routes clicks on the
 * three rating chips, the comment button and the back button to the activity's handler methods.
 * The constructor does every lookup at once. unbind reverses that work by clearing the fields and
 * removing each listener it set.
 */
package com.miralor.aimi.ui.property.goldenkeyrepair.goldenkeycomment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class GoldenKeyCommentActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the binding as released.
   */
  private GoldenKeyCommentActivity target;

  /**
   * Clickable views are kept here so that unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View unSatisfiedView;

  private View satisfiedView;

  private View verySatisfiedView;

  private View commentView;

  private View barBackView;

  @UiThread
  public GoldenKeyCommentActivity_ViewBinding(GoldenKeyCommentActivity target) {
    // Uses the window's decor view as the root, so every bound id must be reachable from the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldenKeyCommentActivity_ViewBinding(final GoldenKeyCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so a layout mismatch shows up at bind time and not as a later null.
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.leftFlowerImage = Utils.findRequiredViewAsType(source, R.id.left_flower_image, "field 'leftFlowerImage'", ImageView.class);
    target.middleFlowerImage = Utils.findRequiredViewAsType(source, R.id.middle_flower_image, "field 'middleFlowerImage'", ImageView.class);
    target.rightFlowerImage = Utils.findRequiredViewAsType(source, R.id.right_flower_image, "field 'rightFlowerImage'", ImageView.class);
    // A view that both fills a field and takes a click is looked up once, cast separately and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.un_satisfied_tv, "field 'unSatisfiedTv' and method 'unSatisfiedClick'");
    target.unSatisfiedTv = Utils.castView(view, R.id.un_satisfied_tv, "field 'unSatisfiedTv'", TextView.class);
    unSatisfiedView = view;
    // DebouncingOnClickListener shares one enabled flag across listeners and drops clicks until
    // the main thread re-enables it, so a quick double tap runs only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.unSatisfiedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.satisfied_tv, "field 'satisfiedTv' and method 'satisfiedClick'");
    target.satisfiedTv = Utils.castView(view, R.id.satisfied_tv, "field 'satisfiedTv'", TextView.class);
    satisfiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.satisfiedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.very_satisfied_tv, "field 'verySatisfiedTv' and method 'verySatisfiedClick'");
    target.verySatisfiedTv = Utils.castView(view, R.id.very_satisfied_tv, "field 'verySatisfiedTv'", TextView.class);
    verySatisfiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.verySatisfiedClick();
      }
    });
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_button, "field 'commentBtn' and method 'comment'");
    target.commentBtn = Utils.castView(view, R.id.comment_button, "field 'commentBtn'", Button.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.comment();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // bar_back has no field, only a click handler, so only the view reference is kept.
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'barBack'");
    barBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.barBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldenKeyCommentActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    target.barTitle = null;
    target.leftFlowerImage = null;
    target.middleFlowerImage = null;
    target.rightFlowerImage = null;
    target.unSatisfiedTv = null;
    target.satisfiedTv = null;
    target.verySatisfiedTv = null;
    target.edit = null;
    target.tv = null;
    target.commentBtn = null;
    target.titleTv = null;

    // Removing the listeners releases the anonymous classes that hold the activity as target.
    unSatisfiedView.setOnClickListener(null);
    unSatisfiedView = null;
    satisfiedView.setOnClickListener(null);
    satisfiedView = null;
    verySatisfiedView.setOnClickListener(null);
    verySatisfiedView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    barBackView.setOnClickListener(null);
    barBackView = null;
  }
}
