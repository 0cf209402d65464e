package co.galnotor.shark.watergauge.view;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import co.galnotor.shark.angle.AngleCalculator;
import co.galnotor.shark.angle.AtanAngleCalculator;
import co.galnotor.shark.angle.ComplementAngleCalculator;
import co.galnotor.shark.stats.AverageCalculator;
import co.galnotor.shark.stats.CircularBuffer;

/**
 * A water gauge: a bubble that moves away from the centre as the device tilts, green while the
 * device is held within the alignment tolerance and red otherwise. A view wider than it is high
 * shows the sideways tilt; a taller one shows the forward and backward tilt. The tilt is the
 * average of the latest accelerometer readings.
 */
public class OrientationFeedbackView extends FrameLayout implements SensorEventListener {

    /**
     * Degrees of tilt the gauge spans from one end to the other.
     */
    private static final float GAUGE_RANGE = 20f;
    /**
     * Degrees of tilt either side of level that still count as aligned.
     */
    private static final float ALIGNMENT_TOLERANCE = 3f;
    private static final int SAMPLE_COUNT = 10;

    private final CircularBuffer<Float> samples = new CircularBuffer<>(Float.class, SAMPLE_COUNT, 0f);
    private GaugeView gauge;
    private OrientationFeedbackStrategy strategy;
    private AngleCalculator angleCalculator;
    private double rotation;
    private boolean aligned = true;

    public OrientationFeedbackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    public float getGaugeRange() {
        return GAUGE_RANGE;
    }

    /**
     * Whether the averaged tilt is within the alignment tolerance of level.
     */
    public boolean isAligned() {
        return aligned;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (gauge == null && w > 0 && h > 0) {
            if (w >= h) {
                gauge = new HorizontalGaugeView(getContext());
                strategy = new HorizontalFeedbackStrategy();
                angleCalculator = new AtanAngleCalculator();
            } else {
                gauge = new VerticalGaugeView(getContext());
                strategy = new VerticalFeedbackStrategy();
                angleCalculator = new ComplementAngleCalculator();
            }
            addView(gauge);
            updateGauge();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SensorManager sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        SensorManager sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (angleCalculator == null) {
            return;
        }
        samples.add((float) angleCalculator.computeAngle(event.values));
        rotation = AverageCalculator.average(samples.getBuffer());
        aligned = Math.abs(rotation) <= ALIGNMENT_TOLERANCE;
        updateGauge();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void updateGauge() {
        if (gauge == null) {
            return;
        }
        gauge.setOffset(strategy.computeOffset(this, rotation));
        gauge.setColor(aligned ? Color.GREEN : Color.RED);
    }
}
