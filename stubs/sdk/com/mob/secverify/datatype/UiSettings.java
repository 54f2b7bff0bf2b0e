// Stand-in for the MobTech SecVerify SDK (not on Maven Central): the look of the carrier's
// one-key login page. That page is never shown here, so the builder keeps nothing.
package com.mob.secverify.datatype;

public class UiSettings {

  public static class Builder {

    public Builder setImmersiveTheme(boolean immersive) {
      return this;
    }

    public Builder setImmersiveStatusTextColorBlack(boolean black) {
      return this;
    }

    public Builder setSwitchAccHidden(boolean hidden) {
      return this;
    }

    public Builder setCheckboxDefaultState(boolean checked) {
      return this;
    }

    public Builder setNavCloseImgId(int drawableId) {
      return this;
    }

    public Builder setLoginBtnImgId(int drawableId) {
      return this;
    }

    public Builder setLoginBtnTextSize(int size) {
      return this;
    }

    public Builder setLoginBtnTextColorId(int colorId) {
      return this;
    }

    public Builder setCheckboxImgId(int drawableId) {
      return this;
    }

    public Builder setAgreementColorId(int colorId) {
      return this;
    }

    public Builder setCusAgreementNameId2(int stringId) {
      return this;
    }

    public Builder setCusAgreementColor2(int colorId) {
      return this;
    }

    public Builder setCusAgreementUrl2(String url) {
      return this;
    }

    public Builder setAgreementTextSize(int size) {
      return this;
    }

    public UiSettings build() {
      return new UiSettings();
    }
  }
}
