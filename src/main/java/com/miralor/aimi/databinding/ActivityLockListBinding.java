/*
 * Binds the activity_lock_list layout into typed fields for an add button, an empty-state
 * container, a load-more frame and a ViewPager. The inflate overloads inflate the layout and pass
 * the root to bind, which can also be called on a view the caller already holds. Lookups run in
 * the order the fields are declared and stop at the first absent id, which is reported in a
 * NullPointerException.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.miralor.aimi.R;

public final class ActivityLockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The field name differs from its id, add_cert_btn, so search the layout by the id, not by the
   * field name.
   */
  @NonNull
  public final AppCompatButton addCertButton;

  /**
   * Required like every other field. findViewById finds a view whatever its visibility, so hiding
   * this view does not break bind, but removing it from the layout does.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout tipLoadMore;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLockListBinding(@NonNull LinearLayout root,
      @NonNull AppCompatButton addCertButton, @NonNull LinearLayout emptyView,
      @NonNull FrameLayout tipLoadMore, @NonNull ViewPager viewPager) {
    this.root = root;
    this.addCertButton = addCertButton;
    this.emptyView = emptyView;
    this.tipLoadMore = tipLoadMore;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so parent only supplies layout params; attaching is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_lock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockListBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so the throw after the block names the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.add_cert_btn;
      AppCompatButton addCertButton = (AppCompatButton) rootView.findViewById(id);
      if (addCertButton == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = (LinearLayout) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.tip_load_more;
      FrameLayout tipLoadMore = (FrameLayout) rootView.findViewById(id);
      if (tipLoadMore == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout top element; any other root throws ClassCastException.
      return new ActivityLockListBinding((LinearLayout) rootView, addCertButton, emptyView,
          tipLoadMore, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
