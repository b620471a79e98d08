package com.obvivex.video.space;

/**
 * A page of the user's favourites, shown in the space's grid.
 */
class OnliveCallback extends ExitTimerTask {
	OnliveCallback(SpaceActivity activity, boolean refresh) {
		super(activity, refresh);
	}
}
