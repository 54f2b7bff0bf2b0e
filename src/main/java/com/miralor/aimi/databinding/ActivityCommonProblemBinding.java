/*
 * Keeps typed references to the eight named views of the activity_common_problem layout, six
 * TextViews and two LinearLayouts, plus its LinearLayout root. The inflate overloads load the
 * layout and hand the root to bind. bind resolves each view by id and builds the binding only when
 * all eight are present. Otherwise it throws a NullPointerException naming the first missing id.
 * The fields are final and public, so callers set text or listeners on them directly after
 * creating the binding once.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityCommonProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentCommunity;

  @NonNull
  public final TextView goChange;

  @NonNull
  public final TextView goChangeCommunity;

  @NonNull
  public final TextView goCheckSelf;

  @NonNull
  public final TextView goCommitProblem;

  @NonNull
  public final TextView goSetting;

  @NonNull
  public final LinearLayout layoutBlue;

  @NonNull
  public final LinearLayout layoutWave;

  /**
   * Private, so bind is the only path in, and bind only gets here after all eight lookups are
   * non-null.
   */
  private ActivityCommonProblemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentCommunity, @NonNull TextView goChange,
      @NonNull TextView goChangeCommunity, @NonNull TextView goCheckSelf,
      @NonNull TextView goCommitProblem, @NonNull TextView goSetting,
      @NonNull LinearLayout layoutBlue, @NonNull LinearLayout layoutWave) {
    this.rootView = rootView;
    this.currentCommunity = currentCommunity;
    this.goChange = goChange;
    this.goChangeCommunity = goChangeCommunity;
    this.goCheckSelf = goCheckSelf;
    this.goCommitProblem = goCommitProblem;
    this.goSetting = goSetting;
    this.layoutBlue = layoutBlue;
    this.layoutWave = layoutWave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; a given parent only shapes the root's
    // layout params. The explicit addView below does the attaching, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_common_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonProblemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order, and the first null stops the search. For example, if both
    // go_change and go_setting were missing, the message names go_change.
    missingId: {
      id = R.id.current_community;
      TextView currentCommunity = rootView.findViewById(id);
      if (currentCommunity == null) {
        break missingId;
      }

      id = R.id.go_change;
      TextView goChange = rootView.findViewById(id);
      if (goChange == null) {
        break missingId;
      }

      id = R.id.go_change_community;
      TextView goChangeCommunity = rootView.findViewById(id);
      if (goChangeCommunity == null) {
        break missingId;
      }

      id = R.id.go_check_self;
      TextView goCheckSelf = rootView.findViewById(id);
      if (goCheckSelf == null) {
        break missingId;
      }

      id = R.id.go_commit_problem;
      TextView goCommitProblem = rootView.findViewById(id);
      if (goCommitProblem == null) {
        break missingId;
      }

      id = R.id.go_setting;
      TextView goSetting = rootView.findViewById(id);
      if (goSetting == null) {
        break missingId;
      }

      id = R.id.layout_blue;
      LinearLayout layoutBlue = rootView.findViewById(id);
      if (layoutBlue == null) {
        break missingId;
      }

      id = R.id.layout_wave;
      LinearLayout layoutWave = rootView.findViewById(id);
      if (layoutWave == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the passed view's root is not a LinearLayout, for
      // example when bind is given a view from another layout.
      return new ActivityCommonProblemBinding((LinearLayout) rootView, currentCommunity, goChange,
          goChangeCommunity, goCheckSelf, goCommitProblem, goSetting, layoutBlue, layoutWave);
    }
    // getResourceName turns the int id into its readable name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
