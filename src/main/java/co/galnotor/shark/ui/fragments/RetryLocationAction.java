/*
 * Wraps VisitListFragment.onLocationRetry as a Kotlin Function0 for the permission requester.
 * Invoking it restarts the add-visit checks at the network step and returns null.
 */
package co.galnotor.shark.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryLocationAction implements Function0<Unit> {
  public final VisitListFragment fragment;

  public RetryLocationAction(VisitListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Unit invoke() {
    return fragment.onLocationRetry();
  }
}
