/*
 * Binds the webView field of a CustomNotification to the view with id web_view and returns an
 * unbinder that clears the field again. findRequiredView fails with the given field description if
 * the view is missing. TargetUnbinder holds the target until unbind nulls the field and drops its
 * reference.
 */
package co.galnotor.shark.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

public class CustomNotification$$ViewBinder<T extends CustomNotification> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    TargetUnbinder unbinder = createUnbinder(target);
          View view;
          view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
          target.webView = finder.castView(view,R.id.web_view, "field 'webView'");

    return unbinder;
  }

  protected TargetUnbinder<T> createUnbinder(T target) {
    return new TargetUnbinder(target);
  }

  protected static class TargetUnbinder<T extends CustomNotification> implements Unbinder {
    private T target;

    protected TargetUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.webView = null;
    }
  }
}
