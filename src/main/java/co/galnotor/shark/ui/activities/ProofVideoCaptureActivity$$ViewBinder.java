/*
 * Binds the record button of the video capture screen on top of the views its parent binder
 * handles. bind lets the parent bind first and create the holder, then finds button_rec and stores
 * it in buttonRec; the holder's unbind runs the parent's unbind and then clears that field.
 */
package co.galnotor.shark.ui.activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import co.galnotor.shark.blue.R;

public class ProofVideoCaptureActivity$$ViewBinder<T extends ProofVideoCaptureActivity> extends BaseFlashVisualDataCaptureActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ViewHolder<T> createdViewBinderHolder = (ViewHolder<T>) super.bind(finder, target, source);
    View view;
    // Fails at bind time if the layout has no button_rec; the label names the field in that error.
    view = finder.findRequiredView(source, R.id.button_rec, "field 'buttonRec'");
    target.buttonRec = finder.castView(view, R.id.button_rec, "field 'buttonRec'");
    return createdViewBinderHolder;
  }

  @Override
  protected ViewHolder<T> createHolder(T target) {
    return new ViewHolder<T>(target);
  }

  protected static class ViewHolder<T extends ProofVideoCaptureActivity> extends BaseFlashVisualDataCaptureActivity$$ViewBinder.FlashViewBinderHolder<T> {
    protected ViewHolder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      super.unbind(target);
      target.buttonRec = null;
    }
  }
}
