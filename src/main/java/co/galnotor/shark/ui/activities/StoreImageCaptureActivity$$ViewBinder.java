/*
 * Wires the done floating button of the store image capture screen on top of the views the parent
 * binder handles. The required fab_done view is cast into the target's fabDone field, kept on the
 * holder, and its clicks call target.done(). On unbind the holder lets the parent release its own
 * bindings first, then clears the field and the listener.
 */
package co.galnotor.shark.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import co.galnotor.shark.blue.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class StoreImageCaptureActivity$$ViewBinder<T extends StoreImageCaptureActivity> extends BaseMultipleVisualDataCaptureActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // This cast holds because createHolder below returns a CaptureBinding.
        CaptureBinding<T> unbinder = (CaptureBinding) super.bind(finder, target, source);
        View view = (View) finder.findRequiredView(source, R.id.fab_done, "field 'fabDone' and method 'done'");
        target.fabDone = (FloatingActionButton) finder.castView(view, R.id.fab_done, "field 'fabDone'");
        // Keeping the view on the holder is what lets unbind detach the click listener later.
        unbinder.view = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a double tap does not run done() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.done();
            }
        });
        return unbinder;
    }

    @Override
    protected CaptureBinding<T> createHolder(T target) {
        return new CaptureBinding(target);
    }

    protected static class CaptureBinding<T extends StoreImageCaptureActivity> extends MultipleHolder<T> {
        View view;

        protected CaptureBinding(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            super.unbind(target);
            target.fabDone = null;
            view.setOnClickListener(null);
            view = null;
        }
    }
}
