/*
 * Flattens a list of property services into one RecyclerView sequence in which each service is
 * followed by its functions. Services render as section headers and functions as clickable icon
 * cells. getItemViewType and spanSizeAt both inspect the runtime type of the entry at a position,
 * so a header fills a grid row and a function takes one cell. A tap on a cell passes the bound
 * function to the single registered listener.
 */
package com.miralor.aimi.ui.property.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.PropertyService;
import com.miralor.aimi.utils.GlideUtils;
import com.miralor.aimi.widget.EmptyViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PropertyListAdapter extends RecyclerView.Adapter {
  private static final int TYPE_EMPTY = 0;
  private static final int TYPE_HEADER = 1;
  private static final int TYPE_ITEM = 2;

  /**
   * Mixes PropertyService and PropertyService.FuncsBean objects; an entry of any other type is
   * shown as an empty view.
   */
  List<Object> items = new ArrayList<>();
  private final Context context;
  private OnFuncClickListener listener;

  class PropertyHeaderHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.layout_divider)
    LinearLayout layoutDivider;

    private void bind(PropertyService service, int position) {
      // The first header is at the top of the list, so its divider is hidden; every later header
      // shows one to separate it from the previous section's cells.
      if (position == 0) {
        layoutDivider.setVisibility(View.GONE);
      } else {
        layoutDivider.setVisibility(View.VISIBLE);
      }
      headerTitle.setText(service.getSectionname());
    }

    private PropertyHeaderHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

  }

  public interface OnFuncClickListener {
    void onFuncClicked(PropertyService.FuncsBean funcItem);
  }

  class PropertyItemHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.text)
    TextView text;

    /**
     * Set by bind and replaced whenever the holder is recycled, so a tap reports the function
     * currently shown.
     */
    private PropertyService.FuncsBean currentFunc;

    @OnClick(R.id.layout)
    void onClickProperty(View view) {
      // Taps that arrive before a listener is registered are ignored.
      if (listener != null) {
        listener.onFuncClicked(currentFunc);
      }
    }

    private void bind(PropertyService.FuncsBean funcsItem) {
      currentFunc = funcsItem;
      text.setText(funcsItem.getFunname());
      GlideUtils.getRequestManager(context).load(funcsItem.getImgurl()).into(icon);
    }

    private PropertyItemHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Must not exceed the span count of the GridLayoutManager that uses this adapter, because
   * GridLayoutManager rejects an item whose span size is larger.
   */
  private static final int SPAN_COUNT = 4;

  public PropertyListAdapter(Context context) {
    this.context = context;
  }

  public int spanSizeAt(int position) {
    Object item = items.get(position);
    if (item instanceof PropertyService) {
      return SPAN_COUNT;
    } else if (item instanceof PropertyService.FuncsBean) {
      return 1;
    } else {
      return SPAN_COUNT;
    }
  }

  public void setOnFuncClickListener(OnFuncClickListener listener) {
    this.listener = listener;
  }

  /**
   * Example: service A with funcs f1 to f5 and service B with g1 give items A, f1, f2, f3, f4, f5,
   * B, g1. The rows become A, then f1 to f4, then f5 alone because B needs a full row, then B,
   * then g1. New entries are appended after any already in items.
   */
  public void setData(List<PropertyService> properties) {
    for (PropertyService property : properties) {
      items.add(property);
      for (PropertyService.FuncsBean item : property.getFuncs()) {
        items.add(item);
      }
    }
    notifyDataSetChanged();
  }


  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    Object object = items.get(position);
    if (object instanceof PropertyService) {
      return TYPE_HEADER;
    } else if (object instanceof PropertyService.FuncsBean) {
      return TYPE_ITEM;
    }
    return TYPE_EMPTY;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Entries of unknown type get an EmptyViewHolder, which neither branch binds.
    if (holder instanceof PropertyHeaderHolder) {
      ((PropertyHeaderHolder) holder).bind((PropertyService)items.get(position), position);
    } else if (holder instanceof PropertyItemHolder){
      ((PropertyItemHolder) holder).bind((PropertyService.FuncsBean)items.get(position));
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case TYPE_HEADER:
        return new PropertyHeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_property_header, parent, false));
      case TYPE_ITEM:
        return new PropertyItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_property_list, parent, false));
      default:
        return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_view_holder, parent, false));
    }
  }
}
