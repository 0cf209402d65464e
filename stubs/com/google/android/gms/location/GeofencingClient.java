// Stand-in for Google Play services location (com.google.android.gms.location.GeofencingClient).
// The registered geofences are watched against the locations of Android's LocationManager: when a
// location enters or leaves a fence, the registered PendingIntent is fired with the extras
// GeofencingEvent.fromIntent reads (initial trigger as the request asks, when the fence is added).
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GeofencingClient {
    private static final int STATE_UNKNOWN = 0;
    private static final int STATE_INSIDE = 1;
    private static final int STATE_OUTSIDE = 2;

    /** One registered fence: what fires, and where the device last was relative to it. */
    private static final class Registration {
        final Geofence geofence;
        final PendingIntent pendingIntent;
        final int initialTrigger;
        int state = STATE_UNKNOWN;

        Registration(Geofence geofence, PendingIntent pendingIntent, int initialTrigger) {
            this.geofence = geofence;
            this.pendingIntent = pendingIntent;
            this.initialTrigger = initialTrigger;
        }
    }

    /** The fences of the whole process, by request id, as the real service keeps them per app. */
    private static final Map<String, Registration> REGISTRATIONS = new LinkedHashMap<>();
    private static LocationListener monitor;
    private static Context monitorContext;

    private final Context context;

    GeofencingClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        synchronized (REGISTRATIONS) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            try {
                // No limit on the number of fences applies here; the real service refuses more
                // than 100 active geofences per app with GEOFENCE_TOO_MANY_GEOFENCES.
                for (Geofence geofence : request.getGeofences()) {
                    REGISTRATIONS.put(geofence.getRequestId(), new Registration(geofence, pendingIntent, request.getInitialTrigger()));
                }
                startMonitor(context, manager);
                Location last = FusedLocationProviderClient.lastKnownLocation(manager);
                if (last != null) {
                    evaluate(last);
                }
            } catch (SecurityException e) {
                for (Geofence geofence : request.getGeofences()) {
                    REGISTRATIONS.remove(geofence.getRequestId());
                }
                stopMonitorIfIdle();
                return Tasks.forException(new ApiException(new Status(
                        GeofenceStatusCodes.GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION, e.getMessage())));
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(PendingIntent pendingIntent) {
        synchronized (REGISTRATIONS) {
            REGISTRATIONS.values().removeIf(registration -> registration.pendingIntent.equals(pendingIntent));
            stopMonitorIfIdle();
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(List<String> geofenceRequestIds) {
        synchronized (REGISTRATIONS) {
            for (String requestId : geofenceRequestIds) {
                REGISTRATIONS.remove(requestId);
            }
            stopMonitorIfIdle();
        }
        return Tasks.forResult(null);
    }

    private static void startMonitor(Context context, LocationManager manager) {
        if (monitor != null) {
            return;
        }
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                synchronized (REGISTRATIONS) {
                    evaluate(location);
                }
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
        List<String> providers = new ArrayList<>();
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.getAllProviders().contains(provider)) {
                providers.add(provider);
            }
        }
        try {
            for (String provider : providers) {
                manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            manager.removeUpdates(listener);
            throw e;
        }
        monitor = listener;
        monitorContext = context;
    }

    private static void stopMonitorIfIdle() {
        if (REGISTRATIONS.isEmpty() && monitor != null) {
            ((LocationManager) monitorContext.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(monitor);
            monitor = null;
            monitorContext = null;
        }
    }

    /** Works out each fence's transition for this location and fires one intent per PendingIntent and transition. */
    private static void evaluate(Location location) {
        Map<PendingIntent, List<Geofence>> entered = new LinkedHashMap<>();
        Map<PendingIntent, List<Geofence>> exited = new LinkedHashMap<>();
        long now = SystemClock.elapsedRealtime();
        Iterator<Registration> iterator = REGISTRATIONS.values().iterator();
        while (iterator.hasNext()) {
            Registration registration = iterator.next();
            Geofence geofence = registration.geofence;
            // An expired fence is dropped only when a location update arrives, whereas the real
            // service removes expired geofences by itself.
            if (geofence.getExpirationTime() != Geofence.NEVER_EXPIRE && now > geofence.getExpirationTime()) {
                iterator.remove();
                continue;
            }
            float[] distance = new float[1];
            Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                    geofence.getLatitude(), geofence.getLongitude(), distance);
            int state = distance[0] <= geofence.getRadius() ? STATE_INSIDE : STATE_OUTSIDE;
            boolean fire;
            if (registration.state == STATE_UNKNOWN) {
                fire = state == STATE_INSIDE
                        ? (registration.initialTrigger & GeofencingRequest.INITIAL_TRIGGER_ENTER) != 0
                        : (registration.initialTrigger & GeofencingRequest.INITIAL_TRIGGER_EXIT) != 0;
            } else {
                // Only enter and exit are derived, on the first location that crosses a fence; the
                // real service can also report dwell and may hold alerts back by the fence's
                // notification responsiveness, which this code never reads.
                fire = state != registration.state;
            }
            registration.state = state;
            int transition = state == STATE_INSIDE ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT;
            if (fire && (geofence.getTransitionTypes() & transition) != 0) {
                Map<PendingIntent, List<Geofence>> target = state == STATE_INSIDE ? entered : exited;
                List<Geofence> list = target.get(registration.pendingIntent);
                if (list == null) {
                    list = new ArrayList<>();
                    target.put(registration.pendingIntent, list);
                }
                list.add(geofence);
            }
        }
        Context context = monitorContext;
        stopMonitorIfIdle();
        for (Map.Entry<PendingIntent, List<Geofence>> entry : exited.entrySet()) {
            fire(context, entry.getKey(), Geofence.GEOFENCE_TRANSITION_EXIT, entry.getValue(), location);
        }
        for (Map.Entry<PendingIntent, List<Geofence>> entry : entered.entrySet()) {
            fire(context, entry.getKey(), Geofence.GEOFENCE_TRANSITION_ENTER, entry.getValue(), location);
        }
    }

    private static void fire(Context context, PendingIntent pendingIntent, int transition, List<Geofence> geofences, Location location) {
        if (context == null) {
            return;
        }
        ArrayList<String> ids = new ArrayList<>();
        double[] latitudes = new double[geofences.size()];
        double[] longitudes = new double[geofences.size()];
        float[] radii = new float[geofences.size()];
        for (int i = 0; i < geofences.size(); i++) {
            Geofence geofence = geofences.get(i);
            ids.add(geofence.getRequestId());
            latitudes[i] = geofence.getLatitude();
            longitudes[i] = geofence.getLongitude();
            radii[i] = geofence.getRadius();
        }
        Intent fillIn = new Intent()
                .putExtra(GeofencingEvent.EXTRA_TRANSITION, transition)
                .putExtra(GeofencingEvent.EXTRA_TRIGGERING_LOCATION, location)
                .putStringArrayListExtra(GeofencingEvent.EXTRA_REQUEST_IDS, ids)
                .putExtra(GeofencingEvent.EXTRA_LATITUDES, latitudes)
                .putExtra(GeofencingEvent.EXTRA_LONGITUDES, longitudes)
                .putExtra(GeofencingEvent.EXTRA_RADII, radii);
        try {
            pendingIntent.send(context, 0, fillIn);
        } catch (PendingIntent.CanceledException e) {
            REGISTRATIONS.values().removeIf(registration -> registration.pendingIntent.equals(pendingIntent));
            stopMonitorIfIdle();
        }
    }
}
