// Small replacement for the Banner library 1.4 API (com.youth.banner, not on Maven Central): the
// click listener, told the index of the tapped item in the list given to Banner.setImages.
package com.youth.banner.listener;

public interface OnBannerListener {
  void OnBannerClick(int position);
}
