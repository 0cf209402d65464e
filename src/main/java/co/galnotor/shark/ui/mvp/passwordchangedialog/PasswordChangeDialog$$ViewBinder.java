/*
 * Wires PasswordChangeDialog's layout views into its fields and returns an Unbinder that clears
 * them again. bind looks up each required view by id in source, casts it to the field's type and
 * assigns it. It then attaches a debounced click listener to the save button that calls
 * saveButtonClicked. The returned Binding keeps the target and the save button until unbind runs,
 * and a second unbind throws.
 */
package co.galnotor.shark.ui.mvp.passwordchangedialog;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.internal.DebouncingOnClickListener;

import co.galnotor.shark.blue.R;

import com.rengwuxian.materialedittext.MaterialEditText;

public class PasswordChangeDialog$$ViewBinder<T extends PasswordChangeDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // createBinding runs before any lookup so that an override can supply its own Binding, and the
    // fields are filled afterwards.
    Binding<T> unbinder = createBinding(target);
    target.editTextOldPassword = (MaterialEditText) finder.castView(
        (View) finder.findRequiredView(source, R.id.edit_text_old_password, "field 'editTextOldPassword'"), R.id.edit_text_old_password, "field 'editTextOldPassword'");
    target.editTextNewPassword = (MaterialEditText) finder.castView(
        (View) finder.findRequiredView(source, R.id.edit_text_new_password, "field 'editTextNewPassword'"), R.id.edit_text_new_password, "field 'editTextNewPassword'");
    target.editTextRepeatPassword = (MaterialEditText) finder.castView(
        (View) finder.findRequiredView(source, R.id.edit_text_repeat_password, "field 'editTextRepeatPassword'"), R.id.edit_text_repeat_password, "field 'editTextRepeatPassword'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.button_change_password_save, "field 'saveButton' and method 'saveButtonClicked'");
    target.saveButton = (Button) finder.castView(view, R.id.button_change_password_save, "field 'saveButton'");
    // rootView keeps the save button, the view that gets a listener here, so unbind can remove
    // that listener.
    unbinder.rootView = view;
    // DebouncingOnClickListener ignores clicks that come right after one it has passed on, so a
    // rapid double tap calls saveButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveButtonClicked();
      }
    });
    return unbinder;
  }

  protected Binding<T> createBinding(T target) {
    return new Binding<T>(target);
  }

  protected static class Binding<T extends PasswordChangeDialog> implements Unbinder {
    private T target;

    View rootView;

    protected Binding(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call fails here instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.editTextOldPassword = null;
      target.editTextNewPassword = null;
      target.editTextRepeatPassword = null;
      target.saveButton = null;
      rootView.setOnClickListener(null);
      rootView = null;
    }
  }
}
