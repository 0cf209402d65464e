/*
 * Measures the sharpness of an OpenCV image as the variance of its Laplacian and posts the result
 * on the injected EventBus. A variance at or above the threshold is posted as a ScoreHolder and a
 * lower one as a DoubleHolder, so subscribers tell pass from fail by event type.
 */
package co.galnotor.shark.vision;

import co.galnotor.shark.event.DoubleHolder;
import co.galnotor.shark.event.ScoreHolder;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.MatOfDouble;
import org.opencv.imgproc.Imgproc;

/**
 * Implements blur detection using opencv with laplace filter
 */
public class BlurDetectionTest extends BaseRunnable{

    private final Mat data;
    private final int blurValueThreshold;

    public BlurDetectionTest(Mat data, int blurValueThreshold){
        this.data = data;
        this.blurValueThreshold = blurValueThreshold;
    }

    @Override
    public void run() {
        Mat laplaceMat = new Mat(data.rows(), data.cols(), data.type());
        Imgproc.Laplacian(data, laplaceMat, 6);
        MatOfDouble probableMean = new MatOfDouble();
        MatOfDouble stdDev = new MatOfDouble();
        Core.meanStdDev(laplaceMat, probableMean, stdDev);
        // Variance is the square of the first channel's standard deviation; for example, a
        // deviation of 12 gives 144, which is then compared against the int threshold.
        double blurVar = Math.pow(stdDev.get(0, 0)[0], 2);
        laplaceMat.release();
        probableMean.release();
        stdDev.release();

        if (blurVar >= blurValueThreshold) {  // value is bigger than threshold so image is not blurry
            eventBus.post(new ScoreHolder(blurVar));
        } else {
            eventBus.post(new DoubleHolder(blurVar));
        }
    }
}
