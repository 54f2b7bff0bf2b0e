/*
 * Wraps a content and a type object. CPContent uses Gson's SerializedName so that the JSON keys
 * communityid and openid fill its camel-case fields.
 */
package com.miralor.aimi.data.model;

import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

public class CommandPassModel {
  private CPContent content;
  private CPType type;

  public CPContent getContent() {
    return content;
  }

  public CPType getType() {
    return type;
  }

  /**
   * The only setter in the outer class; type has none.
   */
  @VisibleForTesting
  public void setContent(CPContent content) {
    this.content = content;
  }

  public static class CPContent {
    /**
     * Gson reads and writes this field under the key "communityid".
     */
    @SerializedName("communityid")
    private String communityId;

    @SerializedName("openid")
    private String openId;

    private String community;

    public CPContent(String communityId, String openId, String community) {
      this.communityId = communityId;
      this.openId = openId;
      this.community = community;
    }

    public String getCommunity() {
      return community;
    }

    public String getCommunityId() {
      return communityId;
    }

    public String getOpenId() {
      return openId;
    }
  }

  public class CPType {
  }
}
