/*
 * Extends the parent camera-view binder so that bind first binds the parent's views and then the
 * optional image-count view. The parent's bind builds its holder through the overridden
 * createHolder, which makes the returned object a MultipleHolder. On unbind, MultipleHolder clears
 * the parent's fields first and then viewImageCount.
 */
package co.galnotor.shark.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import co.galnotor.shark.blue.R;

public class BaseMultipleVisualDataCaptureActivity$$ViewBinder<T extends BaseMultipleVisualDataCaptureActivity> extends BaseVisualDataCaptureActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast holds because super.bind obtains its holder from createHolder, which this class
    // overrides to return a MultipleHolder.
    MultipleHolder result = (MultipleHolder) super.bind(finder, target, source);

    View view;
    // An optional lookup, so a layout without this id does not fail the bind. Code that reads
    // viewImageCount must then allow for null.
    view = finder.findOptionalView(source, R.id.text_view_image_count, null);
    target.viewImageCount = finder.castView(view, R.id.text_view_image_count, "field 'viewImageCount'");
    return result;
  }

  @Override
  protected MultipleHolder<T> createHolder(T target) {
    return new MultipleHolder<>(target);
  }

  protected static class MultipleHolder<T extends BaseMultipleVisualDataCaptureActivity> extends Holder<T> {
    protected MultipleHolder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // The parent's cleanup runs first, so it still detaches the shutter listener before this
      // field is cleared.
      super.unbind(target);
      target.viewImageCount = null;
    }
  }
}
