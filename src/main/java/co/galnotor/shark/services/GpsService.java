package co.galnotor.shark.services;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.work.Data;
import androidx.work.WorkManager;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.event.GpsStartedEvent;
import co.galnotor.shark.event.GpsStoppedEvent;
import co.galnotor.shark.event.LocationChangedEvent;
import co.galnotor.shark.event.LocationLogRequestedEvent;
import co.galnotor.shark.domain.dtos.GPSLog;
import co.galnotor.shark.domain.enums.GpsProvider;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.NetworkChecker;
import co.galnotor.shark.helpers.WorkRequestFactory;
import co.galnotor.shark.workers.UploadGpsLog;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

import java.util.Date;

import javax.inject.Inject;

/**
 * GPS TRACKER
 */

public final class GpsService extends Service implements LocationListener {
    private PowerManager.WakeLock wakeLock;

    // location manager and needed variables
    private LocationManager locationManager;
    private GnssStatus.Callback gnssStatusCallback;
    private GpsStatus.Listener gpsStatusListener;
    /**
     * Minimum time in milliseconds between updates, passed as minTime to requestLocationUpdates.
     * It is re-read on every start command.
     */
    private long gpsInterval;
    /**
     * Last fix that passed the filters and was uploaded. It is the baseline for isBetterLocation
     * and stays null until the first accepted fix.
     */
    private Location lastLocation;
    private GpsStatus gpsStatus;

    @Inject protected WorkManager workManager;
    @Inject protected EventBus eventBus;
    @Inject protected AppPreferences sharedPreferencesHelper;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onCreate() {
        super.onCreate();
        ComponentHolder.getServiceComponent().inject(this);

        PowerManager powerManager;

        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "GPS_SERVICE_LOCK");
        wakeLock.acquire();
        // register on the event bus
        eventBus.register(this);

        Timber.d("GPS Service is started.");

        // we create a check to see if permission are granted for accessing fine location
        if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            // GnssStatus.Callback needs API 24. With a strict greater-than, API 24 itself still
            // takes the older GpsStatus listener branch.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                locationManager.registerGnssStatusCallback(gnssStatusCallback = new GnssStatus.Callback() {
                    @Override
                    public void onStarted() {
                        super.onStarted();
                        // GPS started, notify UI
                        eventBus.post(new GpsStartedEvent());
                    }

                    @Override
                    public void onStopped() {
                        super.onStopped();
                        // GPS stopped
                        // only notify UI if the GPS provider is not enabled
                        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            eventBus.post(new GpsStoppedEvent());
                        }
                    }
                });
            } else {
                // TODO: check if this works
                locationManager.addGpsStatusListener(gpsStatusListener = event -> {
                    if (event == GpsStatus.GPS_EVENT_STARTED) {
                        // GPS started, notify UI
                        eventBus.post(new GpsStartedEvent());
                    } else if (event == GpsStatus.GPS_EVENT_STOPPED) {
                        eventBus.post(new GpsStoppedEvent());
                    }
                });
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The interval is the location update interval stored in preferences.
        this.gpsInterval = sharedPreferencesHelper.getGeofenceInterval();

        Timber.d("GPS interval: %d", gpsInterval);

        // This runs on every start command. A repeated request with the same listener replaces the
        // earlier one for that provider instead of adding a second.
        startLocationUpdates();
        return super.onStartCommand(intent, flags, startId);
    }

    private void startLocationUpdates() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Either fine or coarse permission is enough to continue; the method bails out only
            // when both are missing. Below API 23 permissions are granted at install, so there is
            // no runtime check.
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Timber.e("ACCESS FINE LOCATION PERMISSION MUST BE GRANTED!");
                return;
            }
        }

        if (locationManager.isProviderEnabled( LocationManager.GPS_PROVIDER)) {
            // 20.0F is the minimum distance in metres, on top of gpsInterval. Both providers feed
            // this one listener, so their fixes compete in isBetterLocation.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, gpsInterval, 20.0F, GpsService.this);
        }

        if (locationManager.isProviderEnabled( LocationManager.NETWORK_PROVIDER)) {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, gpsInterval, 20.0F, GpsService.this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Timber.d("GpsService is destroyed");

        // Releasing a wake lock that is not held throws, hence the check.
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }

        eventBus.unregister(this);

        // A single call removes the registrations for both providers.
        locationManager.removeUpdates(this);

        if (gnssStatusCallback != null) {
            locationManager.unregisterGnssStatusCallback(gnssStatusCallback);
        } else if (gpsStatusListener != null) {
            locationManager.removeGpsStatusListener(gpsStatusListener);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location == null) {
            return;
        }

        // we do not want to save any one zeros
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        // Either coordinate being exactly 0 rejects the fix, including real points on the equator
        // or the prime meridian.
        if (lat == 0 || lng == 0) {
            return;
        }

        // we do not want to save locations that are not better than the last one
        if (!isBetterLocation(location, lastLocation)) {
            return;
        }

        // Guards the gpsStatus and lastLocation writes and the upload enqueue against concurrent
        // callbacks.
        synchronized (this) {
            GPSLog gpsLog;
            if (LocationManager.GPS_PROVIDER.equals(location.getProvider())) {
                // check first if we have location permission; from Android 12 on, GpsStatus APIs
                // throw for an app that targets it
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // get last GPS status
                    gpsStatus = locationManager.getGpsStatus(gpsStatus);
                }
                // Yields -1 when the extras lack "satellites" and 0 when the location has no
                // extras at all.
                int satCount = getSatelliteCount(location);
                gpsLog = new GPSLog(new Date(), GpsProvider.SATELLITE.getProvider(), location.getLongitude(), location.getLatitude(), satCount);
            } else {
                // Non-GPS fixes keep the SATELLITE label unless a network is connected. Wi-Fi is
                // checked first, so it wins when both Wi-Fi and mobile are up.
                GpsProvider gpsProvider = GpsProvider.SATELLITE;

                if (NetworkChecker.isWifiConnected(getApplicationContext())) {
                    gpsProvider = GpsProvider.WIFI;
                } else if (NetworkChecker.isMobileConnected(getApplicationContext())) {
                    gpsProvider = GpsProvider.CELLULAR;
                }
                gpsLog = new GPSLog(new Date(), gpsProvider.getProvider(), location.getLongitude(), location.getLatitude());
            }

            // Only accepted fixes become the new baseline. Rejected ones never replace
            // lastLocation.
            this.lastLocation = location;
            // The upload worker sends this fix as it was logged here.
            workManager.enqueue(WorkRequestFactory.createOneTimeRequestWithData(UploadGpsLog.class,
                    new Data.Builder().putString("gpsLog", new Gson().toJson(gpsLog)).build()));

            // save location to visit if a visit exists
            eventBus.postSticky(new LocationChangedEvent(location));
            Timber.i("Location saved.");
        }
    }

    /**
     * Get satellite count from the location extras
     *
     * @param location GPS location
     * @return int sat count
     */
    private int getSatelliteCount(Location location) {
        int satCount = 0;
        Bundle bundle = location.getExtras();
        if (bundle != null) {
            satCount = bundle.getInt("satellites", -1);
            Timber.d("Satellite Count From INTENT %d", satCount);
        }
        return satCount;
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Example: a new fix 30 s newer, accuracy 250 m against 40 m, gives delta 210, which is above
     * 200, so it is rejected even from the same provider. At 150 m the delta is 110, accepted only
     * if the provider matches. A fix more than 120000 ms (2 min) newer always wins.
     */
    protected boolean isBetterLocation(Location location, Location currentBestLocation) {
        if (currentBestLocation == null) {
            // A new location is always better than no location
            return true;
        }

        // Check whether the new location fix is newer or older
        final long timeDelta = location.getTime() - currentBestLocation.getTime();
        final boolean isSignificantlyNewer = timeDelta > 120000L;
        final boolean isSignificantlyOlder = timeDelta < -120000L;
        final boolean isNewer = timeDelta > 0;

        if (isSignificantlyNewer) {
            // If it's been more than two minutes since the current location, use the new location
            return true;
        } else if (isSignificantlyOlder) {
            // If the new location is more than two minutes older, it must be worse
            return false;
        }

        // Check whether the new location fix is more or less accurate
        int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isMoreAccurate = accuracyDelta < 0;
        boolean isSignificantlyLessAccurate = accuracyDelta > 200;

        // Check if the old and new location are from the same provider
        boolean isFromSameProvider = providersMatch(location.getProvider(),
                currentBestLocation.getProvider());

        // Determine location quality using a combination of timeliness and accuracy
        return (isMoreAccurate || isNewer && !isLessAccurate ||
                isNewer && !isSignificantlyLessAccurate && isFromSameProvider);
    }

    /**
     * Null-safe equality: two null providers count as a match.
     */
    private boolean providersMatch(String provider1, String provider2) {
        if (provider1 == null) {
            return provider2 == null;
        }
        return provider1.equals(provider2);
    }

    /**
     * Can be sent while updates are already running. The repeated requests replace the existing
     * ones.
     */
    @Subscribe
    public void locationLogRequested(LocationLogRequestedEvent event) {
        // request location updates if stopped
        startLocationUpdates();
    }
}
