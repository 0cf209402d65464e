/*
 * Fills the view fields of an ActivityItemHolder by looking each resource id up in the source and
 * casting typed fields to their declared class. It returns an unbinder that later nulls the same
 * eight fields. bind creates the unbinder before touching the target, assigns every field, then
 * hands the unbinder back. Calling unbind a second time throws, because the first call drops the
 * target reference.
 */
package co.galnotor.shark.ui.viewholders.activitylist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ActivityItemHolder$$ViewBinder<T extends ActivityItemHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so that a subclass overriding createUnbinder gets hold of
        // the same target before any field is filled.
        ActivityItemHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // A required lookup: the quoted description names the field in the library's error if the
        // id is not in the layout. Plain View fields such as this one need no cast.
        view = finder.findRequiredView(source, R.id.circle, "field 'statusCircleView'");
        target.statusCircleView = view;
        view = finder.findRequiredView(source, R.id.drawee_activity_item, "field 'simpleDraweeViewActivityListItem'");
        // castView converts the found view to the field's declared type, SimpleDraweeView here,
        // and uses the same description if the type does not match.
        target.simpleDraweeViewActivityListItem = finder.castView(view, R.id.drawee_activity_item, "field 'simpleDraweeViewActivityListItem'");
        view = finder.findRequiredView(source, R.id.text_view_category, "field 'textViewCategory'");
        target.textViewCategory = finder.castView(view, R.id.text_view_category, "field 'textViewCategory'");
        view = finder.findRequiredView(source, R.id.text_view_activity_enumeration, "field 'textViewActivityEnumeration'");
        target.textViewActivityEnumeration = finder.castView(view, R.id.text_view_activity_enumeration, "field 'textViewActivityEnumeration'");
        view = finder.findRequiredView(source, R.id.text_view_image_set_count, "field 'textViewImageSetCount'");
        target.textViewImageSetCount = finder.castView(view, R.id.text_view_image_set_count, "field 'textViewImageSetCount'");
        view = finder.findRequiredView(source, R.id.relative_layout_activity_all, "field 'itemLayout'");
        target.itemLayout = view;
        view = finder.findRequiredView(source, R.id.clickable_item_background, "field 'clickableItemBackground'");
        target.clickableItemBackground = view;
        view = finder.findRequiredView(source, R.id.text_view_stock, "field 'txtStock'");
        target.txtStock = finder.castView(view, R.id.text_view_stock, "field 'txtStock'");
        return unbinder;
    }

    /**
     * This is protected so that a subclass binder can return an unbinder that also clears that
     * subclass's own fields.
     */
    protected ActivityItemHolderUnbinder<T> createUnbinder(T target) {
        return new ActivityItemHolderUnbinder<T>(target);
    }

    /**
     * Keeps the holder only until unbind runs. The null reference afterwards is the flag for
     * "already unbound".
     */
    protected static class ActivityItemHolderUnbinder<T extends ActivityItemHolder> implements Unbinder {
        private T target;

        protected ActivityItemHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a repeated call is rejected instead of
            // being silently ignored.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Clearing the reference lets the holder be collected and marks this unbinder as
            // spent.
            target = null;
        }

        /**
         * Nulls every field that bind assigns. A field added to bind must also be cleared here, or
         * it keeps its view after unbinding.
         */
        protected void unbind(T target) {
            target.statusCircleView = null;
            target.simpleDraweeViewActivityListItem = null;
            target.textViewCategory = null;
            target.textViewActivityEnumeration = null;
            target.textViewImageSetCount = null;
            target.itemLayout = null;
            target.clickableItemBackground = null;
            target.txtStock = null;
        }
    }
}
