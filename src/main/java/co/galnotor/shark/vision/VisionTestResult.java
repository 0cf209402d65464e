/*
 * Mutable holder for the outcome of the highlight clipping and blur checks, with a pass flag and a
 * measured value for each. clear() resets all four fields to false and zero so one instance can be
 * reused per image, and isSuccessful() is true only when both flags are set.
 */
package co.galnotor.shark.vision;

/**
 * Holds result of two vision tests
 */
public class VisionTestResult {

    private boolean highlightClippingPassed;
    private boolean blurPassed;

    private double highlightClippingRatio;
    private double blurVariance;

    public void clear() {
        highlightClippingPassed = false;
        blurPassed = false;
        highlightClippingRatio = 0;
        blurVariance = 0;
    }

    public double getBlurVariance() {
        return blurVariance;
    }

    public double getHighlightClippingRatio() {
        return highlightClippingRatio;
    }

    public boolean isBlurPassed() {
        return blurPassed;
    }

    public boolean isHighlightClippingPassed() {
        return highlightClippingPassed;
    }

    /**
     * Returns false after clear() until both pass-flag setters have been called with true.
     */
    public boolean isSuccessful() {
        return highlightClippingPassed && blurPassed;
    }

    public void setBlurPassed(boolean blurPassed) {
        this.blurPassed = blurPassed;
    }

    public void setBlurVariance(double blurVariance) {
        this.blurVariance = blurVariance;
    }

    public void setHighlightClippingPassed(boolean highlightClippingPassed) {
        this.highlightClippingPassed = highlightClippingPassed;
    }

    public void setHighlightClippingRatio(double highlightClippingRatio) {
        this.highlightClippingRatio = highlightClippingRatio;
    }

}
