/*
 * Runs the message list screen around a background download. onViewAttached stores the view and
 * has it build its list. loadMessages registers for events, shows progress and enqueues a
 * DownloadMessages work request unless one is already under way. The outcome arrives as a sticky
 * event on the main thread. That clears the downloading flag, hides progress, and shows either an
 * error or the messages, newest first.
 */
package co.galnotor.shark.ui.mvp.messagelist;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import co.galnotor.shark.event.MessageListHolder;
import co.galnotor.shark.event.MessagesDownloadFailedEvent;
import co.galnotor.shark.helpers.CollectionUtils;
import co.galnotor.shark.helpers.WorkRequestFactory;
import co.galnotor.shark.ui.mvp.base.BasePresenter;
import co.galnotor.shark.workers.DownloadMessages;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageListPresenter extends BasePresenter<MessageListView> {
	private boolean downloading;
	private WorkManager workManager;
	private EventBus eventBus;

	@Inject
	public MessageListPresenter(WorkManager workManager, EventBus eventBus) {
		this.workManager = workManager;
		this.eventBus = eventBus;
		this.downloading = false;
	}

	public void onViewAttached(MessageListView view) {
		super.attachView(view);
		getView().setupMessageList();
	}

	public void onViewDetached() {
		// Only unregisters from the event bus; the view reference stays attached.
		eventBus.unregister(this);
	}

	public void loadMessages() {
		// register event bus to receive downloaded messages
		eventBus.register(this);

		// Show dialog
		getView().showBlockingProgress(false);
		// Skip enqueueing while a download is already in progress
		if (!downloading) {
			// Download messages
			downloading = true;
			OneTimeWorkRequest worker = WorkRequestFactory.createOneTimeRequest(DownloadMessages.class);
			// With a fixed unique name and REPLACE, a new request replaces any pending work of
			// that name, so at most one download is queued.
			workManager.enqueueUniqueWork("downloadMessagesWorker", ExistingWorkPolicy.REPLACE, worker);
		}
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void messagesDownloadFailed(MessagesDownloadFailedEvent result) {
		// Removing the sticky event keeps it from being delivered again on the next register.
		eventBus.removeStickyEvent(result);
		downloading = false;
		getView().dismissProgress();
		getView().showDownloadError();
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void messagesDownloaded(MessageListHolder result) {
		eventBus.removeStickyEvent(result);
		downloading = false;
		getView().dismissProgress();

		// A null or empty list leaves the current display unchanged.
		if (!CollectionUtils.isNullOrEmpty(result.getMessages())) {
			// Sorts in place by createdAt in descending order, so a later message comes before an
			// earlier one.
			result.getMessages().sort(
					(p1, p2) -> p2.getCreatedAt().compareTo(p1.getCreatedAt()));
			getView().showMessages(result.getMessages());
		}
	}
}
