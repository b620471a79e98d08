/*
 * Serializable record of one user comment, holding a class id, the text, its time, user name,
 * image link and two user-id strings, each read and written through getm/setm accessors that store
 * values unchanged.
 */
package com.obvivex.video.meta;

import java.io.Serializable;

public class VideoCommentInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * No constructor sets defaults, so every field is null until its setter is called.
	 */
	private String classId;
	/** 用户评论的内容 */
	private String comment;
	/** 评论时间 */
	private String time;
	/** 用户的名字 */
	private String userName;
	/** 用户的图像链接 */
	private String userImg;
	
	/**
	 * userId and userIds are separate strings; setting one does not update or check the other.
	 */
	private String userId;
	private String userIds;
	
	public String getmClassId() {
		return classId;
	}
	public String getmComment() {
		return comment;
	}
	public String getmTime() {
		return time;
	}
	public String getmUserId() {
		return userId;
	}
	public String getmUserIds() {
		return userIds;
	}
	public String getmUserImg() {
		return userImg;
	}
	public String getmUserName() {
		return userName;
	}
	public void setmClassId(String classId) {
		this.classId = classId;
	}
	public void setmComment(String comment) {
		this.comment = comment;
	}
	public void setmTime(String time) {
		this.time = time;
	}
	public void setmUserId(String userId) {
		this.userId = userId;
	}
	public void setmUserIds(String userIds) {
		this.userIds = userIds;
	}
	public void setmUserImg(String userImg) {
		this.userImg = userImg;
	}
	public void setmUserName(String userName) {
		this.userName = userName;
	}
	
	
}
