/*
 * Holds typed references to the eleven views of the main_content layout under a FrameLayout root,
 * so callers reach them as fields instead of repeated findViewById calls. Either inflate method
 * builds the view tree and hands it to bind. bind looks up every required ID in a fixed order and
 * constructs the object only once all are found. A missing view stops binding with a
 * NullPointerException naming the resource, so every instance has all fields non-null, and the
 * fields are final after construction.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.LockView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainContentBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the given view to FrameLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppCompatImageButton barBack;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final ImageView icLockIcon;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final TextView lockInfo;

  @NonNull
  public final LockView lockView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final TextView userName;

  private MainContentBinding(@NonNull FrameLayout root, @NonNull AppCompatImageButton barBack,
      @NonNull TextView barTitle, @NonNull ImageView icLockIcon,
      @NonNull LinearLayout layoutUserInfo, @NonNull TextView lockInfo, @NonNull LockView lockView,
      @NonNull ImageView logo, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout toolbarLayout, @NonNull CircleImageView userHead,
      @NonNull TextView userName) {
    this.root = root;
    this.barBack = barBack;
    this.barTitle = barTitle;
    this.icLockIcon = icLockIcon;
    this.layoutUserInfo = layoutUserInfo;
    this.lockInfo = lockInfo;
    this.lockView = lockView;
    this.logo = logo;
    this.relativeLayout = relativeLayout;
    this.toolbarLayout = toolbarLayout;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root itself rather than the parent, and
    // attaching is done by hand below. This means parent must be non-null whenever attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's ID.
    int id;
    // The order of these lookups decides which ID is reported. If both lock_info and logo were
    // absent, id would hold R.id.lock_info when the block is left.
    missingId: {
      id = R.id.bar_back;
      AppCompatImageButton barBack = rootView.findViewById(id);
      if (barBack == null) {
        break missingId;
      }

      id = R.id.bar_title;
      TextView barTitle = rootView.findViewById(id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.ic_lock_icon;
      ImageView icLockIcon = rootView.findViewById(id);
      if (icLockIcon == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      LinearLayout layoutUserInfo = rootView.findViewById(id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.lock_info;
      TextView lockInfo = rootView.findViewById(id);
      if (lockInfo == null) {
        break missingId;
      }

      id = R.id.lockView;
      LockView lockView = rootView.findViewById(id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.user_head;
      CircleImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new MainContentBinding((FrameLayout) rootView, barBack, barTitle, icLockIcon,
          layoutUserInfo, lockInfo, lockView, logo, relativeLayout, toolbarLayout, userHead,
          userName);
    }
    // Turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
