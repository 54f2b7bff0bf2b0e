/*
 * Base RecyclerView adapter that keeps its items in a list, asks subclasses for view holders, and
 * reports row taps to an optional ItemClickListener. setPage swaps in a page's list and addPage
 * appends one; both redraw every row.
 */
package com.miralor.aimi.ui.common.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.miralor.aimi.data.model.PageModel;

import java.util.ArrayList;
import java.util.List;

public abstract class ListAdapter<T> extends RecyclerView.Adapter<ListViewHolder> {
  private List<T> items = new ArrayList<>();

  private ItemClickListener itemClickListener;

  public List<T> getItems() {
    return items;
  }

  public abstract ListViewHolder createViewHolder(ViewGroup parent);

  @Override
  public void onBindViewHolder(ListViewHolder holder, int position) {
    holder.bind(items.get(position));
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  @Override
  public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The position is read when the row is tapped, not when the holder is created, because a
    // holder is reused for many positions; itemClickListener is also checked at tap time, so a
    // listener set later still takes effect.
    final ListViewHolder holder = createViewHolder(parent);
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (itemClickListener != null) {
          int position = holder.getItemPosition();
          itemClickListener.onItemClick(position, items.get(position));
        }
      }
    });
    return holder;
  }

  public ListAdapter setItemClickListener(ItemClickListener l) {
    this.itemClickListener = l;
    return this;
  }

  // Replaces the current items with the page's list
  public void setPage(PageModel<T> page) {
    // items now refers to whatever list getList returns, so a later addPage appends into that same
    // list.
    this.items = page.getList();
    notifyDataSetChanged();
  }

  public void addPage(PageModel<T> page) {
    this.items.addAll(page.getList());
    notifyDataSetChanged();
  }
}
