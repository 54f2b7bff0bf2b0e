/*
 * Base click listener that calls onValidClick only when more than intervalMillis has passed since
 * the last accepted click, and onRapidClick otherwise.
 */
package com.miralor.aimi.utils;

import android.view.View;

/**
 * 防抖OnClickListener, 防止频繁点击
 */

public abstract class ThrottledClickListener implements View.OnClickListener{

    //点击间隔时间(可改变), 单位毫秒
    private long intervalMillis = 1*1000;

    private long lastClickTime;

    public ThrottledClickListener() {
    }

    public ThrottledClickListener(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }


    //有效点击时做的处理
    protected abstract void onValidClick();

    //过度点击时做的处理
    protected abstract void onRapidClick();


    @Override
    public void onClick(View v) {
        /*当前系统时间(ms)*/
        long currentTime = System.currentTimeMillis();

        long diffTime = currentTime - lastClickTime;

        // lastClickTime starts at 0, so the first click passes, and only accepted clicks move it.
        // With 1000 ms, clicks at t, t+600 and t+1000 give valid, rapid, rapid.
        if (diffTime > intervalMillis) {
            onValidClick();
            lastClickTime = currentTime;
        } else {
            onRapidClick();
        }
    }
}
