/*
 * Sets a ReferenceImageSetViewSingleFragment's eventBus2 field to the given EventBus, with no null
 * check.
 */
package co.galnotor.shark.ui.fragments;


import org.greenrobot.eventbus.EventBus;

public final class ReferenceImageSetViewSingleFragmentMembersInjector {
    public static void injectEventBus(ReferenceImageSetViewSingleFragment instance,
            EventBus eventBus) {
        instance.eventBus2 = eventBus;
    }

}
