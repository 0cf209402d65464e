// Stand-in for Google Play services location (com.google.android.gms.location.FusedLocationProviderClient).
// Fuses the providers of Android's LocationManager: the last location is the newest one known to
// any enabled provider, and location updates come from the providers the request's priority uses.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    /** One listener per callback, shared by every client of the process, as with the real service. */
    private static final Map<LocationCallback, LocationListener> LISTENERS = new HashMap<>();

    private final Context context;

    FusedLocationProviderClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    static Location lastKnownLocation(LocationManager manager) {
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    static List<String> providersFor(LocationManager manager, int priority) {
        List<String> wanted = new ArrayList<>();
        if (priority == LocationRequest.PRIORITY_HIGH_ACCURACY) {
            wanted.add(LocationManager.GPS_PROVIDER);
            wanted.add(LocationManager.NETWORK_PROVIDER);
        } else if (priority == LocationRequest.PRIORITY_NO_POWER) {
            wanted.add(LocationManager.PASSIVE_PROVIDER);
        } else {
            wanted.add(LocationManager.NETWORK_PROVIDER);
        }
        wanted.retainAll(manager.getAllProviders());
        if (wanted.isEmpty() && manager.getAllProviders().contains(LocationManager.PASSIVE_PROVIDER)) {
            wanted.add(LocationManager.PASSIVE_PROVIDER);
        }
        return wanted;
    }

    private static <T> Task<T> failure(SecurityException e) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR, e.getMessage())));
    }

    public Task<Location> getLastLocation() {
        try {
            return Tasks.forResult(lastKnownLocation(locationManager()));
        } catch (SecurityException e) {
            return failure(e);
        }
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationManager manager = locationManager();
        Looper target = looper != null ? looper : (Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        synchronized (LISTENERS) {
            LocationListener previous = LISTENERS.remove(callback);
            if (previous != null) {
                manager.removeUpdates(previous);
            }
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            try {
                for (String provider : providersFor(manager, request.getPriority())) {
                    // Only the request's priority and interval are used, with a minimum distance
                    // of 0 metres; the real fused client also honours the request's fastest
                    // interval and smallest displacement.
                    manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, target);
                }
            } catch (SecurityException e) {
                manager.removeUpdates(listener);
                return failure(e);
            }
            LISTENERS.put(callback, listener);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        synchronized (LISTENERS) {
            LocationListener listener = LISTENERS.remove(callback);
            if (listener != null) {
                locationManager().removeUpdates(listener);
            }
        }
        return Tasks.forResult(null);
    }

    /** Locations are never batched here, so there is nothing left to deliver. */
    public Task<Void> flushLocations() {
        return Tasks.forResult(null);
    }
}
