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

import d.c.g.b.a.c_2;

/**
 * holder for a question photo grid item view
 *
 */
public class QuestionPhotoGridItemHolder extends ClickableViewHolder<Photo> {

    @BindView protected SimpleDraweeView simpleDraweeViewGridItem;
    @BindView protected TextView enumerationTextView;
    @BindView protected TextView titleTextView;

    private Photo photo;

    public QuestionPhotoGridItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Photo item, int position) {
        // Stored even when null, so a later click posts a PhotoHolder wrapping null.
        this.photo = item;
        // Positions start at 0 but the label starts at 1. Position 3 shows "4".
        enumerationTextView.setText(String.valueOf(position + 1));

        // A null item shows the placeholder drawable. The title is not set, so the previous title
        // text stays.
        if (item == null) {
            simpleDraweeViewGridItem.setController(c_2.g()
                    .C(ImageRequestBuilder.u(R.drawable.ic_photo_black_32dp).a())
                    .c(simpleDraweeViewGridItem.getController())
                    .a());
        } else {
            titleTextView.setText(item.getName());

            // item.getPhoto() must not be null. A null small URL leaves the image from the earlier
            // bind in place.
            if (item.getPhoto().getSmall() != null) {
                Uri uri = Uri.parse(item.getPhoto().getSmall());
                com.facebook.imagepipeline.request.a req = ImageRequestBuilder.v(uri).a();

                d.c.g.d.a controller = c_2.g()
                        .C(req)
                        .c(simpleDraweeViewGridItem.getController())
                        .a();

                simpleDraweeViewGridItem.setController(controller);
            }
        }
    }

    @Override
    public void onClick(View view) {
        eventBus.l(new PhotoHolder(this.photo));
    }
}
