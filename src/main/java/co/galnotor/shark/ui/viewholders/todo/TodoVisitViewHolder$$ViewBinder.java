package co.galnotor.shark.ui.viewholders.todo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

public class TodoVisitViewHolder$$ViewBinder<T extends TodoVisitViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    VisitUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tvStoreName, "field 'tvStoreName'");
    target.tvStoreName = finder.castView(view, R.id.tvStoreName, "field 'tvStoreName'");
    // The field tvStoreCode is filled from the id tvStoreCodeVisit; linearLayoutStoreTags is
    // likewise read from linearLayoutStoreTagsVisit.
    view = finder.findRequiredView(source, R.id.tvStoreCodeVisit, "field 'tvStoreCode'");
    target.tvStoreCode = finder.castView(view, R.id.tvStoreCodeVisit, "field 'tvStoreCode'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.imgStatus, "field 'imgStatus'");
    target.imgStatus = finder.castView(view, R.id.imgStatus, "field 'imgStatus'");
    view = finder.findRequiredView(source, R.id.linearLayoutStoreTagsVisit, "field 'linearLayoutStoreTags'");
    target.linearLayoutStoreTags = finder.castView(view, R.id.linearLayoutStoreTagsVisit, "field 'linearLayoutStoreTags'");
    // This view fills the field and carries the click handler, so the description names both.
    view = finder.findRequiredView(source, R.id.buttonLastReport, "field 'buttonLastReport' and method 'onClickLastReport'");
    target.buttonLastReport = finder.castView(view, R.id.buttonLastReport, "field 'buttonLastReport'");
    // Kept so that unbind can remove this listener as well as null the field.
    unbinder.lastReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLastReport();
      }
    });
    return unbinder;
  }

  protected VisitUnbinder<T> createUnbinder(T target) {
    return new VisitUnbinder<>(target);
  }

  protected static class VisitUnbinder<T extends TodoVisitViewHolder> implements Unbinder {
    /**
     * Non-null until the first unbind; null marks the bindings as cleared.
     */
    private T target;

    View lastReportView;

    protected VisitUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The fields are nulled before the listener is detached; lastReportView is always set once
     * bind has returned.
     */
    protected void unbind(T target) {
      target.tvStoreName = null;
      target.tvStoreCode = null;
      target.tvDate = null;
      target.imgStatus = null;
      target.linearLayoutStoreTags = null;
      target.buttonLastReport = null;
      lastReportView.setOnClickListener(null);
      lastReportView = null;
    }
  }
}
