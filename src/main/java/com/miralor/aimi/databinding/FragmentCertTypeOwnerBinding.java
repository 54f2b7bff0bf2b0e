/*
 * Binds the fragment_cert_type_owner layout, which exposes no child views, so the binding only
 * holds and returns its LinearLayout root. inflate creates the view and passes it to bind, which
 * performs no lookups.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class FragmentCertTypeOwnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentCertTypeOwnerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertTypeOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertTypeOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cert_type_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertTypeOwnerBinding bind(@NonNull View rootView) {
    // No id lookup is done, so the only check is that a view was passed. A null view fails here
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new FragmentCertTypeOwnerBinding((LinearLayout) rootView);
  }
}
