/*
 * Grid cell for an empty slot. It is sized from the camera's aspect ratio like the other grid
 * cells, and bind only records the slot's grid coordinates, with no click handling.
 */
package co.galnotor.shark.ui.viewholders.imagegrid;

import android.view.View;
import android.widget.FrameLayout;

import co.galnotor.shark.domain.entities.CameraConfig;
import co.galnotor.shark.domain.entities.notpersistent.ImageGridEmptyItemViewModel;

public class GridEmptyItemHolder extends GridItemHolder<ImageGridEmptyItemViewModel> {

    public GridEmptyItemHolder(View itemView, int gridItemSize, int columnCount, CameraConfig camera) {
        super(itemView);
        // The passed size becomes the cell height and the width follows from the aspect ratio, as
        // computed in the base class.
        itemView.setLayoutParams(new FrameLayout.LayoutParams(
                computeItemSize(gridItemSize, camera.getAspectRatio()).width,
                computeItemSize(gridItemSize, camera.getAspectRatio()).height));
    }

    @Override
    public void bind(ImageGridEmptyItemViewModel item, int position) {
        this.horizontalIndex = item.getHorizontalIndex();
        this.verticalIndex = item.getVerticalIndex();
    }

}
