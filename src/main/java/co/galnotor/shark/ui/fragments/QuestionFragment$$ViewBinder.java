package co.galnotor.shark.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.a;
import butterknife.a.b_2;

import co.galnotor.shark.blue.R;

public class QuestionFragment$$ViewBinder<T extends QuestionFragment> implements butterknife.a.c_2<T> {
  @Override public Unbinder a(final b_2 finder, final T target,
      Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.h(source, R.id.tvQuestionTitle, "field 'tvQuestionTitle'");
    target.tvQuestionTitle = finder.d(view, R.id.tvQuestionTitle, "field 'tvQuestionTitle'");
    view = finder.h(source, R.id.list_view_choices, "field 'choiceListRecyclerView'");
    target.choiceListRecyclerView = finder.d(view, R.id.list_view_choices, "field 'choiceListRecyclerView'");
    view = finder.h(source, R.id.single_entry_frame, "field 'singleEntryFrame'");
    target.singleEntryFrame = finder.d(view, R.id.single_entry_frame, "field 'singleEntryFrame'");
    // Unlike the other views, these two lookups pass no description. The fragment null-checks
    // hintLayout and imageButtonHint before using them.
    view = finder.e(source, R.id.layout_hint, null);
    target.hintLayout = finder.d(view, R.id.layout_hint, "field 'hintLayout'");
    view = finder.e(source, R.id.image_button_show_hint, null);
    target.imageButtonHint = finder.d(view, R.id.image_button_show_hint, "field 'imageButtonHint'");
    view = finder.h(source, R.id.fab_scroll_to_top, "field 'fabScrollToTop' and method 'scrollToTop'");
    target.fabScrollToTop = finder.d(view, R.id.fab_scroll_to_top, "field 'fabScrollToTop'");
    // Each view that gets a click listener is kept on the unbinder.
    unbinder.fabScrollToTopView = view;
    // A click on the button scrolls the choice list back to the top.
    view.setOnClickListener(new a() {
      @Override
      public void a(View v) {
        target.scrollToTop();
      }
    });
    view = finder.h(source, R.id.image_button_show_photos, "field 'showPhotosImageButton' and method 'showPhotos'");
    target.showPhotosImageButton = finder.d(view, R.id.image_button_show_photos, "field 'showPhotosImageButton'");
    unbinder.showPhotosView = view;
    // A click on the button opens the photo grid of the question.
    view.setOnClickListener(new a() {
      @Override
      public void a(View v) {
        target.showPhotos();
      }
    });
    view = finder.h(source, R.id.search_view, "field 'searchView'");
    target.searchView = finder.d(view, R.id.search_view, "field 'searchView'");
    view = finder.h(source, R.id.empty, "field 'emptyView'");
    target.emptyView = finder.d(view, R.id.empty, "field 'emptyView'");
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
  }
}
