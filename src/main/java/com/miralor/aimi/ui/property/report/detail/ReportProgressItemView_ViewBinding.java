/*
 * Finds the progress item's point image, three other images, title, time, eight image slots, two
 * group layouts and eight cards by id and assigns them to the item view's fields. Each image slot
 * also gets a debounced listener that calls showImage with the tapped view. Construction does
 * every lookup and stops with an exception at the first missing or mistyped view. unbind nulls the
 * fields, then removes the eight listeners through the View references it kept, and may run only
 * once, since it throws after the target is cleared.
 */
package com.miralor.aimi.ui.property.report.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class ReportProgressItemView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it first and uses that null to reject a second call.
   */
  private ReportProgressItemView target;

  /**
   * Kept so unbind can detach listeners after the item's own mImage fields have been set to null.
   */
  private View image1View;

  private View image2View;

  private View image3View;

  private View image4View;

  private View image5View;

  private View image6View;

  private View image7View;

  private View image8View;

  /**
   * Searches from the item view itself, which works because the item inflates its layout into
   * itself before binding.
   */
  @UiThread
  public ReportProgressItemView_ViewBinding(ReportProgressItemView target) {
    this(target, target);
  }

  /**
   * source must contain every id below; ButterKnife reports a missing id or wrong class using the
   * description string that names the field.
   */
  @UiThread
  public ReportProgressItemView_ViewBinding(final ReportProgressItemView target, View source) {
    this.target = target;

    View view;
    target.mImageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'mImageView3'", ImageView.class);
    target.mPoint = Utils.findRequiredViewAsType(source, R.id.point, "field 'mPoint'", ImageView.class);
    target.mImageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'mImageView2'", ImageView.class);
    target.mImageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'mImageView1'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The slot is fetched as a plain View so the same reference can be cast into the field, stored
    // for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.image1, "field 'mImage1' and method 'showImage'");
    target.mImage1 = Utils.castView(view, R.id.image1, "field 'mImage1'", ImageView.class);
    image1View = view;
    // Each listener holds the final target, keeping the item view reachable from the slot until
    // unbind; the debouncing base class ignores a repeated click that arrives before clicks are
    // re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showImage(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image2, "field 'mImage2' and method 'showImage'");
    target.mImage2 = Utils.castView(view, R.id.image2, "field 'mImage2'", ImageView.class);
    image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showImage(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image3, "field 'mImage3' and method 'showImage'");
    target.mImage3 = Utils.castView(view, R.id.image3, "field 'mImage3'", ImageView.class);
    image3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showImage(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image4, "field 'mImage4' and method 'showImage'");
    target.mImage4 = Utils.castView(view, R.id.image4, "field 'mImage4'", ImageView.class);
    image4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showImage(clickedView);
      }
    });
    // Lookup order among these calls does not change the result, since each one searches source on
    // its own; a failure stops the constructor at that lookup.
    target.mImgLayout1 = Utils.findRequiredViewAsType(source, R.id.img_layout_1, "field 'mImgLayout1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image5, "field 'mImage5' and method 'showImage'");
    target.mImage5 = Utils.castView(view, R.id.image5, "field 'mImage5'", ImageView.class);
    image5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showImage(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image6, "field 'mImage6' and method 'showImage'");
    target.mImage6 = Utils.castView(view, R.id.image6, "field 'mImage6'", ImageView.class);
    image6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showImage(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image7, "field 'mImage7' and method 'showImage'");
    target.mImage7 = Utils.castView(view, R.id.image7, "field 'mImage7'", ImageView.class);
    image7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showImage(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image8, "field 'mImage8' and method 'showImage'");
    target.mImage8 = Utils.castView(view, R.id.image8, "field 'mImage8'", ImageView.class);
    image8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showImage(clickedView);
      }
    });
    target.mImgLayout2 = Utils.findRequiredViewAsType(source, R.id.img_layout_2, "field 'mImgLayout2'", LinearLayout.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    // The eight cards are bound without listeners; only the image slots respond to taps.
    target.mCard1 = Utils.findRequiredViewAsType(source, R.id.card_1, "field 'mCard1'", CardView.class);
    target.mCard2 = Utils.findRequiredViewAsType(source, R.id.card_2, "field 'mCard2'", CardView.class);
    target.mCard3 = Utils.findRequiredViewAsType(source, R.id.card_3, "field 'mCard3'", CardView.class);
    target.mCard4 = Utils.findRequiredViewAsType(source, R.id.card_4, "field 'mCard4'", CardView.class);
    target.mCard5 = Utils.findRequiredViewAsType(source, R.id.card_5, "field 'mCard5'", CardView.class);
    target.mCard6 = Utils.findRequiredViewAsType(source, R.id.card_6, "field 'mCard6'", CardView.class);
    target.mCard7 = Utils.findRequiredViewAsType(source, R.id.card_7, "field 'mCard7'", CardView.class);
    target.mCard8 = Utils.findRequiredViewAsType(source, R.id.card_8, "field 'mCard8'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportProgressItemView target = this.target;
    // Throws on a second call; without this check the listener fields below, already null, would
    // throw NullPointerException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, so the item no longer holds its bound views.
    target.mImageView3 = null;
    target.mPoint = null;
    target.mImageView2 = null;
    target.mImageView1 = null;
    target.mTitle = null;
    target.mImage1 = null;
    target.mImage2 = null;
    target.mImage3 = null;
    target.mImage4 = null;
    target.mImgLayout1 = null;
    target.mImage5 = null;
    target.mImage6 = null;
    target.mImage7 = null;
    target.mImage8 = null;
    target.mImgLayout2 = null;
    target.mTime = null;
    target.mCard1 = null;
    target.mCard2 = null;
    target.mCard3 = null;
    target.mCard4 = null;
    target.mCard5 = null;
    target.mCard6 = null;
    target.mCard7 = null;
    target.mCard8 = null;

    // Listener removal uses the stored View references, not the item's fields, since those were
    // just nulled.
    image1View.setOnClickListener(null);
    image1View = null;
    image2View.setOnClickListener(null);
    image2View = null;
    image3View.setOnClickListener(null);
    image3View = null;
    image4View.setOnClickListener(null);
    image4View = null;
    image5View.setOnClickListener(null);
    image5View = null;
    image6View.setOnClickListener(null);
    image6View = null;
    image7View.setOnClickListener(null);
    image7View = null;
    image8View.setOnClickListener(null);
    image8View = null;
  }
}
