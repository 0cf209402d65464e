/*
 * Static setters that place an EventBus and a Context straight into the recorder's protected
 * fields, with no null checks.
 */
package co.galnotor.shark.capture;

import android.content.Context;


import org.greenrobot.eventbus.EventBus;

public final class VideoRecorderMembersInjector {
  public static void injectEventBus(VideoRecorder instance,
      EventBus eventBus) {
    instance.eventBus=eventBus;
  }

  public static void injectContext(VideoRecorder instance,
      Context context) {
    instance.context=context;
  }
}
