/*
 * Image view that paints a filled circle behind its image, in one of five fixed colors. The circle
 * fills the view's width and is centered, and setColor chooses the color by index.
 */
package com.miralor.aimi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

public class CircleBGImageView extends androidx.appcompat.widget.AppCompatImageView {
    private Paint paint;
    /**
     * Palette cycled through by setColor; the first entry is the initial color.
     */
    private int[] colors = {0xff1f71f2,		0xffffae29,		0xffe9615e,		0xff00b0a5,		0xfff19d76};
    private int viewWidth;
    private int viewHeight;

    public CircleBGImageView(Context context) {
        super(context);
        initPaint();
    }

    public CircleBGImageView(Context context, AttributeSet attr) {
        super(context, attr);
        initPaint();
    }

    public void initPaint() {
        paint = new Paint();
        paint.setColor(colors[0]);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Radius is half the width, centered on the view. Drawing before super.onDraw puts the
        // image on top of the circle.
        canvas.drawCircle((viewWidth/2), (viewHeight/2), (viewWidth/2), paint);

        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth  = w;
        // Stored for onDraw; until the first size change both are 0 and the circle has radius 0.
        viewHeight = h;
    }

    public void setColor(int k) {
        // Wraps the index around the palette: k=7 picks colors[2]. k must not be negative, since
        // Java's % keeps the sign. The new color shows at the next redraw, because no invalidate
        // is called here.
        this.paint.setColor(colors[k%colors.length]);
    }
}
