package co.galnotor.shark.ui.fragments;

import kotlin.u.b.a;

/**
 * Passed to the permission requester; calling it reruns the location chain.
 */
public final class RetryLocationAction implements a {
  public final VisitListFragment fragment;

  public RetryLocationAction(VisitListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object a() {
    return fragment.onLocationRetry();
  }
}
