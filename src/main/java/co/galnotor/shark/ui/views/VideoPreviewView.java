/*
 * Shows the camera preview for video and owns the MediaRecorder that records it. On attach it
 * opens camera 0 and creates a recorder. When the surface is created it sets the orientation and
 * preview size, starts the preview, unlocks the camera for the recorder, lets the VideoRecorder
 * delegate configure the recorder, then prepares it. toggleRecording starts or stops recording
 * through the delegate. Flash changes briefly re-lock the camera and are refused while recording.
 */
package co.galnotor.shark.ui.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import co.galnotor.shark.capture.VideoRecorder;
import co.galnotor.shark.helpers.CameraUtils;
import co.galnotor.shark.helpers.ObjectUtils;
import co.galnotor.shark.helpers.UiUtils;

import timber.log.Timber;

import java.io.IOException;

public class VideoPreviewView extends ViewGroup implements SurfaceHolder.Callback, FlashController {
    private final Activity activity;
    private SurfaceHolder surfaceHolder;
    private VideoRecorder callbacks;
    private Camera camera;
    private Camera.Size previewSize;
    private MediaRecorder recorder;
    /**
     * -1 until the display orientation is first computed; the value is then reused for the preview
     * and passed to the delegate when configuring the recorder.
     */
    private int rotation = -1;
    /**
     * True after unlockCamera and false after lockCamera; while it is true, onMeasure stops
     * replacing the preview size.
     */
    private boolean locked;
    /**
     * Set in setCamera only when a delegate is present, from whether the supported flash modes
     * include torch.
     */
    private boolean flashSupported;
    /**
     * Flipped only by toggleRecording; while it is true, flash changes are refused.
     */
    private boolean recording;

    public VideoPreviewView(Context context) {
        super(context);
        // The context must be an Activity or the cast throws; the activity supplies the display
        // orientation and the real screen height.
        activity = (Activity) context;
        SurfaceView surfaceView = new SurfaceView(context);
        addView(surfaceView);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        setKeepScreenOn(true);
    }

    public VideoPreviewView(Context context, VideoRecorder delegate) {
        this(context);
        this.callbacks = delegate;
    }

    private void lockCamera(Camera camera) {
        // camera.lock() takes the camera back from the recorder so this view can change its
        // parameters.
        camera.lock();
        locked = false;
    }

    private void unlockCamera(Camera camera) {
        // camera.unlock() lets the MediaRecorder use the camera.
        camera.unlock();
        locked = true;
    }

    private void setCamera(Camera camera) {
        // Setting the camera already held is a no-op, so the preview is not restarted.
        if (ObjectUtils.equalsNullSafe(this.camera, camera)) {
            return;
        }

        if (this.camera != null) {
            this.camera.stopPreview();
            this.camera.release();
            this.camera = null;
        }

        this.camera = camera;
        if (camera != null) {
            try {
                surfaceHolder.addCallback(this);
                this.camera.setPreviewDisplay(surfaceHolder);

                // Let the delegate adjust the camera parameters.
                if (callbacks != null) {
                    Camera.Parameters parameters = camera.getParameters();
                    // The delegate's adjusted parameters are what get applied; torch support is
                    // read from a fresh copy of the current parameters.
                    Camera.Parameters newParams = callbacks.applyPictureParameters(parameters);
                    java.util.List<String> flashModes = camera.getParameters().getSupportedFlashModes();
                    if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                        flashSupported = true;
                    } else {
                        flashSupported = false;
                    }
                    camera.setParameters(newParams);
                }
            } catch (IOException e) {
                Timber.e(e, "Set Camera");
            }

            this.camera.startPreview();
        }
    }

    private void setRecorder(MediaRecorder recorder) {
        if (ObjectUtils.equalsNullSafe(this.recorder, recorder)) {
            return;
        }

        // The previous recorder is released before it is replaced.
        if (this.recorder != null) {
            this.recorder.release();
            this.recorder = null;
        }

        this.recorder = recorder;
    }

    @Override
    public boolean hasFlash()
    {
        return flashSupported;
    }

    @Override
    public boolean setFlashMode(boolean on, String flashOnModeName)
    {
        if(camera != null && hasFlash() && !recording) {
            // Parameters change while the camera is locked, and it is then unlocked again so the
            // recorder keeps access.
            lockCamera(camera);
            Camera.Parameters parameters = camera.getParameters();
            if (parameters != null) {
                parameters.setFlashMode((on ? flashOnModeName : Camera.Parameters.FLASH_MODE_OFF));
                camera.setParameters(parameters);
            }
            unlockCamera(camera);
            return true;
        }
        return false;
    }

    @Override
    public boolean setTorch(boolean on)
    {
        return setFlashMode(on, Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void toggleRecording(View recordButton)
    {
        if(recording) {
            // Requires a delegate. The recorder passed is the one prepared in surfaceCreated, and
            // the button's stroke turns grey when stopped and red when recording.
            callbacks.stopRecording(recorder);
            recording = false;
            ((GradientDrawable) recordButton.getBackground()).setStroke(5, Color.GRAY);
        } else {
            callbacks.startRecording(recorder);
            recording = true;
            ((GradientDrawable) recordButton.getBackground()).setStroke(5, Color.RED);
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A failure to open is logged and leaves camera null, after which surfaceCreated and the
        // flash calls do nothing.
        if (camera == null) {
            try {
                setCamera(Camera.open(0));
            } catch (RuntimeException e) {
                Timber.w(e, "Camera cannot open.");
            }
        }

        // A new recorder is created on each attach, and the delegate's onShutter is called once it
        // exists.
        if (recorder == null) {
            setRecorder(new MediaRecorder());
            if (callbacks != null) {
                callbacks.onShutter();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // The camera is released first, which also stops the preview, then the recorder, and only
        // then is the delegate's onStart called.
        setCamera(null);
        recorder.release();
        setRecorder(null);

        if (callbacks != null) {
            callbacks.onStart();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The view lays out again only when its size or position changed.
        if (changed) {
            View child = getChildAt(0);

            int width = r - l;
            int height = b - t;

            if(previewSize == null) {
                child.layout(0, 0, width, height);
            } else {
                if (rotation == -1) {
                    rotation = CameraUtils.getCameraDisplayOrientation(activity);
                }

                int centerY = UiUtils.getRealScreenHeight(activity) / 2;
                // Portrait-shaped preview. Example: width 1080, preview 720x1280 gives scale 1.5,
                // scaled height 1920 and half-height 960. With centerY 1170 the child spans y
                // 210..2130 and x 0..1080.
                if (previewSize.width < previewSize.height) {
                    double scaleFactor = width * 1.0 / (previewSize.width * 1.0);
                    double scaledHeight = previewSize.height * scaleFactor;
                    int actualHeight = ((int) Math.round(scaledHeight)) / 2;

                    int startY = centerY - actualHeight;
                    int finishY = centerY + actualHeight;
                    child.layout(0, startY, ((int) Math.round(previewSize.width * scaleFactor)), finishY);
                } else {
                    // Landscape-shaped preview, with its height matched to the view width.
                    // Example: width 1080, preview 1280x720 gives scale 1.5 and scaled width 1920,
                    // so the child spans 1920 px vertically and 1080 px across.
                    double scaleFactor = width * 1.0 / (previewSize.height * 1.0);
                    double scaledWidth = previewSize.width * scaleFactor;
                    int actualWidth = ((int) Math.round(scaledWidth)) / 2;

                    int startY = centerY - actualWidth;
                    int finishY = centerY + actualWidth;
                    child.layout(0, startY, ((int) Math.round(previewSize.height * scaleFactor)), finishY);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = ViewGroup.resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = ViewGroup.resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);

        setMeasuredDimension(width, height);

        // The camera's preferred video size is read only while the camera is not unlocked;
        // afterwards the size chosen earlier stays.
        if(!locked && camera != null) {
            previewSize = camera.getParameters().getPreferredPreviewSizeForVideo();
        }
    }

    public void setDelegate(VideoRecorder delegate) {
        this.callbacks = delegate;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Surface changes reconfigure nothing; all setup happens once in surfaceCreated.
        if (surfaceHolder.getSurface() == null) {
            return;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        try {
            if(camera != null) {
                camera.setPreviewDisplay(holder);
                Camera.Parameters cameraParams = camera.getParameters();

                if (rotation == -1) {
                    rotation = CameraUtils.getCameraDisplayOrientation(activity);
                }
                camera.setDisplayOrientation(rotation);
                cameraParams.setRotation(rotation);
                if(previewSize != null) {
                    cameraParams.setPreviewSize(previewSize.width, previewSize.height);
                }
                camera.setParameters(cameraParams);
                camera.startPreview();
                // Order matters: the preview runs and the camera is unlocked before
                // recorder.setCamera, and the delegate configures the recorder before prepare().
                unlockCamera(camera);
                // reset returns a reused recorder to its initial state so it can be configured
                // again.
                recorder.reset();
                recorder.setCamera(camera);
                callbacks.configure(this, recorder, cameraParams, rotation);
                recorder.prepare();
            }
        } catch (IOException | RuntimeException ex) {
            Timber.w(ex, "surfaceCreated");
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        if(camera != null) {
            // The camera is taken back from the recorder before the preview stops; it stays open
            // until the view detaches.
            lockCamera(camera);
            camera.stopPreview();
        }
    }
}
