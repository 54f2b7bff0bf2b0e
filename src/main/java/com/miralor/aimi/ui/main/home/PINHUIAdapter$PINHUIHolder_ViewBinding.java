/*
 * Finds the image and title views in a PINHUIHolder's row and assigns them to the holder's fields;
 * unbind clears those fields again.
 */
package com.miralor.aimi.ui.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class PINHUIAdapter$PINHUIHolder_ViewBinding implements Unbinder {
  private PINHUIAdapter.PINHUIHolder target;

  @UiThread
  public PINHUIAdapter$PINHUIHolder_ViewBinding(PINHUIAdapter.PINHUIHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PINHUIAdapter.PINHUIHolder target = this.target;
    // Unbind works once per binding, because the target is nulled right after this check and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.titleTv = null;
  }
}
