package co.galnotor.shark.orientation;

import co.galnotor.shark.watergauge.view.OrientationFeedbackView;

/**
 * Listener for changes in orientation state.
 */
public interface OrientationListener {


    /**
     * Receives the view to update together with the inOrientation flag for it.
     */
    public void notifyOrientation(OrientationFeedbackView orientationFeedbackView, boolean inOrientation);
}
