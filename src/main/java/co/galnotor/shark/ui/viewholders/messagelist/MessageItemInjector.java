package co.galnotor.shark.ui.viewholders.messagelist;

import co.galnotor.shark.helpers.AppPreferences;

import e.b_2;

public final class MessageItemInjector implements b_2<MessageItemHolder> {

  /**
   * Assigns settings directly. bind reads it, so this must happen before the first bind.
   */
  public static void injectSettings(MessageItemHolder instance, AppPreferences object) {
    instance.settings = object;
  }
}
