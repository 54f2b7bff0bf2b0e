// Small replacement for the Android-PickerView library (com.bigkoo.pickerview, not on Maven
// Central): the date picker, an android.app.DatePickerDialog opened on today's date. Picking a
// day and confirming hands it to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
  private final Context context;
  private final OnTimeSelectListener listener;

  public TimePickerView(Context context, OnTimeSelectListener listener) {
    this.context = context;
    this.listener = listener;
  }

  public void show() {
    Calendar today = Calendar.getInstance();
    new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(year, month, dayOfMonth);
        listener.onTimeSelect(picked.getTime(), view);
      }
    }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
        .show();
  }
}
