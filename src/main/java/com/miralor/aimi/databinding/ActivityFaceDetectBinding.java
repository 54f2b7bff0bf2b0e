/*
 * Binds a layout whose root is a ConstraintLayout and looks up 33 descendant views by id, storing
 * each in a public final field typed to its widget class. Both inflate methods inflate the layout
 * detached and then call bind, which is the only code that calls the private constructor, so every
 * field of a built instance is non-null. bind searches in a fixed order and stops at the first id
 * it cannot find, naming that resource in the thrown exception. The object holds no other state;
 * callers reach the tree through the fields and getRoot.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;

public final class ActivityFaceDetectBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup in bind; the same
   * holds for border2.
   */
  @NonNull
  public final View border1;

  @NonNull
  public final View border2;

  /**
   * The generic findViewById result is cast to AppCompatButton on assignment in bind, so the
   * layout must declare this id as an AppCompatButton or a subclass, otherwise a
   * ClassCastException is thrown.
   */
  @NonNull
  public final AppCompatButton comfirmButton;

  @NonNull
  public final TextView comfirmTv;

  @NonNull
  public final TextView commityTv;

  @NonNull
  public final TextView communityLabel;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final ImageView emptyView2;

  @NonNull
  public final ConstraintLayout faceDetectLayout;

  @NonNull
  public final TextView familyProxy;

  @NonNull
  public final CardView humanFaceCardview;

  @NonNull
  public final ConstraintLayout introLayout;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final AppCompatButton realNameButton;

  @NonNull
  public final TextView realNameTv;

  /**
   * Declared as IRecyclerView from com.miralor.aimi.widget.irecyclerview, so the view with this id
   * must be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final IRecyclerView recycler;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView tiemLabel;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topLayout1;

  @NonNull
  public final ConstraintLayout topLayout3;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final ConstraintLayout userHeadLayout;

  @NonNull
  public final TextView waitComfirmTv;

  /**
   * Only bind calls this, passing views already checked for null; arguments must stay in field
   * order because many neighbours share a type, so a swapped pair of TextViews would still compile
   * and bind the wrong view.
   */
  private ActivityFaceDetectBinding(@NonNull ConstraintLayout rootView, @NonNull View border1,
      @NonNull View border2, @NonNull AppCompatButton comfirmButton, @NonNull TextView comfirmTv,
      @NonNull TextView commityTv, @NonNull TextView communityLabel, @NonNull ImageView emptyView,
      @NonNull ImageView emptyView2, @NonNull ConstraintLayout faceDetectLayout,
      @NonNull TextView familyProxy, @NonNull CardView humanFaceCardview,
      @NonNull ConstraintLayout introLayout, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout layout3,
      @NonNull ConstraintLayout layout4, @NonNull RelativeLayout loadingLayout,
      @NonNull TextView nameLabel, @NonNull TextView nameTv, @NonNull TextView phoneLabel,
      @NonNull TextView phoneTv, @NonNull AppCompatButton realNameButton,
      @NonNull TextView realNameTv, @NonNull IRecyclerView recycler,
      @NonNull AppCompatButton submitButton, @NonNull TextView tiemLabel, @NonNull TextView timeTv,
      @NonNull TextView titleTv, @NonNull ConstraintLayout topLayout1,
      @NonNull ConstraintLayout topLayout3, @NonNull ImageView userHead,
      @NonNull ConstraintLayout userHeadLayout, @NonNull TextView waitComfirmTv) {
    this.rootView = rootView;
    this.border1 = border1;
    this.border2 = border2;
    this.comfirmButton = comfirmButton;
    this.comfirmTv = comfirmTv;
    this.commityTv = commityTv;
    this.communityLabel = communityLabel;
    this.emptyView = emptyView;
    this.emptyView2 = emptyView2;
    this.faceDetectLayout = faceDetectLayout;
    this.familyProxy = familyProxy;
    this.humanFaceCardview = humanFaceCardview;
    this.introLayout = introLayout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.loadingLayout = loadingLayout;
    this.nameLabel = nameLabel;
    this.nameTv = nameTv;
    this.phoneLabel = phoneLabel;
    this.phoneTv = phoneTv;
    this.realNameButton = realNameButton;
    this.realNameTv = realNameTv;
    this.recycler = recycler;
    this.submitButton = submitButton;
    this.tiemLabel = tiemLabel;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.topLayout1 = topLayout1;
    this.topLayout3 = topLayout3;
    this.userHead = userHead;
    this.userHeadLayout = userHeadLayout;
    this.waitComfirmTv = waitComfirmTv;
  }

  /**
   * Returns the same root instance that was passed to bind, with no new inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent no container supplies layout params for the root, and nothing is attached;
   * the caller places the returned root itself.
   */
  @NonNull
  public static ActivityFaceDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false so that it returns the layout root rather than the
   * parent, which bind requires; attaching is then done by addView, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static ActivityFaceDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_face_detect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and each lookup is independent of the
   * others, so the order below only decides which absent id gets reported when several are
   * missing.
   */
  @NonNull
  public static ActivityFaceDetectBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    // For example, if border1 and border2 are found but comfirm_button is not, id holds
    // R.id.comfirm_button when control leaves the block, the message names that entry, and the
    // remaining lookups from comfirm_tv onward never run.
    missingId: {
      id = R.id.border1;
      View border1 = rootView.findViewById(id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.border2;
      View border2 = rootView.findViewById(id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.comfirm_button;
      AppCompatButton comfirmButton = rootView.findViewById(id);
      if (comfirmButton == null) {
        break missingId;
      }

      id = R.id.comfirm_tv;
      TextView comfirmTv = rootView.findViewById(id);
      if (comfirmTv == null) {
        break missingId;
      }

      id = R.id.commity_tv;
      TextView commityTv = rootView.findViewById(id);
      if (commityTv == null) {
        break missingId;
      }

      id = R.id.community_label;
      TextView communityLabel = rootView.findViewById(id);
      if (communityLabel == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ImageView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view2;
      ImageView emptyView2 = rootView.findViewById(id);
      if (emptyView2 == null) {
        break missingId;
      }

      // This and the other nested layouts are each looked up as ConstraintLayout, so each must be
      // one in the layout; the root's own type is checked separately by the cast at the end.
      id = R.id.face_detect_layout;
      ConstraintLayout faceDetectLayout = rootView.findViewById(id);
      if (faceDetectLayout == null) {
        break missingId;
      }

      id = R.id.family_proxy;
      TextView familyProxy = rootView.findViewById(id);
      if (familyProxy == null) {
        break missingId;
      }

      id = R.id.human_face_cardview;
      CardView humanFaceCardview = rootView.findViewById(id);
      if (humanFaceCardview == null) {
        break missingId;
      }

      id = R.id.intro_layout;
      ConstraintLayout introLayout = rootView.findViewById(id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      ConstraintLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      ConstraintLayout layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      RelativeLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = rootView.findViewById(id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = rootView.findViewById(id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.real_name_button;
      AppCompatButton realNameButton = rootView.findViewById(id);
      if (realNameButton == null) {
        break missingId;
      }

      id = R.id.real_name_tv;
      TextView realNameTv = rootView.findViewById(id);
      if (realNameTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      IRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tiem_label;
      TextView tiemLabel = rootView.findViewById(id);
      if (tiemLabel == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_layout1;
      ConstraintLayout topLayout1 = rootView.findViewById(id);
      if (topLayout1 == null) {
        break missingId;
      }

      id = R.id.top_layout3;
      ConstraintLayout topLayout3 = rootView.findViewById(id);
      if (topLayout3 == null) {
        break missingId;
      }

      id = R.id.user_head;
      ImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_head_layout;
      ConstraintLayout userHeadLayout = rootView.findViewById(id);
      if (userHeadLayout == null) {
        break missingId;
      }

      // The id looked up here is wait_comfrim_tv, so the layout must declare that exact name for
      // the waitComfirmTv field to bind.
      id = R.id.wait_comfrim_tv;
      TextView waitComfirmTv = rootView.findViewById(id);
      if (waitComfirmTv == null) {
        break missingId;
      }

      // The root cast runs only after all 33 lookups pass, so a root of another type with every id
      // present throws ClassCastException instead of the missing-view message.
      return new ActivityFaceDetectBinding((ConstraintLayout) rootView, border1, border2,
          comfirmButton, comfirmTv, commityTv, communityLabel, emptyView, emptyView2,
          faceDetectLayout, familyProxy, humanFaceCardview, introLayout, layout1, layout2, layout3,
          layout4, loadingLayout, nameLabel, nameTv, phoneLabel, phoneTv, realNameButton,
          realNameTv, recycler, submitButton, tiemLabel, timeTv, titleTv, topLayout1, topLayout3,
          userHead, userHeadLayout, waitComfirmTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message identifies the absent view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
