/*
 * Binds the item_wechat_room layout into typed fields. The LinearLayout root holds an address
 * TextView and a selectStatus ImageView, each found by id, and container, which is the root
 * itself. Both inflate overloads go through bind. bind stops at the first missing child and throws
 * a NullPointerException carrying that child's resource name.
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

public final class ItemWechatRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView selectStatus;

  private ItemWechatRoomBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout container, @NonNull ImageView selectStatus) {
    this.rootView = rootView;
    this.address = address;
    this.container = container;
    this.selectStatus = selectStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWechatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWechatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is deferred to the check below; if
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_wechat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWechatRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      // container needs no lookup and cannot be missing, so id stays at R.id.address here. If
      // select_status is then absent, id is reassigned first, so the message still names
      // select_status.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.select_status;
      ImageView selectStatus = rootView.findViewById(id);
      if (selectStatus == null) {
        break missingId;
      }

      return new ItemWechatRoomBinding((LinearLayout) rootView, address, container, selectStatus);
    }
    // Resolves the numeric id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
