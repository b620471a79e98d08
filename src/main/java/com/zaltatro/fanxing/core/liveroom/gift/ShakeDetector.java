/*
 * Detects shakes from accelerometer samples and calls the ShakeListener for each one. The
 * constructor registers with the sensor service at game rate. unregister detaches the detector,
 * and register can attach it again.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 摇一摇监听类
 *
 */
public final class ShakeDetector implements SensorEventListener {
	private SensorManager sensorManager;
	private Sensor accelerometer;

	private Context context;

	private ShakeListener listener;

	private long lastTime;

	private float lastX;
	private float lastY;
	private float lastZ;

	public ShakeDetector(Context context) {
		this.context = context;
		register();
	}
	
	public final void register() {
		//得到sensorManager
		sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
		
		//得到加速度传感器
		if (sensorManager != null) {
		    // If there is no sensor manager or no accelerometer, nothing is registered and no
		    // shakes are reported.
		    accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		} 
		
		if (accelerometer != null) {
			//注册加速度传感器回调
			sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
		}
	}
	
	public final void setListener(ShakeListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
	
	public final void unregister() {
		if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
	}

	@Override
	public final void onSensorChanged(SensorEvent event) {
		long currentTime = System.currentTimeMillis();
		long timeDiff = currentTime - lastTime;
		
		// Samples less than 70 ms after the last accepted one are dropped. The first sample is
		// compared against lastTime 0, so its speed is near zero and it only sets the baseline.
		if (timeDiff < 70) {
		    return;
		}
		
		lastTime = currentTime;
		float x = event.values[0];
		float y = event.values[1];
		float z = event.values[2];
		float xDiff = x - lastX;
		lastX = x;
		lastY = y;
		lastZ = z;
        // Only the x axis counts, since the square root of the square is |Δx|; for example, Δx 30
        // over 75 ms gives 30 / 75 × 10000 = 4000, which fires.
        double speed = Math.sqrt(xDiff * xDiff) / timeDiff * 10000;

        if (speed >= 4000) { // 当摇晃速度达到4000时触发
            // setListener must have been called before the first sample that reaches the
            // threshold.
            listener.onShake();
        }
	}
}
