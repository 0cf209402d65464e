/*
 * Sets ActivityListAdapter's protected context field directly, which works only from the same
 * package.
 */
package co.galnotor.shark.adapters;

import android.content.Context;


public final class ActivityListAdapterInjector {

  public static void setContext(ActivityListAdapter instance, Context context) {
    instance.context = context;
  }
}
