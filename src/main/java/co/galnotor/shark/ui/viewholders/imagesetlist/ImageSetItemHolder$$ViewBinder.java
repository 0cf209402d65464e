/*
 * Binds the ten annotated view fields of the image set list holder to views found by resource id
 * in a source, and returns an Unbinder that later nulls all of them. bind and unbind must cover
 * the same fields, so adding a @BindView field to the holder means adding a lookup here and a
 * matching clear in HolderUnbinder.
 */
package co.galnotor.shark.ui.viewholders.imagesetlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ImageSetItemHolder$$ViewBinder<T extends ImageSetItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made first through createUnbinder, which a subclass can override to clear
    // extra fields.
    HolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each required lookup throws an error naming the field when its id is missing from the
    // source. Binding stops at the first missing view, so fields assigned before it stay set.
    view = finder.findRequiredView(source, R.id.drawee_image_card, "field 'simpleDraweeViewListItem'");
    // castView checks the found view against the field's declared type, here the drawee that shows
    // the set thumbnail.
    target.simpleDraweeViewListItem = finder.castView(view, R.id.drawee_image_card, "field 'simpleDraweeViewListItem'");
    view = finder.findRequiredView(source, R.id.text_view_activity_enumeration, "field 'textViewImageSetEnumeration'");
    target.textViewImageSetEnumeration = finder.castView(view, R.id.text_view_activity_enumeration, "field 'textViewImageSetEnumeration'");
    view = finder.findRequiredView(source, R.id.text_view_imageset_sku_group_name, "field 'textViewImagesetSkuGroupName'");
    target.textViewImagesetSkuGroupName = finder.castView(view, R.id.text_view_imageset_sku_group_name, "field 'textViewImagesetSkuGroupName'");
    view = finder.findRequiredView(source, R.id.text_view_imageset_type, "field 'textViewImagesetType'");
    target.textViewImagesetType = finder.castView(view, R.id.text_view_imageset_type, "field 'textViewImagesetType'");
    view = finder.findRequiredView(source, R.id.text_view_image_count, "field 'textViewImageCount'");
    target.textViewImageCount = finder.castView(view, R.id.text_view_image_count, "field 'textViewImageCount'");
    view = finder.findRequiredView(source, R.id.linear_layout_info, "field 'linearLayoutInfo'");
    target.linearLayoutInfo = finder.castView(view, R.id.linear_layout_info, "field 'linearLayoutInfo'");
    // The root constraint layout gets its own binding, because the holder changes its alpha and
    // background.
    view = finder.findRequiredView(source, R.id.constraint_layout_image_set_all, "field 'itemConstraintLayout'");
    target.itemConstraintLayout = finder.castView(view, R.id.constraint_layout_image_set_all, "field 'itemConstraintLayout'");
    view = finder.findRequiredView(source, R.id.image_view_reference_set_indicator, "field 'imageViewReferenceSetIndicator'");
    target.imageViewReferenceSetIndicator = finder.castView(view, R.id.image_view_reference_set_indicator, "field 'imageViewReferenceSetIndicator'");
    // The upload progress field is the CircleProgressView library view, cast to that type.
    view = finder.findRequiredView(source, R.id.upload_progress_view, "field 'uploadProgressView'");
    target.uploadProgressView = finder.castView(view, R.id.upload_progress_view, "field 'uploadProgressView'");
    view = finder.findRequiredView(source, R.id.image_view_sync_indicator, "field 'imageViewSyncIndicator'");
    target.imageViewSyncIndicator = finder.castView(view, R.id.image_view_sync_indicator, "field 'imageViewSyncIndicator'");
    return unbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  /**
   * Holds the target only until unbind; the field is cleared afterwards so the unbinder no longer
   * refers to the holder.
   */
  protected static class HolderUnbinder<T extends ImageSetItemHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of passing silently, because the first call nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field assigned in bind, in the same order, which releases the views from the
     * holder.
     */
    protected void unbind(T target) {
      target.simpleDraweeViewListItem = null;
      target.textViewImageSetEnumeration = null;
      target.textViewImagesetSkuGroupName = null;
      target.textViewImagesetType = null;
      target.textViewImageCount = null;
      target.linearLayoutInfo = null;
      target.itemConstraintLayout = null;
      target.imageViewReferenceSetIndicator = null;
      target.uploadProgressView = null;
      target.imageViewSyncIndicator = null;
    }
  }
}
