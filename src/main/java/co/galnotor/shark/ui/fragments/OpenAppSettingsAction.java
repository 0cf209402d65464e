package co.galnotor.shark.ui.fragments;

import kotlin.u.b.a;

/**
 * Given to the permission requester; calling it opens this app's system details screen.
 */
public final class OpenAppSettingsAction implements a {
  public final VisitListFragment fragment;

  public OpenAppSettingsAction(VisitListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object a() {
    return fragment.onOpenAppSettings();
  }
}
