// Stand-in for Google Maps (com.google.android.gms.maps.GoogleMap). The map is a rendering service and
// draws no tiles here: a plain view shows each marker at its coordinates (Web Mercator, framed by the
// last camera update), a tap on a marker opens its info window (its title), and a tap on that info
// window is reported to the OnInfoWindowClickListener.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * animateCamera jumps to the new frame at the next draw, with no animation, and
 * setMyLocationEnabled only records the flag, so no location dot is drawn and no permission is
 * checked; Google Maps animates the move and throws SecurityException without location permission.
 */
public final class GoogleMap {

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    private static final float DEFAULT_ZOOM = 15F;

    private final List<Marker> markers = new ArrayList<>();
    private final MapView view;
    private CameraUpdate camera;
    private boolean myLocationEnabled;
    private OnInfoWindowClickListener infoWindowClickListener;
    private Marker selectedMarker;

    GoogleMap(Context context) {
        view = new MapView(context);
    }

    View getView() {
        return view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, view::invalidate);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void clear() {
        markers.clear();
        selectedMarker = null;
        view.invalidate();
    }

    public void animateCamera(CameraUpdate update) {
        camera = update;
        view.invalidate();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    private static double worldX(LatLng point) {
        return (point.longitude + 180.0) / 360.0;
    }

    private static double worldY(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private final class MapView extends View {

        private final float density;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF infoWindow = new RectF();
        private double centerX = 0.5;
        private double centerY = 0.5;
        private double scale;

        MapView(Context context) {
            super(context);
            density = context.getResources().getDisplayMetrics().density;
            paint.setTextSize(14 * density);
        }

        private void frameCamera() {
            int width = getWidth();
            int height = getHeight();
            double tileScale = 256 * density;
            if (camera == null) {
                centerX = 0.5;
                centerY = 0.5;
                scale = tileScale;
            } else if (camera.bounds != null) {
                double west = worldX(camera.bounds.southwest);
                double east = worldX(camera.bounds.northeast);
                double north = worldY(camera.bounds.northeast);
                double south = worldY(camera.bounds.southwest);
                centerX = (west + east) / 2;
                centerY = (north + south) / 2;
                double spanX = (east - west) / Math.max(1, width - 2 * camera.padding);
                double spanY = (south - north) / Math.max(1, height - 2 * camera.padding);
                double span = Math.max(spanX, spanY);
                scale = span > 0 ? 1 / span : tileScale * Math.pow(2, DEFAULT_ZOOM);
            } else {
                centerX = worldX(camera.target);
                centerY = worldY(camera.target);
                scale = tileScale * Math.pow(2, camera.zoom);
            }
        }

        private PointF toScreen(LatLng point) {
            return new PointF(
                    (float) ((worldX(point) - centerX) * scale + getWidth() / 2.0),
                    (float) ((worldY(point) - centerY) * scale + getHeight() / 2.0));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            frameCamera();
            canvas.drawColor(Color.rgb(229, 227, 223));
            float radius = 10 * density;
            for (Marker marker : markers) {
                if (!marker.isVisible()) {
                    continue;
                }
                PointF point = toScreen(marker.getPosition());
                Drawable icon = marker.getIcon().getResourceId() != 0
                        ? getContext().getDrawable(marker.getIcon().getResourceId()) : null;
                if (icon != null) {
                    int size = (int) (2 * radius);
                    icon.setBounds((int) point.x - size / 2, (int) point.y - size, (int) point.x + size / 2,
                            (int) point.y);
                    icon.draw(canvas);
                } else {
                    paint.setColor(Color.HSVToColor(new float[]{marker.getIcon().getHue(), 1F, 1F}));
                    canvas.drawCircle(point.x, point.y - radius, radius, paint);
                }
            }
            if (placeInfoWindow()) {
                float padding = 8 * density;
                paint.setColor(Color.WHITE);
                canvas.drawRoundRect(infoWindow, padding, padding, paint);
                paint.setColor(Color.BLACK);
                canvas.drawText(selectedMarker.getTitle() == null ? "" : selectedMarker.getTitle(),
                        infoWindow.left + padding, infoWindow.bottom - padding - paint.descent(), paint);
            }
        }

        // The info window of the selected marker: its title in a box above the marker.
        private boolean placeInfoWindow() {
            if (selectedMarker == null || !selectedMarker.isVisible()) {
                infoWindow.setEmpty();
                return false;
            }
            PointF point = toScreen(selectedMarker.getPosition());
            String title = selectedMarker.getTitle() == null ? "" : selectedMarker.getTitle();
            float padding = 8 * density;
            float textWidth = paint.measureText(title);
            float bottom = point.y - 20 * density - padding;
            infoWindow.set(point.x - textWidth / 2 - padding, bottom - paint.getTextSize() - 2 * padding,
                    point.x + textWidth / 2 + padding, bottom);
            return true;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                return true;
            }
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return false;
            }
            performClick();
            frameCamera();
            if (placeInfoWindow() && infoWindow.contains(event.getX(), event.getY())) {
                if (infoWindowClickListener != null) {
                    infoWindowClickListener.onInfoWindowClick(selectedMarker);
                }
                return true;
            }
            Marker tapped = null;
            double nearest = 24 * density;
            for (Marker marker : markers) {
                if (!marker.isVisible()) {
                    continue;
                }
                PointF point = toScreen(marker.getPosition());
                double distance = Math.hypot(point.x - event.getX(), point.y - 10 * density - event.getY());
                if (distance <= nearest) {
                    nearest = distance;
                    tapped = marker;
                }
            }
            // A tap on a marker selects it but leaves the camera where it is, whereas Google Maps
            // by default also centres the map on the tapped marker.
            selectedMarker = tapped;
            invalidate();
            return true;
        }
    }
}
