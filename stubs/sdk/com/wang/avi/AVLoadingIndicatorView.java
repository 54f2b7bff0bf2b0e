// Small replacement for the AVLoadingIndicatorView library (com.wang.avi, not on Maven Central):
// the app only places this view in layouts and toggles its visibility, so it is an indeterminate
// (spinning) ProgressBar that can be inflated from XML.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {
  public AVLoadingIndicatorView(Context context) {
    super(context);
    setIndeterminate(true);
  }

  public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setIndeterminate(true);
  }

  public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setIndeterminate(true);
  }
}
