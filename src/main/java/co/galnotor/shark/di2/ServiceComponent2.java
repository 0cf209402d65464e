/*
 * Interface with inject overloads for services, broadcast receivers and the sync adapter, plus a
 * getRealm accessor, under the PerService and Singleton scopes.
 */
package co.galnotor.shark.di2;

import co.galnotor.shark.annotations.PerService;
import co.galnotor.shark.authentication.AccountChangeBroadcastReceiver;
import co.galnotor.shark.authentication.AuthenticatorService;
import co.galnotor.shark.services.GpsService;
import co.galnotor.shark.services.LocationService;
import co.galnotor.shark.services.LoginService;
import co.galnotor.shark.services.SharkFcmListenerService;
import co.galnotor.shark.services.SharkInstanceIDListenerService;
import co.galnotor.shark.sync.ScottyService;
import co.galnotor.shark.sync.SyncAdapter;
import co.galnotor.shark.utilities.geofence.BootCompletedReceiver;
import co.galnotor.shark.utilities.geofence.GeofenceBroadcastReceiver;
import co.galnotor.shark.utilities.geofence.GpsStateReceiver;

import io.realm.Realm;

import javax.inject.Singleton;

@PerService
@Singleton
public interface ServiceComponent2 {
    /**
     * Overloads resolve on compile-time type, so each service or receiver passed in must be
     * declared as one of the exact parameter types listed here or a subclass of one.
     */
    void inject(SharkFcmListenerService sharkFcmListenerService);

    void inject(LoginService loginService);

    void inject(LocationService locationService);

    void inject(BootCompletedReceiver bootCompletedReceiver);

    void inject(AuthenticatorService authenticatorService);

    void inject(GpsStateReceiver gpsStateReceiver);

    void inject(GeofenceBroadcastReceiver geofenceBroadcastReceiver);

    void inject(GpsService gpsService);

    void inject(SharkInstanceIDListenerService sharkInstanceIDListenerService);

    void inject(ScottyService scottyService);

    void inject(SyncAdapter syncAdapter);

    void inject(AccountChangeBroadcastReceiver accountChangeBroadcastReceiver);

    /**
     * A Realm returned here is bound to the calling thread and must be closed by the caller on
     * that same thread.
     */
    Realm getRealm();
}
