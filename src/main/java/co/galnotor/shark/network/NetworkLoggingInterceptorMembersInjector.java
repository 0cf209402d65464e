/*
 * Sets the logger field on an existing NetworkLoggingInterceptor, replacing any value already
 * there.
 */
package co.galnotor.shark.network;

import co.galnotor.shark.helpers.SharkLogger;

public final class NetworkLoggingInterceptorMembersInjector {
  public static void injectSharkLog(NetworkLoggingInterceptor instance, SharkLogger logger) {
    instance.sharkLog = logger;
  }
}
