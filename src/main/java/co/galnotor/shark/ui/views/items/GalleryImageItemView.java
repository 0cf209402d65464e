/*
 * Shows one gallery entry as a zoomable photo, with its region of interest drawn by a separate
 * overlay view. ButterKnife injects both views from the layout in onFinishInflate, so bind works
 * only after inflation has finished. bind either loads the entry's file through ImageLoader or,
 * for an invalid Realm object or a null path, logs the problem, shows a short message and sets a
 * controller for an empty URI.
 */
package co.galnotor.shark.ui.views.items;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.notpersistent.PresentableInGallery;
import co.galnotor.shark.helpers.ImageLoader;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.ui.views.RegionOfInterestShowView;


import io.realm.RealmObject;

import me.relex.photodraweeview.PhotoDraweeView;

import timber.log.Timber;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;

public class GalleryImageItemView extends GalleryItemView {

    @BindView(co.galnotor.shark.blue.R.id.image_gallery_drawee_view) protected PhotoDraweeView draweeView;
    @BindView(co.galnotor.shark.blue.R.id.roiShowView) protected RegionOfInterestShowView roiShowView;


    public GalleryImageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bind(int pageNo, PresentableInGallery galleryItem) {
        // Every item passed here must be a RealmObject, or the cast throws ClassCastException. Only a null
        // path is rejected; an empty path goes on to the load branch.
        if (!((RealmObject) galleryItem).isValid() || galleryItem.getFilePath() == null) {
            Timber.e("ImageGalleryItemView.bind() called with empty img path or non-valid data");
            UiUtils.showShortMessage(getContext(), "Image could not be retrieved.");
            // Setting a controller with no image source replaces the image request of whatever
            // entry the view showed before.
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri("") // empty image
                    .setOldController(draweeView.getController()) // reuse the attached controller
                    .build();
            draweeView.setController(controller);
        } else {
            if (!draweeView.hasHierarchy()) { // check to use existing hierarchy
                draweeView.setHierarchy(ImageLoader.buildHierarchyWithOverlay(getContext()));
            }
            // Because an attached controller is kept, the file request is built only on the first
            // successful bind of this view; later binds leave the loaded photo in place.
            if (!draweeView.hasController()) { // check to not reset an existing controller
                draweeView.setController(ImageLoader.loadPhotoWithAspectRatio(draweeView,
                        ImageLoader.buildFileRequest(galleryItem.getFilePath())));
            }

            // Only Image entries carry a region of interest; for other PresentableInGallery types,
            // roiShowView keeps whatever it was last given.
            if (galleryItem instanceof Image) {
                roiShowView.setRegionOfInterest(((Image)galleryItem).getRegionOfInterest());
            }
        }
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
