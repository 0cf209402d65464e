/*
 * Captures one store photo through android.hardware.Camera and records it against a visit in
 * Realm. The constructor fixes the visit, an optional existing image id and a copy of the injected
 * Location. applyParameters sets up JPEG capture before shooting. onPictureTaken then writes the
 * bytes to a timestamped file inside an asynchronous transaction, either overwriting the existing
 * StoreImage or appending a new one to the visit's list. Success posts NameHolder or
 * VisualDataRecordedEvent on the inherited event bus, and a failed transaction deletes the written
 * file.
 */
package co.galnotor.shark.capture;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.location.Location;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.CameraConfig;
import co.galnotor.shark.domain.entities.StoreImage;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.VisualDataType;
import co.galnotor.shark.event.FinalMarker;
import co.galnotor.shark.event.NameHolder;
import co.galnotor.shark.event.VisualDataRecordedEvent;
import co.galnotor.shark.helpers.CameraUtils;
import co.galnotor.shark.helpers.DateUtils;
import co.galnotor.shark.helpers.FileUtils;
import co.galnotor.shark.helpers.UiUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import javax.inject.Inject;
import timber.log.Timber;

public class StoreCaptureController extends AbstractCameraController {
    /**
     * Id of the Visit that receives new photos; it is looked up again inside each transaction
     * rather than held as a managed object.
     */
    private final String visitId;

    /**
     * Copy of the injected location taken once in the constructor, so every image saved by this
     * controller gets that same value even if location is later reassigned.
     */
    private Location currentLocation;

    @Inject
    protected Location location;

    /**
     * Realm that starts the async transactions; when null, onPictureTaken stores nothing but still
     * restarts the preview and posts FinalMarker.
     */
    protected Realm realm3;

    private CameraConfig cameraConfig;

    /**
     * Set only by the four-argument constructor; when present, each shot replaces this existing
     * StoreImage instead of adding a new one.
     */
    private String storeImageId;

    public StoreCaptureController(Realm realm, String visitId, CameraConfig cameraConfig) {
        this.realm3 = realm;
        this.visitId = visitId;
        this.cameraConfig = cameraConfig;
        // Injection has to run before the next line, because location is only filled in by the
        // component.
        ComponentHolder.getDelegateComponent().inject(this);
        currentLocation = location;
    }

    public StoreCaptureController(Realm realm, String visitId, String storeImageId, CameraConfig cameraConfig) {
        this(realm, visitId, cameraConfig);
        this.storeImageId = storeImageId;
    }

    @Override
    public Camera.Parameters applyParameters(Camera.Parameters parameters) {
        try {
            // Chooses a supported picture size according to cameraConfig; any exception in this
            // block is reported and the parameters are returned with whatever was already applied.
            Camera.Size size = CameraUtils.findPictureSize(parameters, cameraConfig);
            parameters.setPictureSize(size.width, size.height);
            parameters.setPictureFormat(ImageFormat.JPEG);
            parameters.setJpegQuality(cameraConfig.getStoreImageJpegQuality());
            final Camera.Size pictureSize = parameters.getPictureSize();
            // A landscape size asks the camera for a 90-degree JPEG rotation: 4000x3000 sets
            // rotation 90, while 3000x4000 or a square size leaves rotation alone.
            if (pictureSize.width > pictureSize.height) {
                parameters.setRotation(90);
            }

            applyThumbnailSize(parameters, cameraConfig);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            postError(e);
        }
        return parameters;
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onShutter() {
    }

    @Override
    public void onPictureTaken(byte[] bytes, Camera camera) {
        // The save runs asynchronously, so the preview restarts and FinalMarker is posted below
        // before the transaction has finished.
        camera.stopPreview();
        String timeStamp = DateUtils.format(new Date(), DateUtils.fileTimestampFormat);
        String imageFileName = "IMG_" + timeStamp + ".jpg";
        File file = new File(this.context.getFilesDir(), imageFileName);
        // A file with the same timestamped name is removed first, so a second shot within the same
        // timestamp replaces it.
        if (file.exists()) {
            file.delete();
        }
        if (realm3 != null) {
            if (storeImageId != null) {
                realm3.executeTransactionAsync(
                        realm -> updateStoreImage(file, bytes, realm),
                        () -> notifyImageRetaken(file),
                        throwable -> {
                            // Runs on transaction failure, including the RuntimeException from
                            // writeImageFile; it removes any file already written and logs whether
                            // the delete succeeded.
                            if (file.exists()) {
                                Timber.w(throwable, "processImage %b", file.delete());
                            }
                        }
                );
            } else {
                realm3.executeTransactionAsync(
                        realm -> saveStoreImage(file, bytes, realm),
                        () -> postStoreImageSaved(file, bytes),
                        throwable -> {
                            if (file.exists()) {
                                Timber.w(throwable, "processImage %b", file.delete());
                            }
                        }
                );
            }
        }
        camera.startPreview();
        focusAvailable = true;
        eventBus.post(new FinalMarker());
    }

    private void updateStoreImage(File file, byte[] bytes, Realm realm) {
        // Both lookups use the transaction's own Realm; if either finds nothing, the calls below
        // throw, which reaches the error callback that deletes the file.
        StoreImage image = realm.where(StoreImage.class).equalTo("id", storeImageId).findFirst();
        Visit visit = realm.where(Visit.class).equalTo("id", visitId).findFirst();

        // Runs before writeImageFile changes the image path, so it still sees the previous path.
        FileUtils.prepareForUpdate(image);

        writeImageFile(image, file, bytes);
        image.setVisitId(visit.getId());
        image.setFileSize(bytes.length);
        image.setLocation(currentLocation);
    }

    private void notifyImageRetaken(File file) {
        eventBus.post(new NameHolder(file.getPath()));
    }

    private void saveStoreImage(File file, byte[] bytes, Realm realm) {
        Visit visit = realm.where(Visit.class).equalTo("id", visitId).findFirst();

        final StoreImage storeImage = new StoreImage();
        writeImageFile(storeImage, file, bytes);
        storeImage.setFileSize(bytes.length);
        storeImage.setVisitId(visit.getId());
        // Position is one past the current list length, counted before the add below; a visit with
        // 3 store images gives the new one position 4.
        storeImage.setPosition(visit.getStoreImages().size() + 1);
        storeImage.setLocation(currentLocation);

        // copyToRealm returns the managed copy, and only that copy can go into the visit's managed
        // list.
        final StoreImage image = realm.copyToRealm(storeImage);
        visit.getStoreImages().add(image);
    }

    private void postStoreImageSaved(File file, byte[] bytes) {
        eventBus.post(new VisualDataRecordedEvent(VisualDataType.STORE, file.getPath(), bytes.length));
    }

    /**
     * Sets imagePath only after the bytes are written, so a failed write never leaves the record
     * pointing at a partial file.
     */
    private void writeImageFile(StoreImage storeImage, File file, byte[] bytes) {
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file.getPath());
            FileUtils.writeBytes(bytes, fileOutputStream);
            Timber.i("Uncompressed image saved.");
            storeImage.setImagePath(file.getPath());
        } catch (IOException e) {
            // The toast and the FinalMarker appear on every failure. A partial file is deleted,
            // and the transaction is cancelled.
            UiUtils.showShortMessage(context, context.getString(R.string.toast_error_image_save_failed));
            Timber.e(e, "processImage %b", file.exists() && file.delete());
            eventBus.post(new FinalMarker());
            throw new RuntimeException(e);
        }
    }
}
