/*
 * Callback interface that ShakeDetector calls once for each detected shake.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

public interface ShakeListener {
    /**
     * 当摇一摇时回调
     */
    void onShake();
}
