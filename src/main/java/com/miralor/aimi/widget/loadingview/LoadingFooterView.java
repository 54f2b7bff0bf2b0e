package com.miralor.aimi.widget.loadingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.miralor.aimi.R;

/**
 * Load-more footer of IRecyclerView. The screens drive it through setStatus and ask canLoadMore
 * before they request the next page.
 */
public class LoadingFooterView extends FrameLayout {

    public enum Status {
        /** Hidden; more pages may follow. */
        GONE,
        /** A page is being loaded. */
        LOADING,
        /** Last page reached, with a note saying so. */
        THE_END,
        /** Last page reached, without the note. */
        THE_END_NO_DES,
        /** The list has no items. */
        EMPTY
    }

    private final View loadingView;
    private final TextView endView;
    private Status status;

    public LoadingFooterView(Context context) {
        this(context, null);
    }

    public LoadingFooterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.loading_footer, this, true);
        loadingView = findViewById(R.id.loading_view);
        endView = findViewById(R.id.end_view);
        setStatus(Status.GONE);
    }

    public void setStatus(Status status) {
        this.status = status;
        setVisibility(status == Status.GONE ? View.GONE : View.VISIBLE);
        loadingView.setVisibility(status == Status.LOADING ? View.VISIBLE : View.GONE);
        endView.setVisibility(status == Status.THE_END || status == Status.EMPTY ? View.VISIBLE : View.GONE);
        if (status == Status.THE_END) {
            endView.setText("没有更多了");
        } else if (status == Status.EMPTY) {
            endView.setText("暂无数据");
        }
    }

    /**
     * Only a hidden footer allows the next page: not while one loads, nor after the last one.
     */
    public boolean canLoadMore() {
        return status == Status.GONE;
    }
}
