package co.galnotor.shark.ui.fragments;


import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

/**
 * Writes realm and eventBus directly. The realm set here is the one closed in onDetach.
 */
public final class ImageSetTypeDialogFragmentMembersInjector {
    public static void injectEventBus(ImageSetTypeDialogFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectRealm(ImageSetTypeDialogFragment instance, Realm realm) {
        instance.realm = realm;
    }

}
