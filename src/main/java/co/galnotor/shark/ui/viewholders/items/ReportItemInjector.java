package co.galnotor.shark.ui.viewholders.items;

import e.b_2;

import org.greenrobot.eventbus.c_2;

public final class ReportItemInjector implements b_2<ReportViewHolder> {

  /**
   * Assigns the field directly, so eventBus on ReportViewHolder must stay non-private and visible
   * to this package.
   */
  public static void injectEventBus(ReportViewHolder instance, c_2 object) {
    instance.eventBus = object;
  }
}
