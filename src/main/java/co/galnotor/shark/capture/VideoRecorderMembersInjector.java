package co.galnotor.shark.capture;

import android.content.Context;

import e.b_2;

import org.greenrobot.eventbus.c_2;

/**
 * Writes the protected eventBus and context fields, so it must stay in VideoRecorder's package.
 */
public final class VideoRecorderMembersInjector implements b_2<VideoRecorder> {
  public static void injectEventBus(VideoRecorder instance,
      c_2 eventBus) {
    instance.eventBus=eventBus;
  }

  public static void injectContext(VideoRecorder instance,
      Context context) {
    instance.context=context;
  }
}
