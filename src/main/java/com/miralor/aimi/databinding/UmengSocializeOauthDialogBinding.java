/*
 * Binds the OAuth dialog layout: a RelativeLayout root with a title bar, back and follow areas, a
 * follow checkbox, a share text button, a progress container and a WebView. Either inflate method
 * inflates the layout and passes it to bind, which resolves the eight children one by one and
 * throws, naming the id, as soon as any is absent. The constructor takes the views in field order,
 * which differs from the order bind looks them up, so the two lists must be matched by name when
 * either changes.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class UmengSocializeOauthDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox followCheckBox;

  @NonNull
  public final RelativeLayout progressBarParent;

  @NonNull
  public final RelativeLayout umengBack;

  @NonNull
  public final RelativeLayout umengFollow;

  @NonNull
  public final TextView umengShareButton;

  @NonNull
  public final RelativeLayout umengTitleBar;

  @NonNull
  public final TextView umengTitle;

  /**
   * Found by the id webView like the others; a layout without it stops bind with the same
   * NullPointerException.
   */
  @NonNull
  public final WebView webView;

  /**
   * Parameters arrive in field order, not lookup order, and are stored unchanged.
   */
  private UmengSocializeOauthDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox followCheckBox, @NonNull RelativeLayout progressBarParent,
      @NonNull RelativeLayout umengBack, @NonNull RelativeLayout umengFollow,
      @NonNull TextView umengShareButton, @NonNull RelativeLayout umengTitleBar,
      @NonNull TextView umengTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.followCheckBox = followCheckBox;
    this.progressBarParent = progressBarParent;
    this.umengBack = umengBack;
    this.umengFollow = umengFollow;
    this.umengShareButton = umengShareButton;
    this.umengTitleBar = umengTitleBar;
    this.umengTitle = umengTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengSocializeOauthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeOauthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, a true attachToParent needs a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.umeng_socialize_oauth_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializeOauthDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups follow id order: progress_bar_parent, umeng_back, umeng_share_btn,
    // umeng_socialize_follow, umeng_socialize_follow_check, umeng_socialize_titlebar, umeng_title,
    // webView. If umeng_back and webView are both absent, only umeng_back is reported.
    missingId: {
      id = R.id.progress_bar_parent;
      RelativeLayout progressBarParent = rootView.findViewById(id);
      if (progressBarParent == null) {
        break missingId;
      }

      id = R.id.umeng_back;
      RelativeLayout umengBack = rootView.findViewById(id);
      if (umengBack == null) {
        break missingId;
      }

      id = R.id.umeng_share_btn;
      TextView umengShareButton = rootView.findViewById(id);
      if (umengShareButton == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_follow;
      RelativeLayout umengFollow = rootView.findViewById(id);
      if (umengFollow == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_follow_check;
      CheckBox followCheckBox = rootView.findViewById(id);
      if (followCheckBox == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_titlebar;
      RelativeLayout umengTitleBar = rootView.findViewById(id);
      if (umengTitleBar == null) {
        break missingId;
      }

      id = R.id.umeng_title;
      TextView umengTitle = rootView.findViewById(id);
      if (umengTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Arguments are reordered here into the constructor's field order; the root must be a
      // RelativeLayout or the cast throws ClassCastException.
      return new UmengSocializeOauthDialogBinding((RelativeLayout) rootView, followCheckBox,
          progressBarParent, umengBack, umengFollow, umengShareButton, umengTitleBar, umengTitle,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
