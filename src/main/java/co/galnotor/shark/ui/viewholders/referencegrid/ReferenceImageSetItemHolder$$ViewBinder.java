/*
 * Looks up the photo, enumeration text, title text and selected-background views of a
 * ReferenceImageSetItemHolder by id and assigns them to its fields. Each lookup is required, so a
 * missing or wrongly typed view throws with the field name in the message. The returned unbinder
 * only drops its reference to the holder.
 */
package co.galnotor.shark.ui.viewholders.referencegrid;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ReferenceImageSetItemHolder$$ViewBinder<T extends ReferenceImageSetItemHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        ReferenceImageSetItemUnbinder<T> unbinder = createBinder(target);
        View view;
        view = (View) finder.findRequiredView(source, R.id.drawee_photo_grid_item, "field 'simpleDraweeViewGridItem'");
        target.simpleDraweeViewGridItem = (SimpleDraweeView) finder.castView(view, R.id.drawee_photo_grid_item, "field 'simpleDraweeViewGridItem'");
        view = (View) finder.findRequiredView(source, R.id.text_view_photo_grid_item_enumeration, "field 'enumerationTextView'");
        target.enumerationTextView = (TextView) finder.castView(view, R.id.text_view_photo_grid_item_enumeration, "field 'enumerationTextView'");
        view = (View) finder.findRequiredView(source, R.id.text_view_photo_grid_item_title, "field 'titleTextView'");
        target.titleTextView = (TextView) finder.castView(view, R.id.text_view_photo_grid_item_title, "field 'titleTextView'");
        // The background is kept as a plain View, so no cast is needed.
        target.selectedBackgroundView = (View) finder.findRequiredView(source, R.id.view_selected_background, "field 'selectedBackgroundView'");

        return unbinder;
    }
    
    /**
     * This factory can be overridden, so a subclass of this binder can return its own unbinder
     * type.
     */
    protected ReferenceImageSetItemUnbinder<T> createBinder(T target) { 
    	return new ReferenceImageSetItemUnbinder<>(target);
    }

    protected static class ReferenceImageSetItemUnbinder<T extends ReferenceImageSetItemHolder> implements Unbinder {
    	private T target;

    	protected ReferenceImageSetItemUnbinder(T target) {
    		this.target = target;
    	}

    	@Override
    	public void unbind() {
    		// A second unbind call finds the target already null and throws, so each unbinder can
    		// be used once.
    		if (this.target == null) throw new IllegalStateException("Bindings already cleared.");


    		this.target = null;
    	}
    }
}
