package com.zaltatro.fanxing.core.protocol.photo.entity;

import java.io.Serializable;

/**
 * 照片评论
 */
public class PhotoCommentEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	public String photoDiscussId;

	public String photoId;

	public String userId;

	public String nickName;

	public String userLogo;

	public String content;

	public String addTime;
}
