/*
 * Binds the item_repair layout: a LinearLayout root with a LinearLayout imageLayout, four image
 * views img1 to img4, and the lookForHelperTv, time, title and type text views. inflate reads the
 * layout and defers to bind, which resolves nine children by ID in declared order and throws on
 * the first one absent. The root is exposed both through getRoot and through the public repair
 * field, so both name the same view.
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

public final class ItemRepairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final TextView lookForHelperTv;

  @NonNull
  public final LinearLayout repair;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private ItemRepairBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout imageLayout,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull TextView lookForHelperTv, @NonNull LinearLayout repair,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView type) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.lookForHelperTv = lookForHelperTv;
    this.repair = repair;
    this.time = time;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is done separately, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every lookup records its ID in id first; e.g. if img3 is missing the block exits after
      // img1 and img2 succeed and the error names img3.
      id = R.id.image_layout;
      LinearLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.look_for_helper_tv;
      TextView lookForHelperTv = rootView.findViewById(id);
      if (lookForHelperTv == null) {
        break missingId;
      }

      // Repair is the root cast to LinearLayout rather than a child lookup, so it sits between
      // lookups without changing id.
      LinearLayout repair = (LinearLayout) rootView;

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

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The same root is passed twice, once as the private root and once as repair.
      return new ItemRepairBinding((LinearLayout) rootView, imageLayout, img1, img2, img3, img4,
          lookForHelperTv, repair, time, title, type);
    }
    // Only a break reaches here, so all nine lookups share this one error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
