/*
 * Binds the gallery's page indicator and its retake and delete floating buttons on top of the
 * parent gallery binder. On unbind it clears those three fields after the parent's own cleanup.
 */
package co.galnotor.shark.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import co.galnotor.shark.blue.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.relex.circleindicator.CircleIndicator;

public class StoreImageGalleryActivity$$ViewBinder<T extends StoreImageGalleryActivity> extends BaseGalleryActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The cast holds because createUnbinder below is overridden to return a GalleryBinding,
        // which the parent's bind hands back.
        GalleryBinding<T> unbinder = (GalleryBinding) super.bind(finder, target, source);
        // findRequiredView throws if the layout lacks the id, and castView throws if the view has
        // another type. A layout change therefore fails at bind time rather than later.
        target.circlePageIndicator = (CircleIndicator) finder.castView((View) finder.findRequiredView(source, R.id.circle_page_indicator, "field 'circlePageIndicator'"), R.id.circle_page_indicator, "field 'circlePageIndicator'");
        target.fabRetake = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source, R.id.fab_retake_image, "field 'fabRetake'"), R.id.fab_retake_image, "field 'fabRetake'");
        target.fabDelete = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source, R.id.fab_delete_image, "field 'fabDelete'"), R.id.fab_delete_image, "field 'fabDelete'");
        return unbinder;
    }

    @Override
    protected GalleryBinding<T> createUnbinder(T target) {
        return new GalleryBinding(target);
    }

    protected static class GalleryBinding<T extends StoreImageGalleryActivity> extends ActivityUnbinder<T> {
        protected GalleryBinding(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            super.unbind(target);
            target.circlePageIndicator = null;
            target.fabRetake = null;
            target.fabDelete = null;
        }
    }
}
