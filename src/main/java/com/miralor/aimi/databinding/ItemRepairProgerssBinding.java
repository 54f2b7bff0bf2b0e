/*
 * Holds typed references to the views of the item_repair_progerss layout, so callers reach them
 * without their own findViewById calls. A binding comes from inflate, which inflates the layout
 * and may add it to a parent, or from bind on a view that is already inflated; both routes end in
 * bind. bind looks up 24 child views by id in a fixed order and passes them to the private
 * constructor. If any lookup returns null it throws with the name of the first missing id, so a
 * binding that bind returns has every field set.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRepairProgerssBinding implements ViewBinding {

  /**
   * The view passed to bind, cast to RelativeLayout; getRoot hands it back.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * card1 to card8 come from ids card_1 to card_8, and bind has found each one before the
   * constructor runs, so none is null in a binding it returns.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final CardView card5;

  @NonNull
  public final CardView card6;

  @NonNull
  public final CardView card7;

  @NonNull
  public final CardView card8;

  /**
   * The generic findViewById result is assigned straight to ImageView, so each image id in the
   * layout must name an ImageView or a subclass.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final ImageView image8;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout imgLayout1;

  @NonNull
  public final LinearLayout imgLayout2;

  /**
   * The layout's point id must name a CircleImageView or a subclass of it.
   */
  @NonNull
  public final CircleImageView point;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private so that bindings come only from bind, which has already checked every argument for
   * null; it only stores the references.
   */
  private ItemRepairProgerssBinding(@NonNull RelativeLayout rootView, @NonNull CardView card1,
      @NonNull CardView card2, @NonNull CardView card3, @NonNull CardView card4,
      @NonNull CardView card5, @NonNull CardView card6, @NonNull CardView card7,
      @NonNull CardView card8, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView image5,
      @NonNull ImageView image6, @NonNull ImageView image7, @NonNull ImageView image8,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull LinearLayout imgLayout1, @NonNull LinearLayout imgLayout2,
      @NonNull CircleImageView point, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.card7 = card7;
    this.card8 = card8;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imgLayout1 = imgLayout1;
    this.imgLayout2 = imgLayout2;
    this.point = point;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairProgerssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairProgerssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller asks to attach, because inflating
    // with true returns the parent rather than the layout root that bind needs. parent still
    // supplies the root's layout params, and the root is added separately below.
    View root = inflater.inflate(R.layout.item_repair_progerss, parent, false);
    // Attaching calls addView on parent directly, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairProgerssBinding bind(@NonNull View rootView) {
    // Breaking out leaves id holding the view that was not found.
    int id;
    // Each step sets id before its findViewById call, so a break carries that exact id out of the
    // block. Only the first missing view in this order is reported, even if several are absent.
    missingId: {
      id = R.id.card_1;
      CardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card_2;
      CardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card_3;
      CardView card3 = rootView.findViewById(id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card_4;
      CardView card4 = rootView.findViewById(id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card_5;
      CardView card5 = rootView.findViewById(id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.card_6;
      CardView card6 = rootView.findViewById(id);
      if (card6 == null) {
        break missingId;
      }

      id = R.id.card_7;
      CardView card7 = rootView.findViewById(id);
      if (card7 == null) {
        break missingId;
      }

      id = R.id.card_8;
      CardView card8 = rootView.findViewById(id);
      if (card8 == null) {
        break missingId;
      }

      // Adding a view means adding a field, a constructor parameter and a step here, and the
      // constructor call below must keep the same order.
      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = rootView.findViewById(id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = rootView.findViewById(id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.image7;
      ImageView image7 = rootView.findViewById(id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.image8;
      ImageView image8 = rootView.findViewById(id);
      if (image8 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_layout_1;
      LinearLayout imgLayout1 = rootView.findViewById(id);
      if (imgLayout1 == null) {
        break missingId;
      }

      id = R.id.img_layout_2;
      LinearLayout imgLayout2 = rootView.findViewById(id);
      if (imgLayout2 == null) {
        break missingId;
      }

      id = R.id.point;
      CircleImageView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast throws ClassCastException if the
      // layout's top-level element is not a RelativeLayout.
      return new ItemRepairProgerssBinding((RelativeLayout) rootView, card1, card2, card3, card4,
          card5, card6, card7, card8, image1, image2, image3, image4, image5, image6, image7, image8,
          imageView1, imageView2, imageView3, imgLayout1, imgLayout2, point, time, title);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing title view
    // gives a message ending in id/title instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
