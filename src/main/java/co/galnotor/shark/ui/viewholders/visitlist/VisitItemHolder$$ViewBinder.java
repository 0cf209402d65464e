package co.galnotor.shark.ui.viewholders.visitlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

import co.galnotor.shark.blue.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class VisitItemHolder$$ViewBinder<T extends VisitItemHolder> implements c_2<T> {
  @Override
  public Unbinder a(final b_2 finder, final T target, Object source) {
    // The unbinder is created before any field is assigned and is returned after all eight are
    // set.
    VisitItemHolderUnbinder<T> unbinder = createUnbinder(target);
    target.simpleDraweeView = (SimpleDraweeView) finder.d(
        (View) finder.h(source, R.id.drawee_visit_holder, "field 'simpleDraweeView'"), R.id.drawee_visit_holder, "field 'simpleDraweeView'");
    target.textViewStoreName = (TextView) finder.d(
        (View) finder.h(source, R.id.text_view_visit_store_name, "field 'textViewStoreName'"), R.id.text_view_visit_store_name, "field 'textViewStoreName'");
    target.textViewVisitEnumeration = (TextView) finder.d(
        (View) finder.h(source, R.id.text_view_visit_enumeration, "field 'textViewVisitEnumeration'"), R.id.text_view_visit_enumeration, "field 'textViewVisitEnumeration'");
    target.textViewDateRange = (TextView) finder.d(
        (View) finder.h(source, R.id.text_view_date_range, "field 'textViewDateRange'"), R.id.text_view_date_range, "field 'textViewDateRange'");
    target.textViewActivityCount = (TextView) finder.d(
        (View) finder.h(source, R.id.text_view_activity_count, "field 'textViewActivityCount'"), R.id.text_view_activity_count, "field 'textViewActivityCount'");
    target.itemLinearLayout = (ConstraintLayout) finder.d(
        (View) finder.h(source, R.id.constraint_layout_visit_all, "field 'itemLinearLayout'"), R.id.constraint_layout_visit_all, "field 'itemLinearLayout'");
    target.imageViewSyncIndicator = (ImageView) finder.d(
        (View) finder.h(source, R.id.image_view_sync_indicator, "field 'imageViewSyncIndicator'"), R.id.image_view_sync_indicator, "field 'imageViewSyncIndicator'");
    target.uploadProgressView = (CircleProgressView) finder.d(
        (View) finder.h(source, R.id.upload_progress_view, "field 'uploadProgressView'"), R.id.upload_progress_view, "field 'uploadProgressView'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder type.
   */
  protected VisitItemHolderUnbinder<T> createUnbinder(T target) {
    return new VisitItemHolderUnbinder<>(target);
  }

  /**
   * Keeps a reference to the holder that was bound.
   */
  protected static class VisitItemHolderUnbinder<T extends VisitItemHolder> implements Unbinder {
    private T target;

    protected VisitItemHolderUnbinder(T target) {
      this.target = target;
    }
  }
}
