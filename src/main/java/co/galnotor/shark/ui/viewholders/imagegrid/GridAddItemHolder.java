/*
 * Grid cell that stands in for an image slot still to be filled. It sizes its view from the
 * camera's aspect ratio and remembers the grid coordinates handed to bind. On a tap it posts those
 * coordinates as an AddImageClickEvent on the inherited event bus.
 */
package co.galnotor.shark.ui.viewholders.imagegrid;

import android.view.View;
import android.widget.FrameLayout;

import co.galnotor.shark.domain.entities.CameraConfig;
import co.galnotor.shark.domain.entities.notpersistent.ImageGridAddViewModel;
import co.galnotor.shark.event.AddImageClickEvent;

public class GridAddItemHolder extends GridItemHolder<ImageGridAddViewModel> implements View.OnClickListener {

    public GridAddItemHolder(View itemView, int gridItemWidth, int columnsNumber, CameraConfig camera) {
        super(itemView);
        // Both width and height come from computeItemSize, so the passed size becomes the cell
        // height and the width is derived from the aspect ratio.
        itemView.setLayoutParams(new FrameLayout.LayoutParams(
                computeItemSize(gridItemWidth, camera.getAspectRatio()).width,
                computeItemSize(gridItemWidth, camera.getAspectRatio()).height));
        itemView.setOnClickListener(this);

    }

    @Override
    public void bind(ImageGridAddViewModel anImage, int position) {
        this.horizontalIndex = anImage.getHorizontalIndex();
        this.verticalIndex = anImage.getVerticalIndex();
    }

    @Override
    public void onClick(View v) {
        // Uses the indices from the latest bind; before any bind they still hold the int default
        // of 0.
        eventBus.post(new AddImageClickEvent(horizontalIndex, verticalIndex));
    }

}
