/*
 * Callback that receives Strings typed as the concrete ArrayList, not List.
 */
package com.obvivex.video.callbacks.player;

import java.util.ArrayList;

public interface StringListCallback {
	void back(ArrayList<String> strings);
}
