package co.galnotor.shark.ui.viewholders.todo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

public class TodoStoreViewHolder$$ViewBinder<T extends TodoStoreViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so the views that get listeners can be recorded on it as they
    // are found; createUnbinder lets a subclass supply its own StoreUnbinder.
    StoreUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field in that failure.
    view = finder.findRequiredView(source, R.id.tvStoreName, "field 'tvStoreName'");
    target.tvStoreName = finder.castView(view, R.id.tvStoreName, "field 'tvStoreName'");
    view = finder.findRequiredView(source, R.id.tvInformation, "field 'tvInformation'");
    target.tvInformation = finder.castView(view, R.id.tvInformation, "field 'tvInformation'");
    view = finder.findRequiredView(source, R.id.imgCanBeVisit, "field 'imgCanBeVisit'");
    target.imgCanBeVisit = finder.castView(view, R.id.imgCanBeVisit, "field 'imgCanBeVisit'");
    view = finder.findRequiredView(source, R.id.tvStoreAddress, "field 'tvStoreAddress'");
    target.tvStoreAddress = finder.castView(view, R.id.tvStoreAddress, "field 'tvStoreAddress'");
    view = finder.findRequiredView(source, R.id.tvStoreCode, "field 'tvStoreCode'");
    target.tvStoreCode = finder.castView(view, R.id.tvStoreCode, "field 'tvStoreCode'");
    view = finder.findRequiredView(source, R.id.linearLayoutStoreTags, "field 'linearLayoutStoreTags'");
    target.linearLayoutStoreTags = finder.castView(view, R.id.linearLayoutStoreTags, "field 'linearLayoutStoreTags'");
    // This one view fills the field and carries the click handler, so its description names both.
    view = finder.findRequiredView(source, R.id.buttonLastReport, "field 'buttonLastReport' and method 'onClickLastReport'");
    target.buttonLastReport = finder.castView(view, R.id.buttonLastReport, "field 'buttonLastReport'");
    // Kept on the unbinder because unbind must clear this view's listener as well as the field.
    unbinder.lastReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLastReport();
      }
    });
    // containerTodoStore is looked up only for its click; no holder field receives it.
    view = finder.findRequiredView(source, R.id.containerTodoStore, "method 'onClickStore'");
    unbinder.containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStore();
      }
    });
    return unbinder;
  }

  protected StoreUnbinder<T> createUnbinder(T target) {
    return new StoreUnbinder<>(target);
  }

  protected static class StoreUnbinder<T extends TodoStoreViewHolder> implements Unbinder {
    /**
     * Non-null until the first unbind; null marks the bindings as cleared.
     */
    private T target;

    View lastReportView;

    View containerView;

    protected StoreUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind is rejected here rather than clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvStoreName = null;
      target.tvInformation = null;
      target.imgCanBeVisit = null;
      target.tvStoreAddress = null;
      target.tvStoreCode = null;
      target.linearLayoutStoreTags = null;
      target.buttonLastReport = null;
      // The anonymous listeners capture target, so detaching them stops the views from holding the
      // holder after unbind.
      lastReportView.setOnClickListener(null);
      lastReportView = null;
      containerView.setOnClickListener(null);
      containerView = null;
    }
  }
}
