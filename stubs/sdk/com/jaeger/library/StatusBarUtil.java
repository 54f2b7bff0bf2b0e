// Small replacement for Jaeger's StatusBarUtil library (com.jaeger.library, not on Maven Central):
// the four static calls the app makes to colour the status bar or let content run under it.
// statusBarAlpha (0-255) is how much black is laid over the colour; the app passes 0.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.drawerlayout.widget.DrawerLayout;

public class StatusBarUtil {

  /** Paints the status bar in color, darkened by statusBarAlpha. Content stays below it. */
  public static void setColor(Activity activity, int color, int statusBarAlpha) {
    Window window = activity.getWindow();
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(darken(color, statusBarAlpha));
  }

  /** Lets the content fill the screen under a status bar that is black at statusBarAlpha. */
  public static void setTranslucent(Activity activity, int statusBarAlpha) {
    Window window = activity.getWindow();
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    View decor = window.getDecorView();
    decor.setSystemUiVisibility(decor.getSystemUiVisibility()
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
  }

  /**
   * As setTranslucent, for a screen whose top is an image. needOffsetView, when not null, is
   * moved down by the status bar height so it is not covered.
   */
  public static void setTranslucentForImageView(Activity activity, int statusBarAlpha,
      View needOffsetView) {
    setTranslucent(activity, statusBarAlpha);
    if (needOffsetView != null) {
      ViewGroup.LayoutParams params = needOffsetView.getLayoutParams();
      if (params instanceof ViewGroup.MarginLayoutParams) {
        ((ViewGroup.MarginLayoutParams) params).topMargin += statusBarHeight(activity);
        needOffsetView.setLayoutParams(params);
      }
    }
  }

  /**
   * Colours the status bar of a drawer screen: the window's bar, and the bar area the
   * DrawerLayout paints itself when its layout lets it draw behind the status bar.
   */
  public static void setColorForDrawerLayout(Activity activity, DrawerLayout drawerLayout,
      int color, int statusBarAlpha) {
    setColor(activity, color, statusBarAlpha);
    drawerLayout.setStatusBarBackgroundColor(darken(color, statusBarAlpha));
  }

  private static int darken(int color, int alpha) {
    float keep = 1 - alpha / 255f;
    return Color.argb(255, (int) (Color.red(color) * keep + 0.5),
        (int) (Color.green(color) * keep + 0.5), (int) (Color.blue(color) * keep + 0.5));
  }

  private static int statusBarHeight(Activity activity) {
    int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
    return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
  }
}
