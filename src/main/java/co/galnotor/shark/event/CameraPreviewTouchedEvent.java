package co.galnotor.shark.event;

/**
 * Posted when the camera preview is touched.
 */
public class CameraPreviewTouchedEvent {
}
