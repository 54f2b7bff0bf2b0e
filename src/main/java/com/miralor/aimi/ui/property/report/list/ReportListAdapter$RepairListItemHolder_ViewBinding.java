/*
 * Connects one report-list row's views to a ReportListAdapter.RepairListItemHolder. The
 * constructor finds each view by id in the row, stores it in the holder's fields and puts tap
 * listeners on the helper text and the whole row; each listener passes the tap to a holder method.
 * unbind reverses this by clearing the fields and removing both listeners. It may be called only
 * once per binding.
 */
package com.miralor.aimi.ui.property.report.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class ReportListAdapter$RepairListItemHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the holder's fields; set to null by the first unbind, which is how a
   * second call is detected.
   */
  private ReportListAdapter.RepairListItemHolder target;

  /**
   * The two tapped views are kept here so unbind can remove their listeners after the holder's
   * fields are cleared.
   */
  private View lookForHelperView;

  private View repairItemView;

  @UiThread
  public ReportListAdapter$RepairListItemHolder_ViewBinding(
      final ReportListAdapter.RepairListItemHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the row has no view with that id or the view has the wrong
    // type; the quoted text names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mImg1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'mImg1'", ImageView.class);
    target.mImg2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'mImg2'", ImageView.class);
    target.mImg3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'mImg3'", ImageView.class);
    target.mImg4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'mImg4'", ImageView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", LinearLayout.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    View view;
    // This view is both a field and a tap target, so it is found once, cast for the field and then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.look_for_helper_tv, "field 'lookForHelperTv' and method 'onLookForHelperClick'");
    target.lookForHelperTv = Utils.castView(view, R.id.look_for_helper_tv, "field 'lookForHelperTv'", TextView.class);
    lookForHelperView = view;
    // The debouncing listener ignores rapid repeat taps, so one quick double tap does not call the
    // holder method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLookForHelperClick();
      }
    });
    // The row container only gets a listener; the holder has no field for it.
    view = Utils.findRequiredView(source, R.id.repair_item, "method 'onRepairItemClicked'");
    repairItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRepairItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportListAdapter.RepairListItemHolder target = this.target;
    // A second unbind, or one after the target was already cleared, throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mImg1 = null;
    target.mImg2 = null;
    target.mImg3 = null;
    target.mImg4 = null;
    target.mTime = null;
    target.imageLayout = null;
    target.mType = null;
    target.lookForHelperTv = null;

    // Removing the listeners stops the anonymous classes, which hold the target, from keeping the
    // holder alive through the views.
    lookForHelperView.setOnClickListener(null);
    lookForHelperView = null;
    repairItemView.setOnClickListener(null);
    repairItemView = null;
  }
}
