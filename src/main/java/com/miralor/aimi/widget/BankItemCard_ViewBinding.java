/*
 * Fills BankItemCard's four @BindView fields by finding their ids in a source view, and sets them
 * back to null in unbind. The one-argument constructor uses the card itself as the source,
 * matching ButterKnife.bind(this).
 */
package com.miralor.aimi.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class BankItemCard_ViewBinding implements Unbinder {
  private BankItemCard target;

  @UiThread
  public BankItemCard_ViewBinding(BankItemCard target) {
    this(target, target);
  }

  @UiThread
  public BankItemCard_ViewBinding(BankItemCard target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field given in the string.
    target.iconImage = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'iconImage'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankItemCard target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImage = null;
    target.titleTv = null;
    target.descriptionTv = null;
    target.cardView = null;
  }
}
