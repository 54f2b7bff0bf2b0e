/*
 * Binds the views of the activity_user_info layout, a LinearLayout root with five required
 * children, to typed final fields. inflate builds the tree and passes its root to bind. bind finds
 * each id under that root, stops at the first one missing with a NullPointerException naming it,
 * and otherwise hands all five views to the private constructor.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutHeadIcon;

  @NonNull
  public final LinearLayout layoutUsername;

  @NonNull
  public final TextView phone;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view under user_head must be
   * that class or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final TextView username;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutHeadIcon, @NonNull LinearLayout layoutUsername,
      @NonNull TextView phone, @NonNull CircleImageView userHead, @NonNull TextView username) {
    this.rootView = rootView;
    this.layoutHeadIcon = layoutHeadIcon;
    this.layoutUsername = layoutUsername;
    this.phone = phone;
    this.userHead = userHead;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps the layout root, not the
    // parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_head_icon;
      RelativeLayout layoutHeadIcon = rootView.findViewById(id);
      if (layoutHeadIcon == null) {
        break missingId;
      }

      id = R.id.layout_username;
      LinearLayout layoutUsername = rootView.findViewById(id);
      if (layoutUsername == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.user_head;
      CircleImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type fails here with
      // ClassCastException, after all five lookups succeed.
      return new ActivityUserInfoBinding((LinearLayout) rootView, layoutHeadIcon, layoutUsername,
          phone, userHead, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
