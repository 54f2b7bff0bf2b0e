/*
 * Shows an appointment picker with a date field, a row of time-slot chips and a row of category
 * chips, all built from the fragment arguments. setupViews runs from onCreateView after
 * ButterKnife has bound the four layout views. It reads a comma-separated time string and a list
 * of RepairCategory, and inflates one TextView per entry. Taps go to onTimeSelected,
 * onCategorySelected and, through a DatePickerDialog, onDatePicked. Each of these restyles the
 * chips and records the choice in selectedTime, selectedCategoryCode or selectedDate. onResume
 * sizes the window, and show adds the fragment with a commit that tolerates state loss.
 */
package com.miralor.aimi.ui.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.RepairCategory;
import com.miralor.aimi.utils.ToastUtils;
import com.miralor.aimi.widget.AutoChangeLineLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class BankAppointmentDialog extends DialogFragment {
    /**
     * Argument key for a comma-separated list of time slots; each piece becomes one selectable
     * chip.
     */
    public static final String KEY_TIME_RANGE = "time_range";
    /**
     * Argument key for a parcelable ArrayList of RepairCategory; an entry whose checked flag is
     * set starts highlighted.
     */
    public static final String KEY_CATEGORY = "category";

    /**
     * Captured in onCreate and used to inflate chips and read colours; it is null before onCreate
     * runs.
     */
    private Context context;

    @BindView(R.id.auto_layout)
    AutoChangeLineLayout autoLayout;

    @BindView(R.id.date_pick_layout)
    LinearLayout datePickLayout;

    @BindView(R.id.date_pick_tv)
    TextView datePickTv;

    @BindView(R.id.line_layout)
    AutoChangeLineLayout lineLayout;

    private String timeRange;

    /**
     * Chosen date formatted as yyyy-MM-dd; it starts as tomorrow whenever a time range argument is
     * present.
     */
    private String selectedDate;
    /**
     * Trimmed text of the last tapped time chip; it stays null until a chip is tapped, since no
     * time chip starts selected.
     */
    private String selectedTime;
    private List<RepairCategory> categories;
    /**
     * Category code taken first from the entries flagged checked (the last one wins), then from
     * taps.
     */
    private String selectedCategoryCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bank_appointment, container, false);
        // Binding must happen before setupViews, which dereferences the bound layouts.
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // Width is the screen width less 100 px, but never below the
                // ToastUtils.dpToPx(300) value; on a 1080 px screen where that value is 900 px,
                // the window is 980 px wide.
                int maxWidth = (int) Math.max(getResources().getDisplayMetrics().widthPixels - 100,
                        ToastUtils.dpToPx(300));
                window.setLayout(maxWidth, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    private void setupViews() {
        // Cleared first so that a second call, for example when the view is recreated, does not
        // duplicate the time chips.
        autoLayout.removeAllViews();
        if (getArguments() != null) {
            timeRange = getArguments().getString(KEY_TIME_RANGE);
            categories = getArguments().getParcelableArrayList(KEY_CATEGORY);

            if (timeRange != null) {
                Calendar c = Calendar.getInstance();
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // addOneDay moves c itself, so c and tomorrow are the same instance. The click
                // listener keeps this Calendar as both the picker's start date and its minimum.
                final Calendar tomorrow = addOneDay(c);
                selectedDate = sdf.format(tomorrow.getTime());
                // Fixed label for tomorrow; onDatePicked sets it again whenever the user picks
                // tomorrow back.
                datePickTv.setText("明天");
                datePickLayout.setOnClickListener(v -> showDatePicker(sdf, tomorrow, v));

                final List<TextView> tvList = new ArrayList<>();
                // For example, "9:00-10:00,14:00-15:00" yields two chips; String.split drops
                // trailing empty pieces but keeps empty ones in the middle.
                String[] times = timeRange.split(",");
                for (String time : times) {
                    TextView tv = (TextView) LayoutInflater.from(context)
                            .inflate(R.layout.item_bank_time, autoLayout, false);
                    tv.setText(time);
                    autoLayout.addView(tv);
                    tvList.add(tv);
                }

                // Listeners are attached after all chips exist, because each click restyles the
                // whole list.
                for (int i = 0; i < tvList.size(); i++) {
                    // Copied into a final local so each lambda captures its own index rather than
                    // the loop variable.
                    final int position = i;
                    tvList.get(position).setOnClickListener(v -> onTimeSelected(tvList, position, v));
                }
            }

            if (categories != null) {
                lineLayout.removeAllViews();
                final List<TextView> tvList = new ArrayList<>();
                for (RepairCategory category : categories) {
                    View root = LayoutInflater.from(context)
                            .inflate(R.layout.item_bank_to_home_type_item, null);
                    TextView tv = root.findViewById(R.id.type_tv);
                    tv.setText(category.getCodevalue());
                    // Initial styling mirrors each category's checked flag; if several are
                    // checked, all are highlighted.
                    if (category.isChecked()) {
                        selectedCategoryCode = category.getCode();
                        tv.setTextColor(context.getResources().getColor(R.color.colorAccent));
                        tv.setBackgroundResource(R.drawable.accent_border_4);
                    } else {
                        tv.setTextColor(context.getResources().getColor(R.color.gray_66));
                        tv.setBackgroundResource(R.drawable.gray_border_4);
                    }
                    tvList.add(tv);
                    lineLayout.addView(tv);
                }
                for (int i = 0; i < tvList.size(); i++) {
                    final int position = i;
                    tvList.get(i).setOnClickListener(v -> onCategorySelected(position, tvList, v));
                }
            }
        }
    }

    /**
     * Called by the date picker with a zero-based month. It builds a Calendar for that day, stores
     * it as yyyy-MM-dd, then shows the tomorrow label when the day matches tomorrow's fields and
     * the formatted string otherwise.
     */
    private void onDatePicked(SimpleDateFormat sdf, Calendar tomorrow, DatePicker view, int year, int month, int dayOfMonth) {
        Calendar picked = Calendar.getInstance();
        picked.set(Calendar.YEAR, year);
        picked.set(Calendar.MONTH, month);
        picked.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        picked.set(Calendar.HOUR_OF_DAY, 0);
        picked.set(Calendar.MINUTE, 0);

        selectedDate = sdf.format(picked.getTime());

        if (year == tomorrow.get(Calendar.YEAR)
                && month == tomorrow.get(Calendar.MONTH)
                && dayOfMonth == tomorrow.get(Calendar.DAY_OF_MONTH)) {
            datePickTv.setText("明天");
        } else {
            datePickTv.setText(selectedDate);
        }
    }

    /**
     * Adds a day by setting DAY_OF_MONTH to current + 1 and relies on the default lenient Calendar
     * to roll past the month end, so day 31 becomes day 1 of the next month. It mutates and
     * returns the same instance.
     */
    private Calendar addOneDay(Calendar original) {
        int currentDay = original.get(Calendar.DAY_OF_MONTH);
        original.set(Calendar.DAY_OF_MONTH, currentDay + 1);
        return original;
    }

    /**
     * Same approach as addOneDay with seven days; day 28 of a 30-day month becomes day 5 of the
     * next month.
     */
    private Calendar addSevenDays(Calendar original) {
        int currentDay = original.get(Calendar.DAY_OF_MONTH);
        original.set(Calendar.DAY_OF_MONTH, currentDay + 7);
        return original;
    }

    /**
     * Opens the picker on tomorrow and limits it to tomorrow through seven days from now; a chosen
     * date goes to onDatePicked with the same sdf and tomorrow.
     */
    private void showDatePicker(SimpleDateFormat sdf, Calendar tomorrow, View view) {
        // 5: theme resource id passed to the picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, 5,
                (view1, year, month, dayOfMonth) ->
                        onDatePicked(sdf, tomorrow, view1, year, month, dayOfMonth),
                tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        // The minimum is the tomorrow instant, which still carries the current time of day.
        datePickerDialog.getDatePicker().setMinDate(tomorrow.getTime().getTime());
        // A fresh Calendar is needed because addSevenDays mutates its argument; passing tomorrow
        // would shift the minimum as well.
        Calendar c = Calendar.getInstance();
        Calendar nextWeek = addSevenDays(c);
        datePickerDialog.getDatePicker().setMaxDate(nextWeek.getTime().getTime());
        datePickerDialog.show();
    }

    /**
     * Single-select: highlights the chip at position, greys every other chip and records the
     * tapped text trimmed. The view argument is not read.
     */
    private void onTimeSelected(List<TextView> tvList, int position, View view) {
        for (int i = 0; i < tvList.size(); i++) {
            TextView tv = tvList.get(i);
            if (position == i) {
                tv.setTextColor(context.getResources().getColor(R.color.colorAccent));
                tv.setBackgroundResource(R.drawable.accent_border_4);
                selectedTime = tv.getText().toString().trim();
            } else {
                tv.setTextColor(context.getResources().getColor(R.color.gray_66));
                tv.setBackgroundResource(R.drawable.gray_border_4);
            }
        }
    }

    /**
     * Single-select over categories: walks categories and tvList together by index, which works
     * because setupViews filled tvList in the same order with one TextView per category. Only the
     * tapped entry keeps its checked flag set.
     */
    private void onCategorySelected(int position, List<TextView> tvList, View view) {
        for (int i = 0; i < categories.size(); i++) {
            if (i == position) {
                selectedCategoryCode = categories.get(i).getCode();
                categories.get(i).setChecked(true);
                tvList.get(i).setTextColor(context.getResources().getColor(R.color.colorAccent));
                tvList.get(i).setBackgroundResource(R.drawable.accent_border_4);
            } else {
                categories.get(i).setChecked(false);
                tvList.get(i).setTextColor(context.getResources().getColor(R.color.gray_66));
                tvList.get(i).setBackgroundResource(R.drawable.gray_border_4);
            }
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (manager.isDestroyed()) {
                return;
            }
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}
