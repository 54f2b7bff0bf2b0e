/*
 * Binds the layout_live_pusher_info layout into fields named without the anchor_ prefix that all
 * its ids carry. The RelativeLayout root holds two ImageViews and two TextViews. Both inflate
 * overloads delegate to bind, which looks up head icon, record ball, broadcasting time and member
 * counts in that order. The first lookup that returns null stops the search, and the method throws
 * a NullPointerException naming that id.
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

public final class LayoutLivePusherInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final ImageView recordBall;

  @NonNull
  public final TextView broadcastingTime;

  @NonNull
  public final TextView memberCounts;

  private LayoutLivePusherInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headIcon, @NonNull ImageView recordBall,
      @NonNull TextView broadcastingTime, @NonNull TextView memberCounts) {
    this.rootView = rootView;
    this.headIcon = headIcon;
    this.recordBall = recordBall;
    this.broadcastingTime = broadcastingTime;
    this.memberCounts = memberCounts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivePusherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivePusherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params while attaching waits for the check below;
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_live_pusher_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivePusherInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names drop the anchor_iv_ and anchor_tv_ prefixes of the layout ids, so search the
      // layout by the ids assigned here, not by the field names.
      id = R.id.anchor_iv_head_icon;
      ImageView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.anchor_iv_record_ball;
      ImageView recordBall = rootView.findViewById(id);
      if (recordBall == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If both the time and count views are missing,
      // only anchor_tv_broadcasting_time appears in the message, because the block exits at the
      // first null.
      id = R.id.anchor_tv_broadcasting_time;
      TextView broadcastingTime = rootView.findViewById(id);
      if (broadcastingTime == null) {
        break missingId;
      }

      id = R.id.anchor_tv_member_counts;
      TextView memberCounts = rootView.findViewById(id);
      if (memberCounts == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new LayoutLivePusherInfoBinding((RelativeLayout) rootView, headIcon, recordBall,
          broadcastingTime, memberCounts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
