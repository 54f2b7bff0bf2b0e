package com.miralor.aimi.widget.irecyclerview;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.ViewConfiguration;

/**
 * Converts between a fling velocity and the distance the fling travels, with the spline
 * deceleration that Android's scrollers use.
 */
public class FlingCalculator {
    private static final float INFLEXION = 0.35f;
    private static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);

    private final double flingFriction = ViewConfiguration.getScrollFriction();
    private final double physicalCoefficient;

    public FlingCalculator(Context context) {
        float ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        physicalCoefficient = SensorManager.GRAVITY_EARTH * 39.37f * ppi * 0.84f;
    }

    /**
     * Distance in px a fling at this velocity (px/s, either sign) travels.
     */
    public double getFlingDistance(int velocity) {
        double deceleration = Math.log(INFLEXION * Math.abs(velocity) / (flingFriction * physicalCoefficient));
        return flingFriction * physicalCoefficient
                * Math.exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0) * deceleration);
    }

    /**
     * Velocity in px/s (always positive) that makes a fling travel this distance.
     */
    public int getVelocityByDistance(double distance) {
        double deceleration = Math.log(distance / (flingFriction * physicalCoefficient))
                * (DECELERATION_RATE - 1.0) / DECELERATION_RATE;
        return Math.abs((int) (Math.exp(deceleration) * flingFriction * physicalCoefficient / INFLEXION));
    }
}
