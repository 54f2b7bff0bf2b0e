/*
 * Shows one order as a scrolling list: a banner image, a title row, one checkable row per product,
 * a time and date row, and a row of category chips when the order has categories. The holders read
 * the shared order. They write the user's choices into the adapter's selected date, time and type
 * fields and into the checked flags of products and categories. The screen reads those choices
 * back through the getters such as getCheckedProducts. Every count and position comes from the
 * order, so no rows appear until setOrder is given one with a product list.
 */
package com.miralor.aimi.ui.bank;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miralor.aimi.R;
import com.miralor.aimi.data.bean.BankOrderBean;
import com.miralor.aimi.data.bean.Products;
import com.miralor.aimi.data.model.RepairCategory;
import com.miralor.aimi.utils.GlideUtils;
import com.miralor.aimi.widget.AutoChangeLineLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class BankToHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Returned by getItemViewType and matched in onCreateViewHolder to choose the layout.
   */
  public static final int TYPE_BANNER = 0;
  public static final int TYPE_TITLE = 1;
  public static final int TYPE_BUSINESS = 2;
  public static final int TYPE_TIME = 3;
  public static final int TYPE_CATEGORY = 4;

  /**
   * The holders read this same object and change the checked flags on its products and categories
   * directly.
   */
  private BankOrderBean order;
  private int screenWidth;
  private int bannerHeight;
  private ProductClickListener listener;

  /**
   * Written by the holders and read by the screen. selectedDate is set back to tomorrow each time
   * the time row binds.
   */
  private String selectedDate;
  private String selectedTime;
  /**
   * Set when the category row binds, to the pre-checked category, and again on every chip tap.
   */
  private String selectedType;

  public BankToHomeAdapter(Context context) {
    WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Point point = new Point();
    mWindowManager.getDefaultDisplay().getSize(point);
    screenWidth = point.x;
    // Keeps a 71:27 width-to-height ratio. For example, a 1080 px screen gives 1080 * 27 / 71 =
    // 410 px after integer division.
    bannerHeight = screenWidth * 27 / 71;
  }

  private Calendar addOneDay(Calendar calendar) {
    // Changes the given calendar and relies on Calendar's lenient default to roll over month ends,
    // so the 31st plus one becomes the 1st of the next month.
    calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
    return calendar;
  }

  private Calendar addOneWeek(Calendar calendar) {
    // Also changes the passed calendar, moving it seven days ahead with the same rollover.
    calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 7);
    return calendar;
  }

  /**
   * There are up to four fixed rows around the products: banner, title, time and category; the
   * category row only when categories came (the presenter tolerates their request failing). With 3
   * products and categories there are 7 rows, with time at 5 and category at 6. No order or no
   * product list gives an empty list.
   */
  @Override public int getItemCount() {
    if (order == null || order.getProducts() == null) {
      return 0;
    }
    return order.getProducts().size() + (order.getTypeList() != null && order.getTypeList().size() > 0 ? 4 : 3);
  }

  @Override public int getItemViewType(int position) {
    if (position == 0) {
      return TYPE_BANNER;
    }
    if (position == 1) {
      return TYPE_TITLE;
    }
    // The time row follows the products at size + 2. With 3 products it is at 5.
    if (position == order.getProducts().size() + 2) {
      return TYPE_TIME;
    }
    // A non-empty category list adds one last row. Every other position from 2 onward is a
    // product.
    if (position == getItemCount() - 1 && order.getTypeList() != null && order.getTypeList().size() > 0) {
      return TYPE_CATEGORY;
    }
    return TYPE_BUSINESS;
  }

  public void clearSelection() {
    // Only the time and the product checks are cleared; the date and category choices stay. With
    // selectedTime null, the time row's labels go grey again when it rebinds.
    selectedTime = null;
    notifyDataSetChanged();
    for (int i = 0; i < order.getProducts().size(); i++) {
      order.getProducts().get(i).setChecked(false);
    }
  }

  public int dpToPx(float dp, Context context) {
    // The dp value is multiplied by the display density. For example, 8 dp at density 2 gives 16
    // px, truncated to an int.
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
  }

  public List<Products> getProducts() {
    // Without an order this returns null; otherwise it returns the order's own list, not a copy.
    if (order == null) {
      return null;
    }
    return order.getProducts();
  }

  public String getSelectedType() {
    return selectedType;
  }

  /**
   * Products start at position 2, after the banner and title, hence the offset. The title row
   * needs no binding here.
   */
  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof BannerHolder) {
      ((BannerHolder) holder).bind();
    } else if (holder instanceof TimeHolder) {
      ((TimeHolder) holder).bind();
    } else if (holder instanceof BusinessHolder) {
      ((BusinessHolder) holder).bind(order.getProducts().get(position - 2));
    } else if (holder instanceof TypeHolder) {
      ((TypeHolder) holder).bind(order.getTypeList());
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    if (viewType == TYPE_BANNER) {
      return new BannerHolder(inflater.inflate(R.layout.bank_to_home_banner, parent, false));
    } else if (viewType == TYPE_TITLE) {
      return new TitleHolder(inflater.inflate(R.layout.bank_to_home_title, parent, false));
    } else if (viewType == TYPE_BUSINESS) {
      return new BusinessHolder(inflater.inflate(R.layout.bank_to_home_business, parent, false));
    } else if (viewType == TYPE_TIME) {
      return new TimeHolder(inflater.inflate(R.layout.bank_to_home_time, parent, false));
    } else if (viewType == TYPE_CATEGORY) {
      return new TypeHolder(inflater.inflate(R.layout.bank_to_home_type, parent, false));
    }
    // Unreachable through getItemViewType, which yields only the five types above.
    return null;
  }

  public String getSelectedDate() {
    return selectedDate;
  }

  /**
   * Collects the checked products in list order. Without an order it returns null, and it returns
   * an empty list when nothing is checked.
   */
  public List<Products> getCheckedProducts() {
    if (order == null) {
      return null;
    }

    List<Products> checkedProducts = new ArrayList<>();
    for (int i = 0; i < order.getProducts().size(); i++) {
      if (order.getProducts().get(i).isChecked()) {
        checkedProducts.add(order.getProducts().get(i));
      }
    }
    return checkedProducts;
  }

  public String getSupplier() {
    // Needs an order to have been set first.
    return order.getSupplier();
  }

  public String getSelectedTime() {
    // An empty string is also reported as null, so callers need only one check.
    if (!TextUtils.isEmpty(selectedTime)) {
      return selectedTime;
    }
    return null;
  }

  public void setOrder(BankOrderBean order) {
    // Rebuilds every row. Choices held in the product and category flags come along with the new
    // order object.
    this.order = order;
    notifyDataSetChanged();
  }

  public void setListener(ProductClickListener listener) {
    this.listener = listener;
  }

  interface ProductClickListener {
    void onProductClick(String path, String productTitle);
  }

  /**
   * Shows the categories as chips in a wrapping layout, with at most one chip highlighted after a
   * tap.
   */
  class TypeHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.line_layout) AutoChangeLineLayout lineLayout;

    public TypeHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(List<RepairCategory> typeList) {
      // Removes the chips from any earlier bind, so a recycled holder does not collect duplicates.
      lineLayout.removeAllViews();

      List<TextView> textViews = new ArrayList<>();

      for (RepairCategory type : typeList) {
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        View view = inflater.inflate(R.layout.item_bank_to_home_type_item, null);
        TextView typeTv = view.findViewById(R.id.type_tv);
        typeTv.setText(type.getCodevalue());

        // Binding records the checked category's code, so the presenter's default pick counts as
        // selected without a tap. If several are checked, the last one wins.
        if (type.isChecked()) {
          selectedType = type.getCode();
          typeTv.setTextColor(itemView.getContext().getResources().getColor(R.color.colorAccent));
          typeTv.setBackgroundResource(R.drawable.accent_border_4);
        } else {
          typeTv.setTextColor(itemView.getContext().getResources().getColor(R.color.gray_66));
          typeTv.setBackgroundResource(R.drawable.gray_border_4);
        }

        textViews.add(typeTv);
        lineLayout.addView(typeTv);
      }
      for (int i = 0; i < textViews.size(); i++) {
        // Each listener captures its own copy of the index, because a lambda cannot capture the
        // changing loop variable.
        int finalI = i;
        textViews.get(i).setOnClickListener(v -> selectType(typeList, finalI, textViews, v));
      }
    }

    /**
     * Every chip and flag is rewritten so that only the tapped category is checked. The flags live
     * in the order, so a later rebind shows the same choice.
     */
    private void selectType(List<RepairCategory> typeList, int finalI, List<TextView> textViews, View v) {
      for (int i = 0; i < typeList.size(); i++) {
        if (i == finalI) {
          selectedType = typeList.get(i).getCode();
          typeList.get(i).setChecked(true);
          textViews.get(i).setTextColor(itemView.getContext().getResources().getColor(R.color.colorAccent));
          textViews.get(i).setBackgroundResource(R.drawable.accent_border_4);
        } else {
          typeList.get(i).setChecked(false);
          textViews.get(i).setTextColor(itemView.getContext().getResources().getColor(R.color.gray_66));
          textViews.get(i).setBackgroundResource(R.drawable.gray_border_4);
        }
      }
    }
  }

  /**
   * Offers up to three time slots from the order and a date from tomorrow to a week ahead.
   */
  class TimeHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.time_pick_tv1) TextView tv1;
    @BindView(R.id.time_pick_tv2) TextView tv2;
    @BindView(R.id.time_pick_tv3) TextView tv3;

    @BindView(R.id.date_pick_layout) LinearLayout datePickLayout;
    @BindView(R.id.date_pick_tv) TextView datePickTv;

    public TimeHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind() {
      Calendar tomorrow = Calendar.getInstance();
      final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
      // Every bind sets the date back to tomorrow and the label to its tomorrow text, dropping any
      // earlier pick.
      tomorrow = addOneDay(tomorrow);
      selectedDate = sdf.format(tomorrow.getTime());
      datePickTv.setText("明天");

      final Calendar finalTomorrow = tomorrow;
      datePickLayout.setOnClickListener(v -> showDatePicker(sdf, finalTomorrow, v));
      List<TextView> textViewList = new ArrayList<>();
      textViewList.add(tv1);
      textViewList.add(tv2);
      textViewList.add(tv3);

      // Labels go grey only when no time is chosen, for example after clearSelection. Otherwise
      // they keep the colours they already have.
      if (selectedTime == null) {
        for (int i = 0; i < textViewList.size(); i++) {
          textViewList.get(i).setTextColor(itemView.getContext().getResources().getColor(R.color.gray_66));
          textViewList.get(i).setBackgroundResource(R.drawable.gray_border_4);
        }
      }

      // The time range is split on commas, and up to three entries fill the labels in order. With
      // two entries, tv1 and tv2 show them and tv3 is hidden. Any entries past three are not
      // shown.
      String[] split = order.getTimerange().split(",");
      for (int i = 0; i < textViewList.size(); i++) {
        if (i < split.length) {
          textViewList.get(i).setVisibility(View.VISIBLE);
          textViewList.get(i).setText(split[i]);
        } else {
          textViewList.get(i).setVisibility(View.GONE);
        }
        int finalI = i;
        textViewList.get(i).setOnClickListener(v -> selectTime(textViewList, finalI, v));
      }
    }

    /**
     * The dialog opens on tomorrow, and the choices are limited to between that moment and one
     * week from now.
     */
    private void showDatePicker(SimpleDateFormat sdf, Calendar tomorrow, View v) {
      DatePickerDialog dialog =
          new DatePickerDialog(itemView.getContext(), AlertDialog.THEME_DEVICE_DEFAULT_LIGHT, (view, year, month, dayOfMonth) -> onDateSet(sdf, tomorrow, view, year, month, dayOfMonth),
              tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
      DatePicker datePicker = dialog.getDatePicker();
      datePicker.setMinDate(tomorrow.getTime().getTime());
      Calendar week = Calendar.getInstance();
      week = addOneWeek(week);
      datePicker.setMaxDate(week.getTime().getTime());
      dialog.show();
    }

    private void selectTime(List<TextView> textViewList, int finalI, View v) {
      for (int i = 0; i < textViewList.size(); i++) {
        TextView textView = textViewList.get(i);
        if (finalI == i) {
          textView.setTextColor(itemView.getContext().getResources().getColor(R.color.colorAccent));
          textView.setBackgroundResource(R.drawable.accent_border_4);
          // The trimmed label text is stored, so the chosen time is exactly the displayed range
          // entry.
          selectedTime = textView.getText().toString().trim();
        } else {
          textView.setTextColor(itemView.getContext().getResources().getColor(R.color.gray_66));
          textView.setBackgroundResource(R.drawable.gray_border_4);
        }
      }
    }

    /**
     * The picker and Calendar both count months from 0, so the month is passed through unchanged.
     * Only the date part reaches the string, because the format has no time fields.
     */
    private void onDateSet(SimpleDateFormat sdf, Calendar tomorrow, DatePicker view, int year, int month, int dayOfMonth) {
      Calendar selectedCal = Calendar.getInstance();
      selectedCal.set(Calendar.YEAR, year);
      selectedCal.set(Calendar.MONTH, month);
      selectedCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
      selectedCal.set(Calendar.HOUR_OF_DAY, 0);
      selectedCal.set(Calendar.MINUTE, 0);
      selectedDate = sdf.format(selectedCal.getTime());
      // A pick equal to tomorrow shows the tomorrow text again; any other day shows the formatted
      // date.
      if (year == tomorrow.get(Calendar.YEAR) && month == tomorrow.get(Calendar.MONTH) && dayOfMonth == tomorrow.get(Calendar.DAY_OF_MONTH)) {
        datePickTv.setText("明天");
      } else {
        datePickTv.setText(selectedDate);
      }
    }
  }

  /**
   * Shows a fixed layout and needs no binding.
   */
  static class TitleHolder extends RecyclerView.ViewHolder {
    public TitleHolder(View itemView) {
      super(itemView);
    }
  }

  class BannerHolder extends RecyclerView.ViewHolder {
    ImageView bannerImage;

    public BannerHolder(View itemView) {
      super(itemView);
      bannerImage = itemView.findViewById(R.id.image);
    }

    // The image is loaded on each bind so it follows the order now set.
    void bind() {
      GlideUtils.getRequestManager(itemView.getContext()).load(order.getPrimaryimage()).into(bannerImage);
    }
  }

  /**
   * Shows one product with a check icon. The check area and the rest of the row respond to taps
   * separately.
   */
  class BusinessHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.check_image) ImageView checkImage;
    @BindView(R.id.icon_image) ImageView iconImage;
    @BindView(R.id.name_tv) TextView nameTv;
    @BindView(R.id.introduce_tv) TextView introduceTv;
    @BindView(R.id.check_layout) ConstraintLayout checkLayout;

    public BusinessHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    void bind(Products product) {
      // The icon is set from the product's flag on every bind, so a recycled row never keeps
      // another product's state.
      if (product.isChecked()) {
        checkImage.setImageResource(R.drawable.ic_choosed);
      } else {
        checkImage.setImageResource(R.drawable.ic_choosed_un);
      }
      GlideUtils.getRequestManager(itemView.getContext()).load(product.getIcon()).into(iconImage);
      // Concatenating with an empty string keeps the text non-null when the title or description
      // is null.
      nameTv.setText(product.getTitle() + "");
      introduceTv.setText(product.getShortdescription() + "");

      checkLayout.setOnClickListener(v -> toggleChecked(product, v));
      itemView.setOnClickListener(v -> onItemClicked(product, v));
    }

    private void onItemClicked(Products product, View v) {
      if (listener != null) {
        // The product's description goes in the path argument, together with its title. Nothing
        // happens if no listener is set.
        listener.onProductClick(product.getDescription(), product.getTitle());
      }
    }

    private void toggleChecked(Products product, View v) {
      // Flips the flag on the shared product, which getCheckedProducts reads later. Only this
      // row's icon is updated, with no rebind.
      product.setChecked(!product.isChecked());
      if (product.isChecked()) {
        checkImage.setImageResource(R.drawable.ic_choosed);
      } else {
        checkImage.setImageResource(R.drawable.ic_choosed_un);
      }
    }
  }
}
