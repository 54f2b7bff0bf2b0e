/*
 * Keeps typed references to the divider, tab strip and page pager of the activity_common_tab
 * layout under a LinearLayout root. inflate loads the layout and delegates to bind. bind checks
 * the three ids in order and builds the binding or throws naming the first one absent. The
 * TabLayout and ViewPager fields are exposed together, so a caller can link the tab strip to the
 * pager.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.miralor.aimi.R;

public final class ActivityCommonTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCommonTabBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root is attached below only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The first null lookup breaks out with id still set to that view's id, which the throw below
    // turns into a name.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Here tab_layout must be a TabLayout; in activity_community the same id name is bound as a
      // LinearLayout, so the two layouts are not interchangeable.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw ClassCastException.
      return new ActivityCommonTabBinding((LinearLayout) rootView, divider, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
