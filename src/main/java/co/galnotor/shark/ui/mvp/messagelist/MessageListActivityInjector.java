/*
 * Static setters that place the message API and the presenter into an activity's injected fields.
 */
package co.galnotor.shark.ui.mvp.messagelist;

import co.galnotor.shark.network.api.MessageApi;

public final class MessageListActivityInjector {
	public static void injectMessageService(MessageListActivity target, MessageApi value) {
		target.messageService = value;
	}

	public static void injectPresenter(MessageListActivity target, MessageListPresenter value) {
		target.presenter = value;
	}
}
