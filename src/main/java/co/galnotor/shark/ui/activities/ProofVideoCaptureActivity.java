/*
 * Runs a video capture screen whose record button starts and stops recording through a video
 * preview. The result starts as cancelled and becomes OK only when a VisualDataRecordedEvent
 * arrives, which also closes the screen.
 */
package co.galnotor.shark.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.event.VisualDataRecordedEvent;
import co.galnotor.shark.capture.VideoRecorder;
import co.galnotor.shark.ui.views.VideoPreviewView;

import org.greenrobot.eventbus.Subscribe;

/**
 * Manages UI elements for a video capture session.
 */
public class ProofVideoCaptureActivity extends BaseFlashVisualDataCaptureActivity {

    /*
     * Bound views.
     */

    @BindView(R.id.button_rec)
    protected Button buttonRec;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_proof_video_capture);
        ComponentHolder.getActivityComponent().inject(this);

        // Binding needs the layout set above, or button_rec cannot be found for the listener
        // below.
        ButterKnife.bind(this);
        hideNavigationBars();
        setCaptureTitle();

        // onRecordClick casts cameraPreview to VideoPreviewView, so it must keep that type.
        cameraPreview = new VideoPreviewView(this, new VideoRecorder());

        buttonRec.setOnClickListener(this::onRecordClick);

        // Backing out before any recording event leaves this cancelled result for the caller.
        setResult(Activity.RESULT_CANCELED);
    }

    private void setCaptureTitle() {
        setTitleText(getString(R.string.text_capture_video));
    }

    @Subscribe
    public void visualDataRecorded(VisualDataRecordedEvent e) {
        // OK is set before finish so the caller receives it when the screen closes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void onRecordClick(final View v) {
        ((VideoPreviewView)cameraPreview).toggleRecording(v);
    }
}
