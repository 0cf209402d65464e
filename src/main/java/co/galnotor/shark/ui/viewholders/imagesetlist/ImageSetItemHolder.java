/*
 * List card for an image set. bind fills the thumbnail, image count, position number, group and
 * type labels and reference badge from the ImageSet. It then switches between a sealed look
 * (disabled, dimmed, tinted thumbnail, upload progress or sync icon) and a normal look that undoes
 * each of those changes. Recycled holders are rebound to other sets, so each branch sets any state
 * the other branch may have changed. Taps and long presses post events with the set id and
 * position from the latest bind on the inherited event bus.
 */
package co.galnotor.shark.ui.viewholders.imagesetlist;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.entities.notpersistent.UploadProgress;
import co.galnotor.shark.event.ImageSetCardClickEvent;
import co.galnotor.shark.event.TitledViewHolder;
import co.galnotor.shark.helpers.CollectionUtils;
import co.galnotor.shark.helpers.TextHelper;
import co.galnotor.shark.ui.viewholders.ClickableViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;


import java.util.List;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.controller.AbstractDraweeController;

public class ImageSetItemHolder extends ClickableViewHolder<ImageSet> implements View.OnLongClickListener {
    @BindView(R.id.constraint_layout_image_set_all) protected ConstraintLayout itemConstraintLayout;
    @BindView(R.id.drawee_image_card) protected SimpleDraweeView simpleDraweeViewListItem;
    @BindView(R.id.image_view_reference_set_indicator) protected ImageView imageViewReferenceSetIndicator;
    @BindView(R.id.image_view_sync_indicator) protected ImageView imageViewSyncIndicator;
    @BindView(R.id.text_view_activity_enumeration) protected TextView textViewImageSetEnumeration;
    @BindView(R.id.text_view_imageset_sku_group_name) protected TextView textViewImagesetSkuGroupName;
    @BindView(R.id.text_view_imageset_type) protected TextView textViewImagesetType;
    @BindView(R.id.text_view_image_count) protected TextView textViewImageCount;
    @BindView(R.id.linear_layout_info) protected LinearLayout linearLayoutInfo;
    @BindView(R.id.upload_progress_view) protected CircleProgressView uploadProgressView;

    /**
     * Optional color for the enumeration text; null leaves the layout's own color in place.
     */
    private final Integer textColor;
    private String imageSetId;
    private int position;
    /**
     * Original drawable of the sync indicator, captured on the first sealed bind so it can be
     * restored after the sent-to-cloud icon replaces it.
     */
    private Drawable syncDrawable;


    public ImageSetItemHolder(View itemView, Integer textColor) {
        super(itemView);
        this.textColor = textColor;
        itemView.setOnLongClickListener(this);
    }


    @Override
    public void bind(ImageSet item, int position) {
        Context context = itemView.getContext();
        Resources resources = context.getResources();
        this.position = position;
        this.imageSetId = item.getId();

        List<Image> images = item.getImages();
        // The first image serves as the thumbnail and the count uses the full list size. A null or
        // empty list falls through to the placeholder with a count of 0.
        if (!CollectionUtils.isNullOrEmpty(images)) {
            Image image = images.get(0);
            textViewImageCount.setText(context.getString(R.string.label_images_count, item.getImages().size()));

            // The file path is turned into a file URI, and ResizeOptions downsizes decoding to
            // about 60 by 90 pixels.
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse("file://".concat(image.getFilePath())))
                    .setResizeOptions(new ResizeOptions(60, 90))
                    .build();

            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(simpleDraweeViewListItem.getController())
                    .build();
            simpleDraweeViewListItem.setController(controller);
        } else {
            simpleDraweeViewListItem.setController(Fresco.newDraweeControllerBuilder().setImageRequest(ImageRequestBuilder
                    .newBuilderWithResourceId(R.drawable.ic_place_holder_image).build())
                    .setOldController(simpleDraweeViewListItem.getController()).build());
            textViewImageCount.setText(context.getString(R.string.label_images_count, 0));
        }

        textViewImagesetSkuGroupName.setText(TextHelper.nullToEmpty(item.getSkuGroupName()));
        textViewImagesetType.setText(TextHelper.nullToEmpty(item.getImageSetTypeDisplayName()));
        // Position is zero-based, so the first card shows 1.
        textViewImageSetEnumeration.setText(String.valueOf(position + 1));

        if (textColor != null) {
            textViewImageSetEnumeration.setTextColor(textColor);
        }

        // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift between
        // reference sets and other sets.
        imageViewReferenceSetIndicator.setVisibility(item.isReference() ? View.VISIBLE : View.INVISIBLE);

        // setEnabled(false) stops the card from performing clicks while the set is sealed.
        itemView.setEnabled(!item.isSealed());

        if (item.isSealed()) {
            UploadProgress uploadProgress = item.calculateUploadProgress();
            uploadProgressView.setValue(uploadProgress.getPercentage());
            uploadProgressView.setShowTextWhileSpinning(true);
            uploadProgressView.spin();

            // The bar length scales the percentage by 3.6, mapping 0–100 onto 0–360, so 25 percent
            // gives 90.
            uploadProgressView.setSpinningBarLength(uploadProgress.getPercentage() * 3.6f);

            if (syncDrawable == null) {
                syncDrawable = imageViewSyncIndicator.getDrawable();
            }
            // The cached original icon goes back first, because an earlier bind at 100 percent may
            // have swapped in the cloud icon.
            imageViewSyncIndicator.setImageDrawable(syncDrawable);
            imageViewSyncIndicator.setVisibility(View.VISIBLE);
            // The checks run in order and later ones override earlier ones. At 0.5 percent the
            // sync icon stays, at 40 the progress ring replaces it, and at exactly 100 both
            // earlier steps are undone in favor of the cloud icon.
            if (uploadProgress.getPercentage() > 1f) {
                imageViewSyncIndicator.setVisibility(View.GONE);
                uploadProgressView.setVisibility(View.VISIBLE);
            }
            if (uploadProgress.getPercentage() == 100f) {
                uploadProgressView.setVisibility(View.GONE);
                imageViewSyncIndicator.setImageDrawable(ContextCompat.getDrawable(
                        context, R.drawable.ic_sent_to_cloud));
                imageViewSyncIndicator.setVisibility(View.VISIBLE);
            }

            PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(0x99D0D0D0, PorterDuff.Mode.SRC_ATOP);
            // If getting or changing the current hierarchy throws NullPointerException, a new
            // hierarchy carrying the filter is built and set instead.
            try {
                simpleDraweeViewListItem.getHierarchy().setActualImageColorFilter(colorFilter);
            } catch (NullPointerException npE) {
                GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(resources)
                        .setActualImageColorFilter(colorFilter)
                        .build();
                simpleDraweeViewListItem.setHierarchy(hierarchy);
            }

            // Dims only the inner layout; the normal branch resets both this alpha and itemView's
            // alpha.
            itemConstraintLayout.setAlpha(0.5f);
        } else {
            // Clears everything the sealed branch may have shown on a recycled view: the progress
            // ring, the sync icon and the thumbnail tint.
            uploadProgressView.setVisibility(View.GONE);
            imageViewSyncIndicator.setVisibility(View.GONE);

            try {
                simpleDraweeViewListItem.getHierarchy().setActualImageColorFilter(null);
            } catch (NullPointerException npE) {
                GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(resources)
                        .setActualImageColorFilter(null)
                        .build();
                simpleDraweeViewListItem.setHierarchy(hierarchy);
            }

            itemConstraintLayout.setBackground(null);
            itemConstraintLayout.setAlpha(1f);
            itemView.setAlpha(1f);
        }
    }

    @Override
    public void onClick(View v) {
        // Reports the set id and adapter position from the latest bind.
        eventBus.post(new ImageSetCardClickEvent(imageSetId, position));
    }

    @Override
    public boolean onLongClick(View v) {

        eventBus.post(new TitledViewHolder(imageSetId, itemView));
        // True consumes the long press, so no click is performed after it.
        return true;
    }

}
