/*
 * Binds the visit list fragment's views for ButterKnife. bind looks up the list, the empty view
 * and the add button by id, fails on a missing view and casts each one into the target's fields.
 * It also gives the button a debounced click handler that calls onClickAddVisit. The returned
 * unbinder keeps the target and the button view, and unbind nulls those fields and detaches the
 * listener.
 */
package co.galnotor.shark.ui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.ui.views.SharkRecyclerView;

public class VisitListFragment$$ViewBinder<T extends VisitListFragment> implements ViewBinder<T> {
      @Override
      public Unbinder bind(final Finder finder, final T target, Object source) {
        FragmentUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws when the id is absent from source; the quoted text names the
        // field in that error.
        view = (View) finder.findRequiredView(source, R.id.recycler_view_visits, "field 'visitsView'");

        target.visitsView = (SharkRecyclerView) finder.castView(view, R.id.recycler_view_visits, "field 'visitsView'");

        view = (View) finder.findRequiredView(source, R.id.empty, "field 'emptyView'");
        target.emptyView = (ViewGroup) finder.castView(view, R.id.empty, "field 'emptyView'");

        view = (View) finder.findRequiredView(source, R.id.btn_add_visit, "field 'btnAddVisit' and method 'onClickAddVisit'");
        target.btnAddVisit = (Button) finder.castView(view, R.id.btn_add_visit, "field 'btnAddVisit'");
        // The button view is kept in the unbinder so unbind can remove its listener after the
        // target's field is cleared.
        unbinder.addVisitButton = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap starts the add
        // chain once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAddVisit();
            }
        });
        return unbinder;
    }

    /**
     * Subclasses can override this to return an unbinder that clears more fields.
     */
    protected FragmentUnbinder<T> createUnbinder(T target) {
        return new FragmentUnbinder<>(target);
    }

    protected static class FragmentUnbinder<T extends VisitListFragment> implements Unbinder {
        View addVisitButton;
        private T target;

        protected FragmentUnbinder(T target2) {
            this.target = target2;
        }

        @Override
        public final void unbind() {
            // The first call nulls target, so a second unbind call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Only reached through unbind(), which has already checked that target is not null.
         */
        protected void unbind(T target) {
            target.visitsView = null;
            target.emptyView = null;
            target.btnAddVisit = null;
            addVisitButton.setOnClickListener(null);
            addVisitButton = null;
        }
    }
}
