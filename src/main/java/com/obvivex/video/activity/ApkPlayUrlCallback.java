/*
 * Turns the result string of an ApkLoader request into a playable URL for the owning
 * MusicRadioPlayer. An empty or error result, or a parse that yields nothing, clears
 * owner.currentUrl and calls playNext so the radio moves on. On success it picks a quality index,
 * selects a URL and hands it to owner.playUrl.
 */
package com.obvivex.video.activity;

import com.obvivex.video.entities.lib.VideoPlayUrl;
import com.obvivex.video.parse.PlayDataParser;
import com.obvivex.video.util.lib.VideoUtil;
import obvivex.android.common.otherapk.LoadCallback;

class ApkPlayUrlCallback implements LoadCallback {
	final MusicRadioPlayer owner;
	/**
	 * The timestamp tag created by loadAPKUrl; only results whose callback tag equals it are
	 * parsed.
	 */
	private final String requestTag;
 

	ApkPlayUrlCallback(MusicRadioPlayer owner0, String tag) {
		owner = owner0;
		requestTag = tag;
	}

	@Override
	public void end(String result, boolean success, String loadCallbackTag) {
		VideoPlayUrl playUrl = null;
		// Failure results are checked before the tag comparison, so even a reply to an older
		// request advances playback.
		if (result == null || result.equals("error") || result.equals("[]")) {
			owner.currentUrl = "";
			owner.playNext();
			return;
		}
		if (requestTag.equals(loadCallbackTag)) {
			try {
				playUrl = PlayDataParser.parseLocalAPKDataPlay(result);
				if (playUrl != null) {
					owner.qualityIndex = owner.pickQualityIndex(playUrl);
					playUrl = VideoUtil.setPlayUrl(playUrl);
				} else {
					owner.currentUrl = "";
					owner.playNext();
					return;
				}
				if (playUrl != null) {
					String url = null;
					// The first non-empty list wins, in this order, and qualityIndex (derived from
					// videoResourceInfos) indexes whichever list is used.
					if (!playUrl.getmIphone().isEmpty()) {
						url = playUrl.getmIphone().get(owner.qualityIndex);
					} else if (!playUrl.getmLink().isEmpty()) {
						url = playUrl.getmLink().get(owner.qualityIndex);
					} else if (!playUrl.getmLinksList().isEmpty()) {
						url = playUrl.getmLinksList().get(owner.qualityIndex)
								.get(0);
					} else if (!playUrl.getmClientUrl().isEmpty()) {
						url = playUrl.getmClientUrl().get(owner.qualityIndex);
					}
					if (url != null) {
						owner.currentUrl = url;
						owner.playUrl(owner.currentUrl);
						return;
					}
					owner.currentUrl = "";
					owner.playNext();
					return;
				}
				owner.currentUrl = "";
				owner.playNext();
				return;
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
		}
	}
}
