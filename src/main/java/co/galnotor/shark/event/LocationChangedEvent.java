package co.galnotor.shark.event;

import android.location.Location;

/**
 * Posted sticky by GpsService with each location it accepts and logs.
 */
public class LocationChangedEvent {
    private final Location location;

    public LocationChangedEvent(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
