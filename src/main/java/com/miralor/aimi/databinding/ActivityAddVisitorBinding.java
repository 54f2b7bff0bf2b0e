/*
 * Wraps the inflated activity_add_visitor layout and exposes its views as typed final fields.
 * Control enters through inflate or bind. inflate builds the view tree and hands its root to bind,
 * which looks up every required child by ID and only then calls the private constructor. A binding
 * exists only when all twenty-five child views are found; the first missing one aborts with a
 * NullPointerException that names its resource. The root must be a LinearLayout, because bind
 * casts it to one.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

/**
 * Immutable holder: every field is final and set once in the constructor, and every view reference
 * comes from the same tree as rootView.
 */
public final class ActivityAddVisitorBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; it is exposed only through getRoot, which
   * satisfies the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnMinus;

  @NonNull
  public final ImageButton btnPlus;

  @NonNull
  public final TextView carNo;

  /**
   * Every field ending in Label is bound to an ID ending in _label_tv, for example
   * car_number_label_tv here, rather than to an ID that matches the field name.
   */
  @NonNull
  public final TextView carNumberLabel;

  @NonNull
  public final TextView certAddress;

  @NonNull
  public final AppCompatImageView clearNameImage;

  @NonNull
  public final AppCompatImageView contactImage;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final View genderLine;

  @NonNull
  public final TextView lady;

  /**
   * Bound to the view with ID name, not name_edit; likewise phoneEdit below comes from ID phone.
   */
  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final View nameLine;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final TextView sir;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final View timeLine;

  @NonNull
  public final TextView visitNum;

  @NonNull
  public final TextView visitNumberLabel;

  @NonNull
  public final View visitNumberLine;

  @NonNull
  public final AppCompatEditText visitRemark;

  @NonNull
  public final TextView visitTime;

  @NonNull
  public final TextView visitTimeLabel;

  @NonNull
  public final TextView visitorNameLabel;

  private ActivityAddVisitorBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnMinus,
      @NonNull ImageButton btnPlus, @NonNull TextView carNo, @NonNull TextView carNumberLabel,
      @NonNull TextView certAddress, @NonNull AppCompatImageView clearNameImage,
      @NonNull AppCompatImageView contactImage, @NonNull LinearLayout emptyView,
      @NonNull View genderLine, @NonNull TextView lady, @NonNull AppCompatEditText nameEdit,
      @NonNull View nameLine, @NonNull AppCompatEditText phoneEdit, @NonNull TextView phoneLabel,
      @NonNull TextView remarkLabel, @NonNull TextView sir, @NonNull AppCompatButton submit,
      @NonNull View timeLine, @NonNull TextView visitNum, @NonNull TextView visitNumberLabel,
      @NonNull View visitNumberLine, @NonNull AppCompatEditText visitRemark,
      @NonNull TextView visitTime, @NonNull TextView visitTimeLabel,
      @NonNull TextView visitorNameLabel) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.carNo = carNo;
    this.carNumberLabel = carNumberLabel;
    this.certAddress = certAddress;
    this.clearNameImage = clearNameImage;
    this.contactImage = contactImage;
    this.emptyView = emptyView;
    this.genderLine = genderLine;
    this.lady = lady;
    this.nameEdit = nameEdit;
    this.nameLine = nameLine;
    this.phoneEdit = phoneEdit;
    this.phoneLabel = phoneLabel;
    this.remarkLabel = remarkLabel;
    this.sir = sir;
    this.submit = submit;
    this.timeLine = timeLine;
    this.visitNum = visitNum;
    this.visitNumberLabel = visitNumberLabel;
    this.visitNumberLine = visitNumberLine;
    this.visitRemark = visitRemark;
    this.visitTime = visitTime;
    this.visitTimeLabel = visitTimeLabel;
    this.visitorNameLabel = visitorNameLabel;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout and returns the same instance on every
   * call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent and the caller must place it.
   */
  @NonNull
  public static ActivityAddVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called directly on it.
   */
  @NonNull
  public static ActivityAddVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout parameters for the
    // root from parent while leaving it detached. LayoutInflater returns the parent when
    // attachToRoot is true, so attaching here would hand bind the wrong view.
    View root = inflater.inflate(R.layout.activity_add_visitor, parent, false);
    // Attaching after inflation keeps root pointing at the layout's own top view, which is what
    // bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree that already holds this layout; findViewById searches rootView and
   * all its descendants.
   */
  @NonNull
  public static ActivityAddVisitorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // reaching the error path. id always holds the ID of the latest lookup, so after a break it
    // names the absent view. Lookups run in a fixed order: if both btn_minus and car_no are
    // missing, only btn_minus is reported.
    missingId: {
      id = R.id.btn_minus;
      ImageButton btnMinus = rootView.findViewById(id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageButton btnPlus = rootView.findViewById(id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.car_no;
      TextView carNo = rootView.findViewById(id);
      if (carNo == null) {
        break missingId;
      }

      id = R.id.car_number_label_tv;
      TextView carNumberLabel = rootView.findViewById(id);
      if (carNumberLabel == null) {
        break missingId;
      }

      id = R.id.cert_address;
      TextView certAddress = rootView.findViewById(id);
      if (certAddress == null) {
        break missingId;
      }

      id = R.id.clear_name_image;
      AppCompatImageView clearNameImage = rootView.findViewById(id);
      if (clearNameImage == null) {
        break missingId;
      }

      id = R.id.contact_image;
      AppCompatImageView contactImage = rootView.findViewById(id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.gender_line;
      View genderLine = rootView.findViewById(id);
      if (genderLine == null) {
        break missingId;
      }

      id = R.id.lady;
      TextView lady = rootView.findViewById(id);
      if (lady == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatEditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_line;
      View nameLine = rootView.findViewById(id);
      if (nameLine == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_label_tv;
      TextView phoneLabel = rootView.findViewById(id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.remark_label_tv;
      TextView remarkLabel = rootView.findViewById(id);
      if (remarkLabel == null) {
        break missingId;
      }

      id = R.id.sir;
      TextView sir = rootView.findViewById(id);
      if (sir == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.time_line;
      View timeLine = rootView.findViewById(id);
      if (timeLine == null) {
        break missingId;
      }

      id = R.id.visit_num;
      TextView visitNum = rootView.findViewById(id);
      if (visitNum == null) {
        break missingId;
      }

      id = R.id.visit_number_label_tv;
      TextView visitNumberLabel = rootView.findViewById(id);
      if (visitNumberLabel == null) {
        break missingId;
      }

      id = R.id.visit_number_line;
      View visitNumberLine = rootView.findViewById(id);
      if (visitNumberLine == null) {
        break missingId;
      }

      id = R.id.visit_remark;
      AppCompatEditText visitRemark = rootView.findViewById(id);
      if (visitRemark == null) {
        break missingId;
      }

      id = R.id.visit_time;
      TextView visitTime = rootView.findViewById(id);
      if (visitTime == null) {
        break missingId;
      }

      id = R.id.visit_time_label_tv;
      TextView visitTimeLabel = rootView.findViewById(id);
      if (visitTimeLabel == null) {
        break missingId;
      }

      id = R.id.visitor_name_label_tv;
      TextView visitorNameLabel = rootView.findViewById(id);
      if (visitorNameLabel == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups return non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityAddVisitorBinding((LinearLayout) rootView, btnMinus, btnPlus, carNo,
          carNumberLabel, certAddress, clearNameImage, contactImage, emptyView, genderLine, lady,
          nameEdit, nameLine, phoneEdit, phoneLabel, remarkLabel, sir, submit, timeLine, visitNum,
          visitNumberLabel, visitNumberLine, visitRemark, visitTime, visitTimeLabel,
          visitorNameLabel);
    }
    // Converts the numeric ID into its full resource name, in the package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a required view absent from the tree always ends in
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
