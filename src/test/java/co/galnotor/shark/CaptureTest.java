/*
 * Robolectric tests that drive the app's capture screens by clicking its real views and menu
 * items. Most tests sign in, open the S-100 visit, reach a capture screen, feed it a JPEG or clip
 * built here, then poll Realm and the disk until the result lands. The frame a shot returns is
 * static state in FrameCamera.frame, which shoot sets before each shutter touch. For the QR test,
 * CameraX shadows replace the provider and the analysis use case. Results are read through copies,
 * which opens and closes its own default Realm and returns detached objects, so waitFor lambdas
 * can re-query on every poll.
 */
package co.galnotor.shark;

import static co.galnotor.shark.VisitSteps.findText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.dialog.CategorySelectDialog;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.entities.StoreImage;
import co.galnotor.shark.domain.enums.AnswerType;
import co.galnotor.shark.helpers.Navigator;
import co.galnotor.shark.ui.activities.ActivityActivity;
import co.galnotor.shark.ui.activities.AssignmentActivity;
import co.galnotor.shark.ui.activities.ImageSetActivity;
import co.galnotor.shark.ui.activities.ImageSetGalleryActivity;
import co.galnotor.shark.ui.activities.ImageSetGuidedCaptureActivity;
import co.galnotor.shark.ui.activities.LoginActivity;
import co.galnotor.shark.ui.activities.ProofImageCaptureActivity;
import co.galnotor.shark.ui.activities.ProofVideoCaptureActivity;
import co.galnotor.shark.ui.activities.StoreImageCaptureActivity;
import co.galnotor.shark.ui.activities.StoreImageGalleryActivity;
import co.galnotor.shark.ui.activities.VisitActivity;
import co.galnotor.shark.ui.activities.VisualAnswerGalleryActivity;
import co.galnotor.shark.ui.activities.qr.QrActivity;
import co.galnotor.shark.ui.activities.roi.RegionOfInterestActivity;
import co.galnotor.shark.ui.fragments.ImageReviewDialog;
import co.galnotor.shark.ui.fragments.ImageSetListFragment;
import co.galnotor.shark.ui.views.BarcodeBoxView;
import co.galnotor.shark.ui.views.RegionOfInterestSelectView;
import co.galnotor.shark.ui.views.items.GalleryVideoItemView;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.BooleanNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Function;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Capturing images, each from a visit opened after signing in as auditor1: guided shelf
 * capture through the OpenCV vision tests, reviewing the captured images, a region of interest,
 * store images, proof photos and QR codes. The camera is the device: {@link FrameCamera} focuses
 * and hands over the frame the test made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureTest.FrameCamera.class})
public class CaptureTest {
    // Instance field, so the helpers that reach the test server (retail, serveShelfReference)
    // cannot be static.
    @Rule public SharkTestRule rule = new SharkTestRule();

    /** The device has one back camera, mounted at 90 degrees as on a phone, that records HD video. */
    @Before
    public void backCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        // Camera id 0 is also the id the camcorder profile below is registered under.
        ShadowCamera.addCameraInfo(0, info);
        // Values as passed: 30 s duration, MPEG-4 with H.264 at 8,000,000 bps, 30 fps, 1280x720,
        // and AAC at 96,000 bps, 44,100 Hz, one channel.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_HIGH,
                ShadowCamcorderProfile.createProfile(30, CamcorderProfile.QUALITY_HIGH, MediaRecorder.OutputFormat.MPEG_4,
                        MediaRecorder.VideoEncoder.H264, 8000000, 30, 1280, 720, MediaRecorder.AudioEncoder.AAC, 96000, 44100, 1));
    }

    @Test
    public void guidedCaptureKeepsSharpFrameAndRejectsBlurredOne() {
        // This is VisitSteps.addActivity, which yields the screen itself, not the controller that
        // the local addActivity returns.
        ImageSetGuidedCaptureActivity capture = startGuidedCapture(VisitSteps.addActivity(openVisit(), "Shelf photos"));
        String imageSetId = capture.getIntent().getStringExtra("imageSetId");
        // The image set already exists before any shot, carrying the SKU group picked in
        // startGuidedCapture.
        assertEquals("snacks", find(ImageSet.class, imageSetId).getSkuGroupName());

        // When sharp is false the square size is unused and the frame is a smooth ramp with no
        // edges.
        shoot(capture, jpeg(false, 4));
        // A blurred shot opens the review dialog instead of being stored, so the count below is
        // still 0.
        SharkTestRule.waitFor("the review dialog", 20000,
                () -> capture.getSupportFragmentManager().findFragmentByTag("imageReviewDialog") instanceof ImageReviewDialog);
        assertEquals(0, images(imageSetId).size());
        // The user turns the blurred image down and shoots again.
        ImageReviewDialog review = (ImageReviewDialog) capture.getSupportFragmentManager().findFragmentByTag("imageReviewDialog");
        review.getDialog().findViewById(R.id.button_cancel).performClick();
        // Lets the dismissal finish before the next shutter touch.
        SharkTestRule.settle(300);

        // 4 px squares alternating grey levels 40 and 200 give strong edges on every fourth pixel.
        byte[] sharp = jpeg(true, 4);
        shoot(capture, sharp);
        SharkTestRule.waitFor("the stored image", 20000, () -> images(imageSetId).size() == 1);
        Image image = images(imageSetId).get(0);
        // The stored file must hold exactly the bytes the camera returned, with no re-encoding.
        assertArrayEquals(sharp, read(image.getFilePath()));
        assertTrue(image.getBlurMeasure() >= 50);
        assertFalse(image.isBlurriness());
    }

    @Test
    public void capturedImageIsViewedRetakenAndDeleted() {
        ActivityActivity activity = VisitSteps.addActivity(openVisit(), "Shelf photos");
        ImageSetGuidedCaptureActivity capture = startGuidedCapture(activity);
        String imageSetId = capture.getIntent().getStringExtra("imageSetId");
        shoot(capture, jpeg(true, 4));
        SharkTestRule.waitFor("the stored image", 20000, () -> images(imageSetId).size() == 1);
        Image first = images(imageSetId).get(0);
        // Done finishes the capture screen, which the next assertion checks.
        capture.findViewById(R.id.fab_menu_done).performClick();
        assertTrue(capture.isFinishing());
        // The activity opened again lists the image set as well.
        ActivityActivity reopened = Robolectric.buildActivity(ActivityActivity.class, activity.getIntent()).setup().get();
        SharkTestRule.waitFor("the image set on the reopened activity", 10000,
                () -> ((RecyclerView) reopened.findViewById(R.id.recycler_view_image_set)).getChildCount() > 0);

        // The image set's card on the activity, then the image in the set's grid, then its page.
        tapFirstItem(activity, R.id.recycler_view_image_set);
        ImageSetActivity grid = VisitSteps.open(ImageSetActivity.class);
        tapFirstItem(grid, R.id.grid_view_image_set);
        ImageSetGalleryActivity gallery = VisitSteps.open(ImageSetGalleryActivity.class);

        SharkTestRule.settle(300);
        gallery.findViewById(R.id.fab_retake_image).performClick();
        ImageSetGuidedCaptureActivity retake = VisitSteps.open(ImageSetGuidedCaptureActivity.class);
        byte[] again = jpeg(true, 6);
        shoot(retake, again);
        // The id does not change on retake, so the wait watches the blur measure: `first` is a
        // detached copy whose measure stays at the 4 px frame's value, while the 6 px frame
        // measures differently.
        SharkTestRule.waitFor("the retaken image", 20000,
                () -> images(imageSetId).get(0).getBlurMeasure() != first.getBlurMeasure());
        // Retaking replaces the image in place and keeps its id.
        assertEquals(first.getId(), images(imageSetId).get(0).getId());
        assertArrayEquals(again, read(images(imageSetId).get(0).getFilePath()));

        gallery.findViewById(R.id.fab_delete_image).performClick();
        confirm();
        SharkTestRule.waitFor("the deleted image", 10000, () -> images(imageSetId).isEmpty());
    }

    @Test
    public void regionOfInterestIsSaved() {
        ImageSetGuidedCaptureActivity capture = startGuidedCapture(VisitSteps.addActivity(openVisit(), "Shelf photos"));
        String imageSetId = capture.getIntent().getStringExtra("imageSetId");
        shoot(capture, jpeg(true, 4));
        SharkTestRule.waitFor("the stored image", 20000, () -> images(imageSetId).size() == 1);

        capture.findViewById(R.id.image_view_region_of_interest).performClick();
        RegionOfInterestActivity roi = VisitSteps.open(RegionOfInterestActivity.class);
        SharkTestRule.settle(500);
        RegionOfInterestSelectView overlay = roi.findViewById(R.id.imgOverlay);
        // Drags the selection's top left corner a quarter of the way in.
        int left = overlay.getWidth() / 100 * 12;
        int top = overlay.getHeight() / 100 * 12;
        touch(overlay, MotionEvent.ACTION_DOWN, left, top);
        // The corner is dragged from 12% to 25% of each side, then released there.
        touch(overlay, MotionEvent.ACTION_MOVE, overlay.getWidth() / 4, overlay.getHeight() / 4);
        touch(overlay, MotionEvent.ACTION_UP, overlay.getWidth() / 4, overlay.getHeight() / 4);
        roi.findViewById(R.id.fabSave).performClick();

        SharkTestRule.waitFor("the region of interest", 10000,
                () -> images(imageSetId).get(0).getRegionOfInterest() != null);
        // Asserts only that the saved region's left edge moved off 0.
        assertTrue(images(imageSetId).get(0).getRegionOfInterest().getMinX() > 0);
    }

    @Test
    public void storeImageIsStoredAndDeletedInItsGallery() {
        VisitActivity visit = openVisit();
        // The first click on this menu item, with no store image yet, leads to the capture screen.
        Shadows.shadowOf(visit).clickMenuItem(R.id.action_store_images);
        StoreImageCaptureActivity capture = VisitSteps.open(StoreImageCaptureActivity.class);
        // storeImages filters on this visit id, taken from the capture screen's own intent.
        String captureVisitId = capture.getIntent().getStringExtra("visitId");
        byte[] frame = jpeg(true, 4);
        shoot(capture, frame);
        SharkTestRule.waitFor("the store image", 20000, () -> storeImages(captureVisitId).size() == 1);
        assertArrayEquals(frame, read(storeImages(captureVisitId).get(0).getFilePath()));

        // The same menu item, with one store image now stored, is expected to open the gallery.
        Shadows.shadowOf(visit).clickMenuItem(R.id.action_store_images);
        StoreImageGalleryActivity gallery = VisitSteps.open(StoreImageGalleryActivity.class);
        SharkTestRule.settle(300);
        gallery.findViewById(R.id.fab_delete_image).performClick();
        confirm();
        SharkTestRule.waitFor("the deleted store image", 10000, () -> storeImages(captureVisitId).isEmpty());
    }

    @Test
    public void proofPhotoAndVideoAreStoredAsAnswers() {
        ActivityActivity activity = VisitSteps.addActivity(openVisit(), "Shelf check");
        String activityId = activity.getIntent().getStringExtra("activityId");
        SharkTestRule.settle(500);
        activity.findViewById(R.id.image_button_add_proof_photo).performClick();
        ProofImageCaptureActivity capture = VisitSteps.open(ProofImageCaptureActivity.class);
        byte[] frame = jpeg(true, 4);
        shoot(capture, frame);
        SharkTestRule.waitFor("the proof photo answer", 20000, () -> proofAnswers(activityId, AnswerType.PHOTO).size() == 1);
        assertTrue(capture.isFinishing());
        assertArrayEquals(frame, read(proofAnswers(activityId, AnswerType.PHOTO).get(0).getFilePath()));

        activity.findViewById(R.id.image_button_add_proof_video).performClick();
        ProofVideoCaptureActivity video = VisitSteps.open(ProofVideoCaptureActivity.class);
        // Arbitrary bytes; they only need to round-trip into the answer's file and are compared
        // byte for byte below.
        byte[] clip = {0, 0, 0, 24, 'f', 't', 'y', 'p'};
        record(video, clip);
        SharkTestRule.waitFor("the proof video answer", 20000, () -> proofAnswers(activityId, AnswerType.VIDEO).size() == 1);
        assertTrue(video.isFinishing());
        assertArrayEquals(clip, read(proofAnswers(activityId, AnswerType.VIDEO).get(0).getFilePath()));
        activity.findViewById(R.id.button_proof_photos).performClick();
        VisualAnswerGalleryActivity gallery = VisitSteps.open(VisualAnswerGalleryActivity.class);
        // Two pages, one per proof answer, and one of them is shown through GalleryVideoItemView.
        assertEquals(2, ((ViewPager) gallery.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertNotNull(findType(gallery.getWindow().getDecorView(), GalleryVideoItemView.class));

        // The photo, on the gallery's first page, is deleted: its answer and its file are gone.
        String photo = proofAnswers(activityId, AnswerType.PHOTO).get(0).getFilePath();
        gallery.findViewById(R.id.fab_delete_image).performClick();
        confirm();
        SharkTestRule.waitFor("the deleted proof photo", 10000, () -> proofAnswers(activityId, AnswerType.PHOTO).isEmpty());
        assertFalse(new File(photo).exists());
    }


    @Test
    public void referenceSelectionKeepsItsListWhenTheDeviceTurns() {
        // Served before the visit is opened, so the survey and the references are already in the
        // data it loads.
        serveShelfReference();
        // The local addActivity keeps the controller, which configurationChange below needs.
        ActivityController<ActivityActivity> screen = addActivity(openVisit(), "Shelf photos");
        screen.get().findViewById(R.id.btn_add_imageset).performClick();
        pick("Shelf");
        pick("Snacks");
        // The one reference served (shelf, sku-2, S-100) is the only item in the grid.
        assertEquals(1, referenceGrid(screen.get()).getAdapter().getItemCount());

        // The user turns the device: the screen is made anew and the dialog kept.
        RuntimeEnvironment.setQualifiers("+land");
        // Recreates the activity under the landscape qualifier; screen.get() now returns the new
        // instance.
        screen.configurationChange();
        SharkTestRule.settle(300);
        // Looked up again on the new instance, because its fragments and dialog were recreated.
        RecyclerView grid = referenceGrid(screen.get());
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, screen.get().getResources().getConfiguration().orientation);
        assertNotNull("no adapter on the grid", grid.getAdapter());
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    // instrumentedPackages lets Robolectric apply shadows to these CameraX classes, which are
    // outside the Android SDK.
    @Test
    @Config(shadows = {CameraXDevice.class, CameraXAnalysis.class},
            instrumentedPackages = {"androidx.camera.lifecycle", "androidx.camera.core"})
    public void qrCodeFillsTheAnswer() {
        ActivityActivity activity = VisitSteps.addActivity(openVisit(), "Shelf check");
        // Answers the shown question with Yes so that Next can move on.
        tapChoice(activity, "Yes");
        activity.findViewById(R.id.button_next).performClick();
        SharkTestRule.settle(300);
        Shadows.shadowOf(activity).clickMenuItem(R.id.action_scan_barcode);
        // QrActivity is started for a result; it is built by hand from the recorded intent.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(QrActivity.class.getName(), request.intent.getComponent().getClassName());
        QrActivity qr = Robolectric.buildActivity(QrActivity.class, request.intent).setup().get();
        // The analyzer is set only after the provider future completes, 200 ms after it was
        // requested (see CameraXDevice).
        SharkTestRule.waitFor("the camera", 5000, () -> CameraXAnalysis.analyzer != null);

        // Runs the analysis on the executor the app passed to setAnalyzer, not on the test thread.
        CameraXAnalysis.executor.execute(() -> CameraXAnalysis.analyzer.analyze(qrFrame("42")));
        BarcodeBoxView box = qr.findViewById(R.id.barcodeBoxView);
        RectF[] button = new RectF[1];
        SharkTestRule.waitFor("the code's box", 10000, () -> {
            // Drawing runs onDraw so the button's rectangle is computed; Math.max keeps the bitmap
            // at least 1x1, as createBitmap rejects a zero size.
            box.draw(new Canvas(Bitmap.createBitmap(Math.max(1, box.getWidth()), Math.max(1, box.getHeight()), Bitmap.Config.ARGB_8888)));
            // buttonRect is a private field of BarcodeBoxView, read through reflection.
            button[0] = ReflectionHelpers.getField(box, "buttonRect");
            return !button[0].isEmpty();
        });
        // One ACTION_DOWN at the button's centre is enough to finish the scanner.
        touch(box, MotionEvent.ACTION_DOWN, (int) button[0].centerX(), (int) button[0].centerY());
        assertTrue(qr.isFinishing());
        // Hands the scanner's result code and intent back to the visit's activity, closing the
        // start-for-result loop by hand.
        Shadows.shadowOf(activity).receiveResult(request.intent, Shadows.shadowOf(qr).getResultCode(), Shadows.shadowOf(qr).getResultIntent());

        SharkTestRule.waitFor("the answer", 10000, () -> findText(activity.getWindow().getDecorView(), "42") != null);
    }

    // ---------------------------------------------------------------------------------------------

    /** The device's camera: focuses at once and takes the frame the test set. */
    @Implements(Camera.class)
    public static class FrameCamera extends ShadowCamera {
        /**
         * Static so shoot can set it without a reference to the shadow; read at takePicture time.
         */
        static byte[] frame;
        @RealObject private Camera camera;

        @Implementation
        protected void autoFocus(Camera.AutoFocusCallback callback) {
            // Reports focus success asynchronously on the main looper, as a device callback would
            // arrive.
            new Handler(Looper.getMainLooper()).post(() -> callback.onAutoFocus(true, camera));
        }

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // Captures the current array now, so a later change to frame cannot reach this
            // callback.
            byte[] bytes = frame;
            // Only the JPEG callback is invoked; shutter and raw are ignored.
            new Handler(Looper.getMainLooper()).post(() -> jpeg.onPictureTaken(bytes, camera));
        }

        @Override
        @Implementation
        protected Camera.Parameters getParameters() {
            // Adds a focal length and lists of thumbnail and picture sizes to the shadow's
            // parameters, in the comma-separated WxH form Camera.Parameters keeps.
            Camera.Parameters parameters = super.getParameters();
            parameters.set("focal-length", "4.2");
            parameters.set("jpeg-thumbnail-size-values", "160x120,0x0");
            parameters.set("picture-size-values", "640x480,1600x1200,2048x1536");
            return parameters;
        }
    }

    /** CameraX on the device: the camera service opens a moment after it is asked for. */
    @Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider$Companion", isInAndroidSdk = false)
    public static class CameraXDevice {
        /**
         * Replaces the companion's getInstance, so the app's request for the camera provider gets
         * this future.
         */
        @Implementation
        protected ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
            SettableFuture<ProcessCameraProvider> future = SettableFuture.create();
            // The provider is built through reflection around a fresh LifecycleCameraProviderImpl.
            ProcessCameraProvider provider = ReflectionHelpers.callConstructor(ProcessCameraProvider.class,
                    ReflectionHelpers.ClassParameter.from(LifecycleCameraProviderImpl.class, new LifecycleCameraProviderImpl()));
            // The future completes 200 ms later on the main looper, so the app first sees it
            // pending.
            new Handler(Looper.getMainLooper()).postDelayed(() -> future.set(provider), 200);
            return future;
        }
    }

    /** CameraX's analysis use case on the device: its analyzer gets the frames the test hands over. */
    @Implements(value = ImageAnalysis.class, isInAndroidSdk = false)
    public static class CameraXAnalysis {
        /**
         * Both fields are set only by setAnalyzer below and stay null until the app calls it.
         */
        static Executor executor;
        static ImageAnalysis.Analyzer analyzer;

        @Implementation
        protected void setAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
            CameraXAnalysis.executor = executor;
            CameraXAnalysis.analyzer = analyzer;
        }
    }

    /** A 640x480 greyscale camera frame (YUV, luminance plane only) showing the QR code. */
    private static ImageProxy qrFrame(String code) {
        int width = 640;
        int height = 480;
        // One luminance byte per pixel, 307,200 in all, starting white at 255.
        byte[] luminance = new byte[width * height];
        java.util.Arrays.fill(luminance, (byte) 255);
        try {
            // A 240x240 QR matrix for the code.
            BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240);
            for (int y = 0; y < 240; y++) {
                for (int x = 0; x < 240; x++) {
                    if (matrix.get(x, y)) {
                        // Black modules are offset by (200, 120), which centres the 240 px code:
                        // (640-240)/2 = 200 and (480-240)/2 = 120. The matrix's (0, 0) module
                        // lands at index 120*640 + 200 = 77,000.
                        luminance[(120 + y) * width + 200 + x] = 0;
                    }
                }
            }
        } catch (WriterException e) {
            throw new AssertionError(e);
        }
        // Row stride equals the width and pixel stride is 1, so the rows are packed with no
        // padding.
        android.media.Image.Plane plane = new android.media.Image.Plane() {
            @Override public int getRowStride() { return width; }
            @Override public int getPixelStride() { return 1; }
            @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(luminance); }
        };
        // The image exposes just that one plane under YUV_420_888.
        android.media.Image image = new android.media.Image() {
            @Override public int getFormat() { return ImageFormat.YUV_420_888; }
            @Override public int getWidth() { return width; }
            @Override public int getHeight() { return height; }
            @Override public long getTimestamp() { return 0; }
            @Override public int getTransform() { return 0; }
            @Override public int getScalingMode() { return 0; }
            @Override public android.media.Image.Plane[] getPlanes() { return new android.media.Image.Plane[] {plane}; }
            @Override public void close() { }
        };
        // Dynamic proxy: getRotationDegrees answers 0, and every other ImageInfo method returns
        // null.
        ImageInfo info = (ImageInfo) Proxy.newProxyInstance(ImageInfo.class.getClassLoader(), new Class<?>[] {ImageInfo.class},
                (proxy, method, args) -> method.getName().equals("getRotationDegrees") ? 0 : null);
        // Dynamic proxy: only the listed ImageProxy methods answer; close and everything else
        // return null.
        return (ImageProxy) Proxy.newProxyInstance(ImageProxy.class.getClassLoader(), new Class<?>[] {ImageProxy.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getImage": return image;
                        case "getImageInfo": return info;
                        case "getWidth": return width;
                        case "getHeight": return height;
                        case "getFormat": return ImageFormat.YUV_420_888;
                        default: return null;
                    }
                });
    }

    /** A 640x480 JPEG: a checkerboard of the given square size when sharp, a smooth ramp when not. */
    private static byte[] jpeg(boolean sharp, int square) {
        BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) {
                // Sharp, square 4: pixel (5, 2) gives 5/4 + 2/4 = 1, odd, so 200; pixel (4, 4)
                // gives 2, even, so 40. Blurred: 60 + x/8 rises from 60 at x = 0 to 139 at x =
                // 639.
                int v = sharp ? (((x / square) + (y / square)) % 2 == 0 ? 40 : 200) : 60 + x / 8;
                // The same value goes into red, green and blue, so the image is greyscale.
                image.setRGB(x, y, (v << 16) | (v << 8) | v);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // Encoded with the JVM's javax.imageio, not Android's Bitmap.
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return out.toByteArray();
    }

    private static byte[] read(String path) {
        try {
            // A read failure becomes an AssertionError, failing the test instead of being
            // declared.
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Records the clip: the preview's surface comes up as on the device, record is tapped, the
     * recorder writes the clip to its file and record is tapped again.
     */
    private static void record(Activity capture, byte[] clip) {
        // cameraPreview is a private field of the activity, and its first child is taken to be the
        // SurfaceView.
        ViewGroup preview = ReflectionHelpers.getField(capture, "cameraPreview");
        ShadowSurfaceView.FakeSurfaceHolder holder = Shadows.shadowOf((SurfaceView) preview.getChildAt(0)).getFakeSurfaceHolder();
        // Iterates over a copy, so callbacks added or removed during surfaceCreated do not disturb
        // the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        View rec = capture.findViewById(R.id.button_rec);
        // The first tap starts recording and sets the recorder's output path that is read next.
        rec.performClick();
        try {
            // Writes the clip to the path the app gave the recorder, read from the shadow, so the
            // file holds it before the second tap stops recording.
            Files.write(new File(Shadows.shadowOf((MediaRecorder) ReflectionHelpers.getField(preview, "recorder")).getOutputPath()).toPath(), clip);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        rec.performClick();
        SharkTestRule.settle(300);
    }

    /** Touches the shutter with the given frame in the camera. */
    private static void shoot(Activity capture, byte[] frame) {
        // Must be set before the shutter is touched, because takePicture reads it at that moment.
        FrameCamera.frame = frame;
        SharkTestRule.settle(300);
        View shutter = capture.findViewById(R.id.button_shutter);
        // A down/up pair at (10, 10) instead of performClick, so handlers that react to touch
        // events see a full press.
        touch(shutter, MotionEvent.ACTION_DOWN, 10, 10);
        touch(shutter, MotionEvent.ACTION_UP, 10, 10);
        SharkTestRule.settle(300);
    }

    private static void touch(View view, int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and meta state is 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static <T extends RealmObject> T find(Class<T> type, String id) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // copyFromRealm detaches the object, so it stays readable after the Realm closes in
            // finally.
            return realm.copyFromRealm(realm.where(type).equalTo("id", id).findFirst());
        } finally {
            realm.close();
        }
    }

    private static List<Image> images(String imageSetId) {
        // The query field names are strings and must match the entity's field names exactly.
        return copies(realm -> realm.where(Image.class).equalTo("imageSetId", imageSetId).findAll());
    }

    private static List<StoreImage> storeImages(String visitId) {
        return copies(realm -> realm.where(StoreImage.class).equalTo("visitId", visitId).findAll());
    }

    private static List<Answer> proofAnswers(String activityId, AnswerType type) {
        // The answer type is compared by its stored string, from AnswerType.getType().
        return copies(realm -> realm.where(Answer.class).equalTo("activityId", activityId).equalTo("type", type.getType()).findAll());
    }

    /** Copies of what the query finds, read in a Realm of their own. */
    private static <T extends RealmObject> List<T> copies(Function<Realm, RealmResults<T>> query) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // The copy is made before finally closes the Realm; each call opens a fresh instance,
            // so every poll sees the latest commits.
            return realm.copyFromRealm(query.apply(realm));
        } finally {
            realm.close();
        }
    }

    /** The retail assignment as the server serves it. */
    private ObjectNode retail() {
        // path returns the server's own node rather than a copy, so edits through it reach what is
        // served.
        return (ObjectNode) rule.getServer().getData().path("assignments").path(0);
    }

    /**
     * The retail survey lets the user pick a reference image set, and serves one for the shelf
     * photos of Snacks in store S-100.
     */
    private void serveShelfReference() {
        // Turns on reference selection in the retail survey.
        rule.serve((ObjectNode) retail().path("survey"), "can_select_reference_image_set", BooleanNode.TRUE);
        ArrayNode references = JsonNodeFactory.instance.arrayNode();
        // The reference matches the test's store (S-100), display type (shelf) and SKU group id
        // (sku-2).
        references.addObject().put("id", 7001).put("survey_id", 1).put("activity_category_id", 11)
                .put("display_type", "shelf").put("sku_group_id", "sku-2").put("store_code", "S-100")
                .put("store_pool_id", 1).put("title", "Shelf reference");
        rule.serve(retail(), "reference_image_sets", references);
    }

    /** Adds an activity of the named category to the visit; the controller keeps its screen. */
    private static ActivityController<ActivityActivity> addActivity(VisitActivity visit, String category) {
        visit.findViewById(R.id.btn_add_activity).performClick();
        // The category dialog may arrive late, so the test waits for it before settling.
        SharkTestRule.waitFor("the activity categories", 10000, () -> ShadowDialog.getLatestDialog() instanceof CategorySelectDialog);
        SharkTestRule.settle(300);
        VisitSteps.clickRow(VisitSteps.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txtName, category));
        // The ActivityActivity intent must have been started within 30 s; the activity is then
        // rebuilt from it under a controller the caller keeps.
        ActivityController<ActivityActivity> screen =
                Robolectric.buildActivity(ActivityActivity.class, VisitSteps.started(ActivityActivity.class, 30000)).setup();
        SharkTestRule.settle(1000);
        return screen;
    }

    /** The grid of the shown reference selection dialog of the screen's image set list. */
    private static RecyclerView referenceGrid(ActivityActivity screen) {
        SharkTestRule.settle(300);
        // The dialog is a child fragment of ImageSetListFragment, not of the activity's own
        // fragment manager.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ImageSetListFragment) {
                DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager()
                        .findFragmentByTag("referenceImageSetSelectionDialog");
                assertNotNull("no reference selection", dialog);
                assertTrue(dialog.getDialog().isShowing());
                // Returns the grid only after checking that the dialog exists and is showing.
                return dialog.getDialog().findViewById(R.id.grid_view_reference_image_set);
            }
        }
        throw new AssertionError("no image set list");
    }

    /** Signs in as auditor1 and picks the store S-100 on the visit list. */
    private static VisitActivity openVisit() {
        return VisitSteps.openVisitFromList(VisitSteps.signIn().get(), "S-100");
    }

    /** Adds an image set of type Shelf and SKU group Snacks, which opens guided capture. */
    private ImageSetGuidedCaptureActivity startGuidedCapture(ActivityActivity activity) {
        SharkTestRule.settle(300);
        activity.findViewById(R.id.btn_add_imageset).performClick();
        // Two list dialogs in turn: the image set type, then the SKU group.
        pick("Shelf");
        pick("Snacks");
        ImageSetGuidedCaptureActivity capture = VisitSteps.open(ImageSetGuidedCaptureActivity.class);
        SharkTestRule.settle(300);
        return capture;
    }

    /** Picks the item showing the text in the latest list dialog. */
    private static void pick(String text) {
        SharkTestRule.settle(300);
        // Takes the first ListView found depth-first in the latest dialog.
        ListView list = (ListView) findType(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Matches on String.valueOf of the item, so the item's toString must equal the text
            // exactly.
            if (text.equals(String.valueOf(adapter.getItem(i)))) {
                // Clicks with the adapter's own view, position and id for that row.
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                SharkTestRule.settle(300);
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    /** Presses the positive button of the latest dialog. */
    private static void confirm() {
        SharkTestRule.settle(300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SharkTestRule.settle(300);
    }

    private static void tapFirstItem(Activity activity, int recyclerId) {
        RecyclerView list = activity.findViewById(recyclerId);
        // Waits until the list has laid out at least one child before clicking it.
        SharkTestRule.waitFor("an item", 10000, () -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
    }

    /** Taps a choice of the shown question: the view over its text that takes the tap. */
    private static void tapChoice(Activity activity, String choice) {
        View root = activity.getWindow().getDecorView();
        SharkTestRule.waitFor(choice, 10000, () -> VisitSteps.showing(root, choice) != null);
        // Climbs one ancestor per round from the text's parent; within each ancestor, the first
        // view found with a click listener takes the tap.
        for (View row = (View) VisitSteps.showing(root, choice).getParent(); ; row = (View) row.getParent()) {
            for (View view : VisitSteps.views(row)) {
                if (view.hasOnClickListeners()) {
                    view.performClick();
                    SharkTestRule.settle(300);
                    return;
                }
            }
        }
    }

    private static View findType(View root, Class<?> type) {
        // Depth-first, parent before children; returns the first match or null.
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findType(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
