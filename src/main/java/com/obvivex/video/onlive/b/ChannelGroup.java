package com.obvivex.video.onlive.b;

import java.util.ArrayList;

/** A group of channels (the channels' type) shown as one page of the channel gallery. */
public class ChannelGroup {
	private String name;
	private ArrayList<ChannelItem> tvList = new ArrayList<ChannelItem>();

	public ChannelGroup(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public ArrayList<ChannelItem> getTvList() {
		return tvList;
	}
}
