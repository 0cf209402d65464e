/*
 * Configures an Android MediaRecorder to record camera video with microphone audio into a
 * timestamped MP4 in app storage, and reports the finished file. configure must run first: it
 * picks the output path and copies codec, frame rate, bit rate and audio settings from the
 * high-quality CamcorderProfile. startRecording and stopRecording then drive the recorder. A
 * successful stop posts a sticky VisualDataRecordedEvent with the path and file size, while
 * applyPictureParameters and the two hooks leave their inputs unchanged.
 */
package co.galnotor.shark.capture;

import android.content.Context;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.enums.VisualDataType;
import co.galnotor.shark.event.VisualDataRecordedEvent;
import co.galnotor.shark.helpers.DateUtils;
import co.galnotor.shark.ui.views.VideoPreviewView;

import java.io.File;
import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

public class VideoRecorder {

    @Inject
    protected EventBus eventBus;

    @Inject
    protected Context context;

    /**
     * Both output fields are set by configure and read by stopRecording, so configure must come
     * first.
     */
    private File outputFile;
    private String outputPath;

    public VideoRecorder() {
        ComponentHolder.getDelegateComponent().inject(this);
    }

    public void configure(
            VideoPreviewView previewView,
            MediaRecorder mediaRecorder,
            Camera.Parameters parameters,
            int rotation
    ) {

        String timeStamp = DateUtils.fileTimestampFormat.format(new Date());
        String imageFileName = "VID_" + timeStamp + ".mp4";
        File appDirectory = new File(previewView.getContext().getFilesDir(), imageFileName);
        outputFile = appDirectory;
        outputPath = outputFile.getPath();
        // QUALITY_HIGH selects the highest-quality profile for the default camera; its values feed
        // every encoder setting below.
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
        // MediaRecorder needs sources set before the output format, and the format before encoders
        // and output file; this order follows that state machine.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setAudioEncoder(profile.audioCodec);
        mediaRecorder.setVideoEncoder(profile.videoCodec);
        // The rotation is stored as a hint in the MP4 container; the frames themselves are not
        // rotated.
        mediaRecorder.setOrientationHint(rotation);
        mediaRecorder.setOutputFile(outputPath);
        mediaRecorder.setVideoFrameRate(profile.videoFrameRate);
        mediaRecorder.setVideoEncodingBitRate(profile.videoBitRate);
        mediaRecorder.setAudioEncodingBitRate(profile.audioBitRate);
        mediaRecorder.setAudioChannels(profile.audioChannels);
        mediaRecorder.setAudioSamplingRate(profile.audioSampleRate);
    }

    public Camera.Parameters applyPictureParameters(Camera.Parameters parameters) {
        return parameters;
    }

    public void stopRecording(MediaRecorder mediaRecorder) {
        try {
            // stop throws a RuntimeException when no valid data was recorded, for example right
            // after start; the event is then skipped and only an error is logged.
            mediaRecorder.stop();
            // Sticky posting keeps the event so that subscribers registering later still receive
            // it.
            eventBus.postSticky(new VisualDataRecordedEvent(VisualDataType.PROOF_VIDEO, outputPath, outputFile.length()));
        } catch (RuntimeException e) {
            Timber.e("Couldn't stop video capture");
        }
    }

    public void startRecording(MediaRecorder mediaRecorder) {
        mediaRecorder.start();
    }

    public void onShutter() {

    }

    public void onStart() {

    }
}
