package co.galnotor.shark.vision;

import org.opencv.core.Mat;

/**
 * Posted when the captured image bytes have been decoded into the Mat the vision tests run on.
 */
public class ByteArrayConvertedToMat {

    private final Mat mat;

    public ByteArrayConvertedToMat(Mat mat) {
        this.mat = mat;
    }

    public Mat getMat() {
        return mat;
    }
}
