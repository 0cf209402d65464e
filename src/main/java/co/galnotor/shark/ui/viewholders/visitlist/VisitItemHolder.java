/*
 * Shows one visit as a selectable list row. bind fills a thumbnail, store label, row number, date
 * range and activity count from a Visit, and styles the row by its sealed and sync states. Sealed
 * visits are disabled, faded and tinted, and show either a cloud icon or a progress ring coloured
 * by sync status. Unsealed rows hide both the icon and the ring and clear the tint. The click and
 * long-click handlers post the visit id that bind stored, so bind must run before either handler
 * fires.
 */
package co.galnotor.shark.ui.viewholders.visitlist;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.entities.notpersistent.UploadProgress;
import co.galnotor.shark.domain.enums.Place;
import co.galnotor.shark.domain.enums.SyncStatus;
import co.galnotor.shark.event.StringHolder;
import co.galnotor.shark.event.ViewNameHolder;
import co.galnotor.shark.helpers.DateUtils;
import co.galnotor.shark.ui.viewholders.SelectableViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;


import timber.log.Timber;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;

public class VisitItemHolder extends SelectableViewHolder<Visit> implements View.OnLongClickListener {

    @BindView(R.id.image_view_sync_indicator)
    protected ImageView imageViewSyncIndicator;
    @BindView(R.id.drawee_visit_holder)
    protected SimpleDraweeView simpleDraweeView;
    @BindView(R.id.text_view_visit_store_name)
    protected TextView textViewStoreName;
    @BindView(R.id.text_view_visit_enumeration)
    protected TextView textViewVisitEnumeration;
    @BindView(R.id.text_view_date_range)
    protected TextView textViewDateRange;
    @BindView(R.id.text_view_activity_count)
    protected TextView textViewActivityCount;
    @BindView(R.id.constraint_layout_visit_all)
    protected ConstraintLayout itemLinearLayout;
    @BindView(R.id.upload_progress_view)
    protected CircleProgressView uploadProgressView;

    /**
     * When this is null, the enumeration text keeps whatever colour the layout gives it.
     */
    private Integer enumerationTextColor = null;
    /**
     * Set on every bind, so after recycling the handlers post the id of the visit bound most
     * recently.
     */
    private String visitId;

    public VisitItemHolder(View itemView, Integer enumerationTextColor) {
        super(itemView);
        this.enumerationTextColor = enumerationTextColor;
        // Long presses go to onLongClick on this holder.
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void bind(Visit visit, int position) {
        if (enumerationTextColor != null) {
            textViewVisitEnumeration.setTextColor(enumerationTextColor);
        }
        visitId = visit.getId();
        if (visit.hasAtLeastOneStoreImage()) {
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse("file://".concat(visit.getStoreImages().get(0).getFilePath())))
                    .setResizeOptions(new ResizeOptions(45, 60)).build();
            // Passing the old controller lets Fresco reuse it when this holder is recycled for
            // another visit.
            AbstractDraweeController ctrl = Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).setOldController(simpleDraweeView.getController()).build();
            simpleDraweeView.setController(ctrl);
        } else {
            // A visit without store images loads the placeholder drawable through the same
            // controller path, so a recycled row never keeps the previous visit's picture.
            simpleDraweeView.setController(Fresco.newDraweeControllerBuilder().setImageRequest
                    (ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_place_holder_image).build())
                    .setOldController(simpleDraweeView.getController())
                    .build());
        }
        // The range joins the start, formatted as a full dashed date and time, with only the time
        // of the end; both fill the two_string_range string.
        String dayMonth = DateUtils.format(visit.getStartedAt(), DateUtils.dashedDateTimeFormat);
        String hourMinute = DateUtils.format(visit.getEndedAt(), DateUtils.timeFormat);
        textViewStoreName.setText(String.format("%s %s", visit.getStoreCode(), visit.getStore().getName()));
        // Positions are zero based, so the first row shows 1.
        textViewVisitEnumeration.setText(String.valueOf(position + 1));
        textViewDateRange.setText(itemView.getContext().getString(R.string.two_string_range, dayMonth, hourMinute));
        // A sealed visit's row does not respond to touches.
        itemView.setEnabled(!visit.isSealed());
        Context context = itemView.getContext();
        Resources res = context.getResources();
        if (visit.isSealed()) {
            // SRC_ATOP tints only the pixels of the loaded image and leaves transparent areas
            // untouched.
            PorterDuffColorFilter sealedFilter = new PorterDuffColorFilter(0x99D0D0D0, PorterDuff.Mode.SRC_ATOP);
            // If setting the filter on the current hierarchy throws, the exception is passed to
            // Timber.e. A new hierarchy carrying the filter then replaces the old one.
            try {
                simpleDraweeView.getHierarchy().setActualImageColorFilter(sealedFilter);
            } catch (Exception e) {
                Timber.e(e);
                GenericDraweeHierarchyBuilder b = new GenericDraweeHierarchyBuilder(res)
                        .setActualImageColorFilter(sealedFilter);
                GenericDraweeHierarchy hierarchy = b.build();
                simpleDraweeView.setHierarchy(hierarchy);
            }
            try {
                // The whole row is drawn at half opacity. A failure is only logged, so the rest of
                // the styling still runs.
                itemLinearLayout.setAlpha(0.5f);
            } catch (Exception e) {
                Timber.e(e);
            }

            // Made visible up front. SYNCED and the default case leave it visible, while ERROR and
            // SYNCING hide it again.
            imageViewSyncIndicator.setVisibility(View.VISIBLE);

            UploadProgress uploadProgress = visit.calculateUploadProgress();

            // ERROR and SYNCING hide the icon and show the progress ring in red or blue. SYNCED
            // hides the ring and shows the cloud icon. Any other status hides the ring and shows
            // the upload icon.
            switch (SyncStatus.fromCode(visit.getSyncStatus())) {
                // The ring is filled to the upload percentage and spinning is stopped, so an
                // errored upload shows a still red ring.
                case ERROR:
                    uploadProgressView.setValue(uploadProgress.getPercentage());
                    uploadProgressView.setBarColor(ContextCompat.getColor(itemView.getContext(), R.color.light_red));
                    uploadProgressView.setRimColor(ContextCompat.getColor(itemView.getContext(), R.color.light_red));
                    uploadProgressView.setSpinBarColor(ContextCompat.getColor(itemView.getContext(), R.color.dark_red));
                    uploadProgressView.setVisibility(View.VISIBLE);
                    imageViewSyncIndicator.setVisibility(View.GONE);
                    uploadProgressView.stopSpinning();

                    break;
                case SYNCED:
                    uploadProgressView.setVisibility(View.GONE);
                    imageViewSyncIndicator.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sent_to_cloud));
                    imageViewSyncIndicator.setVisibility(View.VISIBLE);
                    break;
                case SYNCING:
                    uploadProgressView.setValue(uploadProgress.getPercentage());
                    uploadProgressView.setBarColor(ContextCompat.getColor(itemView.getContext(), R.color.light_blue));
                    uploadProgressView.setRimColor(ContextCompat.getColor(itemView.getContext(), R.color.light_blue));
                    uploadProgressView.setSpinBarColor(ContextCompat.getColor(itemView.getContext(), R.color.dark_blue));
                    uploadProgressView.setVisibility(View.VISIBLE);
                    imageViewSyncIndicator.setVisibility(View.GONE);
                    uploadProgressView.setShowTextWhileSpinning(true);
                    uploadProgressView.spin();
                    // The percentage is scaled onto a full circle, so 50 percent gives a spinning
                    // bar length of 180.
                    uploadProgressView.setSpinningBarLength(uploadProgress.getPercentage() * 3.6f);
                    break;
                default:
                    // Spinning is stopped because a recycled row may still be spinning for a
                    // syncing visit bound earlier.
                    uploadProgressView.stopSpinning();
                    uploadProgressView.setVisibility(View.GONE);
                    imageViewSyncIndicator.setImageResource(R.drawable.ic_upload_to_cloud);
                    break;
            }
        } else {
            // Each sealed-state change is undone here so that a recycled row that showed a sealed
            // visit looks unsealed again. The tint is cleared with the same rebuild fallback, and
            // the background, icon, ring and alpha are reset.
            try {
                simpleDraweeView.getHierarchy().setActualImageColorFilter(null);
            } catch (Exception e) {
                Timber.e(e);
                GenericDraweeHierarchyBuilder b = new GenericDraweeHierarchyBuilder(res)
                        .setActualImageColorFilter(null);
                GenericDraweeHierarchy hierarchy = b.build();
                simpleDraweeView.setHierarchy(hierarchy);
            }
            itemLinearLayout.setBackgroundColor(0);
            imageViewSyncIndicator.setVisibility(View.GONE);
            uploadProgressView.setVisibility(View.GONE);
            try {
                itemLinearLayout.setAlpha(1.0f);
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        // The dotted path queries the place field of each activity's activityCategory.
        String placeFieldName = "activityCategory".concat(".").concat("place");

        // Only activities whose category place equals the LIST place are counted.
        long activityCount = visit.getActivities().where()
                .equalTo(placeFieldName, Place.LIST.getPlace())
                .count();

        // With no such activities the count line is hidden rather than showing zero.
        if (activityCount > 0) {
            textViewActivityCount.setText(itemView.getContext().getString(R.string.activity_count, String.valueOf(activityCount)));
            textViewActivityCount.setVisibility(View.VISIBLE);
        } else {
            textViewActivityCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Posts the visit id wrapped in a StringHolder; eventBus comes from the superclass.
        eventBus.post(new StringHolder(visitId));
    }

    @Override
    public boolean onLongClick(View v) {
        // Posts the id together with the row view. Returning true consumes the long press, so no
        // ordinary click follows it.
        eventBus.post(new ViewNameHolder(visitId, itemView));
        return true;
    }
}
