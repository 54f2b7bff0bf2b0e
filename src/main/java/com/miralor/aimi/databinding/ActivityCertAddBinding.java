/*
 * Gives typed access to the eleven views of the activity_cert_add layout, whose root is a
 * LinearLayout. They are three LinearLayouts and six TextViews with community, build and room
 * prefixes, an EditText for a name, and a TextView named phone. inflate builds the tree and
 * forwards it to bind, or bind is called on an existing tree. bind looks up each id in a fixed
 * order and constructs the instance only when none is missing. The first absent view raises a
 * NullPointerException with its resource name.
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

public final class ActivityCertAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although named as an input, the field is typed TextView, so editing calls need a cast;
   * nameInput is the only field typed EditText.
   */
  @NonNull
  public final TextView buildInput;

  @NonNull
  public final TextView buildText;

  @NonNull
  public final TextView communityInput;

  @NonNull
  public final TextView communityText;

  /**
   * Field names put Layout last while the XML ids put layout first: buildLayout maps to
   * layout_build, communityLayout to layout_community and roomLayout to layout_room.
   */
  @NonNull
  public final LinearLayout buildLayout;

  @NonNull
  public final LinearLayout communityLayout;

  @NonNull
  public final LinearLayout roomLayout;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView roomInput;

  @NonNull
  public final TextView roomText;

  /**
   * Private; the only caller is bind, which passes views in this parameter order.
   */
  private ActivityCertAddBinding(@NonNull LinearLayout rootView, @NonNull TextView buildInput,
      @NonNull TextView buildText, @NonNull TextView communityInput,
      @NonNull TextView communityText, @NonNull LinearLayout buildLayout,
      @NonNull LinearLayout communityLayout, @NonNull LinearLayout roomLayout,
      @NonNull EditText nameInput, @NonNull TextView phone, @NonNull TextView roomInput,
      @NonNull TextView roomText) {
    this.rootView = rootView;
    this.buildInput = buildInput;
    this.buildText = buildText;
    this.communityInput = communityInput;
    this.communityText = communityText;
    this.buildLayout = buildLayout;
    this.communityLayout = communityLayout;
    this.roomLayout = roomLayout;
    this.nameInput = nameInput;
    this.phone = phone;
    this.roomInput = roomInput;
    this.roomText = roomText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind relies on
    // for its cast.
    View root = inflater.inflate(R.layout.activity_cert_add, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this line
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertAddBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Eleven lookups run in this order. For example, if both build_input and phone are missing,
      // the error names build_input because it is checked first.
      id = R.id.build_input;
      TextView buildInput = rootView.findViewById(id);
      if (buildInput == null) {
        break missingId;
      }

      id = R.id.build_text;
      TextView buildText = rootView.findViewById(id);
      if (buildText == null) {
        break missingId;
      }

      id = R.id.community_input;
      TextView communityInput = rootView.findViewById(id);
      if (communityInput == null) {
        break missingId;
      }

      id = R.id.community_text;
      TextView communityText = rootView.findViewById(id);
      if (communityText == null) {
        break missingId;
      }

      id = R.id.layout_build;
      LinearLayout buildLayout = rootView.findViewById(id);
      if (buildLayout == null) {
        break missingId;
      }

      id = R.id.layout_community;
      LinearLayout communityLayout = rootView.findViewById(id);
      if (communityLayout == null) {
        break missingId;
      }

      id = R.id.layout_room;
      LinearLayout roomLayout = rootView.findViewById(id);
      if (roomLayout == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.room_input;
      TextView roomInput = rootView.findViewById(id);
      if (roomInput == null) {
        break missingId;
      }

      id = R.id.room_text;
      TextView roomText = rootView.findViewById(id);
      if (roomText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityCertAddBinding((LinearLayout) rootView, buildInput, buildText,
          communityInput, communityText, buildLayout, communityLayout, roomLayout, nameInput,
          phone, roomInput, roomText);
    }
    // Reached only by a break, so id names the view that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
