// Stand-in for Google Play services location: the Geofence that Geofence.Builder builds.
package com.google.android.gms.location;

final class CircularGeofence implements Geofence {
    private final String requestId;
    private final int transitionTypes;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final long expirationTime;
    private final int notificationResponsiveness;

    CircularGeofence(String requestId, int transitionTypes, double latitude, double longitude, float radius,
                     long expirationTime, int notificationResponsiveness) {
        this.requestId = requestId;
        this.transitionTypes = transitionTypes;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.expirationTime = expirationTime;
        this.notificationResponsiveness = notificationResponsiveness;
    }

    @Override public String getRequestId() { return requestId; }
    @Override public double getLatitude() { return latitude; }
    @Override public double getLongitude() { return longitude; }
    @Override public float getRadius() { return radius; }
    @Override public int getTransitionTypes() { return transitionTypes; }
    @Override public long getExpirationTime() { return expirationTime; }
    @Override public int getNotificationResponsiveness() { return notificationResponsiveness; }

    @Override
    public String toString() {
        return "Geofence[" + requestId + " " + latitude + "," + longitude + " r=" + radius + "]";
    }
}
