/*
 * Produces in-memory sample data for list, banner and group-buy screens without any network call.
 * Image URLs come from a shared three-entry array and are picked by index modulo its length, so
 * any item count maps onto them. Several list sizes are drawn from java.util.Random, so sizes
 * change between calls, and code using this data should not depend on exact counts.
 */
package com.miralor.aimi.utils;

import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.BusinessModel;
import com.miralor.aimi.data.model.PropertyService;
import com.miralor.aimi.data.model.RecentRecommendModel;
import com.miralor.aimi.data.model.ShoppingBusinessModel;
import com.miralor.aimi.data.model.TimeLimitModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MockDataFactory {

    /**
     * Shared pool of sample images; adding or removing entries changes which image each generated
     * item gets.
     */
    private static String[] mockImageUrls = {
            "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1585116350144&di=7cd8686898ad3cbef691c4dd2bc12e54&imgtype=0&src=http%3A%2F%2Fimg.99114.com%2Fgroup1%2FM00%2FAA%2F8E%2FwKgGMFjbFMOAF7uzAAE0wpG8iqI892_600_600.jpg",
            "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1585116408420&di=f4143a41c5c4b41d20565aea2d86bb8b&imgtype=0&src=http%3A%2F%2Fwww.deyu.ln.cn%2Fimages%2Fnfwwoltnoaxgs5ddfzrw4%2Fupload%2F20160319%2F59eb62fca86345f2a660d032c58dffa0_th.jpg",
            "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1585129265991&di=0380f2ba19e9813915c2f7470a820719&imgtype=0&src=http%3A%2F%2Ft9.baidu.com%2Fit%2Fu%3D583874135%2C70653437%26fm%3D79%26app%3D86%26f%3DJPEG%3Fw%3D3607%26h%3D2408",
    };

    /**
     * Returns three fixed entries, the first two with the same image URL.
     */
    public static List<RecentRecommendModel> createRecentRecommendList() {
        List<RecentRecommendModel> data = new ArrayList<>();

        data.add(new RecentRecommendModel("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1585129265991&di=0380f2ba19e9813915c2f7470a820719&imgtype=0&src=http%3A%2F%2Ft9.baidu.com%2Fit%2Fu%3D583874135%2C70653437%26fm%3D79%26app%3D86%26f%3DJPEG%3Fw%3D3607%26h%3D2408"));
        data.add(new RecentRecommendModel("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1585129265991&di=0380f2ba19e9813915c2f7470a820719&imgtype=0&src=http%3A%2F%2Ft9.baidu.com%2Fit%2Fu%3D583874135%2C70653437%26fm%3D79%26app%3D86%26f%3DJPEG%3Fw%3D3607%26h%3D2408"));
        data.add(new RecentRecommendModel("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1585129382378&di=426d5e5493d987a52daf602b6a76dd28&imgtype=0&src=http%3A%2F%2Ft8.baidu.com%2Fit%2Fu%3D2247852322%2C986532796%26fm%3D79%26app%3D86%26f%3DJPEG%3Fw%3D1280%26h%3D853"));


        return data;
    }

    /**
     * Builds four categories with the same title and description text, each with its own banner
     * list and product list.
     */
    public static List<ShoppingBusinessModel> createShoppingBusinessList() {
        List<ShoppingBusinessModel> data = new ArrayList<>();

        for (int i = 0; i < 4; i++) {
            ShoppingBusinessModel shoppingBusinessModel = new ShoppingBusinessModel();
            shoppingBusinessModel.setCategoryTitle("周边旅游");
            shoppingBusinessModel.setCategoryDesc("世界那么大");

            List<Ad> banner = new ArrayList<>();
            List<ShoppingBusinessModel.ShoppingBusiness> businesses = new ArrayList<>();

            // The first check always passes because the bound is at least 1, and the bound never
            // exceeds 5, so a category gets between 1 and 5 ads.
            for (int j = 0; j < new Random().nextInt(5) + 1; j++) {
                Ad ad = new Ad();
                // Example: j = 4 gives 4 % 3 = 1, the second URL in the pool.
                ad.setMediaurl(mockImageUrls[j % mockImageUrls.length]);
                banner.add(ad);
            }

            // The bound lies between 50 and 54 and the first 50 checks always pass, so each
            // category gets 50 to 54 products.
            for (int k = 0; k < new Random().nextInt(5) + 50; k++) {
                ShoppingBusinessModel.ShoppingBusiness shoppingBusiness = new ShoppingBusinessModel.ShoppingBusiness();

                shoppingBusiness.setCoverImg(mockImageUrls[k % mockImageUrls.length]);
                // Prices are plain strings, and every product carries the same two values.
                shoppingBusiness.setRetailPrice("49.9");
                shoppingBusiness.setSalePrice("9.0");
                shoppingBusiness.setProductTitle("新鲜水蜜桃");
                shoppingBusiness.setProductDesc("便宜又好吃");

                businesses.add(shoppingBusiness);
            }
            shoppingBusinessModel.setBannerList(banner);
            shoppingBusinessModel.setProductDtoList(businesses);
            data.add(shoppingBusinessModel);
        }
        return data;
    }

    public static void consumePropertyServices(final List<PropertyService> list) {

    }

    public static TimeLimitModel createTimeLimitModel() {
        List<BusinessModel> list = new ArrayList<>();

        // The three items share the same price strings and the same detail link; only image,
        // title, time text and the long argument vary.
        list.add(new BusinessModel("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1585116350144&di=7cd8686898ad3cbef691c4dd2bc12e54&imgtype=0&src=http%3A%2F%2Fimg.99114.com%2Fgroup1%2FM00%2FAA%2F8E%2FwKgGMFjbFMOAF7uzAAE0wpG8iqI892_600_600.jpg", "新鲜水蜜桃", "00:20:11", "1.1折", "9.9", "19.9", 1585198393000L, "https://uat.m.shop.example/groupOn/viewGroupSkuDetail/?grouponConfigId=457"));
        list.add(new BusinessModel("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1585116408420&di=f4143a41c5c4b41d20565aea2d86bb8b&imgtype=0&src=http%3A%2F%2Fwww.deyu.ln.cn%2Fimages%2Fnfwwoltnoaxgs5ddfzrw4%2Fupload%2F20160319%2F59eb62fca86345f2a660d032c58dffa0_th.jpg", "苹果", "22:22:22", "1.1折", "9.9", "19.9", 1585216800000L, "https://uat.m.shop.example/groupOn/viewGroupSkuDetail/?grouponConfigId=457"));
        list.add(new BusinessModel("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1585116408420&di=f4143a41c5c4b41d20565aea2d86bb8b&imgtype=0&src=http%3A%2F%2Fwww.deyu.ln.cn%2Fimages%2Fnfwwoltnoaxgs5ddfzrw4%2Fupload%2F20160319%2F59eb62fca86345f2a660d032c58dffa0_th.jpg", "苹果", "22:22:22", "1.1折", "9.9", "19.9", 1585215886000L, "https://uat.m.shop.example/groupOn/viewGroupSkuDetail/?grouponConfigId=457"));

        return new TimeLimitModel("", "张三发起了团购", list);
    }

    /**
     * Returns "0", "1", "2" and so on in order; the count is between 10 and 29, since the first
     * ten checks always pass and the bound never exceeds 29.
     */
    public static List<String> createNumberList() {
        List<String> list = new ArrayList<>();

        for (int i = 0; i < new Random().nextInt(20) + 10; i++) {
            list.add(i + "");
        }
        return list;
    }
}
