package co.galnotor.shark.event;

/**
 * Posted when the add cell of an image grid is clicked, with the grid position of that cell.
 */
public class AddImageClickEvent {
    private final int horizontalIndex;
    private final int verticalIndex;

    public AddImageClickEvent(int horizontalIndex, int verticalIndex) {
        this.horizontalIndex = horizontalIndex;
        this.verticalIndex = verticalIndex;
    }

    public int getHorizontalIndex() {
        return horizontalIndex;
    }

    public int getVerticalIndex() {
        return verticalIndex;
    }
}
