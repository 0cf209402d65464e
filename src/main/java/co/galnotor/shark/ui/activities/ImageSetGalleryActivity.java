/*
 * Shows the images of one image set in a ViewPager and lets the user delete, retake, or open a
 * region of interest for the current image. onCreate walks Realm from the image set through its
 * activity and visit to the assignment and survey, then fills the pager. onResume and onPause add
 * and remove a Realm listener on the image set, so onChange refreshes the gallery or closes the
 * screen when no image remains. A boolean grid of occupied image slots decides whether the delete
 * button shows, and geofence state, taken from the visit or a sticky event, fades the retake
 * button.
 */
package co.galnotor.shark.ui.activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.entities.ImageSetType;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.GeofenceState;
import co.galnotor.shark.event.GeofenceVisitEvent;
import co.galnotor.shark.helpers.AnalyticsLogger2;
import co.galnotor.shark.helpers.Navigator;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.utilities.geofence.GeofenceHelper;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import io.realm.RealmChangeListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImageSetGalleryActivity extends BaseGalleryActivity implements RealmChangeListener<ImageSet>, ViewPager.OnPageChangeListener {

    @BindView(R.id.fab_retake_image)
    protected ExtendedFloatingActionButton fabRetake;

    @BindView(R.id.fab_delete_image)
    protected FloatingActionButton fabDelete;

    @BindView(R.id.fab_region_of_interest)
    protected FloatingActionButton fabRegionOfInterest;

    private int surveyId;

    protected ImageSet imageSet;

    protected ImageSetType imageSetType;

    /**
     * Indexed [horizontal][vertical] by image position; an entry becomes false when that image is
     * deleted, and canBeDeleted reads the whole grid.
     */
    private boolean[][] imageExistenceMap;

    private Assignment assignment;

    private Visit visit;

    private final RealmChangeListener<Image> imageChangeListener = this::onImageChanged;

    /**
     * Runs only from the confirmation dialog. It marks the slot empty before clearing the image,
     * so the grid matches the data when the Realm change arrives. For example, deleting the image
     * at (1, 0) sets the [1][0] entry to false.
     */
    private void deleteCurrentImage(MaterialDialog dialog, DialogAction which) {
        AnalyticsLogger2.logImageDeleted("Gallery", imageExistenceMap.length);
        initialPage = viewPager.getCurrentItem();
        Image image = imageSet.getImages().get(initialPage);
        imageExistenceMap[image.getHorizontalIndex()][image.getVerticalIndex()] = false;
        imageSetDao.clearImage(image.getId());
    }

    private void onImageChanged(Image image) {
        adapter.replaceImage(image);
    }

    /**
     * ColorStateList.valueOf unboxes the background tint, so a null Integer here throws.
     */
    private void applyFabTint(final Integer backgroundTint, final Integer iconTint) {
        fabDelete.setBackgroundTintList(ColorStateList.valueOf(backgroundTint));
        fabRetake.setBackgroundTintList(ColorStateList.valueOf(backgroundTint));
    }

    /**
     * Rebinds the pager's pages through the adapter; onResume calls it last.
     */
    private void syncGeofenceState() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    /**
     * Indexes the image list by page position. onCreate also calls it with 0, which sets the
     * delete button before any page event fires.
     */
    @Override
    public void onPageSelected(int position) {
        Image image = imageSet.getImages().get(position);
        if (image.canBeDeleted(imageExistenceMap)) {
            fabDelete.show();
        } else {
            fabDelete.hide();
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Saving the current page in initialPage gives scrollToInitialPage in onResume a page to
     * return to after the region screen.
     */
    public void clickRegionOfInterest(View view) {
        initialPage = viewPager.getCurrentItem();
        Image image = imageSet.getImages().get(initialPage);
        Navigator.openRegionOfInterest(this, imageSet.getId(), image.getId());
    }

    public void deletePhoto(View view) {
        UiUtils.showWarningDialogById(this, R.string.action_delete_image,
                (dialog, which) -> deleteCurrentImage(dialog, which));
    }

    // Fades the retake button unless the user is inside the visit's geofence.
    public void applyGeofenceAlpha(String geofenceState) {
        // setTransitionAlpha exists only from API 29, so on older devices the button keeps full
        // opacity. The ENTER value gives 1, and any other state gives 0.5.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            boolean isState = geofenceState.equals(GeofenceState.ENTER.getValue());
            fabRetake.setTransitionAlpha(isState ? 1f : 0.5f);
        }
    }

    /**
     * Being sticky, this also receives the last posted event when the activity registers. Events
     * for other visits are left in place, while a matching one is removed so it is not replayed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void geofenceTransition(GeofenceVisitEvent geofenceVisitEvent) {
        if (geofenceVisitEvent.getVisitId().equals(visit.getId())) {
            sharkLog.logMessage(String.format("Geofence Event: visitId: %s, State: %s, Level: ImageSet Gallery", geofenceVisitEvent.getVisitId(), geofenceVisitEvent.getState().getValue()));
            eventBus.removeStickyEvent(geofenceVisitEvent);
            GeofenceHelper.INSTANCE.showLocationDialog(realm, visit, fabRetake, primaryDialog, secondaryDialog);
            applyGeofenceAlpha(geofenceVisitEvent.getState().getValue());
        }
    }


    /**
     * Called by Realm after the image set changes while the listener attached in onResume is still
     * registered.
     */
    @Override
    public void onChange(ImageSet imageSet) {
        if (imageSet.getImages().isEmpty()) {
            finish();
        } else {
            this.imageSet = imageSet;
            populateGallery(imageSet.getImages());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The requested orientation is set before super.onCreate.
        if (getIntent().hasExtra("nav_screen_orientation")) {
            setRequestedOrientation(getIntent().getIntExtra("nav_screen_orientation", -1));
        }
        super.onCreate(savedInstanceState);
        ComponentHolder.getActivityComponent().inject(this);
        setContentView(R.layout.activity_image_set_gallery);
        setupToolbar();
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String imageSetId = intent.getStringExtra("imageSetId");
        // A value of -1 means no type was passed, which leaves imageSetType null, so the
        // region-of-interest button is never shown.
        int imageSetTypeId = intent.getIntExtra("imageset_type_id", -1);
        if (realm != null) {
            imageSet = realm.where(ImageSet.class).equalTo("id", imageSetId).findFirst();
            imageExistenceMap = imageSet.getImageExistenceMap(imageSet.getMaxImageX(), imageSet.getMaxImageY());
            Activity activity = realm.where(Activity.class).equalTo("id", imageSet.getActivityId()).findFirst();
            this.visit = realm.where(Visit.class).equalTo("id", activity.getVisitId()).findFirst();
            assignment = realm.where(Assignment.class).equalTo("id", visit.getAssignmentId()).findFirst();
            surveyId = assignment.getSurvey().getId();
            if (imageSetTypeId != -1) {
                imageSetType = realm.where(ImageSetType.class).equalTo("id", imageSetTypeId).findFirst();
            }
        }

        initialPage = intent.getIntExtra("imageIndex", -1);
        configureViewPager();
        // Called directly because adding the listener does not fire onPageSelected for the first
        // page.
        onPageSelected(0);
        viewPager.addOnPageChangeListener(this);
        populateGallery(imageSet.getImages());
        runWithThemeColors(this::applyFabTint);
    }

    @Override
    protected void onDestroy() {
        viewPager.removeOnPageChangeListener(this);
        super.onDestroy();
    }

    /**
     * The change listener removed here is added back in onResume, which keeps one registration per
     * resumed period; the buttons hidden here are shown again from onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        fabRetake.hide();
        fabRegionOfInterest.hide();
        imageSet.removeChangeListener(this);
    }

    @Override
    protected void onResume() {
        // When the assignment requires a geofence, the dialog and the retake fade use the geofence
        // state stored on the visit.
        if(assignment.isGeofenceRequired()){
            GeofenceHelper.INSTANCE.showLocationDialog(realm, visit, fabRetake, primaryDialog, secondaryDialog);
            applyGeofenceAlpha(visit.getGeofenceState());
        }
        super.onResume();
        showExtendedFabLater(fabRetake);
        if (imageSetType != null && imageSetType.isRegionOfInterest()) {
            showFabLater(fabRegionOfInterest);
        }
        scrollToInitialPage();
        imageSet.addChangeListener(this);
        syncGeofenceState();
    }

    /**
     * Passes the grid position of the shown image and the survey id, so the capture targets that
     * slot.
     */
    public void retakePhoto(View view) {
        initialPage = viewPager.getCurrentItem();
        Image image = imageSet.getImages().get(initialPage);
        Navigator.openGuidedCaptureAt(this, imageSet.getId(), image.getHorizontalIndex(), image.getVerticalIndex(), surveyId);
    }
}
