/*
 * Captures grid-indexed images for an image set through android.hardware.Camera, checks each shot
 * with a VisionTestSuite, and stores it in Realm along with the device orientation at capture.
 * onPrepare registers this object on the event bus and for accelerometer and magnetometer updates,
 * and onRelease undoes both. onPictureTaken starts the tests on the bytes and stores orientation,
 * inclination and focal length in fields. A VisionBytesHolder carrying the bytes and test result
 * then arrives on the main thread: passing images are written to a file and saved through an async
 * transaction that updates or creates the Image at the current cell, and failing ones are written
 * and posted back as NamedVisionResult. An ImageReviewAcceptedEvent saves the file at its path
 * with both tests marked as not passed.
 */
package co.galnotor.shark.capture;

import android.accounts.Account;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.work.WorkManager;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.CameraConfig;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.enums.VisualDataType;
import co.galnotor.shark.event.ArrowClickedEvent;
import co.galnotor.shark.event.FinalMarker;
import co.galnotor.shark.event.ImageReviewAcceptedEvent;
import co.galnotor.shark.event.NameHolder;
import co.galnotor.shark.event.NamedVisionResult;
import co.galnotor.shark.event.SensorErrorEvent;
import co.galnotor.shark.event.VisionBytesHolder;
import co.galnotor.shark.event.VisionTestsPassedEvent;
import co.galnotor.shark.event.VisualDataRecordedEvent;
import co.galnotor.shark.helpers.AnalyticsLogger2;
import co.galnotor.shark.helpers.CameraUtils;
import co.galnotor.shark.helpers.DateUtils;
import co.galnotor.shark.helpers.FileUtils;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.vision.VisionTestResult;
import co.galnotor.shark.vision.VisionTestSuite;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import timber.log.Timber;

public class VisionCaptureController extends AbstractCameraController implements SensorEventListener {

    /**
     * Used to start the async saves and by isImageCaptured; when null, processImage stores
     * nothing.
     */
    protected Realm realm2;

    @Inject
    protected Executor executor;

    @Inject
    protected WorkManager workManager;

    @Inject
    protected SensorManager sensorManager;

    @Inject
    protected Context context2;

    @Inject
    protected Account account;

    /**
     * Either sensor may be null on a device without it; the constructor only logs that, and
     * onPrepare then skips its registration.
     */
    private final Sensor accelerometer;

    private final Sensor magnetometer;

    /**
     * Latest three-axis readings, replaced with a fresh array on each event; while either is still
     * null, onPictureTaken posts SensorErrorEvent and uses zero inclination.
     */
    private float[] accelerometerReadings;

    private float[] magnetometerReadings;

    /**
     * Grid cell of the next shot, defaulting to 0 and 0, set by the five-argument constructor or
     * by an ArrowClickedEvent.
     */
    private int horizontalIndex;

    private int verticalIndex;

    /**
     * Azimuth, pitch and roll in radians from the last shot, serialized to JSON bytes when saving;
     * all zeros when a reading was missing.
     */
    private float[] orientation;

    /**
     * Magnetic inclination in radians taken from the inclination matrix, or 0 without both
     * readings.
     */
    private float inclination;

    private float focalLength;

    /**
     * Set from each ArrowClickedEvent and cleared inside saveImage when an existing cell is
     * overwritten.
     */
    private boolean retakeRequested;

    /**
     * When non-null, processImage updates this Image by id instead of saving by grid index.
     */
    private String imageId;

    private final String imageSetId;

    private VisionTestSuite visionTestSuite;

    private final CameraConfig cameraConfig;

    public VisionCaptureController(Realm realm, String imageSetId, CameraConfig cameraConfig) {
        // Injection comes first because the VisionTestSuite and the sensor lookups below read
        // executor and sensorManager.
        ComponentHolder.getDelegateComponent().inject(this);
        this.imageSetId = imageSetId;
        this.realm2 = realm;
        this.visionTestSuite = new VisionTestSuite(executor, eventBus, cameraConfig);

        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        if (accelerometer == null)
            Timber.e("NO ACCELEROMETER !");
        if (magnetometer == null)
            Timber.e("NO MAGNETOMETER !");
        this.cameraConfig = cameraConfig;
    }

    public VisionCaptureController(
            Realm realm,
            String imageSetId,
            int horizontalIndex,
            int verticalIndex,
            CameraConfig cameraConfig
    ) {
        this(realm, imageSetId, cameraConfig);
        this.horizontalIndex = horizontalIndex;
        this.verticalIndex = verticalIndex;
    }

    @Override
    public Camera.Parameters applyParameters(Camera.Parameters parameters) {
        try {
            Camera.Size size = CameraUtils.findPictureSize(parameters, cameraConfig);
            parameters.setPictureSize(size.width, size.height);
            parameters.setPictureFormat(ImageFormat.JPEG);
            // Uses the set-image JPEG quality from cameraConfig, whereas the store controller uses
            // its store-image quality.
            parameters.setJpegQuality(cameraConfig.getSetImageJpegQuality());
            final Camera.Size pictureSize = parameters.getPictureSize();
            // Landscape sizes such as 4000x3000 get a 90-degree JPEG rotation; square or portrait
            // sizes are left as they are.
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

    /**
     * Selects the grid cell for the next save and re-enables focusing; processImage copies the
     * indices at the moment it is called.
     */
    @Subscribe
    public void arrowClicked(ArrowClickedEvent event) {
        retakeRequested = event.isRetake();
        focusAvailable = true;
        horizontalIndex = event.getHorizontalIndex();
        verticalIndex = event.getVerticalIndex();
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // EventBus rejects registering the same object twice, so each onPrepare must be paired
        // with onRelease.
        eventBus.register(this);

        if (sensorManager != null) {
            if (accelerometer != null)
                sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            if (magnetometer != null)
                sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onRelease() {
        eventBus.unregister(this);
        super.onRelease();
        // A single unregisterListener(this) call removes both sensor registrations.
        sensorManager.unregisterListener(this);
    }

    /**
     * Reports whether an Image already exists in this set at the current cell, querying realm2 on
     * the calling thread.
     */
    public boolean isImageCaptured() {
        Image imageAtIndex = realm2.where(Image.class)
            .equalTo("imageSetId", imageSetId)
            .equalTo("horizontalIndex", horizontalIndex)
            .equalTo("verticalIndex", verticalIndex)
            .findFirst();
        return imageAtIndex != null;
    }

    @Subscribe
    public void imageReviewAccepted(ImageReviewAcceptedEvent event) {
        // The size comes from the file on disk, which File.length reports as 0 if the file does
        // not exist.
        File file = new File(event.getImagePath());

        VisionTestResult visionTestResult = new VisionTestResult();
        visionTestResult.setBlurVariance(event.getBlurVariance());
        visionTestResult.setHighlightClippingRatio(event.getHighlightClippingRatio());
        // Keeps the measured blur variance and clipping ratio but records both checks as not
        // passed.
        visionTestResult.setBlurPassed(false);
        visionTestResult.setHighlightClippingPassed(false);

        processImage(file.getPath(), file.length(), visionTestResult);
        focusAvailable = false;
    }

    @Override
    public void onPictureTaken(final byte[] bytes, Camera camera) {
        // Starts the vision tests on the raw JPEG bytes; their result is handled in
        // visionTestsFinished.
        visionTestSuite.start(bytes);
        camera.stopPreview();
        // Missing readings are reported, but the capture continues; the shot is then stored with
        // zero inclination and zero orientation.
        if (magnetometerReadings == null || accelerometerReadings == null) {
            eventBus.post(new SensorErrorEvent());
        }

        final float[] R = new float[9];
        float[] I = new float[9];

        orientation = new float[3];

        if (accelerometerReadings != null && magnetometerReadings != null) {
            SensorManager.getRotationMatrix(R, I, accelerometerReadings, magnetometerReadings);
            SensorManager.getOrientation(R, orientation);
            inclination = SensorManager.getInclination(I);
        } else {
            inclination = 0;
        }

        Camera.Parameters parameters = camera.getParameters();
        // Focal length in millimetres from the current parameters, stored with the saved image.
        focalLength = parameters.getFocalLength();

        eventBus.post(new FinalMarker());
        camera.startPreview();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Sensor sensor = event.sensor;

        if (sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Copies the three values into a new array rather than keeping event.values, which the
            // framework may reuse for later events.
            accelerometerReadings = new float[]{event.values[0], event.values[1], event.values[2]};
        } else if (sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            magnetometerReadings = new float[]{event.values[0], event.values[1], event.values[2]};
        }
    }

    /**
     * Runs on the main thread; analytics gets the clipping ratio and blur variance before the
     * result decides which branch runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void visionTestsFinished(VisionBytesHolder receivingEvent) {
        AnalyticsLogger2.logSetImageCaptured(receivingEvent.getVisionTestResult().getHighlightClippingRatio(), receivingEvent.getVisionTestResult().getBlurVariance());
        VisionTestResult visionTestResult = receivingEvent.getVisionTestResult();

        if (visionTestResult.isSuccessful()) {
            try {
                // On a pass, focusing stays off until an ArrowClickedEvent turns it back on;
                // VisionTestsPassedEvent is posted whether the file write succeeds or not.
                focusAvailable = false;
                processImage(saveImageToFile(receivingEvent.getBytes()), receivingEvent.getBytes().length, visionTestResult);
                eventBus.post(new VisionTestsPassedEvent());
            } catch (IOException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
                Timber.e(e, "Couldn't save image to file");
                focusAvailable = true;
                UiUtils.showShortToast(context2, R.string.toast_error_image_save_failed);
                eventBus.post(new VisionTestsPassedEvent());
            }
        } else {
            // A failing result is written to a file but not stored in Realm; its path goes back
            // with the result, and focusing stays on for another shot.
            String imagePath = saveImageFallback(receivingEvent.getBytes());
            eventBus.post(new NamedVisionResult(imagePath, receivingEvent.getVisionTestResult()));
            focusAvailable = true;
        }
    }

    private void processImage(final String imagePath, final long imageByteCount, final VisionTestResult visionTestResult) {
        // Indices are copied before the async transaction starts, so a later ArrowClickedEvent
        // cannot change which cell this save writes to.
        final int horizontalIndexCopy = horizontalIndex;
        final int verticalIndexCopy = verticalIndex;
        // A known imageId takes the update-by-id path; otherwise saveImage updates or creates by
        // grid index.
        if (imageId != null && realm2 != null) {
            realm2.executeTransactionAsync(
                    realm -> updateImage(imagePath, imageByteCount, visionTestResult, realm),
                    () -> notifyImageRetaken(imagePath),
                    throwable -> {
                        File file = new File(imagePath);
                        if (file.exists()) {
                            Timber.w(throwable, "processImage %b", file.delete());
                        }
                    }
            );
        } else if (realm2 != null) {
            realm2.executeTransactionAsync(
                    realm -> saveImage(horizontalIndexCopy, verticalIndexCopy, imagePath, imageByteCount, visionTestResult, realm),
                    () -> postImageSetSaved(imagePath, imageByteCount),
                    throwable -> {
                        // Only the create-or-overwrite path reports the failure to Crashlytics
                        // before deleting the file.
                        FirebaseCrashlytics.getInstance().recordException(throwable);
                        File file = new File(imagePath);
                        if (file.exists()) {
                            Timber.w(throwable, "processImage %b", file.delete());
                        }
                    }
            );
        }

    }

    private void updateImage(
            String imagePath,
            long imageByteCount,
            VisionTestResult visionTestResult,
            Realm realm
    ) {
        try {
            // The set is found through the image's own imageSetId, not this controller's; a
            // missing record throws here, and the error is reported and rethrown so the
            // transaction rolls back.
            Image image = realm.where(Image.class).equalTo("id", imageId).findFirst();
            ImageSet imageSet = realm.where(ImageSet.class).equalTo("id", image.getImageSetId()).findFirst();

            // Runs before the new path is set, so it still sees the image's previous values.
            FileUtils.prepareForUpdate(image);

            image.setImagePath(imagePath);
            image.setFileSize(imageByteCount);
            image.setInclination(inclination);
            image.setFocalLength(focalLength);
            image.setVisitId(imageSet.getVisitId());
            image.setOrientation(serializeOrientation(orientation));
            image.setCapturedAt(new Date());
            image.setBlurMeasure(visionTestResult.getBlurVariance());
            // Blurriness is stored as the inverse of isSuccessful(), not of the blur check alone.
            image.setBlurriness(!visionTestResult.isSuccessful());
            image.setHighlightClippingRatio(visionTestResult.getHighlightClippingRatio());
            image.setRegionOfInterest(null);

            // Each save stamps the set's end time with the current time.
            imageSet.setEndedAt(new Date());

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            throw new RuntimeException(e);
        }
    }

    private void notifyImageRetaken(String imagePath) {
        AnalyticsLogger2.logSetImageRetaken();
        eventBus.post(new NameHolder(imagePath));
    }

    private void saveImage(
            int horizontalIndex,
            int verticalIndex,
            String imagePath,
            long imageByteCount,
            VisionTestResult visionTestResult,
            Realm realm
    ) {
        try {
            // An Image already at this cell is overwritten in place; otherwise a new Image is
            // created and appended to the set's list.
            final ImageSet imageSet = realm.where(ImageSet.class).equalTo("id", imageSetId).findFirst();
            final Image imageAtIndex = realm.where(Image.class)
                .equalTo("imageSetId", imageSetId)
                .equalTo("horizontalIndex", horizontalIndex)
                .equalTo("verticalIndex", verticalIndex)
                .findFirst();
            if (imageAtIndex != null) {
                retakeRequested = false;
                FileUtils.prepareForUpdate(imageAtIndex);

                imageAtIndex.setImagePath(imagePath);
                imageAtIndex.setInclination(inclination);
                imageAtIndex.setFocalLength(focalLength);
                imageAtIndex.setOrientation(serializeOrientation(orientation));
                imageAtIndex.setCapturedAt(new Date());
                imageAtIndex.setFileSize(imageByteCount);
                imageAtIndex.setVisitId(imageSet.getVisitId());
                imageAtIndex.setBlurMeasure(visionTestResult.getBlurVariance());
                imageAtIndex.setBlurriness(!visionTestResult.isSuccessful());
                imageAtIndex.setHighlightClippingRatio(visionTestResult.getHighlightClippingRatio());
                imageAtIndex.setRegionOfInterest(null);
                
                imageSet.setEndedAt(new Date());
            } else {
                Image image = new Image(imagePath, inclination, focalLength, serializeOrientation(orientation),
                        imageSetId, horizontalIndex, verticalIndex);
                image.setFileSize(imageByteCount);
                image.setVisitId(imageSet.getVisitId());
                image.setBlurMeasure(visionTestResult.getBlurVariance());
                image.setBlurriness(!visionTestResult.isSuccessful());
                image.setHighlightClippingRatio(visionTestResult.getHighlightClippingRatio());
                image.setRegionOfInterest(null);
                // The object returned by copyToRealmOrUpdate is the one added to the set, not the
                // local instance.
                final Image realmImage = realm.copyToRealmOrUpdate(image);
                imageSet.getImages().add(realmImage);
                imageSet.setEndedAt(new Date());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            throw new RuntimeException(e);
        }
    }

    private void postImageSetSaved(String imagePath, long imageByteCount) {
        eventBus.post(new VisualDataRecordedEvent(VisualDataType.IMAGE_SET, imagePath, imageByteCount));
    }

    /**
     * Writes the raw bytes to the file's path and lets an IOException propagate to the caller.
     */
    private void writeImageFile(File file, byte[] bytes) throws IOException {
        FileOutputStream fileOutputStream = new FileOutputStream(file.getPath());
        FileUtils.writeBytes(bytes, fileOutputStream);
        Timber.i("Uncompressed image saved.");
    }

    /**
     * Uses an IMG_ name built from the current timestamp in app file storage, removes any file
     * with that name, writes the bytes and returns the path; a write error propagates to
     * visionTestsFinished.
     */
    private String saveImageToFile(byte[] bytes) throws IOException {
        String timeStamp = DateUtils.fileTimestampFormat.format(new Date());
        String imageFileName = "IMG_" + timeStamp + ".jpg";
        File file = new File(context2.getFilesDir().getPath(), imageFileName);
        if (file.exists()) {
            file.delete();
        }
        writeImageFile(file, bytes);
        return file.getPath();
    }

    /**
     * Uses the same naming as saveImageToFile, but a write error is reported and the file removed,
     * and the path is returned either way.
     */
    private String saveImageFallback(byte[] bytes) {
        String timeStamp = DateUtils.fileTimestampFormat.format(new Date());
        String imageFileName = "IMG_" + timeStamp + ".jpg";
        File file = new File(context2.getFilesDir().getPath(), imageFileName);
        if (file.exists()) {
            file.delete();
        }
        try {
            writeImageFile(file, bytes);
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            file.delete();
        }
        return file.getPath();
    }

    /**
     * Turns the float array into JSON bytes with the shared ObjectMapper; for example {0.1f,
     * -0.2f, 1.5f} becomes the text [0.1,-0.2,1.5].
     */
    private byte[] serializeOrientation(float[] orientation) throws JsonProcessingException {
        return ComponentHolder.getDelegateComponent().getObjectMapper().writeValueAsBytes(orientation);
    }

    @Override
    public void onShutter() {

    }
}
