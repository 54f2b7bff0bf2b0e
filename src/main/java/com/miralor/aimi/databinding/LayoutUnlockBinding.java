/*
 * Inflates the layout_unlock layout, or binds an already inflated one, and holds typed references
 * to its RelativeLayout root and thirteen child views in final fields. Both inflate overloads end
 * in bind. bind looks up each child by id in a fixed order and builds the instance only when every
 * lookup succeeds. The constructor is private and is called only from bind, so every field of a
 * built instance is non-null. getRoot hands back the same root view that bind received, typed as
 * RelativeLayout, for the caller to place on screen.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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
import com.miralor.aimi.widget.LockLargeView;

public final class LayoutUnlockBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView close2Button;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutStyle1;

  @NonNull
  public final LinearLayout layoutStyle2;

  @NonNull
  public final TextView lockDes1;

  @NonNull
  public final TextView lockDes2;

  /**
   * Typed as LockLargeView, so the view under lock_large_view must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LockLargeView lockLargeView;

  @NonNull
  public final LockLargeView lockLargeView2;

  @NonNull
  public final ImageView phone1Image;

  @NonNull
  public final ImageView phone2Image;

  /**
   * Typed as SurfaceView even though its id is texture_view, so the view under that id must be a
   * SurfaceView or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final SurfaceView textureView;

  private LayoutUnlockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adImage,
      @NonNull TextView closeButton, @NonNull TextView close2Button, @NonNull LinearLayout layout,
      @NonNull LinearLayout layoutStyle1, @NonNull LinearLayout layoutStyle2,
      @NonNull TextView lockDes1, @NonNull TextView lockDes2, @NonNull LockLargeView lockLargeView,
      @NonNull LockLargeView lockLargeView2, @NonNull ImageView phone1Image,
      @NonNull ImageView phone2Image, @NonNull SurfaceView textureView) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.closeButton = closeButton;
    this.close2Button = close2Button;
    this.layout = layout;
    this.layoutStyle1 = layoutStyle1;
    this.layoutStyle2 = layoutStyle2;
    this.lockDes1 = lockDes1;
    this.lockDes2 = lockDes2;
    this.lockLargeView = lockLargeView;
    this.lockLargeView2 = lockLargeView2;
    this.phone1Image = phone1Image;
    this.phone2Image = phone2Image;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and it returns
    // the layout's own root rather than the parent. bind depends on that, since it casts what it
    // receives to RelativeLayout.
    View root = inflater.inflate(R.layout.layout_unlock, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so on a break it names the view that was not found. For
    // example, if close2 is absent, ad and close succeed, the third check breaks, and the message
    // names close2.
    missingId: {
      id = R.id.ad;
      ImageView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.close;
      TextView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close2;
      TextView close2Button = rootView.findViewById(id);
      if (close2Button == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_style1;
      LinearLayout layoutStyle1 = rootView.findViewById(id);
      if (layoutStyle1 == null) {
        break missingId;
      }

      id = R.id.layout_style2;
      LinearLayout layoutStyle2 = rootView.findViewById(id);
      if (layoutStyle2 == null) {
        break missingId;
      }

      id = R.id.lock_des1;
      TextView lockDes1 = rootView.findViewById(id);
      if (lockDes1 == null) {
        break missingId;
      }

      id = R.id.lock_des2;
      TextView lockDes2 = rootView.findViewById(id);
      if (lockDes2 == null) {
        break missingId;
      }

      id = R.id.lock_large_view;
      LockLargeView lockLargeView = rootView.findViewById(id);
      if (lockLargeView == null) {
        break missingId;
      }

      id = R.id.lock_large_view2;
      LockLargeView lockLargeView2 = rootView.findViewById(id);
      if (lockLargeView2 == null) {
        break missingId;
      }

      id = R.id.phone1;
      ImageView phone1Image = rootView.findViewById(id);
      if (phone1Image == null) {
        break missingId;
      }

      id = R.id.phone2;
      ImageView phone2Image = rootView.findViewById(id);
      if (phone2Image == null) {
        break missingId;
      }

      id = R.id.texture_view;
      SurfaceView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. The cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new LayoutUnlockBinding((RelativeLayout) rootView, adImage, closeButton, close2Button,
          layout, layoutStyle1, layoutStyle2, lockDes1, lockDes2, lockLargeView, lockLargeView2,
          phone1Image, phone2Image, textureView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
