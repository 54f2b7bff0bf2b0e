/*
 * Binds the item_inviter layout, rooted at a SlideLayout, to typed references for its children.
 * The inflate overloads inflate the layout using the parent only for LayoutParams, attach it by
 * hand if asked, and call bind. bind looks up seven required child IDs in a fixed order and
 * throws, naming the first absent one, before it builds the binding.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.SlideLayout;

public final class ItemInviterBinding implements ViewBinding {
  /**
   * Same object as root; getRoot returns it typed as SlideLayout.
   */
  @NonNull
  private final SlideLayout rootView;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneNumber;

  /**
   * Holds the root SlideLayout itself, not a child found by ID.
   */
  @NonNull
  public final SlideLayout root;

  @NonNull
  public final TextView visitTime;

  private ItemInviterBinding(@NonNull SlideLayout rootView, @NonNull TextView deleteTv,
      @NonNull ImageView image, @NonNull RelativeLayout layoutItem, @NonNull TextView name,
      @NonNull TextView phone, @NonNull TextView phoneNumber, @NonNull SlideLayout root,
      @NonNull TextView visitTime) {
    this.rootView = rootView;
    this.deleteTv = deleteTv;
    this.image = image;
    this.layoutItem = layoutItem;
    this.name = name;
    this.phone = phone;
    this.phoneNumber = phoneNumber;
    this.root = root;
    this.visitTime = visitTime;
  }

  @Override
  @NonNull
  public SlideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns the layout root. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_inviter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.delete_tv;
      TextView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_item;
      RelativeLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      // This cast comes after six lookups. A root of the wrong type that still contains those IDs
      // fails here with ClassCastException, while one lacking an earlier ID reports that ID first.
      SlideLayout root = (SlideLayout) rootView;

      id = R.id.visit_time;
      TextView visitTime = rootView.findViewById(id);
      if (visitTime == null) {
        break missingId;
      }

      // rootView is cast a second time. It is the same object as root, so both fields end up
      // equal.
      return new ItemInviterBinding((SlideLayout) rootView, deleteTv, image, layoutItem, name,
          phone, phoneNumber, root, visitTime);
    }
    // id still holds the lookup that failed. For example, a layout with the first five IDs but no
    // phone_number produces a message ending in id/phone_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
