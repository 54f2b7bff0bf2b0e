/*
 * Bottom dialog where the user picks a category, a date and a time slot, which are handed to a
 * SelectListener. onCreateView binds the views, reads a comma-separated time range and a category
 * list from the arguments, and fills the date wheel, the time wheel and a wrapping row of category
 * chips. Wheel selections and chip taps update selectedDate, selectedTime and selectedCode. The
 * confirm button requires a code and then sends all three. Arguments must be set before the view
 * is created.
 */
package com.miralor.aimi.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.RepairCategory;
import com.miralor.aimi.utils.ScrollSelectLayout;
import com.miralor.aimi.widget.AutoChangeLineLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class BankAppointBottomDialog extends BaseDialogFragment {

  /**
   * Argument key for the time slots as one comma-separated string.
   */
  public static final String TIME_RANGE_KEY = "time_range";

  /**
   * Argument key for a parcelable ArrayList of RepairCategory, whose checked flag marks the
   * preselected entry.
   */
  public static final String CATEGORY_KEY = "category";

  private String timeRange;

  private List<RepairCategory> categories;

  @BindView(R.id.date_layout)
  ScrollSelectLayout dateLayout;

  @BindView(R.id.time_layout)
  ScrollSelectLayout timeLayout;

  @BindView(R.id.line_layout)
  AutoChangeLineLayout lineLayout;

  /**
   * Holds yyyy-MM-dd values at the same indexes as the labels given to dateLayout, so a wheel
   * index maps back to a date.
   */
  private List<String> dateList = new ArrayList<>();

  private List<String> timeList = new ArrayList<>();

  /**
   * Stay null until a wheel listener or a chip sets them; ensureClick checks only selectedCode, so
   * date and time can reach the listener as null.
   */
  private String selectedDate, selectedTime, selectedCode;

  private SelectListener listener;

  /**
   * Lists the seven days after today. Each pass adds one to the day of month and relies on
   * Calendar's lenient rollover: from 30 April the passes yield 1 May through 7 May.
   */
  private void initDates() {
    List<String> dateStr = new ArrayList<>();
    SimpleDateFormat format0 = new SimpleDateFormat("MM月dd日", Locale.getDefault());
    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    Calendar calendar = Calendar.getInstance();
    int length = 7;
    for (int i = 0; i < length; i++) {
      calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1);
      dateList.add(format1.format(calendar.getTime()));
      // The label is the month-day text plus the weekday name, while dateList gets the yyyy-MM-dd
      // value at the same index.
      dateStr.add(String.format("%s %s", format0.format(calendar.getTime()), weekdayName(calendar)));
    }
    dateLayout.setData(dateStr);
    dateLayout.setItemSelectListener(integer -> onDateSelected(integer));
  }

  private void initTimes() {
    // Each comma-separated piece becomes one slot, e.g. "9:00-10:00,14:00-15:00" gives two
    // entries; pieces are not trimmed.
    timeList = Arrays.asList(timeRange.split(","));
    timeLayout.setData(timeList);
    timeLayout.setItemSelectListener(integer -> onTimeSelected(integer));
  }

  private String weekdayName(Calendar c) {
    String[] arr = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    // DAY_OF_WEEK runs from 1 (SUNDAY) to 7 (SATURDAY), so subtracting one indexes the array from
    // 0 to 6.
    return arr[c.get(Calendar.DAY_OF_WEEK) - 1];
  }

  /**
   * Rebuilds the chips from scratch, one per category in list order, so chip i matches
   * categories.get(i). If several categories arrive checked, each is highlighted but the last one
   * sets selectedCode.
   */
  private void initCategories() {
    if (categories != null) {
      lineLayout.removeAllViews();
      List<TextView> textViewList = new ArrayList<>();
      for (RepairCategory category : categories) {
        TextView textView =
            LayoutInflater.from(context).inflate(R.layout.item_bank_to_home_type_item, null)
                .findViewById(R.id.type_tv);
        textView.setText(category.getCodevalue());
        if (category.isChecked()) {
          selectedCode = category.getCode();
          textView.setTextColor(context.getResources().getColor(R.color.white));
          textView.setBackgroundResource(R.drawable.shape_yellow_edb808_c_6);
        } else {
          textView.setTextColor(context.getResources().getColor(R.color.yellow_edb808));
          textView.setBackgroundResource(R.drawable.shape_gray_f5_c_6);
        }
        textViewList.add(textView);
        lineLayout.addView(textView);
      }
      for (int i = 0; i < textViewList.size(); i++) {
        // A per-pass copy of i, because the lambda can capture only an effectively final variable.
        int j = i;
        textViewList.get(i).setOnClickListener(v -> selectCategory(j, textViewList, v));
      }
    }
  }

  private void onDateSelected(Integer integer) {
    selectedDate = dateList.get(integer);
  }

  private void onTimeSelected(Integer integer) {
    selectedTime = timeList.get(integer);
  }

  /**
   * Makes index the only checked category, updating the model flags and every chip's colors, and
   * records its code.
   */
  private void selectCategory(int index, List<TextView> textViewList, View v) {
    for (int i = 0; i < categories.size(); i++) {
      if (i == index) {
        selectedCode = categories.get(i).getCode();
        categories.get(i).setChecked(true);
        textViewList.get(i).setTextColor(context.getResources().getColor(R.color.white));
        textViewList.get(i).setBackgroundResource(R.drawable.shape_yellow_edb808_c_6);
      } else {
        categories.get(i).setChecked(false);
        textViewList.get(i).setTextColor(context.getResources().getColor(R.color.yellow_edb808));
        textViewList.get(i).setBackgroundResource(R.drawable.shape_gray_f5_c_6);
      }
    }
  }

  public void setListener(SelectListener listener) {
    this.listener = listener;
  }

  @OnClick(R.id.close_image)
  void closeClick() {
    dismiss();
  }

  @OnClick(R.id.ensure_btn)
  void ensureClick() {
    // No code means no category was preselected or tapped; the dialog stays open and shows a
    // toast.
    if (selectedCode == null) {
      showToast("请选择办理方式");
      return;
    }
    if (listener != null) {
      // The listener runs before dismiss; without a listener the choice is dropped but the dialog
      // still closes.
      listener.onSelected(selectedCode, selectedDate, selectedTime);
    }
    dismiss();
  }

  public BankAppointBottomDialog() {}

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    // A plain Dialog with the bottom style; its content comes from onCreateView.
    return new Dialog(context, R.style.Dialog_Bottom);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_bank_appoint_bottom, container, false);
    // Bind first, since the init methods use the bound layouts; arguments are read before
    // initTimes and initCategories, which depend on them.
    ButterKnife.bind(this, view);
    if (getArguments() != null) {
      timeRange = getArguments().getString(TIME_RANGE_KEY);
      categories = getArguments().getParcelableArrayList(CATEGORY_KEY);
    }
    initDates();
    initTimes();
    initCategories();
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    if (getDialog() != null) {
      Window window = getDialog().getWindow();
      if (window != null) {
        // Stretches the window to full width and pins it to the bottom each time the dialog
        // resumes.
        window.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
      }
    }
  }

  public interface SelectListener {

    void onSelected(String code, String date, String time);

  }
}
