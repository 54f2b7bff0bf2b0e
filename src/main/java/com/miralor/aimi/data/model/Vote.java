/*
 * Holds one vote and its items. The attend flag, the remark, the items and each item's choosed
 * flag have setters, so the screen can record the user's part locally. The title, type, end time,
 * timeout flag and remarkflag stay read-only.
 */
package com.miralor.aimi.data.model;

import java.util.List;

/**
 * One vote, its items and the user's part in it.
 */
public class Vote {

    private String id;
    private String title;
    private String type;
    private String endtime;
    /**
     * Kept as given, not worked out from endtime, so the two can disagree.
     */
    private boolean timeout;
    private boolean attend;
    private String remark;
    private String remarkflag;
    private List<ItemsBean> items;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getEndtime() {
        return endtime;
    }

    public boolean isTimeout() {
        return timeout;
    }

    public boolean isAttend() {
        return attend;
    }

    public void setAttend(boolean attend) {
        this.attend = attend;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemarkflag() {
        return remarkflag;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One item that can be chosen.
     */
    public static class ItemsBean {

        private String name;
        /**
         * Starts false and changes only through setChoosed. Nothing here keeps choices exclusive,
         * so several items may be marked at once.
         */
        private boolean choosed;

        public String getName() {
            return name;
        }

        public boolean isChoosed() {
            return choosed;
        }

        public void setChoosed(boolean choosed) {
            this.choosed = choosed;
        }
    }
}
