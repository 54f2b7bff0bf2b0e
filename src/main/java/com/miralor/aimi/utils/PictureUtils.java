package com.miralor.aimi.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide loads of remote pictures into list rows.
 */
public class PictureUtils {

    /**
     * A placeholder or error of -1 means none; a radius (in px) above 0 rounds the corners of the
     * centre-cropped picture.
     */
    public static void loadImage(Context context, String url, ImageView imageView,
                                 @DrawableRes int placeholder, @DrawableRes int error, int radius) {
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        if (placeholder != -1) request = request.placeholder(placeholder);
        if (error != -1) request = request.error(error);
        if (radius > 0) request = request.transform(new CenterCrop(), new RoundedCorners(radius));
        request.into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView,
                                       @DrawableRes int placeholder, @DrawableRes int error) {
        Glide.with(context).load(url).placeholder(placeholder).error(error).circleCrop().into(imageView);
    }
}
