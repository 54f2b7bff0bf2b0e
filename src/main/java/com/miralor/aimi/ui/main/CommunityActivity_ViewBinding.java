/*
 * Binds the community screen's views into fields of a CommunityActivity and wires six clickable
 * views to its handler methods with Butter Knife helpers. The constructor looks up each view by
 * resource id under a root view and stores it on the target. For the clickable views it also keeps
 * its own reference, so that unbind can detach each listener later. unbind may run once; after it,
 * every field the constructor set on the target is null.
 */
package com.miralor.aimi.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.SmallLockView;

public class CommunityActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null and treats that null as the sign
   * that bindings were already cleared.
   */
  private CommunityActivity target;

  /**
   * Kept only so unbind can remove the click listener this view was given; there is one such field
   * per view bound with a click method.
   */
  private View lifeLayoutView;

  private View clubLayoutView;

  private View homeLayoutView;

  private View mineLayoutView;

  private View lockIconView;

  private View unlockIntroView;

  /**
   * Uses the window's decor view as the search root, so every id must already be in the activity's
   * inflated content when this runs.
   */
  @UiThread
  public CommunityActivity_ViewBinding(CommunityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, quoting the field description, if the id is missing
   * or the view has another type, so a layout that drops or changes an id fails here at bind time.
   */
  @UiThread
  public CommunityActivity_ViewBinding(final CommunityActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: found once as a plain View,
    // cast for the field, then given the listener.
    View view;
    target.mIconLife = Utils.findRequiredViewAsType(source, R.id.icon_life, "field 'mIconLife'", ImageView.class);
    target.mTextLife = Utils.findRequiredViewAsType(source, R.id.text_life, "field 'mTextLife'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_life, "field 'mLayoutLife' and method 'goToLife'");
    target.mLayoutLife = Utils.castView(view, R.id.layout_life, "field 'mLayoutLife'", LinearLayout.class);
    lifeLayoutView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a quick
    // double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // goToLife takes no argument, unlike the handlers below that receive the clicked view.
        target.goToLife();
      }
    });
    target.mClubIcon = Utils.findRequiredViewAsType(source, R.id.club_icon, "field 'mClubIcon'", ImageView.class);
    target.mClubText = Utils.findRequiredViewAsType(source, R.id.club_text, "field 'mClubText'", TextView.class);
    // The club layout's listener calls onLifeClicked and passes it the clicked view.
    view = Utils.findRequiredView(source, R.id.layout_club, "field 'mLayoutClub' and method 'onLifeClicked'");
    target.mLayoutClub = Utils.castView(view, R.id.layout_club, "field 'mLayoutClub'", LinearLayout.class);
    clubLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLifeClicked(v);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.homeIcon = Utils.findRequiredViewAsType(source, R.id.home_icon, "field 'homeIcon'", ImageView.class);
    target.homeText = Utils.findRequiredViewAsType(source, R.id.home_text, "field 'homeText'", TextView.class);
    target.mineIcon = Utils.findRequiredViewAsType(source, R.id.mine_icon, "field 'mineIcon'", ImageView.class);
    target.mineText = Utils.findRequiredViewAsType(source, R.id.mine_text, "field 'mineText'", TextView.class);
    // divider is bound as a plain View with no cast, so a view of any type at that id is accepted.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.mLockText = Utils.findRequiredViewAsType(source, R.id.lock_text, "field 'mLockText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_home, "field 'layoutHome' and method 'onHomeClicked'");
    target.layoutHome = Utils.castView(view, R.id.layout_home, "field 'layoutHome'", LinearLayout.class);
    homeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHomeClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine, "field 'layoutMine' and method 'onMineClicked'");
    target.layoutMine = Utils.castView(view, R.id.layout_mine, "field 'layoutMine'", LinearLayout.class);
    mineLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMineClicked(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", LinearLayout.class);
    // The lock icon is both stored as an ImageView and tied to unlock.
    view = Utils.findRequiredView(source, R.id.lock_icon, "field 'lockIcon' and method 'unlock'");
    target.lockIcon = Utils.castView(view, R.id.lock_icon, "field 'lockIcon'", ImageView.class);
    lockIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.unlock();
      }
    });
    // The type check requires the view at lock_view to be a SmallLockView, not just any View.
    target.mLockView = Utils.findRequiredViewAsType(source, R.id.lock_view, "field 'mLockView'", SmallLockView.class);
    target.lockResult = Utils.findRequiredViewAsType(source, R.id.lock_result, "field 'lockResult'", ImageView.class);
    // The unlock intro layout is cast to RelativeLayout, so changing that layout's root type
    // breaks binding.
    view = Utils.findRequiredView(source, R.id.unlock_intro_layout, "field 'mUnlockIntroLayout' and method 'onUnlockIntroClick'");
    target.mUnlockIntroLayout = Utils.castView(view, R.id.unlock_intro_layout, "field 'mUnlockIntroLayout'", RelativeLayout.class);
    unlockIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUnlockIntroClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and clears the field before anything else, so a second call throws
    // instead of clearing the views again.
    CommunityActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer holds these views after
    // unbinding.
    target.mIconLife = null;
    target.mTextLife = null;
    target.mLayoutLife = null;
    target.mClubIcon = null;
    target.mClubText = null;
    target.mLayoutClub = null;
    target.viewPager = null;
    target.homeIcon = null;
    target.homeText = null;
    target.mineIcon = null;
    target.mineText = null;
    target.divider = null;
    target.mLockText = null;
    target.layoutHome = null;
    target.layoutMine = null;
    target.tabLayout = null;
    target.lockIcon = null;
    target.mLockView = null;
    target.lockResult = null;
    target.mUnlockIntroLayout = null;

    // Removes each listener before dropping its view; the listeners capture the activity, so a
    // view left with one would still reach it.
    lifeLayoutView.setOnClickListener(null);
    lifeLayoutView = null;
    clubLayoutView.setOnClickListener(null);
    clubLayoutView = null;
    homeLayoutView.setOnClickListener(null);
    homeLayoutView = null;
    mineLayoutView.setOnClickListener(null);
    mineLayoutView = null;
    lockIconView.setOnClickListener(null);
    lockIconView = null;
    unlockIntroView.setOnClickListener(null);
    unlockIntroView = null;
  }
}
