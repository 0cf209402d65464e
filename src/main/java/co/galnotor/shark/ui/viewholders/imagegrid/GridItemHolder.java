/*
 * Base for grid cell holders. It holds the grid coordinates that subclasses fill in bind, and a
 * helper that turns a cell size and an aspect ratio string into pixel dimensions.
 */
package co.galnotor.shark.ui.viewholders.imagegrid;

import android.view.View;

import co.galnotor.shark.domain.entities.notpersistent.PresentableInGridGallery;
import co.galnotor.shark.domain.enums.AspectRatio;
import co.galnotor.shark.ui.viewholders.EventBusViewHolder;
import co.galnotor.shark.ui.viewholders.ItemBinder;

import com.facebook.imagepipeline.common.ResizeOptions;

public abstract class GridItemHolder<T extends PresentableInGridGallery> extends EventBusViewHolder implements ItemBinder<T> {
    protected int horizontalIndex;
    protected int verticalIndex;

    public GridItemHolder(View itemView) {
        super(itemView);
    }

    /**
     * The given size is the height, and the width is that height times the reverse ratio, rounded.
     * When the lookup returns -1 a 3:4 ratio is used, so a size of 200 gives 150 wide by 200 high.
     */
    public ResizeOptions computeItemSize(int gridItemSize, String itemAspectRatio) {
        float ar = AspectRatio.getReverseAspectRatio(itemAspectRatio);
        float gridItemAspectRatio = ar != -1 ? ar : 3f / 4f;

        return new ResizeOptions(Math.round(gridItemSize * gridItemAspectRatio), gridItemSize);
    }
}
