package co.galnotor.shark.ui.fragments;

import e.b_2;

import org.greenrobot.eventbus.EventBus;

/**
 * The injected bus is stored in the field eventBus2, not eventBus.
 */
public final class ReferenceImageSetViewSingleFragmentMembersInjector implements b_2<ReferenceImageSetViewSingleFragment> {
    public static void injectEventBus(ReferenceImageSetViewSingleFragment instance,
            EventBus eventBus) {
        instance.eventBus2 = eventBus;
    }

}
