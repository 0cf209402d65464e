/*
 * Binds the circle page indicator and the delete button of the visual answer gallery on top of
 * what the gallery base binder binds, and clears both again on unbind.
 */
package co.galnotor.shark.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import co.galnotor.shark.blue.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.relex.circleindicator.CircleIndicator;

public class VisualAnswerGalleryActivity$$ViewBinder<T extends VisualAnswerGalleryActivity> extends BaseGalleryActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The base bind runs first and builds its unbinder through createUnbinder, which returns a
        // Holder here. That makes the cast hold, and the base views are bound before these two.
        Holder<T> unbinder = (Holder<T>) super.bind(finder, target, source);
        View view;
        // findRequiredView fails with the quoted field name when the layout lacks this id, so the
        // activity cannot run with an unbound indicator.
        view = (View) finder.findRequiredView(source, R.id.circle_page_indicator, "field 'circlePageIndicator'");
        target.circlePageIndicator = (CircleIndicator) finder.castView(view, R.id.circle_page_indicator, "field 'circlePageIndicator'");
        view = (View) finder.findRequiredView(source, R.id.fab_delete_image, "field 'fabDelete'");
        target.fabDelete = (FloatingActionButton) finder.castView(view, R.id.fab_delete_image, "field 'fabDelete'");
        return unbinder;
    }

    @Override
    protected Holder<T> createUnbinder(T target) {
        return new Holder(target);
    }

    protected static class Holder<T extends VisualAnswerGalleryActivity> extends BaseGalleryActivity$$ViewBinder.ActivityUnbinder<T> {
        protected Holder(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            // Base-class bindings are cleared before this subclass's two fields are set to null.
            super.unbind(target);
            target.circlePageIndicator = null;
            target.fabDelete = null;
        }
    }
}
