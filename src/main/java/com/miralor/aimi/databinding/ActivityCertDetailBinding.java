/*
 * Wraps the activity_cert_detail layout so callers reach its child views through typed final
 * fields instead of repeated lookups. Both inflate methods inflate the layout and then hand its
 * root to bind, and callers can also call bind on a view they already inflated. bind resolves each
 * required id in a fixed order and stops at the first one it cannot find. For example, if both
 * cert_result and room_num were absent, the exception would name cert_result, because it is
 * checked first. A binding is only built once every lookup succeeds, so each public field of a
 * returned binding holds a view.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

/**
 * Instances come only from bind, since the constructor is private, and all fields are final, so a
 * binding keeps pointing at the same views for its whole life.
 */
public final class ActivityCertDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buildNum;

  @NonNull
  public final TextView buildText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView certResult;

  @NonNull
  public final TextView certResultDes;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final TextView communityText;

  @NonNull
  public final AppCompatButton ensureButton;

  @NonNull
  public final LinearLayout layoutBuild;

  @NonNull
  public final LinearLayout layoutCommunity;

  @NonNull
  public final LinearLayout layoutRoom;

  @NonNull
  public final TextView roomNum;

  @NonNull
  public final TextView roomText;

  /**
   * Stores the views as given and checks nothing itself; it relies on bind having already rejected
   * every null.
   */
  private ActivityCertDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView buildNum,
      @NonNull TextView buildText, @NonNull CardView cardView, @NonNull TextView certResult,
      @NonNull TextView certResultDes, @NonNull TextView communityName,
      @NonNull TextView communityText, @NonNull AppCompatButton ensureButton,
      @NonNull LinearLayout layoutBuild, @NonNull LinearLayout layoutCommunity,
      @NonNull LinearLayout layoutRoom, @NonNull TextView roomNum, @NonNull TextView roomText) {
    this.rootView = rootView;
    this.buildNum = buildNum;
    this.buildText = buildText;
    this.cardView = cardView;
    this.certResult = certResult;
    this.certResultDes = certResultDes;
    this.communityName = communityName;
    this.communityText = communityText;
    this.ensureButton = ensureButton;
    this.layoutBuild = layoutBuild;
    this.layoutCommunity = layoutCommunity;
    this.layoutRoom = layoutRoom;
    this.roomNum = roomNum;
    this.roomText = roomText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container until someone
   * adds it to one.
   */
  @NonNull
  public static ActivityCertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so bind receives the layout's own
   * root rather than the parent. The root is added by hand only when asked, which means a true
   * attachToParent needs a non-null parent for addView.
   */
  @NonNull
  public static ActivityCertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cert_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labelled block: each failed lookup breaks out to the shared error path below, and the only
    // normal exit is the return at its end.
    missingId: {
      id = R.id.build_num;
      TextView buildNum = rootView.findViewById(id);
      if (buildNum == null) {
        break missingId;
      }

      id = R.id.build_text;
      TextView buildText = rootView.findViewById(id);
      if (buildText == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cert_result;
      TextView certResult = rootView.findViewById(id);
      if (certResult == null) {
        break missingId;
      }

      id = R.id.cert_result_des;
      TextView certResultDes = rootView.findViewById(id);
      if (certResultDes == null) {
        break missingId;
      }

      id = R.id.community_name;
      TextView communityName = rootView.findViewById(id);
      if (communityName == null) {
        break missingId;
      }

      id = R.id.community_text;
      TextView communityText = rootView.findViewById(id);
      if (communityText == null) {
        break missingId;
      }

      id = R.id.ensure_button;
      AppCompatButton ensureButton = rootView.findViewById(id);
      if (ensureButton == null) {
        break missingId;
      }

      id = R.id.layout_build;
      LinearLayout layoutBuild = rootView.findViewById(id);
      if (layoutBuild == null) {
        break missingId;
      }

      id = R.id.layout_community;
      LinearLayout layoutCommunity = rootView.findViewById(id);
      if (layoutCommunity == null) {
        break missingId;
      }

      id = R.id.layout_room;
      LinearLayout layoutRoom = rootView.findViewById(id);
      if (layoutRoom == null) {
        break missingId;
      }

      id = R.id.room_num;
      TextView roomNum = rootView.findViewById(id);
      if (roomNum == null) {
        break missingId;
      }

      id = R.id.room_text;
      TextView roomText = rootView.findViewById(id);
      if (roomText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException even though every child was found.
      return new ActivityCertDetailBinding((LinearLayout) rootView, buildNum, buildText, cardView,
          certResult, certResultDes, communityName, communityText, ensureButton, layoutBuild,
          layoutCommunity, layoutRoom, roomNum, roomText);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so a missing
    // room_text view is reported with id/room_text in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
