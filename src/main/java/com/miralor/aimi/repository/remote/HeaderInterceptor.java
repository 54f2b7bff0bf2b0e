package com.miralor.aimi.repository.remote;

import android.os.Build;
import android.text.TextUtils;

import com.miralor.aimi.utils.AppConstants;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app headers to every request sent through a client that has this interceptor.
 */
public class HeaderInterceptor implements Interceptor {

	@Override
	public Response intercept(Chain chain) throws IOException {

		Request request = chain.request();

		// addHeader appends, so a request that already carries one of these names ends up with two
		// values.
		Request.Builder requestBuilder = request.newBuilder()
				.addHeader("platform", AppConstants.currentCommunityName)
				.addHeader("appversion", String.valueOf(AppConstants.pendingCount))
				.addHeader("app_versionName", String.valueOf(AppConstants.currentUserId));
		// The custom User-Agent is not applied on API 17
		if (!TextUtils.isEmpty(AppConstants.currentUserPhone) && Build.VERSION.SDK_INT != Build.VERSION_CODES.JELLY_BEAN_MR1) {
			requestBuilder.removeHeader("User-Agent")
					.addHeader("User-Agent", AppConstants.currentUserPhone);
		}
		request = requestBuilder.build();

		// Any failure, runtime exceptions included, is rethrown as an IOException whose message is
		// the request URL. The original exception is attached as the cause.
		try {
			return chain.proceed(request);
		} catch (Exception e) {
			throw new IOException(request.url().toString(), e);
		}
	}
}
