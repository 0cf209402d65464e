package co.galnotor.shark.event;

/**
 * Posted when the capture moves to another grid cell. retake is true when the image already
 * stored at that cell is to be replaced.
 */
public class ArrowClickedEvent {
    private final int horizontalIndex;
    private final int verticalIndex;
    private final boolean retake;

    public ArrowClickedEvent(int horizontalIndex, int verticalIndex, boolean retake) {
        this.horizontalIndex = horizontalIndex;
        this.verticalIndex = verticalIndex;
        this.retake = retake;
    }

    public int getHorizontalIndex() {
        return horizontalIndex;
    }

    public int getVerticalIndex() {
        return verticalIndex;
    }

    public boolean isRetake() {
        return retake;
    }
}
