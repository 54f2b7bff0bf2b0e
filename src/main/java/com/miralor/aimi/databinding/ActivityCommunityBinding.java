/*
 * Keeps typed references to the views of the activity_community layout, whose root is a
 * RelativeLayout. The layout has four tab entries (home, club, life, mine), each an icon, a label
 * and a containing LinearLayout. It also has a set of lock views, an intro overlay and a
 * NoSlideViewPager for the pages. Both inflate overloads load the layout and pass the root to
 * bind. bind resolves all twenty child views by id in field order and builds the binding only if
 * each lookup succeeds. The first missing id is reported by its resource name in a
 * NullPointerException.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.NoSlideViewPager;
import com.miralor.aimi.widget.SmallLockView;

public final class ActivityCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clubIcon;

  @NonNull
  public final TextView clubText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final ImageView iconLife;

  @NonNull
  public final LinearLayout layoutClub;

  @NonNull
  public final LinearLayout layoutHome;

  @NonNull
  public final LinearLayout layoutLife;

  @NonNull
  public final LinearLayout layoutMine;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageView lockResult;

  @NonNull
  public final TextView lockText;

  /**
   * SmallLockView is a widget from this app's widget package, bound here by the lock_view id.
   */
  @NonNull
  public final SmallLockView lockView;

  @NonNull
  public final ImageView mineIcon;

  @NonNull
  public final TextView mineText;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView textLife;

  @NonNull
  public final RelativeLayout unlockIntroLayout;

  /**
   * Bound as NoSlideViewPager, so the view under the viewPager id in this layout must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoSlideViewPager viewPager;

  /**
   * Private, reached only from bind once all twenty lookups are non-null.
   */
  private ActivityCommunityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clubIcon,
      @NonNull TextView clubText, @NonNull View divider, @NonNull ImageView homeIcon,
      @NonNull TextView homeText, @NonNull ImageView iconLife, @NonNull LinearLayout layoutClub,
      @NonNull LinearLayout layoutHome, @NonNull LinearLayout layoutLife,
      @NonNull LinearLayout layoutMine, @NonNull ImageView lockIcon,
      @NonNull ImageView lockResult, @NonNull TextView lockText, @NonNull SmallLockView lockView,
      @NonNull ImageView mineIcon, @NonNull TextView mineText, @NonNull LinearLayout tabLayout,
      @NonNull TextView textLife, @NonNull RelativeLayout unlockIntroLayout,
      @NonNull NoSlideViewPager viewPager) {
    this.rootView = rootView;
    this.clubIcon = clubIcon;
    this.clubText = clubText;
    this.divider = divider;
    this.homeIcon = homeIcon;
    this.homeText = homeText;
    this.iconLife = iconLife;
    this.layoutClub = layoutClub;
    this.layoutHome = layoutHome;
    this.layoutLife = layoutLife;
    this.layoutMine = layoutMine;
    this.lockIcon = lockIcon;
    this.lockResult = lockResult;
    this.lockText = lockText;
    this.lockView = lockView;
    this.mineIcon = mineIcon;
    this.mineText = mineText;
    this.tabLayout = tabLayout;
    this.textLife = textLife;
    this.unlockIntroLayout = unlockIntroLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without parent-derived layout params.
   */
  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a given parent only shapes the root's layout
    // params. Attaching is done by hand below, which means a null parent together with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each failed lookup breaks out with id still set, so the error names exactly the first absent
    // view. For example, if lock_icon and mine_icon were both missing, only lock_icon is reported.
    missingId: {
      id = R.id.club_icon;
      ImageView clubIcon = rootView.findViewById(id);
      if (clubIcon == null) {
        break missingId;
      }

      id = R.id.club_text;
      TextView clubText = rootView.findViewById(id);
      if (clubText == null) {
        break missingId;
      }

      // The divider id name is also used in activity_common_tab; each binding resolves it only
      // within its own root.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.home_icon;
      ImageView homeIcon = rootView.findViewById(id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.home_text;
      TextView homeText = rootView.findViewById(id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.icon_life;
      ImageView iconLife = rootView.findViewById(id);
      if (iconLife == null) {
        break missingId;
      }

      id = R.id.layout_club;
      LinearLayout layoutClub = rootView.findViewById(id);
      if (layoutClub == null) {
        break missingId;
      }

      id = R.id.layout_home;
      LinearLayout layoutHome = rootView.findViewById(id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.layout_life;
      LinearLayout layoutLife = rootView.findViewById(id);
      if (layoutLife == null) {
        break missingId;
      }

      id = R.id.layout_mine;
      LinearLayout layoutMine = rootView.findViewById(id);
      if (layoutMine == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = rootView.findViewById(id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.lock_result;
      ImageView lockResult = rootView.findViewById(id);
      if (lockResult == null) {
        break missingId;
      }

      id = R.id.lock_text;
      TextView lockText = rootView.findViewById(id);
      if (lockText == null) {
        break missingId;
      }

      id = R.id.lock_view;
      SmallLockView lockView = rootView.findViewById(id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.mine_icon;
      ImageView mineIcon = rootView.findViewById(id);
      if (mineIcon == null) {
        break missingId;
      }

      id = R.id.mine_text;
      TextView mineText = rootView.findViewById(id);
      if (mineText == null) {
        break missingId;
      }

      // tab_layout is a LinearLayout holding the four custom tab entries here, not a material
      // TabLayout as in activity_common_tab.
      id = R.id.tab_layout;
      LinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_life;
      TextView textLife = rootView.findViewById(id);
      if (textLife == null) {
        break missingId;
      }

      id = R.id.unlock_intro_layout;
      RelativeLayout unlockIntroLayout = rootView.findViewById(id);
      if (unlockIntroLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoSlideViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a view whose root is another type throws
      // ClassCastException here.
      return new ActivityCommunityBinding((RelativeLayout) rootView, clubIcon, clubText, divider,
          homeIcon, homeText, iconLife, layoutClub, layoutHome, layoutLife, layoutMine, lockIcon,
          lockResult, lockText, lockView, mineIcon, mineText, tabLayout, textLife,
          unlockIntroLayout, viewPager);
    }
    // Converts the failing int id into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
