/*
 * Lays children out left to right in rows, wrapping when the next child plus one horizontal
 * spacing and the right padding would pass the available width. onMeasure measures every child,
 * adds up the row heights and takes the widest row as its own width. It also stores the four
 * padding values in fields, and onLayout reads them, so layout relies on a measure pass having run
 * first. Both spacings come from styled attributes and default to 16dp.
 */
package com.miralor.aimi.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.miralor.aimi.R;

public class AutoChangeLineLayout extends ViewGroup {
    private int horizontalSpacing; // 水平间距
    private int verticalSpacing; // 垂直间距

    /**
     * Filled in onMeasure and read in onLayout.
     */
    private int paddingLeft; // 左
    private int paddingRight; // 右
    private int paddingTop; // 上
    private int paddingBottom; // 下

    public AutoChangeLineLayout(Context context) {
        this(context, null);
    }

    public AutoChangeLineLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoChangeLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readStyledAttributes(context, attrs);
    }

    /**
     * Reads by index within the AutoChangeLineLayout styleable: 0 is vertical spacing and 1 is
     * horizontal spacing; getDimension returns a float that is truncated to int.
     */
    private void readStyledAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoChangeLineLayout);

        verticalSpacing = (int) ta.getDimension(0, dpToPx(16));
        horizontalSpacing = (int) ta.getDimension(1, dpToPx(16));

        ta.recycle();
    }

    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Repeats the wrap test from onMeasure against the width the parent actually assigned. Example
     * with width 232, no padding, 16 spacing and three 100x40 children: x=0 and x=116 fit, the
     * third fails (232+116 > 232), so it moves to y = 40 + 16 = 56 at x=0.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int cCount = getChildCount(); // 获得子view的个数
        View cView;

        int childLeft = paddingLeft; // 子view所在的行的左边线的位置
        int childTop = paddingTop; // 子view的顶边线的位置

        int childRight;
        int childBottom;

        // Tallest child in the current row; the next row starts that far plus verticalSpacing
        // below.
        int maxHeight = 0;

        int width = right - left;

        for (int i = 0; i < cCount; i++) {
            cView = getChildAt(i); // 获得子View

            int cWidth = cView.getMeasuredWidth(); // 获得子View的measure过后的宽
            int cHeight = cView.getMeasuredHeight(); // 获得子View的measure过后的高


            // The trailing horizontal spacing and the right padding count toward fit here, as
            // they do in onMeasure.
            if (childLeft + cWidth + horizontalSpacing + paddingRight > width) {
                // 换行
                childTop += (maxHeight + verticalSpacing);
                maxHeight = 0;
                childLeft = paddingLeft;
            }


            // maxHeight其实是计算这一行的最大高度。
            if (cHeight > maxHeight)
                maxHeight = cHeight;
            // 父子view的layout
            childRight = childLeft + cWidth;
            childBottom = childTop + cHeight;
            cView.layout(childLeft, childTop, childRight, childBottom);
            childLeft += cWidth + horizontalSpacing; // 摆放下一个子view
        }
    }

    /**
     * Measured width is the widest row and measured height is the sum of the rows. Example with a
     * 300 px limit, no padding, 16 spacing and three 100x40 children: the rows reach 116, then
     * 232, the third wraps (232+116 > 300), and the result is width 232 and height 40+16+40 = 96.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        paddingLeft = getPaddingLeft();
        paddingRight = getPaddingRight();
        paddingTop = getPaddingTop();
        paddingBottom = getPaddingBottom();

        int cCount = getChildCount(); // 获得子view的个数
        View cView; // 子view


        int lineWidth = paddingLeft; // 每一行的宽度
        int lineHeight = 0; // 每一行的高度

        int totalHeight = paddingTop; // 总高度
        int totalWidth = 0; // 总宽度

        for (int i = 0; i < cCount; i++) {
            cView = getChildAt(i); // 获得子view

            measureChild(cView, widthMeasureSpec, heightMeasureSpec); // 调用measure自己测量
            int cViewWidth = cView.getMeasuredWidth(); // 获得子view测量过后的宽


            // widthSize is used as the limit whatever the mode is, so under UNSPECIFIED the limit
            // is the size the spec carries.
            if ((lineWidth + cViewWidth + horizontalSpacing + paddingRight) > widthSize) { // 大于屏幕的尺寸了，就要换行了
                // The wrapped child opens the new row, so lineWidth restarts from it and the
                // finished row's height is added to the total.
                lineWidth = paddingLeft + cView.getMeasuredWidth() + horizontalSpacing;
                totalHeight += (lineHeight + verticalSpacing);
                lineHeight = cView.getMeasuredHeight(); // 另起新行的init
            } else { // 不可以换行
                lineWidth += (cView.getMeasuredWidth() + horizontalSpacing); // 继续累加一行中需要的宽，
                if (lineHeight < cView.getMeasuredHeight()) { // 比较出一行中最高的view，赋予lineHeight(用于算总高度)
                    lineHeight = cView.getMeasuredHeight();
                }
            }
            // lineWidth includes the trailing horizontalSpacing of its last child, so the measured
            // width does as well; onLayout's wrap test counts the same spacing, so rows measured
            // to fit also fit at layout time.
            if (lineWidth > totalWidth) { // 目的 为了计算最大的totalWidth
                totalWidth = lineWidth;
            }
        }

        // The last row is never closed inside the loop, so its height is added here.
        totalHeight += (lineHeight + paddingBottom); // 加上最后一行，才是我们的总高度

        totalWidth += paddingRight; // 总宽度

        setMeasuredDimension(totalWidth, totalHeight); // 设定了父view的最终尺寸
    }
}
