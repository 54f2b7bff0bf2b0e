/*
 * Binds TakePhotoActivity's view fields and click handlers to views found under a root view, and
 * undoes the binding in unbind. Each lookup requires its view to exist. The re-photo and use views
 * are stored so that unbind can detach their listeners. The one-argument constructor searches the
 * decor view, so it must run after setContentView.
 */
package com.miralor.aimi.ui.facedetect.takephoto;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class TakePhotoActivity_ViewBinding implements Unbinder {
  private TakePhotoActivity target;

  /**
   * Kept only so unbind can remove the listener attached to re_photo_tv.
   */
  private View reTakeView;

  private View useView;

  @UiThread
  public TakePhotoActivity_ViewBinding(TakePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakePhotoActivity_ViewBinding(final TakePhotoActivity target, View source) {
    this.target = target;

    target.cameraLayout = Utils.findRequiredViewAsType(source, R.id.camera_preview_layout, "field 'cameraLayout'", RelativeLayout.class);
    target.takePictureImage = Utils.findRequiredViewAsType(source, R.id.take_picture_button, "field 'takePictureImage'", ImageView.class);
    target.resultImage = Utils.findRequiredViewAsType(source, R.id.result_image, "field 'resultImage'", ImageView.class);
    View view;
    // re_photo_tv is looked up once and used both as the rePhotoTv field and as the click source
    // for reTakePhoto.
    view = Utils.findRequiredView(source, R.id.re_photo_tv, "field 'rePhotoTv' and method 'reTakePhoto'");
    target.rePhotoTv = Utils.castView(view, R.id.re_photo_tv, "field 'rePhotoTv'", TextView.class);
    reTakeView = view;
    // The debouncing listener drops taps that arrive before it re-enables, so a quick double tap
    // does not run reTakePhoto twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reTakePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.use_tv, "field 'useTv' and method 'usePicture'");
    target.useTv = Utils.castView(view, R.id.use_tv, "field 'useTv'", TextView.class);
    useView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.usePicture();
      }
    });
    // These two views have no click handlers, so nothing about them is stored for unbind.
    target.humanBorderImage = Utils.findRequiredViewAsType(source, R.id.human_border_image, "field 'humanBorderImage'", ImageView.class);
    target.guideLayout = Utils.findRequiredViewAsType(source, R.id.guide_layout, "field 'guideLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakePhotoActivity target = this.target;
    // A repeat unbind throws here, because the first call already nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbind.
    target.cameraLayout = null;
    target.takePictureImage = null;
    target.resultImage = null;
    target.rePhotoTv = null;
    target.useTv = null;
    target.humanBorderImage = null;
    target.guideLayout = null;

    // Clearing the listeners removes their references to the activity, so clicks no longer reach
    // it.
    reTakeView.setOnClickListener(null);
    reTakeView = null;
    useView.setOnClickListener(null);
    useView = null;
  }
}
