/*
 * Connects the views of the guided capture layout to fields of ImageSetGuidedCaptureActivity and
 * routes their clicks to its handler methods, on top of what the superclass binder sets up. bind
 * looks up each required view in source, casts it to the field's type and attaches a click
 * listener where a handler is named. It keeps every view that got a listener in a ClickTargetViews
 * holder and returns that holder as the Unbinder. The holder's unbind later nulls every bound
 * field of the activity and removes every listener bind attached, so bind has to run once the
 * layout is in place and before unbind.
 */
package co.galnotor.shark.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.DebouncingOnClickListener;

import co.galnotor.shark.blue.R;

/**
 * T is bounded by ImageSetGuidedCaptureActivity so the listeners can call its handler methods and
 * write its view fields directly; those members must stay non-private for this same-package class
 * to reach them.
 */
public class ImageSetGuidedCaptureActivity$$ViewBinder<T extends ImageSetGuidedCaptureActivity> extends BaseMultipleVisualDataCaptureActivity$$ViewBinder<T> {
    /**
     * Each lookup passes a string naming the field and method that need the view; findRequiredView
     * uses it in the error it raises when the id is absent from source, and castView when the view
     * is of another type.
     */
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        // super.bind binds the superclass's views and returns the holder; createHolder below is
        // overridden to return ClickTargetViews, the type this cast expects.
        ClickTargetViews holder = (ClickTargetViews) super.bind(finder, target, source);
        View view;
        // One local is reused for each view that gets both a field and a listener; the same view
        // is also stored in the holder so unbind can detach its listener after the activity's
        // field has been nulled.
        view = finder.findRequiredView(source, R.id.fab_menu_done, "field 'fabDone' and method 'done'");
        target.fabDone = finder.castView(view, R.id.fab_menu_done, "field 'fabDone'");
        holder.fabDoneView = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession
        // after an accepted one, across all such listeners, so a double tap does not run done
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.done();
            }
        });
        // Views that get a field but no click handler are not kept in the holder, because unbind
        // only has to null their fields.
        target.guideLayout = finder.castView(finder.findRequiredView(source, R.id.layout_guided_shoot, "field 'guideLayout'"), R.id.layout_guided_shoot, "field 'guideLayout'");
        view = finder.findRequiredView(source, R.id.image_view_arrow_bottom, "field 'arrowBottom' and method 'bottomArrowClicked'");
        target.arrowBottom = finder.castView(view, R.id.image_view_arrow_bottom, "field 'arrowBottom'");
        holder.arrowBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.bottomArrowClicked();
            }
        });
        // arrowRight and arrowRightTop both call rightTopArrowClicked, and the two left arrows
        // below both call leftTopArrowClicked; each view still gets its own listener and its own
        // holder slot.
        view = finder.findRequiredView(source, R.id.image_view_arrow_right, "field 'arrowRight' and method 'rightTopArrowClicked'");
        target.arrowRight = finder.castView(view, R.id.image_view_arrow_right, "field 'arrowRight'");
        holder.arrowRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.rightTopArrowClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.image_view_arrow_right_top, "field 'arrowRightTop' and method 'rightTopArrowClicked'");
        target.arrowRightTop = finder.castView(view, R.id.image_view_arrow_right_top, "field 'arrowRightTop'");
        holder.arrowRightTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.rightTopArrowClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.image_view_arrow_left, "field 'arrowLeft' and method 'leftTopArrowClicked'");
        target.arrowLeft = finder.castView(view, R.id.image_view_arrow_left, "field 'arrowLeft'");
        holder.arrowLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.leftTopArrowClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.image_view_arrow_left_top, "field 'arrowLeftTop' and method 'leftTopArrowClicked'");
        target.arrowLeftTop = finder.castView(view, R.id.image_view_arrow_left_top, "field 'arrowLeftTop'");
        holder.arrowLeftTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.leftTopArrowClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.image_view_region_of_interest, "field 'arrowRegionOfInterest' and method 'bottomArrowRegionOfInterestClicked'");
        target.arrowRegionOfInterest = finder.castView(view, R.id.image_view_region_of_interest, "field 'arrowRegionOfInterest'");
        holder.regionOfInterestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.bottomArrowRegionOfInterestClicked();
            }
        });
        target.draweeTop = finder.castView(finder.findRequiredView(source, R.id.drawee_guide_top, "field 'draweeTop'"), R.id.drawee_guide_top, "field 'draweeTop'");
        target.draweeLeft = finder.castView(finder.findRequiredView(source, R.id.drawee_guide_left, "field 'draweeLeft'"), R.id.drawee_guide_left, "field 'draweeLeft'");
        target.draweeRight = finder.castView(finder.findRequiredView(source, R.id.drawee_guide_right, "field 'draweeRight'"), R.id.drawee_guide_right, "field 'draweeRight'");
        target.horizontalOrientation = finder.castView(finder.findRequiredView(source, R.id.orientation_view_h, "field 'horizontalOrientation'"), R.id.orientation_view_h, "field 'horizontalOrientation'");
        target.verticalOrientation = finder.castView(finder.findRequiredView(source, R.id.orientation_view_v, "field 'verticalOrientation'"), R.id.orientation_view_v, "field 'verticalOrientation'");
        view = finder.findRequiredView(source, R.id.layout_photo_shoot_direction_selection, "field 'photoShootDirectionSelectionLayout' and method 'directionSelectionLayout'");
        target.photoShootDirectionSelectionLayout = finder.castView(view, R.id.layout_photo_shoot_direction_selection, "field 'photoShootDirectionSelectionLayout'");
        holder.photoShootLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.directionSelectionLayout();
            }
        });
        // Both direction toggles call directionHighlighted and pass the clicked view as v.
        view = finder.findRequiredView(source, R.id.selection_background_container_rtl, "field 'rtlContainer' and method 'directionHighlighted'");
        target.rtlContainer = finder.castView(view, R.id.selection_background_container_rtl, "field 'rtlContainer'");
        holder.rtlContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.directionHighlighted(v);
            }
        });
        view = finder.findRequiredView(source, R.id.selection_background_container_ltr, "field 'ltrContainer' and method 'directionHighlighted'");
        target.ltrContainer = finder.castView(view, R.id.selection_background_container_ltr, "field 'ltrContainer'");
        holder.ltrContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.directionHighlighted(v);
            }
        });
        view = finder.findRequiredView(source, R.id.button_continue, "field 'continueButton' and method 'photoShootSelectionCommitted'");
        target.continueButton = finder.castView(view, R.id.button_continue, "field 'continueButton'");
        holder.continueButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.photoShootSelectionCommitted();
            }
        });
        // These four fields are declared as plain View, so the found view is assigned without
        // castView.
        target.rtlArrowImageView = finder.findRequiredView(source, R.id.image_view_arrow_rtl, "field 'rtlArrowImageView'");
        target.rtlImageView = finder.findRequiredView(source, R.id.image_view_rtl, "field 'rtlImageView'");
        target.ltrArrowImageView = finder.findRequiredView(source, R.id.image_view_arrow_ltr, "field 'ltrArrowImageView'");
        target.ltrImageView = finder.findRequiredView(source, R.id.image_view_ltr, "field 'ltrImageView'");
        view = finder.findRequiredView(source, R.id.btnAddNewImageset, "field 'btnAddNewImageset' and method 'clickNewImagesetButton'");
        target.btnAddNewImageset = finder.castView(view, R.id.btnAddNewImageset, "field 'btnAddNewImageset'");
        holder.addImageSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.clickNewImagesetButton();
            }
        });
        target.btnShutter = finder.castView(finder.findRequiredView(source, R.id.button_shutter, "field 'btnShutter'"), R.id.button_shutter, "field 'btnShutter'");
        target.txtBadgeImageCount = finder.castView(finder.findRequiredView(source, R.id.txtBadge, "field 'txtBadgeImageCount'"), R.id.txtBadge, "field 'txtBadgeImageCount'");
        target.txtWarningMaxImageCount = finder.castView(finder.findRequiredView(source, R.id.txtWarningMaxImageCount, "field 'txtWarningMaxImageCount'"), R.id.txtWarningMaxImageCount, "field 'txtWarningMaxImageCount'");
        view = finder.findRequiredView(source, R.id.button_guide_toggle, "field 'buttonGuideToggle' and method 'onClickGuideToggle'");
        target.buttonGuideToggle = finder.castView(view, R.id.button_guide_toggle, "field 'buttonGuideToggle'");
        holder.guideToggleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClickGuideToggle();
            }
        });
        view = finder.findRequiredView(source, R.id.button_flashlight_toggle, "field 'buttonFlashlightToggle' and method 'onClickFlashlightToggle'");
        target.buttonFlashlightToggle = finder.castView(view, R.id.button_flashlight_toggle, "field 'buttonFlashlightToggle'");
        holder.flashlightToggleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClickFlashlightToggle();
            }
        });
        // Same for these two plain View fields, which get no listener and so no holder slot.
        target.viewFlashlight = finder.findRequiredView(source, R.id.view_flashlight, "field 'viewFlashlight'");
        target.viewShowReference = finder.findRequiredView(source, R.id.view_show_reference, "field 'viewShowReference'");
        // button_show_images and button_show_reference have no field on the activity; only the
        // holder keeps them, so that unbind can still remove their listeners.
        view = finder.findRequiredView(source, R.id.button_show_images, "method 'onClickShowImages'");
        holder.showImagesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClickShowImages();
            }
        });
        view = finder.findRequiredView(source, R.id.button_show_reference, "method 'onClickShowReference'");
        holder.showReferenceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClickShowReference();
            }
        });
        // The caller keeps this holder and later calls its unbind to undo everything done above.
        return holder;
    }

    /**
     * Supplies the subclass holder so the listener slots declared below exist on the object bind
     * fills.
     */
    @Override
    protected ClickTargetViews<T> createHolder(T target) {
        return new ClickTargetViews<T>(target);
    }

    /**
     * Holds one reference per view that received a listener in bind, in addition to whatever
     * MultipleHolder keeps for the superclass binding.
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

        /**
         * super.unbind runs first to clear the superclass's bindings, then the 29 fields set here
         * are nulled and the 16 listener slots are detached and cleared.
         */
        @Override
        protected void unbind(T target) {
            super.unbind(target);
            target.fabDone = null;
            target.guideLayout = null;
            target.arrowBottom = null;
            target.arrowRight = null;
            target.arrowRightTop = null;
            target.arrowLeft = null;
            target.arrowLeftTop = null;
            target.arrowRegionOfInterest = null;
            target.draweeTop = null;
            target.draweeLeft = null;
            target.draweeRight = null;
            target.horizontalOrientation = null;
            target.verticalOrientation = null;
            target.photoShootDirectionSelectionLayout = null;
            target.rtlContainer = null;
            target.ltrContainer = null;
            target.continueButton = null;
            target.rtlArrowImageView = null;
            target.rtlImageView = null;
            target.ltrArrowImageView = null;
            target.ltrImageView = null;
            target.btnAddNewImageset = null;
            target.btnShutter = null;
            target.txtBadgeImageCount = null;
            target.txtWarningMaxImageCount = null;
            target.buttonGuideToggle = null;
            target.buttonFlashlightToggle = null;
            target.viewFlashlight = null;
            target.viewShowReference = null;
            // Setting the listener to null drops the anonymous listener from the view; each
            // listener holds the activity as target.
            fabDoneView.setOnClickListener(null);
            fabDoneView = null;
            arrowBottomView.setOnClickListener(null);
            arrowBottomView = null;
            arrowRightView.setOnClickListener(null);
            arrowRightView = null;
            arrowRightTopView.setOnClickListener(null);
            arrowRightTopView = null;
            arrowLeftView.setOnClickListener(null);
            arrowLeftView = null;
            arrowLeftTopView.setOnClickListener(null);
            arrowLeftTopView = null;
            regionOfInterestView.setOnClickListener(null);
            regionOfInterestView = null;
            photoShootLayoutView.setOnClickListener(null);
            photoShootLayoutView = null;
            rtlContainerView.setOnClickListener(null);
            rtlContainerView = null;
            ltrContainerView.setOnClickListener(null);
            ltrContainerView = null;
            continueButtonView.setOnClickListener(null);
            continueButtonView = null;
            addImageSetView.setOnClickListener(null);
            addImageSetView = null;
            guideToggleView.setOnClickListener(null);
            guideToggleView = null;
            flashlightToggleView.setOnClickListener(null);
            flashlightToggleView = null;
            showImagesView.setOnClickListener(null);
            showImagesView = null;
            showReferenceView.setOnClickListener(null);
            showReferenceView = null;
        }
    }
}
