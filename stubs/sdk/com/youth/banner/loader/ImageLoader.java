// Small replacement for the Banner library 1.4 API (com.youth.banner, not on Maven Central): the
// loader that puts one banner item into the page's ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
  /** path is the banner item exactly as given to Banner.setImages. */
  public abstract void displayImage(Context context, Object path, ImageView imageView);
}
