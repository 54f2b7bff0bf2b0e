package com.miralor.aimi.widget.irecyclerview;

/**
 * Called by IRecyclerView when the user releases a pull past the header, or setRefreshing(true) runs.
 */
public interface OnRefreshListener {
    void onRefresh();
}
