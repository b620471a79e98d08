/*
 * Detects a shake from sensor events and notifies the registered listener. Each event's x+y+z sum
 * is compared with the last counted sample. Jumps above 13 that come less than 200 ms apart are
 * counted, and the shake fires at the third while still under 400 ms from the first. A late jump
 * or a fired shake clears all state. setOnShakeListener must be called before events arrive.
 */
package com.obvivex.video.utils;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * 摇一摇监听
 */
public class ShakeEventListener implements SensorEventListener {
	// 速度阈值，当摇晃速度达到这值后开始执行操作。
	private static final int shakeThreshold = 13;
	private static final int minShakeCount = 3;
	private static final int maxShakeDuration = 400;
	private static final int maxShakeInterval = 200;

	private long lastShakeTime;
	private long firstShakeTime = 0;

	private int shakeCount = 0;
	private ShakeEventListener$OnShakeListener shakeListener;
	private float lastX = 0, lastY = 0, lastZ = 0;

	private void reset() {
		firstShakeTime = 0;
		shakeCount = 0;
		lastShakeTime = 0;
		lastX = 0;
		lastY = 0;
		lastZ = 0;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0];
		float y = event.values[1];
		float z = event.values[2];
		// Only the change in the three-axis sum is tested, so opposite changes on two axes cancel.
		float detlaX = Math.abs(x + y + z - lastX - lastY - lastZ);
		if (detlaX > shakeThreshold) {
			long now = System.currentTimeMillis();
			if (firstShakeTime == 0) {
				firstShakeTime = now;
				lastShakeTime = now;
			}
			if (now - lastShakeTime < maxShakeInterval) {// 两次晃动间隔要小于maxShakeInterval
				lastShakeTime = now;
				shakeCount += 1;
				lastX = x;
				lastY = y;
				lastZ = z;
                // With three or more counted but 400 ms passed, this returns without resetting, so
                // counting continues until a gap of 200 ms or more.
                if (shakeCount < minShakeCount || now - firstShakeTime >= maxShakeDuration) {// 尚未满足摇动要求，继续累计
                    return;
                }
                shakeListener.onShake();// 摇动完毕
			}
			// 摇动完毕或两次晃动间隔大于maxShakeInterval，重置
			reset();
		}
	}

	public void setOnShakeListener(ShakeEventListener$OnShakeListener listener) {
		this.shakeListener = listener;
	}

}
