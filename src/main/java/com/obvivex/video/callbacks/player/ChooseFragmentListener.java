/*
 * Callback that receives an isOnline flag and a PlayerControlListener for updating.
 */
package com.obvivex.video.callbacks.player;

public interface ChooseFragmentListener {
	void updateChooseFragment(boolean isOnline, PlayerControlListener controlListener);//实例化callback,放主类继承啊
}
