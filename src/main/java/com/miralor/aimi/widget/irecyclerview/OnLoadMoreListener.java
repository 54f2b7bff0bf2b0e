package com.miralor.aimi.widget.irecyclerview;

/**
 * Called by IRecyclerView when scrolling stops at the end of the list.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
