/*
 * Binds the carousel of the header row into the holder's banner field and clears it on unbind. It
 * uses the same carousels id and Banner type as the plain carousel row binding.
 */
package com.miralor.aimi.ui.main.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;
import com.youth.banner.Banner;

public class HomeAdapter$HeaderCarouselsHolder_ViewBinding implements Unbinder {
    private HomeAdapter.HeaderCarouselsHolder target;

    @UiThread
    public HomeAdapter$HeaderCarouselsHolder_ViewBinding(HomeAdapter.HeaderCarouselsHolder target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.carousels, "field 'banner'", Banner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind already ran, so a repeat call throws.
        HomeAdapter.HeaderCarouselsHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.banner = null;
    }
}
