/*
 * Turns orientation-sensor roll readings into a smoothed sway angle for a SwayListener, and into
 * one MotionSample once the filtered swing has passed 35 one way, then 35 the other way, and then
 * gone beyond the radius. registerSensor() builds the event listener and fetches the sensor and
 * vibrator. Each event is measured against a baseline angle, low-pass filtered, averaged over the
 * last three values, throttled, and clamped to getRadius(). publishSample() sets active, which
 * makes the listener ignore every later event until reset() clears it. unregisterSensor() detaches
 * the listener and releases the vibrator.
 */
package com.dalnerio.biz.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Vibrator;
import android.util.Log;

import com.dalnerio.core.motion.model.MotionSample;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * 基于方向传感器的摇摆检测，附带震动反馈
 */
public class SwayDetector {
    /**
     * Callback that receives each emitted angle, already clamped to plus or minus getRadius(), and
     * the captured MotionSample.
     */
    public interface SwayListener {
        void onAngleChanged(float angleDegree);

        void onMotionSample(MotionSample sample);
    }

    /**
     * Counts warm-up events dropped before a baseline exists; starting at 1, the events seen while
     * it is 1, 2 and 3 are dropped, so the fourth event is the first one processed.
     */
    private int sampleCount = 1;
    /**
     * -361 is a sentinel meaning no baseline angle has been captured yet; reset() restores it.
     */
    private float lastValue = -361;
    private long startTime = 0;
    /**
     * When true the sensor callback returns at once; it is set by enable() and publishSample() and
     * cleared only by reset(). vibrate() also requires it.
     */
    private boolean active;
    private SensorManager sensorManager;
    private SensorEventListener sensorListener;
    private Sensor sensor;
    /**
     * triggered and tiltPositive record the first time the filtered delta reaches 35 in either
     * direction and which sign it had; recording becomes true once the delta then reaches 35 with
     * the opposite sign.
     */
    private boolean triggered = false;
    private boolean tiltPositive;
    private boolean recording = false;

    private long lastEventTime = 0L;
    /**
     * Low-pass state carried between events; recentValues holds at most three filtered values for
     * the moving average, and lastOutput is the last value actually emitted.
     */
    private float filteredDelta = 0f;
    private final Queue<Float> recentValues = new ArrayDeque<>(3);
    private float lastOutput = 0f;

    private Vibrator vibrator;
    private Context context;
    private SwayListener listener;

    /**
     * Used as the clamp radius when positive; otherwise getRadius() falls back to 24.
     */
    private double armLength = 0d;

    /**
     * Setting active here stops the sensor callback from producing a second sample for the same
     * swing until reset().
     */
    private void publishSample(MotionSample sample) {
        active = true;
        if (null != listener) {
            listener.onMotionSample(sample);
        }
    }

    /**
     * Restores the detection state to its initial values so a new swing can be detected; the
     * registered listener and the vibrator are kept.
     */
    public void reset() {
        lastValue = -361;
        sampleCount = 1;
        startTime = 0;
        active = false;
        triggered = false;
        recording = false;
        filteredDelta = 0f;
        recentValues.clear();
        lastOutput = 0f;
    }

    public SwayDetector(Context context, double armLength, SwayListener listener) {
        this.context = context;
        this.armLength = armLength;
        this.listener = listener;
    }

    /**
     * Does nothing unless VIBRATE is granted, registerSensor() has obtained a vibrator and active
     * is set. The pattern waits 200 ms, then vibrates for 300 ms, and -1 means it does not repeat.
     */
    public void vibrate() {
        if (null != context && context.checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
            if (vibrator != null && active) {
                vibrator.vibrate(new long[]{200, 300}, -1);
            }
        }
    }

    public void enable() {
        this.active = true;
    }

    public void registerSensor() {
        sensorListener = new SensorEventListener() {
            @Override
            @SuppressLint("MissingPermission")
            public void onSensorChanged(SensorEvent event) {
                if (active) {
                    return;
                }

                // Drops the first three events after construction or reset(); once a baseline is
                // stored this check no longer applies.
                if (sampleCount <= 3 && lastValue == -361) {
                    sampleCount++;
                    return;
                }

                try {
                    float[] values = event.values;
                    int sensorType = event.sensor.getType();
                    if (sensorType == Sensor.TYPE_ORIENTATION) {
                        // values[2] is the roll reading of the orientation sensor; an exact zero
                        // is skipped.
                        float currentAngle = values[2];
                        if (currentAngle == 0) {
                            return;
                        }
                        // startTime marks when the current swing began, and it is the time stored
                        // in the sample.
                        if (startTime == 0) {
                            startTime = System.currentTimeMillis();
                        }
                        float radius = getRadius();
                        // lastValue 记录初始角度
                        if (lastValue == -361) {
                            lastValue = currentAngle;
                            return;
                        }
                        // 相对初始角度的变化
                        float delta = lastValue - currentAngle;
                        // 变化不大时重置起始时间
                        if (Math.abs(delta) < 5) {
                            startTime = System.currentTimeMillis();
                        }
                        // Alpha 0.15 moves the state 15% toward the new delta: starting from 0, a
                        // steady delta of 40 gives 6, then 11.1, so several events pass before it
                        // reaches 35.
                        filteredDelta = lowPass(delta, filteredDelta);
                        // 波动达到 35 时标记触发
                        if (!triggered && Math.abs(filteredDelta) >= 35) {
                            triggered = true;
                            // 记录首次摆动方向
                            tiltPositive = filteredDelta > 0f;
                        }

                        // tiltPositive comes from the same value that set triggered, so recording
                        // needs the filtered delta to cross to the opposite side, for example +35
                        // first and later -35.
                        if (!recording &&
                                ((tiltPositive && filteredDelta <= -35) || (!tiltPositive && filteredDelta >= 35))) {
                            recording = true;
                        }
                        float smoothOut = pushAndAverage(filteredDelta);
                        // Skips changes under 0.5 while inside 80% of the radius, so near the edge
                        // every change still gets through.
                        if (Math.abs(smoothOut - lastOutput) < 0.5f && Math.abs(smoothOut) < radius * 0.8f) {
                            return;
                        }
                        long now = System.currentTimeMillis();
                        // Allows at most one emission per 40 ms except within the outer tenth of
                        // the radius; lastEventTime and lastOutput change only for values that are
                        // emitted.
                        if (now - lastEventTime < 40 && Math.abs(smoothOut) < radius * 0.9f) {
                            return;
                        }
                        lastEventTime = now;
                        lastOutput = smoothOut;

                        // Inside the radius the averaged value is passed on. Beyond it the angle
                        // is clamped, and while recording the raw angle and startTime are
                        // published as a sample. With radius 24, 30 reports 24 and -30 reports
                        // -24.
                        if (Math.abs(smoothOut) <= radius) {
                            if (null != listener) {
                                listener.onAngleChanged(smoothOut);
                            }
                        } else if (smoothOut > radius) {
                            if (null != listener) {
                                listener.onAngleChanged(getRadius());
                            }
                            if (recording) {
                                MotionSample motionSample = new MotionSample();
                                motionSample.setTurnValues(0, 0
                                        , (int) currentAngle, startTime) ;
                                publishSample(motionSample);
                            }
                        } else {
                            if (null != listener) {
                                listener.onAngleChanged(-getRadius());
                            }
                            if (recording) {
                                MotionSample motionSample = new MotionSample();
                                motionSample.setTurnValues(0, 0
                                        , (int) currentAngle, startTime) ;
                                publishSample(motionSample);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("SwayUtils", "Sensor processing error", e);
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };
        // The sensor manager and vibrator are fetched only when absent; unregisterSensor() nulls
        // them, so the next registration fetches them again.
        if (null == sensorManager) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }

        if (context.checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
            if (vibrator == null) {
                vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            }
        }

        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);

        // The four-argument overload with a maximum report latency exists from KITKAT on; older
        // versions use the three-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_UI, 100000);//最大延迟设置0.1秒
        } else {
            sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    /**
     * Only recentValues is cleared here; the baseline, flags and counters keep their values until
     * reset().
     */
    public void unregisterSensor() {
        if (null != sensorManager && null != sensorListener) {
            sensorManager.unregisterListener(sensorListener, sensor);
        }
        sensorManager = null;
        sensorListener = null;
        sensor = null;

        if (null != vibrator) {
            vibrator.cancel();
            vibrator = null;
        }

        recentValues.clear();
    }


    public float getRadius() {
        return armLength > 0 ? (float) armLength : 24f;
    }

    /**
     * Exponential smoothing: returns out moved a fraction alpha of the way toward in.
     */
    private float lowPass(float in, float out) {
        float alpha = 0.15f;
        return out + alpha * (in - out);
    }

    /**
     * Keeps a window of the last three values and returns their mean; with 10, 20 and 30 queued,
     * pushing 40 drops 10 and returns 30. Until three values are queued, fewer are averaged.
     */
    private float pushAndAverage(float value) {
        if (recentValues.size() >= 3) recentValues.poll();
        recentValues.offer(value);
        float sum = 0f;
        for (float v : recentValues) sum += v;
        return sum / recentValues.size();
    }

    /**
     * Scales rad by 24/13 and accepts the result only within 12 to 48: 13 gives 24, 26 gives 48,
     * and 30 gives about 55.4, which falls back to 24.
     */
    public static double normalizeRadius(double rad) {
        double deg = rad / 13 * 24;
        if (deg >= 12F && deg <= 48F) {
            return deg;
        }
        return 24;
    }

}
