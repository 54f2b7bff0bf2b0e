/*
 * Reads the URL list from the intent, falling back to an empty list, and shares it between the
 * pager adapter and the save action. Both index that list by the pager's current position. Each
 * page inflates a holder, loads its URL through Glide and closes the screen on tap. Saving reloads
 * the current URL as a Bitmap, inserts it into MediaStore and shows a toast on success or failure.
 */
package com.miralor.aimi.ui.common;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.databinding.ActivityShowImagesBinding;
import com.miralor.aimi.databinding.ShowImagesHolderBinding;
import com.miralor.aimi.utils.GlideUtils;

import java.util.ArrayList;

/**
 * Full-screen pager over the image URLs in "IMAGES", opened at "IMAGE_INDEX". Tapping an image
 * closes the viewer; the download button saves the shown image to the gallery.
 */
public class ShowImagesActivity extends BaseActivity {

    private ActivityShowImagesBinding binding;
    private ArrayList<String> images;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShowImagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        images = getIntent().getStringArrayListExtra("IMAGES");
        if (images == null) {
            // An empty list gives zero pages and turns saving into a no-op, instead of a null list
            // failing in getCount.
            images = new ArrayList<>();
        }
        binding.viewPager.setAdapter(new ImagesAdapter());
        // ViewPager clamps the index into range. For example, 5 with three images opens the last
        // page.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("IMAGE_INDEX", 0));
        binding.downloadImage.setOnClickListener(v -> saveCurrentImage());
    }

    private void saveCurrentImage() {
        // getCurrentItem is 0 even when there are no pages, so without this guard get(0) would
        // throw on an empty list.
        if (images.isEmpty()) {
            return;
        }
        String url = images.get(binding.viewPager.getCurrentItem());
        // Loads the image again rather than reading the shown ImageView. CustomTarget's
        // no-argument form asks for the original size, so the full bitmap is saved.
        GlideUtils.getRequestManager(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // insertImage returns the new item's URI as a string, or null when the insert
                // fails, and that picks the toast. The title is aimi_ followed by the current
                // epoch milliseconds.
                String saved = MediaStore.Images.Media.insertImage(getContentResolver(), resource,
                        "aimi_" + System.currentTimeMillis(), null);
                showToast2(saved != null ? "图片已保存到相册" : "图片保存失败");
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                showToast2("图片保存失败");
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private class ImagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without attaching, so the root is added exactly once, by the explicit
            // addView below.
            ShowImagesHolderBinding holder = ShowImagesHolderBinding.inflate(getLayoutInflater(), container, false);
            holder.image.setOnClickListener(v -> finish());
            // Glide is tied to this activity, so its loads stop when the screen is destroyed.
            GlideUtils.getRequestManager(ShowImagesActivity.this).load(images.get(position)).into(holder.image);
            container.addView(holder.getRoot());
            // The root is the page key: isViewFromObject compares it by identity and destroyItem
            // removes it.
            return holder.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
