package co.galnotor.shark.vision;

import co.galnotor.shark.capture.CaptureMarker;
import co.galnotor.shark.domain.entities.CameraConfig;
import co.galnotor.shark.event.DoubleHolder;
import co.galnotor.shark.event.RatioHolder;
import co.galnotor.shark.event.ScoreHolder;
import co.galnotor.shark.event.VisionBytesHolder;
import co.galnotor.shark.event.WeightHolder;

import java.util.concurrent.Executor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.opencv.core.Mat;

/**
 * test suite to run the sequence of vision tests and return {@link VisionTestResult}
 * along with image.
 */
public class VisionTestSuite {

    protected Executor executor;
    protected EventBus eventBus;

    private final double highlightThreshold;
    private final int blurValueThreshold;

    /**
     * One result object is reused for every image; it goes out in VisionBytesHolder and is cleared
     * by the next start(), so a receiver keeping it sees values reset.
     */
    private final VisionTestResult visionTestResult;

    private byte[] image;
    private Mat data;

    public VisionTestSuite(Executor executor, EventBus eventBus, CameraConfig cameraConfig) {
        this.executor = executor;
        this.eventBus = eventBus;
        blurValueThreshold = cameraConfig.getNotBlurryThreshold();
        // Multiplying by 1.0 makes the division floating-point: a setting of 5 gives 0.05 rather
        // than 0.
        highlightThreshold = cameraConfig.getHighlightClippingThreshold() * 1.0 / 100;
        visionTestResult = new VisionTestResult();
    }

    /**
     * releases the test data and unregisters from EventBus so another image can be tested.
     */
    private void finish() {
        data.release();
        image = null;
        eventBus.unregister(this);
    }

    /**
     * The handler is picked by event class: DoubleHolder marks a failed blur test, ScoreHolder a
     * passed one.
     */
    @Subscribe
    public void blurTestFailed(DoubleHolder doubleHolder) {
        // value is less than threshold so image is blurry
        visionTestResult.setBlurVariance(doubleHolder.getValue());
        visionTestResult.setBlurPassed(false);
        // Blur handlers run last in the chain, so they report the original bytes and end the run.
        eventBus.post(new VisionBytesHolder(image, visionTestResult));
        finish();
    }

    @Subscribe
    public void blurTestPassed(ScoreHolder scoreHolder) {
        // value is bigger than threshold so image is not blurry
        visionTestResult.setBlurVariance(scoreHolder.getScore());
        visionTestResult.setBlurPassed(true);
        eventBus.post(new VisionBytesHolder(image, visionTestResult));
        finish();
    }

    @Subscribe
    public void  byteArrayConvertedToMat(ByteArrayConvertedToMat m) {
        data = m.getMat();
        // data is kept because the blur test later runs on the same Mat.
        executor.execute(new HighlightClippingDetectionTest(data, highlightThreshold));
    }

    @Subscribe
    public void highlightClippingTestFailed(WeightHolder weightHolder) {
        // highlight clipping detected
        visionTestResult.setHighlightClippingRatio(weightHolder.getWeight());
        visionTestResult.setHighlightClippingPassed(false);
        // Blur runs whatever the highlight outcome, so both results are filled before reporting.
        executor.execute(new BlurDetectionTest(data, blurValueThreshold));
    }

    @Subscribe
    public void highlightClippingTestPassed(RatioHolder ratioHolder) {
        // no highlight clipping detected
        visionTestResult.setHighlightClippingRatio(ratioHolder.getRatio());
        visionTestResult.setHighlightClippingPassed(true);
        executor.execute(new BlurDetectionTest(data, blurValueThreshold));
    }

    /**
     * starts image vision test by firstly converting the byte arrayed image to mat, then running
     * highlight clipping test and blur detection test
     * @param image byte arrayed image
     */
    public void start(byte[] image) {
        this.image = image;
        eventBus.post(new CaptureMarker());
        // Registered and cleared before the conversion starts, so a conversion that finishes at
        // once still finds its subscriber and a fresh result.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        visionTestResult.clear();
        executor.execute(new ByteArrayToMat(image));
    }

}
