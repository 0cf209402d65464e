package co.galnotor.shark.event;

/**
 * Posted when the user keeps an image that failed the vision tests, with the measured values.
 */
public class ImageReviewAcceptedEvent {
    private final String imagePath;
    private final double blurVariance;
    private final double highlightClippingRatio;

    public ImageReviewAcceptedEvent(String imagePath, double blurVariance, double highlightClippingRatio) {
        this.imagePath = imagePath;
        this.blurVariance = blurVariance;
        this.highlightClippingRatio = highlightClippingRatio;
    }

    public String getImagePath() {
        return imagePath;
    }

    public double getBlurVariance() {
        return blurVariance;
    }

    public double getHighlightClippingRatio() {
        return highlightClippingRatio;
    }
}
