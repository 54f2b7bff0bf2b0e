/*
 * Opens an external map app at a point, trying Baidu Map first and then Amap, each counted as
 * installed when its data directory exists. Baidu receives the coordinates as given, while Amap
 * receives them after CoordTransform.bd09ToGcj02. A toast is shown when neither app is found or
 * launching throws.
 */
package com.miralor.aimi.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class MapNavigator {
	/**
	 * 高德地图和百度地图的Uri Scheme
	 */
	private static final String AMAP_URI_SCHEME = "androidamap://viewMap?";
    private static final String BAIDU_URI_SCHEME = "baidumap://map/marker?";

    /**
     * 目标应用的包名
     */
    private static final String BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap";
    private static final String AMAP_PACKAGE = "com.autonavi.minimap";

    /**
     * 检查应用是否安装
     * @param packageName 应用包名
     * @return 是否已安装
     */
    private static boolean isAppInstalled(String packageName) {
        File file = new File("/data/data/" + packageName);
        return file.exists();
    }

	public static void navigateTo(Context context, double longtitude, double latitude,
								  String title, String content) {
		try {
			if(isAppInstalled(BAIDU_MAP_PACKAGE)) {
				Intent intent = new Intent();
				// Baidu takes latitude before longitude in location; title and content are
				// URI-encoded so spaces or ampersands cannot break the query.
				intent.setData(Uri.parse(BAIDU_URI_SCHEME
						+ "location=" + latitude + "," + longtitude
						+ "&title=" + Uri.encode(title) + "&content=" + Uri.encode(content) + "&traffic=on"
						+ "&src=com.example.app"));
				context.startActivity(intent);
			} else if(isAppInstalled(AMAP_PACKAGE)) {
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.addCategory(Intent.CATEGORY_DEFAULT);
				// Element 0 of the result goes into lon and element 1 into lat.
				double[] latlngGcj02 = CoordTransform.bd09ToGcj02(longtitude, latitude);
				intent.setData(Uri.parse(AMAP_URI_SCHEME +
						"sourceApplication=com.example.app&poiname=" + Uri.encode(title) +
						"&lat=" + latlngGcj02[1] +
						"&lon=" + latlngGcj02[0] +
						"&dev=0"));
				intent.setPackage(AMAP_PACKAGE);
				context.startActivity(intent);
			} else {
				ToastUtils.showToast(context, "请安装百度地图或高德地图");
			}
		} catch(Exception e) {
			// Any exception, including one from startActivity when no activity handles the intent,
			// ends in the failure toast instead of propagating.
			e.printStackTrace();
			ToastUtils.showToast(context, "启动地图失败");
		}
	}
}
