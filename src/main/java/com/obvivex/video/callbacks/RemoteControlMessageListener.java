/*
 * Single-method callback that delivers a RemoteControlMessage to the implementer.
 */
package com.obvivex.video.callbacks;

import com.obvivex.video.entities.RemoteControlMessage;

public interface RemoteControlMessageListener {
	void back(RemoteControlMessage response);
}
