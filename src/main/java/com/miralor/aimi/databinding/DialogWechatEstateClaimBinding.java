/*
 * Binds its dialog layout, which has a RelativeLayout root, to five typed child views including a
 * RecyclerView. Inflation passes the root to bind, which finds close_dialog, contact_us, image,
 * msg and recyclerView in order. The binding is built only when all five are present. Otherwise
 * bind throws a NullPointerException with the name of the first missing id.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class DialogWechatEstateClaimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  /**
   * Unlike the field of the same name in the other dialog bindings, this contact_us view is a
   * Button, so the layout must declare a Button or a subclass under that id.
   */
  @NonNull
  public final Button contactUs;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView msg;

  /**
   * Its id is the camelCase R.id.recyclerView, unlike the snake_case ids of the other views.
   * Renaming it in the layout breaks the lookup in bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogWechatEstateClaimBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeDialog, @NonNull Button contactUs, @NonNull ImageView image,
      @NonNull TextView msg, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.contactUs = contactUs;
    this.image = image;
    this.msg = msg;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatEstateClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatEstateClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_wechat_estate_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatEstateClaimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.contact_us;
      Button contactUs = rootView.findViewById(id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogWechatEstateClaimBinding((RelativeLayout) rootView, closeDialog, contactUs,
          image, msg, recyclerView);
    }
    // id holds the lookup that failed; for example, it is R.id.image when close_dialog and
    // contact_us were found but image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
