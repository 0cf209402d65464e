package co.galnotor.shark.ui.viewholders.imagesetlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

import co.galnotor.shark.blue.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ImageSetItemHolder$$ViewBinder<T extends ImageSetItemHolder> implements c_2<T> {
  @Override
  public Unbinder a(b_2 finder, final T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.h(source, R.id.drawee_image_card, "field 'simpleDraweeViewListItem'");
    target.simpleDraweeViewListItem = finder.d(view, R.id.drawee_image_card, "field 'simpleDraweeViewListItem'");
    // The id does not echo the field name here. textViewImageSetEnumeration comes from
    // text_view_activity_enumeration.
    view = finder.h(source, R.id.text_view_activity_enumeration, "field 'textViewImageSetEnumeration'");
    target.textViewImageSetEnumeration = finder.d(view, R.id.text_view_activity_enumeration, "field 'textViewImageSetEnumeration'");
    view = finder.h(source, R.id.text_view_imageset_sku_group_name, "field 'textViewImagesetSkuGroupName'");
    target.textViewImagesetSkuGroupName = finder.d(view, R.id.text_view_imageset_sku_group_name, "field 'textViewImagesetSkuGroupName'");
    view = finder.h(source, R.id.text_view_imageset_type, "field 'textViewImagesetType'");
    target.textViewImagesetType = finder.d(view, R.id.text_view_imageset_type, "field 'textViewImagesetType'");
    view = finder.h(source, R.id.text_view_image_count, "field 'textViewImageCount'");
    target.textViewImageCount = finder.d(view, R.id.text_view_image_count, "field 'textViewImageCount'");
    view = finder.h(source, R.id.linear_layout_info, "field 'linearLayoutInfo'");
    target.linearLayoutInfo = finder.d(view, R.id.linear_layout_info, "field 'linearLayoutInfo'");
    // itemConstraintLayout is bound from constraint_layout_image_set_all, which is also a
    // differently named id.
    view = finder.h(source, R.id.constraint_layout_image_set_all, "field 'itemConstraintLayout'");
    target.itemConstraintLayout = finder.d(view, R.id.constraint_layout_image_set_all, "field 'itemConstraintLayout'");
    view = finder.h(source, R.id.image_view_reference_set_indicator, "field 'imageViewReferenceSetIndicator'");
    target.imageViewReferenceSetIndicator = finder.d(view, R.id.image_view_reference_set_indicator, "field 'imageViewReferenceSetIndicator'");
    view = finder.h(source, R.id.upload_progress_view, "field 'uploadProgressView'");
    target.uploadProgressView = finder.d(view, R.id.upload_progress_view, "field 'uploadProgressView'");
    view = finder.h(source, R.id.image_view_sync_indicator, "field 'imageViewSyncIndicator'");
    target.imageViewSyncIndicator = finder.d(view, R.id.image_view_sync_indicator, "field 'imageViewSyncIndicator'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder.
   */
  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  /**
   * Holds only the target reference.
   */
  protected static class HolderUnbinder<T extends ImageSetItemHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }
  }
}
