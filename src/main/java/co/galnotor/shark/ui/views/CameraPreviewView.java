/*
 * Shows a full-screen still-camera preview. A single SurfaceView child hosts the preview of camera
 * 0, which is opened and handed to setCamera when the view attaches and released when it detaches.
 * onMeasure picks a preview size from the camera's supported sizes. onLayout places the surface so
 * that size keeps its proportions, centred on the real screen height, and surfaceChanged pushes
 * rotation and size into the camera parameters. Touches go to the delegate as autofocus requests,
 * and a shutter event from the event bus lets the next touch anywhere count.
 */
package co.galnotor.shark.ui.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import co.galnotor.shark.capture.AbstractCameraController;
import co.galnotor.shark.domain.entities.CameraConfig;
import co.galnotor.shark.domain.enums.AspectRatio;
import co.galnotor.shark.event.ShutterButtonTouchedEvent;
import co.galnotor.shark.helpers.CameraUtils;
import co.galnotor.shark.helpers.ObjectUtils;
import co.galnotor.shark.helpers.UiUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Only the four-argument constructor exists, so the view is built in code and cannot be inflated
 * from XML; the lint warning about that is suppressed.
 */
@SuppressLint("ViewConstructor")
public class CameraPreviewView extends ViewGroup implements SurfaceHolder.Callback, View.OnTouchListener, FlashController {
    private final Activity activity;
    private final CameraConfig cameraConfig;
    private final SurfaceHolder surfaceHolder;
    private AbstractCameraController delegate;
    private EventBus eventBus;
    private Camera camera;
    private Camera.Size previewSize;
    /**
     * -1 means the display orientation has not been computed yet; onLayout or surfaceChanged fills
     * it once from CameraUtils and every later call reuses it.
     */
    private int displayRotation = -1;
    /**
     * Set by the shutter-button event and cleared by the next ACTION_DOWN, which then triggers
     * autofocus even outside the touch rectangle.
     */
    private boolean shutterPressed = false;

    public CameraPreviewView(Context context, AbstractCameraController delegate, CameraConfig cameraConfig, EventBus eventBus) {
        super(context);
        // The context must be an Activity or the cast throws; the activity is needed for the
        // display orientation and the real screen height.
        activity = (Activity) context;
        SurfaceView surfaceView = new SurfaceView(context);
        // The surface is the only child, and onLayout positions it as child 0.
        addView(surfaceView);
        surfaceHolder = surfaceView.getHolder();
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setKeepScreenOn(true);
        setOnTouchListener(this);
        this.delegate = delegate;
        this.cameraConfig = cameraConfig;
        this.eventBus = eventBus;
    }

    private void setCamera(Camera camera) {
        // Setting the camera already held is a no-op, so the running preview is not restarted.
        if (ObjectUtils.equalsNullSafe(this.camera, camera)) {
            return;
        }

        // The previous camera is stopped and released before the new one replaces it, so only one
        // camera is held at a time.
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
                if (this.delegate != null) {
                    Camera.Parameters parameters = camera.getParameters();
                    camera.setParameters(this.delegate.applyParameters(parameters));
                }
            } catch (IOException e) {
                Timber.e(e, "Set Camera");
            }

            // Reached after an IOException as well, because the catch only logs it.
            this.camera.startPreview();
        }
    }

    @Override
    public boolean hasFlash()
    {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            // A null list of flash modes, or one with only the off mode, is read as no flash.
            List<String> flashModes = parameters.getSupportedFlashModes();
            if(flashModes != null) {
                for (String mode : flashModes) {
                    if (!Camera.Parameters.FLASH_MODE_OFF.equals(mode)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean setFlashMode(boolean on, String flashOnModeName)
    {
        if(camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            // Turning off always uses FLASH_MODE_OFF. The method returns true whenever a camera is
            // open, without checking that the requested mode is supported.
            parameters.setFlashMode((on ? flashOnModeName : Camera.Parameters.FLASH_MODE_OFF));
            camera.setParameters(parameters);
            return true;
        }
        return false;
    }

    @Override
    public boolean setTorch(boolean on)
    {
        // Torch here maps to FLASH_MODE_ON, while VideoPreviewView uses FLASH_MODE_TORCH for the
        // same call.
        return setFlashMode(on, Camera.Parameters.FLASH_MODE_ON);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Registered for the whole attached lifetime so shutterButtonTouched can be delivered;
        // onDetachedFromWindow unregisters it.
        eventBus.register(this);

        // Detach sets the camera back to null, so each attach reopens camera 0 and then calls the
        // delegate's onPrepare.
        if (camera == null) {
            try {
                // Camera.open throws RuntimeException when the camera is unavailable. The camera
                // then stays null and onPrepare is skipped.
                setCamera(Camera.open(0));
                if (delegate != null) {
                    delegate.onPrepare();
                }
            } catch (RuntimeException e) {
                Timber.w(e, "Camera cannot open.");
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // setCamera(null) stops the preview and releases the camera, and only then does the
        // delegate get onRelease.
        setCamera(null);
        if (delegate != null) {
            delegate.onRelease();
        }

        eventBus.unregister(this);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The view lays out again only when its size or position changed; otherwise the child
        // keeps its last frame.
        if (changed && getChildCount() > 0) {
            View child = getChildAt(0);

            int width = r - l;
            int height = b - t;

            float previewAspectRatio = AspectRatio.getAspectRatio(cameraConfig.getAspectRatio());

            // Until onMeasure has chosen a preview size, the surface simply fills the view.
            if (previewSize == null) {
                child.layout(0, 0, width, height);
            } else {
                if (displayRotation == -1) {
                    displayRotation = CameraUtils.getCameraDisplayOrientation(activity);
                }


                int centerX = width / 2;
                // The preview is centred on half the real screen height, not on this view's
                // height.
                int centerY = UiUtils.getRealScreenHeight(activity) / 2;

                // Landscape case, with the width scaled to fit. Example: width 1920, preview
                // 1280x720 gives scale 1.5, scaled height 1080 and half-height 540. With centerY
                // 540 the child spans 0..1080. A ratio value of 1.5 gives round(1080*1.5)/2 = 810,
                // so x runs from 960-810 = 150 to 1770.
                if (height < width) {
                    double scaleFactor = width * 1.0 / (previewSize.width * 1.0);
                    double scaledHeight = previewSize.height * scaleFactor;
                    int actualHeight = ((int) Math.round(scaledHeight)) / 2;

                    // The top edge is negative when the scaled preview is taller than the screen.
                    int shift = centerY - actualHeight;
                    int finishY = centerY + actualHeight;
                    int actualWidth = Math.round((finishY - shift) * previewAspectRatio) / 2;

                    int startX = centerX - actualWidth;
                    int finishX = centerX + actualWidth;
                    child.layout(startX, shift, finishX, finishY);
                } else {
                    // Portrait case, with the preview's height matched to the view width. Example:
                    // width 1080, preview 1920x1080 gives scale 1.0 and half-extent 960. With
                    // centerY 1170 the child spans y 210..2130 and x 0..1080.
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

        // Recomputed on every measure pass from the open camera's supported sizes. With no camera
        // open the call throws. Like any failure, it is recorded to Crashlytics and passed to the
        // delegate, and the previous preview size is kept.
        try {
            previewSize = CameraUtils.findMaxSize(width, height, camera.getParameters().getSupportedPreviewSizes(), cameraConfig);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            delegate.postError(e);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int x = (int) event.getX();
                int y = (int) event.getY();
                int h = getHeight();
                int w = getWidth();
                // A touch counts only inside this inner rectangle: 100 px in from the left, top
                // and right edges and 85 px above the bottom. Example: on a 1080x1920 view, a
                // touch at (50, 900) is ignored unless the shutter flag is set.
                Rect exclusion = new Rect(100, 100, w - 100, h - 85);
                if (exclusion.contains(x, y) || shutterPressed) {
                    if (delegate != null) {
                        delegate.startAutoFocus(this, camera);
                    }
                    shutterPressed = false;
                }
                break;
            default:
                // Only ACTION_DOWN is consumed; every other action returns false and passes on.
                return false;
        }

        return true;
    }

    public void setDelegate(AbstractCameraController delegate) {
        this.delegate = delegate;
    }

    @Subscribe
    public void shutterButtonTouched(ShutterButtonTouchedEvent event) {
        // This only arms the flag; autofocus happens on the next ACTION_DOWN in onTouch.
        shutterPressed = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Without a surface there is nothing to reconfigure.
        if (surfaceHolder.getSurface() == null) {
            return;
        }

        try {
            // The preview is stopped while the preview size and rotation change and is restarted
            // afterwards with the new parameters.
            camera.stopPreview();
            Camera.Parameters parameters = camera.getParameters();

            if(displayRotation == -1) {
                displayRotation = CameraUtils.getCameraDisplayOrientation(activity);
            }
            camera.setDisplayOrientation(displayRotation);
            // The same rotation drives both the on-screen preview and the rotation parameter for
            // captured pictures.
            parameters.setRotation(displayRotation);
            if(previewSize != null) {
                parameters.setPreviewSize(previewSize.width, previewSize.height);
            }

            camera.setParameters(parameters);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        try {
            if (camera != null) {
                // Attaches the newly created surface to the open camera and restarts the preview
                // on it.
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            }
        } catch (IOException | RuntimeException ex) {
            Timber.w(ex, "surfaceCreated");
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        if (camera != null) {
            // Only the preview stops here; the camera stays open until the view detaches.
            camera.stopPreview();
        }
    }
}
