/*
 * Assigns the given AppPreferences to a MessageItemHolder's settings field, which its bind reads.
 */
package co.galnotor.shark.ui.viewholders.messagelist;

import co.galnotor.shark.helpers.AppPreferences;


public final class MessageItemInjector {

  public static void injectSettings(MessageItemHolder instance, AppPreferences object) {
    instance.settings = object;
  }
}
