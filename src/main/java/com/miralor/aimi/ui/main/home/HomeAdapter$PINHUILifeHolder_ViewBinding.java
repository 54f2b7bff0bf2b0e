/*
 * Binds a header image, a title and a list of a life row into the holder and nulls them on unbind.
 * It uses the same ids as the bank-service binding, but here the recycler id is checked against
 * FootChangeableRecyclerView instead.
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
import com.miralor.aimi.widget.footrecyclerview.FootChangeableRecyclerView;

public class HomeAdapter$PINHUILifeHolder_ViewBinding implements Unbinder {
    private HomeAdapter.PINHUILifeHolder target;

    @UiThread
    public HomeAdapter$PINHUILifeHolder_ViewBinding(HomeAdapter.PINHUILifeHolder target, View source) {
        this.target = target;

        target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
        target.fRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'fRecyclerView'", FootChangeableRecyclerView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeAdapter.PINHUILifeHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling this.target before clearing the fields makes any further unbind call throw.
        this.target = null;

        target.image2 = null;
        target.fRecyclerView = null;
        target.titleTv = null;
    }
}
