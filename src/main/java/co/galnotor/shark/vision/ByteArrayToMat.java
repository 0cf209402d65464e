/*
 * Decodes an encoded image byte array into a single-channel grayscale Mat and posts it on the
 * EventBus wrapped in ByteArrayConvertedToMat.
 */
package co.galnotor.shark.vision;

import org.opencv.core.Mat;
import org.opencv.core.MatOfByte;
import org.opencv.imgcodecs.Imgcodecs;

/**
 * converts byte array image to opencv {@link Mat}
 */
public class ByteArrayToMat extends BaseRunnable{

    private final byte[] data;

    public ByteArrayToMat(byte[] data){
        this.data = data;
    }

    @Override
    public void run() {
        MatOfByte encoded = new MatOfByte(data);
        // If the bytes cannot be decoded, imdecode returns an empty Mat, which is still posted.
        Mat matrix = Imgcodecs.imdecode(encoded, Imgcodecs.IMREAD_GRAYSCALE);
        encoded.release();
        eventBus.post(new ByteArrayConvertedToMat(matrix));
    }
}
