package co.galnotor.shark.ui.activities;

import android.view.View;

import butterknife.Unbinder;

import co.galnotor.shark.blue.R;

/**
 * Binds the capture screen's views to fields and routes their clicks to the activity's handlers.
 * Each view given a click listener is also kept in the holder.
 */
public class ImageSetGuidedCaptureActivity$$ViewBinder<T extends ImageSetGuidedCaptureActivity> extends BaseMultipleVisualDataCaptureActivity$$ViewBinder<T> {
    @Override public Unbinder a(butterknife.a.b_2 finder, final T target, Object source) {
        ClickTargetViews holder = (ClickTargetViews) super.a(finder, target, source);
        View view;
        view = finder.h(source, R.id.fab_menu_done, "field 'fabDone' and method 'done'");
        target.fabDone = finder.d(view, R.id.fab_menu_done, "field 'fabDone'");
        holder.fabDoneView = view;
        view.setOnClickListener(new butterknife.a.a() {
            @Override public void a(View v) {
                target.done();
            }
        });
        target.guideLayout = finder.d(finder.h(source, R.id.layout_guided_shoot, "field 'guideLayout'"), R.id.layout_guided_shoot, "field 'guideLayout'");
        view = finder.h(source, R.id.image_view_arrow_bottom, "field 'arrowBottom' and method 'bottomArrowClicked'");
        target.arrowBottom = finder.d(view, R.id.image_view_arrow_bottom, "field 'arrowBottom'");
        holder.arrowBottomView = view;
        view.setOnClickListener(new butterknife.a.a() {
            @Override public void a(View v) {
                target.bottomArrowClicked();
            }
        });
        // arrowRight and arrowRightTop both call rightTopArrowClicked, so a change to that handler
        // affects both arrows.
        view = finder.h(source, R.id.image_view_arrow_right, "field 'arrowRight' and method 'rightTopArrowClicked'");
        target.arrowRight = finder.d(view, R.id.image_view_arrow_right, "field 'arrowRight'");
        holder.arrowRightView = view;
        view.setOnClickListener(new butterknife.a.a() {
            @Override public void a(View v) {
                target.rightTopArrowClicked();
            }
        });
        view = finder.h(source, R.id.image_view_arrow_right_top, "field 'arrowRightTop' and method 'rightTopArrowClicked'");
        target.arrowRightTop = finder.d(view, R.id.image_view_arrow_right_top, "field 'arrowRightTop'");
        holder.arrowRightTopView = view;
        view.setOnClickListener(new butterknife.a.a() {
            @Override public void a(View v) {
                target.rightTopArrowClicked();
            }
        });
        // arrowLeft and arrowLeftTop both call leftTopArrowClicked, so a change to that handler
        // affects both arrows.
        view = finder.h(source, R.id.image_view_arrow_left, "field 'arrowLeft' and method 'leftTopArrowClicked'");
        target.arrowLeft = finder.d(view, R.id.image_view_arrow_left, "field 'arrowLeft'");
        holder.arrowLeftView = view;
        view.setOnClickListener(new butterknife.a.a() {
            @Override public void a(View v) {
                target.leftTopArrowClicked();
            }
        });
        view = finder.h(source, R.id.image_view_arrow_left_top, "field 'arrowLeftTop' and method 'leftTopArrowClicked'");
        target.arrowLeftTop = finder.d(view, R.id.image_view_arrow_left_top, "field 'arrowLeftTop'");
        holder.arrowLeftTopView = view;
        view.setOnClickListener(new butterknife.a.a() {
            @Override public void a(View v) {
                target.leftTopArrowClicked();
            }
        });
        view = finder.h(source, R.id.image_view_region_of_interest, "field 'arrowRegionOfInterest' and method 'bottomArrowRegionOfInterestClicked'");
        target.arrowRegionOfInterest = finder.d(view, R.id.image_view_region_of_interest, "field 'arrowRegionOfInterest'");
        holder.regionOfInterestView = view;
        view.setOnClickListener(new butterknife.a.a() {
            @Override public void a(View v) {
                target.bottomArrowRegionOfInterestClicked();
            }
        });
        target.draweeTop = finder.d(finder.h(source, R.id.drawee_guide_top, "field 'draweeTop'"), R.id.drawee_guide_top, "field 'draweeTop'");
        target.draweeLeft = finder.d(finder.h(source, R.id.drawee_guide_left, "field 'draweeLeft'"), R.id.drawee_guide_left, "field 'draweeLeft'");
        target.draweeRight = finder.d(finder.h(source, R.id.drawee_guide_right, "field 'draweeRight'"), R.id.drawee_guide_right, "field 'draweeRight'");
        target.horizontalOrientation = finder.d(finder.h(source, R.id.orientation_view_h, "field 'horizontalOrientation'"), R.id.orientation_view_h, "field 'horizontalOrientation'");
        target.verticalOrientation = finder.d(finder.h(source, R.id.orientation_view_v, "field 'verticalOrientation'"), R.id.orientation_view_v, "field 'verticalOrientation'");
        // directionSelectionLayout does nothing. Having a click listener makes the picker layout
        // clickable, so taps on it do not reach the views beneath.
        view = finder.h(source, R.id.layout_photo_shoot_direction_selection, "field 'photoShootDirectionSelectionLayout' and method 'directionSelectionLayout'");
        target.photoShootDirectionSelectionLayout = finder.d(view, R.id.layout_photo_shoot_direction_selection, "field 'photoShootDirectionSelectionLayout'");
        holder.photoShootLayoutView = view;
        view.setOnClickListener(new butterknife.a.a() {
            @Override public void a(View v) {
                target.directionSelectionLayout();
            }
        });
        // Both direction containers call directionHighlighted with the tapped view. Their checked
        // state is handled separately through onCheckedChanged.
        view = finder.h(source, R.id.selection_background_container_rtl, "field 'rtlContainer' and method 'directionHighlighted'");
        target.rtlContainer = finder.d(view, R.id.selection_background_container_rtl, "field 'rtlContainer'");
        holder.rtlContainerView = view;
        view.setOnClickListener(new butterknife.a.a() {
            @Override public void a(View v) {
                target.directionHighlighted(v);
            }
        });
        view = finder.h(source, R.id.selection_background_container_ltr, "field 'ltrContainer' and method 'directionHighlighted'");
        target.ltrContainer = finder.d(view, R.id.selection_background_container_ltr, "field 'ltrContainer'");
        holder.ltrContainerView = view;
        view.setOnClickListener(new butterknife.a.a() {
            @Override public void a(View v) {
                target.directionHighlighted(v);
            }
        });
        view = finder.h(source, R.id.button_continue, "field 'continueButton' and method 'photoShootSelectionCommitted'");
        target.continueButton = finder.d(view, R.id.button_continue, "field 'continueButton'");
        holder.continueButtonView = view;
        view.setOnClickListener(new butterknife.a.a() {
            @Override public void a(View v) {
                target.photoShootSelectionCommitted();
            }
        });
        target.rtlArrowImageView = finder.h(source, R.id.image_view_arrow_rtl, "field 'rtlArrowImageView'");
        target.rtlImageView = finder.h(source, R.id.image_view_rtl, "field 'rtlImageView'");
        target.ltrArrowImageView = finder.h(source, R.id.image_view_arrow_ltr, "field 'ltrArrowImageView'");
        target.ltrImageView = finder.h(source, R.id.image_view_ltr, "field 'ltrImageView'");
        // The click bound here is replaced when loadImageSet sets its own listener on the same
        // button.
        view = finder.h(source, R.id.btnAddNewImageset, "field 'btnAddNewImageset' and method 'clickNewImagesetButton'");
        target.btnAddNewImageset = finder.d(view, R.id.btnAddNewImageset, "field 'btnAddNewImageset'");
        holder.addImageSetView = view;
        view.setOnClickListener(new butterknife.a.a() {
            @Override public void a(View v) {
                target.clickNewImagesetButton();
            }
        });
        target.btnShutter = finder.d(finder.h(source, R.id.button_shutter, "field 'btnShutter'"), R.id.button_shutter, "field 'btnShutter'");
        target.txtBadgeImageCount = finder.d(finder.h(source, R.id.txtBadge, "field 'txtBadgeImageCount'"), R.id.txtBadge, "field 'txtBadgeImageCount'");
        target.txtWarningMaxImageCount = finder.d(finder.h(source, R.id.txtWarningMaxImageCount, "field 'txtWarningMaxImageCount'"), R.id.txtWarningMaxImageCount, "field 'txtWarningMaxImageCount'");
        view = finder.h(source, R.id.button_guide_toggle, "field 'buttonGuideToggle' and method 'onClickGuideToggle'");
        target.buttonGuideToggle = finder.d(view, R.id.button_guide_toggle, "field 'buttonGuideToggle'");
        holder.guideToggleView = view;
        view.setOnClickListener(new butterknife.a.a() {
            @Override public void a(View v) {
                target.onClickGuideToggle();
            }
        });
        view = finder.h(source, R.id.button_flashlight_toggle, "field 'buttonFlashlightToggle' and method 'onClickFlashlightToggle'");
        target.buttonFlashlightToggle = finder.d(view, R.id.button_flashlight_toggle, "field 'buttonFlashlightToggle'");
        holder.flashlightToggleView = view;
        view.setOnClickListener(new butterknife.a.a() {
            @Override public void a(View v) {
                target.onClickFlashlightToggle();
            }
        });
        target.viewFlashlight = finder.h(source, R.id.view_flashlight, "field 'viewFlashlight'");
        target.viewShowReference = finder.h(source, R.id.view_show_reference, "field 'viewShowReference'");
        // The show-images and show-reference buttons get only click handlers and no fields, so
        // they are reachable from the activity only through their handlers.
        view = finder.h(source, R.id.button_show_images, "method 'onClickShowImages'");
        holder.showImagesView = view;
        view.setOnClickListener(new butterknife.a.a() {
            @Override public void a(View v) {
                target.onClickShowImages();
            }
        });
        view = finder.h(source, R.id.button_show_reference, "method 'onClickShowReference'");
        holder.showReferenceView = view;
        view.setOnClickListener(new butterknife.a.a() {
            @Override public void a(View v) {
                target.onClickShowReference();
            }
        });
        return holder;
    }

    @Override
    protected ClickTargetViews<T> createHolder(T target) {
        return new ClickTargetViews<T>(target);
    }

    /**
     * Keeps every view that received a click listener in this binder, in addition to the views
     * kept by MultipleHolder.
     */
    protected static class ClickTargetViews<T extends ImageSetGuidedCaptureActivity> extends MultipleHolder<T> {
        View fabDoneView;
        View arrowBottomView;
        View arrowRightView;
        View arrowRightTopView;
        View arrowLeftView;
        View arrowLeftTopView;
        View regionOfInterestView;
        View photoShootLayoutView;
        View rtlContainerView;
        View ltrContainerView;
        View continueButtonView;
        View addImageSetView;
        View guideToggleView;
        View flashlightToggleView;
        View showImagesView;
        View showReferenceView;

        protected ClickTargetViews(T target) {
            super(target);
        }
    }
}
