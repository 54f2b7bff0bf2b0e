/*
 * Lets a horizontally pullable footer stretch at the end of this list. Each gesture is classed as
 * mostly horizontal or not; a horizontal one keeps the parent from intercepting. While the last
 * item is fully visible, leftward moves widen footView, and any other action lets it settle.
 * setAdapter creates the PullMoreFootView, hands it to the adapter and keeps the adapter for
 * isAtBottom. onTouchEvent reads footView, so setAdapter with a non-null adapter must run before
 * touches arrive.
 */
package com.miralor.aimi.widget.footrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miralor.aimi.ui.main.home.PINHUIAdapter;

public class FootChangeableRecyclerView extends RecyclerView {

    private int touchSlop;
    private boolean intercepting = false;
    private boolean disallowIntercept = true;
    private float downX;
    private float downY;
    private float lastX = -1;
    private PINHUIAdapter adapter;
    IFootView footView;

    public FootChangeableRecyclerView(Context context) {
        this(context, null);

    }

    public FootChangeableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FootChangeableRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    /**
     * Requires a LinearLayoutManager, since the layout manager is cast to it; true only when the
     * last adapter position is completely visible.
     */
    public boolean isAtBottom() {
        return adapter != null && this.getLayoutManager() != null
                && ((LinearLayoutManager) this.getLayoutManager()).findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Uses the flag left by the previous event, so a direction decided on one move takes
        // effect from the next event on.
        getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = ev.getX();
                downY = ev.getY();
                intercepting = false;
                disallowIntercept = true;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (!intercepting) {
                    // Decided once per gesture, after the finger passes touchSlop: horizontal wins
                    // when |dx| times 2.5 beats |dy|. For example, dx 20 and dy 40 give 50 > 40
                    // and the parent stays blocked, while dx 10 and dy 30 give 25 < 30 and the
                    // parent may intercept.
                    if (Math.abs(dx * 2.5) > Math.abs(dy) && (Math.abs(dy) > touchSlop ||
                            Math.abs(dx) > touchSlop)) {
                        intercepting = true;
                        disallowIntercept = true;
                    } else if (Math.abs(dy) > touchSlop ||
                            Math.abs(dx) > touchSlop) {
                        intercepting = true;
                        disallowIntercept = false;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                intercepting = false;
                disallowIntercept = true;
                break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                if (footView.isFullyPulled() || isAtBottom()) {
                    // -1 means no position is recorded, so the first counted move yields a zero
                    // delta.
                    if (lastX == -1) {
                        lastX = e.getX();
                    }

                    // Positive when the finger moves left: lastX 300 and x 280 give 20, widening
                    // the foot by 20 px.
                    final float deltaX = lastX - e.getX();
                    lastX = e.getX();

                    footView.onPull(deltaX);
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                lastX = e.getX();
                break;
            }
            // Up, cancel and any other action clear the recorded position and let the foot view
            // act on release.
            default:
                lastX = -1;
                footView.onRelease();
                break;
        }
        return super.onTouchEvent(e);
    }

    public void setAdapter(PINHUIAdapter adapter) {
        if (adapter != null) {
            footView = new PullMoreFootView(getContext());
            adapter.onFootViewReady(footView);
            this.adapter = adapter;
        }
        super.setAdapter(adapter);
    }
}
