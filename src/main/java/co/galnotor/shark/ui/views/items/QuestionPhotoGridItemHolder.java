/*
 * Fills one cell of a photo grid with a running number, the photo's name and a thumbnail, and
 * reports taps on the cell. bind remembers the Photo it was given, so onClick can post that photo
 * on eventBus wrapped in a PhotoHolder.
 */
package co.galnotor.shark.ui.views.items;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.entities.Photo;
import co.galnotor.shark.event.PhotoHolder;
import co.galnotor.shark.ui.viewholders.ClickableViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.request.ImageRequest;


/**
 * holder for a question photo grid item view
 *
 */
public class QuestionPhotoGridItemHolder extends ClickableViewHolder<Photo> {

    @BindView(R.id.drawee_photo_grid_item) protected SimpleDraweeView simpleDraweeViewGridItem;
    @BindView(R.id.text_view_photo_grid_item_enumeration) protected TextView enumerationTextView;
    @BindView(R.id.text_view_photo_grid_item_title) protected TextView titleTextView;

    /**
     * Last item passed to bind; it may be null, in which case onClick posts a PhotoHolder holding
     * null.
     */
    private Photo photo;

    public QuestionPhotoGridItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Photo item, int position) {
        this.photo = item;
        // Positions are zero-based, so the first cell (position 0) shows 1 and position 4 shows 5.
        enumerationTextView.setText(String.valueOf(position + 1));

        // A null item shows the placeholder drawable and clears the title.
        if (item == null) {
            titleTextView.setText(null);
            // Passing the current controller as the old one lets Fresco reuse it when the row is
            // recycled.
            simpleDraweeViewGridItem.setController(Fresco.newDraweeControllerBuilder()
                    .setImageRequest(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_photo_black_32dp).build())
                    .setOldController(simpleDraweeViewGridItem.getController())
                    .build());
        } else {
            titleTextView.setText(item.getName());

            // item.getPhoto() must not be null. A null small URL shows the placeholder drawable.
            if (item.getPhoto().getSmall() != null) {
                // The small variant of the photo serves as the grid thumbnail, and its URL string
                // is parsed as it stands.
                Uri uri = Uri.parse(item.getPhoto().getSmall());
                ImageRequest req = ImageRequestBuilder.newBuilderWithSource(uri).build();

                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(req)
                        .setOldController(simpleDraweeViewGridItem.getController())
                        .build();

                simpleDraweeViewGridItem.setController(controller);
            } else {
                // This uses the same placeholder as the null-item branch, so a photo without a
                // small URL looks the same as a missing photo.
                simpleDraweeViewGridItem.setController(Fresco.newDraweeControllerBuilder()
                        .setImageRequest(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_photo_black_32dp).build())
                        .setOldController(simpleDraweeViewGridItem.getController())
                        .build());
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Reads the field set by the latest bind, so after recycling, a tap posts the photo now
        // shown in the cell.
        eventBus.post(new PhotoHolder(this.photo));
    }
}
