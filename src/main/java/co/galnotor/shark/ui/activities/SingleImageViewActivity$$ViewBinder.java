/*
 * Wires SingleImageViewActivity to its layout. bind looks up the image view and the delete button
 * by id in source, casts them into the target's fields, and sends button clicks to
 * target.deletePhoto(). The returned ActivityUnbinder keeps the target and the button view, so
 * unbind() can later clear both fields and the click listener.
 */
package co.galnotor.shark.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.relex.photodraweeview.PhotoDraweeView;

public class SingleImageViewActivity$$ViewBinder<T extends SingleImageViewActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        ActivityUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView is used, so a layout missing either id fails here instead of leaving a
        // null field; the quoted text names the field in that error.
        view = (View) finder.findRequiredView(source, R.id.drawee_image_view, "field 'photoDraweeView'");
        target.photoDraweeView = (PhotoDraweeView) finder.castView(view, R.id.drawee_image_view,
                "field 'photoDraweeView'");
        view = (View) finder.findRequiredView(source, R.id.fab_delete_image, "field 'fabDelete' " +
                "and method 'deletePhoto'");
        target.fabDelete = (FloatingActionButton) finder.castView(view, R.id.fab_delete_image,
                "field 'fabDelete'");
        // rootView ends up as the delete button, the last view looked up; it is the only view
        // given a listener, so it is the only one unbind(T) must detach.
        unbinder.rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.deletePhoto();
            }
        });
        return unbinder;
    }

    protected ActivityUnbinder<T> createUnbinder(T target) {
        return new ActivityUnbinder<T>(target);
    }

    protected static class ActivityUnbinder<T extends SingleImageViewActivity>
            implements Unbinder {
        private T target;
        View rootView;

        protected ActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Because target is set to null after the first call, a second unbind() throws here
            // instead of running unbind(T) on a null target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.photoDraweeView = null;
            target.fabDelete = null;
            rootView.setOnClickListener(null);
            rootView = null;
        }
    }
}
