/*
 * Base for audio effects driven through native methods. The constructor records the controller and
 * effect type, logs a warning if the controller is not yet in an accepted state, and calls
 * native_setup either way. Every setParameter overload packs its ints into 4-byte native-order
 * arrays and ends in the byte-array form. That form calls native code only while the controller
 * state check passes.
 */
package com.zaltatro.common.player.liveplayer.effect;

import android.util.Log;

import com.zaltatro.common.player.liveplayer.PlayController;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class AudioEffect 
{

	private int mNativeContext = 0;
	private PlayController mController = null;
	private int mEffectType = -1;
	
	protected static final int EFFECT_ENVIRONMENTALREVERB = 0;
	protected static final int EFFECT_EQUALIZER = 1;
	protected static final int EFFECT_EQUALIZER_VOCAL = 2;
	protected static final int EFFECT_TRANSPOSER = 3;
	protected static final int EFFECT_TRANSPOSER_VOCAL = 4;
	
	public AudioEffect() {}
	
	protected AudioEffect(PlayController controller, int effectType) {
		mController = controller;
		mEffectType = effectType;
		if (!checkControllerStatus()) {
			Log.e("AudioEffect", "You'd better instantiation audio effect object in onPrepared()!!!");
		}
		native_setup(controller, effectType);
	}
	
	/**
	 * True when play status is 2, 3 or 4, or convert status is 2; false when there is no
	 * controller.
	 */
	private boolean checkControllerStatus() {
		boolean ret = true;
		
		if (mController != null) {
			int playStatus = mController.getPlayStatus();
			if (!(playStatus == 2 || 
					playStatus == 3 || 
					playStatus == 4 ||
					mController.getConvertStatus() == 2)) 
			{
				ret = false;
			}
		} 
		else 
		{
			ret = false;
		}
		return ret;
	}
	
    private byte[] intArrayToByteArray(int[] values)
    {
        // Example: {1, 2} becomes 8 bytes, 01 00 00 00 02 00 00 00 on a little-endian device.
        ByteBuffer byteBuffer = ByteBuffer.allocate(values.length * 4);
        byteBuffer.order(ByteOrder.nativeOrder());
        for (int value : values) 
        {
        	byteBuffer.putInt(value);
		}	
        return byteBuffer.array();
    }
	
    private byte[] intToByteArray(int value)
    {
        ByteBuffer byteBuffer = ByteBuffer.allocate(4);
        byteBuffer.order(ByteOrder.nativeOrder());
        byteBuffer.putInt(value);
        return byteBuffer.array();
    }

	protected native void native_setup(PlayController controller, int effectType);
	private native int native_setEnabled(boolean enabled);
	private final native int native_setParameter(int cmdSize, byte[] cmd, int valueSize,	byte[] value);
	private final native int native_getParameter(int cmdSize, byte[] cmd, int replySize, byte[] reply);

	protected int setEnabled(boolean enabled) 
	{
		return native_setEnabled(enabled);
	}
	
	protected int setParameter(int param, int value) 
	{
		return setParameter(intToByteArray(param), intToByteArray(value));
	}
	
	protected int setParameter(int param, byte[] value) 
	{
		return setParameter(intToByteArray(param), value);
	}
	
	protected int setParameter(int param, int[] values) 
	{
		return setParameter(intToByteArray(param), intArrayToByteArray(values));
	}
	
	/**
	 * When the check fails, the native call is skipped and 0 is returned; the sizes passed are the
	 * byte lengths of the two arrays.
	 */
	protected int setParameter(byte[] param, byte[] value) 
	{
		int ret = 0;
		if (checkControllerStatus()) 
		{
			ret = native_setParameter(param.length, param, value.length, value);
		} 
		else 
		{
			Log.e("AudioEffect", "the player or recorder is not work, set parameter failed!");
		}
		return ret;
	}
	
	/**
	 * Each array is packed separately, n ints into 4n bytes, so a subclass can send several
	 * parameter ids with matching values.
	 */
	protected int setParameter(int[] param, int[] values) 
	{
	    return setParameter(intArrayToByteArray(param), intArrayToByteArray(values));
	}
}
