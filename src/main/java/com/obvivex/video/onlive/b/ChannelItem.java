package com.obvivex.video.onlive.b;

import java.util.ArrayList;

/** One channel of a channel group: its id, name and programmes. */
public class ChannelItem {
	private String id;
	private String name;
	private ArrayList<EpgItem> epgList = new ArrayList<EpgItem>();

	public ChannelItem(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public ArrayList<EpgItem> getEpgList() {
		return epgList;
	}
}
