/*
 * Wraps the item_live_bottom layout and exposes five child views: a buy image, a NiceImageVIew and
 * three text views. Both inflate overloads delegate to bind, so inflation and binding follow one
 * route. bind checks the children in alphabetical field order and either returns a complete
 * binding or throws, naming the first absent id.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.NiceImageVIew;

public final class ItemLiveBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buyImage;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final NiceImageVIew image;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView nameTv;

  private ItemLiveBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buyImage, @NonNull TextView desTv, @NonNull NiceImageVIew image,
      @NonNull TextView moneyTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.buyImage = buyImage;
    this.desTv = desTv;
    this.image = image;
    this.moneyTv = moneyTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is left detached and has no parent to size
    // it against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_bottom, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null. The view is
      // added after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buy_image;
      AppCompatImageView buyImage = rootView.findViewById(id);
      if (buyImage == null) {
        break missingId;
      }

      id = R.id.des_tv;
      TextView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      // Other item bindings also look up R.id.image, but findViewById searches only under this
      // rootView, so it resolves to this layout's view.
      id = R.id.image;
      NiceImageVIew image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // Example: if des_tv and money_tv were both absent, control breaks at des_tv and never
      // reaches this line, so the exception names des_tv.
      return new ItemLiveBottomBinding((ConstraintLayout) rootView, buyImage, desTv, image,
          moneyTv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
