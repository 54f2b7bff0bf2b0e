/*
 * Binds the activity_setting layout: four text views, four LinearLayout rows, a ScrollView, a
 * Spinner and two switch widgets of different classes. One switch is the app's own SwitchView and
 * the other is SwitchButton from com.suke.widget. inflate creates the layout and passes its
 * LinearLayout root to bind, which looks up all twelve IDs in a fixed order. The object is built
 * only when every ID is found; any missing ID ends bind with a NullPointerException naming it.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.suke.widget.SwitchButton;
import com.miralor.aimi.R;
import com.miralor.aimi.widget.switchview.SwitchView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final TextView exit;

  /**
   * Held as a TextView, unlike the LinearLayout fields whose names also start with layout, so the
   * view under layout_account_safe must be a TextView or a subclass.
   */
  @NonNull
  public final TextView layoutAccountSafe;

  @NonNull
  public final LinearLayout layoutCheckSelf;

  @NonNull
  public final LinearLayout layoutSetShake;

  @NonNull
  public final LinearLayout layoutSetVolum;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A plain Spinner; its items and selection come from whatever adapter the caller sets, since the
   * binding sets none.
   */
  @NonNull
  public final Spinner shakeStrengthSpinner;

  /**
   * The two switches use different classes: switch_channel must be the app's SwitchView and
   * switch_frequency the com.suke.widget SwitchButton. Swapping them in the layout makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final SwitchView switchChannel;

  @NonNull
  public final SwitchButton switchFrequency;

  @NonNull
  public final TextView volumTv;

  @NonNull
  public final LinearLayout waveLockLayout;

  /**
   * Private, so only bind calls it, after every argument was found; it stores each reference as
   * given.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUs,
      @NonNull TextView exit, @NonNull TextView layoutAccountSafe,
      @NonNull LinearLayout layoutCheckSelf, @NonNull LinearLayout layoutSetShake,
      @NonNull LinearLayout layoutSetVolum, @NonNull ScrollView scrollView,
      @NonNull Spinner shakeStrengthSpinner, @NonNull SwitchView switchChannel,
      @NonNull SwitchButton switchFrequency, @NonNull TextView volumTv,
      @NonNull LinearLayout waveLockLayout) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.exit = exit;
    this.layoutAccountSafe = layoutAccountSafe;
    this.layoutCheckSelf = layoutCheckSelf;
    this.layoutSetShake = layoutSetShake;
    this.layoutSetVolum = layoutSetVolum;
    this.scrollView = scrollView;
    this.shakeStrengthSpinner = shakeStrengthSpinner;
    this.switchChannel = switchChannel;
    this.switchFrequency = switchFrequency;
    this.volumTv = volumTv;
    this.waveLockLayout = waveLockLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the value is the layout root that bind casts to LinearLayout.
    // Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Lookups follow field order, so with about_us present but exit and volum_tv missing, the
      // error names exit.
      id = R.id.about_us;
      TextView aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.layout_account_safe;
      TextView layoutAccountSafe = rootView.findViewById(id);
      if (layoutAccountSafe == null) {
        break missingId;
      }

      id = R.id.layout_check_self;
      LinearLayout layoutCheckSelf = rootView.findViewById(id);
      if (layoutCheckSelf == null) {
        break missingId;
      }

      id = R.id.layout_set_shake;
      LinearLayout layoutSetShake = rootView.findViewById(id);
      if (layoutSetShake == null) {
        break missingId;
      }

      id = R.id.layout_set_volum;
      LinearLayout layoutSetVolum = rootView.findViewById(id);
      if (layoutSetVolum == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shake_strength_spinner;
      Spinner shakeStrengthSpinner = rootView.findViewById(id);
      if (shakeStrengthSpinner == null) {
        break missingId;
      }

      id = R.id.switch_channel;
      SwitchView switchChannel = rootView.findViewById(id);
      if (switchChannel == null) {
        break missingId;
      }

      id = R.id.switch_frequency;
      SwitchButton switchFrequency = rootView.findViewById(id);
      if (switchFrequency == null) {
        break missingId;
      }

      id = R.id.volum_tv;
      TextView volumTv = rootView.findViewById(id);
      if (volumTv == null) {
        break missingId;
      }

      id = R.id.wave_lock_layout;
      LinearLayout waveLockLayout = rootView.findViewById(id);
      if (waveLockLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutUs, exit, layoutAccountSafe,
          layoutCheckSelf, layoutSetShake, layoutSetVolum, scrollView, shakeStrengthSpinner,
          switchChannel, switchFrequency, volumTv, waveLockLayout);
    }
    // getResourceName gives the package:type/entry form, such as a name ending in :id/exit, so the
    // failure names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
