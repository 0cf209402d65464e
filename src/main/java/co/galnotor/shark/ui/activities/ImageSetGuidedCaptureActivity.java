/*
 * Runs a guided, grid-based photo shoot for one ImageSet loaded from Realm by the intent's
 * imageSetId and surveyId, with posX and posY naming the grid cell the next capture fills. After
 * each VisualDataRecordedEvent the captured path is stored in imagePaths and arrows appear that
 * move to the next row or to row 0 of the next column; stored images of neighbouring cells can be
 * shown as cropped guides. Adding a new image set builds an unsaved draft and walks it through
 * type, SKU group, optional QR scan and reference selection, with several steps continued by
 * EventBus subscribers. The draft is then copied to Realm and the activity relaunched with its id,
 * which onNewIntent reloads. Finishing orders the set's images by position, and going back or
 * onDestroy do so only if that has not happened yet.
 */
package co.galnotor.shark.ui.activities;

import timber.log.Timber;
import com.afollestad.materialdialogs.DialogAction;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.hardware.Camera;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.capture.CaptureMarker;
import co.galnotor.shark.capture.VisionCaptureController;
import co.galnotor.shark.dialog.ImageCollectionDialog;
import co.galnotor.shark.dialog.ReminderDialog;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.entities.ImageSetType;
import co.galnotor.shark.domain.entities.QrCodeStatus;
import co.galnotor.shark.domain.entities.RealmInt;
import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;
import co.galnotor.shark.domain.entities.Route;
import co.galnotor.shark.domain.entities.SkuGroup;
import co.galnotor.shark.domain.entities.Survey;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.entities.notpersistent.CameraPreviewMeasurements;
import co.galnotor.shark.domain.enums.CaptureMode;
import co.galnotor.shark.domain.enums.ReferenceImageSetSelectionMode;
import co.galnotor.shark.event.ArrowClickedEvent;
import co.galnotor.shark.event.AssignmentFlagHolder;
import co.galnotor.shark.event.ShutterButtonTouchedEvent;
import co.galnotor.shark.event.VisionTestsPassedEvent;
import co.galnotor.shark.event.GeofenceVisitEvent;
import co.galnotor.shark.event.IndexHolder;
import co.galnotor.shark.event.LevelHolder;
import co.galnotor.shark.event.NameHolder;
import co.galnotor.shark.event.NamedVisionResult;
import co.galnotor.shark.event.ReferenceImageSetSelectionSkippedEvent;
import co.galnotor.shark.event.SkuGroupSelectedEvent;
import co.galnotor.shark.event.VisualDataRecordedEvent;
import co.galnotor.shark.helpers.AnalyticsLogger2;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.CollectionUtils;
import co.galnotor.shark.helpers.Navigator;
import co.galnotor.shark.helpers.ObjectUtils;
import co.galnotor.shark.helpers.TextHelper;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.helpers.ViewAnimations;
import co.galnotor.shark.miscellaneous.RuleTable;
import co.galnotor.shark.ui.activities.qr.QrActivity;
import co.galnotor.shark.ui.fragments.ImageReviewDialog;
import co.galnotor.shark.ui.fragments.ImageSetTypeDialogFragment;
import co.galnotor.shark.ui.fragments.ReferenceImageSetSelectionDialog;
import co.galnotor.shark.ui.fragments.ReferenceImageSetViewSingleFragment;
import co.galnotor.shark.ui.fragments.SkuGroupDialogFragment;
import co.galnotor.shark.ui.views.CameraImageButton;
import co.galnotor.shark.ui.views.CameraPreviewView;
import co.galnotor.shark.ui.views.CircularProgressDrawable;
import co.galnotor.shark.ui.views.FlashController;
import co.galnotor.shark.utilities.geofence.GeofenceHelper;
import co.galnotor.shark.vision.VisionTestResult;
import co.galnotor.shark.watergauge.view.OrientationFeedbackView;

import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;

import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.relex.photodraweeview.PhotoDraweeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImageSetGuidedCaptureActivity extends BaseMultipleVisualDataCaptureActivity<ImageSet>
        implements View.OnTouchListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Set by the static initializer below when loading OpenCV's native library throws;
     * loadImageSet then shows a dialog whose confirmation finishes the activity, while the capture
     * setup still goes ahead.
     */
    private static boolean openCvFailed = false;

    static {
        // The catch covers RuntimeException and LinkageError, which includes UnsatisfiedLinkError
        // from a missing native library, so a failed load does not leave the class failing its
        // initialization.
        try {
            nu.pattern.OpenCV.loadLocally();
        } catch (RuntimeException | LinkageError e) {
            openCvFailed = true;
        }
    }

    /**
     * Supplies the camera preview measurements that setupCaptureUi uses to size and centre the
     * guide overlay.
     */
    @Inject
    protected AppPreferences measurementsProvider;
    @Inject
    protected WorkManager workManager3;
    /**
     * Stamped onto each new draft by createNewImageSet.
     */
    @Inject
    protected Location location;
    /**
     * Focus points for Fresco's FOCUS_CROP on the three guide drawees: each keeps the edge of the
     * neighbouring image that faces the current cell, so x 0.85 on the left guide shows the
     * right-hand part of the image to the left, and y 0.85 on the top guide shows the lower part
     * of the image above.
     */
    private static final PointF leftGuidePoint = new PointF(0.85f, 0.5f);
    private static final PointF rightGuidePoint = new PointF(0.15f, 0.5f);
    private static final PointF topGuidePoint = new PointF(0.5f, 0.85f);
    /**
     * Null until the user checks one of the direction toggles; onCheckedChanged sets true for RTL
     * and false for LTR, and setupCaptureUi writes it to the image set when it is not null.
     */
    private Boolean rtlOverride;
    private Survey survey;
    /**
     * Rows per column from the survey's camera config; updateArrowVisibility offers the down arrow
     * only while posY + 1 < maxRowCount, so with 3 rows the cells in rows 0 and 1 get it and row 2
     * does not.
     */
    private int maxRowCount;
    private Assignment assignment;
    private Visit visit;
    private Activity activity;
    private ActivityCategory activityCategory;
    private ImageSetType imageSetType;
    private ArrayList<ImageSetType> imageSetTypes;
    /**
     * Store code and pool ids of the visit, passed to the reference queries and to the reference
     * selection dialogs.
     */
    String storeCode;
    RealmList<RealmInt> storePoolIds;
    /**
     * Id of the most recently captured image, resolved from its path in visualDataRecorded and
     * used for the region-of-interest button and its label.
     */
    private String lastImageId;
    /**
     * The image set loaded from the intent; sealImageSet seals it when there is no draft.
     */
    private ImageSet fallbackImageSet = null;
    /**
     * Draft for a new image set, created by createNewImageSet and not in Realm until
     * copyImageSetToActivity copies it. Each step of the add flow writes to it, and loadImageSet
     * resets it to null, so handlers that test it can tell the add flow apart from editing the
     * loaded set.
     */
    private ImageSet newImageSet;
    @BindView(R.id.drawee_guide_top)
    protected PhotoDraweeView draweeTop;
    @BindView(R.id.drawee_guide_left)
    protected PhotoDraweeView draweeLeft;
    @BindView(R.id.drawee_guide_right)
    protected PhotoDraweeView draweeRight;
    @BindView(R.id.image_view_arrow_bottom)
    protected CameraImageButton arrowBottom;
    @BindView(R.id.image_view_arrow_right)
    protected CameraImageButton arrowRight;
    @BindView(R.id.image_view_arrow_right_top)
    protected CameraImageButton arrowRightTop;
    @BindView(R.id.image_view_arrow_left)
    protected CameraImageButton arrowLeft;
    @BindView(R.id.image_view_arrow_left_top)
    protected CameraImageButton arrowLeftTop;
    @BindView(R.id.image_view_region_of_interest)
    protected CameraImageButton arrowRegionOfInterest;
    @BindView(R.id.orientation_view_h)
    protected OrientationFeedbackView horizontalOrientation;
    @BindView(R.id.orientation_view_v)
    protected OrientationFeedbackView verticalOrientation;
    @BindView(R.id.view_show_reference)
    protected View viewShowReference;
    @BindView(R.id.view_flashlight)
    protected View viewFlashlight;
    @BindView(R.id.fab_menu_done)
    protected FloatingActionButton fabDone;
    @BindView(R.id.layout_photo_shoot_direction_selection)
    protected ViewGroup photoShootDirectionSelectionLayout;
    @BindView(R.id.selection_background_container_rtl)
    protected ToggleButton rtlContainer;
    @BindView(R.id.selection_background_container_ltr)
    protected ToggleButton ltrContainer;
    @BindView(R.id.button_continue)
    protected Button continueButton;
    @BindView(R.id.image_view_arrow_rtl)
    protected View rtlArrowImageView;
    @BindView(R.id.image_view_rtl)
    protected View rtlImageView;
    @BindView(R.id.image_view_arrow_ltr)
    protected View ltrArrowImageView;
    @BindView(R.id.image_view_ltr)
    protected View ltrImageView;
    @BindView(R.id.btnAddNewImageset)
    protected CameraImageButton btnAddNewImageset;
    @BindView(R.id.button_shutter)
    protected ImageView btnShutter;
    @BindView(R.id.txtBadge)
    protected TextView txtBadgeImageCount;
    @BindView(R.id.txtWarningMaxImageCount)
    protected TextView txtWarningMaxImageCount;
    @BindView(R.id.layout_guided_shoot)
    protected ConstraintLayout guideLayout;
    @BindView(R.id.button_guide_toggle)
    protected ImageView buttonGuideToggle;
    @BindView(R.id.button_flashlight_toggle)
    protected ImageView buttonFlashlightToggle;
    /**
     * Maps (x, y) grid cells to stored image paths, loaded from the image set and extended in
     * visualDataRecorded. A key being present makes a move to that cell ask before overriding, and
     * makes its image available as a guide.
     */
    private Map<Pair<Integer, Integer>, String> imagePaths;
    /**
     * Column of the cell the next capture fills; with posY it starts from the intent extras x and
     * y, both defaulting to 0, and changes only through the arrow moves.
     */
    private int posX;
    private int posY;
    /**
     * Whether the guide images of the adjacent positions may be shown again when the guide is
     * toggled on.
     */
    private boolean pendingCapture;
    /**
     * Reset to false on every loadImageSet and flipped in toggleGuide; each show*Guide method
     * loads nothing while it is false.
     */
    private boolean guideVisible;
    /**
     * Taken from the camera config; the direction choice overlay is offered only when this is true
     * and the set has no images yet.
     */
    private boolean rtlAvailable;
    /**
     * set when the user selects their preferred direction via a button
     */
    private boolean directionSelected;
    /**
     * Built only for CaptureMode.MULTI in loadImageSet; updateMaxLimitWarning reads
     * isImageCaptured from it.
     */
    private VisionCaptureController cameraController;

    /**
     * The user's torch choice; it survives onPause so onResume can switch the torch back on after
     * the grid view opened by onClickShowImages.
     */
    private boolean flashlightOn = false;

    private boolean showImagesRequested = false;

    /**
     * Whether the images of the image set have already been ordered by their position.
     */
    private boolean positionsOrdered;

    /**
     * Registered while the activity is constructed because androidx requires
     * registerForActivityResult to be called before the activity is started; QrActivity results go
     * to onQrResult.
     */
    private final ActivityResultLauncher<Intent> qrLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onQrResult(result));

    /**
     * Invisible rather than gone, so the guide layout keeps its shape; called after each capture
     * and before a draft is saved so old guides do not linger.
     */
    private void hideGuideDrawees() {
        draweeTop.setVisibility(View.INVISIBLE);
        draweeRight.setVisibility(View.INVISIBLE);
        draweeLeft.setVisibility(View.INVISIBLE);
    }

    /**
     * Set the text of the warning that is shown when the maximum image count is reached.
     */
    private void showMaxImageWarning() {
        // Set once in onCreate; whether the warning or the shutter is visible is decided by
        // updateMaxLimitWarning.
        SpannableStringBuilder builder = TextHelper.applySpan(
                getString(R.string.max_image_main),
                getString(R.string.max_image_main_bold),
                new ForegroundColorSpan(Color.RED));

        txtWarningMaxImageCount.setText(builder);
    }

    /**
     * Apply the ImageSet type to the draft ImageSet.
     */
    private void applyImageSetType(ImageSetType imageSetType) {
        // First step after a type is chosen: the type's id and title go onto the draft, then its
        // name becomes the display type, which continues with SKU group selection.
        newImageSet.setImageSetTypeId(imageSetType.getId());
        newImageSet.setImageSetTypeDisplayName(imageSetType.getTitle());

        applyDisplayType(imageSetType.getName());
    }

    /**
     * Show the arrows to the next positions after a capture
     */
    private void updateArrowVisibility() {
        // Runs after each capture; clearing pendingCapture stops toggleGuide from reloading guides
        // for the cell just filled. The down arrow appears while another row exists; at row 0 the
        // plain side arrow appears, otherwise its top variant, and either click moves to row 0 of
        // column posX + 1, with RTL sets using the left-hand arrows. The shutter is hidden so a
        // next cell must be picked; hideArrows brings it back.
        pendingCapture = false;
        if (posY + 1 < maxRowCount) {
            ViewAnimations.showWithScale(arrowBottom);
            if (realmObject.isRtl()) {
                arrowBottom.setIconPosition(1);
                arrowBottom.setTextLeftMarginLarge(this);
            }
        }
        if (posY == 0) {
            ViewAnimations.showWithScale(realmObject.isRtl() ? arrowLeft : arrowRight);
        } else {
            ViewAnimations.showWithScale(realmObject.isRtl() ? arrowLeftTop : arrowRightTop);
        }
        // the add button is only offered while more image sets are allowed and the grid view is
        // not enforced
        if (survey.isContinuousPhotoshootEnabled() &&
                (canAddImageSet() && !assignment.isEnforcedGridview())) {
            ViewAnimations.showWithScale(btnAddNewImageset);
        }
        ViewAnimations.hideWithScale(btnShutter);

        // The region-of-interest button is offered only for region-of-interest types.
        if (imageSetType.isRegionOfInterest()) {
            ViewAnimations.showWithScale(arrowRegionOfInterest);
        }
    }

    /**
     * Set the display type of the draft ImageSet and continue with the SKU group selection.
     */
    private void applyDisplayType(String uniqueTypeName) {
        // Also reached straight from selectImageSetType with the category's image set type string
        // when no type is visible, which leaves the draft's type id and title unset.
        newImageSet.setDisplayType(uniqueTypeName);

        selectSkuGroup();
    }

    /**
     * Load a local guide image with a certain anchor point.
     *
     * @param pivot The point on the drawee image itself to anchor to the position
     */
    private void loadGuideImage(PhotoDraweeView imageView, PointF pivot, String path) {
        ImageRequest request =
                ImageRequestBuilder.newBuilderWithSource(Uri.parse("file://".concat(path))).build();

        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(imageView.getController())
                .build();

        imageView.setHierarchy(new GenericDraweeHierarchyBuilder(this.getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
                .setActualImageFocusPoint(pivot)
                .setProgressBarImage(new CircularProgressDrawable(this)).build());
        imageView.setController(controller);

        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Reads imageSetTypes, so loadRules must have run first, as it does at the start of
     * clickNewImagesetButton.
     */
    private boolean hasSingleSkuAndType() {
        return imageSetTypes.size() == 1 && activityCategory.getSkuGroups().size() == 1;
    }

    /**
     * Show the stored image of an adjacent position as a guide, preferring the position above.
     */
    private void showAdjacentGuide() {
        // Shows at most one guide, trying the cell above, then the previous column (posX - 1),
        // then the next column (posX + 1). For LTR the previous column goes in the left drawee,
        // for RTL in the right one. For example, an LTR set at (2, 0) has no cell above, so the
        // image at (1, 0) is shown on the left if stored, otherwise the one at (3, 0) on the
        // right.
        if (showTopGuide()) {
            return;
        }

        if (realmObject.isRtl()) {
            if (showRightGuide(true)) {
                return;
            }

            showLeftGuide(true);
            return;
        }
        if (showLeftGuide(false)) {
            return;
        }

        showRightGuide(false);
    }

    /**
     * True only while the activity's image set count from the DAO is below the category maximum;
     * with a maximum of 3 and 3 sets it is false.
     */
    private boolean canAddImageSet() {
        List<ImageSet> imagesetList = imageSetDao.getImagesetList(activity.getId());
        return activityCategory.getMaxImageSetCount() > imagesetList.size();
    }

    /**
     * wasRightPosition selects the RTL case, where the left drawee shows column posX + 1 instead
     * of posX - 1.
     */
    private boolean showLeftGuide(boolean wasRightPosition) {
        Pair<Integer, Integer> leftPair = new Pair<>(wasRightPosition ? posX + 1 : posX - 1, posY);
        if (imagePaths.containsKey(leftPair) && guideVisible) {
            loadGuideImage(draweeLeft, leftGuidePoint, imagePaths.get(leftPair));
            return true;
        }
        return false;
    }

    /**
     * Change the current position after the user confirmed overriding its image.
     */
    private void moveToPosition(int newX, int newY, MaterialDialog dialog, DialogAction which) {
        // Runs after the user confirms overriding an occupied cell; it matches the direct branch
        // of moveToGuidePosition except that the ArrowClickedEvent carries true instead of false.
        // Resetting blackViewShown makes the arrow handlers ignore clicks until it is set again.
        pendingCapture = true;
        blackViewShown = false;
        posX = newX;
        posY = newY;
        eventBus.post(new ArrowClickedEvent(newX, newY, true));
        updateMaxLimitWarning();

        hideArrows();
        showAdjacentGuide();
    }

    private void showReferenceSelectionDialog(int imageSetTypeId, String skuGroupId, String displayType,
                                              String qrCode) {
        // Store pool ids are converted to an int array for the dialog's arguments; the add flow
        // passes the draft's values, onReferenceAdded those of the loaded set.
        ReferenceImageSetSelectionDialog.newSelectInstance(survey.getId(),
                activityCategory.getId(),
                skuGroupId,
                ObjectUtils.toIntArray(storePoolIds),
                storeCode,
                displayType,
                imageSetTypeId,
                qrCode
        ).show(getSupportFragmentManager(), "referenceImageSetSelectionDialog");
    }

    /**
     * Shows a notice, then starts a new draft.
     */
    private void onAddImageSetConfirmed(MaterialDialog dialog, DialogAction which) {
        UiUtils.showLongMessage(this, getString(R.string.adding_new_imageset));
        createNewImageSet();
    }

    /**
     * wasLeftPosition selects the RTL case, where the right drawee shows column posX - 1 instead
     * of posX + 1.
     */
    private boolean showRightGuide(boolean wasLeftPosition) {
        Pair<Integer, Integer> rightPair = new Pair<>(wasLeftPosition ? posX - 1 : posX + 1, posY);
        if (imagePaths.containsKey(rightPair) && guideVisible) {
            loadGuideImage(draweeRight, rightGuidePoint, imagePaths.get(rightPair));
            return true;
        }
        return false;
    }

    private boolean showTopGuide() {
        // At row 0 this looks up row -1.
        Pair<Integer, Integer> topPair = new Pair<>(posX, posY - 1);
        if (imagePaths.containsKey(topPair) && guideVisible) {
            loadGuideImage(draweeTop, topGuidePoint, imagePaths.get(topPair));
            return true;
        }
        return false;
    }

    private void createNewImageSet() {
        // The draft takes the visit id and camera config id from the set named by the intent's
        // imageSetId, the activity id from the current activity and the injected location; type
        // selection continues the flow.
        ImageSet imageSetToCopyFrom = realm.where(ImageSet.class)
                .equalTo("id", getIntent().getStringExtra("imageSetId")).findFirst();

        newImageSet = new ImageSet(imageSetToCopyFrom.getVisitId(), activity.getId(),
                imageSetToCopyFrom.getCameraConfigId());
        newImageSet.setLocation(location);

        selectImageSetType();
    }


    private void sealImageSet(Realm realmInstance) {
        // newImageSet is null after every loadImageSet, so when sealing is confirmed before a
        // draft exists it is the loaded set that gets sealed. The lookup goes through
        // realmInstance so the change is made inside the caller's transaction.
        String imageSetId = newImageSet != null ? newImageSet.getId() : fallbackImageSet.getId();
        ImageSet imageSet = realmInstance.where(ImageSet.class).equalTo("id",
                imageSetId).findFirst();
        imageSet.setSealed(true);
    }

    @Override
    protected void updateViews() {
        // Refreshes the widgets that depend on the image count: with at least one image the badge
        // shows the count and the done button is shown, with none both are hidden. The orientation
        // indicators follow the type's orientation restriction, and the max-image warning is
        // updated last.
        runWithThemeColors((normal, pr) -> setFabTint(normal, pr));

        if (realmObject != null) {
            if (imageSetType != null) {
                if (!imageSetType.isOrientationRestricted()) {
                    horizontalOrientation.setVisibility(View.GONE);
                    verticalOrientation.setVisibility(View.GONE);
                } else {
                    horizontalOrientation.setVisibility(View.VISIBLE);
                    verticalOrientation.setVisibility(View.VISIBLE);
                }
            }

            int imageCount = realmObject.getImages().size();

            if (imageCount > 0) {
                if (txtBadgeImageCount != null) {
                    txtBadgeImageCount.setVisibility(View.VISIBLE);
                    txtBadgeImageCount.setText(String.valueOf(imageCount));
                }

                updateRegionOfInterestLabel();
                if (fabDone.getVisibility() != View.VISIBLE) {
                    fabDone.setVisibility(View.VISIBLE);
                }
            } else {
                fabDone.setVisibility(View.INVISIBLE);
                if (txtBadgeImageCount != null) {
                    txtBadgeImageCount.setVisibility(View.GONE);
                }
            }
        }

        updateMaxLimitWarning();
    }

    private void setFabTint(Integer normal, Integer pressed) {
        fabDone.setBackgroundTintList(ColorStateList.valueOf(normal));
    }

    /**
     * Shows the minimum image count dialog if the captured images are not enough.
     *
     * @return true if the dialog was shown
     */
    private boolean hasMinimumImages() {
        // Zero images returns false, so an empty set can be finished or left without the dialog.
        // When the count fails the type's minimum, the dialog's callback discards the set and
        // finishes, and callers stop on true.
        int imageCount = realmObject.getImages().size();

        if (imageCount == 0) {
            return false;
        }
        if (!imageSetType.isMinLimitValid(imageCount)) {
            ImageCollectionDialog
                    .newInstance(this, imageSetType.getMinImageCount(), imageCount,
                            () -> discardAndFinish()).show();
            return true;
        }
        return false;
    }

    private void setupCaptureUi() {
        // pendingCapture starts true so that turning the guide on before the first capture loads
        // neighbour guides. Names longer than 20 characters are cut to 17 plus the ellipsis
        // string, so a 25-character category name shows its first 17 characters.
        pendingCapture = true;

        //Get Name of the category
        String categoryName = "";

        if (realm != null) {
            Activity activity = realm.where(Activity.class).equalTo("id",
                    realmObject.getActivityId()).findFirst();
            categoryName = activity.getActivityCategory().getDisplayName();
        }

        if (!TextUtils.isEmpty(categoryName)) {
            if (categoryName.length() > 20) {
                categoryName = categoryName.substring(0, 17) +
                        getString(R.string.ellipsis);
            }
        } else {
            categoryName = "";
        }

        //summary of the selected image set type
        String imageSetTypeName = "";

        if (imageSetType != null) {
            if (!TextUtils.isEmpty(imageSetType.getTitle())) {
                imageSetTypeName = imageSetType.getTitle();

                if (imageSetTypeName.length() > 20) {
                    imageSetTypeName = imageSetTypeName.substring(0, 17) +
                            getString(R.string.ellipsis);
                }
            }

            if (!imageSetType.isOrientationRestricted()) {
                horizontalOrientation.setVisibility(View.GONE);
                verticalOrientation.setVisibility(View.GONE);
            } else {
                horizontalOrientation.setVisibility(View.VISIBLE);
                verticalOrientation.setVisibility(View.VISIBLE);
            }
        }
        setCameraTitle(String.format("%s, %s", categoryName,
                imageSetTypeName));

        CameraPreviewMeasurements measurements =
                measurementsProvider.getCameraPreviewMeasurements();
        // The overlay matches the scaled preview: h = round(height × scale), and the top margin
        // centres it on the real screen height, e.g. a 2000 px screen and h 1600 give a margin of
        // 200. The cast requires guideLayout to sit in a CoordinatorLayout, and nothing changes
        // when the offset is 0.
        int h = (int) Math.round(measurements.getHeight() * measurements.getScale());
        int w = (int) Math.round(measurements.getWidth() * measurements.getScale());

        int overlayHeight = h;
        int offset = (UiUtils.getRealScreenHeight(this) - overlayHeight) / 2;
        if (offset != 0) {
            CoordinatorLayout.LayoutParams params =
                    (CoordinatorLayout.LayoutParams) guideLayout.getLayoutParams();
            params.topMargin = offset;
            params.height = overlayHeight;

            guideLayout.setLayoutParams(params);
        }

        // loadImageSet has just set guideVisible to false, so on that path this loads no guide.
        showAdjacentGuide();

        // The touch intercept view sends touches to onTouch, which applies the warning and
        // alignment checks before the preview sees them.
        View view = findViewById(R.id.view_camera_touch_intercept_custom);
        view.setVisibility(View.VISIBLE);
        view.setOnTouchListener(this);
        view.setOnTouchListener(this);

        // The category's capture alert is shown each time the capture UI is set up, whenever the
        // category defines one.
        ActivityCategory activityCategory =
                realm.where(Activity.class).equalTo("id", realmObject.getActivityId()).findFirst()
                        .getActivityCategory();
        if (activityCategory != null) {
            if (!TextUtils.isEmpty(activityCategory.getImageCaptureAlert())) {
                UiUtils.showInfoDialog(this, activityCategory.getImageCaptureAlert());
            }
        }

        // Listeners are attached before the overlay can be shown, so the two toggles stay mutually
        // exclusive from the first tap.
        ltrContainer.setOnCheckedChangeListener(this);
        rtlContainer.setOnCheckedChangeListener(this);

        // The direction choice is offered only for an empty set whose direction has not been
        // picked yet; directionSelected may have been restored from saved state in onCreate.
        if (rtlAvailable && realmObject.getImages().size() == 0) {
            if (!directionSelected) {
                photoShootDirectionSelectionLayout.setVisibility(View.VISIBLE);
            }
        }

        // Persists a direction picked earlier; setRtl writes it in a Realm transaction.
        if (rtlOverride != null) {
            setRtl(rtlOverride);
        }
    }


    /**
     * Show the max image warning instead of the shutter button once the limit is reached.
     */
    private void updateMaxLimitWarning() {
        // The warning takes the shutter's place when the controller holds no captured image and
        // the current count fails the type's maximum; otherwise the shutter is shown.
        int imageCount = realmObject.getImages().size();
        if (!cameraController.isImageCaptured() && !imageSetType.isMaxLimitValid(imageCount)) {
            txtWarningMaxImageCount.setVisibility(View.VISIBLE);
            btnShutter.setVisibility(View.GONE);
        } else {
            txtWarningMaxImageCount.setVisibility(View.GONE);
            btnShutter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returning true consumes the touch without passing it to the preview: while the max warning
     * is visible, or while an orientation-restricted type is not aligned on both axes. The first
     * touch that gets through locks the screen orientation.
     */
    private boolean handleTouch(MotionEvent event) {
        if (txtWarningMaxImageCount.getVisibility() == View.VISIBLE) {
            return true;
        }

        if (imageSetType != null && imageSetType.isOrientationRestricted()) {
            if (!horizontalOrientation.isAligned() || !verticalOrientation.isAligned()) {
                return true;
            }
        }
        lockOrientation();
        return cameraPreview.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return handleTouch(event);
    }

    @Override
    public boolean touchShutterButton(View v, MotionEvent event) {
        // The shutter animation and ShutterButtonTouchedEvent happen before the checks, so they
        // occur even when handleTouch then blocks the touch.
        ViewAnimations.scaleIn(btnShutter);
        eventBus.post(new ShutterButtonTouchedEvent());

        return handleTouch(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the restored choice is in place when loadImageSet decides
        // whether to show the direction overlay.
        if (savedInstanceState != null) {
            directionSelected = savedInstanceState.getBoolean("saved_state_direction");
        }
        super.onCreate(savedInstanceState);
        // The layout must exist before ButterKnife binds the views, and injection must come before
        // loadImageSet, which reads injected fields and the bound views.
        setContentView(R.layout.activity_image_set_multi_capture);
        ComponentHolder.getActivityComponent().inject(this);
        ButterKnife.bind(this);
        Timber.d("onCreate() imageset id in getIntent : ".concat(getIntent().getStringExtra("imageSetId")));
        hideNavigationBars();
        loadImageSet();
        setupToolbar2();
        showMaxImageWarning();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes getIntent return the new extras, so an intent delivered to the running
        // instance, such as relaunchWithImageSet's single-top one, reloads the capture for the
        // image set it names.
        setIntent(intent);
        loadImageSet();
    }

    public void toggleGuide() {
        // The flag flips before the empty check, so with no images the call only shows a message.
        // With images, guides load again only while pendingCapture says the current cell is still
        // uncaptured; turning the guide off hides all three drawees.
        guideVisible = !guideVisible;

        if (realmObject.getImages().isEmpty()) {
            UiUtils.showShortMessage(this,
                    getString(R.string.guided_photoshoot_toast_message));
            return;
        }

        if (guideVisible) {
            buttonGuideToggle.setImageResource(R.drawable.ic_guide_eye);
            if (pendingCapture) {
                showAdjacentGuide();
            }
        } else {
            buttonGuideToggle.setImageResource(R.drawable.ic_guide_eye_stroke);
            hideGuideDrawees();
        }
    }

    private void discardAndFinish() {
        // The change listener is removed before the transaction so this activity is not notified
        // while the set clears itself; afterwards the activity detail is opened and this activity
        // finishes.
        realmObject.removeChangeListener(this);

        if (realm != null) {
            realm.executeTransaction(realmInstance -> clearImageSet(realmInstance));
        }

        Navigator.openActivityDetailClearTop(this, visit.getId(), activity.getId());
        finish();
    }

    private void clearImageSet(Realm realmInstance) {
        realmObject.clearSelf();
    }

    private void setFlashlight(boolean enabled) {
        // cameraPreview is cast to FlashController; torch on goes through setFlashMode with
        // FLASH_MODE_TORCH and off through setTorch(false). Without flash only a toast appears,
        // while the caller has already flipped flashlightOn.
        if (((FlashController) cameraPreview).hasFlash()) {
            if (enabled) {
                ((FlashController) cameraPreview).setFlashMode(true, Camera.Parameters.FLASH_MODE_TORCH);
                buttonFlashlightToggle.setImageDrawable(
                        getDrawable(R.drawable.ic_flashlight_on));
            } else {
                ((FlashController) cameraPreview).setTorch(false);
                buttonFlashlightToggle.setImageDrawable(
                        getDrawable(R.drawable.ic_flashlight_off));

            }
        } else {
            UiUtils.showLongToast(this, R.string.toast_error_flash_not_supported);
        }
    }

    public void openGridView() {
        // Opening the grid needs at least one image; a null or empty list only shows a message.
        if (CollectionUtils.isNullOrEmpty(realmObject.getImages())) {
            UiUtils.showShortMessage(this, getString(R.string.gridView_button_toast_message));
        } else {
            Navigator.openImageSet(this, realmObject.getId());
        }
    }

    private void finishCapture() {
        // Ordering always runs here and sets positionsOrdered so back and onDestroy skip it. An
        // enforced grid view opens the grid instead of finishing; otherwise RESULT_OK replaces the
        // RESULT_CANCELED set in loadImageSet, unless the minimum-count dialog stops it.
        realmObject.orderByPosition(realm);
        positionsOrdered = true;

        if (assignment.isEnforcedGridview()) {
            openGridView();
            return;
        }

        if (hasMinimumImages()) {
            return;
        }

        setResult(RESULT_OK);
        finish();
    }

    public void showReminderThen(ReminderDialog.ReminderType reminderType,
                                 ReminderDialog.OnConfirmListener listener) {
        // INITIAL and FINAL take title and message from the type; any other reminder type gets an
        // empty title and message. The listener continues the flow once the reminder is confirmed.
        String title = "";
        String message;

        switch (reminderType) {
            case INITIAL:
                title = imageSetType.getInitialReminderMessageTitle();
                message = imageSetType.getInitialReminderMessage();
                break;

            case FINAL:
                title = imageSetType.getFinalReminderMessageTitle();
                message = imageSetType.getFinalReminderMessage();
                break;

            default:
                message = "";
                break;
        }

        ReminderDialog.newInstance(this, title, message, reminderType, listener).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imageNeedsReview(NamedVisionResult namedVisionResult) {
        // Shows the blur and highlight clipping outcomes with their measured values for the named
        // image, and ends the progress shown by visionTestsStarted.
        VisionTestResult visionTestResult = namedVisionResult.getVisionTestResult();
        ImageReviewDialog.newInstance(namedVisionResult.getName(),
                visionTestResult.isHighlightClippingPassed(),
                visionTestResult.isBlurPassed(),
                visionTestResult.getHighlightClippingRatio(),
                visionTestResult.getBlurVariance())
                .show(getSupportFragmentManager(), "imageReviewDialog");
        dismissProgress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void visionTestsStarted(CaptureMarker captureMarker) {
        showBlockingProgress(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void visionTestsPassed(VisionTestsPassedEvent event) {
        dismissProgress();
    }

    @Subscribe
    public void imageRecaptured(NameHolder nameHolder) {
        // Subscribed without a thread mode, so it runs on the posting thread.
        finish();
    }

    private void onQrResult(ActivityResult result) {
        // Only RESULT_OK continues the add flow; a cancelled scan leaves the draft unsaved. The
        // scanned code is stored only when data is present, but the reference step proceeds either
        // way.
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null && realm != null) {
                String qrCode = data.getStringExtra("qr");
                newImageSet.setQrCode(qrCode);
            }
            proceedWithReference();
        }
    }

    @OnClick
    public void onClickShowReference() {
        onReferenceClicked();
    }

    @OnClick
    public void onClickShowImages() {
        // Remembered so onResume re-enables the torch on returning from the grid view.
        showImagesRequested = true;
        openGridView();
    }

    @OnClick
    protected void bottomArrowClicked() {
        // Arrow clicks act only while blackViewShown is true; each move sets it to false. Down
        // goes to the same column, next row.
        if (blackViewShown) {
            moveToGuidePosition(posX, posY + 1);
        }
    }

    @OnClick
    protected void rightTopArrowClicked() {
        if (blackViewShown) {
            // Next column, row 0.
            moveToGuidePosition(posX + 1, 0);
        }
    }

    @OnClick
    protected void leftTopArrowClicked() {
        if (blackViewShown) {
            // Next column, row 0, the same target as the right-hand arrows.
            moveToGuidePosition(posX + 1, 0);
        }
    }

    /**
     * An occupied cell asks first, and moveToPosition applies the move only on confirmation; a
     * free cell is entered at once. For example, at (1, 2) the down arrow targets (1, 3), and if
     * that cell has a stored path the override warning appears. A move posts ArrowClickedEvent
     * with the new cell, refreshes the max warning, hides the arrows and tries a guide for the new
     * cell.
     */
    private void moveToGuidePosition(int x, int y) {
        Pair<Integer, Integer> imagePath = new Pair<>(x, y);

        if (imagePaths.containsKey(imagePath)) {
            UiUtils.showWarningDialogById(this,
                    R.string.message_warning_arrow_causes_override,
                    (dialog, which) -> moveToPosition(x, y, dialog, which));
            return;
        }

        pendingCapture = true;
        blackViewShown = false;
        posX = x;
        posY = y;
        eventBus.post(new ArrowClickedEvent(posX, posY, false));
        updateMaxLimitWarning();

        hideArrows();
        showAdjacentGuide();
    }

    @OnClick
    protected void bottomArrowRegionOfInterestClicked() {
        if (blackViewShown) {
            // Opens region-of-interest editing for the last captured image of this set.
            Navigator.openRegionOfInterest(this, realmObject.getId(), lastImageId);
        }
    }

    @Subscribe
    public void visualDataRecorded(VisualDataRecordedEvent event) {
        hideGuideDrawees();
        imagePaths.put(new Pair<>(posX, posY), event.getImagePath());
        lastImageId = imageDao.getImageFromPath(event.getImagePath()).getId();
        updateRegionOfInterestLabel();
        updateArrowVisibility();
    }

    /**
     * Label the region of interest button depending on whether the last captured image already
     * has a region of interest.
     */
    private void updateRegionOfInterestLabel() {
        // The edit label is used when the last image exists and has a region of interest; the
        // define label otherwise, including when lastImageId names no image.
        Image lastImage = imageDao.getImage(lastImageId);
        arrowRegionOfInterest.setText(getString(lastImage != null && lastImage.getRegionOfInterest() != null ?
                R.string.editRegionOfInterest : R.string.defineRegionOfInterest));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imageSetTypeSelected(IndexHolder indexHolder) {
        // The IndexHolder carries an ImageSetType id. When the type has an initial reminder,
        // applying it waits for the reminder's confirmation; otherwise it is applied at once.
        // selectImageSetType also calls this directly when only one type is visible.
        imageSetType =
                realm.where(ImageSetType.class).equalTo("id", indexHolder.getIndex()).findFirst();

        if (!TextHelper.isNullOrEmpty(imageSetType.getInitialReminderMessage())) {
            showReminderThen(ReminderDialog.ReminderType.INITIAL, () -> applySelectedType());
            return;
        }

        applyImageSetType(imageSetType);
    }

    private void applySelectedType() {
        applyImageSetType(imageSetType);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void skuGroupSelected(SkuGroupSelectedEvent event) {
        // Stores the chosen group on the draft and moves on to the QR step.
        newImageSet.setSkuGroupId(event.getSkuGroupId());
        newImageSet.setSkuGroupName(event.getSkuGroupName());

        launchQrOrSave();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void referenceImageSetSelected(AssignmentFlagHolder flagHolder) {
        // Sticky events stay until removed, so removing it first keeps it from being delivered
        // again on a later registration. With a draft the reference is stored on it and the draft
        // is saved; without one the reference is written to the loaded set in a transaction.
        eventBus.removeStickyEvent(flagHolder);
        if (newImageSet != null) {
            newImageSet.setReferenceImageSetId(flagHolder.getAssignment().getVisualContentId());
            newImageSet.setReferenceImageSetReversed(flagHolder.getFlag());
            newImageSet.setReferenceImageSetAssignmentId(flagHolder.getAssignment().getId());

            saveAndReturn();
        } else {
            updateReferenceImageSet(flagHolder.getAssignment().getId(),
                    flagHolder.getAssignment().getVisualContentId(), flagHolder.getFlag());
        }
    }

    private void launchQrOrSave() {
        // DISABLED skips scanning; any other status launches QrActivity, with is_qr_optional true
        // only for OPTIONAL.
        if (imageSetType.getQrCodeStatus() == QrCodeStatus.DISABLED) {
            proceedWithReference();
        } else {
            Intent intent = new Intent(this, QrActivity.class);
            intent.putExtra("is_qr_optional",
                    imageSetType.getQrCodeStatus() == QrCodeStatus.OPTIONAL);
            qrLauncher.launch(intent);
        }
    }

    private void selectSkuGroup() {
        // More than one group asks the user; exactly one is applied without asking; none leaves
        // the draft's group unset. The last two go straight to the QR step.
        if (activityCategory.getSkuGroups().size() > 1) {
            SkuGroupDialogFragment.newInstance(activityCategory.getId())
                    .show(getSupportFragmentManager(), "productGroupSelection");
        } else if (activityCategory.getSkuGroups().size() == 1) {
            SkuGroup skuGroup = activityCategory.getSkuGroups().get(0);
            newImageSet.setSkuGroupName(skuGroup.getName());
            newImageSet.setSkuGroupId(skuGroup.getId());
            launchQrOrSave();
        } else {
            launchQrOrSave();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void referenceImageSetSelectionSkipped(ReferenceImageSetSelectionSkippedEvent referenceSelectionDismissHolder) {
        // Removed first for the same reason as the selected event, then the draft is saved without
        // a reference.
        eventBus.removeStickyEvent(referenceSelectionDismissHolder);
        saveAndReturn();
    }

    /**
     * Load the image set, survey and related entities named by the intent and set up the capture.
     */
    private void loadImageSet() {
        // Runs on create and on every new intent, so per-load state is reset first. Both
        // imageSetId and surveyId extras are needed for the capture setup, while the Realm lookups
        // further down run regardless.
        guideVisible = false;
        newImageSet = null;

        if (getIntent().hasExtra("imageSetId") &&
                getIntent().hasExtra("surveyId")) {
            if (realm != null) {
                realmObject = realm.where(ImageSet.class)
                        .equalTo("id", getIntent().getStringExtra("imageSetId")).findFirst();
                fallbackImageSet = realmObject;

                imageSetType = realm.where(ImageSetType.class)
                        .equalTo("id", realmObject.getImageSetTypeId()).findFirst();

                // Landscape-capable types restore the orientation stored on the set, or leave it
                // unspecified until lockOrientation stores one at the first touch; all other types
                // are fixed to portrait.
                if (imageSetType != null && imageSetType.isLandscapePhotoShooting()) {
                    if (realmObject.getCameraOrientation() != null) {
                        setRequestedOrientation(realmObject.getCameraOrientation());
                    } else {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    }
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }

                survey = realm.where(Survey.class)
                        .equalTo("id", getIntent().getIntExtra("surveyId", -1))
                        .findFirst();
                maxRowCount = survey.getCameraConfig().getMaxRowCount();
                imagePaths = realmObject.getImagePathsAsMap();

                // relaunchWithImageSet sends neither x nor y, so a new set starts at (0, 0).
                posX = getIntent().getIntExtra("x", 0);
                posY = getIntent().getIntExtra("y", 0);

                CaptureMode captureMode =
                        (CaptureMode) getIntent().getSerializableExtra("captureMode");
                rtlAvailable = survey.getCameraConfig().isRtlAvailable();
                setupCaptureUi();
                // Only MULTI builds the capture controller and preview; any other mode leaves both
                // as they were.
                switch (captureMode) {
                    case MULTI:
                        cameraController = new VisionCaptureController(realm,
                                realmObject.getId(), posX, posY, survey.getCameraConfig());
                        cameraPreview =
                                new CameraPreviewView(this, cameraController, survey.getCameraConfig(), eventBus);
                        break;
                    default:
                        break;
                }
            }
        }

        // Stays cancelled unless finishCapture sets RESULT_OK.
        setResult(RESULT_CANCELED);

        if (openCvFailed) {
            UiUtils.showConfirmDialog(this,
                    getString(R.string.message_error_opencv_initialization_failed),
                    (dialog, which) -> onFinishConfirmed(dialog, which));
        }

        // Activity, category, visit and assignment are resolved along the chain image set →
        // activity → visit → assignment, and the store code and pool ids for reference lookups
        // come from the visit.
        ImageSet imgSet = realm.where(ImageSet.class).equalTo("id",
                getIntent().getStringExtra("imageSetId"))
                .findFirst();
        activity = realm.where(Activity.class).equalTo("id",
                imgSet.getActivityId()).findFirst();
        activityCategory = realm.where(ActivityCategory.class).equalTo("id",
                activity.getActivityCategoryId()).findFirst();
        visit = realm.where(Visit.class).equalTo("id", activity.getVisitId()).findFirst();
        assignment = realm.where(Assignment.class).equalTo("id",
                visit.getAssignmentId()).findFirst();
        storeCode = visit.getStoreCode();
        storePoolIds = visit.getStore().getStorePoolIds();

        // setOnClickListener replaces the listener the view binder attached, so after each load
        // this button runs onAddNewImageSetClicked instead of clickNewImagesetButton. The lambda
        // captures the set loaded here, which is the one sealed if the user chooses to upload
        // first.
        btnAddNewImageset.setOnClickListener((v) -> onAddNewImageSetClicked(imgSet, v));

        // Sets the reference and flashlight button visibility, then refreshes the count-dependent
        // views.
        showReferenceVisibility();
    }

    private void onFinishConfirmed(MaterialDialog dialog, DialogAction which) {
        finish();
    }

    private void saveAndReturn() {
        if (realm != null) {
            try {
                // Arrows and guides are hidden before the transaction starts.
                hideArrows();
                hideGuideDrawees();

                realm.executeTransaction(realmInstance -> copyImageSetToActivity(realmInstance));
            } catch (Exception ex) {
                // A failed save is logged and the user may try saving the kept draft again. The
                // relaunch happens inside the same lambda, so it does not take place either.
                Timber.e(ex.getMessage());
                UiUtils.showWarningDialog(this, getString(R.string.error),
                        (dialog, which) -> saveAndReturn());
            }
        }
    }

    /**
     * The activity is read again through realmInstance, and the draft is added to it as the copy
     * returned by copyToRealm.
     */
    private void copyImageSetToActivity(Realm realmInstance) {
        Activity activity = realmInstance.where(Activity.class).equalTo("id", this.activity.getId())
                .findFirst();
        // The copy's id is what the relaunch uses; a null copy is not added to the activity's
        // list.
        ImageSet newImageSetCopy = realmInstance.copyToRealm(newImageSet);
        if (newImageSetCopy != null) {
            activity.getImageSets().add(newImageSetCopy);
        }
        relaunchWithImageSet(newImageSetCopy);
    }

    /**
     * Restart this activity with the given image set.
     */
    private void relaunchWithImageSet(ImageSet newImageSet) {
        // The extras are the ones loadImageSet reads: MULTI capture mode, the new set's id and the
        // current survey id. FLAG_ACTIVITY_SINGLE_TOP lets a running instance at the top receive
        // it through onNewIntent.
        Intent startIntent = new Intent("relaunch.activity.ACTIVITY_SELF_START_INTENT")
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startIntent.putExtra("captureMode", CaptureMode.MULTI);
        startIntent.putExtra("imageSetId", newImageSet.getId());
        Timber.d("restartThisActivity() newImageSet id : ".concat(newImageSet.getId()));
        startIntent.putExtra("surveyId", survey.getId());

        startActivity(startIntent);
    }

    private void updateReferenceImageSet(int referenceSetAssignmentId, String referenceImageSetId,
                                         boolean isReversed) {
        if (realm != null) {
            realm.executeTransaction(
                    realmInstance -> setReferenceImageSet(referenceImageSetId,
                            referenceSetAssignmentId, isReversed, realmInstance));
        }
    }

    private List<ReferenceImageSetAssignment> queryReferenceAssignments(String referenceCode,
                                                                        RealmList<RealmInt>
                                                                                storePoolIds) {
        // Matches reference assignments by survey, category, the draft's display type and SKU
        // group, the store pool ids, the given store code and the draft's QR code, so it only
        // makes sense while a draft exists.
        return ReferenceImageSetAssignment.getReferenceAssignmentQuery(realm, survey.getId(),
                activity.getActivityCategoryId(), newImageSet.getDisplayType(),
                newImageSet.getSkuGroupId(), ObjectUtils.toIntArray(storePoolIds), referenceCode,
                newImageSet.getQrCode())
                .findAll();
    }

    private void proceedWithReference() {
        // The selection dialog appears only when the survey allows choosing a reference and at
        // least one assignment matches; otherwise the draft is saved without one.
        if (realm != null && activity != null) {
            List<ReferenceImageSetAssignment> assignments = queryReferenceAssignments(storeCode,
                    storePoolIds);

            if (survey.isCanSelectReferenceImageSet() && assignments.size() > 0) {
                showReferenceSelectionDialog(newImageSet.getImageSetTypeId(),
                        newImageSet.getSkuGroupId(), newImageSet.getDisplayType(),
                        newImageSet.getQrCode());
            } else {
                saveAndReturn();
            }
        }
    }

    private void setReferenceImageSet(String referenceImageSetId, int referenceAssignmentId,
                                      boolean isReversed, Realm realmInstance) {
        // Goes through realmInstance so the write is part of the caller's transaction; if the set
        // is not found nothing changes.
        ImageSet imageSetCopy =
                realmInstance.where(ImageSet.class).equalTo("id", realmObject.getId()).findFirst();

        if (imageSetCopy != null) {
            imageSetCopy.setReferenceImageSetId(referenceImageSetId);
            imageSetCopy.setReferenceImageSetAssignmentId(referenceAssignmentId);
            imageSetCopy.setReferenceImageSetReversed(isReversed);
        }
    }

    @Subscribe
    public void changeReferenceImageSet(LevelHolder levelHolder) {
        // Any missing piece shows a generic error instead of opening the dialog. The level from
        // the event goes to the edit dialog along with the loaded set's group, display type, type
        // and QR code.
        if (realm == null || realmObject == null || survey == null || activityCategory == null) {
            UiUtils.showShortMessage(this, getString(R.string.error));
            return;
        }

        ReferenceImageSetSelectionDialog.newEditInstance(survey.getId(),
                activityCategory.getId(),
                realmObject.getSkuGroupId(),
                ObjectUtils.toIntArray(storePoolIds),
                storeCode,
                realmObject.getDisplayType(),
                levelHolder.getLevel(),
                imageSetType.getId(),
                realmObject.getQrCode())
                .show(getSupportFragmentManager(), "referenceImageSetSelectionDialog");
    }

    public void onReferenceClicked() {
        if (realmObject == null || survey == null) {
            return;
        }

        // An existing reference opens in edit mode with its assignment id and reversal flag;
        // without one, and only when the type is known, the user is asked whether to add a
        // reference.
        if (realmObject.hasAReferencedImageSet()) {
            ReferenceImageSetViewSingleFragment.newInstanceWithReversal(ReferenceImageSetSelectionMode.EDIT,
                    realmObject.getReferenceImageSetAssignmentId(),
                    realmObject.isReferenceImageSetReversed())
                    .show(getSupportFragmentManager(), "referenceImageSetViewSingleFragment");
        } else {
            if (imageSetType != null) {
                UiUtils.showWarningDialog(this,
                        getString(R.string.message_no_reference_add_question),
                        (dialog, which) -> onReferenceAdded(dialog, which));
            }
        }
    }

    private void onReferenceAdded(MaterialDialog dialog, DialogAction which) {
        // Opens the same selection dialog as the add flow, filled from the loaded set.
        showReferenceSelectionDialog(imageSetType.getId(), realmObject.getSkuGroupId(),
                realmObject.getDisplayType(), realmObject.getQrCode());

        dialog.dismiss();
    }

    @OnClick
    protected void clickNewImagesetButton() {
        // Runs for the add button only until loadImageSet replaces its listener. Type rules are
        // reloaded first because hasSingleSkuAndType reads imageSetTypes. Unsealed images, when
        // sending is allowed, lead to the upload dialog; one type and one group lead to a
        // confirmation; anything else starts a draft at once.
        if (hasMinimumImages()) {
            return;
        }

        loadRules();

        if (survey.isCanSendImageSets() && hasSealedActivityImageSet()) {
            showUnsealedDialog();
        } else if (hasSingleSkuAndType()) {
            confirmAddNewImageSet();
        } else {
            createNewImageSet();
        }
    }

    @OnClick
    public void done() {
        // A final reminder, when the type defines one, must be confirmed before finishCapture
        // runs.
        if (!TextHelper.isNullOrEmpty(imageSetType.getFinalReminderMessage())) {
            showReminderThen(ReminderDialog.ReminderType.FINAL, () -> finishCapture());
            return;
        }

        finishCapture();
    }

    private void onSealAndAddConfirmed(MaterialDialog dialog, DialogAction which) {
        // The set is sealed in a transaction and uploads for the visit are scheduled before a new
        // draft is started.
        realm.executeTransaction(realmInstance -> sealImageSet(realmInstance));
        scheduleVisitUploads(visit);
        createNewImageSet();
        dialog.dismiss();
    }

    private void showUnsealedDialog() {
        UiUtils.showTwoButtonWarningDialog(this, R.string.dialog_message_error_unsealed_image_set,
                R.string.dialog_button_upload_and_add, (dialog, which) -> onSealAndAddConfirmed
                        (dialog, which),
                R.string.cancel, (dialog, which) -> dialog.dismiss());
    }

    private void onAddNewImageSetClicked(ImageSet imgSet, View v) {
        // Same unsealed check as clickNewImagesetButton, but without the minimum-image check, and
        // a new draft always needs confirmation first.
        if (survey.isCanSendImageSets() && hasSealedActivityImageSet()) {
            UiUtils.showTwoButtonWarningDialog(this, R.string.dialog_message_error_unsealed_image_set,
                    R.string.dialog_button_upload_and_add, (dialog, which) ->
                            sealAndAddNewImageSet(imgSet, dialog, which),
                    R.string.cancel, (dialog, which) -> dialog.dismiss());
            return;
        }

        new MaterialDialog.Builder(this)
                .title(getString(R.string.title_activity_image_set))
                .content(getString(R.string.add_new_imageset))
                .titleColor(androidx.core.content.ContextCompat.getColor(this, R.color.info_blue))
                .positiveText(getString(R.string.yes))
                .onPositive((dialog, which) -> onAddNewImageSetConfirmed(dialog, which))
                .negativeText(getString(R.string.no))
                .onNegative((dialog, which) -> dialog.dismiss())
                .build().show();
    }

    private void onAddNewImageSetConfirmed(MaterialDialog dialog, DialogAction which) {
        UiUtils.showLongMessage(this, getString(R.string.adding_new_imageset));
        createNewImageSet();
    }

    private void sealAndAddNewImageSet(ImageSet imgSet, MaterialDialog dialog, DialogAction which) {
        // Re-read through realmInstance so the seal is written inside this transaction.
        realm.executeTransaction(realmInstance -> {
            ImageSet imageSet = realmInstance.where(ImageSet.class).equalTo("id",
                    imgSet.getId()).findFirst();
            imageSet.setSealed(true);
        });
        scheduleVisitUploads(visit);
        createNewImageSet();
        dialog.dismiss();
    }

    private boolean hasSealedActivityImageSet() {
        // Finds the first activity of the visit with any image set whose sealed flag is false. The
        // result is true only when that activity is the current one and its unsealed image set
        // already holds images.
        Activity activity = RealmQuery.createQueryFromList(visit.getActivities())
                .equalTo("imageSets" + "." + "sealed", Boolean.FALSE).findFirst();

        if (activity != null && activity.getId().equals(this.activity.getId())) {
            if (!this.activity.getUnsealedImageSet().getImages().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private void showReferenceVisibility() {
        // Either survey permission or realmObject.canSurveySelectReference makes the reference
        // button visible; nothing here hides it again. The flashlight button is shown only for
        // flashlight types.
        if (survey != null) {
            if (survey.isCanSelectReferenceImageSet()) {
                viewShowReference.setVisibility(View.VISIBLE);
            } else if (realm != null && realmObject.canSurveySelectReference(realm)) {
                viewShowReference.setVisibility(View.VISIBLE);
            }
        }

        if (imageSetType != null && imageSetType.isFlashlight()) {
            viewFlashlight.setVisibility(View.VISIBLE);
        }

        updateViews();
    }

    /**
     * Lock the screen to the current orientation and store it, if the {@code ImageSet} has no
     * stored orientation yet.
     */
    private void lockOrientation() {
        // Runs on each touch that reaches the preview, but once an orientation is stored later
        // touches leave it alone.
        if (realmObject.getCameraOrientation() == null) {
            int orientation = computeScreenOrientation();
            imageSetDao.setCameraCapturedOrientation(realmObject.getId(), orientation);
            setRequestedOrientation(orientation);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedState) {
        super.onSaveInstanceState(savedState);
        // Saved so a recreated activity does not offer the direction overlay again.
        savedState.putBoolean("saved_state_direction", directionSelected);
    }

    /**
     * @return The requested orientation matching the current display rotation and size.
     */
    public int computeScreenOrientation() {
        // Combines rotation with the current width and height so devices whose natural orientation
        // is landscape are handled too. At ROTATION_0 or 180 a wider display is landscape
        // (reversed at 180); at 90 or 270 a wider display is landscape for 90 and reversed for
        // 270, a taller one reverse portrait for 90 and portrait for 270. For example, a phone
        // turned to ROTATION_90 reports width > height and yields SCREEN_ORIENTATION_LANDSCAPE.
        Display display = getWindowManager().getDefaultDisplay();
        int rotation = display.getRotation();
        Point size = new Point();
        display.getSize(size);
        int height = size.y;
        int width = size.x;
        int retUsed;
        if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
            if (width > height) {
                if (rotation == Surface.ROTATION_0) {
                    retUsed = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                } else {
                    retUsed = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                }
            } else {
                if (rotation == Surface.ROTATION_0) {
                    retUsed = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else {
                    retUsed = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                }
            }
        } else {
            if (width > height) {
                if (rotation == Surface.ROTATION_90) {
                    retUsed = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                } else {
                    retUsed = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                }
            } else {
                if (rotation == Surface.ROTATION_90) {
                    retUsed = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                } else {
                    retUsed = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                }
            }
        }
        return retUsed;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The torch is switched back on only after the grid view was opened with it on;
        // geofence-required assignments recheck the visit exit on every resume.
        if (showImagesRequested && flashlightOn) {
            showImagesRequested = false;
            setFlashlight(true);
        }
        if (assignment.isGeofenceRequired()){
            GeofenceHelper.INSTANCE.handleVisitExit(realm, this, visit, btnShutter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the icon is reset; flashlightOn keeps the user's choice.
        buttonFlashlightToggle.setImageDrawable(getDrawable(R.drawable.ic_flashlight_off));
    }

    private void hideArrows() {
        // Side and region-of-interest arrows animate out only when visible; the down arrow and add
        // button are always hidden. The shutter returns unless the max-image warning occupies its
        // place.
        if (arrowRightTop.getVisibility() == View.VISIBLE) {
            ViewAnimations.hideWithScale(arrowRightTop);
        }
        if (arrowRight.getVisibility() == View.VISIBLE) {
            ViewAnimations.hideWithScale(arrowRight);
        }
        if (arrowLeftTop.getVisibility() == View.VISIBLE) {
            ViewAnimations.hideWithScale(arrowLeftTop);
        }
        if (arrowLeft.getVisibility() == View.VISIBLE) {
            ViewAnimations.hideWithScale(arrowLeft);
        }

        if (arrowRegionOfInterest.getVisibility() == View.VISIBLE) {
            ViewAnimations.hideWithScale(arrowRegionOfInterest);
        }
        ViewAnimations.hideWithScale(arrowBottom);
        ViewAnimations.hideWithScale(btnAddNewImageset);
        if (txtWarningMaxImageCount.getVisibility() != View.VISIBLE) {
            ViewAnimations.showWithScale(btnShutter);
        }
    }

    private void setRtl(boolean enabled) {
        String imageSetId = realmObject.getId();
        // The id is read outside the lambda, and the set is looked up again through the
        // transaction's instance.
        realm.executeTransaction(realmInstance -> setRtl(imageSetId, enabled, realmInstance));
    }

    private void setRtl(String imageSetId,
                        boolean enabled, Realm realmInstance) {
        ImageSet imSet =
                realmInstance.where(ImageSet.class).equalTo("id", imageSetId).findFirst();
        imSet.setRtl(enabled);
    }

    private void confirmAddNewImageSet() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.title_activity_image_set))
                .content(getString(R.string.add_new_imageset))
                .titleColor(androidx.core.content.ContextCompat.getColor(this, R.color.info_blue))
                .positiveText(getString(R.string.yes))
                .onPositive((dialog, which) -> onAddImageSetConfirmed(dialog, which))
                .negativeText(getString(R.string.no))
                .onNegative((dialog, which) -> dialog.dismiss())
                .build().show();
    }

    /**
     * Types are filtered by the rules first. One visible type is selected without asking, several
     * open a chooser, and none falls back to the category's own image set type string as the
     * display type.
     */
    private void selectImageSetType() {
        loadRules();
        int size = imageSetTypes.size();

        if (size == 1) {
            imageSetTypeSelected(new IndexHolder(imageSetTypes.get(0).getId()));
        } else if (size > 1) {
            ImageSetTypeDialogFragment.newInstance(imageSetTypes)
                    .show(getSupportFragmentManager(), "imageSetTypeSelection");
        } else {
            applyDisplayType(activityCategory.getImageSetType());
        }
    }

    private void loadRules() {
        // The assignment is read again from Realm to get its route; RuleTable then keeps the
        // category's types that are visible for this route, visit, category and activity, in their
        // original order.
        Assignment assignment = realm.where(Assignment.class).equalTo("id",
                visit.getAssignmentId()).findFirst();
        Route route = assignment.getRoute();
        RuleTable table = new RuleTable(route, visit, activityCategory, activity);
        RealmList<ImageSetType> imageSetTypesPrime =
                activityCategory.getImageSetTypes();

        imageSetTypes = new ArrayList<>(imageSetTypesPrime.size());
        for (int i = 0; i < imageSetTypesPrime.size(); i++) {
            ImageSetType imageSetType = imageSetTypesPrime.get(i);

            if (table.isVisible(imageSetType)) {
                imageSetTypes.add(imageSetType);
            }
        }
    }

    @OnClick
    public void onClickFlashlightToggle() {
        // The flag changes even when the device has no flash; setFlashlight then only shows a
        // toast.
        if (flashlightOn) {
            flashlightOn = false;
            setFlashlight(false);
        } else {
            flashlightOn = true;
            setFlashlight(true);
        }
    }

    @OnClick
    public void directionHighlighted(View v) {
        // Continue is enabled while either toggle is checked. The first highlight swaps both
        // toggles to the stateful background, and directionSelected then stays true, which also
        // keeps the overlay from being offered on later setups.
        continueButton.setEnabled(ltrContainer.isChecked() || rtlContainer.isChecked());

        if (!directionSelected) {
            rtlContainer.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(this,
                    R.drawable.stateful_selection_background));
            ltrContainer.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(this,
                    R.drawable.stateful_selection_background));
        }
        directionSelected = true;
    }

    /**
     * Clicks on the overlay background are handled here with no action; having a click listener
     * makes the layout clickable, so taps on it stop there instead of reaching views behind it.
     */
    @OnClick
    public void directionSelectionLayout() {
    }

    @OnClick
    public void photoShootSelectionCommitted() {
        // LTR is stored unless the RTL toggle is checked; the choice is then logged and the
        // overlay closes.
        boolean enableRtl = rtlContainer.isChecked();

        setRtl(enableRtl);
        photoShootDirectionSelectionLayout.setVisibility(View.GONE);
        AnalyticsLogger2.logPhotoShootDirection(enableRtl);
    }

    /**
     * Keeps the LTR and RTL direction choices mutually exclusive.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Checking one toggle unchecks the other, which calls this method again with checked false
        // and fades both arrows in; the outer call then fades the chosen side's arrow and image
        // out and the other side's in. For example, checking LTR while RTL was checked ends with
        // the LTR arrow and image faded out and rtlOverride false.
        if (checked) { ///exclusive mutual selection
            if (compoundButton.getId() == R.id.selection_background_container_ltr) {
                rtlContainer.setChecked(false);
                rtlOverride = false;
                ViewAnimations.fadeIn(rtlArrowImageView);
                ViewAnimations.fadeIn(rtlImageView);
                ViewAnimations.fadeOut(ltrArrowImageView);
                ViewAnimations.fadeOut(ltrImageView);

            } else if (compoundButton.getId() == R.id.selection_background_container_rtl) {
                ltrContainer.setChecked(false);
                rtlOverride = true;
                ViewAnimations.fadeIn(ltrArrowImageView);
                ViewAnimations.fadeIn(ltrImageView);
                ViewAnimations.fadeOut(rtlArrowImageView);
                ViewAnimations.fadeOut(rtlImageView);
            }
        } else {
            ViewAnimations.fadeIn(rtlArrowImageView);
            ViewAnimations.fadeIn(ltrArrowImageView);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void geofenceTransition(GeofenceVisitEvent event) {
        // Events for other visits are left in place; a matching one is logged, removed from the
        // sticky store and handled like the check in onResume.
        if (event.getVisitId().equals(visit.getId())) {
            sharkLog.logMessage(String.format("Geofence Event: visitId: %s, State: %s, Level:Capture Activity",
                    event.getVisitId(), event.getState().getValue()));
            eventBus.removeStickyEvent(event);
            GeofenceHelper.INSTANCE.handleVisitExit(realm, this, visit, btnShutter);
        }
    }

    @Override
    public void onBackPressed() {
        // The final reminder, when defined, must be confirmed before leaving.
        if (!TextHelper.isNullOrEmpty(imageSetType.getFinalReminderMessage())) {
            showReminderThen(ReminderDialog.ReminderType.FINAL, () -> finishOnBack());
            return;
        }

        finishOnBack();
    }

    private void finishOnBack() {
        // Images are ordered only if that has not already happened. An enforced grid view opens
        // the activity detail instead of going back, and the minimum-count dialog can also stop
        // the back navigation.
        if (!positionsOrdered) {
            realmObject.orderByPosition(realm);
            positionsOrdered = true;
        }

        if (assignment.isEnforcedGridview()) {
            Navigator.openActivityDetailClearTop(this, visit.getId(), activity.getId());
            return;
        }

        if (hasMinimumImages()) {
            return;
        }

        super.onBackPressed();
    }

    @OnClick
    public void onClickGuideToggle() {
        toggleGuide();
    }

    @Override
    protected void onDestroy() {
        // Makes sure the set ends up ordered even when the activity is destroyed without passing
        // through finishCapture or back.
        if (!positionsOrdered) {
            realmObject.orderByPosition(realm);
            positionsOrdered = true;
        }

        super.onDestroy();
    }

}
