/*
 * Connects AddLockStepTwo's annotated fields and click handlers to the views of its layout, and
 * later undoes that wiring. The constructor looks up each required id under the given root view
 * and assigns it to the activity's field. For clickable ids it also installs a
 * DebouncingOnClickListener that calls the matching activity method. unbind clears those fields
 * and listeners and may run only once per instance.
 */
package com.miralor.aimi.ui.lock.add;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class AddLockStepTwo_ViewBinding implements Unbinder {
  private AddLockStepTwo target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners.
   */
  private View barBackView;

  private View barRightTextView;

  private View idCardSelect1View;

  private View idCardSelect2View;

  private View idCardDel1View;

  private View idCardDel2View;

  private View deedSelectView;

  private View deedDelView;

  @UiThread
  public AddLockStepTwo_ViewBinding(AddLockStepTwo target) {
    // Uses the window's decor view as the root, so the lookups find the views placed by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLockStepTwo_ViewBinding(final AddLockStepTwo target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView fail, and the description names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    this.barBackView = view;
    // The debouncing listener filters rapid repeated taps, so a double tap does not run back()
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // Views without a handler are found and cast in a single call.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    view = Utils.findRequiredView(source, R.id.bar_right_text, "field 'mBarRightText' and method 'submitResult'");
    target.mBarRightText = Utils.castView(view, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    this.barRightTextView = view;
    // Routes the toolbar text to submitResult; the debouncing listener keeps a quick double tap
    // from starting two compressions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitResult();
      }
    });
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    target.mLayoutIDCard = Utils.findRequiredViewAsType(source, R.id.layout_id_card, "field 'mLayoutIDCard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.id_card_select_1, "field 'mIDCard1' and method 'selectIDCard1'");
    target.mIDCard1 = Utils.castView(view, R.id.id_card_select_1, "field 'mIDCard1'", ImageView.class);
    this.idCardSelect1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectIDCard1();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_select_2, "field 'mIDCard2' and method 'selectIDCard2'");
    target.mIDCard2 = Utils.castView(view, R.id.id_card_select_2, "field 'mIDCard2'", ImageView.class);
    this.idCardSelect2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectIDCard2();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_del_1, "field 'mIDCardDel1' and method 'clickDel'");
    target.mIDCardDel1 = Utils.castView(view, R.id.id_card_del_1, "field 'mIDCardDel1'", ImageButton.class);
    this.idCardDel1View = view;
    // All three delete buttons pass the tapped view to clickDel, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDel(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_del_2, "field 'mIDCardDel2' and method 'clickDel'");
    target.mIDCardDel2 = Utils.castView(view, R.id.id_card_del_2, "field 'mIDCardDel2'", ImageButton.class);
    this.idCardDel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDel(v);
      }
    });
    target.mLayoutDees = Utils.findRequiredViewAsType(source, R.id.layout_deed, "field 'mLayoutDees'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.deed_select, "field 'mDeedSelect' and method 'selectDeed'");
    target.mDeedSelect = Utils.castView(view, R.id.deed_select, "field 'mDeedSelect'", ImageView.class);
    this.deedSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectDeed();
      }
    });
    view = Utils.findRequiredView(source, R.id.deed_del, "field 'mDeedDel' and method 'clickDel'");
    target.mDeedDel = Utils.castView(view, R.id.deed_del, "field 'mDeedDel'", ImageButton.class);
    this.deedDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDel(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLockStepTwo target = this.target;
    // Clearing target first makes a second unbind throw rather than null out an already released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields leaves it holding no views after unbind.
    target.mBarBack = null;
    target.mBarTitle = null;
    target.mBarRight = null;
    target.mBarRightText = null;
    target.mToolbarLayout = null;
    target.mLayoutIDCard = null;
    target.mIDCard1 = null;
    target.mIDCard2 = null;
    target.mIDCardDel1 = null;
    target.mIDCardDel2 = null;
    target.mLayoutDees = null;
    target.mDeedSelect = null;
    target.mDeedDel = null;

    // Removing each listener drops the views' references to the handlers that call back into the
    // activity.
    barBackView.setOnClickListener(null);
    barBackView = null;
    barRightTextView.setOnClickListener(null);
    barRightTextView = null;
    idCardSelect1View.setOnClickListener(null);
    idCardSelect1View = null;
    idCardSelect2View.setOnClickListener(null);
    idCardSelect2View = null;
    idCardDel1View.setOnClickListener(null);
    idCardDel1View = null;
    idCardDel2View.setOnClickListener(null);
    idCardDel2View = null;
    deedSelectView.setOnClickListener(null);
    deedSelectView = null;
    deedDelView.setOnClickListener(null);
    deedDelView = null;
  }
}
