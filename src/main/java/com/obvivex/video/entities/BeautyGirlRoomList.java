package com.obvivex.video.entities;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 直播间列表
 */
public class BeautyGirlRoomList implements Serializable {
	public String roomTotal;
	public String roomList;
	public ArrayList<LiveRoomInfo> beautyGrilList = new ArrayList<LiveRoomInfo>();
}
