/*
 * Looks up the sensor system service from a Context and casts it to SensorManager.
 */
package co.galnotor.shark.di.module;

import android.content.Context;
import android.hardware.SensorManager;

import javax.inject.Singleton;

public class SensorModule {

    @Singleton
    static SensorManager provideSensorManager(Context context) {
        return (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }
}
