package com.zaltatro.fanxing.core.protocol.user.entity;

import java.io.Serializable;
import com.zaltatro.fanxing.core.protocol.photo.entity.PhotoListInfoEntity;

/**
 * 用户详细信息
 */
public class UserTotalInfoEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	public String userId;

	public String nickName;

	public String userLogo;

	public String coin;

	public String coinSpend;

	public String coinTotal;

	public String fansCount;

	public String followCount;

	public String messageCount;

	public String subscribeNum;

	public String isStarCard;

	public boolean hadGetStarCardGift;

	public String isLiving;

	public String roomId;

	public String isFollow;

	public String weekGiftChartStringCur;

	public PhotoListInfoEntity photoList;
}
