/*
 * Calls the message list presenter makes on its screen: building the list, showing messages, and
 * reporting a failed download.
 */
package co.galnotor.shark.ui.mvp.messagelist;

import co.galnotor.shark.domain.entities.Message;
import co.galnotor.shark.ui.mvp.base.MvpView;

import java.util.List;

public interface MessageListView extends MvpView {
	void setupMessageList();

	void showMessages(List<Message> messages);

	void showDownloadError();
}
