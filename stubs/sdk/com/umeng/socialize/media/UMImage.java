// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core, not on Maven Central): an image
// given by URL, used as a share card's thumbnail.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

  private final String url;

  public UMImage(Context context, String url) {
    this.url = url;
  }
}
