/*
 * Binds the fragment's add button, list view and empty-state view from the given source by
 * resource id, requiring each view to be present. It attaches a click listener to the add button
 * that calls the fragment's addImageSetClicked. It returns an unbinder that later removes that
 * listener and clears the three fields. The unbinder keeps the button view itself because the
 * fragment's field is nulled during unbind.
 */
package co.galnotor.shark.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

public class ImageSetListFragment$$ViewBinder<T extends ImageSetListFragment>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(
            final Finder finder, final T target, Object source) {
        // The unbinder is created first so the add-button view can be stored on it before the
        // listener is attached.
        FragmentUnbinder<T> unbinder = createUnbinder(target);

        View view;
        target.imageSetsView =
                finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_image_set, "field 'imageSetsView'"),
                        R.id.recycler_view_image_set,
                        "field 'imageSetsView'");
        target.emptyView = finder.castView((View) finder.findRequiredView(source, R.id.empty, "field 'emptyView'"),
        R.id.empty,
        "field 'emptyView'");
        // The add button is held in a local because it is cast into the field, stored on the
        // unbinder and given the listener.
        view = (View) finder.findRequiredView(source, R.id.btn_add_imageset, "field 'addImageset' and method 'addImageSetClicked'");
        target.addImageset = finder.castView(view,
                R.id.btn_add_imageset,
                "field 'addImageset'");
        unbinder.addImageSetView = view;
        // The debouncing listener keeps rapid repeated taps from running addImageSetClicked more
        // than once at a time.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.addImageSetClicked();
                    }
                });
        return unbinder;
    }

    /**
     * Subclasses can override this to supply their own unbinder.
     */
    protected FragmentUnbinder<T> createUnbinder(
            T target){
        return new FragmentUnbinder<T>(target);
    }

    protected static class FragmentUnbinder<T extends ImageSetListFragment>
            implements Unbinder {
        private T fragment;

        View addImageSetView;

        protected FragmentUnbinder(T target){
            this.fragment = target;
        }

        @Override
        public void unbind() {
            T target = this.fragment;
            // The fragment reference is cleared at the end, so a second unbind call returns here
            // and does nothing.
            if (target == null) {
                return;
            }
            // This uses the view stored at bind time rather than the fragment field, which is
            // nulled just below.
            addImageSetView.setOnClickListener(null);
            target.imageSetsView = null;
            target.emptyView = null;
            target.addImageset = null;
            this.fragment = null;
        }
    }
}
