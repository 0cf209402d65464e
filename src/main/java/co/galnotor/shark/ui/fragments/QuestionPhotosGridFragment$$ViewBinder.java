/*
 * Binds a photo-grid fragment's two view fields to views looked up by id in a source and returns
 * an unbinder that later nulls them. bind finds each view with findRequiredView, casts it to the
 * field's type and stores it on the target; the unbinder holds that target until its one permitted
 * unbind call.
 */
package co.galnotor.shark.ui.fragments;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.ui.views.SharkRecyclerView;

public class QuestionPhotosGridFragment$$ViewBinder<T extends QuestionPhotosGridFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup, so the returned unbinder refers to the same target that receives
    // the views.
    QuestionPhotosGridFragment$$ViewBinder.PhotosGridUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.grid_view_question_photos, "field 'photosGrid'");
    target.photosGrid = finder.castView(view, R.id.grid_view_question_photos, "field 'photosGrid'");
    view = finder.findRequiredView(source, R.id.empty, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty, "field 'emptyView'");
    return viewBinding;
  }

  protected QuestionPhotosGridFragment$$ViewBinder.PhotosGridUnbinder<T> createUnbinder(T target) {
    return new QuestionPhotosGridFragment$$ViewBinder.PhotosGridUnbinder<T>(target);
  }

  protected static class PhotosGridUnbinder<T extends QuestionPhotosGridFragment> implements Unbinder {
    private T target;

    protected PhotosGridUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first call already cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass unbinder can clear more fields; called with the still-set target.
     */
    protected void unbind(T target) {
      target.photosGrid = null;
      target.emptyView = null;
    }
  }
}
