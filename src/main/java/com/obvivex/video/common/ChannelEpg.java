/*
 * Serializable pair of one channel and its list of programme entries. ChannelEpgAdapter reads the
 * channel and the first entry, and ChannelSearchTask puts a list of these into a Bundle.
 */
package com.obvivex.video.common;

import java.io.Serializable;
import java.util.ArrayList;

import com.obvivex.video.entities.ChannelInfo2;
import com.obvivex.video.entities.PlayHistory;

public class ChannelEpg implements Serializable{
	private ChannelInfo2 channel ;
	private ArrayList<PlayHistory> epgList ;
	public ChannelInfo2 getChannel() {
		return channel;
	}
	public ArrayList<PlayHistory> getEpgList() {
		return epgList;
	}
	public void setChannel(ChannelInfo2 channel) {
		this.channel = channel;
	}
	public void setEpgList(ArrayList<PlayHistory> epgList) {
		this.epgList = epgList;
	}
	
	

}
