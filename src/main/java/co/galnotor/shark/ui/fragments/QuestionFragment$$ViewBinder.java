/*
 * Connects QuestionFragment's annotated view fields to the views of an inflated layout, wires two
 * click handlers, and returns an Unbinder that later undoes both. bind looks up each view in the
 * given source and casts it into the matching target field. For the scroll-to-top and photos
 * buttons it also records the view in the unbinder and installs a debouncing click listener that
 * calls the fragment's method. The unbinder nulls every bound field and removes both listeners,
 * and it can be used only once.
 */
package co.galnotor.shark.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import co.galnotor.shark.blue.R;

public class QuestionFragment$$ViewBinder<T extends QuestionFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target,
      Object source) {
    // The unbinder is created first so the two clickable views can be stored in it as they are
    // bound; createUnbinder is protected and can be overridden.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tvQuestionTitle, "field 'tvQuestionTitle'");
    target.tvQuestionTitle = finder.castView(view, R.id.tvQuestionTitle, "field 'tvQuestionTitle'");
    view = finder.findRequiredView(source, R.id.list_view_choices, "field 'choiceListRecyclerView'");
    target.choiceListRecyclerView = finder.castView(view, R.id.list_view_choices, "field 'choiceListRecyclerView'");
    view = finder.findRequiredView(source, R.id.single_entry_frame, "field 'singleEntryFrame'");
    target.singleEntryFrame = finder.castView(view, R.id.single_entry_frame, "field 'singleEntryFrame'");
    // The hint views are looked up as optional, so layouts without them still bind; the fragment
    // null-checks these two fields before using them.
    view = finder.findOptionalView(source, R.id.layout_hint, null);
    target.hintLayout = finder.castView(view, R.id.layout_hint, "field 'hintLayout'");
    view = finder.findOptionalView(source, R.id.image_button_show_hint, null);
    target.imageButtonHint = finder.castView(view, R.id.image_button_show_hint, "field 'imageButtonHint'");
    view = finder.findRequiredView(source, R.id.fab_scroll_to_top, "field 'fabScrollToTop' and method 'scrollToTop'");
    target.fabScrollToTop = finder.castView(view, R.id.fab_scroll_to_top, "field 'fabScrollToTop'");
    // The view is kept here so that unbind can detach its listener, because the target field is
    // cleared separately.
    unbinder.fabScrollToTopView = view;
    // The debouncing listener drops rapid repeated taps before it calls into the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.scrollToTop();
      }
    });
    view = finder.findRequiredView(source, R.id.image_button_show_photos, "field 'showPhotosImageButton' and method 'showPhotos'");
    target.showPhotosImageButton = finder.castView(view, R.id.image_button_show_photos, "field 'showPhotosImageButton'");
    unbinder.showPhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPhotos();
      }
    });
    view = finder.findRequiredView(source, R.id.search_view, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.search_view, "field 'searchView'");
    view = finder.findRequiredView(source, R.id.empty, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty, "field 'emptyView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends QuestionFragment> implements Unbinder {
    View fabScrollToTopView;
    View showPhotosView;
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvQuestionTitle = null;
      target.choiceListRecyclerView = null;
      target.singleEntryFrame = null;
      target.hintLayout = null;
      target.imageButtonHint = null;
      target.fabScrollToTop = null;
      target.showPhotosImageButton = null;
      target.searchView = null;
      target.emptyView = null;
      // The listeners are removed because each one captured target, so the views would otherwise
      // keep a reference to the fragment.
      fabScrollToTopView.setOnClickListener(null);
      fabScrollToTopView = null;
      showPhotosView.setOnClickListener(null);
      showPhotosView = null;
    }
  }
}
