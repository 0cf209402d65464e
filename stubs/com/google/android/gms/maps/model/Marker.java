// Stand-in for Google Maps (com.google.android.gms.maps.model.Marker): a marker placed on a GoogleMap.
package com.google.android.gms.maps.model;

/**
 * Only visibility can change here; Google Maps markers also have setPosition and setTitle.
 */
public final class Marker {

    private final MarkerOptions options;
    private final Runnable onChanged;
    private boolean visible = true;

    public Marker(MarkerOptions options, Runnable onChanged) {
        this.options = options;
        this.onChanged = onChanged;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        onChanged.run();
    }
}
