// Small replacement for the Banner library 1.4 API (com.youth.banner, not on Maven Central): a
// carousel view. Each item of setImages becomes a page (an ImageView filled by the ImageLoader),
// dots under the pages mark the current one, start() shows the first page and, with autoplay on,
// moves to the next page every delayTime ms, wrapping to the first after the last.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
  private final ViewPager pager;
  private final LinearLayout indicator;
  private ImageLoader imageLoader;
  private OnBannerListener listener;
  private List<?> images = new ArrayList<>();
  private boolean autoPlay = true;
  private int delayTime = 2000;
  private boolean started;

  private final Runnable nextPage = new Runnable() {
    @Override
    public void run() {
      if (images.size() > 1) {
        // In this stub the pager holds exactly one page per item, so autoplay wraps from the last
        // page back to the first by scrolling across the pages in between, and a swipe stops at
        // either end; the Banner library instead adds an extra page at each end so the carousel
        // loops without a jump.
        pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
        postDelayed(this, delayTime);
      }
    }
  };

  public Banner(Context context) {
    this(context, null);
  }

  public Banner(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    pager = new ViewPager(context);
    pager.setAdapter(new PagesAdapter());
    pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        markDot(position);
      }
    });
    addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    indicator = new LinearLayout(context);
    int pad = dp(6);
    indicator.setPadding(pad, pad, pad, pad);
    addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
  }

  public Banner setImageLoader(ImageLoader imageLoader) {
    this.imageLoader = imageLoader;
    return this;
  }

  public Banner isAutoPlay(boolean isAutoPlay) {
    this.autoPlay = isAutoPlay;
    return this;
  }

  public Banner setDelayTime(int delayTime) {
    this.delayTime = delayTime;
    return this;
  }

  /** Horizontal Gravity flags for the row of dots, which always sits at the bottom. */
  public Banner setIndicatorGravity(int type) {
    ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM | type;
    indicator.requestLayout();
    return this;
  }

  public Banner setOnBannerListener(OnBannerListener listener) {
    this.listener = listener;
    return this;
  }

  /** Replaces the pages at once. An empty list leaves the banner blank and stops the cycling. */
  public Banner setImages(List<?> imageUrls) {
    images = imageUrls == null ? new ArrayList<>() : imageUrls;
    stopPlay();
    started = false;
    pager.getAdapter().notifyDataSetChanged();
    indicator.removeAllViews();
    if (images.size() > 1) {
      for (int i = 0; i < images.size(); i++) {
        View dot = new View(getContext());
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.WHITE);
        dot.setBackground(circle);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
        params.leftMargin = params.rightMargin = dp(3);
        indicator.addView(dot, params);
      }
    }
    markDot(pager.getCurrentItem());
    return this;
  }

  /** Shows the first page and begins the autoplay, if it is on and there is more than one page. */
  public Banner start() {
    pager.setCurrentItem(0, false);
    markDot(0);
    started = true;
    startPlay();
    return this;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    startPlay();
  }

  @Override
  protected void onDetachedFromWindow() {
    stopPlay();
    super.onDetachedFromWindow();
  }

  private void startPlay() {
    stopPlay();
    if (started && autoPlay && images.size() > 1) {
      postDelayed(nextPage, delayTime);
    }
  }

  private void stopPlay() {
    removeCallbacks(nextPage);
  }

  private void markDot(int position) {
    for (int i = 0; i < indicator.getChildCount(); i++) {
      indicator.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
    }
  }

  private int dp(int value) {
    return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
  }

  private class PagesAdapter extends PagerAdapter {
    @Override
    public int getCount() {
      return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
      ImageView imageView = new ImageView(container.getContext());
      imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      if (imageLoader != null) {
        imageLoader.displayImage(container.getContext(), images.get(position), imageView);
      }
      imageView.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null) {
            listener.OnBannerClick(position);
          }
        }
      });
      container.addView(imageView, new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
      return POSITION_NONE;
    }
  }
}
