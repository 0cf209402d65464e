/*
 * Maps a rotation to a vertical offset proportional to the view height, limited to half the height
 * above or below center.
 */
package co.galnotor.shark.watergauge.view;

/**
 * Implements {@link OrientationFeedbackStrategy} for computing vertical translation.
 */
public class VerticalFeedbackStrategy implements OrientationFeedbackStrategy {

    @Override
    public float computeOffset(OrientationFeedbackView listener, double rotation) {
        if (rotation >= listener.getGaugeRange() / 2) {
            return listener.getHeight() / 2;
        }
        if (-rotation >= listener.getGaugeRange() / 2) {
            return -listener.getHeight() / 2;
        }
        // For example, range 30, height 300 and rotation -6 give -6*300/30 = -60.
        return (float) rotation * listener.getHeight() / listener.getGaugeRange();
    }
}
