/*
 * Wires a StoreSelectionItemHolder to its layout. It finds the three text views, the tag container
 * and the last-report button by id. It attaches debounced click listeners that call
 * onClickLastReport on the button and onClickStore on the store container. The returned unbinder
 * keeps the two clicked views so it can detach those listeners later.
 */
package co.galnotor.shark.ui.viewholders.storelist;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

public class StoreSelectionItemHolder$$ViewBinder<T extends StoreSelectionItemHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        StoreSelectionItemUnbinder<T> unbinder = createBinder(target);
        View view;
        view = (View) finder.findRequiredView(source, R.id.text_view_store_name, "field 'textViewStoreName'");
        target.textViewStoreName = (TextView) finder.castView(view, R.id.text_view_store_name, "field 'textViewStoreName'");
        view = (View) finder.findRequiredView(source, R.id.text_view_store_code, "field 'textViewStoreCode'");
        target.textViewStoreCode = (TextView) finder.castView(view, R.id.text_view_store_code, "field 'textViewStoreCode'");
        view = (View) finder.findRequiredView(source, R.id.text_view_store_address, "field 'textViewStoreAddress'");
        target.textViewStoreAddress = (TextView) finder.castView(view, R.id.text_view_store_address, "field 'textViewStoreAddress'");
        view = (View) finder.findRequiredView(source, R.id.linear_layout_store_tags, "field 'linearLayoutStoreTags'");
        target.linearLayoutStoreTags = (LinearLayout) finder.castView(view, R.id.linear_layout_store_tags, "field 'linearLayoutStoreTags'");
        // The description names both the field and the method, since this one view feeds the
        // button field and the last-report click.
        view = (View) finder.findRequiredView(source, R.id.button_last_report, "field 'buttonLastReport' and method 'onClickLastReport'");
        target.buttonLastReport = (Button) finder.castView(view, R.id.button_last_report, "field 'buttonLastReport'");
        // Kept so unbind can remove the listener, which reaches the holder through target.
        unbinder.lastReportView = view;
        // ButterKnife's debouncing listener ignores further clicks until its re-enable runnable
        // runs on the main thread, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLastReport();
            }
        });
        // The container has no field on the holder. Only its click is bound, and the view is still
        // required to exist.
        view = (View) finder.findRequiredView(source, R.id.container_store, "method 'onClickStore'");
        unbinder.containerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickStore();
            }
        });

        return unbinder;
    }
    
    protected StoreSelectionItemUnbinder<T> createBinder(T target) { 
    	return new StoreSelectionItemUnbinder<>(target);
    }

    protected static class StoreSelectionItemUnbinder<T extends StoreSelectionItemHolder> implements Unbinder {
        private T target;

        View lastReportView;
        View containerView;

        protected StoreSelectionItemUnbinder(T target) {
    		this.target = target;
    	}

    	@Override
    	public void unbind() {
    		// A second call throws, since target is cleared at the end of the first.
    		if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

            lastReportView.setOnClickListener(null);
            lastReportView = null;
            containerView.setOnClickListener(null);
            containerView = null;

            this.target = null;
    	}
    }
}
