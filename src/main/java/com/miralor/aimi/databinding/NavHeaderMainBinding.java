/*
 * Binds the nav_header_main layout: a RelativeLayout root with twelve required child views, nine
 * LinearLayout rows plus an avatar, a name label and an image. Construction goes through inflate
 * or bind. bind looks up each ID in a fixed order below the root and builds the object only when
 * every lookup returns a view, so no field is null. The first ID not found aborts with a
 * NullPointerException carrying that resource name.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * Same object as the view handed to bind, narrowed by a cast to RelativeLayout. A different root
   * type throws ClassCastException in bind.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout aboutMeLayout;

  @NonNull
  public final LinearLayout exitLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout lockListLayout;

  /**
   * Looked up under R.id.m, whose name differs from the field's.
   */
  @NonNull
  public final LinearLayout layoutM;

  @NonNull
  public final LinearLayout myCertLayout;

  @NonNull
  public final LinearLayout securityAccountLayout;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView userName;

  private NavHeaderMainBinding(@NonNull RelativeLayout root, @NonNull LinearLayout aboutMeLayout,
      @NonNull LinearLayout exitLayout, @NonNull LinearLayout feedbackLayout,
      @NonNull ImageView imageView, @NonNull LinearLayout lockListLayout,
      @NonNull LinearLayout layoutM, @NonNull LinearLayout myCertLayout,
      @NonNull LinearLayout securityAccountLayout, @NonNull LinearLayout settingLayout,
      @NonNull CircleImageView userHead, @NonNull LinearLayout userInfoLayout,
      @NonNull TextView userName) {
    this.root = root;
    this.aboutMeLayout = aboutMeLayout;
    this.exitLayout = exitLayout;
    this.feedbackLayout = feedbackLayout;
    this.imageView = imageView;
    this.lockListLayout = lockListLayout;
    this.layoutM = layoutM;
    this.myCertLayout = myCertLayout;
    this.securityAccountLayout = securityAccountLayout;
    this.settingLayout = settingLayout;
    this.userHead = userHead;
    this.userInfoLayout = userInfoLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout attributes are not
   * resolved and the view is left unattached.
   */
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root, which bind needs; true would
    // return parent instead. A non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      // Manual attach. parent is dereferenced here, so attachToParent true with a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's ID.
    int id;
    // findViewById searches only rootView's own subtree. The user_head and user_name IDs, which
    // MainContentBinding also uses, therefore resolve independently in each layout.
    missingId: {
      id = R.id.about_me_layout;
      LinearLayout aboutMeLayout = rootView.findViewById(id);
      if (aboutMeLayout == null) {
        break missingId;
      }

      id = R.id.exit_layout;
      LinearLayout exitLayout = rootView.findViewById(id);
      if (exitLayout == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      LinearLayout feedbackLayout = rootView.findViewById(id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lock_list_layout;
      LinearLayout lockListLayout = rootView.findViewById(id);
      if (lockListLayout == null) {
        break missingId;
      }

      id = R.id.m;
      LinearLayout layoutM = rootView.findViewById(id);
      if (layoutM == null) {
        break missingId;
      }

      id = R.id.my_cert_layout;
      LinearLayout myCertLayout = rootView.findViewById(id);
      if (myCertLayout == null) {
        break missingId;
      }

      id = R.id.security_account_layout;
      LinearLayout securityAccountLayout = rootView.findViewById(id);
      if (securityAccountLayout == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      LinearLayout settingLayout = rootView.findViewById(id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.user_head;
      CircleImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      LinearLayout userInfoLayout = rootView.findViewById(id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups, so every local passed here was checked non-null
      // above.
      return new NavHeaderMainBinding((RelativeLayout) rootView, aboutMeLayout, exitLayout,
          feedbackLayout, imageView, lockListLayout, layoutM, myCertLayout, securityAccountLayout,
          settingLayout, userHead, userInfoLayout, userName);
    }
    // id still holds the value set just before the failing lookup. For example, it is
    // R.id.my_cert_layout if that row was absent while the six IDs checked before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
