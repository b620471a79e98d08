package com.obvivex.video.space;

/**
 * A page of the user's recommendations, shown in the space's grid.
 */
class HistoryListCallback extends ExitTimerTask {
	HistoryListCallback(SpaceActivity activity, boolean refresh) {
		super(activity, refresh);
	}
}
