/*
 * Glide transformation that redraws an image onto an ARGB_8888 bitmap of the same size, limited to
 * a rounded rectangle whose radius is given in dp and converted to pixels once at construction.
 */
package com.miralor.aimi.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * GLIDE 圆角矩形转换
 */
public class RoundedCornersTransformation extends BitmapTransformation {
	private float radius;

	public RoundedCornersTransformation() {
		this(4);
	}

	public RoundedCornersTransformation(int dp) {
		super();
		// Uses the system display density, so the default 4 dp on a density-3 screen gives a 12 px
		// radius.
		radius = Resources.getSystem().getDisplayMetrics().density * dp;
	}

	private Bitmap roundBitmap(@NonNull BitmapPool bitmapPool, Bitmap source) {
		if (source == null) return null;
		// A pooled bitmap of matching size and config is reused when Glide has one; otherwise a
		// new one is allocated.
		Bitmap result = bitmapPool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		if (result == null) {
			result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		}
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		// The clamped shader supplies the source pixels, and drawRoundRect paints them only inside
		// the rounded shape, with anti-aliased edges.
		BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
		paint.setShader(shader);
		paint.setAntiAlias(true);
		RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
		canvas.drawRoundRect(rectF, radius, radius, paint);
		return result;
	}

	@Override
	protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
		// outWidth and outHeight are not used; the result keeps the source dimensions.
		return roundBitmap(pool, toTransform);
	}

	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

	}
}
