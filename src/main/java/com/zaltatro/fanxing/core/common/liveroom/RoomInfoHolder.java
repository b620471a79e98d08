/*
 * Keeps the current live room's session key, details, visitor info, type and status in static
 * fields shared across the process, with small checks built on them.
 */
package com.zaltatro.fanxing.core.common.liveroom;

import android.text.TextUtils;

import com.zaltatro.fanxing.core.protocol.room.entity.LiveInfoEntity;
import com.zaltatro.fanxing.core.protocol.room.entity.VistorInfoEntity;

public final class RoomInfoHolder {
	// sessionkey
	public static String sessionKey = "";
	// 直播间详情
	public static LiveInfoEntity liveInfo = null;
	// 游客信息
	public static VistorInfoEntity visitorInfo = null;
	// 直播间类型
	public static int roomType = 0;
	// 直播间状态
	public static int liveStatus = 0;

	public static boolean hasSessionKey() {
		return !TextUtils.isEmpty(sessionKey);
	}

	public static boolean hasLiveData() {
		// True only if liveData exists and at least one of liveName or lowStr is non-empty.
		return (liveInfo != null) && (liveInfo.liveData != null) && (!TextUtils
				.isEmpty(liveInfo.liveData.liveName) || !TextUtils.isEmpty(liveInfo.liveData.lowStr));
	}

	public static boolean isVip() {
		return (liveInfo != null) && (liveInfo.vipLevel > 0);
	}

	/**
	 * Everything except roomType is reset, so roomType keeps its previous value after a clear.
	 */
	public static void clear() {
		sessionKey = "";
		liveInfo = null;
		visitorInfo = null;
		liveStatus = 0;
	}

}
