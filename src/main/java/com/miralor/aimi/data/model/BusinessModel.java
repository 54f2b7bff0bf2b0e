/*
 * Holds one sale item and turns its end time into a countdown. generateEndTime moves the server's
 * end timestamp onto the local clock, getRestTime formats the time left as HH:MM:SS, and isEnd
 * tests that string for the zero value. The constructor sets eight fields, but not serverDateTime
 * or seckillEndDate, which generateEndTime reads.
 */
package com.miralor.aimi.data.model;

/**
 * 业务商城Model
 */

public class BusinessModel {
    private String id;
    private String grouponTitle;
    private String headPictureUrl;
    private String leaderName;
    private String skuImgUrl;
    private String shortDesc;
    private String seckillPrice;
    private String originalPrice;
    private String b_time;
    private long b_localEndTime;
    private long serverDateTime;
    private long seckillEndDate;
    private String grouponUrl;
    private String moreUrl;
    private int updateTime;

    public BusinessModel(String skuImgUrl,
                         String grouponTitle,
                         String time,
                         String shortDesc,
                         String seckillPrice,
                         String originalPrice,
                         long b_localEndTime,
                         String grouponUrl) {
        this.skuImgUrl = skuImgUrl;
        this.grouponTitle = grouponTitle;
        this.b_time = time;
        this.shortDesc = shortDesc;
        this.seckillPrice = seckillPrice;
        this.originalPrice = originalPrice;
        this.b_localEndTime = b_localEndTime;
        this.grouponUrl = grouponUrl;
    }

    public void generateEndTime() {
        //  倒计时显示结束时间
        long localeDiff = System.currentTimeMillis() - serverDateTime;
        b_localEndTime = seckillEndDate + localeDiff;
    }

    public String getB_time() {
        return b_time;
    }

    public String getGrouponTitle() {
        return grouponTitle;
    }

    public String getGrouponUrl() {
        return grouponUrl;
    }

    public String getHeadPictureUrl() {
        return headPictureUrl;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getRestTime() {
        //  1. 得到本地剩余时间
        long localRestTime = b_localEndTime - System.currentTimeMillis();
        // Expired and exactly-now both return the zero string that isEnd looks for.
        if (localRestTime <= 0) {
            return "00:00:00";
        }
        // Milliseconds are truncated: 3,725,500 ms becomes 3,725 s, which is 1 h, 2 min and 5 s,
        // returned as 01:02:05; less than one second left also gives 00:00:00.
        long localRestTimeSeconds = localRestTime / 1000;
        //  2. 转换成时分秒的格式
        long hours = localRestTimeSeconds / 3600;
        String hourStr = hours + "";
        // Hours are not wrapped at 24, so 100 hours prints as 100.
        hourStr = hours < 10 ? "0" + hourStr : hourStr;
        long mins = localRestTimeSeconds % 3600 / 60;
        String minStr = mins + "";
        minStr = mins < 10 ? "0" + minStr : minStr;

        long seconds = localRestTimeSeconds % 60;
        String secondsStr = seconds + "";
        secondsStr = seconds < 10 ? "0" + secondsStr : secondsStr;

        return String.format("%s:%s:%s", hourStr, minStr, secondsStr);
    }

    public String getSeckillPrice() {
        return seckillPrice;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public String getSkuImgUrl() {
        return skuImgUrl;
    }

    public boolean isEnd(String restTime) {
        // True only for the exact zero string that getRestTime returns once no whole second
        // remains.
        if ("00:00:00".equals(restTime)) {
            return true;
        }
        return false;
    }
}
