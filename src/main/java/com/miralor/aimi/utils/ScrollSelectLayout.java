/*
 * Vertical wheel picker: setData adds one centered TextView per string, drags scroll the content,
 * and on release it either snaps at once or flings with the Scroller and snaps when the fling
 * ends. Snapping centers the child under the viewport midpoint, stores its index and reports it to
 * the listener. applyItemScale fades and shrinks children by distance from that midpoint, and
 * onMeasure's contentHeight bounds scrollTo.
 */
package com.miralor.aimi.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.miralor.aimi.R;

import java.util.List;

public class ScrollSelectLayout extends LinearLayout {
	private Scroller scroller;
	private List<String> data;
	private int selectedIndex = -1;
	private int contentHeight;
	private float lastTouchY;
	private VelocityTracker velocityTracker = null;
	private boolean flinging = false;
	private int touchSlop;

	private Consumer<Integer> itemSelectListener;

	public ScrollSelectLayout(Context context) {
		this(context, null);
	}

	public ScrollSelectLayout(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		touchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
		Logger.log("Scrollselect", "mTouchSlop：" + touchSlop);
	}

	/**
	 * 根据item居中的情况显示该item的透明度
	 */
	private void applyItemScale() {
		int count = getChildCount();
		int scrollYValue = getScrollY();
		int locationX = getMeasuredHeight() / 2 + scrollYValue;
		int topY = 0;
		for (int i = 0; i < count; i++) {
			View view = getChildAt(i);
			if (view == null) {
				continue;
			}
			int itemHeight = view.getMeasuredHeight();
			int bottomY = topY + itemHeight;
			if (bottomY > scrollYValue && topY < scrollYValue + getMeasuredHeight()) {
				// rate is 1 at the midpoint and falls with distance: height 400, scrollY 0 and 80
				// px items put a child centered at 120 at distance 80, so 1 - 80/280 ≈ 0.71, alpha
				// ≈ 0.74 and scale ≈ 0.86.
				double rate = (1 - (float) Math.abs((topY + itemHeight / 2) -
						locationX) / ((locationX - scrollYValue) + itemHeight));
				view.setAlpha((float) (rate * 0.9) + 0.1f);
				view.setScaleX((float) (rate * 0.5) + 0.5f);
				view.setScaleY((float) (rate * 0.5) + 0.5f);
			}
			topY = bottomY;
		}
	}

	/**
	 * 去吸附最近一个item
	 */
	private void snapToNearestItem() {
		int targetPos = getScrollY() + getMeasuredHeight() / 2;
		int count = getChildCount();
		int topY = 0;
		for (int i = 0; i < count; i++) {
			int itemHeight = getChildAt(i).getMeasuredHeight();
			// Inclusive bounds let a midpoint on a boundary pick the upper child; if no child
			// covers it, nothing is selected or reported.
			if (topY <= targetPos && topY + itemHeight >= targetPos) {
				scrollTo(0, (topY + itemHeight / 2) - (getMeasuredHeight() / 2));
				applyItemScale();
				selectedIndex = i;
				if (itemSelectListener != null) {
					itemSelectListener.accept(selectedIndex);
				}
				break;
			}
			topY += itemHeight;
		}
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			Logger.log("Scrollselect", scroller.getCurrX() + " " + scroller.getCurrY());
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			applyItemScale();
			invalidate();
		} else {
			// flinging makes the snap run once, after a fling started in onTouchEvent finishes,
			// not on every idle computeScroll.
			if (flinging) {
				Logger.log("Scrollselect", "stop");
				flinging = false;
				snapToNearestItem();
			}
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (velocityTracker != null) {
			velocityTracker.recycle();
			velocityTracker = null;
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (selectedIndex == -1) {
			// Before any selection the content starts offset by a third of the height, e.g.
			// scrollY -100 for a 300 px view, so the snap below picks the child under content y
			// 50.
			scrollTo(0, -getMeasuredHeight() / 3);
		}
		// Runs on every layout pass, so the listener is called again each time.
		snapToNearestItem();
		Logger.log("Scrollselect", "onLayout");
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int count = getChildCount();
		int h = 0;
		for (int i = 0; i < count; i++) {
			h += getChildAt(i).getMeasuredHeight();
		}
		contentHeight = h;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				scroller.forceFinished(true);
				flinging = false;
				lastTouchY = event.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				float y = event.getY();
				int dy = (int) -(y - lastTouchY);
				scrollBy(0, dy);
				lastTouchY = y;
				applyItemScale();
				break;
			case MotionEvent.ACTION_UP:
				// Units of 100 ms make velocityY pixels per 100 ms, used directly as fling
				// distance: a 1500 px/s upward flick scrolls 150 px further.
				velocityTracker.computeCurrentVelocity(100);
				int velocityY = (int) -velocityTracker.getYVelocity();
				velocityTracker.recycle();
				velocityTracker = null;
				Logger.log("Scrollselect", velocityY + "");
				if (velocityY == 0) {
					snapToNearestItem();
				} else {
					flinging = true;
					Logger.log("Scrollselect", "start");
					scroller.startScroll(0, getScrollY(), 0, velocityY);
					invalidate();
				}
				break;
		}
		return true;
	}

	@Override
	public void scrollTo(int x, int y) {
		// Clamps y between minus half the height and contentHeight minus half, so the first item's
		// top or last item's bottom can reach the midpoint; height 400 and content 800 allow -200
		// to 600.
		if (y < -getMeasuredHeight() / 2) {
			y = -getMeasuredHeight() / 2;
		}
		if (y > contentHeight - getMeasuredHeight() / 2) {
			y = contentHeight - getMeasuredHeight() / 2;
		}
		super.scrollTo(x, y);
	}

	public void setData(List<String> data) {
		this.data = data;
		for (int i = 0; i < data.size(); i++) {
			TextView textView = new TextView(getContext());
			textView.setText(data.get(i));
			textView.setGravity(Gravity.CENTER);
			textView.setTextColor(getResources().getColor(R.color.gray_11));
			textView.setTextSize(21);
			addView(textView);
			// Params are read after addView, which assigns LinearLayout's defaults; each row is
			// then full width and 40 dp tall. Calling setData again appends rows instead of
			// replacing them.
			ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
			layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			layoutParams.height = (int) ToastUtils.dpToPx(40);
		}
	}

	public void setItemSelectListener(Consumer<Integer> itemSelectListener) {
		this.itemSelectListener = itemSelectListener;
	}
}
