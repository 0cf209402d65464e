/*
 * Binds MessageListActivity's views and checkbox click from its layout, and later undoes it. bind
 * finds the list, empty view and checkbox by id through the finder, casts them into the activity's
 * fields and sends checkbox clicks to alwaysExpanded. It returns an unbinder that remembers the
 * checkbox view. The unbinder may be used once: it nulls the activity's view fields, removes the
 * click listener and drops the target, and a second unbind throws IllegalStateException.
 */
package co.galnotor.shark.ui.mvp.messagelist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.ui.views.SharkRecyclerView;

public class MessageListActivity$$ViewBinder<T extends MessageListActivity> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		MessageListUnbinder<T> unbinder = createUnbinder(target);
		View view;
		target.messagesView = (SharkRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.list_view_message_list, "field 'messagesView'"), R.id.list_view_message_list, "field 'messagesView'");
		target.emptyView = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.empty, "field 'emptyView'"), R.id.empty, "field 'emptyView'");
		view = (View) finder.findRequiredView(source, R.id.always_expanded_checkbox, "field 'checkBoxAlwaysExtended' and method 'alwaysExpanded'");
		target.checkBoxAlwaysExtended = (CheckBox) finder.castView(view, R.id.always_expanded_checkbox, "field 'checkBoxAlwaysExtended'");
		// The unbinder keeps its own reference to the checkbox, so it can remove the listener
		// after the activity's field is nulled.
		unbinder.checkBoxView = view;
		// Clicks are debounced, so a rapid double tap calls alwaysExpanded once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.alwaysExpanded();
			}
		});
		return unbinder;
	}

	/**
	 * Subclasses can override this to return an unbinder that clears extra bindings.
	 */
	protected MessageListUnbinder<T> createUnbinder(T target) {
		return new MessageListUnbinder<T>(target);
	}

	protected static class MessageListUnbinder<T extends MessageListActivity> implements Unbinder {
		View checkBoxView;
		private T target;

		protected MessageListUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		protected void unbind(T target) {
			target.messagesView = null;
			target.emptyView = null;
			target.checkBoxAlwaysExtended = null;
			checkBoxView.setOnClickListener(null);
			checkBoxView = null;
		}
	}
}
