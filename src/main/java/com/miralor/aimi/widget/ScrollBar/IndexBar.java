package com.miralor.aimi.widget.ScrollBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.miralor.aimi.data.model.Community;

import java.util.ArrayList;
import java.util.List;

/**
 * A side bar of index tags for a list of communities; a community's tag is the first character of
 * its name. Touching a tag shows it in the hint view and scrolls the list to its first community.
 * The tag of the first visible row is highlighted.
 */
public class IndexBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> indexes = new ArrayList<>();
    /** For each tag, the data row of its first community, or -1 when it has none. */
    private final List<Integer> firstRows = new ArrayList<>();
    private List<Community> sourceData = new ArrayList<>();
    private TextView hintTextView;
    private boolean needRealIndex;
    private LinearLayoutManager layoutManager;
    private int currentIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        buildIndexes();
    }

    public IndexBar setHintTextView(TextView hintTextView) {
        this.hintTextView = hintTextView;
        return this;
    }

    /**
     * true shows only the tags the data has; false shows A to Z and #, with other tags under #.
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        buildIndexes();
        return this;
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public void setSourceData(List<Community> sourceData) {
        this.sourceData = sourceData;
        buildIndexes();
    }

    /**
     * Highlights the tag of the row at this list position.
     */
    public void setFirstIndex(int position) {
        int row = position - headerRows();
        currentIndex = -1;
        int bestRow = -1;
        for (int i = 0; i < indexes.size(); i++) {
            int firstRow = firstRows.get(i);
            if (firstRow >= 0 && firstRow <= row && firstRow > bestRow) {
                bestRow = firstRow;
                currentIndex = i;
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexes.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = (int) (event.getY() / getHeight() * indexes.size());
                currentIndex = Math.max(0, Math.min(indexes.size() - 1, index));
                if (hintTextView != null) {
                    hintTextView.setText(indexes.get(currentIndex));
                    hintTextView.setVisibility(View.VISIBLE);
                }
                int firstRow = firstRows.get(currentIndex);
                if (firstRow >= 0 && layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(firstRow + headerRows(), 0);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (hintTextView != null) {
                    hintTextView.setVisibility(View.GONE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexes.isEmpty()) {
            return;
        }
        float cellHeight = getHeight() / (float) indexes.size();
        // Puts the text's vertical middle on the cell's middle.
        float baselineOffset = -(paint.ascent() + paint.descent()) / 2;
        for (int i = 0; i < indexes.size(); i++) {
            paint.setColor(i == currentIndex ? Color.rgb(57, 160, 253) : Color.GRAY);
            canvas.drawText(indexes.get(i), getWidth() / 2f, cellHeight * i + cellHeight / 2 + baselineOffset, paint);
        }
    }

    private void buildIndexes() {
        indexes.clear();
        firstRows.clear();
        if (!needRealIndex) {
            for (char letter = 'A'; letter <= 'Z'; letter++) {
                indexes.add(String.valueOf(letter));
                firstRows.add(-1);
            }
            indexes.add("#");
            firstRows.add(-1);
        }
        for (int row = 0; row < sourceData.size(); row++) {
            String name = sourceData.get(row).getName();
            String tag = TextUtils.isEmpty(name) ? "#" : String.valueOf(Character.toUpperCase(name.charAt(0)));
            int at = indexes.indexOf(tag);
            if (at < 0 && needRealIndex) {
                indexes.add(tag);
                firstRows.add(row);
            } else {
                if (at < 0) {
                    at = indexes.indexOf("#");
                }
                if (firstRows.get(at) < 0) {
                    firstRows.set(at, row);
                }
            }
        }
        currentIndex = -1;
        invalidate();
    }

    /**
     * Rows the list shows before the data: an IRecyclerView has its refresh header and header view
     * at rows 0 and 1 and its footer at the end, so it holds more rows than the data.
     */
    private int headerRows() {
        return layoutManager != null && layoutManager.getItemCount() > sourceData.size() ? 2 : 0;
    }
}
