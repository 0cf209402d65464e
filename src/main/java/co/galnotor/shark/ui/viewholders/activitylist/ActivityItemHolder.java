/*
 * Draws one row of the activity list and styles it by the activity's status. A grid category shows
 * a stock figure computed from DAO sums. Any other category shows a numbered row with an optional
 * thumbnail. bind stores the activity id and picks the grid or list path from the category. It
 * then calls applyStatus, which either enables clicks or greys out and disables a sealed row. The
 * DAOs are injected in the constructor and queried during binding. Clicks and long clicks post the
 * stored id on eventBus.
 */
package co.galnotor.shark.ui.viewholders.activitylist;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.dao.ActivityDao;
import co.galnotor.shark.domain.dao.AnswerDao;
import co.galnotor.shark.domain.dao.ChoiceDao;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.enums.ActivityStatus;
import co.galnotor.shark.domain.enums.ActivityType;
import co.galnotor.shark.event.NamedViewHolder;
import co.galnotor.shark.event.TextHolder;
import co.galnotor.shark.helpers.CollectionUtils;
import co.galnotor.shark.helpers.TextHelper;
import co.galnotor.shark.ui.viewholders.SelectableViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;


import java.util.List;

import javax.inject.Inject;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;

public class ActivityItemHolder extends SelectableViewHolder<Activity> implements View.OnLongClickListener {

    @Inject
    AnswerDao answerDao;
    @Inject
    ChoiceDao choiceDao;
    @Inject
    ActivityDao activityDao;

    /**
     * Set at the start of every bind and read by bindGridItem's database lookup and by both click
     * handlers.
     */
    private String activityId;
    /**
     * May be null, in which case the enumeration text keeps the colour it already has.
     */
    private Integer textColor;

    @BindView(R.id.drawee_activity_item)
    protected SimpleDraweeView simpleDraweeViewActivityListItem;
    @BindView(R.id.text_view_category)
    protected TextView textViewCategory;
    @BindView(R.id.text_view_activity_enumeration)
    protected TextView textViewActivityEnumeration;
    @BindView(R.id.text_view_image_set_count)
    protected TextView textViewImageSetCount;
    @BindView(R.id.text_view_stock)
    protected TextView txtStock;
    @BindView(R.id.relative_layout_activity_all)
    protected View itemLayout;
    @BindView(R.id.circle)
    protected View statusCircleView;

    @BindView(R.id.clickable_item_background)
    protected View clickableItemBackground;

    /**
     * Static and created lazily, so one filter instance is shared by every holder of this class.
     */
    private static PorterDuffColorFilter sealedColorFilter;

    /**
     * Injection runs here so the DAOs are set before the first bind. applyStatus later resets the
     * listeners on every bind anyway.
     */
    public ActivityItemHolder(View itemView, Integer textColor) {
        super(itemView);
        this.textColor = textColor;
        ComponentHolder.getViewHolderComponent().inject(this);
        itemView.setOnLongClickListener(this);
    }

    /**
     * color is a colour resource id, not an ARGB value. It is resolved through ContextCompat
     * against the item's context before being applied as a filter on the circle's background
     * drawable.
     */
    private void applyStatusColor(int color) {
        Drawable circle = statusCircleView.getBackground();
        circle.setColorFilter(
                androidx.core.content.ContextCompat.getColor(
                        itemView.getContext(),
                        color
                ),
                PorterDuff.Mode.SRC
        );
    }

    private PorterDuffColorFilter getSealedFilter() {
        if (sealedColorFilter == null) {
            // A translucent light grey with alpha 0x99. SRC_ATOP paints it only where the image
            // itself has pixels.
            int color = 0x99D0D0D0;
            sealedColorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        return sealedColorFilter;
    }

    /**
     * @return true if the first image set contains images
     */
    private boolean bindImageSets(Activity activity) {
        List<ImageSet> imageSets = activity.getImageSets();
        // For a non-empty list, the count is shown and only the first set is checked for images.
        // Later sets are ignored even if they hold images.
        if (!CollectionUtils.isNullOrEmpty(imageSets)) {
            textViewImageSetCount.setVisibility(View.VISIBLE);
            textViewImageSetCount.setText(itemView.getContext().getString(R.string.label_image_set_count,
                    imageSets.size()));
            return !CollectionUtils.isNullOrEmpty(imageSets.get(0).getImages());
        }

        // For a null or empty list, the count reads 0, but the view's visibility is left as the
        // recycled view had it.
        textViewImageSetCount.setText(itemView.getContext().getString(R.string.label_image_set_count, 0));
        return false;
    }

    private boolean hasNoStock(Activity activity) {
        // True only when the current-stock sum and the activity's purchase value are both exactly
        // zero.
        return (activityDao.getSumOfCurrentStock(activity.getId()) == 0 && activity.getPurchase() == 0);
    }

    private void bindGridItem(Activity activity) {
        // Reloads the activity by the stored id to read the grid SKU choice, instead of taking it
        // from the object passed in.
        Activity dbActivity = activityDao.getActivity(activityId);
        Choice skuName = dbActivity.getSkuChoiceForGrid();
        // Title priority: the new-product title first, then the SKU choice's name, then the
        // category name.
        if (!TextHelper.isNullOrEmpty(activity.getTitleNewProduct())) {
            textViewCategory.setText(activity.getTitleNewProduct());
        } else {
            // The non-greedy pattern removes each tag on its own, so "<b>Cola</b> 1L" becomes
            // "Cola 1L".
            if (skuName != null)
                textViewCategory.setText(skuName.getDisplayName().replaceAll("<.*?>", ""));
            else
                textViewCategory.setText(activity.getActivityCategory().getDisplayName());
        }
        float purchase = activityDao.getSumOfPurchase(activity.getId());
        float currentPlant = activityDao.getSumOfCurrentStock(activity.getId());
        int currentStock = activity.getOldStock();
        // Example: with old stock 0, purchase 5 and current 3, the total is 5 + 3 = 8. With old
        // stock 10, it is 5 + 10 - 3 = 12. The int cast truncates any fraction toward zero.
        int sumOfStocks;
        if (currentStock == 0) {
            sumOfStocks = (int) (purchase + currentPlant);
        } else {
            sumOfStocks = (int) (purchase + currentStock - currentPlant);

        }
        // With no stock, the label is hidden but keeps its space. A negative total shows as a red
        // warning, and anything else shows as black stock text.
        if (hasNoStock(activity))
            txtStock.setVisibility(View.INVISIBLE);
        else if (sumOfStocks < 0) {
            txtStock.setVisibility(View.VISIBLE);
            txtStock.setTextColor(0xFFFF0000);
            txtStock.setText(itemView.getContext().getString(R.string.warning_negative_stock, sumOfStocks));
        } else {
            txtStock.setVisibility(View.VISIBLE);
            txtStock.setTextColor(0xFF000000);
            txtStock.setText(itemView.getContext().getString(R.string.stock, sumOfStocks));
        }
        // Grid rows always hide the image-set count and the thumbnail.
        textViewImageSetCount.setVisibility(View.GONE);
        simpleDraweeViewActivityListItem.setVisibility(View.GONE);
    }

    private void bindListItem(Activity activity, int position) {
        textViewCategory.setText(activity.getActivityCategory().getDisplayName());
        // Numbering is 1-based: adapter position 0 shows "1".
        textViewActivityEnumeration.setText(String.valueOf(position + 1));
        if (textColor != null) {
            textViewActivityEnumeration.setTextColor(textColor);
        }
        // The thumbnail is loaded only when the first image set has images. The early return skips
        // the hiding step below.
        if (bindImageSets(activity)) {
            loadImage(activity.getImageSets().get(0).getImages());
            return;
        }
        // Without a loadable first image, non-IMAGE categories hide the count and the thumbnail.
        // IMAGE categories leave both views as they were.
        if (ActivityType.fromType(activity.getActivityCategory().getActivityType()) != ActivityType.IMAGE) {
            textViewImageSetCount.setVisibility(View.GONE);
            simpleDraweeViewActivityListItem.setVisibility(View.GONE);
        }
    }

    private void applyOverlay(PorterDuffColorFilter filter) {
        // Passing null clears the overlay; applyActiveState relies on this to undo the sealed look
        // on a recycled view.
        try {
            simpleDraweeViewActivityListItem.getHierarchy().setActualImageColorFilter(filter);
        } catch (NullPointerException exception) {
            // No hierarchy yet: build one carrying the filter
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(itemView.getContext().getResources())
                    .setActualImageColorFilter(filter).build();
            simpleDraweeViewActivityListItem.setHierarchy(hierarchy);
        }
    }

    private void applyStatus(Activity activity) {
        // Every status branch resets state because holders are recycled. NEW, PARTIAL and
        // COMPLETED re-enable the row and differ only in the circle colour.
        switch (ActivityStatus.fromStatus(activity.getStatus())) {
            case NEW:
                applyActiveState();
                applyStatusColor(android.R.color.transparent);
                break;
            case PARTIAL:
                applyActiveState();
                applyStatusColor(R.color.galnotor_light_orange);
                break;
            case COMPLETED:
                applyActiveState();
                applyStatusColor(android.R.color.holo_green_dark);
                break;
            case SEALED:
                // A sealed row gets the grey overlay, half opacity, no click or long-click
                // handling, and a hidden clickable background.
                applyOverlay(getSealedFilter());
                applyStatusColor(android.R.color.darker_gray);
                itemView.setAlpha(0.5f);
                itemView.setOnClickListener(null);
                itemView.setOnLongClickListener(null);
                itemView.setClickable(false);
                clickableItemBackground.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Restores everything the SEALED branch changes, so a holder that last showed a sealed
     * activity becomes clickable and opaque again.
     */
    private void applyActiveState() {
        itemView.setOnClickListener(this);
        itemView.setClickable(true);
        itemView.setOnLongClickListener(this);
        applyOverlay(null);
        itemView.setAlpha(1.0f);
        clickableItemBackground.setVisibility(View.VISIBLE);
    }

    /**
     * Expects a non-empty list. Only the first image is shown, read from its local file path and
     * decoded at a reduced size of 45 by 60.
     */
    private void loadImage(List<Image> images) {
        simpleDraweeViewActivityListItem.setVisibility(View.VISIBLE);
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse("file://".concat(images.get(0).getFilePath())))
                .setResizeOptions(new ResizeOptions(45, 60))
                .build();

        // Passing the current controller as the old one lets Fresco reuse it when the view is
        // rebound.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(simpleDraweeViewActivityListItem.getController())
                .build();
        simpleDraweeViewActivityListItem.setController(controller);
    }

    @Override
    public void bind(Activity activity, int position) {
        // Stored before the grid path runs, since bindGridItem looks the activity up by this id.
        activityId = activity.getId();

        if (activity.getActivityCategory().isGrid())
            bindGridItem(activity);
        else
            bindListItem(activity, position);

        // Status styling runs after the content, so its overlay, alpha and click state apply to
        // both grid and list rows.
        applyStatus(activity);
    }

    @Override
    public void onClick(View v) {
        // A click posts the stored id wrapped in a TextHolder. A long click posts it together with
        // the item view in a NamedViewHolder.
        eventBus.post(new TextHolder(activityId));
    }

    @Override
    public boolean onLongClick(View v) {
        eventBus.post(new NamedViewHolder(activityId, itemView));
        // Returning true consumes the long press, so no click is delivered after it.
        return true;
    }
}
