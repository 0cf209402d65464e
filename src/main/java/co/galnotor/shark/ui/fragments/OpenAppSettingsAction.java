/*
 * Wraps VisitListFragment.onOpenAppSettings as a Kotlin Function0 for the permission requester.
 * Invoking it opens this app's system settings page and returns null.
 */
package co.galnotor.shark.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenAppSettingsAction implements Function0<Unit> {
  public final VisitListFragment fragment;

  public OpenAppSettingsAction(VisitListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Unit invoke() {
    return fragment.onOpenAppSettings();
  }
}
