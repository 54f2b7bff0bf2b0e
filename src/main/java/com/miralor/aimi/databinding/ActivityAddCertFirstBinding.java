/*
 * Holds typed references to the seventeen views of the first add-certificate layout under a
 * LinearLayout root: eleven TextViews, one EditText and five nested LinearLayouts. Either inflate
 * method inflates the layout and passes the root to bind. bind looks up the children one by one in
 * a fixed order and builds the binding only when all of them are present. Otherwise it stops at
 * the first missing view and throws a NullPointerException that names that view's id. Because the
 * fields are final, a binding keeps the same view references for its whole life. Another view tree
 * needs a new call to bind.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityAddCertFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buildInput;

  @NonNull
  public final TextView buildText;

  @NonNull
  public final TextView communityInput;

  @NonNull
  public final TextView communityText;

  @NonNull
  public final LinearLayout layoutBuild;

  @NonNull
  public final LinearLayout layoutCommunity;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutRoom;

  /**
   * The only EditText among the bound views; buildInput, communityInput and roomInput are declared
   * as TextView.
   */
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView owner;

  @NonNull
  public final LinearLayout parkHideLayout;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView roomInput;

  @NonNull
  public final TextView roomText;

  @NonNull
  public final TextView tenants;

  @NonNull
  public final TextView worker;

  /**
   * Takes the root followed by the seventeen children in the same order bind looks them up. It is
   * private, so bind is the only way to obtain an instance.
   */
  private ActivityAddCertFirstBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buildInput, @NonNull TextView buildText,
      @NonNull TextView communityInput, @NonNull TextView communityText,
      @NonNull LinearLayout layoutBuild, @NonNull LinearLayout layoutCommunity,
      @NonNull LinearLayout layoutName, @NonNull LinearLayout layoutRoom,
      @NonNull EditText nameInput, @NonNull TextView nameText, @NonNull TextView owner,
      @NonNull LinearLayout parkHideLayout, @NonNull TextView phone,
      @NonNull TextView roomInput, @NonNull TextView roomText, @NonNull TextView tenants,
      @NonNull TextView worker) {
    this.rootView = rootView;
    this.buildInput = buildInput;
    this.buildText = buildText;
    this.communityInput = communityInput;
    this.communityText = communityText;
    this.layoutBuild = layoutBuild;
    this.layoutCommunity = layoutCommunity;
    this.layoutName = layoutName;
    this.layoutRoom = layoutRoom;
    this.nameInput = nameInput;
    this.nameText = nameText;
    this.owner = owner;
    this.parkHideLayout = parkHideLayout;
    this.phone = phone;
    this.roomInput = roomInput;
    this.roomText = roomText;
    this.tenants = tenants;
    this.worker = worker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, not the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static ActivityAddCertFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCertFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params. The root joins parent through the addView
    // call below, never twice.
    View root = inflater.inflate(R.layout.activity_add_cert_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCertFirstBinding bind(@NonNull View rootView) {
    // For example, if the layout lacks R.id.owner, the ten lookups before it succeed and owner
    // comes back null. The break then leaves id equal to R.id.owner, and park_hide_layout and the
    // ids after it are never searched.
    int id;
    missingId: {
      id = R.id.build_input;
      // A view under this id that is not a TextView throws ClassCastException here instead of
      // reaching the null check.
      TextView buildInput = (TextView) rootView.findViewById(id);
      if (buildInput == null) {
        break missingId;
      }

      id = R.id.build_text;
      TextView buildText = (TextView) rootView.findViewById(id);
      if (buildText == null) {
        break missingId;
      }

      id = R.id.community_input;
      TextView communityInput = (TextView) rootView.findViewById(id);
      if (communityInput == null) {
        break missingId;
      }

      id = R.id.community_text;
      TextView communityText = (TextView) rootView.findViewById(id);
      if (communityText == null) {
        break missingId;
      }

      id = R.id.layout_build;
      LinearLayout layoutBuild = (LinearLayout) rootView.findViewById(id);
      if (layoutBuild == null) {
        break missingId;
      }

      id = R.id.layout_community;
      LinearLayout layoutCommunity = (LinearLayout) rootView.findViewById(id);
      if (layoutCommunity == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = (LinearLayout) rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_room;
      LinearLayout layoutRoom = (LinearLayout) rootView.findViewById(id);
      if (layoutRoom == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = (EditText) rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.owner;
      TextView owner = (TextView) rootView.findViewById(id);
      if (owner == null) {
        break missingId;
      }

      id = R.id.park_hide_layout;
      LinearLayout parkHideLayout = (LinearLayout) rootView.findViewById(id);
      if (parkHideLayout == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.room_input;
      TextView roomInput = (TextView) rootView.findViewById(id);
      if (roomInput == null) {
        break missingId;
      }

      id = R.id.room_text;
      TextView roomText = (TextView) rootView.findViewById(id);
      if (roomText == null) {
        break missingId;
      }

      id = R.id.tenants;
      TextView tenants = (TextView) rootView.findViewById(id);
      if (tenants == null) {
        break missingId;
      }

      id = R.id.worker;
      TextView worker = (TextView) rootView.findViewById(id);
      if (worker == null) {
        break missingId;
      }

      // rootView is cast only at this point, so a non-LinearLayout root fails with
      // ClassCastException after all seventeen lookups have succeeded.
      return new ActivityAddCertFirstBinding((LinearLayout) rootView, buildInput, buildText,
          communityInput, communityText, layoutBuild, layoutCommunity, layoutName, layoutRoom,
          nameInput, nameText, owner, parkHideLayout, phone, roomInput, roomText, tenants, worker);
    }
    // getResourceName throws Resources.NotFoundException for an id unknown to these resources,
    // which would surface instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in package:type/entry form, e.g. "Missing
    // required view with ID: com.miralor.aimi:id/worker".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
