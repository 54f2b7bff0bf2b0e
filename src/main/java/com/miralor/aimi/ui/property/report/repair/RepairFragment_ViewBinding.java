/*
 * Connects the views of a repair form layout to fields of a RepairFragment and sends clicks on the
 * address row, the four image slots, the four delete buttons and the submit button to the
 * fragment's handlers. The constructor looks up each view by resource id inside the inflated
 * source, casts it and stores it on the target. Each clickable view is also kept in a private
 * field here so that unbind can detach its listener. Construct once per inflated layout and call
 * unbind once; a second unbind throws.
 */
package com.miralor.aimi.ui.property.report.repair;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class RepairFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private RepairFragment target;

  /**
   * Kept separately from the target's field because unbind nulls the target's field before it
   * removes this listener.
   */
  private View addressView;

  private View image1View;

  private View del1View;

  private View image2View;

  private View del2View;

  private View image3View;

  private View del3View;

  private View image4View;

  private View del4View;

  private View submitButtonView;

  /**
   * Must run on the main thread. Each findRequired call throws when the id is missing from source
   * or the view has the wrong type, and the quoted description names the field in that error.
   */
  @UiThread
  public RepairFragment_ViewBinding(final RepairFragment target, View source) {
    this.target = target;

    target.mRepairAddressLabel = Utils.findRequiredViewAsType(source, R.id.repair_address_label, "field 'mRepairAddressLabel'", TextView.class);
    // A single lookup supplies both the mRepairAddress field and the click target for
    // selectAddress.
    View view = Utils.findRequiredView(source, R.id.repair_address, "field 'mRepairAddress' and method 'selectAddress'");
    target.mRepairAddress = Utils.castView(view, R.id.repair_address, "field 'mRepairAddress'", TextView.class);
    addressView = view;
    // The debouncing listener drops a second click that arrives before the first has finished
    // dispatching, so a double tap does not open two address pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAddress();
      }
    });
    target.mRepairAddressDivider = Utils.findRequiredView(source, R.id.repair_address_divider, "field 'mRepairAddressDivider'");
    target.mRepairAddressLayout = Utils.findRequiredViewAsType(source, R.id.repair_address_layout, "field 'mRepairAddressLayout'", LinearLayout.class);
    target.mRepairTitle = Utils.findRequiredViewAsType(source, R.id.repair_title, "field 'mRepairTitle'", EditText.class);
    target.mRepairRemark = Utils.findRequiredViewAsType(source, R.id.repair_remark, "field 'mRepairRemark'", EditText.class);
    // All four image slots share capturePhoto and pass the clicked view, so the handler can only
    // tell which slot was tapped by comparing v against mImage1 through mImage4.
    view = Utils.findRequiredView(source, R.id.image1, "field 'mImage1' and method 'capturePhoto'");
    target.mImage1 = Utils.castView(view, R.id.image1, "field 'mImage1'", ImageView.class);
    image1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.capturePhoto(v);
      }
    });
    // The delete buttons likewise share delImage and pass the clicked view, so the handler must
    // match v against mDel1 through mDel4 to find the slot to clear.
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
    // Unlike the image handlers, submit is called without the clicked view.
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'mSubmitButton' and method 'submit'");
    target.mSubmitButton = Utils.castView(view, R.id.submit_button, "field 'mSubmitButton'", AppCompatButton.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairFragment target = this.target;
    // Fails fast on a second unbind instead of dereferencing the cached views, which are null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the views be collected while the fragment instance
    // survives.
    target.mRepairAddressLabel = null;
    target.mRepairAddress = null;
    target.mRepairAddressDivider = null;
    target.mRepairAddressLayout = null;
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
    // Each anonymous listener captures the final target, so removing the listeners drops the
    // views' references back to the fragment.
    addressView.setOnClickListener(null);
    addressView = null;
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
    // The submit button is the last cached view. After this line every field in this binding is
    // null.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
