// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-board, not on Maven Central): how the
// share board looks. No board is shown here, so the settings are only kept.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {

  private boolean titleVisibility = true;
  private boolean indicatorVisibility = true;
  private String cancelButtonText;

  public void setTitleVisibility(boolean visible) {
    titleVisibility = visible;
  }

  public void setIndicatorVisibility(boolean visible) {
    indicatorVisibility = visible;
  }

  public void setCancelButtonText(String text) {
    cancelButtonText = text;
  }
}
