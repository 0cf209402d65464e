/*
 * Wires the single-entry fragment's text field. bind looks up the required view by id in the
 * source, casts it and stores it on the target, then returns an unbinder. That unbinder holds the
 * target until its one allowed unbind call, which clears the field.
 */
package co.galnotor.shark.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

public class SingleEntryFragment$$ViewBinder<T extends SingleEntryFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    TargetUnbinder<T> unbinder = createUnbinder(target);
    target.valueEditText = finder.castView(
        (View) finder.findRequiredView(source, R.id.edit_text_choice_entry, "field 'valueEditText'"), R.id.edit_text_choice_entry, "field 'valueEditText'");
    return unbinder;
  }

  protected TargetUnbinder<T> createUnbinder(T target) {
    return new TargetUnbinder<T>(target);
  }

  protected static class TargetUnbinder<T extends SingleEntryFragment> implements Unbinder {
    private T target;

    protected TargetUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so this check rejects any repeat call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.valueEditText = null;
    }
  }
}
