/*
 * Wires ReportListActivity's views and click handlers, and returns an Unbinder that undoes that
 * wiring. bind creates the ViewUnbinder first, then looks up each required view in source through
 * the Finder and casts it into the matching target field. The arrow button and the seven sort
 * options also get a debounced click listener that calls back into the target, and bind keeps each
 * of those views on the unbinder. Calling unbind on that object nulls every field bind assigned
 * and detaches the listeners through the views it kept. It works only once: a second call throws
 * IllegalStateException.
 */
package co.galnotor.shark.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

/**
 * Binds ReportListActivity's fields and click handlers. Each lookup uses the same id and
 * description for finder.findRequiredView and castView, and the description names the field and, where there is
 * one, the click method.
 */
public class ReportListActivity$$ViewBinder<T extends co.galnotor.shark.ui.activities.ReportListActivity> implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder,T target,Object source) {
    // The unbinder exists before any lookup so that each clickable view can be recorded on it as
    // soon as it is bound. Subclasses can override the protected createBinding to supply their own
    // ViewUnbinder.
    ViewUnbinder<T> unbinder = createBinding(target);
    // One local is reused for every lookup, so each clickable view is copied onto the unbinder
    // before the next lookup overwrites it.
    View view;
    // findRequiredView fails if the id is not in source, and the description string goes into that
    // error message.
    view = finder.findRequiredView(source, R.id.empty, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.card_view_filters, "field 'cardViewFilters'");
    target.cardViewFilters = finder.castView(view, R.id.card_view_filters, "field 'cardViewFilters'");
    view = finder.findRequiredView(source, R.id.fixed_layout, "field 'fixedLayout'");
    target.fixedLayout = finder.castView(view, R.id.fixed_layout, "field 'fixedLayout'");
    view = finder.findRequiredView(source, R.id.filters_view, "field 'filtersView'");
    target.filtersView = finder.castView(view, R.id.filters_view, "field 'filtersView'");
    // The description names both the field and the method because this one lookup feeds the field
    // assignment and the click binding.
    view = finder.findRequiredView(source, R.id.arrow_button, "field 'expandButton' and method 'expandButtonClicked'");
    target.expandButton = finder.castView(view, R.id.arrow_button, "field 'expandButton'");
    // The unbinder keeps its own reference because the target field is nulled before the listener
    // is removed.
    unbinder.expandView = view;
    // ButterKnife's DebouncingOnClickListener ignores a repeat click that arrives before the
    // previous one has been handled, then forwards to doClick.
    view.setOnClickListener(
        new DebouncingOnClickListener()  {
          @Override
          public void doClick(View v) {
            target.expandButtonClicked();
          }
        });
    view = finder.findRequiredView(source, R.id.search_view, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.search_view, "field 'searchView'");
    view = finder.findRequiredView(source, R.id.tv_current_filter, "field 'tvCurrentFilter'");
    target.tvCurrentFilter = finder.castView(view, R.id.tv_current_filter, "field 'tvCurrentFilter'");
    // All seven sort options route to the same sortStoresByFilter method, which tells them apart
    // by the id of the view it is passed.
    view = finder.findRequiredView(source, R.id.tv_most_recent_first, "field 'tvMostRecentFirst' and method 'sortStoresByFilter'");
    target.tvMostRecentFirst = finder.castView(view, R.id.tv_most_recent_first, "field 'tvMostRecentFirst'");
    unbinder.mostRecentFirstView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener()  {
          @Override
          public void doClick(View v) {
            // v is the clicked view itself, so its id is one of the seven sort-option ids.
            target.sortStoresByFilter(v);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_oldest_first, "field 'tvOldestFirst' and method 'sortStoresByFilter'");
    target.tvOldestFirst = finder.castView(view, R.id.tv_oldest_first, "field 'tvOldestFirst'");
    unbinder.oldestFirstView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener()  {
          @Override
          public void doClick(View v) {
            target.sortStoresByFilter(v);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_visit_most_recent_first, "field 'tvVisitMostRecentFirst' and method 'sortStoresByFilter'");
    target.tvVisitMostRecentFirst = finder.castView(view, R.id.tv_visit_most_recent_first, "field 'tvVisitMostRecentFirst'");
    unbinder.visitMostRecentFirstView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener()  {
          @Override
          public void doClick(View v) {
            target.sortStoresByFilter(v);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_visit_oldest_first, "field 'tvVisitOldestFirst' and method 'sortStoresByFilter'");
    target.tvVisitOldestFirst = finder.castView(view, R.id.tv_visit_oldest_first, "field 'tvVisitOldestFirst'");
    unbinder.visitOldestFirstView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener()  {
          @Override
          public void doClick(View v) {
            target.sortStoresByFilter(v);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_store_name_a_to_z, "field 'tvStoreNameAtoZ' and method 'sortStoresByFilter'");
    target.tvStoreNameAtoZ = finder.castView(view, R.id.tv_store_name_a_to_z, "field 'tvStoreNameAtoZ'");
    unbinder.storeNameAtoZView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener()  {
          @Override
          public void doClick(View v) {
            target.sortStoresByFilter(v);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_store_name_z_to_a, "field 'tvStoreNameZtoA' and method 'sortStoresByFilter'");
    target.tvStoreNameZtoA = finder.castView(view, R.id.tv_store_name_z_to_a, "field 'tvStoreNameZtoA'");
    unbinder.storeNameZtoAView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener()  {
          @Override
          public void doClick(View v) {
            target.sortStoresByFilter(v);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_objections, "field 'tvObjections' and method 'sortStoresByFilter'");
    target.tvObjections = finder.castView(view, R.id.tv_objections, "field 'tvObjections'");
    unbinder.objectionsView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener()  {
          @Override
          public void doClick(View v) {
            target.sortStoresByFilter(v);
          }
        });
    // The list view is bound last and gets no listener, so the unbinder keeps no reference to it.
    view = finder.findRequiredView(source, R.id.recycler_view_reports, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view_reports, "field 'recyclerView'");
    // The caller must keep this object to release the bindings later.
    return unbinder;
  }

  /**
   * Protected hook that supplies the unbinder used by bind.
   */
  protected ReportListActivity$$ViewBinder.ViewUnbinder<T> createBinding(T target) {
    return new ViewUnbinder<>(target);
  }

  /**
   * Holds the bound target and the eight views that carry click listeners.
   */
  protected static class ViewUnbinder<T extends co.galnotor.shark.ui.activities.ReportListActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null marks the bindings as cleared.
     */
    private T target;

    View expandView;

    View mostRecentFirstView;

    View oldestFirstView;

    View visitMostRecentFirstView;

    View visitOldestFirstView;

    View storeNameAtoZView;

    View storeNameZtoAView;

    View objectionsView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, which would otherwise find the view fields already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target reference is dropped only after its fields have been cleared through it.
      target = null;
    }

    /**
     * Expects bind to have filled all eight view fields, because each one is dereferenced without
     * a null check.
     */
    protected void unbind(T target) {
      target.emptyView = null;
      target.cardViewFilters = null;
      target.fixedLayout = null;
      target.filtersView = null;
      target.expandButton = null;
      target.searchView = null;
      target.tvCurrentFilter = null;
      target.tvMostRecentFirst = null;
      target.tvOldestFirst = null;
      target.tvVisitMostRecentFirst = null;
      target.tvVisitOldestFirst = null;
      target.tvStoreNameAtoZ = null;
      target.tvStoreNameZtoA = null;
      target.tvObjections = null;
      target.recyclerView = null;
      // Listeners are removed through the unbinder's own references, since the matching target
      // fields were nulled just above.
      expandView.setOnClickListener(null);
      expandView = null;
      mostRecentFirstView.setOnClickListener(null);
      mostRecentFirstView = null;
      oldestFirstView.setOnClickListener(null);
      oldestFirstView = null;
      visitMostRecentFirstView.setOnClickListener(null);
      visitMostRecentFirstView = null;
      visitOldestFirstView.setOnClickListener(null);
      visitOldestFirstView = null;
      storeNameAtoZView.setOnClickListener(null);
      storeNameAtoZView = null;
      storeNameZtoAView.setOnClickListener(null);
      storeNameZtoAView = null;
      objectionsView.setOnClickListener(null);
      objectionsView = null;
    }
  }
}
