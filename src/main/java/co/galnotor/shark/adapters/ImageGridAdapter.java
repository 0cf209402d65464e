/*
 * Lays out a grid of cells keyed by (row, column) pairs. Each cell shows an image, an add cell, or
 * an empty cell. Positions map to keys row by row, using columns as the row width. The grid size
 * is set in the constructor and in setGridSize. The readOnly and locked flags only dim the add
 * cell.
 */
package co.galnotor.shark.adapters;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.entities.CameraConfig;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.notpersistent.ImageGridAddViewModel;
import co.galnotor.shark.domain.entities.notpersistent.ImageGridEmptyItemViewModel;
import co.galnotor.shark.ui.viewholders.imagegrid.GridAddItemHolder;
import co.galnotor.shark.ui.viewholders.imagegrid.GridEmptyItemHolder;
import co.galnotor.shark.ui.viewholders.imagegrid.GridItemHolder;
import co.galnotor.shark.ui.viewholders.imagegrid.ImageGridItemHolder;

import java.util.Map;

public class ImageGridAdapter extends RecyclerView.Adapter<GridItemHolder> {

    private int rows;
    private final int maxColumns;
    private int columns;
    private int itemWidth;
    private int itemHeight;

    private CameraConfig cameraConfig;

    private Map<Pair<Integer, Integer>, Image> images;

    private boolean readOnly;
    private boolean locked = false;

    public ImageGridAdapter(Map<Pair<Integer, Integer>, Image> images, int rows, int columns, int itemWidth, int maxColumns, int itemHeight, CameraConfig cameraConfig) {
        this.images = images;
        this.maxColumns = maxColumns;
        // Any non-negative columns argument is replaced by maxColumns. A negative one gives 0
        // columns, and with it an item count of 0.
        this.columns = (columns >= 0) ? maxColumns : 0;
        // Two rows are added beyond the requested count, so rows = 3 becomes 5. A negative value
        // gives 0 rows.
        this.rows = (rows >= 0) ? rows + 2 : 0;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.cameraConfig = cameraConfig;
    }

    /**
     * Keys built here must match the map's keys by value. Pair's equals compares both members.
     */
    private Pair<Integer, Integer> positionToKey(int position) {
        return new Pair<>(getRow(position), getColumn(position));
    }

    private int getRow(int position) {
        // Integer division already floors for these non-negative positions. With columns = 4,
        // position 9 is row 2. Columns is 0 only when getItemCount is 0, so no position reaches
        // this division then.
        return (int) Math.floor(position / columns);
    }

    private int getColumn(int position) {
        // With columns = 4, position 9 is column 1.
        return position % columns;
    }

    // A cell can be added at the start of the last row or right after an existing image
    private boolean isAddable(int position) {
        int row = getRow(position);
        int column = getColumn(position);

        // rows holds the padded count, so the last row is rows - 1. With rows = 5, only position
        // (4, 0) qualifies this way.
        boolean canAddAtTheRow = column == 0 && row + 1 == rows;
        // An image at (1, 2) makes (1, 3) addable. For column 0 the key checked is (row, -1).
        boolean canAddAtTheColumn = images.containsKey(new Pair<>(row, column - 1));

        return canAddAtTheRow || canAddAtTheColumn;
    }

    @Override
    public int getItemCount() {
        // Rows is already padded, so 3 requested rows and 4 columns give 5 * 4 = 20 cells.
        return rows * columns;
    }

    @Override
    public int getItemViewType(int position) {
        // The types are 2 for an image, 1 for an add cell and 0 for an empty cell. An image wins
        // over an add cell at the same position.
        if (images.containsKey(positionToKey(position))) {
            return 2;
        }
        else if (isAddable(position)) {
            return 1;
        }
        else {
            return 0;
        }
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public boolean isLocked() {
        return locked;
    }

    @Override
    public void onBindViewHolder(GridItemHolder holder, int position) {

        // The type is recomputed from the position, so the holder must have been created for the
        // same type, or the casts below fail.
        int itemType = getItemViewType(position);

        switch (itemType) {
            case 0:
                holder.bind(
                        new ImageGridEmptyItemViewModel(getRow(position), getColumn(position)),
                        position);
                break;
            // The add cell drops to half alpha while the grid is read-only or locked, and returns
            // to full alpha otherwise.
            case 1:
                holder.bind(
                        new ImageGridAddViewModel(
                            getRow(position),
                            getColumn(position)),
                        position);

                ((GridAddItemHolder) holder)
                        .itemView
                        .setAlpha((readOnly || locked) ? 0.5f : 1f);

                break;
            case 2:
                // Binds the image stored under this cell's (row, column) key.
                holder.bind(
                        images.get(positionToKey(position)),
                        position);
                break;
        }
    }

    @Override
    public GridItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 1:
                return new GridAddItemHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_holder_image_grid_add, parent, false),
                        itemWidth, itemHeight, cameraConfig);

            case 2:
                return new ImageGridItemHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_holder_image_grid, parent, false),
                        itemWidth, itemHeight, cameraConfig);
            // Type 0, and any other value, gets an empty cell.
            default:
                return new GridEmptyItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_holder_image_grid_empty, parent, false), itemWidth, itemHeight, cameraConfig);
        }
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Uses the same rules as the constructor. It doesn't call notifyDataSetChanged, while
     * setImages does.
     */
    public void setGridSize(int rows, int columns) {
        this.rows = (rows >= 0) ? rows + 2 : 0;
        this.columns = (columns >= 0) ? maxColumns : 0;
    }

    /**
     * The map is kept as given, not copied.
     */
    public void setImages(Map<Pair<Integer, Integer>, Image> images, boolean readOnly) {
        this.images = images;
        this.readOnly = readOnly;

        notifyDataSetChanged();
    }
}
