package co.galnotor.shark.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.galnotor.shark.AppConstants;
import co.galnotor.shark.SharkConfig;
import co.galnotor.shark.domain.entities.notpersistent.CameraPreviewMeasurements;

import timber.log.Timber;

import javax.inject.Inject;

/**
 * The wrapper class of {@link SharedPreferences} with handy properties.
 */
public class AppPreferences {
    /**
     * Every key in this class lives in one private preferences file named by AppConstants.
     */
    protected final SharedPreferences prefs;

    /**
     * The constructor for dependency injection.
     */
    @Inject
    protected AppPreferences(@NonNull Context context) {

        prefs = context.getSharedPreferences(AppConstants.Preferences.preferenceFileKey, Context.MODE_PRIVATE);
    }

    /**
     * The number of times that location permission is requested.
     *
     * @return the number
     */
    public int getLocationPermCount() {
        return prefs.getInt("locationPermCount", 0);
    }

    /**
     * Sets incremented version of {@link #getLocationPermCount()} to the preferences.
     */
    public void incrementLocationPermCount() {
        // apply() writes to disk in the background, but the in-memory value changes at once, so a
        // following get sees the increment.
        prefs.edit().putInt("locationPermCount", getLocationPermCount() + 1).apply();
    }

    /**
     * Returns the unique id of this device.
     *
     * @return the UUID
     */
    @NonNull
    public String getDeviceId() {
        // An empty string means no id has been stored, or it was cleared.
        return prefs.getString("deviceId", "");
    }

    /**
     * Sets the unique device id.
     *
     * @param deviceId the device id
     */
    public void setDeviceId(@NonNull String deviceId) {
        prefs.edit().putString("deviceId", deviceId).apply();
    }

    /**
     * Clears deviceId.
     */
    public void clearDeviceId() {
        prefs.edit().remove("deviceId").apply();
    }


    /**
     * Sets the main color of the app.
     *
     * @param mainColor the color
     */
    public void setMainColor(@Nullable String mainColor) {
        // Putting null removes the key, which clearColors relies on.
        prefs.edit().putString("mainColor", mainColor).apply();
    }

    /**
     * Gets the font color of the app.
     */
    @Nullable
    public Integer getFontColor() {
        String resultStr = prefs.getString("fontColor", null);

        if (resultStr == null) {
            return null;
        }
        int result;
        try {
            // Accepts forms like "#RRGGBB" and "#AARRGGBB"; "#FF0000" gives 0xFFFF0000. A stored
            // value that cannot be parsed is logged and treated as unset.
            result = Color.parseColor(resultStr);
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
        return result;
    }

    /**
     * Sets the font color of the app.
     *
     * @param fontColor the color
     */
    public void setFontColor(@Nullable String fontColor) {
        prefs.edit().putString("fontColor", fontColor).apply();
    }

    /**
     * Clears the main and font colors of the app.
     */
    public void clearColors() {
        setMainColor(null);
        setFontColor(null);
    }

    /**
     * Gets the main color of the app.
     *
     * @return the color, or null if it is not set or cannot be parsed
     */
    @Nullable
    public Integer getMainColor() {
        String resultStr = prefs.getString("mainColor", null);

        if (resultStr == null) {
            return null;
        }
        int result;
        try {
            result = Color.parseColor(resultStr);
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
        return result;
    }

    /**
     * Checks if colors are set.
     */
    public boolean hasColors() {
        // True only when both colors are stored and both parse.
        return getMainColor() != null && getFontColor() != null;
    }

    /**
     * Checks if the messages are expanded or not.
     *
     * @return true if the messages are expanded, false else wise
     */
    public boolean isExpandedMessages() {
        return prefs.getBoolean("expandedMessages", false);
    }

    /**
     * Sets the flag indicating whether the messages are expanded or not.
     *
     * @param expandedMessages the value
     */
    public void setExpandedMessages(boolean expandedMessages) {
        prefs.edit().putBoolean("expandedMessages", expandedMessages).apply();
    }

    public boolean isDeepLinkingMode() {
        return prefs.getBoolean("deepLinkingMode", false);
    }

    public void setDeepLinkingMode(boolean deepLinkingMode) {
        prefs.edit().putBoolean("deepLinkingMode", deepLinkingMode).apply();
    }

    /**
     * Apply changes synchronously.
     *
     * @param index index of server configuration
     */
    @SuppressLint("ApplySharedPref")
    public void setOceanConfigIndex(int index) {
        // commit() blocks until written, so the new index is already on disk when this returns.
        prefs.edit().putInt("oceanConfigIndex", index).commit();
    }

    /**
     * Gets the server configuration.
     *
     * @return the configuration
     */
    public SharkConfig.ServerEnvironment getOceanConfig() {
        // The stored int is used directly as an ordinal; an index outside values() throws
        // ArrayIndexOutOfBoundsException.
        return SharkConfig.ServerEnvironment.values()[prefs.getInt("oceanConfigIndex", SharkConfig.defaultServerOrdinal)];
    }

    /**
     * Gets ProjectCode
     *
     * @return integer ProjectCode
     */

    public int getProjectCode() {
        return prefs.getInt("projectCode", SharkConfig.defaultServerOrdinal);
    }

    /**
     * Sets ProjectCode
     *
     * @param projectCode the value
     */
    public void setProjectCode(int projectCode) {
        prefs.edit().putInt("projectCode", projectCode).apply();
    }


    /**
     * Sets if the user is in tourist mode.
     *
     * @param isInTouristMode the tourist mode flag
     */
    public void setTouristMode(boolean isInTouristMode) {
        prefs.edit().putBoolean("touristMode", isInTouristMode).apply();
    }

    /**
     * surveyId.
     *
     * @param surveyId the surveyId
     */
    public void setSurveyId(int surveyId) {
        prefs.edit().putInt("surveyId", surveyId).apply();
    }

    /**
     * Returns interval of updating geofence
     *
     * @return the interval
     */
    public int getGeofenceInterval() {
        // Defaults to 5000 when nothing is stored.
        return prefs.getInt("geofenceInterval", 5000);
    }

    /**
     * Sets interval of geofence.
     *
     * @param interval interval
     */
    public void setGeofenceInterval(int interval) {
        prefs.edit().putInt("geofenceInterval", interval).apply();
    }

    /**
     * Sets whether geofence is required.
     *
     * @param isMap as a boolean
     */
    public void setGeofenceRequired(boolean isMap) {
        prefs.edit().putBoolean("geofenceRequired", isMap).apply();
    }

    /**
     * Returns whether geofence is required.
     */
    public boolean isGeofenceRequired() {
        return prefs.getBoolean("geofenceRequired", false);
    }

    /**
     * Returns whether a data sync is running.
     */
    public boolean isSyncing() {
        return prefs.getBoolean("syncing", false);
    }

    /**
     * Sets the camera preview measurements.
     */
    public void setCameraPreviewMeasurements(@NonNull CameraPreviewMeasurements measurements) {
        SharedPreferences.Editor edit = prefs.edit();
        // SharedPreferences has no double type, so the scale is stored as its long bit pattern and
        // restored with longBitsToDouble.
        edit.putLong("scale", Double.doubleToRawLongBits(measurements.getScale()));
        edit.putInt("height", measurements.getHeight());
        edit.putInt("width", measurements.getWidth());

        // One apply writes all three values together.
        edit.apply();
    }

    /**
     * Gets the CameraPreviewMeasurement object
     */
    public CameraPreviewMeasurements getCameraPreviewMeasurements() {
        // When nothing is stored, the result has scale 1.0 and a height and width of 0.
        long scale = prefs.getLong("scale", Double.doubleToLongBits(1.0));
        int height = prefs.getInt("height", 0);
        int width = prefs.getInt("width", 0);

        return new CameraPreviewMeasurements(Double.longBitsToDouble(scale), height, width);
    }

}
