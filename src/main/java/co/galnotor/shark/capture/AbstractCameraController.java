/*
 * Drives one photo capture at a time with the android.hardware.Camera API and reports progress
 * over an EventBus. startAutoFocus posts CameraBusyEvent, clears focusAvailable, and then either
 * asks the camera to focus with this object as callback or calls onAutoFocus directly. onAutoFocus
 * calls takePicture with this object as the picture callback and posts PictureRequestedEvent. Each
 * failure path shows a message, posts FinalMarker and sets focusAvailable back to true so that a
 * retry is possible. Subclasses provide applyParameters and onPictureTaken.
 */
package co.galnotor.shark.capture;

import android.content.Context;
import android.hardware.Camera;

import co.galnotor.shark.SharkConfig;
import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.entities.CameraConfig;
import co.galnotor.shark.event.CameraBusyEvent;
import co.galnotor.shark.event.ExceptionHolder;
import co.galnotor.shark.event.FinalMarker;
import co.galnotor.shark.event.PictureRequestedEvent;
import co.galnotor.shark.helpers.AnalyticsLogger2;
import co.galnotor.shark.helpers.CameraUtils;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.ui.views.CameraPreviewView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

public abstract class AbstractCameraController implements CameraSetup {

    /**
     * Assigned by subclasses such as PhotoCaptureController.
     */
    protected Realm realm;
    /**
     * True while a new capture may be started.
     */
    public boolean focusAvailable= true;
    /**
     * eventBus and context are filled by field injection, for example through
     * CameraMembersInjector. They are null until then, so injection must come before any capture
     * or postError call.
     */
    @Inject
    protected EventBus eventBus;
    @Inject
    protected Context context;

    /**
     * Hook for subclasses; does nothing by default.
     */
    public void onPrepare() {
    }

    /**
     * Hook for subclasses; does nothing by default.
     */
    public void onRelease() {
    }

    /**
     * Applies a 4:3 JPEG thumbnail size matching the given camera configuration.
     */
    protected void applyThumbnailSize(Camera. Parameters params, CameraConfig config) {
        // Asks CameraUtils for a 4:3 size among the camera's supported JPEG thumbnail sizes,
        // guided by config.
        Camera.Size thumbnailSize=
                CameraUtils.findBestPreviewSize(4, 3, params.getSupportedJpegThumbnailSizes(),
                                                config);
        // When no size fits, the failure is recorded and the parameters keep their existing
        // thumbnail settings; quality is not touched either.
        if (thumbnailSize == null) {
            Exception e= new Exception("thumbnailSize is null");
            FirebaseCrashlytics.getInstance().recordException(e);
            return;
        }
        params.setJpegThumbnailQuality(50);
        params.setJpegThumbnailSize(thumbnailSize.width, thumbnailSize.height);
    }

    public void postError(Exception e) {
        eventBus.post(new ExceptionHolder(e));
    }

    /**
     * Starts a capture if none is running; focuses first only when
     * {@link SharkConfig#defaultCaptureSettings} enables auto-focus.
     */
    public void startAutoFocus(CameraPreviewView preview, Camera camera) {
        // A tap while a capture is pending takes the else branch and only shows a warning. In this
        // class, focusAvailable becomes true again only on a failure path, never after a
        // successful takePicture.
        if (focusAvailable) {
            try {
                // Prevent double-click
                eventBus.post(new CameraBusyEvent());
                focusAvailable=false;
                // Use camera auto-focus (if enabled)
                if (SharkConfig.defaultCaptureSettings.isAutoFocus()) {
                    camera.autoFocus(this);
                } else {
                    // Prepare to take picture
                    onAutoFocus(true, camera);
                }
            } catch (RuntimeException e) {
                // Native camera failures surface as RuntimeException. The busy state is undone so
                // the user can try again.
                FirebaseCrashlytics.getInstance().recordException(e);

                UiUtils.showShortMessage(context,
                                         context.getString(R.string.toast_error_auto_focus_failed));
                Timber.e(e, "AutoFocus failed at native level");
                eventBus.post(new FinalMarker());
                focusAvailable=true;
            }
        } else {

            UiUtils.showLongToast(context, R.string.toast_warning_continue_photoshooting);
        }
    }

    // -----------------------------------------------------------------------------------------
    // Camera Callbacks
    // -----------------------------------------------------------------------------------------


    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        // success is false only when the camera's auto-focus reports failure, because the direct
        // path always passes true.
        if (success) {
            // Take picture
            try {
                camera.takePicture(null, // shutter
                                   null,  // raw
                                   this);
            } catch (RuntimeException e) {
                FirebaseCrashlytics.getInstance().recordException(e);

                UiUtils.showShortMessage(context, context.getString(
                        R.string.toast_error_take_picture_failed));
                Timber.e(e, "Take picture failed at native level");
                // Final marker
                eventBus.post(new FinalMarker());
                focusAvailable=true;
                return;
            }
            // Posted only after takePicture returned without throwing; focusAvailable stays false
            // while the picture is being delivered.
            eventBus.post(new PictureRequestedEvent());
            focusAvailable=false;
        } else {

            UiUtils.showShortMessage(context, context.getString(
                    R.string.toast_error_auto_focus_failed));
            // Unlike the exception paths, a plain focus failure is logged to analytics rather than
            // recorded as a crash.
            AnalyticsLogger2.logAutoFocusFailed();

            eventBus.post(new FinalMarker());
            focusAvailable=true;
        }
    }
}
