package co.galnotor.shark.capture;

import android.hardware.Camera;

/**
 * One object serves as auto-focus, shutter and picture callback, so a controller can pass itself
 * to autoFocus and takePicture.
 */
public interface CameraSetup extends Camera.AutoFocusCallback, Camera.ShutterCallback, Camera.PictureCallback {

    /**
     * @return the given parameters after they were configured.
     */
    Camera.Parameters applyParameters(Camera.Parameters params);
}
