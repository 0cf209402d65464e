/*
 * Binds the eight view fields of a VisitItemHolder to views found by id under a source, and
 * returns an unbinder that later clears those same fields. bind creates the unbinder first, then
 * finds and casts each view in turn. A missing or mistyped view therefore stops binding partway,
 * with the earlier fields already set. The unbinder holds the target until its first unbind call
 * and refuses a second one.
 */
package co.galnotor.shark.ui.viewholders.visitlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The bound type is generic so that subclasses of VisitItemHolder can reuse these bindings, and
 * supply their own unbinder through createUnbinder.
 */
public class VisitItemHolder$$ViewBinder<T extends VisitItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    VisitItemHolderUnbinder<T> unbinder = createUnbinder(target);
    // The description string names the field in the error raised when the id is absent from the
    // source or the view cannot be cast to the field's type.
    target.simpleDraweeView = (SimpleDraweeView) finder.castView(
        (View) finder.findRequiredView(source, R.id.drawee_visit_holder, "field 'simpleDraweeView'"), R.id.drawee_visit_holder, "field 'simpleDraweeView'");
    target.textViewStoreName = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.text_view_visit_store_name, "field 'textViewStoreName'"), R.id.text_view_visit_store_name, "field 'textViewStoreName'");
    target.textViewVisitEnumeration = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.text_view_visit_enumeration, "field 'textViewVisitEnumeration'"), R.id.text_view_visit_enumeration, "field 'textViewVisitEnumeration'");
    target.textViewDateRange = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.text_view_date_range, "field 'textViewDateRange'"), R.id.text_view_date_range, "field 'textViewDateRange'");
    target.textViewActivityCount = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.text_view_activity_count, "field 'textViewActivityCount'"), R.id.text_view_activity_count, "field 'textViewActivityCount'");
    target.itemLinearLayout = (ConstraintLayout) finder.castView(
        (View) finder.findRequiredView(source, R.id.constraint_layout_visit_all, "field 'itemLinearLayout'"), R.id.constraint_layout_visit_all, "field 'itemLinearLayout'");
    target.imageViewSyncIndicator = (ImageView) finder.castView(
        (View) finder.findRequiredView(source, R.id.image_view_sync_indicator, "field 'imageViewSyncIndicator'"), R.id.image_view_sync_indicator, "field 'imageViewSyncIndicator'");
    target.uploadProgressView = (CircleProgressView) finder.castView(
        (View) finder.findRequiredView(source, R.id.upload_progress_view, "field 'uploadProgressView'"), R.id.upload_progress_view, "field 'uploadProgressView'");
    return unbinder;
  }

  /**
   * A subclass can override this to return an unbinder that also clears its own fields, and bind
   * then returns that unbinder.
   */
  protected VisitItemHolderUnbinder<T> createUnbinder(T target) {
    return new VisitItemHolderUnbinder<>(target);
  }

  protected static class VisitItemHolderUnbinder<T extends VisitItemHolder> implements Unbinder {
    private T target;

    protected VisitItemHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call drops the target, so a second unbind fails here instead of nulling the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigned; a subclass override should call this too so
     * none of them stay referenced.
     */
    protected void unbind(T target) {
      target.simpleDraweeView = null;
      target.textViewStoreName = null;
      target.textViewVisitEnumeration = null;
      target.textViewDateRange = null;
      target.textViewActivityCount = null;
      target.itemLinearLayout = null;
      target.imageViewSyncIndicator = null;
      target.uploadProgressView = null;
    }
  }
}
