/*
 * On each timer tick, asks the owner's player for position, transport state and volume, but only
 * once its AVTransport service is set.
 */
package com.syvorix.remote;

import java.util.TimerTask;

class PositionTimerTask extends TimerTask {

	final PositionTimer owner;

	PositionTimerTask(PositionTimer owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.player.avTransportService != null) {
			owner.player.doGetPositionInfo();
			owner.player.doGetTransportInfo();
			owner.player.doGetVolume();
		}
	}

}
