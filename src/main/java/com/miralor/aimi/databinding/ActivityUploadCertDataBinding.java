/*
 * Binds the views of the activity_upload_cert_data layout to typed final fields, so callers reach
 * each view through a field instead of repeated lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind can also be called on a tree inflated elsewhere. It looks
 * up every required id under that root in a fixed order and passes the results to the private
 * constructor. Because a binding is created only when every lookup succeeds, no field is ever
 * null, and getRoot returns the LinearLayout that bind was given.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

/**
 * Every field is final and set once by the constructor, so one binding always refers to one view
 * tree; binding another tree needs a new bind or inflate call.
 */
public final class ActivityUploadCertDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the one method the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cardNoInput;

  @NonNull
  public final CardView cardRent2;

  @NonNull
  public final ImageButton deedDel1;

  @NonNull
  public final ImageButton deedDel2;

  @NonNull
  public final ImageView deedSelect1;

  @NonNull
  public final ImageView deedSelect2;

  /**
   * Views come in numbered sets, each member bound to the id with the same suffix, for example
   * idCardDel2 to R.id.id_card_del_2 and idCardLayout3 to R.id.id_card_layout_3, so code looping
   * over a set must map index to field by hand.
   */
  @NonNull
  public final ImageButton idCardDel1;

  @NonNull
  public final ImageButton idCardDel2;

  @NonNull
  public final ImageButton idCardDel3;

  @NonNull
  public final LinearLayout idCardInfoLayout;

  @NonNull
  public final LinearLayout idCardInputLayout;

  @NonNull
  public final TextView idCardLabel;

  @NonNull
  public final RelativeLayout idCardLayout1;

  @NonNull
  public final RelativeLayout idCardLayout2;

  @NonNull
  public final RelativeLayout idCardLayout3;

  @NonNull
  public final TextView idCardName;

  @NonNull
  public final TextView idCardNumber;

  @NonNull
  public final ImageView idCardSelect1;

  @NonNull
  public final ImageView idCardSelect2;

  @NonNull
  public final ImageView idCardSelect3;

  @NonNull
  public final TextView idCardType;

  /**
   * Declared as a TextView rather than an EditText, so only TextView methods are reachable through
   * this field without a cast, even though the layout may hold a subclass under identity_input.
   */
  @NonNull
  public final TextView identityInput;

  @NonNull
  public final TextView identityText;

  @NonNull
  public final LinearLayout layoutDatetime;

  @NonNull
  public final LinearLayout layoutDeed;

  @NonNull
  public final LinearLayout layoutIdCard;

  @NonNull
  public final LinearLayout layoutIdentity;

  @NonNull
  public final LinearLayout layoutRelationship;

  @NonNull
  public final LinearLayout layoutRent;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView ocrName;

  @NonNull
  public final TextView relationInput;

  @NonNull
  public final TextView relationText;

  /**
   * The rent views follow the same two-member shape as the deed views: rentDel1 and rentDel2 match
   * ids rent_del_1 and rent_del_2, and rentSelect1 and rentSelect2 match rent_select_1 and
   * rent_select_2.
   */
  @NonNull
  public final ImageButton rentDel1;

  @NonNull
  public final ImageButton rentDel2;

  @NonNull
  public final ImageView rentSelect1;

  @NonNull
  public final ImageView rentSelect2;

  @NonNull
  public final TextView selectDatetime;

  @NonNull
  public final ImageView selectIdCardImg;

  @NonNull
  public final LinearLayout selectIdCardLayout;

  @NonNull
  public final ImageView selectOtherIdCardImg;

  @NonNull
  public final LinearLayout selectOtherIdCardLayout;

  /**
   * Private, so a binding comes only from bind, which has already checked every view; the argument
   * order must match the field list exactly, because many parameters share a type and a swapped
   * pair would still compile and bind the wrong views.
   */
  private ActivityUploadCertDataBinding(@NonNull LinearLayout rootView,
      @NonNull EditText cardNoInput, @NonNull CardView cardRent2, @NonNull ImageButton deedDel1,
      @NonNull ImageButton deedDel2, @NonNull ImageView deedSelect1, @NonNull ImageView deedSelect2,
      @NonNull ImageButton idCardDel1, @NonNull ImageButton idCardDel2,
      @NonNull ImageButton idCardDel3, @NonNull LinearLayout idCardInfoLayout,
      @NonNull LinearLayout idCardInputLayout, @NonNull TextView idCardLabel,
      @NonNull RelativeLayout idCardLayout1, @NonNull RelativeLayout idCardLayout2,
      @NonNull RelativeLayout idCardLayout3, @NonNull TextView idCardName,
      @NonNull TextView idCardNumber, @NonNull ImageView idCardSelect1,
      @NonNull ImageView idCardSelect2, @NonNull ImageView idCardSelect3,
      @NonNull TextView idCardType, @NonNull TextView identityInput,
      @NonNull TextView identityText, @NonNull LinearLayout layoutDatetime,
      @NonNull LinearLayout layoutDeed, @NonNull LinearLayout layoutIdCard,
      @NonNull LinearLayout layoutIdentity, @NonNull LinearLayout layoutRelationship,
      @NonNull LinearLayout layoutRent, @NonNull EditText nameInput, @NonNull TextView ocrName,
      @NonNull TextView relationInput, @NonNull TextView relationText,
      @NonNull ImageButton rentDel1, @NonNull ImageButton rentDel2, @NonNull ImageView rentSelect1,
      @NonNull ImageView rentSelect2, @NonNull TextView selectDatetime,
      @NonNull ImageView selectIdCardImg, @NonNull LinearLayout selectIdCardLayout,
      @NonNull ImageView selectOtherIdCardImg, @NonNull LinearLayout selectOtherIdCardLayout) {
    this.rootView = rootView;
    this.cardNoInput = cardNoInput;
    this.cardRent2 = cardRent2;
    this.deedDel1 = deedDel1;
    this.deedDel2 = deedDel2;
    this.deedSelect1 = deedSelect1;
    this.deedSelect2 = deedSelect2;
    this.idCardDel1 = idCardDel1;
    this.idCardDel2 = idCardDel2;
    this.idCardDel3 = idCardDel3;
    this.idCardInfoLayout = idCardInfoLayout;
    this.idCardInputLayout = idCardInputLayout;
    this.idCardLabel = idCardLabel;
    this.idCardLayout1 = idCardLayout1;
    this.idCardLayout2 = idCardLayout2;
    this.idCardLayout3 = idCardLayout3;
    this.idCardName = idCardName;
    this.idCardNumber = idCardNumber;
    this.idCardSelect1 = idCardSelect1;
    this.idCardSelect2 = idCardSelect2;
    this.idCardSelect3 = idCardSelect3;
    this.idCardType = idCardType;
    this.identityInput = identityInput;
    this.identityText = identityText;
    this.layoutDatetime = layoutDatetime;
    this.layoutDeed = layoutDeed;
    this.layoutIdCard = layoutIdCard;
    this.layoutIdentity = layoutIdentity;
    this.layoutRelationship = layoutRelationship;
    this.layoutRent = layoutRent;
    this.nameInput = nameInput;
    this.ocrName = ocrName;
    this.relationInput = relationInput;
    this.relationText = relationText;
    this.rentDel1 = rentDel1;
    this.rentDel2 = rentDel2;
    this.rentSelect1 = rentSelect1;
    this.rentSelect2 = rentSelect2;
    this.selectDatetime = selectDatetime;
    this.selectIdCardImg = selectIdCardImg;
    this.selectIdCardLayout = selectIdCardLayout;
    this.selectOtherIdCardImg = selectOtherIdCardImg;
    this.selectOtherIdCardLayout = selectOtherIdCardLayout;
  }

  /**
   * Returns the narrowed LinearLayout type instead of View, which a covariant override allows, so
   * callers get LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root carries no layout params from a parent
   * until it is added somewhere, for example through setContentView.
   */
  @NonNull
  public static ActivityUploadCertDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadCertDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params from
    // the parent's type while attaching stays under this method's control; inflating with attach
    // true would return the parent instead of the layout root, and bind would then start its
    // lookups from the wrong view.
    View root = inflater.inflate(R.layout.activity_upload_cert_data, parent, false);
    // Attaching happens after inflating and before binding, so when attachToParent is true the
    // root is already a child of parent by the time the caller receives the binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout holding every id below; findViewById searches
   * the root and all its descendants, so views may sit at any depth. Checks run in field order and
   * stop at the first miss, so only one missing id is reported: if both card_rent_2 and deed_del_1
   * were absent, the message names card_rent_2.
   */
  @NonNull
  public static ActivityUploadCertDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Every lookup lives inside this labelled block; reaching its end means all views were found
    // and the method returns from inside it, so the code after the block runs only on a miss.
    missingId: {
      // id is reassigned before each lookup so that, after any break, it holds exactly the id
      // whose lookup returned null.
      id = R.id.card_no_input;
      // The generic result type is taken from the local's declared type, so a view of an unrelated
      // class under this id throws ClassCastException here instead of taking the null branch.
      EditText cardNoInput = rootView.findViewById(id);
      if (cardNoInput == null) {
        break missingId;
      }

      id = R.id.card_rent_2;
      CardView cardRent2 = rootView.findViewById(id);
      if (cardRent2 == null) {
        break missingId;
      }

      id = R.id.deed_del_1;
      ImageButton deedDel1 = rootView.findViewById(id);
      if (deedDel1 == null) {
        break missingId;
      }

      id = R.id.deed_del_2;
      ImageButton deedDel2 = rootView.findViewById(id);
      if (deedDel2 == null) {
        break missingId;
      }

      id = R.id.deed_select_1;
      ImageView deedSelect1 = rootView.findViewById(id);
      if (deedSelect1 == null) {
        break missingId;
      }

      id = R.id.deed_select_2;
      ImageView deedSelect2 = rootView.findViewById(id);
      if (deedSelect2 == null) {
        break missingId;
      }

      id = R.id.id_card_del_1;
      ImageButton idCardDel1 = rootView.findViewById(id);
      if (idCardDel1 == null) {
        break missingId;
      }

      id = R.id.id_card_del_2;
      ImageButton idCardDel2 = rootView.findViewById(id);
      if (idCardDel2 == null) {
        break missingId;
      }

      id = R.id.id_card_del_3;
      ImageButton idCardDel3 = rootView.findViewById(id);
      if (idCardDel3 == null) {
        break missingId;
      }

      id = R.id.id_card_info_layout;
      LinearLayout idCardInfoLayout = rootView.findViewById(id);
      if (idCardInfoLayout == null) {
        break missingId;
      }

      id = R.id.id_card_input_layout;
      LinearLayout idCardInputLayout = rootView.findViewById(id);
      if (idCardInputLayout == null) {
        break missingId;
      }

      id = R.id.id_card_label;
      TextView idCardLabel = rootView.findViewById(id);
      if (idCardLabel == null) {
        break missingId;
      }

      id = R.id.id_card_layout_1;
      RelativeLayout idCardLayout1 = rootView.findViewById(id);
      if (idCardLayout1 == null) {
        break missingId;
      }

      id = R.id.id_card_layout_2;
      RelativeLayout idCardLayout2 = rootView.findViewById(id);
      if (idCardLayout2 == null) {
        break missingId;
      }

      id = R.id.id_card_layout_3;
      RelativeLayout idCardLayout3 = rootView.findViewById(id);
      if (idCardLayout3 == null) {
        break missingId;
      }

      id = R.id.id_card_name;
      TextView idCardName = rootView.findViewById(id);
      if (idCardName == null) {
        break missingId;
      }

      id = R.id.id_card_number;
      TextView idCardNumber = rootView.findViewById(id);
      if (idCardNumber == null) {
        break missingId;
      }

      id = R.id.id_card_select_1;
      ImageView idCardSelect1 = rootView.findViewById(id);
      if (idCardSelect1 == null) {
        break missingId;
      }

      id = R.id.id_card_select_2;
      ImageView idCardSelect2 = rootView.findViewById(id);
      if (idCardSelect2 == null) {
        break missingId;
      }

      id = R.id.id_card_select_3;
      ImageView idCardSelect3 = rootView.findViewById(id);
      if (idCardSelect3 == null) {
        break missingId;
      }

      id = R.id.id_card_type;
      TextView idCardType = rootView.findViewById(id);
      if (idCardType == null) {
        break missingId;
      }

      id = R.id.identity_input;
      TextView identityInput = rootView.findViewById(id);
      if (identityInput == null) {
        break missingId;
      }

      id = R.id.identity_text;
      TextView identityText = rootView.findViewById(id);
      if (identityText == null) {
        break missingId;
      }

      id = R.id.layout_datetime;
      LinearLayout layoutDatetime = rootView.findViewById(id);
      if (layoutDatetime == null) {
        break missingId;
      }

      id = R.id.layout_deed;
      LinearLayout layoutDeed = rootView.findViewById(id);
      if (layoutDeed == null) {
        break missingId;
      }

      id = R.id.layout_id_card;
      LinearLayout layoutIdCard = rootView.findViewById(id);
      if (layoutIdCard == null) {
        break missingId;
      }

      id = R.id.layout_identity;
      LinearLayout layoutIdentity = rootView.findViewById(id);
      if (layoutIdentity == null) {
        break missingId;
      }

      id = R.id.layout_relationship;
      LinearLayout layoutRelationship = rootView.findViewById(id);
      if (layoutRelationship == null) {
        break missingId;
      }

      id = R.id.layout_rent;
      LinearLayout layoutRent = rootView.findViewById(id);
      if (layoutRent == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.ocr_name;
      TextView ocrName = rootView.findViewById(id);
      if (ocrName == null) {
        break missingId;
      }

      id = R.id.relation_input;
      TextView relationInput = rootView.findViewById(id);
      if (relationInput == null) {
        break missingId;
      }

      id = R.id.relation_text;
      TextView relationText = rootView.findViewById(id);
      if (relationText == null) {
        break missingId;
      }

      id = R.id.rent_del_1;
      ImageButton rentDel1 = rootView.findViewById(id);
      if (rentDel1 == null) {
        break missingId;
      }

      id = R.id.rent_del_2;
      ImageButton rentDel2 = rootView.findViewById(id);
      if (rentDel2 == null) {
        break missingId;
      }

      id = R.id.rent_select_1;
      ImageView rentSelect1 = rootView.findViewById(id);
      if (rentSelect1 == null) {
        break missingId;
      }

      id = R.id.rent_select_2;
      ImageView rentSelect2 = rootView.findViewById(id);
      if (rentSelect2 == null) {
        break missingId;
      }

      id = R.id.select_datetime;
      TextView selectDatetime = rootView.findViewById(id);
      if (selectDatetime == null) {
        break missingId;
      }

      id = R.id.select_id_card_img;
      ImageView selectIdCardImg = rootView.findViewById(id);
      if (selectIdCardImg == null) {
        break missingId;
      }

      id = R.id.select_id_card_layout;
      LinearLayout selectIdCardLayout = rootView.findViewById(id);
      if (selectIdCardLayout == null) {
        break missingId;
      }

      id = R.id.select_other_id_card_img;
      ImageView selectOtherIdCardImg = rootView.findViewById(id);
      if (selectOtherIdCardImg == null) {
        break missingId;
      }

      id = R.id.select_other_id_card_layout;
      LinearLayout selectOtherIdCardLayout = rootView.findViewById(id);
      if (selectOtherIdCardLayout == null) {
        break missingId;
      }

      // The cast assumes the given root is a LinearLayout; any other root type throws
      // ClassCastException here, only after all the lookups have succeeded.
      return new ActivityUploadCertDataBinding((LinearLayout) rootView, cardNoInput, cardRent2,
          deedDel1, deedDel2, deedSelect1, deedSelect2, idCardDel1, idCardDel2, idCardDel3,
          idCardInfoLayout, idCardInputLayout, idCardLabel, idCardLayout1, idCardLayout2,
          idCardLayout3, idCardName, idCardNumber, idCardSelect1, idCardSelect2, idCardSelect3,
          idCardType, identityInput, identityText, layoutDatetime, layoutDeed, layoutIdCard,
          layoutIdentity, layoutRelationship, layoutRent, nameInput, ocrName, relationInput,
          relationText, rentDel1, rentDel2, rentSelect1, rentSelect2, selectDatetime,
          selectIdCardImg, selectIdCardLayout, selectOtherIdCardImg, selectOtherIdCardLayout);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message names the layout id, such as one ending in id/card_no_input.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise made by bind and by both
    // inflate overloads that return its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
