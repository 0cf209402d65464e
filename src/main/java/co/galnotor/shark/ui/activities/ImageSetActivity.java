/*
 * Shows one image set as a horizontally scrolling grid of thumbnails and lets the user add,
 * retake, delete and open images and link a reference image set. onCreate reads the "imageSetId"
 * extra and loads the set from Realm. It then follows the set to its type, activity, visit,
 * assignment and survey, and stores the ids and filters the other methods use. setupImageGrid
 * builds the adapter with an empty image map. refreshImageGrid fills it and is called from
 * onResume, after a delete and after a geofence event, so it relies on onCreate having set
 * imageSet, imageSetType and the adapter. Event bus handlers react to grid clicks and to reference
 * selections; a selection is written in an async Realm transaction, and the reference menu item is
 * checked again once it commits.
 */
package co.galnotor.shark.ui.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.adapters.ImageGridAdapter;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.CameraConfig;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.entities.ImageSetType;
import co.galnotor.shark.domain.entities.RealmInt;
import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;
import co.galnotor.shark.domain.entities.Survey;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.GeofenceState;
import co.galnotor.shark.domain.enums.ReferenceImageSetSelectionMode;
import co.galnotor.shark.event.AddImageClickEvent;
import co.galnotor.shark.event.AssignmentFlagHolder;
import co.galnotor.shark.event.GeofenceVisitEvent;
import co.galnotor.shark.event.IntStringHolder;
import co.galnotor.shark.event.LabelViewPair;
import co.galnotor.shark.event.LevelHolder;
import co.galnotor.shark.event.OpaqueHolder;
import co.galnotor.shark.helpers.AnalyticsLogger2;
import co.galnotor.shark.helpers.Navigator;
import co.galnotor.shark.helpers.ObjectUtils;
import co.galnotor.shark.helpers.TextHelper;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.ui.fragments.ReferenceImageSetSelectionDialog;
import co.galnotor.shark.ui.fragments.ReferenceImageSetViewSingleFragment;
import co.galnotor.shark.ui.views.SharkRecyclerView;
import co.galnotor.shark.utilities.geofence.GeofenceHelper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImageSetActivity extends SharkBaseActivity implements PopupMenu.OnMenuItemClickListener {

    @BindView(R.id.empty)
    protected ViewGroup emptyView;

    @BindView(R.id.grid_view_image_set)
    protected SharkRecyclerView imagesGrid;

    @BindView(R.id.btn_add_image)
    protected Button btnAddImage;

    @BindView(R.id.fab_menu_done)
    protected FloatingActionButton fabMenuDone;

    @BindView(R.id.txtWarningMaxImageCount)
    protected TextView txtWarningMaxImageCount;

    private boolean initialized = false;

    private String imageSetId;

    private ImageSet imageSet;

    private Image selectedImage;

    private ImageGridAdapter imageGridAdapter;

    private Assignment assignment;

    private Visit visit;

    /**
     * Holds which grid cells contain an image, indexed [horizontal][vertical], as used by the
     * delete path; it is rebuilt from the set on each refresh.
     */
    private boolean[][] imageExistenceMap;

    /**
     * Taken from the survey's camera config and used as the span count of the horizontal grid, so
     * it fixes how many thumbnails stack in each column.
     */
    private int maxRowCount;

    private ImageSetType imageSetType;

    /**
     * These are the store pool ids of the visit's store; they are converted to an int array for
     * each reference query and dialog.
     */
    private RealmList<RealmInt> storePoolIds;

    private String storeCode;

    private int surveyId;

    private Integer activityCategoryId;

    /**
     * Assigned in onCreateOptionsMenu; showViewReferenceMenu only ever makes it visible and never
     * hides it.
     */
    private MenuItem viewReferenceMenuItem;

    /**
     * Nothing is built if there is no Realm or the set id matches no row; in that case
     * imageGridAdapter stays null.
     */
    private void setupImageGrid(CameraConfig cameraConfig) {

        if (realm == null)
            return;

        imageSet = realm.where(ImageSet.class)
                .equalTo("id", imageSetId)
                .findFirst();


        if (imageSet != null) {
            imagesGrid.setHasFixedSize(true);
            imagesGrid.setEmptyView(emptyView);

            int rows = imageSet.getMaxImageX();
            int columns = imageSet.getMaxImageY();

            imageExistenceMap = imageSet.getImageExistenceMap(rows, columns);

            // The span count is maxRowCount and the orientation is horizontal, so the cells fill
            // top to bottom and then move right. For right-to-left sets, reverseLayout is set from
            // isRtl.
            imagesGrid.setLayoutManager(new GridLayoutManager(this, maxRowCount, GridLayoutManager.HORIZONTAL,
                    imageSet.isRtl()));

            // The usable height is split evenly by integer division. For example, a 1920 px
            // display with a 72 px status bar and 20 dp = 60 px gives 1788; with 4 items per
            // screen, each thumbnail gets 447 px.
            final int thumbnailTargetSize = (UiUtils.getDisplayHeight(this)
                    - UiUtils.getStatusBarHeight(this)
                    - UiUtils.dipToPixels(20, this))
                    / getResources().getInteger(R.integer.grid_items_fitting_one_screen);

            // The adapter starts with no images, and refreshImageGrid supplies them later. A
            // missing camera orientation defaults to 90 here.
            imageGridAdapter = new ImageGridAdapter(Collections.emptyMap(), rows, columns,
                    thumbnailTargetSize, maxRowCount, imageSet.getCameraOrientation() == null ? 90 :
                    imageSet.getCameraOrientation(), cameraConfig);

            imagesGrid.setAdapter(imageGridAdapter);
        }
    }

    /**
     * runWithThemeColors calls this with the theme's background and text colours.
     */
    private void applyButtonColors(final Integer backgroundColor, final Integer textColor) {
        this.btnAddImage.setTextColor(textColor);
        this.btnAddImage.setBackgroundColor(backgroundColor);
        fabMenuDone.setBackgroundColor(backgroundColor);
    }

    private void onAddImageClick(View view) {
        openImageCapture();
    }

    /**
     * Both early returns test the set's visit id. The visit screen is then opened for the visit's
     * assignment.
     */
    private void onDoneClick(View view) {
        if (imageSet == null)
            return;

        final String visitId = imageSet.getVisitId();

        if (visitId == null)
            return;

        final String imageSetIdd = imageSet.getVisitId();

        if (imageSetIdd == null)
            return;

        Navigator.openVisit(this, visit.getAssignmentId(), imageSetIdd);
    }

    /**
     * The plus icon is tinted with the background colour.
     */
    private void setupAddIcon(final Integer backgroundColor, final Integer textColor) {
        tintDrawable(R.drawable.ic_plus_blue, backgroundColor);
    }

    /**
     * The planogram icon is tinted with the text colour.
     */
    private void setupPlanogramIcon(final Integer backgroundColor, final Integer textColor) {
        tintDrawable(R.drawable.ic_planogram_blue, textColor);
    }

    /**
     * The cell is cleared first, and then the stored image is cleared through the DAO. The refresh
     * then rebuilds the map, the images and the button visibility from the set.
     */
    private void onDeleteImageConfirmed(final MaterialDialog dialog, final DialogAction which) {
        imageExistenceMap[selectedImage.getHorizontalIndex()][selectedImage.getVerticalIndex()] = false;
        imageSetDao.clearImage(selectedImage.getId());
        refreshImageGrid();
    }

    /**
     * Opens the reference picker in select mode, filtered by the same survey, category, SKU group,
     * store pools, store code, display type, set type and QR code that showViewReferenceMenu
     * counts. It then closes the confirmation dialog.
     */
    private void onAddReferenceConfirmed(final MaterialDialog dialog, final DialogAction which) {
        ReferenceImageSetSelectionDialog.newSelectInstance(surveyId, activityCategoryId, imageSet.getSkuGroupId(),
                ObjectUtils.toIntArray(storePoolIds), storeCode, imageSet.getDisplayType(), imageSetType.getId(), imageSet.getQrCode())
                .show(getSupportFragmentManager(), "referenceImageSetViewSingleFragment");
        dialog.dismiss();
    }

    /**
     * Runs on the background Realm of an async transaction. The set is queried again by id because
     * Realm objects from the UI thread's instance cannot be used on another thread. If the set no
     * longer exists, nothing is written.
     */
    private void updateReferenceImageSet(final String assignmentVisualContentId, final int assignmentId, final boolean reversed, Realm realm) {
        final ImageSet lockedImageSet = realm.where(ImageSet.class)
                .equalTo("id", imageSetId)
                .findFirst();

        if (lockedImageSet != null) {
            lockedImageSet.setReferenceImageSetId(assignmentVisualContentId);
            lockedImageSet.setReferenceImageSetAssignmentId(assignmentId);
            lockedImageSet.setReferenceImageSetReversed(reversed);
        }
    }

    /**
     * The success callback runs after commit on the calling thread, so the menu item is checked
     * against the saved reference. Removing a reference passes 0, null and false.
     */
    private void saveReferenceImageSet(final int assignmentId, final String assignmentVisualContentId,
                                       final boolean reversed) {
        realm.executeTransactionAsync(
                realm -> updateReferenceImageSet(assignmentVisualContentId, assignmentId, reversed, realm),
                this::showViewReferenceMenu);
    }

    /**
     * Only the bold part of the warning text is coloured red by the span.
     */
    private void updateMaxImageWarning() {
        final SpannableStringBuilder sb = TextHelper.applySpan(getString(R.string.max_image_main),
                getString(R.string.max_image_main_bold),
                new ForegroundColorSpan(Color.RED));

        txtWarningMaxImageCount.setText(sb);
    }

    /**
     * The grid size and existence map are reloaded from the set, so changes made in capture
     * screens appear on resume.
     */
    private void refreshImageGrid() {
        if (imageSet == null)
            return;

        int rows = imageSet.getMaxImageX();
        int columns = imageSet.getMaxImageY();

        this.imageExistenceMap = imageSet.getImageExistenceMap(rows, columns);

        imageGridAdapter.setGridSize(rows, columns);

        // The limit is reached when the type rejects the current image count. The adapter gets
        // this flag, and it also decides whether the warning is shown.
        final boolean isMaxImageCountReached = !imageSetType.isMaxLimitValid(imageSet.getImages().size());

        imageGridAdapter.setImages(imageSet.getImagesAsMap(), isMaxImageCountReached);
        // The add button appears only when the adapter has no items. The done button is toggled
        // only for assignments with an enforced grid view, and in that case it is shown only when
        // items exist.
        btnAddImage.setVisibility(imageGridAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        txtWarningMaxImageCount.setVisibility(isMaxImageCountReached ? View.VISIBLE : View.GONE);
        if (assignment != null && assignment.isEnforcedGridview()) {
            fabMenuDone.setVisibility(imageGridAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * isValid guards against a set already deleted from Realm. The item is shown when at least one
     * reference assignment matches the set's filters.
     */
    private void showViewReferenceMenu() {
        if (imageSet != null && imageSet.isValid() && imageSet.canBeAssignedAReference(realm)) {
            long referenceAssignmentCount =
                    ReferenceImageSetAssignment.getReferenceAssignmentQuery(realm, surveyId,
                            activityCategoryId, imageSet.getDisplayType(), imageSet.getSkuGroupId(),
                            ObjectUtils.toIntArray(storePoolIds), storeCode, imageSet.getQrCode()).count();

            if (referenceAssignmentCount > 0L) {
                viewReferenceMenuItem.setVisible(true);
            }
        }

    }

    /**
     * A level event opens the picker in edit mode for that level, or shows an error toast when
     * there is no Realm or set.
     */
    @Subscribe
    public void changeReferenceImageSet(LevelHolder levelHolder) {
        if (realm == null || imageSet == null) {
            UiUtils.showShortMessage(this, getString(R.string.error));
            return;
        }

        ReferenceImageSetSelectionDialog.newEditInstance(surveyId, activityCategoryId,
                imageSet.getSkuGroupId(), ObjectUtils.toIntArray(storePoolIds), storeCode,
                imageSet.getDisplayType(), levelHolder.getLevel(), imageSetType.getId(), imageSet.getQrCode())
                .show(getSupportFragmentManager(), "referenceImageSetSelectionDialog");
    }

    /**
     * Because the subscription is sticky, an event posted before this activity registered is still
     * delivered. The event is removed after handling so it is not delivered again. Only events for
     * this activity's visit are handled, and the grid is locked while the state is EXIT.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void geofenceTransition(GeofenceVisitEvent event) {
        if (visit != null && event.getVisitId().equals(visit.getId())) {
            sharkLog.logMessage(String.format("Geofence Event: visitId: %s, State: %s, Level: ImageSet Activity",
                    event.getVisitId(), event.getState().getValue()));

            eventBus.removeStickyEvent(event);

            GeofenceHelper.INSTANCE.showLocationDialog(realm, visit, btnAddImage, primaryDialog, secondaryDialog);

            if (imageGridAdapter != null) {
                imageGridAdapter.setLocked(event.getState().equals(GeofenceState.EXIT));
                refreshImageGrid();
            }
        }
    }

    /**
     * Taps on empty cells are ignored while the grid is read-only or geofence-locked. Otherwise
     * capture opens at the tapped position.
     */
    @Subscribe
    public void imageGridAddItemClicked(final AddImageClickEvent event) {
        if(imageGridAdapter.isReadOnly()) {
            return;
        }

        if(imageGridAdapter.isLocked()) {
            return;
        }

        Navigator.openGuidedCaptureAt(this, imageSetId, event.getHorizontalIndex(), event.getVerticalIndex(), surveyId);
    }

    /**
     * The label carries an image id. The set's images are scanned for that id, and the gallery
     * opens at its list position, with camera orientation defaulting to 1 here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imageGridCardClicked(final IntStringHolder m) {
        if (imageSet != null) {
            List<Image> images = imageSet.getImages();
            for (int i = 0; i < images.size(); i++) {
                if (images.get(i).getId().equals(m.getLabel())) {
                    Navigator.openImageSetGallery(this, imageSetId, i,
                            imageSet.getCameraOrientation() == null ? 1 : imageSet.getCameraOrientation(),
                            imageSetType.getId());
                }
            }
        }
    }

    /**
     * The long-pressed image is kept in selectedImage for onMenuItemClick and
     * onDeleteImageConfirmed. Delete is shown only when the image allows it under the current
     * existence map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imageGridCardLongClicked(final LabelViewPair labelViewPair) {
        if (realm == null)
            return;

        selectedImage = imageDao.getImage(labelViewPair.getLabel());

        if (selectedImage == null)
            return;

        final PopupMenu popup = new PopupMenu(this, labelViewPair.getView());
        final MenuInflater inflater = popup.getMenuInflater();

        inflater.inflate(R.menu.menu_actions_image, popup.getMenu());

        if (selectedImage.canBeDeleted(imageExistenceMap)) {
            popup.getMenu().findItem(R.id.action_delete_image).setVisible(true);
        }

        popup.setOnMenuItemClickListener(this);
        popup.show();
    }

    /**
     * For request code 99, the set is deleted if it has no images. If that leaves the managed
     * object invalid, the field is cleared and the activity closes.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == 99) {
            imageSetDao.deleteIfEmpty(imageSet);
            if (imageSet != null && !imageSet.isValid()) {
                imageSet = null;
                finish();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Injection and view binding come first because the lines below use both the injected helpers
     * and the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_set);

        ComponentHolder.getActivityComponent().inject(this);
        ButterKnife.bind(this);
        setupToolbar();

        ((TextView) emptyView.findViewById(R.id.empty_view_message)).setText(getString(R.string.empty_view_images));
        runWithThemeColors(this::applyButtonColors);
        btnAddImage.setOnClickListener(v -> onAddImageClick(v));
        fabMenuDone.setOnClickListener(v -> onDoneClick(v));

        final Intent intent = getIntent();
        imageSetId = intent.getStringExtra("imageSetId");
        // The index defaults to -1. The title gets a number only when the index is above 0, shown
        // one-based: index 2 becomes "title 3".
        final int imageSetIndex = intent.getIntExtra("imageSetIndex", -1);

        imageSet = realm.where(ImageSet.class)
                .equalTo("id", imageSetId)
                .findFirst();
        imageSetType = imageSet == null ? null : realm.where(ImageSetType.class)
                .equalTo("id", imageSet.getImageSetTypeId())
                .findFirst();

        // The set's stored camera orientation is passed straight in as the requested screen
        // orientation, with portrait as the fallback.
        if (imageSet != null && imageSet.getCameraOrientation() != null) {
            setRequestedOrientation(imageSet.getCameraOrientation());
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The remaining lookups chain activity, visit, assignment and survey from the set, filling
        // the fields used by queries, dialogs and navigation.
        if (imageSet != null) {
            final Activity activity = realm.where(Activity.class)
                    .equalTo("id", imageSet.getActivityId())
                    .findFirst();

            activityCategoryId = activity.getActivityCategoryId();

            visit = realm.where(Visit.class)
                    .equalTo("id", activity.getVisitId())
                    .findFirst();

            storeCode = visit.getStoreCode();
            storePoolIds = visit.getStore().getStorePoolIds();

            assignment = realm.where(Assignment.class)
                    .equalTo("id", visit.getAssignmentId())
                    .findFirst();

            final Survey survey = assignment.getSurvey();
            maxRowCount = survey.getCameraConfig().getMaxRowCount();
            surveyId = survey.getId();

            if (imageSet != null && imageSetIndex > 0) {
                final String title = getString(R.string.title_activity_image_set);

                setTitle(String.format(Locale.getDefault(), "%s %d", title, imageSetIndex + 1));
            }

            runWithThemeColors(this::setupAddIcon);

            setupImageGrid(survey.getCameraConfig());
        }
        // The warning text is set even when no set was found; its visibility is decided in
        // refreshImageGrid.
        updateMaxImageWarning();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        runWithThemeColors(this::setupPlanogramIcon);

        getMenuInflater().inflate(R.menu.menu_image_set_activity, menu);

        // The item is stored before showViewReferenceMenu, which sets its visibility.
        viewReferenceMenuItem = menu.findItem(R.id.action_view_reference);
        showViewReferenceMenu();

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Both actions need the image chosen by the long press. The method always returns false.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (selectedImage == null || imageSet == null)
            return false;

        int id = item.getItemId();

        if (id == R.id.action_retake_image) {
            Navigator.openGuidedCaptureAt(this, imageSetId,
                    selectedImage.getHorizontalIndex(), selectedImage.getVerticalIndex(), surveyId);
        } else if (id == R.id.action_delete_image) {
            // Logs the deletion with the current image count, or -1 without a set. The delete
            // itself waits for the confirmation dialog.
            AnalyticsLogger2.logImageDeleted("Grid", imageSet != null ? imageSet.getImages().size() : -1);
            UiUtils.showWarningDialogById(this, R.string.image_delete_confirmation_message, (dialog, m) ->
                    onDeleteImageConfirmed(dialog, m));
        }

        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // If a reference is already linked, it opens in edit mode with its reversal flag.
        // Otherwise the user is asked whether to add one.
        if (id == R.id.action_view_reference) {
            if (imageSet == null) {
                return true;
            }

            final boolean imageSetHasReference = imageSet.hasAReferencedImageSet();

            if (imageSetHasReference) {
                ReferenceImageSetViewSingleFragment.newInstanceWithReversal(ReferenceImageSetSelectionMode.EDIT,
                        imageSet.getReferenceImageSetAssignmentId(), imageSet.isReferenceImageSetReversed())
                        .show(getSupportFragmentManager(), "referenceImageSetViewSingleFragment");
            } else {
                UiUtils.showWarningDialog(this, getString(R.string.message_no_reference_add_question),
                        (dialog, which) -> onAddReferenceConfirmed(dialog, which));
            }

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The geofence location dialog is shown before super.onResume, and only for assignments that
     * require a geofence.
     */
    @Override
    protected void onResume() {
        if (assignment != null && assignment.isGeofenceRequired()) {
            GeofenceHelper.INSTANCE.showLocationDialog(realm, visit, btnAddImage, primaryDialog, secondaryDialog);
        }

        super.onResume();

        // The activity closes when the set is missing or sealed, yet the code after this still
        // runs in the same call.
        if (imageSet == null || imageSet.isSealed()) {
            finish();
        }

        if (imageGridAdapter != null) {
            // The lock follows the visit's stored geofence state, which is compared with the EXIT
            // value.
            imageGridAdapter.setLocked(visit.getGeofenceState().equals(GeofenceState.EXIT.getValue()));
        }

        refreshImageGrid();
    }

    /**
     * The sticky event is removed so it is not applied again. The flag is saved as the reversed
     * setting of the chosen reference.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void referenceImageSetSelected(final AssignmentFlagHolder m) {
        eventBus.removeStickyEvent(m);
        saveReferenceImageSet(m.getAssignment().getId(), m.getAssignment().getVisualContentId(),
                m.getFlag());
    }

    /**
     * Clears the linked reference by saving id 0, a null content id and not reversed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void referenceImageSetSelectionRemoved(final OpaqueHolder m) {
        eventBus.removeStickyEvent(m);
        saveReferenceImageSet(0, null, false);
    }

    /**
     * Opens capture for the set without a grid position; without a set it does nothing.
     */
    public void openImageCapture() {
        if (imageSet != null) {
            Navigator.openGuidedCapture(this, imageSet.getId(), surveyId);
        }
    }
}
