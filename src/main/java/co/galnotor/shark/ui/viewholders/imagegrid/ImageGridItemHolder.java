/*
 * Grid cell for a captured image. The constructor sizes the cell from the camera aspect ratio and
 * binds the drawee and region-of-interest views. bind loads the image and shows its region. Taps
 * and long presses post events carrying the image id on the inherited event bus.
 */
package co.galnotor.shark.ui.viewholders.imagegrid;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.domain.entities.CameraConfig;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.event.IntStringHolder;
import co.galnotor.shark.event.LabelViewPair;
import co.galnotor.shark.helpers.ImageLoader;
import co.galnotor.shark.ui.views.RegionOfInterestShowView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class ImageGridItemHolder extends GridItemHolder<Image> implements View.OnClickListener, View.OnLongClickListener {
    @BindView(co.galnotor.shark.blue.R.id.drawee_image_grid_card) protected SimpleDraweeView simpleDraweeViewGridItem;
    @BindView(co.galnotor.shark.blue.R.id.roiShowView) protected RegionOfInterestShowView roiShowView;
    private String imageId;
    private int position;

    private ResizeOptions itemSize;


    public ImageGridItemHolder(View itemView, int gridItemWidth, int columnCount, CameraConfig camera) {
        super(itemView);

        // The size is computed once here and reused for the layout params; the passed width
        // becomes the cell height, as computeItemSize shows.
        if (itemSize == null) {
            itemSize = computeItemSize(gridItemWidth, camera.getAspectRatio());
        }

        itemView.setLayoutParams(new FrameLayout.LayoutParams(
               itemSize.width, itemSize.height));

        // The annotated views must be bound here, before bind touches simpleDraweeViewGridItem and
        // roiShowView.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void bind(Image anImage, int position) {
        this.imageId = anImage.getId();
        this.position = position;

        this.horizontalIndex = anImage.getHorizontalIndex();
        this.verticalIndex = anImage.getVerticalIndex();

        // The request is built from the image URI and handed to ImageLoader, which supplies the
        // controller for this drawee.
        ImageRequest imageRequest =
                ImageRequestBuilder.newBuilderWithSource(anImage.getUri()).build();
        simpleDraweeViewGridItem.setController(
                ImageLoader.loadImage(simpleDraweeViewGridItem, imageRequest));

        itemView.setClickable(true);

        roiShowView.setRegionOfInterest(anImage.getRegionOfInterest());

    }

    @Override
    public void onClick(View v) {
        // Sends the adapter position and the image id recorded by the latest bind.
        eventBus.post(new IntStringHolder(position, imageId));
    }


    @Override
    public boolean onLongClick(View v) {
        eventBus.post(new LabelViewPair(imageId, itemView));
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

}
