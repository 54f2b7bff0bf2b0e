/*
 * Holds fixed label strings as public compile-time constants, so Java inlines their values into
 * calling code, and callers must be recompiled when a value changes.
 */
package com.miralor.aimi.utils;

public class TrackingLabels {

    /**
     * The names are only ordinals, so the value alone tells which label a constant is; blank lines
     * group related labels.
     */
    public static final String labelOne = "爱米社区APP社区推荐";
    public static final String labelTwo = "爱米社区APP社区活动";
    public static final String labelThree = "爱米社区APP首页菜单";

    public static final String labelFour = "爱米社区APP优惠券";
    public static final String labelFive = "爱米社区APP居家";

    public static final String labelSix = "爱米社区APP开门广告";
    public static final String labelSeven = "爱米社区APP生活服务广告";
    public static final String labelEight = "爱米社区APP快递Banner广告";
    public static final String labelNine = "爱米社区APP首页Banner广告";
    public static final String labelTen = "爱米社区APP认证广告";
    public static final String labelEleven = "爱米社区APP注册广告";
    public static final String labelTwelve = "爱米社区APP缴费广告";

    public static final String labelThirteen = "爱米社区APP金融专区Banner广告";
    public static final String labelFourteen = " 爱米社区APP福利中心Banner广告";
    public static final String labelFifteen = " 爱米社区APP领券中心Banner广告";
}
