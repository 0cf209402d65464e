/*
 * Connects the photo fragment's title text, image view and description text. bind finds each
 * required view by id in the source, casts it to the field's type and stores it on the target, in
 * that order. The returned unbinder keeps the target and, on its one allowed unbind call, nulls
 * all three fields. A second call throws IllegalStateException.
 */
package co.galnotor.shark.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

public class SinglePhotoViewFragment$$ViewBinder<T extends SinglePhotoViewFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    TargetUnbinder<T> unbinder = createUnbinder(target);
    target.titleTextView = finder.castView(
        (View) finder.findRequiredView(source, R.id.text_view_question_photo_title, "field 'titleTextView'"), R.id.text_view_question_photo_title, "field 'titleTextView'");
    target.imageDraweeView = finder.castView(
        (View) finder.findRequiredView(source, R.id.drawee_single_question_photo, "field 'imageDraweeView'"), R.id.drawee_single_question_photo, "field 'imageDraweeView'");
    target.descriptionTextView = finder.castView(
        (View) finder.findRequiredView(source, R.id.text_view_question_photo_description, "field 'descriptionTextView'"), R.id.text_view_question_photo_description, "field 'descriptionTextView'");
    return unbinder;
  }

  protected TargetUnbinder<T> createUnbinder(T target) {
    return new TargetUnbinder<T>(target);
  }

  protected static class TargetUnbinder<T extends SinglePhotoViewFragment> implements Unbinder {
    private T target;

    protected TargetUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, which makes this check reject repeats and drops the
      // unbinder's reference to the fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.titleTextView = null;
      target.imageDraweeView = null;
      target.descriptionTextView = null;
    }
  }
}
