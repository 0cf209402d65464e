/*
 * Binds the four views of the reference image set selection layout onto the dialog and wires three
 * buttons to its continue, cancel and removeSelection methods. Every lookup is required, so a
 * layout missing any of these ids fails at bind time. The continue button is both a fragment field
 * and a click target, so the same view is stored on the fragment and in the unbinder. The unbinder
 * can run once; it nulls the fragment fields and detaches all three listeners.
 */
package co.galnotor.shark.ui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.ui.views.SharkRecyclerView;

public class ReferenceImageSetSelectionDialog$$ViewBinder<T extends ReferenceImageSetSelectionDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The holder collects each button as it is bound, so unbind can later reach them.
    SelectionUnbinder<T> viewBinder = createViewsHolder(target);
    View view;
    view = finder.findRequiredView(source, R.id.grid_view_reference_image_set, "field \'imagesGrid\'");
    target.imagesGrid = (SharkRecyclerView) finder.castView(view, R.id.grid_view_reference_image_set, "field \'imagesGrid\'");
    view = finder.findRequiredView(source, R.id.empty, "field \'emptyView\'");
    target.emptyView = (ViewGroup) finder.castView(view, R.id.empty, "field \'emptyView\'");
    view = finder.findRequiredView(source, R.id.linear_layout_reference_edit_buttons, "field \'linearLayoutEditButtons\'");
    target.linearLayoutEditButtons = (LinearLayout) finder.castView(view, R.id.linear_layout_reference_edit_buttons, "field \'linearLayoutEditButtons\'");
    // The description names both the field and the method, so a missing-view error reports both
    // uses.
    view = finder.findRequiredView(source, R.id.button_continue_without_reference_image_set, "field \'buttonContinueWithoutSelection\' and method \'continueWithoutReferenceImageSet\'");
    target.buttonContinueWithoutSelection = (Button) finder.castView(view, R.id.button_continue_without_reference_image_set, "field \'buttonContinueWithoutSelection\'");
    // Stored again in the holder because unbind clears the listener through this reference.
    viewBinder.continueButton =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.continueWithoutReferenceImageSet();
      }
    });
    // The cancel and remove-selection buttons are not fields on the fragment; only the holder
    // keeps them.
    view = finder.findRequiredView(source, R.id.button_cancel, "method \'cancel\'");
    viewBinder.cancelButton =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    view = finder.findRequiredView(source, R.id.button_remove_selection, "method \'removeSelection\'");
    viewBinder.removeSelectionButton =view;
    // The debouncing listener ignores rapid repeat clicks, so one burst calls removeSelection
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.removeSelection();
      }
    });
    return viewBinder;
  }

  /**
   * Subclasses can override this hook to supply their own unbinder.
   */
  protected SelectionUnbinder<T> createViewsHolder(T target) {
    return new SelectionUnbinder<T>(target);
  }

  protected static class SelectionUnbinder<T extends ReferenceImageSetSelectionDialog> implements Unbinder {
    private T target;

    View removeSelectionButton;

    View continueButton;

    View cancelButton;

    protected SelectionUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so repeating the call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * All three buttons were bound as required, so none needs a null check here.
     */
    protected void unbind(T target) {
      target.imagesGrid = null;
      target.emptyView = null;
      target.linearLayoutEditButtons = null;
      target.buttonContinueWithoutSelection = null;
      continueButton.setOnClickListener(null);
      continueButton = null;
      cancelButton.setOnClickListener(null);
      cancelButton = null;
      removeSelectionButton.setOnClickListener(null);
      removeSelectionButton = null;
    }
  }
}
