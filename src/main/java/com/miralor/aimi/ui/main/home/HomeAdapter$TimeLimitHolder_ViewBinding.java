/*
 * Assigns a TimeLimitHolder's image, introduction text, list and more label from the source view,
 * and nulls the same four fields on unbind. More_tv here becomes a field with no click listener.
 */
package com.miralor.aimi.ui.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class HomeAdapter$TimeLimitHolder_ViewBinding implements Unbinder {
  private HomeAdapter.TimeLimitHolder target;

  @UiThread
  public HomeAdapter$TimeLimitHolder_ViewBinding(HomeAdapter.TimeLimitHolder target, View source) {
    this.target = target;

    target.groupImage = Utils.findRequiredViewAsType(source, R.id.group_image, "field \'groupImage\'", ImageView.class);
    target.groupIntroduceTv = Utils.findRequiredViewAsType(source, R.id.group_introduce, "field \'groupIntroduceTv\'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field \'recyclerView\'", RecyclerView.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.more_tv, "field \'moreTv\'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.TimeLimitHolder target = this.target;
    // The holder reference is cleared first, so a repeated unbind hits this check and throws
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the holder drop its references to the item layout once bindings
    // end.
    target.groupImage = null;
    target.groupIntroduceTv = null;
    target.recyclerView = null;
    target.moreTv = null;
  }
}
