/*
 * Maps a rotation to a horizontal offset proportional to the view width, clamped to half the width
 * in either direction.
 */
package co.galnotor.shark.watergauge.view;

/**
 * Implements {@link OrientationFeedbackStrategy} for computing horizontal translation.
 */
public class HorizontalFeedbackStrategy implements OrientationFeedbackStrategy {

    @Override
    public float computeOffset(OrientationFeedbackView listener, double rotation) {
        if (rotation >= listener.getGaugeRange() / 2) {
            return listener.getWidth() / 2;
        } else if (-rotation >= listener.getGaugeRange() / 2) {
            return -listener.getWidth() / 2;
        } else {
            // For example, range 20, width 200 and rotation 5 give 5*200/20 = 50.
            return (float) rotation * listener.getWidth() / listener.getGaugeRange();
        }
    }

}
