/*
 * Concrete capture controller that saves each JPEG taken into the app's private files directory.
 * applyParameters sets the picture size chosen by CameraUtils, the JPEG format, the configured
 * JPEG quality and a thumbnail size. After takePicture, onPictureTaken stops the preview and
 * writes the bytes to a file named by timestamp. It then posts a sticky VisualDataRecordedEvent
 * with the path and byte count, or a sticky FinalMarker if writing fails.
 */
package co.galnotor.shark.capture;

import android.graphics.ImageFormat;
import android.hardware.Camera;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.CameraConfig;
import co.galnotor.shark.domain.enums.VisualDataType;
import co.galnotor.shark.event.FinalMarker;
import co.galnotor.shark.event.VisualDataRecordedEvent;
import co.galnotor.shark.helpers.CameraUtils;
import co.galnotor.shark.helpers.DateUtils;
import co.galnotor.shark.helpers.FileUtils;
import co.galnotor.shark.helpers.UiUtils;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import timber.log.Timber;

public class PhotoCaptureController extends AbstractCameraController {

    private CameraConfig config;

    public PhotoCaptureController(Realm realmInstance, CameraConfig config) {
        this.config=config;
        // Injection runs inside the constructor, so eventBus and context are set before any camera
        // callback can arrive.
        ComponentHolder.getDelegateComponent().inject(this);
        this.realm=realmInstance;
    }

    @Override
    public Camera.Parameters applyParameters(Camera.Parameters p) {
        Camera.Size pictureSize= CameraUtils.findPictureSize(p, config);
        p.setPictureSize(pictureSize.width, pictureSize.height);
        p.setPictureFormat(ImageFormat.JPEG);
        p.setJpegQuality(config.getStoreImageJpegQuality());
        // The thumbnail size comes from the shared helper, which leaves thumbnail settings alone
        // when no 4:3 size fits.
        applyThumbnailSize(p, config);
        return p;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    public void onShutter() {
    }

    @Override
    public void onPictureTaken(byte[] bytes, Camera c) {
        // The preview stops for every delivered picture, including the ones whose save then fails.
        c.stopPreview();
        // Create files
        String fileKey=DateUtils.format(new Date(), DateUtils.fileTimestampFormat);

        String filename="IMG_" + fileKey + ".jpg";

        File imgFile= new File(context.getFilesDir(), filename);
        if (imgFile.exists()) {
            // Two captures formatted to the same timestamp share a file name; the older file is
            // deleted, so the later picture wins.
            imgFile.delete();
        }
        String _filePath= imgFile.getPath();
        try {
            FileUtils.writeBytes(bytes, new FileOutputStream(_filePath));
        } catch (IOException e) {

            UiUtils.showShortMessage(context,
                                     context.getString(R.string.toast_error_image_save_failed));
            Timber.e(e, "onPictureTaken");
            Timber.e("Saving picture failed");
            // Final marker
            eventBus.postSticky(new FinalMarker());
            return;
        }
        Timber.i("Uncompressed photo saved.");
        // The reported size is the length of the JPEG data exactly as the camera delivered it.
        eventBus.postSticky(new VisualDataRecordedEvent(VisualDataType.PROOF, _filePath, bytes.length));
    }
}
