/*
 * Exposes Glide's static entry points as one-line static wrappers: the singleton, the photo cache
 * directory, test-only setup and teardown, and request managers for each kind of lifecycle owner.
 * Each getRequestManager overload passes its argument to Glide.with and casts the result to
 * GlideRequests, so callers get that type without touching Glide directly.
 */
package com.miralor.aimi.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

public final class GlideUtils {

    private GlideUtils() {
    }

    @NonNull
    public static com.bumptech.glide.Glide getGlide(@NonNull Context context) {
        return com.bumptech.glide.Glide.get(context);
    }

    /**
     * Returns null when Glide cannot obtain a cache directory. The one-argument form uses Glide's
     * default cache name.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return com.bumptech.glide.Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return com.bumptech.glide.Glide.getPhotoCacheDir(context, cacheName);
    }

    /**
     * Test hooks. initGlide builds the singleton from a GlideBuilder, and setGlide installs a
     * given instance. tearDown releases the singleton so the next test starts fresh.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initGlide(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {
        com.bumptech.glide.Glide.init(context, builder);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void setGlide(com.bumptech.glide.Glide glide) {
        com.bumptech.glide.Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        com.bumptech.glide.Glide.tearDown();
    }

    @NonNull
    public static GlideRequests getRequestManager(@NonNull Activity activity) {
        // The cast throws ClassCastException if Glide.with returns a request manager of another
        // type, and the same holds for every overload below. Glide ties the manager to the
        // activity's lifecycle, so its requests pause and are cleared along with it.
        return (GlideRequests) com.bumptech.glide.Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static GlideRequests getRequestManager(@NonNull Fragment fragment) {
        return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests getRequestManager(@NonNull Context context) {
        // Glide scopes a Context to its activity when it is one; otherwise it uses the
        // application-wide manager, whose requests outlive any screen.
        return (GlideRequests) com.bumptech.glide.Glide.with(context);
    }

    @NonNull
    public static GlideRequests getRequestManager(@NonNull View view) {
        // Glide looks up the fragment or activity that holds the view and scopes the requests to
        // that owner.
        return (GlideRequests) com.bumptech.glide.Glide.with(view);
    }

    @NonNull
    public static GlideRequests getRequestManager(@NonNull androidx.fragment.app.Fragment fragment) {
        return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests getRequestManager(@NonNull FragmentActivity activity) {
        return (GlideRequests) com.bumptech.glide.Glide.with(activity);
    }
}
