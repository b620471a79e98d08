/*
 * Receives the server reply for a history record and only prints its message to standard output; a
 * null reply is ignored and no state changes.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.callbacks.player.PlayerCResult2Listener;
import com.obvivex.video.entities.lib.ResponseStatus;

class HistoryCallback implements PlayerCResult2Listener {
		final VideoActionHelper helper;

		HistoryCallback(VideoActionHelper activity) {
			helper = activity;
		}

		@Override
		public void back(ResponseStatus rs) {
			if (rs != null) {
				System.out.println("effective--AsyncAddBehavioral" + rs.getMsg());
			}
		}

	}
