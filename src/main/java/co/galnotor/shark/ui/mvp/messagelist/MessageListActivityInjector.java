package co.galnotor.shark.ui.mvp.messagelist;

import co.galnotor.shark.network.api.MessageApi;

import dagger.MembersInjector;

public final class MessageListActivityInjector implements MembersInjector<MessageListActivity> {
	public static void injectPreferences(MessageListActivity target, MessageApi value) {
		target.preferences = value;
	}

	public static void injectPresenter(MessageListActivity target, MessageListPresenter value) {
		target.presenter = value;
	}
}
