package com.miralor.aimi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView cut to a parallelogram (slanted left and right edges), background included.
 */
public class IrregularTextView extends AppCompatTextView {
    private final Path clipPath = new Path();

    public IrregularTextView(Context context) {
        this(context, null);
    }

    public IrregularTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float slant = h / 3f;
        clipPath.reset();
        clipPath.moveTo(slant, 0);
        clipPath.lineTo(w, 0);
        clipPath.lineTo(w - slant, h);
        clipPath.lineTo(0, h);
        clipPath.close();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restore();
    }
}
