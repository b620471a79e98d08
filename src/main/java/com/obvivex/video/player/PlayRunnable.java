package com.obvivex.video.player;

import com.obvivex.video.utils.Html5Util;

/**
 * Sends the address to play to the selected renderer: the media server's address, the live
 * channel's stream, or the video's address (for HTML5 videos the stream of the chosen
 * definition).
 */
class PlayRunnable implements Runnable {
	final RemoteControlActivity activity;

	PlayRunnable(RemoteControlActivity activity) {
		this.activity = activity;
	}

	public void run() {
		String url;
		if ("dms".equals(activity.fromSource)) {
			url = activity.dmsUrl;
		} else if ("onlive".equals(activity.onliveFlag) && activity.onliveInfo != null) {
			url = activity.onliveInfo.getUrl();
		} else {
			url = activity.loadPlayUrl();
			if ("html5".equals(activity.html5Flag)) {
				url = activity.pickStreamUrl(Html5Util.setHtml5Json(url));
			}
		}
		activity.sendPlayCommand(activity.upnpService, activity.mediaRendererService, url);
	}
}
