/*
 * Holds the live-room information the server returns and derives connection details from it. The
 * two stream URLs are built from the nested LiveData, and the chat socket endpoint comes from
 * SocketConfig, whose sokt field holds a JSON list of servers. Every getter returns null rather
 * than a partial value when a needed part is null or empty.
 */
package com.zaltatro.fanxing.core.protocol.room.entity;

import android.text.TextUtils;

import com.google.gson.Gson;

import com.zaltatro.fanxing.core.protocol.PtcBaseEntity;

import java.util.List;

/**
 * 
 * 直播间相关信息
 * 
 */
public class LiveInfoEntity implements PtcBaseEntity {

	/**
	 * 下麦模式
	 * socket返回消息
	 */
	public int patrol = 0;
	
	public GiftStar giftStar = null; 	// 星光寄语
	public LiveData liveData = null;	// 直播视频流
	public SongNameInfo songNameInfo = null;	// 点歌
	public String badgeIcon = "";
	public SocketConfig socketConfig = null;
	public String roomId = "";	// 这个房间的互动房间号
	public int vipLevel = 0;	// 登录用户的vip等级
	
	public StarData starData = null;	// 主播等级信息
	
	/**
	 * 主播所属的公司名称
	 */
	public String companyName = "";
	
	/**
	 * 玩家的手机号码
	 */
	public String mobilePhone = "";
	
	public String isCloseGiftEffect = "";	// 礼物特效开关状态

	public String isOpenSubscribe = "";	// 是否开启商演预约(1:开启)
	public PublicTalkLimit publicTalkLimit = null;	// 商演预约相关信息
	public String isHasSubscribe = "";	// 是否已经预约(1:是)
	

	public String focus = "";	// 是否关注	(1:是)
	
	public StarDreamPendantInfo starDreamPendantInfo = null;


	/**
	 * 获取视频拉流地址(弱网)
	 */
	public String getLowRateVideoUrl() {
		// Null unless both the base URL and the low-rate stream name are non-empty; e.g. base
		// "base" and lowStr "s" give "base/s".
		String url = null;
		if (liveData != null) {
			String liveUrl = liveData.getLliveUrl();
			if (!TextUtils.isEmpty(liveUrl) && !TextUtils.isEmpty(liveData.lowStr)) {
				url = liveUrl + "/" + liveData.lowStr;
			}
		}
		return url;
	}

	/**
	 * 获取视频拉流地址(正常网络)
	 */
	public String getNormalVideoUrl() {
		// Same rule as the low-rate URL, but joins liveName instead of lowStr.
		String url = null;
		if (liveData != null) {
			String liveUrl = liveData.getLliveUrl();
			if (!TextUtils.isEmpty(liveUrl) && !TextUtils.isEmpty(liveData.liveName)) {
				url = liveUrl + "/" + liveData.liveName;
			}
		}
		return url;
	}
	
	public String getSocketIp() {
		String ip = null;
		if (socketConfig != null) {
			// Parses the sokt JSON again on each call and uses only the first server; null if the
			// config is absent, sokt is empty, or the list has no entries.
			List<SocketConfig.Sokt> list = socketConfig.getSoktList();
			if ( list != null && list.size() > 0 ) {
				ip = list.get(0).ip;
			}
		}
		return ip;
	}
	
	public String getSocketPort() {
		String port = null;
		if (socketConfig != null) {
			List<SocketConfig.Sokt> list = socketConfig.getSoktList();
			if ( list != null && list.size() > 0 ) {
				// The port is read from the first server's connet field, the same entry
				// getSocketIp uses, so the ip and port always belong together.
				port = list.get(0).connet;
			}
		}
		return port;
	}

	/** 星光寄语 */
	public static class GiftStar {
	}

	/** 点歌信息 */
	public static class SongNameInfo {
	}

	/** 商演预约的公聊限制：limitType限制类型，limitValue限制值 */
	public static class PublicTalkLimit {
		public int limitType = 0;
		public int limitValue = 0;
	}

	/** 主播信息 */
	public static class StarData {
		public String userId = "";
		public String nickName = "";
		public String starLevel = "";
		public String userLogo = "";
	}

	/** 直播视频流 */
	public static class LiveData {
		public String roomId = "";
		public String liveUrl = "";
		public String liveName = "";
		public String lowStr = "";
		public String imgPath = "";
		public String getStarNum = "";

		public String getLliveUrl() {
			return liveUrl;
		}
	}

	/** 房间socket配置：sokt为服务器地址列表(JSON) */
	public static class SocketConfig {
		public String enter = "";
		public String ext = "";
		public String sokt = "";

		public List<Sokt> getSoktList() {
			// An empty sokt string yields null, which getSocketIp and getSocketPort treat as
			// having no endpoint.
			if (TextUtils.isEmpty(sokt)) {
				return null;
			}
			// Malformed JSON makes Gson throw here; nothing in this class catches it, so it
			// reaches whoever called getSocketIp or getSocketPort.
			return new Gson().fromJson(sokt, new SocketConfigTypeToken(this).getType());
		}

		public static class Sokt {
			public String ip = "";
			public String connet = "";
		}
	}
}
