/*
 * Binds the goods selection item from R.layout.item_goods_select: a ConstraintLayout root with a
 * name text, an image of the NiceImageVIew widget type and an AppCompatImageView with id pink_bg.
 * inflate creates the item and passes the root to bind, which resolves the three ids in order.
 * bind either returns a binding holding all of them or throws a NullPointerException naming the
 * missing one.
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

public final class ItemGoodsSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final NiceImageVIew image;

  @NonNull
  public final AppCompatImageView pinkBg;

  private ItemGoodsSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goodsNameTv,
      @NonNull NiceImageVIew image, @NonNull AppCompatImageView pinkBg) {
    this.rootView = rootView;
    this.goodsNameTv = goodsNameTv;
    this.image = image;
    this.pinkBg = pinkBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here. The row is attached, if
    // requested, by addView below, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_goods_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSelectBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.goods_name_tv;
      TextView goodsNameTv = rootView.findViewById(id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.image;
      NiceImageVIew image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pink_bg;
      AppCompatImageView pinkBg = rootView.findViewById(id);
      if (pinkBg == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null views; the cast requires the inflated
      // root to be a ConstraintLayout.
      return new ItemGoodsSelectBinding((ConstraintLayout) rootView, goodsNameTv, image, pinkBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
