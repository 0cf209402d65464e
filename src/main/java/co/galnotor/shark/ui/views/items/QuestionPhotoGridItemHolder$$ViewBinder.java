/*
 * Binds the three views of a question photo grid row (the thumbnail drawee, the number label and
 * the title) into the matching fields of a QuestionPhotoGridItemHolder. Each view is required, so
 * a layout lacking one of the ids fails during bind rather than later. The returned unbinder nulls
 * the same three fields.
 */
package co.galnotor.shark.ui.views.items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class QuestionPhotoGridItemHolder$$ViewBinder<T extends QuestionPhotoGridItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is overridable, so a subclass holder's binder can return an unbinder that
    // also clears its own fields.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.drawee_photo_grid_item, "field 'simpleDraweeViewGridItem'");
    target.simpleDraweeViewGridItem = finder.castView(view, R.id.drawee_photo_grid_item, "field 'simpleDraweeViewGridItem'");
    view = finder.findRequiredView(source, R.id.text_view_photo_grid_item_enumeration, "field 'enumerationTextView'");
    target.enumerationTextView = finder.castView(view, R.id.text_view_photo_grid_item_enumeration, "field 'enumerationTextView'");
    view = finder.findRequiredView(source, R.id.text_view_photo_grid_item_title, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.text_view_photo_grid_item_title, "field 'titleTextView'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends QuestionPhotoGridItemHolder> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target at the end turns a repeated unbind into an IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      doUnbind();
      target = null;
    }

    /**
     * Clears all three fields assigned in bind().
     */
    protected void doUnbind() {
      T target = this.target;
      target.simpleDraweeViewGridItem = null;
      target.enumerationTextView = null;
      target.titleTextView = null;
    }
  }
}
