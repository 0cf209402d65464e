package co.galnotor.shark.domain.entities.notpersistent;

/**
 * An item that fills one cell of the image grid, at its horizontal (row) and vertical (column)
 * index.
 */
public interface PresentableInGridGallery {
    int getHorizontalIndex();

    int getVerticalIndex();
}
