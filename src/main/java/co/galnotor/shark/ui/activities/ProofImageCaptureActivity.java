/*
 * Shows a camera screen for capturing a proof image for a survey and reports the outcome to the
 * caller. onCreate prepares the view and the preview and presets a canceled result; a
 * VisualDataRecordedEvent switches the result to OK and closes the screen.
 */
package co.galnotor.shark.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.capture.PhotoCaptureController;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Survey;
import co.galnotor.shark.event.VisualDataRecordedEvent;
import co.galnotor.shark.ui.views.CameraPreviewView;

import org.greenrobot.eventbus.Subscribe;

public class ProofImageCaptureActivity extends BaseFlashVisualDataCaptureActivity {

    private void setProofTitle(){
        setCameraTitle(getString(R.string.title_activity_camera_formatted, getString(R.string.proof)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proof_image_capture);

        // Injection happens before realm and eventBus are used below.
        ComponentHolder.getActivityComponent().inject(ProofImageCaptureActivity.this);

        ButterKnife.bind(this);

        hideNavigationBars();

        setProofTitle();

        // Without a surveyId extra or a Realm, no preview is built here.
        if (getIntent().hasExtra("surveyId") && realm != null) {
            final Survey survey = realm.where(Survey.class).equalTo("id",
                    getIntent().getIntExtra("surveyId", -1)).findFirst();

            cameraPreview = new CameraPreviewView(this, new PhotoCaptureController(realm, survey.getCameraConfig()), survey.getCameraConfig(), eventBus);
        }

        // Canceled is the default, so leaving before any capture reports no image.
        setResult(Activity.RESULT_CANCELED);
    }

    @Subscribe
    public void visualDataRecorded(VisualDataRecordedEvent event){
        setResult(Activity.RESULT_OK);
        finish();
    }
}
