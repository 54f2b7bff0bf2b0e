/*
 * Connects the renewal header row's views to its holder and routes their clicks to the holder's
 * handlers. Both photo slots pass the clicked view to a shared selectImage, and both delete
 * buttons pass it to a shared delImage, so those methods tell the slots apart by view id; the
 * submit button and the expiry-date layout call submit and selectDatetime. Every listener is a
 * ButterKnife debouncing listener. unbind clears the six holder fields, then detaches and drops
 * each of the six clicked views, and throws if the binding was already cleared.
 */
package com.miralor.aimi.ui.lock.active;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class ActiveRenewAdapter$ApplyRenewHeader_ViewBinding implements Unbinder {
  private ActiveRenewAdapter.ApplyRenewHeader target;

  /**
   * These six views hold click listeners; they are kept here because submit_button and
   * expire_layout have no holder field, and unbind needs every one of them to detach its listener.
   */
  private View rentSelect1View;
  private View rentDel1View;
  private View rentSelect2View;
  private View rentDel2View;
  private View submitView;
  private View expireLayoutView;

  @UiThread
  public ActiveRenewAdapter$ApplyRenewHeader_ViewBinding(final ActiveRenewAdapter.ApplyRenewHeader target,
                                                                   View source) {
    this.target = target;

    View view;
    target.mExpireInput = Utils.findRequiredViewAsType(source, R.id.expire_input, "field 'mExpireInput'", TextView.class);
    // The same view serves as a holder field and a click source, so it is found once, cast to
    // ImageView for the field, and kept uncast for the listener.
    view = Utils.findRequiredView(source, R.id.rent_select_1, "field 'mRentSelect1' and method 'selectImage'");
    target.mRentSelect1 = Utils.castView(view, R.id.rent_select_1, "field 'mRentSelect1'", ImageView.class);
    rentSelect1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectImage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rent_del_1, "field 'mRentDel1' and method 'delImage'");
    target.mRentDel1 = Utils.castView(view, R.id.rent_del_1, "field 'mRentDel1'", ImageButton.class);
    rentDel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delImage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rent_select_2, "field 'mRentSelect2' and method 'selectImage'");
    target.mRentSelect2 = Utils.castView(view, R.id.rent_select_2, "field 'mRentSelect2'", ImageView.class);
    rentSelect2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectImage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rent_del_2, "field 'mRentDel2' and method 'delImage'");
    target.mRentDel2 = Utils.castView(view, R.id.rent_del_2, "field 'mRentDel2'", ImageButton.class);
    rentDel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delImage(v);
      }
    });
    target.mRemarkInput = Utils.findRequiredViewAsType(source, R.id.remark_input, "field 'mRemarkInput'", EditText.class);
    // Only a click is bound here, so the view lives in submitView alone and the holder has no
    // field for it.
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.expire_layout, "method 'selectDatetime'");
    expireLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectDatetime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveRenewAdapter.ApplyRenewHeader target = this.target;
    // The null check makes a second unbind throw rather than touch views already set to null
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpireInput = null;
    target.mRentSelect1 = null;
    target.mRentDel1 = null;
    target.mRentSelect2 = null;
    target.mRentDel2 = null;
    target.mRemarkInput = null;

    rentSelect1View.setOnClickListener(null);
    rentSelect1View = null;
    rentDel1View.setOnClickListener(null);
    rentDel1View = null;
    rentSelect2View.setOnClickListener(null);
    rentSelect2View = null;
    rentDel2View.setOnClickListener(null);
    rentDel2View = null;
    submitView.setOnClickListener(null);
    submitView = null;
    expireLayoutView.setOnClickListener(null);
    expireLayoutView = null;
  }
}
