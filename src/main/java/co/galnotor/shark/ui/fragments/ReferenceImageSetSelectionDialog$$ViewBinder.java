package co.galnotor.shark.ui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.a.a;
import butterknife.a.b_2;
import butterknife.a.c_2;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.ui.views.SharkRecyclerView;

/**
 * Binds four fields and three click handlers with no null checks.
 * layout_reference_image_set_selection must contain every id here in both SELECT and EDIT modes,
 * even for views that a mode hides.
 */
public class ReferenceImageSetSelectionDialog$$ViewBinder<T extends ReferenceImageSetSelectionDialog> implements c_2<T> {
  @Override
  public Unbinder a(b_2 finder, final T target, Object source) {
    SelectionUnbinder<T> viewBinder = createViewsHolder(target);
    View view;
    view = finder.h(source, R.id.grid_view_reference_image_set, "field \'imagesGrid\'");
    target.imagesGrid = (SharkRecyclerView) finder.d(view, R.id.grid_view_reference_image_set, "field \'imagesGrid\'");
    view = finder.h(source, R.id.empty, "field \'emptyView\'");
    target.emptyView = (ViewGroup) finder.d(view, R.id.empty, "field \'emptyView\'");
    view = finder.h(source, R.id.linear_layout_reference_edit_buttons, "field \'linearLayoutEditButtons\'");
    target.linearLayoutEditButtons = (LinearLayout) finder.d(view, R.id.linear_layout_reference_edit_buttons, "field \'linearLayoutEditButtons\'");
    // One view serves as the buttonContinueWithoutSelection field and as the click target for
    // continueWithoutReferenceImageSet. Its visibility is set in onCreateView.
    view = finder.h(source, R.id.button_continue_without_reference_image_set, "field \'buttonContinueWithoutSelection\' and method \'continueWithoutReferenceImageSet\'");
    target.buttonContinueWithoutSelection = (Button) finder.d(view, R.id.button_continue_without_reference_image_set, "field \'buttonContinueWithoutSelection\'");
    viewBinder.continueButton =view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View v) {
        target.continueWithoutReferenceImageSet();
      }
    });
    // Cancel only dismisses and posts nothing.
    view = finder.h(source, R.id.button_cancel, "method \'cancel\'");
    viewBinder.cancelButton =view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View v) {
        target.cancel();
      }
    });
    // Clicks go to removeSelection in either mode. Whether the button shows depends on the layout.
    view = finder.h(source, R.id.button_remove_selection, "method \'removeSelection\'");
    viewBinder.removeSelectionButton =view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View v) {
        target.removeSelection();
      }
    });
    return viewBinder;
  }

  protected SelectionUnbinder<T> createViewsHolder(T target) {
    return new SelectionUnbinder<T>(target);
  }

  /**
   * Keeps the clickable views together with the target they call into.
   */
  protected static class SelectionUnbinder<T extends ReferenceImageSetSelectionDialog> implements Unbinder {
    private T target;

    View removeSelectionButton;

    View continueButton;

    View cancelButton;

    protected SelectionUnbinder(T target) {
      this.target = target;
    }
  }
}
