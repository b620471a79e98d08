/*
 * Wires listeners into two separate ProgressManager singletons from different packages: one gets a
 * new RoomDialogs, the other a new NetworkClient.
 */
package com.zaltatro.fanxing.common;

import com.zaltatro.fanxing.core.common.login.ProgressManager;
import com.zaltatro.fanxing.core.liveroom.gift.RoomDialogs;
import com.zaltatro.stats.agent.net.NetworkClient;

public class ProgressInitHelper {

	public void initProgress() {
		ProgressManager.getInstance().setProgressListener(new RoomDialogs());
		com.zaltatro.fanxing.core.common.progress.ProgressManager.getInstance().setListener(new NetworkClient());
	}

}
