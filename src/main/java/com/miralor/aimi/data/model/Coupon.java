/*
 * Holds one coupon's data and turns it into display text and a navigation action. getCouponMinDes
 * formats minvalue and CouponValueDes formats value, and each drops the decimal part when the
 * amount is whole; CouponValueDes also branches on discounttype through isPercent. The static
 * useCoupon reads type, uuid, link and description from a coupon and either opens
 * CouponInfoActivity or builds an AimiExtra that ActionRouter turns into an Intent. Every other
 * method is a plain get or set with no checks, so the display methods show whatever values were
 * last set.
 */
package com.miralor.aimi.data.model;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.miralor.aimi.ui.coupon.info.CouponInfoActivity;
import com.miralor.aimi.utils.ActionRouter;

public class Coupon {

    private String uuid;
    private String description;    //优惠券描述
    private String type;    //类型
    private String typedesc;
    private double value;    //金额.比如30元优惠券.折扣券的为customer消费时需要付的折扣比例。
    private String discounttype;   //折扣类型,CASH现金，PERCENT折扣
    private String discounttypedesc; //折扣类型的描述
    private double minvalue;      //限制使用时的最少消费金额
    private String startdate;
    private String enddate;
    private String expirationdate;
    private String usetime;         //可使用时间说明
    private String effectivedate;
    private String conditions;      //其它限制条件说明
    private String longdescription; //详细描述
    private String verifylink;
    private String merchantid;
    private String scope;         //优惠券应用范围
    private String limittype;     //领取限制类型
    /**
     * Boxed, unlike the double amounts, so quota and restquota can be null when unset, and
     * unboxing a null into an int throws NullPointerException.
     */
    private Integer quota;          //限制的领取数量
    private Integer restquota;      //剩余数量。
    private double recieverate;
    private String link;        //优惠券对应的活动链接
    private boolean recieveable;
    private String delind;
    private String createby;
    private String createon;
    private String modifyby;
    private String modifyon;
    private String usercouponid;
    /**
     * Also boxed and may be null; no method here reads it except its getter.
     */
    private Integer duration;

    public double getMinvalue() {
        return minvalue;
    }

    public boolean isRecieveable() {
        return recieveable;
    }

    public void setRecieveable(boolean recieveable) {
        this.recieveable = recieveable;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public String getTypedesc() {
        return typedesc;
    }

    public void setTypedesc(final String typedesc) {
        this.typedesc = typedesc;
    }

    public double getValue() {
        return value;
    }

    public void setValue(final double value) {
        this.value = value;
    }

    public String getDiscounttype() {
        return discounttype;
    }

    public void setDiscounttype(final String discounttype) {
        this.discounttype = discounttype;
    }

    public String getDiscounttypedesc() {
        return discounttypedesc;
    }

    public void setDiscounttypedesc(final String discounttypedesc) {
        this.discounttypedesc = discounttypedesc;
    }

    public void setMinvalue(final double minvalue) {
        this.minvalue = minvalue;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(final String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(final String enddate) {
        this.enddate = enddate;
    }

    public String getExpirationdate() {
        return expirationdate;
    }

    public void setExpirationdate(final String expirationdate) {
        this.expirationdate = expirationdate;
    }

    public String getUsetime() {
        return usetime;
    }

    public void setUsetime(final String usetime) {
        this.usetime = usetime;
    }

    public String getEffectivedate() {
        return effectivedate;
    }

    public void setEffectivedate(final String effectivedate) {
        this.effectivedate = effectivedate;
    }

    public String getConditions() {
        return conditions;
    }

    public void setConditions(final String conditions) {
        this.conditions = conditions;
    }

    public String getLongdescription() {
        return longdescription;
    }

    public void setLongdescription(final String longdescription) {
        this.longdescription = longdescription;
    }

    public String getVerifylink() {
        return verifylink;
    }

    public void setVerifylink(final String verifylink) {
        this.verifylink = verifylink;
    }

    public String getMerchantid() {
        return merchantid;
    }

    public void setMerchantid(final String merchantid) {
        this.merchantid = merchantid;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(final String scope) {
        this.scope = scope;
    }

    public String getLimittype() {
        return limittype;
    }

    public void setLimittype(final String limittype) {
        this.limittype = limittype;
    }

    public Integer getQuota() {
        return quota;
    }

    public void setQuota(final Integer quota) {
        this.quota = quota;
    }

    public Integer getRestquota() {
        return restquota;
    }

    public void setRestquota(final Integer restquota) {
        this.restquota = restquota;
    }

    public double getRecieverate() {
        return recieverate;
    }

    public void setRecieverate(final double recieverate) {
        this.recieverate = recieverate;
    }

    public String getLink() {
        return link;
    }

    public void setLink(final String link) {
        this.link = link;
    }

    public String getDelind() {
        return delind;
    }

    public void setDelind(final String delind) {
        this.delind = delind;
    }

    public String getCreateby() {
        return createby;
    }

    public void setCreateby(final String createby) {
        this.createby = createby;
    }

    public String getCreateon() {
        return createon;
    }

    public void setCreateon(final String createon) {
        this.createon = createon;
    }

    public String getModifyby() {
        return modifyby;
    }

    public void setModifyby(final String modifyby) {
        this.modifyby = modifyby;
    }

    public String getModifyon() {
        return modifyon;
    }

    public void setModifyon(final String modifyon) {
        this.modifyon = modifyon;
    }

    /**
     * Builds the minimum-spend label. minvalue is multiplied by 100 and cast to int to test for a
     * whole amount: 50.0 gives 5000, 5000 % 100 is 0, so the text uses 50 with no decimals; 49.5
     * gives 4950, which is not divisible, so String.valueOf(49.5) is used instead. Zero or any
     * negative minvalue takes the no-threshold text.
     */
    public String getCouponMinDes() {
        if (minvalue > 0) {
            // The cast truncates, unlike the Math.round in CouponValueDes: 0.29 * 100 evaluates to
            // 28.999999999999996 and becomes 28.
            int val = (int) (minvalue * 100);
            if (val % 100 == 0) {
                return "满" + String.valueOf(val / 100) + "可用";
            }
            return "满" + String.valueOf(minvalue) + "可用";
        } else {
            return "无金额门槛";
        }
    }

    /**
     * Null-safe because the constant is the receiver: a null or any other discounttype returns
     * false, so such coupons take the cash formatting path.
     */
    public boolean isPercent() {
        return "PERCENT".equals(discounttype);
    }

    /**
     * Formats value for display. The amount is scaled by 100 and rounded. For PERCENT coupons the
     * scaled number is split at its last digit: value 0.85 gives 85, remainder 5, and the text
     * "8.5"; value 0.8 gives 80, remainder 0, and "8". For cash coupons a scaled number divisible
     * by 100 prints as an integer (30.0 gives "30"); otherwise the raw double is printed (29.9
     * gives "29.9").
     */
    public String CouponValueDes() {
        // Math.round on a double returns a long, hence the int cast; rounding absorbs
        // floating-point error in the product before the remainder tests.
        int val = (int) Math.round(value * 100);
        if (isPercent()) {
            int result = val % 10;
            if (result == 0) {
                return String.valueOf(val / 10);
            } else {
                return val / 10 + "." + result;
            }
        } else {
            if (val % 100 == 0) {
                return String.valueOf(val / 100);
            } else {
                // Prints the unscaled double, so any digits beyond two decimals appear as stored
                // rather than rounded.
                return String.valueOf(value);
            }
        }
    }

    public String getUsercouponid() {
        return usercouponid;
    }

    public void setUsercouponid(final String usercouponid) {
        this.usercouponid = usercouponid;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(final Integer duration) {
        this.duration = duration;
    }

    /**
     * Sends the user to where a coupon can be used. A null coupon does nothing, and so does one
     * whose type is not "0" and whose link is null or empty. The type test comes first, so a type
     * "0" coupon opens the detail page even if it also has a link.
     */
    public static void useCoupon(Context context, Coupon coupon) {
        if (coupon == null) {
            return;
        }
        // "0".equals is null-safe, so a coupon with no type falls through to the link check. The
        // detail page receives the uuid and a fixed 0 as its third argument.
        if ("0".equals(coupon.getType())) {
            //类型为"0"的优惠券跳转到对应优惠券详情页面
            CouponInfoActivity.launch(context, coupon.getUuid(), 0);
        } else if (!TextUtils.isEmpty(coupon.getLink())) {
            //爱米社区APP优惠券使用跳转到对应页面进行使用。
            final String verifyUrl = coupon.getLink();
            // The link is passed as the target URL along with the coupon's uuid and description;
            // these private fields are read directly because this is the same class.
            AimiExtra extra = new AimiExtra("PINHUI", verifyUrl, coupon.
                    uuid, coupon.description, "爱米社区APP优惠券");
            Intent intent = ActionRouter.resolveIntent(context, extra);
            // A null Intent from resolveIntent is skipped without any signal to the caller, so
            // startActivity is only reached with a resolved Intent.
            if (intent != null) {
                context.startActivity(intent);
            }
        }
    }
}
