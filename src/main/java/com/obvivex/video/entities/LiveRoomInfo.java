package com.obvivex.video.entities;

import java.io.Serializable;

/**
 * 直播间
 */
public class LiveRoomInfo implements Serializable {
	public String roomId;
	public String nickname;
	public String poster_path_272;
}
