/*
 * Binds the reference detail layout's views onto a ReferenceDetailFragment and wires its buttons
 * to the fragment's save and remove methods. bind looks up the two text fields and the save button
 * as required views, and the remove button as optional because the inflated layout may lack it.
 * The returned unbinder keeps the button views so it can later detach their listeners and null the
 * fragment's fields. That unbinder works exactly once.
 */
package co.galnotor.shark.ui.fragments;

import android.view.View;

import androidx.annotation.Nullable;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

import com.rengwuxian.materialedittext.MaterialEditText;

public class ReferenceDetailFragment$$ViewBinder<T extends ReferenceDetailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The holder is created first so each button can be recorded in it as soon as it is found.
    DetailUnbinder<T> viewBinder = createViewsHolder(target);
    View view;
    // findRequiredView throws if the id is missing, and the description names the field in the
    // error.
    view = finder.findRequiredView(source, R.id.edit_text_reference_title, "field \'titleEditText\'");
    target.titleEditText = (MaterialEditText) finder.castView(view, R.id.edit_text_reference_title, "field \'titleEditText\'");
    view = finder.findRequiredView(source, R.id.edit_text_reference_description, "field \'descriptionEditText\'");
    target.descriptionEditText = (MaterialEditText) finder.castView(view, R.id.edit_text_reference_description, "field \'descriptionEditText\'");
    view = finder.findRequiredView(source, R.id.button_save, "method \'save\'");
    viewBinder.saveButton = view;
    // The debouncing listener ignores rapid repeat clicks, so one burst of taps calls save once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
    // Returns null when the layout has no remove button; then no listener is set and removeButton
    // stays null.
    view = finder.findOptionalView(source, R.id.button_remove, null);
    if (view != null) {
      viewBinder.removeButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.remove();
        }
      });
    }
    return viewBinder;
  }

  /**
   * Subclasses can override this hook to return their own unbinder.
   */
  protected DetailUnbinder<T> createViewsHolder(T target) {
    return new DetailUnbinder<T>(target);
  }

  protected static class DetailUnbinder<T extends ReferenceDetailFragment> implements Unbinder {
    private T target;

    @Nullable
    View removeButton;

    View saveButton;

    protected DetailUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.titleEditText = null;
      target.descriptionEditText = null;
      saveButton.setOnClickListener(null);
      saveButton = null;
      // Guarded because the optional button may never have been bound.
      if (removeButton != null) {
        removeButton.setOnClickListener(null);
        removeButton = null;
      }
    }
  }
}
