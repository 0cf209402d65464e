/*
 * Exposes a shared Jackson ObjectMapper and field-injection entry points for the photo, vision and
 * store capture controllers and the video recorder, scoped with Singleton and the project's
 * PerDelegate annotation.
 */
package co.galnotor.shark.di2;

import co.galnotor.shark.annotations.PerDelegate;
import co.galnotor.shark.capture.PhotoCaptureController;
import co.galnotor.shark.capture.StoreCaptureController;
import co.galnotor.shark.capture.VideoRecorder;
import co.galnotor.shark.capture.VisionCaptureController;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Singleton;

@Singleton
@PerDelegate
public interface DelegateComponent {

  ObjectMapper getObjectMapper();

  void inject(PhotoCaptureController photoCaptureController);

  void inject(VisionCaptureController visionCaptureController);

  void inject(StoreCaptureController storeCaptureController);

  void inject(VideoRecorder videoRecorder);
}
