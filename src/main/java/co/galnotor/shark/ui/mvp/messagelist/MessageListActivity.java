/*
 * Screen that lists downloaded messages as expandable cards. onCreate injects dependencies, binds
 * views and restores the always-expanded checkbox from preferences. It then attaches to the
 * presenter, which calls setupMessageList before loadMessages starts a download. Results return
 * through showMessages or showDownloadError. Opening or closing a card is logged to analytics, and
 * toggling the checkbox stores the choice and redraws every card.
 */
package co.galnotor.shark.ui.mvp.messagelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galnotor.shark.adapters2.ItemAdapter;
import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Message;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.network.api.MessageApi;
import co.galnotor.shark.ui.activities.SharkBaseActivity;
import co.galnotor.shark.ui.viewholders.SelectableViewHolder;
import co.galnotor.shark.ui.viewholders.messagelist.MessageItemHolder;
import co.galnotor.shark.ui.views.SharkRecyclerView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MessageListActivity extends SharkBaseActivity implements MessageListView, MessageItemHolder.OnExpandListener {
	@Inject
	MessageListPresenter presenter;
	@Inject
	protected MessageApi messageService;
	@BindView(R.id.list_view_message_list)
	protected SharkRecyclerView messagesView;
	@BindView(R.id.empty)
	protected ViewGroup emptyView;
	@BindView(R.id.always_expanded_checkbox)
	protected CheckBox checkBoxAlwaysExtended;
	private ItemAdapter<Message> adapter;

	@Override
	public void onExpandChanged(boolean isChecked, int position) {
		// position indexes the adapter's current items, so it refers to the list last passed to
		// showMessages.
		Message message = adapter.getItems().get(position);
		if (isChecked) {
			firebaseAnalyticsHelper.logMessageOpened(message.getId());
		} else {
			firebaseAnalyticsHelper.logMessageClosed(message.getId());
		}
	}

	@Override
	public void setupMessageList() {
		messagesView.showEmptyView(emptyView, getString(R.string.empty_view_messages));
		messagesView.setLayoutManager(new LinearLayoutManager(this));
		messagesView.setHasFixedSize(false);
		// The adapter starts with no items until showMessages replaces them.
		adapter = new ItemAdapter<Message>(Collections.emptyList()) {
			@Override
			public SelectableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
				return new MessageItemHolder(LayoutInflater
						.from(parent.getContext())
						.inflate(R.layout.card_view_message, parent, false), MessageListActivity.this);
			}

			@Override
			public long getItemIdAt(int position) {
				// Ids are positions, so an id follows the slot rather than the message when the
				// list changes.
				return position;
			}
		};
		messagesView.setAdapter(adapter);
	}

	@Override
	public void showMessages(List<Message> messages) {
		// A null list is ignored. The checkbox is shown only once a list has arrived.
		if (messages != null) {
			adapter.setItems(messages);
			adapter.notifyDataSetChanged();
			checkBoxAlwaysExtended.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void showDownloadError() {
		UiUtils.showLongMessage(this, getString(R.string.toast_message_messages_download_error));
	}

	@OnClick
	public void alwaysExpanded() {
		sharedPreferencesHelper.setExpandedMessages(checkBoxAlwaysExtended.isChecked());
		// Redraws all cards so they reflect the new setting.
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_list);

		// Injection must precede attaching to the presenter, which is null until then.
		ComponentHolder.getActivityComponent().inject(this);
		ButterKnife.bind(this);

		setupToolbar();
		checkBoxAlwaysExtended.setChecked(sharedPreferencesHelper.isExpandedMessages());

		// Attaching comes first because onViewAttached calls setupMessageList, which creates the
		// adapter that showMessages and onExpandChanged use.
		presenter.onViewAttached(this);
		presenter.loadMessages();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// This only unregisters the presenter from the event bus. A result posted while the
		// presenter is unregistered stays sticky and is delivered at the next registration.
		presenter.onViewDetached();
	}

}
