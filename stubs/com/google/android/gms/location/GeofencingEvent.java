// Stand-in for Google Play services location (com.google.android.gms.location.GeofencingEvent):
// reads the extras GeofencingClient puts on the intent it fires.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * fromIntent rebuilds each triggering geofence from the request-id and coordinate extras, with 0
 * for any missing coordinate array; each geofence also takes the event's transition, no expiry and
 * other fixed values, whereas Play services returns the geofences with the settings they were
 * registered with.
 */
public class GeofencingEvent {
    static final String EXTRA_ERROR_CODE = "gms_error_code";
    static final String EXTRA_TRANSITION = "com.google.android.location.intent.extra.transition";
    static final String EXTRA_TRIGGERING_LOCATION = "com.google.android.location.intent.extra.triggering_location";
    static final String EXTRA_REQUEST_IDS = "com.google.android.location.intent.extra.geofence_request_ids";
    static final String EXTRA_LATITUDES = "com.google.android.location.intent.extra.geofence_latitudes";
    static final String EXTRA_LONGITUDES = "com.google.android.location.intent.extra.geofence_longitudes";
    static final String EXTRA_RADII = "com.google.android.location.intent.extra.geofence_radii";

    private final int errorCode;
    private final int geofenceTransition;
    private final List<Geofence> triggeringGeofences;
    private final Location triggeringLocation;

    private GeofencingEvent(int errorCode, int geofenceTransition, List<Geofence> triggeringGeofences, Location triggeringLocation) {
        this.errorCode = errorCode;
        this.geofenceTransition = geofenceTransition;
        this.triggeringGeofences = triggeringGeofences;
        this.triggeringLocation = triggeringLocation;
    }

    public static GeofencingEvent fromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        int errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, -1);
        int transition = intent.getIntExtra(EXTRA_TRANSITION, -1);
        if (transition != Geofence.GEOFENCE_TRANSITION_ENTER && transition != Geofence.GEOFENCE_TRANSITION_EXIT
                && transition != Geofence.GEOFENCE_TRANSITION_DWELL) {
            transition = -1;
        }
        List<Geofence> geofences = null;
        ArrayList<String> ids = intent.getStringArrayListExtra(EXTRA_REQUEST_IDS);
        if (ids != null) {
            double[] latitudes = intent.getDoubleArrayExtra(EXTRA_LATITUDES);
            double[] longitudes = intent.getDoubleArrayExtra(EXTRA_LONGITUDES);
            float[] radii = intent.getFloatArrayExtra(EXTRA_RADII);
            geofences = new ArrayList<>();
            for (int i = 0; i < ids.size(); i++) {
                geofences.add(new CircularGeofence(ids.get(i), transition,
                        latitudes != null ? latitudes[i] : 0, longitudes != null ? longitudes[i] : 0,
                        radii != null ? radii[i] : 0, Geofence.NEVER_EXPIRE, 0));
            }
        }
        Location location = intent.getParcelableExtra(EXTRA_TRIGGERING_LOCATION);
        return new GeofencingEvent(errorCode, transition, geofences, location);
    }

    public boolean hasError() {
        return errorCode != -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getGeofenceTransition() {
        return geofenceTransition;
    }

    public List<Geofence> getTriggeringGeofences() {
        return triggeringGeofences;
    }

    public Location getTriggeringLocation() {
        return triggeringLocation;
    }
}
