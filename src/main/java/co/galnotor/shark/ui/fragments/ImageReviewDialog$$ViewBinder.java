/*
 * Binds the image review dialog's preview and message views for ButterKnife and wires its cancel
 * and accept buttons to the dialog's methods. bind builds a holder through createHolder, fills the
 * two fields and records the two button views in the holder. unbind later removes those listeners
 * and clears the fields, and a holder can be unbound only once.
 */
package co.galnotor.shark.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

public class ImageReviewDialog$$ViewBinder<T extends ImageReviewDialog> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        ImageReviewDialogHolder<T> unbinder = createHolder(target);

        View view;
        view = finder.findRequiredView(source, R.id.drawee_image_review, "field 'imageDraweeView'");
        target.imageDraweeView = finder.castView(view, R.id.drawee_image_review, "field 'imageDraweeView'");

        view = finder.findRequiredView(source, R.id.text_view_review_message, "field 'reviewMessageTextView'");
        target.reviewMessageTextView = finder.castView(view, R.id.text_view_review_message, "field 'reviewMessageTextView'");

        // The buttons get no field on the dialog, so the message names only the method and a
        // missing id is reported against it.
        view = finder.findRequiredView(source, R.id.button_cancel, "method 'cancel'");
        unbinder.cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cancel();
            }
        });

        view = finder.findRequiredView(source, R.id.button_accept, "method 'accept'");
        unbinder.acceptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.accept();
            }
        });

        return unbinder;
    }

    /**
     * Overridable so that a subclass binder can return a holder that tracks further views.
     */
    protected ImageReviewDialogHolder<T> createHolder(T target) {
        return new ImageReviewDialogHolder<>(target);
    }

    protected static class ImageReviewDialogHolder<T extends ImageReviewDialog> implements Unbinder {
        View cancelView;
        View acceptView;

        private T target;

        protected ImageReviewDialogHolder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target is nulled after the first unbind, so a second call fails here instead of
            // touching views that are already cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls the view fields and detaches both listeners, so neither button keeps a reference
         * to the dialog.
         */
        protected void unbind(T target) {
            target.imageDraweeView = null;
            target.reviewMessageTextView = null;
            cancelView.setOnClickListener(null);
            cancelView = null;
            acceptView.setOnClickListener(null);
            acceptView = null;
        }
    }
}
