/*
 * Serializable record of the current user's own profile and sign-up form values: id, name, image,
 * times, age, gender, e-mail, password, repeated password and status. All are Strings with plain
 * accessors and no checks.
 */
package com.obvivex.video.meta;

import java.io.Serializable;

/**session私有数据*/
public class MyPersionalInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String myId;
	private String myName;
	private String userImg;
	private String registerTime;
	private String loginTime;
	private String age;
	private String gender;
	private String email;
	private String password;
	/**
	 * Holds the second password entry as given; nothing here compares it with password.
	 */
	private String rpassword;
	/**
	 * Free-form text; this class defines no allowed values.
	 */
	private String status;
	
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getAge() {
		return age;
	}
	public void setAge(String age) {
		this.age = age;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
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
	public String getMyID() {
		return myId;
	}
	public void setMyID(String myID) {
		this.myId = myID;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getUserImg() {
		return userImg;
	}
	public void setUserImg(String userImg) {
		this.userImg = userImg;
	}
	/**
	 * Some accessors carry an m prefix (getmMyName, getmRegisterTime, getmRpassword), while the
	 * fields they use do not.
	 */
	public String getmMyName() {
		return myName;
	}
	public void setmMyName(String mMyName) {
		this.myName = mMyName;
	}
	public String getmRegisterTime() {
		return registerTime;
	}
	public void setmRegisterTime(String mRegisterTime) {
		this.registerTime = mRegisterTime;
	}
	public String getmRpassword() {
		return rpassword;
	}
	public void setmRpassword(String mRpassword) {
		this.rpassword = mRpassword;
	}

}
