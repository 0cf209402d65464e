package co.galnotor.shark.domain.entities.notpersistent;

/**
 * An empty cell of the image grid at the given indices. The horizontal index is the grid row and the vertical index the
 * column, as images keep them.
 */
public class ImageGridEmptyItemViewModel implements PresentableInGridGallery {
    private final int horizontalIndex;
    private final int verticalIndex;

    public ImageGridEmptyItemViewModel(int horizontalIndex, int verticalIndex) {
        this.horizontalIndex = horizontalIndex;
        this.verticalIndex = verticalIndex;
    }

    @Override
    public int getHorizontalIndex() {
        return horizontalIndex;
    }

    @Override
    public int getVerticalIndex() {
        return verticalIndex;
    }
}
