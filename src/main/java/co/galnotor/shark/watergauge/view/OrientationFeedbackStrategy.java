package co.galnotor.shark.watergauge.view;

/**
 * strategy for computing the water gauge offset.
 */
public interface OrientationFeedbackStrategy {

    /**
     * Both implementations clamp the result to half the listener's width or height.
     */
    public float computeOffset(OrientationFeedbackView listener, double rotation);
}
