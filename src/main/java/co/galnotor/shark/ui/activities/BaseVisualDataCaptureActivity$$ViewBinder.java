/*
 * Binds the camera screen's views for a BaseVisualDataCaptureActivity and routes shutter-button
 * touches to the activity's touchShutterButton. bind looks up five views that must all exist and
 * stores them in the target's fields. It builds its Unbinder through createHolder, which
 * subclasses override to bind more views. The holder keeps the shutter view so that unbind can
 * detach the touch listener, and unbind works only once.
 */
package co.galnotor.shark.ui.activities;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

public class BaseVisualDataCaptureActivity$$ViewBinder<T extends BaseVisualDataCaptureActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Holder result = createHolder(target);

    View view;
    // Required lookups make bind throw an exception naming the field when the id is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.frame_layout_preview_container, "field 'frameLayoutPreviewContainer'");
    target.frameLayoutPreviewContainer = finder.castView(view, R.id.frame_layout_preview_container, "field 'frameLayoutPreviewContainer'");
    view = finder.findRequiredView(source, R.id.black_view, "field 'blackView'");
    // The black overlay is kept as a plain View, so no cast is needed.
    target.blackView = view;
    view = finder.findRequiredView(source, R.id.button_shutter, "field 'btnShutter' and method 'touchShutterButton'");
    target.btnShutter = finder.castView(view, R.id.button_shutter, "field 'btnShutter'");
    // The holder keeps its own reference because the target's btnShutter is nulled during unbind,
    // yet the listener still has to be removed afterwards.
    result.shutterView = view;
    // The listener returns whatever touchShutterButton returns, so the activity decides whether
    // each touch is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.touchShutterButton(touchedView, event);
      }
    });
    view = finder.findRequiredView(source, R.id.camera_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.camera_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_view_camera_title, "field 'textViewCameraTitle'");
    target.textViewCameraTitle = finder.castView(view, R.id.text_view_camera_title, "field 'textViewCameraTitle'");
    return result;
  }

  /**
   * A hook so that subclass binders can return a holder that also clears their extra fields.
   */
  protected Holder<T> createHolder(T target) {
    return new Holder<T>(target);
  }

  protected static class Holder<T extends BaseVisualDataCaptureActivity> implements Unbinder {
    View shutterView;

    private T target;

    protected Holder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is nulled after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Subclass holders call this first, then clear their own fields.
     */
    protected void unbind(T target) {
      target.frameLayoutPreviewContainer = null;
      target.blackView = null;
      target.btnShutter = null;
      target.toolbar = null;
      target.textViewCameraTitle = null;
      shutterView.setOnTouchListener(null);
      shutterView = null;
    }
  }
}
