// Small replacement for iielse's ImageWatcher library (ch.ielse.view.imagewatcher, not on Maven
// Central): a full-screen picture viewer laid over the activity's content. show() opens it on the
// tapped picture of a group; the pictures can be swiped through, each loaded by the caller's
// Loader at full size; a tap or the back key closes it.
package ch.ielse.view.imagewatcher;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class ImageWatcher extends FrameLayout {

  /** Fetches the picture at url and reports through loadCallback. */
  public interface Loader {
    void load(Context context, String url, LoadCallback loadCallback);
  }

  public interface LoadCallback {
    void onResourceReady(Bitmap resource);

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);
  }

  /** Builds a watcher and lays it, hidden, over the whole content of an activity. */
  public static class Helper {
    private final Activity activity;
    private int errorImageRes;
    private Loader loader;

    private Helper(Activity activity) {
      this.activity = activity;
    }

    public static Helper with(Activity activity) {
      return new Helper(activity);
    }

    /** Shown in place of a picture that fails to load. */
    public Helper setErrorImageRes(int resId) {
      errorImageRes = resId;
      return this;
    }

    public Helper setLoader(Loader loader) {
      this.loader = loader;
      return this;
    }

    public ImageWatcher create() {
      ImageWatcher watcher = new ImageWatcher(activity);
      watcher.errorImageRes = errorImageRes;
      watcher.loader = loader;
      ViewGroup content = activity.findViewById(android.R.id.content);
      content.addView(watcher, new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      return watcher;
    }
  }

  private final ViewPager pager;
  private List<String> urls = new ArrayList<>();
  private int errorImageRes;
  private Loader loader;

  public ImageWatcher(Context context) {
    super(context);
    setBackgroundColor(Color.BLACK);
    setVisibility(GONE);
    setFocusableInTouchMode(true);
    pager = new ViewPager(context);
    pager.setAdapter(new PicturesAdapter());
    addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  /**
   * Opens the viewer on i, the tapped picture. imageGroup and urlList are parallel lists: the
   * picture views of the group and the address of each one's picture.
   */
  public void show(ImageView i, List<ImageView> imageGroup, List<String> urlList) {
    urls = new ArrayList<>(urlList);
    pager.getAdapter().notifyDataSetChanged();
    int start = imageGroup.indexOf(i);
    pager.setCurrentItem(start < 0 ? 0 : start, false);
    setVisibility(VISIBLE);
    bringToFront();
    requestFocus();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK && getVisibility() == VISIBLE) {
      setVisibility(GONE);
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  private class PicturesAdapter extends PagerAdapter {
    @Override
    public int getCount() {
      return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      final ImageView picture = new ImageView(container.getContext());
      picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
      picture.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          setVisibility(GONE);
        }
      });
      container.addView(picture, new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      if (loader != null) {
        loader.load(container.getContext(), urls.get(position), new LoadCallback() {
          @Override
          public void onResourceReady(Bitmap resource) {
            picture.setImageBitmap(resource);
          }

          @Override
          public void onLoadStarted(Drawable placeholder) {
            picture.setImageDrawable(placeholder);
          }

          @Override
          public void onLoadFailed(Drawable errorDrawable) {
            if (errorImageRes != 0) {
              picture.setImageResource(errorImageRes);
            } else {
              picture.setImageDrawable(errorDrawable);
            }
          }
        });
      }
      return picture;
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
