package co.galnotor.shark.ui.mvp.messagelist;

import co.galnotor.shark.network.api.MessageApi;

public final class MessageListActivityInjector {
	public static void injectPreferences(MessageListActivity target, MessageApi value) {
		target.preferences = value;
	}

	public static void injectPresenter(MessageListActivity target, MessageListPresenter value) {
		target.presenter = value;
	}
}
