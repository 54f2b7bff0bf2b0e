// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core, not on Maven Central): an entry of
// the share board; mKeyword is the key a custom button was added with.
package com.umeng.socialize.shareboard;

public class SnsPlatform {

  public String mKeyword;
}
