package co.galnotor.shark.adapters;

import android.content.Context;

import e.b_2;

/**
 * Static setter writes the protected context field of ActivityListAdapter directly.
 */
public final class ActivityListAdapterInjector implements b_2<ActivityListAdapter> {

  public static void setContext(ActivityListAdapter instance, Context context) {
    instance.context = context;
  }
}
