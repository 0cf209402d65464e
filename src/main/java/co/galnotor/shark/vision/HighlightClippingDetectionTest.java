/*
 * Computes the fraction of pixels brighter than a highlight level and posts it on the EventBus: a
 * WeightHolder when the fraction reaches the given threshold, a RatioHolder otherwise.
 */
package co.galnotor.shark.vision;

import co.galnotor.shark.SharkConfig;
import co.galnotor.shark.event.RatioHolder;
import co.galnotor.shark.event.WeightHolder;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

/**
 * implements Highlight Clipping Detection by utilizing opencv threshold method on a Gray scaled image
 */
public class HighlightClippingDetectionTest extends BaseRunnable {

    private final Mat data;
    private final double highlightThreshold;

    public HighlightClippingDetectionTest(Mat data, double highlightThreshold){
        this.data = data;
        this.highlightThreshold = highlightThreshold;
    }

    @Override
    public void run() {
        Mat thresholdMat = new Mat(data.rows(), data.cols(), data.type());
        // Pixels above the global highlight level from SharkConfig become 1 and the rest 0; the
        // constructor's threshold is used only in the ratio comparison below.
        Imgproc.threshold(data, thresholdMat, SharkConfig.defaultImageSettings.getHighlightThreshold(), 1, Imgproc.THRESH_BINARY);
        // Summing the 0/1 mask and dividing by the area gives the ratio; for example, 500 bright
        // pixels in a 100x100 image give 0.05.
        double clippingRatio = Core.sumElems(thresholdMat).val[0]/thresholdMat.size().area();
        thresholdMat.release();

        if (clippingRatio >= highlightThreshold) { // too much highlight clipping detected
            eventBus.post(new WeightHolder(clippingRatio));
        } else {
            eventBus.post(new RatioHolder(clippingRatio));
        }
    }
}
