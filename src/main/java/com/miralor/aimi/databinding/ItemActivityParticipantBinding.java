/*
 * Binds the item_activity_participant layout: a LinearLayout root, a required ConstraintLayout
 * child with the ID container, and six required CircleImageViews, img1 through img6. bind resolves
 * container and then img1 to img6 in order, throwing a NullPointerException named after the first
 * absent ID. The root itself is reused as the layout field with no lookup. The inflate overloads
 * inflate the tree, attach it when asked, and return bind's result.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemActivityParticipantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six image fields are separate, fixed slots and the binding holds no collection of them, so
   * code that fills them must address each field by name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView img1;

  @NonNull
  public final CircleImageView img2;

  @NonNull
  public final CircleImageView img3;

  @NonNull
  public final CircleImageView img4;

  @NonNull
  public final CircleImageView img5;

  @NonNull
  public final CircleImageView img6;

  @NonNull
  public final LinearLayout layout;

  private ItemActivityParticipantBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CircleImageView img1,
      @NonNull CircleImageView img2, @NonNull CircleImageView img3,
      @NonNull CircleImageView img4, @NonNull CircleImageView img5,
      @NonNull CircleImageView img6, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.container = container;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it only shapes layout params; the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_activity_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityParticipantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img1;
      // Each CircleImageView cast fails with ClassCastException, not the missing-ID message, if a
      // view of another class has the ID.
      CircleImageView img1 = (CircleImageView) rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      CircleImageView img2 = (CircleImageView) rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      CircleImageView img3 = (CircleImageView) rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      CircleImageView img4 = (CircleImageView) rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      CircleImageView img5 = (CircleImageView) rootView.findViewById(id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      CircleImageView img6 = (CircleImageView) rootView.findViewById(id);
      if (img6 == null) {
        break missingId;
      }

      // layout and rootView are the same LinearLayout; because it needs no lookup, it cannot
      // trigger the missing-ID path.
      LinearLayout layout = (LinearLayout) rootView;

      return new ItemActivityParticipantBinding((LinearLayout) rootView, container, img1, img2,
          img3, img4, img5, img6, layout);
    }
    // With img3 absent, for example, the block breaks after container, img1 and img2 were found,
    // and id still holds R.id.img3, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
