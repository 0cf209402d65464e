/*
 * Pairs a raw byte array with a VisionTestResult; both fields are final, but the array itself is
 * shared rather than copied.
 */
package co.galnotor.shark.event;

import co.galnotor.shark.vision.VisionTestResult;

public class VisionBytesHolder {
    /**
     * Writes into the array returned by getBytes land in the same storage the constructor
     * received.
     */
    private final byte[] bytes;
    private final VisionTestResult visionTestResult;

    public VisionBytesHolder(byte[] bytes, VisionTestResult visionTestResult) {
        this.bytes = bytes;
        this.visionTestResult = visionTestResult;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public VisionTestResult getVisionTestResult() {
        return visionTestResult;
    }
}
