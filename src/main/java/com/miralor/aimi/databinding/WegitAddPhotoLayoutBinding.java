/*
 * Binds the inflated photo layout to typed fields: a LinearLayout root, four ImageViews and four
 * ImageButtons. inflate builds the view tree and passes it to bind. bind looks up all eight
 * children by id and hands them to the private constructor. Every field is final and set once, so
 * a binding always refers to the single view tree it was built from.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class WegitAddPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton deleteButton1;

  @NonNull
  public final ImageButton deleteButton2;

  @NonNull
  public final ImageButton deleteButton3;

  @NonNull
  public final ImageButton deleteButton4;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  private WegitAddPhotoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton deleteButton1, @NonNull ImageButton deleteButton2,
      @NonNull ImageButton deleteButton3, @NonNull ImageButton deleteButton4,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4) {
    this.rootView = rootView;
    this.deleteButton1 = deleteButton1;
    this.deleteButton2 = deleteButton2;
    this.deleteButton3 = deleteButton3;
    this.deleteButton4 = deleteButton4;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WegitAddPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WegitAddPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // params; the view is then added by hand below. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.wegit_add_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WegitAddPhotoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this labeled block,
    // id names the first missing view and no later lookups run.
    missingId: {
      id = R.id.del1;
      ImageButton deleteButton1 = rootView.findViewById(id);
      if (deleteButton1 == null) {
        break missingId;
      }

      id = R.id.del2;
      ImageButton deleteButton2 = rootView.findViewById(id);
      if (deleteButton2 == null) {
        break missingId;
      }

      id = R.id.del3;
      ImageButton deleteButton3 = rootView.findViewById(id);
      if (deleteButton3 == null) {
        break missingId;
      }

      id = R.id.del4;
      ImageButton deleteButton4 = rootView.findViewById(id);
      if (deleteButton4 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with any other root type throws
      // ClassCastException here even when all eight views were found.
      return new WegitAddPhotoLayoutBinding((LinearLayout) rootView, deleteButton1, deleteButton2,
          deleteButton3, deleteButton4, imageView1, imageView2, imageView3, imageView4);
    }
    // getResourceName turns the numeric id back into a readable name such as
    // com.miralor.aimi:id/image3, so the exception names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
