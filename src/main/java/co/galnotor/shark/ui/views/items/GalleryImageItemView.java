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

import d.c.g.b.a.c_2;

import io.realm.g1;

import me.relex.photodraweeview.PhotoDraweeView;

public class GalleryImageItemView extends GalleryItemView {

    @BindView protected PhotoDraweeView draweeView;
    @BindView protected RegionOfInterestShowView roiShowView;


    public GalleryImageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An item that fails the check falls back to an empty controller and a user message. Otherwise
     * the hierarchy and controller are set up only where the view lacks them.
     */
    @Override
    public void bind(int pageNo, PresentableInGallery galleryItem) {
        // Every item passed here must be a g1, or the cast throws ClassCastException. Only a null
        // path is rejected; an empty path goes on to the load branch.
        if (!((g1) galleryItem).isValid() || galleryItem.getFilePath() == null) {
            h.a.a.c("ImageGalleryItemView.bind() called with empty img path or non-valid data");
            UiUtils.showShortMessage(getContext(), "Image could not be retrieved.");
            // Installing a new controller keeps the view from going on showing the previous item's
            // picture.
            d.c.g.d.a controller = c_2.g()
                    .M("") // empty image
                    .c(draweeView.getController()) // reuse the attached controller
                    .a();
            draweeView.setController(controller);
        } else {
            if (!draweeView.d()) { // check to use existing hierarchy
                draweeView.setHierarchy(ImageLoader.buildHierarchyWithOverlay(getContext()));
            }
            // While this check is true, no request is issued for this item's file path, and the
            // view keeps its current image.
            if (!draweeView.c()) { // check to not reset an existing controller
                draweeView.setController(ImageLoader.loadPhotoWithAspectRatio(draweeView,
                        ImageLoader.buildFileRequest(galleryItem.getFilePath())));
            }

            // Only Image carries a region of interest; for other item types roiShowView keeps its
            // earlier region.
            if (galleryItem instanceof Image) {
                roiShowView.setRegionOfInterest(((Image)galleryItem).getRegionOfInterest());
            }
        }
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.b(this);
    }
}
