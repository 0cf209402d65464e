package co.galnotor.shark.ui.viewholders.activitylist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

import co.galnotor.shark.blue.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Writes straight into the holder's fields, so they must stay visible to this package and not
 * private.
 */
public class ActivityItemHolder$$ViewBinder<T extends ActivityItemHolder> implements c_2<T> {
    @Override
    public Unbinder a(final b_2 finder, final T target, Object source) {
        ActivityItemHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each call passes the field name as a string label. Renaming a field in
        // ActivityItemHolder means changing its label here too.
        view = finder.h(source, R.id.circle, "field 'statusCircleView'");
        // Plain View fields are assigned as returned. Typed fields go through a second call with
        // the same id and label.
        target.statusCircleView = view;
        view = finder.h(source, R.id.drawee_activity_item, "field 'simpleDraweeViewActivityListItem'");
        target.simpleDraweeViewActivityListItem = finder.d(view, R.id.drawee_activity_item, "field 'simpleDraweeViewActivityListItem'");
        view = finder.h(source, R.id.text_view_category, "field 'textViewCategory'");
        target.textViewCategory = finder.d(view, R.id.text_view_category, "field 'textViewCategory'");
        view = finder.h(source, R.id.text_view_activity_enumeration, "field 'textViewActivityEnumeration'");
        target.textViewActivityEnumeration = finder.d(view, R.id.text_view_activity_enumeration, "field 'textViewActivityEnumeration'");
        view = finder.h(source, R.id.text_view_image_set_count, "field 'textViewImageSetCount'");
        target.textViewImageSetCount = finder.d(view, R.id.text_view_image_set_count, "field 'textViewImageSetCount'");
        view = finder.h(source, R.id.relative_layout_activity_all, "field 'itemLayout'");
        target.itemLayout = view;
        view = finder.h(source, R.id.clickable_item_background, "field 'clickableItemBackground'");
        target.clickableItemBackground = view;
        view = finder.h(source, R.id.text_view_stock, "field 'txtStock'");
        target.txtStock = finder.d(view, R.id.text_view_stock, "field 'txtStock'");
        return unbinder;
    }

    /**
     * Protected so a subclass of this binder can supply its own unbinder.
     */
    protected ActivityItemHolderUnbinder<T> createUnbinder(T target) {
        return new ActivityItemHolderUnbinder<T>(target);
    }

    /**
     * Keeps a reference to the target holder.
     */
    protected static class ActivityItemHolderUnbinder<T extends ActivityItemHolder> implements Unbinder {
        private T target;

        protected ActivityItemHolderUnbinder(T target) {
            this.target = target;
        }
    }
}
