package co.galnotor.shark.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.a;
import butterknife.a.c_2;

import co.galnotor.shark.blue.R;

/**
 * Binds the list, empty view and add button of ImageSetListFragment and routes the button's clicks
 * to addImageSetClicked.
 */
public class ImageSetListFragment$$ViewBinder<T extends ImageSetListFragment>
        implements c_2<T> {

    @Override
    public Unbinder a(
            final butterknife.a.b_2 finder, final T target, Object source) {
        FragmentUnbinder<T> unbinder = createUnbinder(target);

        View view;
        target.imageSetsView =
                finder.d((View) finder.h(source, R.id.recycler_view_image_set, "field 'imageSetsView'"),
                        R.id.recycler_view_image_set,
                        "field 'imageSetsView'");
        target.emptyView = finder.d((View) finder.h(source, R.id.empty, "field 'emptyView'"),
        R.id.empty,
        "field 'emptyView'");
        view = (View) finder.h(source, R.id.btn_add_imageset, "field 'addImageset' and method 'addImageSetClicked'");
        target.addImageset = finder.d(view,
                R.id.btn_add_imageset,
                "field 'addImageset'");
        // Kept so unbind can remove the click listener.
        unbinder.addImageSetView = view;
        view.setOnClickListener(
                new a() {
                    @Override
                    public void a(View p0) {
                        target.addImageSetClicked();
                    }
                });
        return unbinder;
    }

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

        /**
         * A second call does nothing because fragment is cleared at the end. The click listener is
         * removed before the view fields are nulled.
         */
        @Override
        public void unbind() {
            T target = this.fragment;
            if (target == null) {
                return;
            }
            addImageSetView.setOnClickListener(null);
            target.imageSetsView = null;
            target.emptyView = null;
            target.addImageset = null;
            this.fragment = null;
        }
    }
}
