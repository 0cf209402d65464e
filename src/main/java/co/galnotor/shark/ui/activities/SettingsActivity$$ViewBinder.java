/*
 * Connects SettingsActivity's views to its fields and its click method, and returns an Unbinder
 * that undoes the connection. bind looks up the auditor id text and the change-password button in
 * source and casts them. It then puts a debouncing click listener on the button that calls
 * changePasswordButtonClicked. The unbinder keeps the button view so it can clear that listener
 * later.
 */
package co.galnotor.shark.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

public class SettingsActivity$$ViewBinder<T extends SettingsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createBinding(target);

    target.auditorIdTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_auditor_id, "field 'auditorIdTextView'"), R.id.text_view_auditor_id, "field 'auditorIdTextView'");
    // findRequiredView fails when the id is absent from source, and the description string names
    // both the field and the method that needed the view.
    View view = (View) finder.findRequiredView(source, R.id.button_change_password, "field 'btnChangePassword' and method 'changePasswordButtonClicked'");
    target.btnChangePassword = (Button) finder.castView(view, R.id.button_change_password, "field 'btnChangePassword'");
    // Kept on the unbinder because unbind must remove the listener from this same view.
    unbinder.buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_doClick_0) {
        target.changePasswordButtonClicked();
      }
    });
    return unbinder;
  }

  protected ActivityUnbinder<T> createBinding(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends SettingsActivity> implements Unbinder {
    private T target;

    View buttonView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is cleared after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.auditorIdTextView = null;
      target.btnChangePassword = null;
      buttonView.setOnClickListener(null);
      buttonView = null;
    }
  }
}
