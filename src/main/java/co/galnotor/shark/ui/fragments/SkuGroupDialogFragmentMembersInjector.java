package co.galnotor.shark.ui.fragments;


import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the two injected fields directly. The realm set here is the one closed in onDestroy.
 */
public final class SkuGroupDialogFragmentMembersInjector {
    public static void injectEventBus(SkuGroupDialogFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectRealm(SkuGroupDialogFragment instance, Realm realm) {
        instance.realm = realm;
    }

}
