// Small replacement for the parkingwang vehicle-keyboard library (not on Maven Central): the
// number-plate input field, here one text field that takes the plate with the system keyboard.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class InputView extends LinearLayout {
  private final EditText field;

  public InputView(Context context) {
    this(context, null);
  }

  public InputView(Context context, AttributeSet attrs) {
    super(context, attrs);
    field = new EditText(context);
    field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
    field.setFilters(new InputFilter[] {new InputFilter.LengthFilter(8)});
    addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  /** The plate as typed, in upper case. */
  public String getNumber() {
    return field.getText().toString().trim().toUpperCase();
  }
}
