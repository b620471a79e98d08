/*
 * Holds the contest pendant state shown in a live room: the stage, the zone and rank, the vote
 * count and how often to resync. Its gift list arrives as a raw JSON string, and getGiftList turns
 * that string into Gift objects on demand.
 */
package com.zaltatro.fanxing.core.protocol.room.entity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltatro.fanxing.core.protocol.PtcBaseEntity;

import java.util.List;

/**
 * 	明日之星 - 直播间坠子
 */
public class StarDreamPendantInfo implements PtcBaseEntity {

	/**
	 * 	阶段状态
	 * 	@Description (0:初赛-可收花篮|1:初赛-赛区投票|2:复赛-选座投票|3:复赛-直接夺冠|4:决赛-全国投票|5:决赛-投票收幸运礼物)
	 */
	public int stage = 0;
	/**
	 * 直播间坠子是否显示(1:显示)
	 */
	public int isShowPendant = 0;
	/**
	 * 是否有后台配置可以投票(1:是|0:选座投票活动未开始或已结束)
	 */
	public int isVoteAvailable = 0;
	
	/**
	 * 当前赛区所属ID
	 */
	public int matchZoneId = 0;
	/**
	 * 当前赛区	
	 */
	public String matchZone = "";
	/**
	 * 当前直播间主播所在赛区排名
	 */
	public int matchZoneRank = 0;
	/**
	 * 当前总票数
	 */
	public int votes = 0;
	
	/**
	 * 与服务器同步阶段和票数的时间间隔
	 */
	public int syncInterval = 0;
	
	/**
	 * 每个阶段的送礼列表,类型为Gift对象
	 */
	public String giftList = null;


	public List<Gift> getGiftList() {
		List<Gift> data = null;
		// A null or empty giftList returns null without parsing.
		if (!TextUtils.isEmpty(giftList)) {
			try {
				TypeToken<List<Gift>> typeToken = new StarDreamGiftTypeToken(this);
				// Parses on every call, using the type token to keep the List<Gift> element type;
				// any parse failure is swallowed, so the method returns null.
				data = new Gson().fromJson(giftList, typeToken.getType());
			} catch (Exception e) {
			}
		}
		return data;
	}


	/** 星梦阶段的送礼项 */
	public static class Gift {
	}
}
