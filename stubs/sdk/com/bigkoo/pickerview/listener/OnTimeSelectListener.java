// Small replacement for the Android-PickerView library (com.bigkoo.pickerview, not on Maven
// Central): told the picked date.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
  /** date is the picked day at 00:00 local time; v is the picker view it was picked on. */
  void onTimeSelect(Date date, View v);
}
