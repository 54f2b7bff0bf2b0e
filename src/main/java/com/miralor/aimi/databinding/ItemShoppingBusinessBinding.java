/*
 * Binds the item_shopping_business layout, exposing its seven child views while the
 * ConstraintLayout root stays private behind getRoot. Both inflate overloads end in bind. bind
 * finds each child by id in field order, then either builds the binding with all seven set or
 * throws NullPointerException naming the first missing id.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.NiceImageVIew;

public final class ItemShoppingBusinessBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView grabTv;

  /**
   * image has the NiceImageVIew type, so the layout's image id must name that widget or a
   * subclass; any other type fails when the findViewById result is assigned.
   */
  @NonNull
  public final NiceImageVIew image;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nowPriceTv;

  @NonNull
  public final TextView originPriceTv;

  @NonNull
  public final TextView priceLabel;

  /**
   * Five of the parameters are TextViews in a row, so the argument order in bind must match this
   * list exactly; a mismatch would compile and put text into the wrong view.
   */
  private ItemShoppingBusinessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView grabTv,
      @NonNull NiceImageVIew image, @NonNull TextView introduceTv, @NonNull TextView nameTv,
      @NonNull TextView nowPriceTv, @NonNull TextView originPriceTv,
      @NonNull TextView priceLabel) {
    this.rootView = rootView;
    this.grabTv = grabTv;
    this.image = image;
    this.introduceTv = introduceTv;
    this.nameTv = nameTv;
    this.nowPriceTv = nowPriceTv;
    this.originPriceTv = originPriceTv;
    this.priceLabel = priceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // This short form has no parent and does not attach, so the root's layout attributes have no
    // parent from which to build params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shopping_business, parent, false);
    // Calling with attachToParent true and a null parent fails here at addView, so attaching needs
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingBusinessBinding bind(@NonNull View rootView) {
    // Breaking out leaves id holding the view that was not found.
    int id;
    missingId: {
      id = R.id.grab_tv;
      TextView grabTv = rootView.findViewById(id);
      if (grabTv == null) {
        break missingId;
      }

      id = R.id.image;
      NiceImageVIew image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.introduce_tv;
      TextView introduceTv = rootView.findViewById(id);
      if (introduceTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.now_price_tv;
      TextView nowPriceTv = rootView.findViewById(id);
      if (nowPriceTv == null) {
        break missingId;
      }

      id = R.id.origin_price_tv;
      TextView originPriceTv = rootView.findViewById(id);
      if (originPriceTv == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = rootView.findViewById(id);
      if (priceLabel == null) {
        break missingId;
      }

      return new ItemShoppingBusinessBinding((ConstraintLayout) rootView, grabTv, image,
          introduceTv, nameTv, nowPriceTv, originPriceTv, priceLabel);
    }
    // id still holds the value set just before the failed lookup, so a missing price_label gives a
    // message ending in id/price_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
