/*
 * Static setters that write each injected dependency directly into the matching
 * VisionCaptureController field, with the context going into context2. None checks for null, and a
 * call made after construction does not affect the VisionTestSuite or the sensors, which the
 * constructor already built from executor and sensorManager.
 */
package co.galnotor.shark.capture;

import android.accounts.Account;
import android.content.Context;
import android.hardware.SensorManager;

import androidx.work.WorkManager;


import java.util.concurrent.Executor;

public final class VisionCaptureMembersInjector {
  public static void injectContext(VisionCaptureController instance,
      Context context) {
    instance.context2 = context;
  }

  public static void injectAccount(VisionCaptureController instance,
         Account account) {
    instance.account=account;
  }

  public static void injectSensorManager(VisionCaptureController instance,
      SensorManager sensorManager) {
    instance.sensorManager=sensorManager;
  }

  public static void injectWorkManager(VisionCaptureController instance,
      WorkManager workManager) {
    instance.workManager=workManager;
  }

  public static void injectExecutor(VisionCaptureController instance,
      Executor executor) {
    instance.executor=executor;
  }
}
