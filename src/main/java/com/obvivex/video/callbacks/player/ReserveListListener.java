/*
 * Callback that delivers a List of LiveProgramReserveInfo entries through its back method.
 */
package com.obvivex.video.callbacks.player;

import com.obvivex.video.entities.lib.LiveProgramReserveInfo;

import java.util.List;

/**
 * 
 * 获取预约列表
 * 
 */
public interface ReserveListListener {
	void back(List<LiveProgramReserveInfo> giftList);
}
