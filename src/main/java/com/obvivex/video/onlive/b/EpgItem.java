package com.obvivex.video.onlive.b;

/** One programme of a channel in the HDMI-in channel panel: when it plays and its title. */
public class EpgItem {
	private String playerDate;
	private String epg_title;

	public EpgItem(String playerDate, String epg_title) {
		this.playerDate = playerDate;
		this.epg_title = epg_title;
	}

	public String getPlayerDate() {
		return playerDate;
	}

	public String getEpg_title() {
		return epg_title;
	}
}
