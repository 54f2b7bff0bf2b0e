/*
 * Binds the views of a ReportActivity's layout into the activity's fields and hooks their clicks
 * to its methods, then undoes both in unbind. The constructor looks each view up by id under a
 * root view and assigns it to a target field. For each clickable view it also keeps its own
 * reference and attaches a listener that forwards to an activity method. The four image slots all
 * call capturePhoto and the four delete buttons all call delImage, each passing the clicked view
 * so one handler can tell the slots apart. unbind may run only once per instance, after
 * construction.
 */
package com.miralor.aimi.ui.property.report.report;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private ReportActivity target;

  /**
   * These click views are held here, apart from the activity's fields, so that unbind can still
   * reach them to detach listeners after it has nulled the activity's fields.
   */
  private View backView;

  private View rightView;

  private View image1View;

  private View del1View;

  private View image2View;

  private View del2View;

  private View image3View;

  private View del3View;

  private View image4View;

  private View del4View;

  private View submitView;

  private View reloadView;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // The window's decor view is the root of the whole window, so every id in the activity's
    // content can be found under it. The content view must already be in place, or the required
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    // Each anonymous listener below captures this final target, so the activity stays reachable
    // from its views until unbind removes the listeners.
    this.target = target;

    View view;
    // A missing id throws instead of returning null. The description text only names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
    // The cast is checked against AppCompatImageButton, so a layout that uses another widget type
    // for this id fails here instead of later.
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    backView = view;
    // Clicks go through the library's debouncing listener, which drops a repeat click that arrives
    // before the previous one has been handled, so back is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // The title has no click handler, so only the field is set and no view reference is kept for
    // unbind.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bar_right, "field 'mBarRight' and method 'toRepairList'");
    target.mBarRight = Utils.castView(view, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toRepairList();
      }
    });
    target.mBarRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    // Both text inputs are plain field bindings; reading their contents is left to the activity.
    target.mRepairTitle = Utils.findRequiredViewAsType(source, R.id.repair_title, "field 'mRepairTitle'", EditText.class);
    target.mRepairRemark = Utils.findRequiredViewAsType(source, R.id.repair_remark, "field 'mRepairRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image1, "field 'mImage1' and method 'capturePhoto'");
    target.mImage1 = Utils.castView(view, R.id.image1, "field 'mImage1'", ImageView.class);
    image1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through. With one handler for all four slots, capturePhoto
        // has only this argument to tell, for example, image3 from image1.
        target.capturePhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.del1, "field 'mDel1' and method 'delImage'");
    target.mDel1 = Utils.castView(view, R.id.del1, "field 'mDel1'", ImageButton.class);
    del1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // delImage gets the delete button itself, not the image beside it, so matching del1 to
        // mImage1 is up to the activity.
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
    // The submit and reload buttons share one widget type, AppCompatButton, but call different,
    // argument-free activity methods.
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'mSubmitButton' and method 'submit'");
    target.mSubmitButton = Utils.castView(view, R.id.submit_button, "field 'mSubmitButton'", AppCompatButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.reload, "field 'mReload' and method 'reload'");
    target.mReload = Utils.castView(view, R.id.reload, "field 'mReload'", AppCompatButton.class);
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reload();
      }
    });
    // The last three layouts are state containers with no handlers, bound as fields only.
    target.mNetworkErrorLayout = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'mNetworkErrorLayout'", LinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", RelativeLayout.class);
    target.mInitLayout = Utils.findRequiredViewAsType(source, R.id.init_layout, "field 'mInitLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // A second unbind, or unbind after a failed construction left target unset, stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The guard field is cleared before any other work, so the instance counts as unbound even if
    // a later step throws.
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding. Code that reads
    // these fields afterwards gets null.
    target.mBarBack = null;
    target.mBarTitle = null;
    target.mBarRight = null;
    target.mBarRightText = null;
    target.mToolbarLayout = null;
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
    target.mReload = null;
    target.mNetworkErrorLayout = null;
    target.mLoadingLayout = null;
    target.mInitLayout = null;

    // The listeners are removed through the saved references because the activity's fields were
    // nulled just above. Removing them also drops each listener's captured reference to the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;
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
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
