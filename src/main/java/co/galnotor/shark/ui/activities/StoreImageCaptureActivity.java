/*
 * Captures store-sign photos for one visit and reports through the activity result whether
 * anything was recorded. onCreate loads the Visit named by the visitId extra and follows its
 * assignment to the survey's camera config. It hands the visit and config to a
 * StoreCaptureController and a CameraPreviewView, and a storeImageId extra makes the controller
 * aim at an existing image. The result starts as cancelled and becomes OK when a capture is
 * recorded, an image is recaptured or done is tapped. A camera config error ends the screen.
 */
package co.galnotor.shark.ui.activities;

import timber.log.Timber;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.capture.StoreCaptureController;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.CameraConfig;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.event.ExceptionHolder;
import co.galnotor.shark.event.NameHolder;
import co.galnotor.shark.event.VisualDataRecordedEvent;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.ui.views.CameraPreviewView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreImageCaptureActivity extends BaseMultipleVisualDataCaptureActivity<Visit> {
    @BindView(R.id.fab_done)
    protected FloatingActionButton fabDone;

    private CameraConfig cameraConfig;

    private void setActivityTitle() {
        setCameraTitle(getString(R.string.title_activity_camera_formatted, getString(R.string.store_sign)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cameraConfigError(ExceptionHolder exceptionHolder) {
        FirebaseCrashlytics.getInstance()
                .recordException(exceptionHolder.getException());

        Timber.e("Finishing store image capture b/c of cameraConfigError");
        UiUtils.showLongMessage(this, getString(R.string.toast_error_camera_config));
        finish();
    }

    @OnClick
    public void done() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imageRecaptured(NameHolder nameHolder) {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void updateViews() {
        // realmObject stays null when the visitId extra or realm was missing in onCreate, so there
        // is nothing to count.
        if (realmObject == null)
            return;
        int imageCount = realmObject.getStoreImages()
                .size();
        // The done button and the count appear only once the visit holds at least one store image.
        if (imageCount > 0) {
            if (fabDone.getVisibility() != View.VISIBLE)
                fabDone.show();
            if (viewImageCount != null)
                viewImageCount.setText(String.valueOf(imageCount));
        } else {
            viewImageCount.setText("");
            fabDone.hide();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_image_capture);
        ComponentHolder.getActivityComponent()
                .inject(this);
        // Binding needs the layout from setContentView in place to find fab_done.
        ButterKnife.bind(this);
        hideNavigationBars();
        setupToolbar2();
        setActivityTitle();
        // Without a visitId extra or a realm, no controller or camera preview is built.
        if (getIntent().hasExtra("visitId") && realm != null) {
            realmObject = realm.where(Visit.class)
                    .equalTo("id", getIntent().getStringExtra("visitId"))
                    .findFirst();
            Assignment assignment = realm.where(Assignment.class)
                    .equalTo("id", realmObject.getAssignmentId())
                    .findFirst();
            cameraConfig = assignment.getSurvey()
                    .getCameraConfig();
            StoreCaptureController controller;
            // The storeImageId extra chooses the constructor that ties the capture to an existing
            // store image; without it the other constructor is used.
            if (getIntent().hasExtra("storeImageId"))
                controller = new StoreCaptureController(realm, realmObject.getId(), getIntent().getStringExtra("storeImageId"), cameraConfig);
            else
                controller = new StoreCaptureController(realm, realmObject.getId(), cameraConfig);
            cameraPreview = new CameraPreviewView(this, controller, cameraConfig, eventBus);
        }
        // This is set last so that leaving without a capture reports cancelled. The event handlers
        // and done() overwrite it with OK.
        setResult(Activity.RESULT_CANCELED);
    }

    /**
     * With no thread mode given, this runs on the posting thread. It only changes the result and
     * does not finish, so capturing can go on.
     */
    @Subscribe
    public void visualDataRecorded(VisualDataRecordedEvent event) {
        setResult(Activity.RESULT_OK);
        // Removing the sticky copy stops the same event from being delivered again to a subscriber
        // that registers later.
        eventBus.removeStickyEvent(event);
    }

}
