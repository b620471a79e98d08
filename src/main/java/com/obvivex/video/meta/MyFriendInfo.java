/*
 * Serializable record of one friend's profile: id, name, image, registration and login times, age,
 * gender, e-mail and the time the friend was added. Every field is a String, including the times
 * and the age, so callers parse them themselves. No setter checks its input.
 */
package com.obvivex.video.meta;

import java.io.Serializable;

/**session私有数据*/
public class MyFriendInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String friendId;
	private String friendName;
	private String friendImg;
	private String registerTime;
	private String loginTime;
	/**
	 * Age is text, so sorting or arithmetic on it needs an explicit parse.
	 */
	private String age;
	private String gender;
	private String friendEmail;
	private String addFriendTime;
	
	public String getAddFriendTime() {
		return addFriendTime;
	}
	public void setAddFriendTime(String addFriendTime) {
		this.addFriendTime = addFriendTime;
	}
	public String getAge() {
		return age;
	}
	public void setAge(String age) {
		this.age = age;
	}
	public String getFriendEmail() {
		return friendEmail;
	}
	public void setFriendEmail(String friendEmail) {
		this.friendEmail = friendEmail;
	}
	/**
	 * The accessor names vary in case and prefix (getFriendID, getmFriendName), but each one maps
	 * to exactly one field.
	 */
	public String getFriendID() {
		return friendId;
	}
	public void setFriendID(String friendID) {
		this.friendId = friendID;
	}
	public String getGender() {
		return gender;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public String getLoginTime() {
		return loginTime;
	}
	public void setLoginTime(String loginTime) {
		this.loginTime = loginTime;
	}
	public String getmFriendImg() {
		return friendImg;
	}
	public void setmFriendImg(String mFriendImg) {
		this.friendImg = mFriendImg;
	}
	public String getmFriendName() {
		return friendName;
	}
	public void setmFriendName(String mFriendName) {
		this.friendName = mFriendName;
	}
	public String getmRegisterTime() {
		return registerTime;
	}
	public void setmRegisterTime(String mRegisterTime) {
		this.registerTime = mRegisterTime;
	}
	
	

}
