/*
 * Empty annotated AppGlideModule that makes Glide's annotation processor generate the app's Glide
 * API.
 */
package com.miralor.aimi.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class LockAppGlideModule extends AppGlideModule {
}
