package com.miralor.aimi.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The ripple lock button of the main screen: SmallLockView's rings under the names the screens
 * call. After stopRipples the rings fade out, then the animator is cancelled, which listeners see
 * as onAnimationCancel.
 */
public class LockView extends SmallLockView {

    public LockView(Context context) {
        this(context, null);
    }

    public LockView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void startRipples() {
        startAnimation();
    }

    public void stopRipples() {
        stopAnimation();
    }
}
