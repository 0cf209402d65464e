/*
 * Pairs a String name with a VisionTestResult in final fields; unlike NamedViewHolder it does not
 * implement Payload, and both references are returned as passed.
 */
package co.galnotor.shark.event;

import co.galnotor.shark.vision.VisionTestResult;

public class NamedVisionResult {
    private final String name;
    private final VisionTestResult visionTestResult;

    public NamedVisionResult(String name, VisionTestResult visionTestResult) {
        this.name = name;
        this.visionTestResult = visionTestResult;
    }

    public String getName() {
        return name;
    }

    public VisionTestResult getVisionTestResult() {
        return visionTestResult;
    }
}
