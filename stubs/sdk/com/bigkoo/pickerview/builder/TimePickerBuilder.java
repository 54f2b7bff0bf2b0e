// Small replacement for the Android-PickerView library (com.bigkoo.pickerview, not on Maven
// Central): builds a date picker (over android.app.DatePickerDialog) that reports the picked day
// to the listener.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder {
  private final Context context;
  private final OnTimeSelectListener listener;

  public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
    this.context = context;
    this.listener = listener;
  }

  public TimePickerView build() {
    return new TimePickerView(context, listener);
  }
}
