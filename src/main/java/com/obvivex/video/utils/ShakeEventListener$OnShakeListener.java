/*
 * Callback that ShakeEventListener invokes once it recognises a shake.
 */
package com.obvivex.video.utils;

/**
 * 摇一摇处理接口
 */
public interface ShakeEventListener$OnShakeListener {

	public void onShake();

}
