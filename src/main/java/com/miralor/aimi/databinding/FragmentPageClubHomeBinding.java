/*
 * Wraps fragment_page_club_home: a LinearLayout root with a back image button, a TabLayout and a
 * ViewPager. inflate produces the tree, and bind finds the three views in the order bar_back,
 * tab_layout, viewPager, so an error names the first absent id in that order. The fields are set
 * once and only hold references into the view tree.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.miralor.aimi.R;

public final class FragmentPageClubHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton barBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentPageClubHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton barBack, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageClubHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageClubHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the LinearLayout root as the return value, while the
    // parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_page_club_home, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageClubHomeBinding bind(@NonNull View rootView) {
    // id keeps the view id last looked up, so the error names the first missing view.
    int id;
    // A break lands just after this block; returning from inside is the only other way out.
    missingId: {
      id = R.id.bar_back;
      AppCompatImageButton barBack = rootView.findViewById(id);
      if (barBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // This id is spelled viewPager, unlike the underscored ids above, and it must match the
      // layout's id exactly.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the top view to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new FragmentPageClubHomeBinding((LinearLayout) rootView, barBack, tabLayout,
          viewPager);
    }
    // For example, if bar_back is found but tab_layout is not, the message names
    // "com.miralor.aimi:id/tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
