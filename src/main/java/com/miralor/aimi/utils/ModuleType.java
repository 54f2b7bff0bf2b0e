/*
 * String keys for app modules, held as public constants. Each value is the same uppercase text as
 * its field name, and the class holds nothing but these constants.
 */
package com.miralor.aimi.utils;

public class ModuleType {

    /**
     * Keys are case-sensitive text, so compare them with String.equals; "announcement" would not
     * match ANNOUNCEMENT. The inline comments give each key's label, except INVITE, which has
     * none.
     */
    public static final String ANNOUNCEMENT = "ANNOUNCEMENT";   // app公告
    public static final String ACTIVITY = "ACTIVITY";       // 活动
    public static final String E_INVOICE = "E_INVOICE";      // 电子发票
    public static final String VOTE = "VOTE";           // 调查
    public static final String LIVE = "LIVE";           // 直播

    public static final String ATTENDANCE = "ATTENDANCE";       // 考勤
    public static final String PROPERTY_FEE = "PROPERTY_FEE";      // 查看缴交物业费

    public static final String AD_ZONE = "AD_ZONE";        // 广告圈
    public static final String FIN_HOME_SERVICE = "FIN_HOME_SERVICE";   // 理财家服务
    public static final String HOME_REPAIRE = "HOME_REPAIRE";     // 家居维修
    public static final String COUPON_LIST = "COUPON_LIST";      // 优惠劵列表
    public static final String MY_COUPON = "MY_COUPON";        // 我的优惠劵
    public static final String COUPON = "COUPON";            // 代金券首页
    public static final String MY_FACE = "MY_FACE";           // 我的人脸
    public static final String CCB_EBANK = "CCB_EBANK";        // 建行网银
    public static final String COMPLAINT = "COMPLAINT";        // 我要投诉
    public static final String SUGGEST = "SUGGEST";   // 意见建议
    public static final String PRAISE = "PRAISE";          // 我要表扬
    public static final String INVITE = "INVITE";

    /**
     * Values must stay unique, because a value that repeated another key's text could not be told
     * apart from it by equals.
     */
    public static final String ALL_SERVICES = "ALL_SERVICES";    // 全部服务
    public static final String EXPRESS = "EXPRESS";          // 快递服务
    public static final String REPORT_ISSUE = "REPORT_ISSUE";       // 业主报事

    public static final String MY_AUTH = "MY_AUTH";         // 我的授权
    public static final String MY_ACCESS = "MY_ACCESS";       // 我的门禁
    public static final String CONTACT_PROPERTY = "CONTACT_PROPERTY";   // 联系物业
    public static final String VISITOR = "VISITOR";          // 陌生人来访
    public static final String MY_REPAIRE = "MY_REPAIRE";       // 我的维修
    public static final String MY_REPORT_ISSUE = "MY_REPORT_ISSUE";       // 我的报事

    public static final String FEED = "FEED";                // 动态
    public static final String FEED_COMMENT = "FEED_COMMENT";   // 发消息评论
    public static final String FEEDBACK = "FEEDBACK";       // 意见反馈
}
