package co.galnotor.shark.ui.fragments;

import kotlin.u.b.a;

/**
 * Given to the offline dialog; calling it continues the add chain at the GPS check.
 */
public final class ContinueAddVisitAction implements a {
  public final VisitListFragment fragment;

  public ContinueAddVisitAction(VisitListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object a() {
    return fragment.onContinueAddVisit();
  }
}
