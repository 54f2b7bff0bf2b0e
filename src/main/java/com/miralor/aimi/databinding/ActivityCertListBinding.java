/*
 * Binds the activity_cert_list layout: an add button, an empty-state LinearLayout and a
 * RecyclerView, held as final fields. The inflate methods inflate the layout and delegate to bind,
 * which checks the three ids in order and throws on the first one missing. Only a fully resolved
 * set of views is stored, so each field of a returned binding refers to a real view.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

/**
 * The private constructor leaves bind as the only way to obtain an instance.
 */
public final class ActivityCertListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addCertButton;

  /**
   * Held as a LinearLayout, so the layout's empty_view element must be one.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityCertListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addCertButton, @NonNull LinearLayout emptyView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addCertButton = addCertButton;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent by hand after inflation, so parent must
   * not be null in that case.
   */
  @NonNull
  public static ActivityCertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup leaves this block with id still set to the missing view.
    missingId: {
      // Found through the id add_cert_btn, then stored in the addCertButton field.
      id = R.id.add_cert_btn;
      AppCompatButton addCertButton = rootView.findViewById(id);
      if (addCertButton == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityCertListBinding((LinearLayout) rootView, addCertButton, emptyView,
          recyclerView);
    }
    // Turns the id into its resource name, so a missing list reports recyclerView in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
