/*
 * Holds one shopping category as plain data: a title, a description, a list of banner ads and a
 * list of products, each product being a nested ShoppingBusiness. The setters store, and the
 * getters return, the same list references without copying, so callers share and can mutate those
 * lists. Nothing is checked or defaulted, so any field never set reads back as null. BannerModel
 * is a separate nested holder for one banner URL.
 */
package com.miralor.aimi.data.model;

import java.util.List;

/**
 * 某个分类数据模型
 * 1.提供获得banner图
 * 2.提供获得横向推荐列表项title
 * 3.提供获得横向推荐列表项描述
 * 4.提供获得横向推荐列表项集合
 */

public class ShoppingBusinessModel {

    private String categoryTitle, categoryDesc;

    private List<Ad> bannerList;

    /**
     * Printed by toString under the label shoppingBusinessList rather than this field name.
     */
    private List<ShoppingBusiness> productDtoList;

    public List<Ad> getBannerList() {
        return bannerList;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public List<ShoppingBusiness> getProductDtoList() {
        return productDtoList;
    }

    public void setBannerList(List<Ad> bannerList) {
        this.bannerList = bannerList;
    }

    public void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public void setProductDtoList(List<ShoppingBusiness> productDtoList) {
        this.productDtoList = productDtoList;
    }

    @Override
    public String toString() {
        // The labels differ from the field names: the category title and description print as
        // mTitle and mDescription. Lists print through their own toString. ShoppingBusiness has no
        // toString override, so each product appears as a default object string.
        return "ShoppingBusinessModel{" +
                "mTitle='" + categoryTitle + '\'' +
                ", mDescription='" + categoryDesc + '\'' +
                ", bannerList=" + bannerList +
                ", shoppingBusinessList=" + productDtoList +
                '}';
    }

    public static class ShoppingBusiness {
        /**
         * All eight values, including both prices and b_time, are strings, so any numeric parsing,
         * comparison or formatting is left to callers. Each starts as null until its setter runs.
         */
        private String coverImg,productTitle,productUrl,productDesc,salePrice,retailPrice,b_time,skuId;

        public String getB_time() {
            return b_time;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getProductDesc() {
            return productDesc;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public String getProductUrl() {
            return productUrl;
        }

        public String getRetailPrice() {
            return retailPrice;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setB_time(String b_time) {
            this.b_time = b_time;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public void setProductDesc(String productDesc) {
            this.productDesc = productDesc;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        public void setProductUrl(String productUrl) {
            this.productUrl = productUrl;
        }

        public void setRetailPrice(String retailPrice) {
            this.retailPrice = retailPrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }
    }

    /**
     * There is no setter and no no-argument constructor, so bannerUrl is fixed at construction and
     * can only be null if null is passed in.
     */
    public static class BannerModel {
        private String bannerUrl;
        public BannerModel(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        @Override
        public String toString() {
            return "BannerModel{" +
                    "bannerUrl='" + bannerUrl + '\'' +
                    '}';
        }
    }
}
