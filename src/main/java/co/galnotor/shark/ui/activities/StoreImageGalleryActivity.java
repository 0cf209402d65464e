/*
 * Pages through the store images of one visit and lets the user delete or retake the one on
 * screen. onCreate loads the Visit from the visitId extra, fills the pager and ties the circle
 * indicator to the adapter. Between onResume and onPause the activity listens to the visit in
 * Realm: any change repopulates the gallery, and an empty image list closes it. initialPage
 * carries the current page across a delete or a trip to the capture screen, and -1 means nothing
 * is pending.
 */
package co.galnotor.shark.ui.activities;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.entities.StoreImage;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.helpers.Navigator;
import co.galnotor.shark.helpers.UiUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import io.realm.RealmChangeListener;

import me.relex.circleindicator.CircleIndicator;

public class StoreImageGalleryActivity
        extends BaseGalleryActivity
        implements RealmChangeListener<Visit> {
    @BindView(R.id.circle_page_indicator)
    protected CircleIndicator circlePageIndicator;
    @BindView(R.id.fab_retake_image)
    protected FloatingActionButton fabRetake;
    @BindView(R.id.fab_delete_image)
    protected FloatingActionButton fabDelete;

    protected Visit visit;

    private void deleteCurrentImage(MaterialDialog dialog, DialogAction which) {
        if (realm != null) {
            // The page is saved before deleting so that the index still names the image on screen.
            initialPage = viewPager.getCurrentItem();
            String visitId = visit.getId();
            String storeImageId = visit.getStoreImages()
                    .get(initialPage)
                    .getId();

            // The image is unlinked from the visit's list before its own record is deleted.
            visitDao.deleteStoreImageFromList(visitId, storeImageId);
            storeImageDao.delete(storeImageId);

            populateGallery(visit.getStoreImages());
            // This moves back one page so the user lands on the image before the deleted one.
            // Deleting page 2 shows page 1, and deleting page 0 stays on 0.
            if (initialPage > 0) {
                viewPager.setCurrentItem(initialPage - 1, true);
            } else {
                viewPager.setCurrentItem(0, true);
            }
        }
    }

    private void applyTintColor(Integer primaryColor, Integer accentColor) {
        fabDelete.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
        fabRetake.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
    }

    public void deletePhoto(View anchor) {
        // Nothing is deleted until the user confirms the warning dialog.
        UiUtils.showWarningDialog(this, getString(R.string.alert_dialog_message_discard_image), (dialog, action) -> deleteCurrentImage(dialog, action));
    }

    @Override
    public void onChange(Visit visit) {
        // Once the last image is gone there is nothing to page through, so the gallery closes.
        if (visit.getStoreImages()
                .isEmpty())
            finish();
        else {
            this.visit = visit;
            populateGallery(visit.getStoreImages());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_image_gallery);
        setupToolbar();
        ButterKnife.bind(this);

        String visitId = this.getIntent()
                .getStringExtra("visitId");

        visit = realm.where(Visit.class)
                .equalTo("id", visitId)
                .findFirst();
        configureViewPager();
        populateGallery(visit.getStoreImages());
        circlePageIndicator.setViewPager(viewPager);
        // Registering the indicator's observer keeps its dots in step with the adapter's page
        // count after deletions.
        adapter.registerDataSetObserver(circlePageIndicator.getDataSetObserver());

        runWithThemeColors((primaryColor, accentColor) -> applyTintColor(primaryColor, accentColor));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the listener here and adding it in onResume keeps a single listener registered
        // while the screen is in front.
        visit.removeChangeListener(this);
        fabRetake.hide();
        fabDelete.hide();
    }

    @Override
    protected void onResume() {
        super.onResume();
        visit.addChangeListener(this);
        // When a page is pending, for example after a retake, the adapter is told its data changed
        // and the marker is cleared.
        if (initialPage != -1) {
            adapter.notifyDataSetChanged();
            initialPage = -1;
        }

        showFabLater(fabRetake);
        showFabLater(fabDelete);

        scrollToInitialPage();
    }

    public void retakePhoto(View anchor) {
        int currentImage = viewPager.getCurrentItem();
        // Saving the page lets onResume refresh the adapter when the capture screen returns.
        initialPage = currentImage;
        StoreImage storeImage = visit.getStoreImages()
                .get(currentImage);
        Navigator.openStoreImageCapture(this, visit.getId(), storeImage.getId());
    }
}
