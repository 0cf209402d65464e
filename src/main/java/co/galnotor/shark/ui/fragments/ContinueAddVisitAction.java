/*
 * Wraps VisitListFragment.onContinueAddVisit as a Kotlin Function0, so the offline dialog can
 * resume adding a visit. invoke returns the method's null Unit.
 */
package co.galnotor.shark.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContinueAddVisitAction implements Function0<Unit> {
  public final VisitListFragment fragment;

  public ContinueAddVisitAction(VisitListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Unit invoke() {
    return fragment.onContinueAddVisit();
  }
}
