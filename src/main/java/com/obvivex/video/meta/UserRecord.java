package com.obvivex.video.meta;

import java.io.Serializable;

/**
 * 登录记录
 */
public class UserRecord implements Serializable {
	private String mUserId;
	private String mPassword;
	private String mAutoFlag;
	private String mRemeberFlag;

	public String getmUserId() {
		return mUserId;
	}

	public void setmUserId(String mUserId) {
		this.mUserId = mUserId;
	}

	public String getmPassword() {
		return mPassword;
	}

	public void setmPassword(String mPassword) {
		this.mPassword = mPassword;
	}

	public String getmAutoFlag() {
		return mAutoFlag;
	}

	public void setmAutoFlag(String mAutoFlag) {
		this.mAutoFlag = mAutoFlag;
	}

	public String getmRemeberFlag() {
		return mRemeberFlag;
	}

	public void setmRemeberFlag(String mRemeberFlag) {
		this.mRemeberFlag = mRemeberFlag;
	}
}
