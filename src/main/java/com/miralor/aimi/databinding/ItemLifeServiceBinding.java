/*
 * Binds the item_life_service layout, a LinearLayout root holding three numbered groups. Each
 * group has a LinearLayout, an ImageView, a title TextView and a description TextView. inflate
 * creates the tree and hands its root to bind. bind looks up all twelve children, then either
 * throws naming the first absent ID or returns a binding of final references.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemLifeServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields come in sets sharing a digit, such as des1, img1, layout1 and title1. They are linked
   * only by naming; nothing checks that they are nested inside one another.
   */
  @NonNull
  public final TextView des1;

  @NonNull
  public final TextView des2;

  @NonNull
  public final TextView des3;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  private ItemLifeServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView des1,
      @NonNull TextView des2, @NonNull TextView des3, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView title3) {
    this.rootView = rootView;
    this.des1 = des1;
    this.des2 = des2;
    this.des3 = des3;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns the layout root; attaching by hand needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_life_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go by kind, not by group: all des IDs, then img, layout and title. A layout
      // missing both img_2 and title_1 therefore reports img_2.
      id = R.id.des_1;
      TextView des1 = rootView.findViewById(id);
      if (des1 == null) {
        break missingId;
      }

      id = R.id.des_2;
      TextView des2 = rootView.findViewById(id);
      if (des2 == null) {
        break missingId;
      }

      id = R.id.des_3;
      TextView des3 = rootView.findViewById(id);
      if (des3 == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      // layout_1 to layout_3 are searched from the root like the other IDs. They do not limit the
      // search for their group's image and text.
      id = R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      // The root is cast last, so every one of the twelve IDs must exist before a wrong root type
      // shows up as ClassCastException.
      return new ItemLifeServiceBinding((LinearLayout) rootView, des1, des2, des3, img1, img2, img3,
          layout1, layout2, layout3, title1, title2, title3);
    }
    // For example, if only title_3 is absent, eleven lookups succeed, id equals R.id.title_3, and
    // the message ends with id/title_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
