/*
 * Wires the single-reference-image dialog's views and click handlers, and returns an unbinder that
 * undoes them. bind looks up each required view in source by id, casts it to the target field's
 * type and stores it. The five buttons also get listeners that call the matching target method.
 * The unbinder keeps those listener-bearing views so it can detach them later. It can be used once
 * only, and afterwards the fragment's view fields are null.
 */
package co.galnotor.shark.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

@SuppressWarnings("ALL")
public class ReferenceImageSetViewSingleFragment$$ViewBinder<T extends ReferenceImageSetViewSingleFragment> implements ViewBinder<T> {

    /**
     * Each lookup passes a description naming the field, and the method where there is one, which
     * findRequiredView uses in its failure message when the id is missing from the inflated
     * layout.
     */
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        FragmentUnbinder<T> unbinder = createUnbinder(target);
        View view = finder.findRequiredView(source, R.id.drawee_single_reference_set, "field 'imageDraweeView'");
        target.imageDraweeView = finder.castView(view, R.id.drawee_single_reference_set, "field 'imageDraweeView'");
        view = finder.findRequiredView(source, R.id.text_view_reference_assign_title, "field 'titleTextView'");
        target.titleTextView = finder.castView(view, R.id.text_view_reference_assign_title, "field 'titleTextView'");
        view = finder.findRequiredView(source, R.id.text_view_reference_assign_date, "field 'dateTextView'");
        target.dateTextView = finder.castView(view, R.id.text_view_reference_assign_date, "field 'dateTextView'");
        view = finder.findRequiredView(source, R.id.text_view_reference_assign_description, "field 'descriptionTextView'");
        target.descriptionTextView = finder.castView(view, R.id.text_view_reference_assign_description, "field 'descriptionTextView'");
        view = finder.findRequiredView(source, R.id.button_edit, "field 'editButton' and method 'edit'");
        target.editButton = finder.castView(view, R.id.button_edit, "field 'editButton'");
        // The raw view is kept in the unbinder, not only in the cast field, so unbind can still
        // clear its listener after the target field has been nulled.
        unbinder.editView = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a double tap on edit does not
        // post two events or dismiss twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.edit();
            }
        });
        view = finder.findRequiredView(source, R.id.button_select, "field 'selectButton' and method 'select'");
        target.selectButton = finder.castView(view, R.id.button_select, "field 'selectButton'");
        unbinder.selectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.select();
            }
        });
        view = finder.findRequiredView(source, R.id.button_share, "field 'shareButton' and method 'share'");
        target.shareButton = finder.castView(view, R.id.button_share, "field 'shareButton'");
        unbinder.shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });
        view = finder.findRequiredView(source, R.id.button_close, "field 'closeButton' and method 'close'");
        target.closeButton = finder.castView(view, R.id.button_close, "field 'closeButton'");
        unbinder.closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        view = finder.findRequiredView(source, R.id.fab_reverse_image, "field 'reverseImageView' and method 'reverseImage'");
        // reverseImageView is declared as a plain View, so no cast is needed here.
        target.reverseImageView = view;
        unbinder.reverseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reverseImage();
            }
        });
        return unbinder;
    }

    /**
     * Subclasses can override this to return their own FragmentUnbinder that clears extra
     * bindings.
     */
    protected FragmentUnbinder<T> createUnbinder(T target) {
        return new FragmentUnbinder<>(target);
    }

    /**
     * Holds the target until unbind; each View field below is a button that was given a click
     * listener in bind.
     */
    protected static class FragmentUnbinder<T extends ReferenceImageSetViewSingleFragment> implements Unbinder {
        private T target;

        View editView;

        View selectView;

        View shareView;

        View closeView;

        View reverseView;

        protected FragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds target null and fails rather than clearing twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls every bound field, so callbacks that check a field, such as the image-load
         * listener, can tell the view is gone. Then it detaches each stored listener so the views
         * no longer reference the target.
         */
        protected void unbind(T target) {
            target.imageDraweeView = null;
            target.titleTextView = null;
            target.dateTextView = null;
            target.descriptionTextView = null;
            target.editButton = null;
            target.selectButton = null;
            target.shareButton = null;
            target.closeButton = null;
            target.reverseImageView = null;
            editView.setOnClickListener(null);
            editView = null;
            selectView.setOnClickListener(null);
            selectView = null;
            shareView.setOnClickListener(null);
            shareView = null;
            closeView.setOnClickListener(null);
            closeView = null;
            reverseView.setOnClickListener(null);
            reverseView = null;
        }
    }
}
