package com.zaltatro.fanxing.core.protocol.message.entity;

import java.io.Serializable;

/**
 * 留言
 */
public class MessageEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	public String messageId;

	public String fromUserId;

	public String nickName;

	public String userLogo;

	public String content;

	public String addTime;
}
