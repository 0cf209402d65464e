/*
 * Fills one grid cell for a reference image set assignment: a one-based number, a title built from
 * name and creation date, a rounded photo and a selection highlight. bind stores the assignment so
 * that onClick can post it on the event bus, and taps before any bind post nothing. Every visual
 * state is set on each bind, since the same holder is reused for different assignments.
 */
package co.galnotor.shark.ui.viewholders.referencegrid;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;
import co.galnotor.shark.event.AssignmentHolder;
import co.galnotor.shark.helpers.DateUtils;
import co.galnotor.shark.helpers.TextHelper;
import co.galnotor.shark.ui.viewholders.ClickableViewHolder;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import timber.log.Timber;

public class ReferenceImageSetItemHolder extends ClickableViewHolder<ReferenceImageSetAssignment> {

    /**
     * Set by bind and read by onClick; stays null until the first bind.
     */
    private ReferenceImageSetAssignment currentAssignment;

    @BindView(R.id.text_view_photo_grid_item_enumeration) protected TextView enumerationTextView;
    @BindView(R.id.text_view_photo_grid_item_title) protected TextView titleTextView;
    @BindView(R.id.drawee_photo_grid_item) protected SimpleDraweeView simpleDraweeViewGridItem;
    @BindView(R.id.view_selected_background) protected View selectedBackgroundView;


    public ReferenceImageSetItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ReferenceImageSetAssignment assignment, int position) {
        currentAssignment = assignment;

        // Position is zero-based, so the first cell, position 0, shows 1.
        enumerationTextView.setText(String.valueOf(position+1));
        // Without a display name, only the dashed creation date is shown. Otherwise the
        // two_line_text resource is formatted with the name and the date.
        titleTextView.setText(TextHelper.isNullOrEmpty(assignment.getDisplayName()) ?
                DateUtils.format(assignment.getCreatedAt(), DateUtils.dashedDateFormat) :
                        itemView.getContext().getString(R.string.two_line_text,
                                TextHelper.nullToEmpty(assignment.getDisplayName()),
                                DateUtils.format(assignment.getCreatedAt(), DateUtils.dashedDateFormat)));

        // Loading image from Facebook's Fresco library
        if(currentAssignment != null)
        {
            RoundingParams roundingParams = new RoundingParams();
            roundingParams.setBorderColor(Color.parseColor("#1C75BC"));
            roundingParams.setOverlayColor(Color.parseColor("#FCB925"));
            // These params are rebuilt on every bind and set on the hierarchy before any image
            // loads. The placeholder and the photo therefore get the same rounded corners, border
            // and overlay colours.
            roundingParams.setCornersRadius(100);
            simpleDraweeViewGridItem.getHierarchy().setRoundingParams(roundingParams);
            // Both branches set visibility, because a reused holder could still show the highlight
            // of a previously selected assignment.
            if (assignment.isSelected()) {
                selectedBackgroundView.setVisibility(View.VISIBLE);

            } else
                selectedBackgroundView.setVisibility(View.GONE);
            //If remote asset exists try to load using Fresco from url
            if (currentAssignment.getRemotePhoto() != null)
            {
                Timber.d("reference imageset url : ".concat(assignment.getRemotePhoto().getLarge()));
                // The large remote photo is the one requested. When there is no remote photo, the
                // placeholder controller is set instead.
                ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(assignment.getRemotePhoto().getLarge())).build();
                // Passing the current controller lets Fresco reuse it for the new request instead
                // of building one from scratch.
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(imageRequest)
                        .setOldController(simpleDraweeViewGridItem.getController()).build();
                simpleDraweeViewGridItem.setController(controller);
            }
            else
            {
                // The placeholder drawable also goes through a new controller, replacing any photo
                // a reused holder still shows from an earlier bind.
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_photo_black_32dp).build())
                        .setOldController(simpleDraweeViewGridItem.getController()).build();
                simpleDraweeViewGridItem.setController(controller);
            }
        }
        else
        {
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_photo_black_32dp).build())
                    .setOldController(simpleDraweeViewGridItem.getController()).build();
            simpleDraweeViewGridItem.setController(controller);
        }

    }

    @Override
    public void onClick(View v) {
        // Guards against taps that arrive before the first bind.
        if (currentAssignment != null) {
            eventBus.post(new AssignmentHolder(currentAssignment));
        }
    }
}
