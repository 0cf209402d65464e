package co.galnotor.shark.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

public class TodoActivity$$ViewBinder<T extends TodoActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        TargetUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // findRequiredView treats a missing id as an error instead of leaving the field null; the
        // quoted text names the field in that error.
        view = finder.findRequiredView(source, R.id.todoViewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.todoViewPager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.tabLayout, "field 'tablayout'");
        target.tablayout = finder.castView(view, R.id.tabLayout, "field 'tablayout'");

        return unbinder;
    }

    protected TargetUnbinder<T> createUnbinder(T target) {
        return new TargetUnbinder<>(target);
    }

    protected static class TargetUnbinder<T extends TodoActivity> implements Unbinder {

        private T target;

        protected TargetUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call finds target already null and throws, so each binding can be cleared
            // only once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.viewPager = null;
            target.tablayout = null;
        }
    }
}
